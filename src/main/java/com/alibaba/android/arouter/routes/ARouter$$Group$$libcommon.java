/*
 * Adds group libcommon's three fragment routes to the atlas, one for each dialog class: the award
 * dialog, the red packet award dialog and the money task dialog under the video path. Each has no
 * parameter map, priority -1 and extra Integer.MIN_VALUE, and a put on an existing path replaces
 * the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.mc.cpyr.lib_common.dialog.vest.AwardDialog;
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog;
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;

public class ARouter$$Group$$libcommon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/libcommon/ralnotix/fm/award", RouteMeta.build(RouteType.FRAGMENT, AwardDialog.class, "/libcommon/ralnotix/fm/award", "libcommon", null, -1, Integer.MIN_VALUE));
    atlas.put("/libcommon/ralnotix/fm/red_packet_award/dialog", RouteMeta.build(RouteType.FRAGMENT, RedPacketDialog.class, "/libcommon/ralnotix/fm/red_packet_award/dialog", "libcommon", null, -1, Integer.MIN_VALUE));
    atlas.put("/libcommon/ralnotix/fm/video/dialog", RouteMeta.build(RouteType.FRAGMENT, MoneyTaskDialog.class, "/libcommon/ralnotix/fm/video/dialog", "libcommon", null, -1, Integer.MIN_VALUE));
  }
}
