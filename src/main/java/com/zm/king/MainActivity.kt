/*
 * Launcher activity whose only content is HwMainFragment, placed in the window's content view.
 */
package com.zm.king

import android.os.Bundle
import com.zm.common.BaseActivity

class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the old fragment, so adding another here
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, HwMainFragment()).commit()
        }
    }
}
