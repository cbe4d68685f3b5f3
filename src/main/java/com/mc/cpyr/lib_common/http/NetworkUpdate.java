package com.mc.cpyr.lib_common.http;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.logging.Logger;
import com.google.common.util.concurrent.ListenableFuture;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkUpdate extends ListenableWorker {
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);

    static {
        StringDecoder2.decode(new byte[]{}, 3);
    }

    public NetworkUpdate(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final Logger.Tagged getClient(Companion companion) {
            return companion.createClient();
        }

        public final Logger.Tagged createClient() {
            Logger.Tagged client = Logger.getLogger(StringDecoder.decode(new byte[]{}, 143));
            return client;
        }
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        ListenableFuture<ListenableWorker.Result> future = CallbackToFutureAdapter.getFuture(StartWorkTask.INSTANCE);
        return future;
    }
}
