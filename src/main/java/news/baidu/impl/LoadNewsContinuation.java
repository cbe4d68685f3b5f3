package news.baidu.impl;

import java.util.List;

import com.app.core.feed.data.entity.AdConfig;
import app.feed.model.FeedItem;
import com.app.core.feed.data.manager.NewsManager;
import com.app.core.result.ApiResult;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import oOO0o0OO.ooooO00o.o0oOOOoo_2;

@DebugMetadata(c = "com.app.apiimpl.news.data.model.impl.NewsBaiduImpl$loadNews$2", f = "NewsBaiduImpl.kt", l = 106, m = "invokeSuspend")
public final class LoadNewsContinuation extends SuspendLambda implements oO00ooo0_2 {

    public int label;
    public final String val$channelId;
    public final NewsBaiduImpl val$impl;
    public final int val$page;

    public LoadNewsContinuation(String channelId, NewsBaiduImpl newsBaiduImpl, int page, Continuation<? super LoadNewsContinuation> completion) {
        super(2, (Continuation) completion);
        val$channelId = channelId;
        val$impl = newsBaiduImpl;
        val$page = page;
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super ApiResult<List<FeedItem>>> completion) {
        return ((LoadNewsContinuation) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadNewsContinuation(val$channelId, val$impl, val$page, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResult<List<FeedItem>> baiduNews;
        Object suspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                AdConfig config = NewsManager.companion().getAdConfig();
                ApiResult.Companion companion;
                String message;
                if (null == config) {
                    companion = ApiResult.Companion;
                    message = TextDecoder.decode(new byte[]{}, 151);
                    baiduNews = ApiResult.Companion.error$default(companion, 0, message, 1, null);
                } else if (!config.supports(1)) {
                    companion = ApiResult.Companion;
                    message = StringDecoder.decode(new byte[]{}, 150);
                    baiduNews = ApiResult.Companion.error$default(companion, 0, message, 1, null);
                } else {
                    String appId = config.getAppId();
                    if (appId.length() != 0) {
                        // 频道id无法解析时使用默认频道
                        Integer parsedChannel = o0oOOOoo_2.oOo000oO(val$channelId);
                        int channelId = parsedChannel == null ? 1022 : parsedChannel.intValue();
                        NewsBaiduImpl newsBaiduImpl = val$impl;
                        int page = val$page;
                        this.label = 1;
                        obj = NewsBaiduImpl.requestNews(newsBaiduImpl, page, appId, channelId, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                        baiduNews = (ApiResult<List<FeedItem>>) obj;
                    } else {
                        companion = ApiResult.Companion;
                        message = StringDecoder.decode(new byte[]{}, 146);
                        baiduNews = ApiResult.Companion.error$default(companion, 0, message, 1, null);
                    }
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                baiduNews = (ApiResult<List<FeedItem>>) obj;
                break;
            }
            default: {
                throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 157));
            }
        }
        if (baiduNews == null) {
            return ApiResult.Companion.error$default(ApiResult.Companion, 0, StringDecoder.decode(new byte[]{}, 161), 1, null);
        }
        return baiduNews;
    }

    @Override
    public Object oOo000oO(Object scope, Object completion) {
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }
}
