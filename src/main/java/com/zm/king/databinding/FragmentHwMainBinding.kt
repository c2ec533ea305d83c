/*
 * View binding for fragment_hw_main: inflates the layout and looks up flHwMain and rgHwMain once,
 * when it is constructed.
 */
package com.zm.king.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.zm.king.R

/** The view binding of fragment_hw_main, as the generator would make it. */
class FragmentHwMainBinding private constructor(val root: LinearLayout) {
    /**
     * These properties are non-null, so a layout missing either id throws at construction rather
     * than later.
     */
    val flHwMain: FrameLayout = root.findViewById(R.id.flHwMain)
    val rgHwMain: RadioGroup = root.findViewById(R.id.rgHwMain)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHwMainBinding {
            // Inflating with false returns the layout root itself rather than the parent, which
            // the cast below needs; the root is added by hand when attachToParent is true.
            val root = inflater.inflate(R.layout.fragment_hw_main, parent, false)
            if (attachToParent) parent?.addView(root)
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return FragmentHwMainBinding(root as LinearLayout)
        }
    }
}
