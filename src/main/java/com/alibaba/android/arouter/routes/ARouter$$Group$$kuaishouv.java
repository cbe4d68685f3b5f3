/*
 * Adds the one route of group kuaishouv: a provider route at /kuaishouv/video, with no parameter
 * map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.content.loader.KuaiShouVideoProvider;

public class ARouter$$Group$$kuaishouv implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/kuaishouv/video", RouteMeta.build(RouteType.PROVIDER, KuaiShouVideoProvider.class, "/kuaishouv/video", "kuaishouv", null, -1, Integer.MIN_VALUE));
  }
}
