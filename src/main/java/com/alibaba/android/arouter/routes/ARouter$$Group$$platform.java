/*
 * Adds the one route of group platform: a provider route at /platform/analysegdt/gdt, with no
 * parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.analytics.gdt.GdtAnalyseSdk;

public class ARouter$$Group$$platform implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/platform/analysegdt/gdt", RouteMeta.build(RouteType.PROVIDER, GdtAnalyseSdk.class, "/platform/analysegdt/gdt", "platform", null, -1, Integer.MIN_VALUE));
  }
}
