/*
 * Declares a non-suspending conversion from F to T, callable outside coroutines.
 */
package com.melrefen.airlines.data.mappers

interface SyncMapper<F, T> {
    fun map(from: F): T
}
