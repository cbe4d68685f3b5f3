/*
 * Adds the one route of group ralnotix: a fragment route at /ralnotix/fmt/withdraw for the
 * withdraw cash dialog, with no parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog;

public class ARouter$$Group$$ralnotix implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ralnotix/fmt/withdraw", RouteMeta.build(RouteType.FRAGMENT, WithdrawCashDialog.class, "/ralnotix/fmt/withdraw", "ralnotix", null, -1, Integer.MIN_VALUE));
  }
}
