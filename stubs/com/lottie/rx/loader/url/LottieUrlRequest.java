package com.lottie.rx.loader.url;

// Stand-in for the Rx Lottie URL loader's request: the animation's URL and its cache key.
public final class LottieUrlRequest {
    public final String url;
    public final String cacheKey;

    public LottieUrlRequest(String url, String cacheKey) {
        this.url = url;
        this.cacheKey = cacheKey;
    }
}
