package com.app.base.callback;

public interface Callback2<T> {
    void onResult(T result);
}
