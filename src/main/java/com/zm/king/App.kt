/*
 * Application entry point: it initialises ARouter and registers the module_flavors and module_task
 * route groups, so routed paths resolve before any activity navigates.
 */
package com.zm.king

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_flavors`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_task`

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Must come before getInstance is used; ARouter's getInstance throws until init has run.
        ARouter.init(this)
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$module_flavors`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$module_task`())
    }
}
