package com.mediamain.android.ib

import android.util.Log

/** Stand-in for the event SDK's call: logs it. */
object d {
    fun e(event: String, values: List<String>) {
        Log.d("EventSdk", "e($event, $values)")
    }
}
