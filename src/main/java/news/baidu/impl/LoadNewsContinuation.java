/*
 * Runs the suspendable body behind NewsBaiduImpl.fetchPage: it checks the current request
 * configuration, then loads one page of news for a channel and returns a Resource. Three checks
 * produce an error Resource without any request: no current config, a config that does not match
 * kind 1, or an empty secondary id. Otherwise the channel string becomes an int and
 * NewsBaiduImpl.requestNews is called. If that call suspends, label 1 makes the later resumption
 * read the delivered result in case 1. A null outcome from either path is replaced by an error
 * Resource.
 */
package news.baidu.impl;

import java.util.List;

import app.feed.model.ResourceRef;
import app.feed.model.FeedItem;
import app.ui.fragment.provider.RequestConfig;
import app.core.module.callback.Resource;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

@DebugMetadata(c = "com.app.apiimpl.news.data.model.impl.NewsBaiduImpl$loadNews$2", f = "NewsBaiduImpl.kt", l = 106, m = "invokeSuspend")
public final class LoadNewsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point of the state machine: 0 on the first run and 1 after suspending inside
     * requestNews; any other value reaches the default branch and throws.
     */
    public int label;
    /**
     * Captured arguments; create copies all three into each fresh instance, so every run starts
     * from label 0 with the same inputs.
     */
    public final String val$channelId;
    public final NewsBaiduImpl val$impl;
    public final int val$page;

    public LoadNewsContinuation(String channelId, NewsBaiduImpl newsBaiduImpl, int page, Continuation<? super LoadNewsContinuation> completion) {
        // Arity 2 matches Function2, which takes the scope and the completion.
        super(2, (Continuation) completion);
        val$channelId = channelId;
        val$impl = newsBaiduImpl;
        val$page = page;
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Resource<List<FeedItem>>> completion) {
        // create binds a new instance to the caller's completion before running it, so this
        // instance's label is never touched by that run.
        return ((LoadNewsContinuation) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The scope argument is not stored; only the captured channel id, impl and page carry
        // over.
        return (Continuation<Unit>) (Continuation) new LoadNewsContinuation(val$channelId, val$impl, val$page, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Resource<List<FeedItem>> baiduNews;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                // Rethrows if the value passed in carries a failure instead of a normal result.
                ResultKt.throwOnFailure(obj);
                ResourceRef config = RequestConfig.companion.getInstance().getCurrentCallback();
                Resource.Companion companion;
                String message;
                if (null == config) {
                    companion = Resource.Companion;
                    message = TextDecoder.decode(new byte[]{}, 151);
                    baiduNews = Resource.Companion.error$default(companion, 0, message, 1, null);
                } else if (!config.matchesKind(1)) {
                    companion = Resource.Companion;
                    message = StringDecoder.decode(new byte[]{}, 150);
                    baiduNews = Resource.Companion.error$default(companion, 0, message, 1, null);
                } else {
                    String appId = config.getSecondaryId();
                    // An empty secondary id falls through to the error at the else branch, because
                    // the SDK manager is built from this id.
                    if (appId.length() != 0) {
                        // 频道id无法解析时使用默认频道
                        Integer parsedChannel = StringsKt.toIntOrNull(val$channelId);
                        // A channel such as "12" gives 12, while "abc" or "" gives null and falls
                        // back to 1022.
                        int channelId = parsedChannel == null ? 1022 : parsedChannel.intValue();
                        NewsBaiduImpl newsBaiduImpl = val$impl;
                        int page = val$page;
                        // The label must be set before the call: if requestNews suspends,
                        // resumeWith re-enters invokeSuspend and needs label 1 to take case 1.
                        this.label = 1;
                        obj = NewsBaiduImpl.requestNews(newsBaiduImpl, page, appId, channelId, this);
                        // Returning the suspension marker hands control back; the result arrives
                        // later as obj in case 1.
                        if (obj == suspended) {
                            return suspended;
                        }
                        // Reached when requestNews finished without suspending, for example when
                        // the listener answered during loadAd.
                        baiduNews = (Resource<List<FeedItem>>) obj;
                    } else {
                        companion = Resource.Companion;
                        message = StringDecoder.decode(new byte[]{}, 146);
                        baiduNews = Resource.Companion.error$default(companion, 0, message, 1, null);
                    }
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                baiduNews = (Resource<List<FeedItem>>) obj;
                break;
            }
            default: {
                // Only a label other than 0 or 1 gets here.
                throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 157));
            }
        }
        // Either path can yield null from the cast result; the caller then gets an error Resource
        // instead of null.
        if (baiduNews == null) {
            return Resource.Companion.error$default(Resource.Companion, 0, StringDecoder.decode(new byte[]{}, 161), 1, null);
        }
        return baiduNews;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Bridge for the erased Function2 signature, which casts both arguments and delegates to
        // the typed invoke.
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }
}
