// Stand-in for Fetch2's Func (fetch2core, not served here): a callback taking one result.
package com.tonyodev.fetch2core

fun interface Func<R> {
    fun call(result: R)
}
