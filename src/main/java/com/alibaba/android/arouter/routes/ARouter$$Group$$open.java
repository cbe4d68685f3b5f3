/*
 * Adds group open's four activity routes to the atlas: three container activities, plain, full and
 * titled, and the splash screen. The splash path contains fragment, but its entry has the activity
 * type, so it is opened as an activity. Every entry has no parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.container.FullContainerActivity;
import app.container.title.TitleContainerActivity;
import app.container2.ContainerActivity;
import splash.ui.SplashActivity;

public class ARouter$$Group$$open implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/open/activity/container", RouteMeta.build(RouteType.ACTIVITY, ContainerActivity.class, "/open/activity/container", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/activity/container_full", RouteMeta.build(RouteType.ACTIVITY, FullContainerActivity.class, "/open/activity/container_full", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/activity/container_title", RouteMeta.build(RouteType.ACTIVITY, TitleContainerActivity.class, "/open/activity/container_title", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/fragment/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/open/fragment/splash", "open", null, -1, Integer.MIN_VALUE));
  }
}
