/*
 * Builds a page whose popup group holds three tasks, one each for LocationPopupAction,
 * DataPopupAction and WifiPopupAction in that list order. It also gives the page's layout id and
 * its list entry. Each action finishes with true after a 700 millisecond delay.
 */
package app.news.popup;

import java.util.ArrayList;
import java.util.List;

import app.ads.request.NewsTabConfig;
import app.database.page.dao.ListItem;
import app.database.page.dao.PageTask;
import app.database.page.dao.PopupInfo;
import app.ui.page.Page;
import app.strings.StringDecoder;
import app.util.strings.StringDeobfuscator;

public final class PopupSectionsProvider extends Page {
   @Override
   public PopupInfo getPageGroup() {
      List<PageTask> list = new ArrayList<>();
      // Each action is built with a null completion. It only serves as a template here, because
      // its invoke makes a new instance through create with the real continuation.
      list.add(new PageTask(StringDeobfuscator.decode(new byte[]{}, 64), new LocationPopupAction(null)));
      list.add(new PageTask(StringDeobfuscator.decode(new byte[]{}, 75), new DataPopupAction(null)));
      list.add(new PageTask(StringDeobfuscator.decode(new byte[]{}, 239), new WifiPopupAction(null)));
      // The group's second argument is an empty string. The task list is a fresh ArrayList on
      // every call.
      return new PopupInfo(StringDecoder.decode(new byte[]{}, 16), "", list);
   }

   @Override
   public int getLayoutId() {
      // The same layout id is returned on every call.
      return NewsTabConfig.news_tp_pop_wifi;
   }

   @Override
   public ListItem createScene() {
      // The entry is rebuilt on every call, so setPosition affects only the returned object.
      ListItem item = new ListItem(2, StringDecoder.decode(new byte[]{}, 181), StringDecoder.decode(new byte[]{}, 80), "", StringDecoder.decode(new byte[]{}, 34), StringDeobfuscator.decode(new byte[]{}, 64), StringDecoder.decode(new byte[]{}, 246), StringDeobfuscator.decode(new byte[]{}, 4), "");
      item.setPosition(15);
      return item;
   }
}
