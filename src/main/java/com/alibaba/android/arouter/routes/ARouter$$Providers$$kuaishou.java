/*
 * Registers KuaiShouVideoProvider in ARouter's provider index through one map entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.content.loader.KuaiShouVideoProvider;

public class ARouter$$Providers$$kuaishou implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // If another group already put this key, Map.put replaces that entry, so the group loaded last
    // wins; the group kuaishouv matches the path's first segment.
    providers.put("com.tz.gg.thrid.kuaishou.KuaiShouVideo", RouteMeta.build(RouteType.PROVIDER, KuaiShouVideoProvider.class, "/kuaishouv/video", "kuaishouv", null, -1, Integer.MIN_VALUE));
  }
}
