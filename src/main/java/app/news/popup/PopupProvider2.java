/*
 * Page that describes one popup. getPageGroup returns a PopupInfo holding two PageTask steps, each
 * pairing a decoded caption with a suspending action. The first step changes the subtitle of the
 * scene from getScene and then waits 700 ms. The second step only waits, through PopupDelay.
 * createScene builds the ListItem, and its colorized text includes the label computed from
 * ValueFormatter when the page is constructed.
 */
package app.news.popup;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import app.core.format.value.ValueFormatter;
import app.ads.request.NewsTabConfig;
import app.database.page.dao.ListItem;
import app.database.page.dao.PageTask;
import app.database.page.dao.PopupInfo;
import app.ui.page.Page;
import app.ui.util.SpanHelper;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

public final class PopupProvider2 extends Page {
    @Override
    public PopupInfo getPageGroup() {
        // The tasks appear in the PopupInfo in the order they are added here: subtitle step first,
        // plain delay second.
        List<PageTask> list = new ArrayList<>();

        // Updates the host's text, then waits 700 ms and reports success.
        final class ShowTextTask extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
            public int label;

            public ShowTextTask(Continuation completion) {
                super(1, completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ShowTextTask(completion);
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> continuation) {
                return ((ShowTextTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure($result);
                        // Changes the outer page's scene before suspending, so the new subtitle is
                        // visible for the whole 700 ms wait.
                        PopupProvider2.this.getScene().setSubtitle(StringDecoder2.decode(new byte[0], 210));
                        // Recorded before delay so that resuming goes to case 1 and the subtitle
                        // is not set a second time.
                        this.label = 1;
                        if (DelayKt.delay(700L, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure($result);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], 27));
                }
                return Boxing.boxBoolean(true);
            }
        }

        // Built with a null completion. invoke supplies the caller's continuation through create,
        // so this instance serves only as a template.
        list.add(new PageTask(StringDecoder2.decode(new byte[0], 224), new ShowTextTask(null)));
        list.add(new PageTask(StringDecoder.decode(new byte[0], 73), new PopupDelay(null)));
        return new PopupInfo(StringDecoder.decode(new byte[0], 183), "", list);
    }

    @Override
    public int getLayoutId() {
        return NewsTabConfig.news_tp_pop_power_out;
    }

    /**
     * The field initializer runs once per instance, so the formatted value is fixed at
     * construction; later changes to ValueFormatter.getValue do not reach createScene.
     */
    public final String label = ValueFormatter.INSTANCE.format(ValueFormatter.INSTANCE.getValue());

    @Override
    public ListItem createScene() {
        // The label sits between a decoded prefix and a trailing "". The text goes to colorize
        // with no extra terms and a color from Color.parseColor, which throws
        // IllegalArgumentException if the decoded text is not a valid color.
        ListItem listItem = new ListItem(4, StringDecoder.decode(new byte[0], 202), StringDecoder2.decode(new byte[0], 2), "", StringDecoder.decode(new byte[0], 221), StringDecoder.decode(new byte[0], 100), SpanHelper.INSTANCE.colorize(StringDecoder2.decode(new byte[0], 88) + this.label + "", new String[0], Color.parseColor(StringDecoder2.decode(new byte[0], 91))), StringDecoder.decode(new byte[0], 160), "");
        listItem.setPosition(14);
        return listItem;
    }
}
