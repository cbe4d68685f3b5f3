package com.lottie.rx.loader.url;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

// Stand-in for the Rx Lottie URL loader: nothing is downloaded here, it hands on a plain one-second composition with no layers.
public final class LottieUrlObservable extends Observable<LottieComposition> {
    public final LottieUrlRequest request;

    public LottieUrlObservable(LottieUrlRequest request) {
        this.request = request;
    }

    @Override
    protected void subscribeActual(Observer<? super LottieComposition> observer) {
        Observable.fromCallable(() -> LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"layers\":[]}", request.cacheKey).getValue())
                .subscribe(observer);
    }
}
