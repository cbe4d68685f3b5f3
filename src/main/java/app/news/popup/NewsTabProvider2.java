/*
 * Describes one popup page through three pieces: a task group, a drawable resource id and a
 * list-item scene. getPageGroup returns a PopupInfo holding three PageTask entries, each pairing a
 * text with a suspend lambda. The first lambda kills background apps and writes the count into the
 * subtitle of getScene(). The other two lambdas only wait 700 ms. createScene builds the ListItem
 * with fixed texts and then sets its position.
 */
package app.news.popup;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

import app.strings.TextDecoder;

import net.kandroidlua.fectspower.exy.rql.R;

import app.database.page.dao.PopupInfo;

import app.database.page.dao.PageTask;

import app.database.page.dao.ListItem;

import app.ui.page.Page;

import app.log2.ProcessCleaner;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.DelayKt;

public final class NewsTabProvider2 extends Page {
    @Override
    public PopupInfo getPageGroup() {
        // The order in which tasks are added here fixes their order inside the PopupInfo.
        final List<PageTask> tasks = new ArrayList<>();
        // Kills background apps, shows the count in the subtitle, then waits 700 ms
        final class KillAppsCoroutine extends SuspendLambda implements Function1<Object, Object> {
            /**
             * 0 before the kill step runs, 1 once the delay after it resumes.
             */
            public int label;

            public KillAppsCoroutine(Continuation completion) {
                super(1, completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 80));
                return (Continuation<Unit>) (Continuation) new KillAppsCoroutine(completion);
            }

            @Override
            public final Object invoke(Object p1) {
                return ((KillAppsCoroutine) (Object) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // killBackgroundApps returns an int count of killed apps, which is placed
                        // in the subtitle text.
                        int killedApp = ProcessCleaner.INSTANCE.killBackgroundApps();
                        // The subtitle joins decoded text, the killed-app count and a random whole
                        // number from 15 to 25 inclusive. With 3 killed apps and a draw of 18, for
                        // instance, both 3 and 18 appear in the text.
                        getScene().setSubtitle( StringDecoder.decode(new byte[]{},20) + killedApp +  StringDecoder.decode(new byte[]{},204) +
                                RangesKt.random(new IntRange(15, 25), Random.Default) +  StringDecoder.decode(new byte[]{},28));

                        // Set before delay so that a resumed call skips case 0 and does not kill
                        // apps or reset the subtitle again.
                        label = 1;
                        if (DelayKt.delay(700L, this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException( TextDecoder.decode(new byte[]{},3));
                }
                return Boxing.boxBoolean(true);
            }
        }
        // Each lambda is built with a null completion and acts only as a factory; invoke produces
        // a bound copy through create.
        tasks.add(new PageTask(TextDecoder.decode(new byte[]{},24), new KillAppsCoroutine(null)));
        tasks.add(new PageTask(TextDecoder.decode(new byte[]{},60), new DelayTabCoroutineB(null)));
        tasks.add(new PageTask(StringDecoder.decode(new byte[]{},133), new DelayTabCoroutineA(null)));
        // The group gets a decoded title, an empty second string and the three tasks.
        return new PopupInfo( StringDecoder.decode(new byte[]{},38), "", tasks);
    }

    @Override
    public int getLayoutId() {
        return R.drawable.news_tp_pop_yxsdbm;
    }

    @Override
    public ListItem createScene() {
        // The ListItem receives the int 1 and eight strings, two of which are empty.
        ListItem scene = new ListItem(1,
                 TextDecoder.decode(new byte[]{},18),
                 TextDecoder.decode(new byte[]{},73),
                "",
                 StringDecoder.decode(new byte[]{},5),
                 StringDecoder.decode(new byte[]{},190),
                 TextDecoder.decode(new byte[]{},11),
                 StringDecoder.decode(new byte[]{},25),
                "");
        // The position is applied after construction, separately from the 1 passed to the
        // constructor.
        scene.setPosition(2);
        return scene;
    }
}
