/*
 * Window helpers for an edge-to-edge look: clearing fullscreen, making the status bar transparent,
 * and switching the status-bar icons between dark and light.
 */
package com.zm.common

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager.LayoutParams

object ImmersiveModeUtil {
    fun quitFullScreen(activity: Activity) = activity.window.clearFlags(LayoutParams.FLAG_FULLSCREEN)

    fun setStatusBarTransparent(activity: Activity) {
        // statusBarColor only takes effect while the window draws the system bar backgrounds, so
        // this flag is added first.
        activity.window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons when dark is true. */
    fun setStatusBarDarkMode(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Only the light-status-bar bit changes: or sets it and and-with-inverse clears it,
        // leaving every other visibility flag as it was.
        decor.systemUiVisibility = if (dark) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }
}
