/*
 * Adds the one route of group v_cl: a fragment route at /v_cl/fragment/home, with no parameter
 * map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.vellafen.vest.blue4cleanup.ui.HomeFragment;

public class ARouter$$Group$$v_cl implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/v_cl/fragment/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/v_cl/fragment/home", "v_cl", null, -1, Integer.MIN_VALUE));
  }
}
