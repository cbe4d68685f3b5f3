package news.baidu.impl;

import java.util.List;

import app.feed.model.FeedItem;
import com.app.core.result.ApiResult;
import com.app.core.result.ResultCallback;

import kotlin.coroutines.Continuation;

public final class ResumeCallback<T> implements ResultCallback {

    public final Continuation<ApiResult<List<FeedItem>>> continuation;

    public ResumeCallback(Continuation<? super ApiResult<List<FeedItem>>> continuation) {
        this.continuation = (Continuation<ApiResult<List<FeedItem>>>) (Continuation) continuation;
    }

    @Override
    public void resume(Object objectValue) {
        deliverResult((ApiResult) objectValue);
    }

    public final void deliverResult(ApiResult<List<FeedItem>> result) {
        Continuation<ApiResult<List<FeedItem>>> c = continuation;
        c.resumeWith(result);
    }

}
