/*
 * Declares a suspending one-way conversion from a value of F into T.
 */
package com.melrefen.airlines.data.mappers

interface Mapper<F, T> {
    suspend fun map(from: F): T
}
