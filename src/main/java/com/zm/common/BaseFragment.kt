/*
 * Base fragment with a one-shot first-visible hook, a back-press hook that BaseActivity polls, and
 * a two-second click throttle. Visibility is rechecked both on resume and on hide or show, since a
 * show transaction brings no new onResume and a hidden fragment still resumes.
 */
package com.zm.common

import android.os.SystemClock
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
    private var firstVisible = true
    private var lastClickTime = -1L
    var isPressBackFakeed = false
    val router = Router

    override fun onResume() {
        super.onResume()
        checkFirstVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        checkFirstVisible()
    }

    private fun checkFirstVisible() {
        if (firstVisible && isResumed && !isHidden) {
            // Cleared before the hook runs, so the hook fires at most once per instance even if it
            // changes visibility itself.
            firstVisible = false
            onFragmentFirstVisible()
        }
    }

    /** Called once, the first time the fragment is resumed and not hidden. */
    open fun onFragmentFirstVisible() {}

    /** True when the back press is consumed. */
    open fun onBackPressed(): Boolean = false

    /** False when called again within two seconds. */
    fun canClick(): Boolean {
        val now = SystemClock.uptimeMillis()
        // Example: a first call (lastClickTime -1) gives true; calls at 5000 then 6500 ms give
        // false, since 1500 is not over 2000. The time is stored even on a refused call, so
        // tapping every second keeps being refused.
        val can = lastClickTime < 0 || now - lastClickTime > 2000
        lastClickTime = now
        return can
    }
}
