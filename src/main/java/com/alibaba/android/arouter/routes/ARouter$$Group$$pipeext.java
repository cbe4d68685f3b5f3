/*
 * Adds the one route of group pipeext: a provider route at /pipeext/web/interrupt, with no
 * parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.web.interrupt.WebInterruptServer;

public class ARouter$$Group$$pipeext implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pipeext/web/interrupt", RouteMeta.build(RouteType.PROVIDER, WebInterruptServer.class, "/pipeext/web/interrupt", "pipeext", null, -1, Integer.MIN_VALUE));
  }
}
