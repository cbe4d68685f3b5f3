package app.news.popup;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import app.text.codec.ByteStringCipher;
import app.strings.codec.ByteStringDecoder;
import app.common.base.core.utils.format.PendingDownloadsUtil;
import app.common.base.core.utils.format.StringUtils;
import app.ads.request.NewsTabConfig;
import app.feature.clean.popup.task.impl.BasePopTask;
import app.feature.clean.popup.task.model.TaskInfo;
import app.feature.clean.popup.task.model.TaskResult;
import app.feature.clean.popup.task.model.TaskStep;
import app.scanner.wechat.engine.core.WechatScanner;
import app.scanner.wechat.model.ScanItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.DelayKt;

import lib.common.callback.function.ItemConsumer;

public final class WechatNewsPopTask extends BasePopTask {
    public long totalSize;
    public final Lazy<WechatScanner> scanner = LazyKt.lazy(ScannerProvider.INSTANCE);
    public final List<ScanItem> items = new ArrayList<>();

    static {
        ByteStringDecoder.decode(new byte[]{}, 234);
    }

    public final WechatScanner getScanner() {
        return scanner.getValue();
    }

    @Override
    public TaskInfo buildTaskInfo() {
        List<TaskStep> list = new ArrayList<>();
        list.add(new TaskStep(ByteStringCipher.decode(new byte[]{}, 213), new CleanStep(null)));
        list.add(new TaskStep(ByteStringCipher.decode(new byte[]{}, 74), new FirstDelayStep(null)));
        list.add(new TaskStep(ByteStringDecoder.decode(new byte[]{}, 65), new SecondDelayStep(null)));
        return new TaskInfo(ByteStringCipher.decode(new byte[]{}, 234), "", list);
    }

    @Override
    public int getLayoutId() {
        return NewsTabConfig.news_icon_pop_wechat;
    }

    @Override
    public Object execute(Object obj, Continuation<? super Boolean> continuation) {
        try {
            this.items.clear();
            this.totalSize = 0L;
            getScanner().setScanning(true);
            getScanner().scan(new ItemConsumer<ScanItem>() {
                @Override
                public final void accept(ScanItem item) {
                    WechatNewsPopTask.this.items.add(item);
                    WechatNewsPopTask.this.totalSize += item.getSize();
                }
            });
            getScanner().setScanning(false);
            getNotice().setTitle(buildTitle());
            getNotice().setContent(buildMessage());
        } catch (Exception e) {
            return Boxing.boxBoolean(false);
        }
        return Boxing.boxBoolean(true);
    }

    @Override
    public TaskResult buildResult() {
        TaskResult result = new TaskResult(1,
                ByteStringDecoder.decode(new byte[]{}, 73),
                ByteStringCipher.decode(new byte[]{}, 1), "",
                ByteStringDecoder.decode(new byte[]{}, 21), buildTitle(),
                ByteStringCipher.decode(new byte[]{}, 70),
                ByteStringDecoder.decode(new byte[]{}, 126), buildMessage());
        result.setType(11);
        result.setTag("");
        return result;
    }

    // Triggers once the scanned size exceeds 20 MB.
    @Override
    public boolean isTriggered(Object obj) {
        return this.totalSize > 20971520L;
    }

    public final CharSequence buildTitle() {
        PendingDownloadsUtil pendingDownloadsUtil = PendingDownloadsUtil.INSTANCE;
        String size = pendingDownloadsUtil.formatSize(this.totalSize) + pendingDownloadsUtil.getUnit(this.totalSize);
        String text = ByteStringDecoder.decode(new byte[]{}, 4) + size
                + ByteStringCipher.decode(new byte[]{}, 166);
        StringUtils stringUtils = StringUtils.INSTANCE;
        int color = Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 55));
        return stringUtils.highlight(text, new String[]{String.valueOf(size)}, color, true);
    }

    public final CharSequence buildMessage() {
        PendingDownloadsUtil pendingDownloadsUtil = PendingDownloadsUtil.INSTANCE;
        String size = pendingDownloadsUtil.formatSize(this.totalSize) + pendingDownloadsUtil.getUnit(this.totalSize);
        String text = ByteStringCipher.decode(new byte[]{}, 69) + size
                + ByteStringCipher.decode(new byte[]{}, 206);
        StringUtils stringUtils = StringUtils.INSTANCE;
        int color = Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 0));
        return stringUtils.highlight(text, new String[]{String.valueOf(size)}, color, true);
    }

    public static final class Companion {}

    /* Deletes every scanned item, then waits briefly. */
    private final class CleanStep extends SuspendLambda implements Function1<Object, Object> {
        public int label;

        public CleanStep(Continuation continuation) {
            super(1, continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new CleanStep(continuation);
        }

        @Override
        public final Object invoke(Object obj) {
            return ((CleanStep) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = this.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 167));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                for (ScanItem item : WechatNewsPopTask.this.items) {
                    WechatNewsPopTask.this.getScanner().delete(item);
                    WechatNewsPopTask.this.totalSize = WechatNewsPopTask.this.totalSize - item.getSize();
                }
                this.label = 1;
                if (DelayKt.delay(700L, this) == suspended) {
                    return suspended;
                }
            }
            return Boxing.boxBoolean(true);
        }
    }

    public static final class FirstDelayStep extends SuspendLambda implements Function1<Object, Object> {
        public int label;

        public FirstDelayStep(Continuation continuation) {
            super(1, continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FirstDelayStep(continuation);
        }

        @Override
        public final Object invoke(Object obj) {
            return ((FirstDelayStep) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = this.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(ByteStringCipher.decode(new byte[]{}, 70));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (DelayKt.delay(700L, this) == suspended) {
                    return suspended;
                }
            }
            return Boxing.boxBoolean(true);
        }
    }

    public static final class SecondDelayStep extends SuspendLambda implements Function1<Object, Object> {
        public int label;

        public SecondDelayStep(Continuation continuation) {
            super(1, continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SecondDelayStep(continuation);
        }

        @Override
        public final Object invoke(Object obj) {
            return ((SecondDelayStep) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = this.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(ByteStringCipher.decode(new byte[]{}, 121));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (DelayKt.delay(700L, this) == suspended) {
                    return suspended;
                }
            }
            return Boxing.boxBoolean(true);
        }
    }

    public static final class ScannerProvider extends Lambda<WechatScanner> implements Function0<WechatScanner> {
        public static final ScannerProvider INSTANCE = new ScannerProvider();

        public ScannerProvider() {
            super(0);
        }

        @Override
        public final WechatScanner invoke() {
            return new WechatScanner();
        }
    }
}
