package com.tz.gg.appproxy.wk;

import O0OO00.O0OO00.oO0O0ooO.o000o000;

import androidx.work.ListenableWorker;

import analytics.throttle.AppProxy;
import com.app.proxy.sdk.config.LaunchRequest;
import app.config.online.OnlineConfig;
import app.alive.work.schedule.WorkScheduler;
import com.base.common.text.res.StringDecoder;
import app.strings.codec.ByteStringDecoder;
import app.codec.ByteTextDecoder;

import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import kotlin.jvm.internal.Intrinsics;
import oOO0o0OO.ooOOo0OO.oO0OOooO_2;
import oOO0o0OO.ooOOo0OO.oOo000oO.O0OO;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2;

@O0OO00_2(c = "", f = "OlCfgUpdateWork.kt", l = {52, 57}, m = "invokeSuspend")
public final class CfgUpdateContinuation extends oo_2 implements oO00ooo0_2 {
    public int I$0;
    public long J$0;
    public int label;
    public final o000o000.oO0O0ooO $completer;

    public CfgUpdateContinuation(o000o000.oO0O0ooO completer, oO0OOooO_2 continuation) {
        super(2, continuation);
        this.$completer = completer;
    }

    @Override
    public final oO0OOooO_2<oO0o000O> create(Object obj, oO0OOooO_2<?> continuation) {
        return (oO0OOooO_2<oO0o000O>) (oO0OOooO_2) new CfgUpdateContinuation(this.$completer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j;
        Object coroutineSuspended = O0OO.O0OO();
        int i = this.label;
        boolean z = true;
        // label holds the suspension point to resume from
        if (i == 0) {
            oOO0o0OO.o00O0oo0_2.o000o000(obj);
            OlCfgUpdateWork.Companion.loggerOf(OlCfgUpdateWork.companion).debug(StringDecoder.INSTANCE.decodedString23());
            if (!AppProxy.INSTANCE.isInitialized()) {
                this.$completer.o000o000(ListenableWorker.Result.O0OO());
                WorkScheduler.instance.scheduleOlCfgUpdate(7200L);
                return oO0o000O.oO0O0ooO;
            }
            LaunchRequest launchRequest = LaunchRequest.DEFAULT;
            this.label = 1;
            obj = launchRequest.readLastRun(this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
            j = Math.abs(System.currentTimeMillis() - ((Number) obj).longValue());
            LaunchRequest launchRequest2 = LaunchRequest.DEFAULT;
            this.J$0 = j;
            this.I$0 = 0;
            this.label = 2;
            obj = launchRequest2.writeLastRun(this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            oOO0o0OO.o00O0oo0_2.o000o000(obj);
            long longValue = ((Number) obj).longValue();
            j = Math.abs(System.currentTimeMillis() - longValue);
            LaunchRequest launchRequest3 = LaunchRequest.DEFAULT;
            this.J$0 = j;
            this.I$0 = 0;
            this.label = 2;
            obj = launchRequest3.writeLastRun(this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 2) {
            j = this.J$0;
            oOO0o0OO.o00O0oo0_2.o000o000(obj);
        } else {
            throw new IllegalStateException(ByteTextDecoder.decode(new byte[]{}, 206));
        }
        // skip the update while the last one is recent enough
        if (Intrinsics.areEqual((String) obj, ByteStringDecoder.xorDecode(new byte[]{}, 76))) {
            if (j < OlCfgUpdateWork.getFourHoursMillis()) {
                OlCfgUpdateWork.Companion.loggerOf(OlCfgUpdateWork.companion).info(ByteStringDecoder.xorDecode(new byte[]{}, 93) + j + ByteTextDecoder.decode(new byte[]{}, 21) + OlCfgUpdateWork.getFourHoursMillis() + ")");
                z = false;
            }
        } else {
            boolean z2 = OnlineConfig.INSTANCE.getConfig() != null;
            if (z2 && j < OlCfgUpdateWork.getOneHourMillis()) {
                OlCfgUpdateWork.Companion.loggerOf(OlCfgUpdateWork.companion).info(ByteTextDecoder.decode(new byte[]{}, 247) + StringDecoder.INSTANCE.cfgHost() + ByteTextDecoder.decode(new byte[]{}, 90) + j + ByteTextDecoder.decode(new byte[]{}, 204) + OlCfgUpdateWork.getOneHourMillis() + ")");
                z = false;
            }
        }
        if (z) {
            OlCfgUpdateWork.Companion.loggerOf(OlCfgUpdateWork.companion).info(StringDecoder.INSTANCE.decodeText30());
            OnlineConfig.INSTANCE.update(false);
        }
        this.$completer.o000o000(ListenableWorker.Result.O0OO());
        WorkScheduler.instance.scheduleOlCfgUpdate(7200L);
        return oO0o000O.oO0O0ooO;
    }

    @Override
    public final Object oOo000oO(Object obj, Object obj2) {
        return ((CfgUpdateContinuation) (Object) create(obj, (oO0OOooO_2) obj2)).invokeSuspend(oO0o000O.oO0O0ooO);
    }
}
