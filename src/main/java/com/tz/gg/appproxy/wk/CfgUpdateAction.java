/*
 * Bridges WorkManager's future-based worker API to a coroutine. attachCompleter launches the
 * config-update continuation in the global scope on the default dispatcher, and hands it the
 * completer that the continuation resolves later.
 */
package com.tz.gg.appproxy.wk;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * remote config update action.
 */
public final class CfgUpdateAction<T> implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    public static final CfgUpdateAction INSTANCE = new CfgUpdateAction();

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CfgUpdateContinuation(completer, null));
        // CallbackToFutureAdapter uses this return value only as the future's label in toString
        // output.
        return OlCfgUpdateWork.companion.getWorkName();
    }
}
