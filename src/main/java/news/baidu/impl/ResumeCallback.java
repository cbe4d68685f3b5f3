/*
 * Adapts ResultCallback to a suspended coroutine. resume casts the delivered value to Resource and
 * hands it to resumeWith, so the caller suspended in loadNews receives it as its result. Any value
 * that is not a Resource fails the cast.
 */
package news.baidu.impl;

import java.util.List;

import app.feed.model.FeedItem;
import app.core.module.callback.Resource;
import com.app.core.result.ResultCallback;

import kotlin.coroutines.Continuation;

public final class ResumeCallback<T> implements ResultCallback {

    public final Continuation<Resource<List<FeedItem>>> continuation;

    public ResumeCallback(Continuation<? super Resource<List<FeedItem>>> continuation) {
        this.continuation = (Continuation<Resource<List<FeedItem>>>) (Continuation) continuation;
    }

    @Override
    public void resume(Object objectValue) {
        deliverResult((Resource) objectValue);
    }

    /**
     * Resumes with the Resource as a successful value. CpuAdListener's flag ensures this runs at
     * most once per request.
     */
    public final void deliverResult(Resource<List<FeedItem>> result) {
        Continuation<Resource<List<FeedItem>>> c = continuation;
        c.resumeWith(result);
    }

}
