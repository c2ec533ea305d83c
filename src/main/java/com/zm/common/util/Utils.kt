/*
 * Emptiness test; maps, arrays and other types count as non-empty even when they hold nothing.
 */
package com.zm.common.util

object Utils {
    /** True for null and for an empty collection or string. */
    fun isEmpty(any: Any?): Boolean =
        any == null || (any is Collection<*> && any.isEmpty()) || (any is CharSequence && any.isEmpty())
}
