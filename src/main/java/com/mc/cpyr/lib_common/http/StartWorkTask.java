package com.mc.cpyr.lib_common.http;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import app.strings.StringDecoder2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Launches the connectivity probe in the global scope; the probe completes the future.
 */
public final class StartWorkTask<T> implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    public static final StartWorkTask INSTANCE = new StartWorkTask();

    public StartWorkTask() {
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConnectionProbe(completer, null));
        return StringDecoder2.decode(new byte[]{}, 46);
    }
}
