/*
 * Bridges the framework onCreate(Bundle) to a no-argument onCreate() hook and cancels its
 * MainScope in onDestroy.
 */
package com.kit.core.app.base.media;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Host activity with a coroutine scope that ends with it; subclasses set up in onCreate().
 */
public abstract class BaseHostActivity extends AppCompatActivity {
    public final CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the hook sees a fully initialised AppCompatActivity.
        onCreate();
    }

    public abstract void onCreate();

    public final CoroutineScope getCoroutineScope() {
        return coroutineScope;
    }

    @Override
    protected void onDestroy() {
        // Cancelling here ends every job launched in the scope, so none outlives the activity.
        CoroutineScopeKt.cancel(coroutineScope, null);
        super.onDestroy();
    }
}
