/*
 * Hosts a tab bar whose buttons and child fragments are built once, on first visibility. Labels
 * and icons come from the tab_name and tab_icon arrays, and each tabUrls entry is resolved to a
 * fragment through router. Checking a button calls switchTab with the button id, which equals its
 * index. switchTab hides the other added fragments, adds the target to flHwMain if needed, and
 * shows it. Back presses are always reported as handled.
 */
package com.zm.king

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.mediamain.android.xa.d
import com.zm.common.BaseActivity
import com.zm.common.BaseFragment
import com.zm.common.ImmersiveModeUtil
import com.zm.king.databinding.FragmentHwMainBinding
import utils.RingUtils

@Route(path = "/module_king/main")
class HwMainFragment : BaseFragment() {

    private lateinit var binding: FragmentHwMainBinding

    private val tabUrls = arrayOf(
        "/module_flavors/home",
        "/module_task/page?url_str=https://h5.app.example/kkdt/heartbeat",
        "/module_task/page?url_str=https://h5.app.example/kkdt/punishhappy",
        "/module_king/mine"
    )

    /**
     * -1 means no tab has been shown, so the first switchTab has no previous fragment to hide.
     */
    private var currentTabIndex: Int = -1

    private var tabFragments = mutableListOf<Fragment>()
    private fun switchTab(position: Int) {
        try {
            if (currentTabIndex == position) {
                return
            }
            RingUtils.startBtnRing()
            val transaction = childFragmentManager.beginTransaction()

            val currentFragment = tabFragments[position]
            val lastFragment =
                if (currentTabIndex >= 0) tabFragments[currentTabIndex] else null


            // Hides every added fragment except the target, so at most one tab stays visible after
            // commit.
            tabFragments.filter {
                it != currentFragment && it.isAdded
            }
                .forEach {
                    transaction.hide(it)
                }

            currentTabIndex = position


            lastFragment?.apply {
                transaction.hide(this)
            }

            if (!currentFragment.isAdded) {
                childFragmentManager.beginTransaction().remove(currentFragment).commitAllowingStateLoss()
                transaction.add(binding.flHwMain.id, currentFragment)
            }

            transaction.show(currentFragment)

            // commitAllowingStateLoss lets the switch go through even after the host state was
            // saved, at the cost that it may not be restored.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHwMainBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        d.t(500)
        Handler().postDelayed({
            com.mediamain.android.ib.d.e("o", listOf("2"))
        }, 3000)
        if (activity != null) {
            BaseActivity.activity.window
                .decorView.background =
                ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.light_white))
            ImmersiveModeUtil.quitFullScreen(requireActivity())
            ImmersiveModeUtil.setStatusBarTransparent(requireActivity())
            ImmersiveModeUtil.setStatusBarDarkMode(requireActivity(), true)
        }
        // Icons are read by the same index as tab names, so both arrays must be in matching order;
        // the TypedArray is recycled after the loop.
        val iconArr = resources.obtainTypedArray(R.array.tab_icon)
        tabFragments.clear()
        resources.getStringArray(R.array.tab_name)
            .forEachIndexed { index, str ->
                val btn = AppCompatRadioButton(activity)
                btn.text = str
                // The id equals the index, so the id passed to the checked-change listener selects
                // the matching entry in tabFragments.
                btn.id = index
                btn.gravity = Gravity.CENTER
                btn.textSize = 10F
                btn.setTextColor(
                    ContextCompat.getColorStateList(
                        requireActivity(),
                        R.color.king_navigation_color
                    )
                )
                btn.setButtonDrawable(null)
                btn.paint.isFakeBoldText = true
                btn.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(requireActivity(), iconArr.getResourceId(index, 0)),
                    null,
                    null
                )
                btn.layoutParams = RadioGroup.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1F
                )
                binding.rgHwMain.addView(btn)

                val params = router.getMapByUri(tabUrls[index])
                // For an entry with a query string, params come from the full string and the route
                // is the part before '?', for example /module_task/page.
                val tabUrl = tabUrls[index].split("?")[0]
                // Only fragments the router returns are added, so tabFragments matches button
                // indices only when every route resolves.
                router.getFragment(tabUrl, params)?.run {
                    tabFragments.add(this)
                }
            }
        iconArr.recycle()
        binding.rgHwMain.setOnCheckedChangeListener { radioGroup, i ->
            switchTab(i)
        }
        // Checking button 0 fires the listener above, so switchTab(0) shows the first tab.
        binding.rgHwMain.check(0)
    }

    override fun onBackPressed(): Boolean {
        if (isPressBackFakeed) {
            isPressBackFakeed = false
            return true
        }
        // When canClick() is false the user is sent to the home screen by a launcher intent;
        // otherwise a toast asks for a second press to exit.
        if (!canClick()) {
            super.onBackPressed()
            val myIntent = Intent(Intent.ACTION_MAIN)
            myIntent.addCategory(Intent.CATEGORY_HOME)
            startActivity(myIntent)
        } else {
            Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.BOTTOM, 0, 300)
            }.show()
        }
        return true
    }


}
