/*
 * Coroutine body that writes a hot-word list to the cache database by serializing it to JSON and
 * storing it under the given key through the DAO's suspending put. SearchViewModel.fetchHotwords
 * starts it with async after a successful network fetch and does not await it, so the write runs
 * alongside the return of the fresh list. The label field tracks progress: 0 means not started and
 * 1 means resumed after put suspended; any other value throws.
 */
package app.hotword.search;

import app.base.cache.CacheDatabase;
import app.strings.StringDecoder;

import app.ui.util.JsonUtils;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* 查询结果保存请求 */
@DebugMetadata(c = "", f = "SearchViewModel.kt", l = 193, m = "invokeSuspend")
public final class SaveHotwords extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final List list;
    public final SearchViewModel viewModel;
    public final Continuation continuation;
    public final String key;

    public SaveHotwords(List list,
                        Continuation completion,
                        SearchViewModel viewModel,
                        Continuation continuation,
                        String key) {
        super(2, completion);
        this.list = list;
        this.viewModel = viewModel;
        this.continuation = continuation;
        this.key = key;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured list, view model, continuation and key into a fresh instance bound
        // to the new completion, so each run starts at label 0.
        return (Continuation<Unit>) (Continuation) new SaveHotwords(this.list, completion, this.viewModel, this.continuation, this.key);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 31));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CacheDatabase.CacheDao dao = CacheDatabase.Companion.getDao();
            String key = this.key;
            String json = JsonUtils.instance.toJson(this.list);
            // Set before calling put so that, if put suspends, the resumed call takes the label-1
            // branch and only rethrows a failure instead of writing again.
            this.label = 1;
            result = dao.put(key, json, this);
            if (result == suspended) {
                return suspended;
            }
        }
        return result;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveHotwords) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
