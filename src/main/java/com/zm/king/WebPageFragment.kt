/*
 * Fragment reached through the /module_task/page route; it shows a WebView that loads the url_str
 * argument, which Router.getFragment supplies as a string.
 */
package com.zm.king

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zm.common.BaseFragment

/** Loads its url_str argument. */
@Route(path = "/module_task/page")
class WebPageFragment : BaseFragment() {
    /**
     * With no url_str argument, loadUrl gets an empty string.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        WebView(requireContext()).apply { loadUrl(arguments?.getString("url_str") ?: "") }
}
