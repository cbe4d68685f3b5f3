/*
 * Adds group cl's two fragment routes, junk detail and point, to the atlas keyed by path. Each
 * entry has no parameter map, priority -1 and extra Integer.MIN_VALUE. A put on an existing path
 * replaces the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.vellafen.module.cleanup.ui.junkDetail.JunkDetailFragment;
import com.vellafen.module.cleanup.ui.point.PointFragment;

public class ARouter$$Group$$cl implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cl/fragment/junk_detail", RouteMeta.build(RouteType.FRAGMENT, JunkDetailFragment.class, "/cl/fragment/junk_detail", "cl", null, -1, Integer.MIN_VALUE));
    atlas.put("/cl/fragment/point", RouteMeta.build(RouteType.FRAGMENT, PointFragment.class, "/cl/fragment/point", "cl", null, -1, Integer.MIN_VALUE));
  }
}
