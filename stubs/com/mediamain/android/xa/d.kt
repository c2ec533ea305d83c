package com.mediamain.android.xa

import android.util.Log

/** Stand-in for the ad SDK's call: logs it. */
object d {
    fun t(delay: Int) {
        Log.d("AdSdk", "t($delay)")
    }
}
