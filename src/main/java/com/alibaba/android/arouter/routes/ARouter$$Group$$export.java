/*
 * Adds the one route of group export: a provider route at /export/sdk/d, with no parameter map,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.sdk.export.SdkExportProvider;

public class ARouter$$Group$$export implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/export/sdk/d", RouteMeta.build(RouteType.PROVIDER, SdkExportProvider.class, "/export/sdk/d", "export", null, -1, Integer.MIN_VALUE));
  }
}
