/*
 * Registers a single fragment route for the "module_flavors" group by adding its path-to-class
 * entry to the caller's route map whenever that group is loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zm.king.HwHomeFragment;

import java.util.Map;

public class ARouter$$Group$$module_flavors implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put overwrites any entry already stored under this path, so the last group loaded wins.
    atlas.put("/module_flavors/home", RouteMeta.build(RouteType.FRAGMENT, HwHomeFragment.class, "/module_flavors/home", "module_flavors", null, -1, Integer.MIN_VALUE));
  }
}
