/*
 * Route helpers over ARouter: one parses query parameters out of a uri string, the other builds
 * the fragment routed at a path and gives it those parameters as string arguments.
 */
package com.zm.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * getMapByUri example: "p?a=1&b&c=2=3" gives {a=1, c=2=3}, because pairs without = are dropped and
 * the value is everything after the first =. With no ? the map is empty, and a repeated key keeps
 * its last value.
 */
object Router {
    /** The query of "path?k=v&k2=v2" as a map. */
    fun getMapByUri(uri: String): Map<String, String> =
        uri.substringAfter("?", "").split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to it.substringAfter("=") }

    /** The fragment routed at path with params as its arguments, or null when no route matches. */
    fun getFragment(path: String, params: Map<String, String>): Fragment? =
        (ARouter.getInstance().build(path).navigation() as? Fragment)?.apply {
            // Every value is put as a String, so the fragment reads them with getString; this
            // Bundle replaces any arguments the fragment had.
            arguments = Bundle().apply { params.forEach { putString(it.key, it.value) } }
        }
}
