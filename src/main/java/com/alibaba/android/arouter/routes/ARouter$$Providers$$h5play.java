/*
 * Adds a single provider route to the map ARouter fills when it loads its provider index.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.h5.play.provider.H5PlayProvider;

public class ARouter$$Providers$$h5play implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The string key is the name a lookup by that service uses; H5PlayProvider is served at
    // /h5/play in group h5.
    providers.put("com.tz.gg.pipe.h5.H5Play", RouteMeta.build(RouteType.PROVIDER, H5PlayProvider.class, "/h5/play", "h5", null, -1, Integer.MIN_VALUE));
  }
}
