/*
 * Adds group pipe's two routes: a web page activity at /pipe/page/web and an embedded web fragment
 * at /pipe/sense/web/embed. Both have no parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.web.page.WebPageActivity;
import com.tz.gg.pipe.web.EmbedWebFragment;

public class ARouter$$Group$$pipe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pipe/page/web", RouteMeta.build(RouteType.ACTIVITY, WebPageActivity.class, "/pipe/page/web", "pipe", null, -1, Integer.MIN_VALUE));
    atlas.put("/pipe/sense/web/embed", RouteMeta.build(RouteType.FRAGMENT, EmbedWebFragment.class, "/pipe/sense/web/embed", "pipe", null, -1, Integer.MIN_VALUE));
  }
}
