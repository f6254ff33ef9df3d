/*
 * Declares a suspending conversion from F to T that also receives a position index.
 */
package com.melrefen.airlines.data.mappers

interface IndexedMapper<F, T> {
    suspend fun map(index: Int, from: F): T
}
