/*
 * Base for activities: each time one resumes it stores itself in a shared static, which ToastUtils
 * uses as its context, and it lets BaseFragments claim back presses before the default handling.
 */
package com.zm.common

import androidx.fragment.app.FragmentActivity

open class BaseActivity : FragmentActivity() {
    companion object {
        /** The current activity. */
        lateinit var activity: FragmentActivity
    }

    override fun onResume() {
        activity = this
        super.onResume()
    }

    override fun onBackPressed() {
        // none stops at the first top-level fragment that returns true, so later ones are not
        // asked; child fragments are reached only if their parent forwards the press.
        if (supportFragmentManager.fragments.none { it is BaseFragment && it.onBackPressed() }) {
            super.onBackPressed()
        }
    }
}
