/*
 * Builds the icon, display name and description for a permission string, reading the texts from
 * the application's resources. The switch compares hash codes first, and then a full equals check
 * confirms the match. Any string that matches no case still gets a ListItem, with icon 0, empty
 * texts and the original string.
 */
package app.permission.dialog;

import android.app.Application;

import app.core.lifecycle.IconIds;
import app.core.lifecycle.StringIds;
import app.base.AppContextHolder;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class PermissionInfoFactory {

  public static final PermissionInfoFactory INSTANCE = new PermissionInfoFactory();

  /**
   * Builds the icon, name and description shown for a permission.
   */
  public final ListItem createInfo(String str) {
    Application app = AppContextHolder.holder.getApplication();
    // The equals check inside each case sends a different string with a colliding hash to the
    // fallback. A null argument throws here.
    switch (str.hashCode()) {
      case -1888586689:
        if (!str.equals(StringDecoder.decode(new byte[]{}, 160))) {
          break;
        }
        int i = IconIds.open__icon_map;
        String string = app.getString(StringIds.open_perm_name_weizhi);
        String string2 = app.getString(StringIds.open_perm_desc_weizhi);
        return new ListItem(i, string, string2, str);
      case -5573545:
        if (!str.equals(StringDecoder.decode(new byte[]{}, 197))) {
          break;
        }
        int i2 = IconIds.open__icon_sheb;
        String string3 = app.getString(StringIds.open_perm_name_shebei);
        String string4 = app.getString(StringIds.open_perm_desc_shebei);
        return new ListItem(i2, string3, string4, str);
      case 1365911975:
        if (!str.equals(StringDecoder2.decode(new byte[]{}, 167))) {
          break;
        }
        int i3 = IconIds.open__icon_cunchu;
        String string5 = app.getString(StringIds.open_perm_name_cunchu);
        String string6 = app.getString(StringIds.open_perm_desc_cunchu);
        return new ListItem(i3, string5, string6, str);
    }
    // The fallback item keeps the input string, so callers always get a non-null item.
    return new ListItem(0, "", "", str);
  }
}
