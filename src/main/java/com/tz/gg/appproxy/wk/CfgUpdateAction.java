package com.tz.gg.appproxy.wk;

import O0OO00.O0OO00.oO0O0ooO.o000o000;

import androidx.work.ListenableWorker;

import o0oOOOoo.oO0O0ooO.o0o0O0O;
import o0oOOOoo.oO0O0ooO.oO0oOOo0_2;
import o0oOOOoo.oO0O0ooO.ooooO000;

/**
 * remote config update action.
 */
public final class CfgUpdateAction<T> implements o000o000.O0OO<ListenableWorker.Result> {
    public static final CfgUpdateAction INSTANCE = new CfgUpdateAction();

    @Override
    public final Object oO0O0ooO(o000o000.oO0O0ooO<ListenableWorker.Result> completer) {
        oO0oOOo0_2.oO0OOooO(o0o0O0O.O0OO00, ooooO000.o000o000(), null, new CfgUpdateContinuation(completer, null), 2, null);
        return OlCfgUpdateWork.companion.getWorkName();
    }
}
