package com.mc.cpyr.lib_common.http;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import app.strings.StringDecoder2;

import kotlinx.coroutines.BuildersKt;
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
        BuildersKt.launch$default(GlobalScope.INSTANCE, Dispatchers.o000o000(), null, new ConnectionProbe(completer, null), 2, null);
        return StringDecoder2.decode(new byte[]{}, 46);
    }
}
