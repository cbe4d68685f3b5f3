package app.news.popup;

import java.util.ArrayList;
import java.util.List;

import app.ads.request.NewsTabConfig;

import app.database.page.dao.ListItem;
import app.database.page.dao.PageTask;
import app.database.page.dao.PopupInfo;

import app.ui.page.Page;

import app.strings.StringDecoder2;
import app.strings.StringDecoder;

import o0oOOOoo.oO0O0ooO.oO0OO00;

import oOO0o0OO.oO0o000O;

public final class NewsPopupProvider extends Page {
   @Override
   public PopupInfo getPageGroup() {
      List<PageTask> tasks = new ArrayList<>();
      tasks.add(new PageTask(
              StringDecoder.decode(new byte[]{}, 217), new NewsPopupDelayAlt(null)
      ));
      // Updates the scene texts, then waits before the next step
      final class UpdateSceneTask extends oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2 implements oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2 {
         public int label;

         public UpdateSceneTask(oOO0o0OO.ooOOo0OO.oO0OOooO_2 $completion) {
            super(1, $completion);
         }

         @Override
         public final oOO0o0OO.ooOOo0OO.oO0OOooO_2<oO0o000O> create(oOO0o0OO.ooOOo0OO.oO0OOooO_2<?> completion) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, StringDecoder2.decode(new byte[]{}, 121));
            return (oOO0o0OO.ooOOo0OO.oO0OOooO_2<oO0o000O>) (oOO0o0OO.ooOOo0OO.oO0OOooO_2) new UpdateSceneTask(completion);
         }

         @Override
         public final Object invoke(Object arg) {
            return ((UpdateSceneTask) (Object) this.create((oOO0o0OO.ooOOo0OO.oO0OOooO_2) arg)).invokeSuspend(oO0o000O.oO0O0ooO);
         }

         @Override
         public final Object invokeSuspend(Object $result) {
            Object value;
            Object suspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
            switch(this.label) {
            case 0:
               oOO0o0OO.o00O0oo0_2.o000o000($result);
               ListItem scene = NewsPopupProvider.this.getScene();
               scene.setSubtitle(StringDecoder.decode(new byte[]{}, 129));
               scene.setFooter(StringDecoder2.decode(new byte[]{}, 240));
               this.label = 1;
               if (oO0OO00.oO0O0ooO(700L, this) == suspended) {
                  return suspended;
               }
               break;
            case 1:
               oOO0o0OO.o00O0oo0_2.o000o000($result);
               break;
            default:
               throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 225));
            }

            value = oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.o000o000.oO0O0ooO(true);

            return value;
         }
      }
      tasks.add(
              new PageTask(
                      StringDecoder.decode(new byte[]{}, 75),
                      new UpdateSceneTask(null)
              )
      );
      tasks.add(
              new PageTask(StringDecoder.decode(new byte[]{}, 34),
                      new NewsPopupDelay(null)
      ));
      return new PopupInfo(StringDecoder2.decode(new byte[]{}, 237), "", tasks);
   }

   @Override
   public int getLayoutId() {
      return NewsTabConfig.news_tp_pop_power_in;
   }

   @Override
   public ListItem createScene() {
      ListItem scene = new ListItem(
              3,
              StringDecoder2.decode(new byte[]{}, 197),
              StringDecoder.decode(new byte[]{}, 190),
              "",
              StringDecoder.decode(new byte[]{}, 205),
              StringDecoder2.decode(new byte[]{}, 130),
              StringDecoder2.decode(new byte[]{}, 195),
              StringDecoder2.decode(new byte[]{}, 162),
              ""
      );
      scene.setPosition(13);
      scene.setDescription("");
      return scene;
   }
}
