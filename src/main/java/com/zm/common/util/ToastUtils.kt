/*
 * Shows a short toast in the last resumed BaseActivity; calling it before any has resumed throws,
 * since that lateinit field is still unset.
 */
package com.zm.common.util

import android.widget.Toast
import com.zm.common.BaseActivity

object ToastUtils {
    fun toast(text: String) {
        Toast.makeText(BaseActivity.activity, text, Toast.LENGTH_SHORT).show()
    }
}
