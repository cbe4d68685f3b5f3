/*
 * Coroutine body used by writeToCache in News360Repository. It serializes the captured feed list
 * to JSON and writes it to the repository's cache file for the captured key, yielding whether the
 * write succeeded. The repository starts it through withContext on the IO dispatcher, which calls
 * create and then runs the body once, without suspending.
 */
package news.baidu.impl;

import java.io.File;
import java.util.List;

import app.strings.codec.ByteStringDecoder;

import app.feed.model.FeedItem;
import app.storage.FileHelper;
import app.ui.util.JsonUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * 把新闻列表序列化后写入缓存文件，返回是否写入成功。
 */
@DebugMetadata(c = "com.vellafen.apiimpl.news.data.model.impl.News360Impl$writeToCache$2", f = "News360Impl.kt", l = {}, m = "invokeSuspend")
public final class WriteToCacheAction extends SuspendLambda
        implements
        Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    // The list to store, which markRead has already checked is not null.
    public final List<FeedItem> items;
    public final News360Repository repository;
    // Stays 0 because the body has no suspension point. A nonzero value means a second resume,
    // which is rejected.
    public int label;
    public final String key;

    public WriteToCacheAction(List<FeedItem> list, News360Repository repository, String str, Continuation<? super WriteToCacheAction> completion) {
        super(2, (Continuation) completion);
        this.items = list;
        this.repository = repository;
        this.key = str;
    }


    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((WriteToCacheAction) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies the captured list, repository and key into the new instance, so each run writes
        // the same data to the same file.
        return (Continuation<Unit>) (Continuation) new WriteToCacheAction(this.items, this.repository, this.key, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 241));
        }
        // Rethrows if the coroutine was resumed with a failure instead of Unit.
        ResultKt.throwOnFailure(obj);
        boolean written = false;
        String newsjs = JsonUtils.instance.toJson(this.items);
        // A null JSON string skips the write, and the result stays false.
        if (newsjs != null) {
            File file = this.repository.getCacheFile(this.key);
            FileHelper fileHelper = FileHelper.INSTANCE;
            String path = file.getPath();
            // The path comes from getCacheFile, the same file that ReadFromCache reads for this
            // key.
            written = fileHelper.writeText(path, newsjs);
        }
        return Boxing.boxBoolean(written);
    }
}
