/*
 * Maps one analytics service name to GdtAnalyseSdk in the provider index ARouter builds by calling
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.analytics.gdt.GdtAnalyseSdk;

public class ARouter$$Providers$$platform2 implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group, platform, is the path's first segment, and the path keeps the nested
    // analysegdt/gdt levels below it.
    providers.put("com.tz.gg.thrid.a.sdk.SdkAnalyse", RouteMeta.build(RouteType.PROVIDER, GdtAnalyseSdk.class, "/platform/analysegdt/gdt", "platform", null, -1, Integer.MIN_VALUE));
  }
}
