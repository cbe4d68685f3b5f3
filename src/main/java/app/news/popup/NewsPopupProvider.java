/*
 * Describes one popup page through three overrides: its task list, its layout id and the scene it
 * starts with. getPageGroup collects three named PageTask entries in a fixed list order: a plain
 * 700 ms wait, a step that rewrites two scene texts and then waits 700 ms, and a final 700 ms
 * wait. Each step yields true once it ends. The middle step is a local inner class, so it reads
 * the scene of the enclosing provider through getScene.
 */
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

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

public final class NewsPopupProvider extends Page {
   @Override
   public PopupInfo getPageGroup() {
      List<PageTask> tasks = new ArrayList<>();
      // Tasks are built with a null completion and serve only as templates; invoke makes a bound
      // copy through create for each run.
      tasks.add(new PageTask(
              StringDecoder.decode(new byte[]{}, 217), new NewsPopupDelayAlt(null)
      ));
      // Updates the scene texts, then waits before the next step
      final class UpdateSceneTask extends SuspendLambda implements Function1<Object, Object> {
         /**
          * Tracks the resume point, 0 before the scene update and 1 after the delay has started.
          */
         public int label;

         public UpdateSceneTask(Continuation $completion) {
            super(1, $completion);
         }

         @Override
         public final Continuation<Unit> create(Continuation<?> completion) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, StringDecoder2.decode(new byte[]{}, 121));
            return (Continuation<Unit>) (Continuation) new UpdateSceneTask(completion);
         }

         @Override
         public final Object invoke(Object arg) {
            return ((UpdateSceneTask) (Object) this.create((Continuation) arg)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object $result) {
            Object value;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch(this.label) {
            case 0:
               ResultKt.throwOnFailure($result);
               // The scene is fetched when the step runs, not when the task list is built, so it
               // reflects the provider's scene at that moment.
               ListItem scene = NewsPopupProvider.this.getScene();
               scene.setSubtitle(StringDecoder.decode(new byte[]{}, 129));
               scene.setFooter(StringDecoder2.decode(new byte[]{}, 240));
               // The texts are changed before the label moves and the delay begins, so a resumed
               // call in case 1 does not apply them again.
               this.label = 1;
               if (DelayKt.delay(700L, this) == suspended) {
                  return suspended;
               }
               break;
            case 1:
               ResultKt.throwOnFailure($result);
               break;
            default:
               throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 225));
            }

            value = Boxing.boxBoolean(true);

            return value;
         }
      }
      // Added second, between the two plain delays, so the list order puts the scene update after
      // the first wait.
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
      // The popup info is built from a decoded string, an empty string, and the three-task list in
      // the order it was filled.
      return new PopupInfo(StringDecoder2.decode(new byte[]{}, 237), "", tasks);
   }

   @Override
   public int getLayoutId() {
      return NewsTabConfig.news_tp_pop_power_in;
   }

   @Override
   public ListItem createScene() {
      // The scene is built from the constant 3 and a fixed mix of decoded and empty strings; two
      // of these fields are later replaced by the update step.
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
      // The position and description are applied after construction rather than passed to the
      // constructor.
      scene.setPosition(13);
      scene.setDescription("");
      return scene;
   }
}
