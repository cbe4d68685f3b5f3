/*
 * Downloads a URL only to move its bytes: the streamed body is read on an IO thread and thrown
 * away, then the listener's onFinished or onError runs on the main thread. The same listener is
 * also handed to the service factory. Each start disposes the previous subscription held in
 * disposable, so only one download runs at a time. The constructor registers for lifecycle events,
 * and on destroy the download is cancelled and the observer removed.
 */
package com.vellafen.sceneslib.ui.scenes.model.networktest;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.net.progress.ProgressListener;
import app.net.progress.RetrofitFactory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.ResponseBody;
import okio.Okio;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public final class NetworkDownloadManager implements LifecycleEventObserver {

    public interface DownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    public final LifecycleOwner host;
    public Disposable disposable;

    public NetworkDownloadManager(LifecycleOwner host) {
        this.host = host;
        host.getLifecycle().addObserver(this);
    }

    public final void download(String url, ProgressListener listener) {
        stop();
        disposable = RetrofitFactory.instance.createService(DownloadApi.class, listener)
                .download(url)
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    try {
                        // reads the whole body, with or without a content length
                        body.source().readAll(Okio.blackhole());
                    } finally {
                        // Closing in finally frees the connection even when reading fails midway.
                        body.close();
                    }
                    // This is only a completion signal; none of the body's content is kept.
                    return Boolean.TRUE;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onFinished, listener::onError);
    }

    public final void stop() {
        Disposable running = disposable;
        if (running != null && !running.isDisposed()) {
            running.dispose();
        }
        disposable = null;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            stop();
            owner.getLifecycle().removeObserver(this);
        }
    }
}
