package com.foundation.core.base.config.util;

import app.config.online.OnlinePersistence;
import app.strings.codec.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchRequest {
    public static final LaunchRequest INSTANCE = new LaunchRequest();

    public final String getStatus() {
        return OnlinePersistence.INSTANCE.getStoredStatus();
    }

    // The stored online-config status the config work backs off on (CfgUpdateContinuation) also stops the scheduling.
    public final boolean isDisabled(String status) {
        return status != null && Intrinsics.areEqual(status, ByteStringDecoder.xorDecode(new byte[]{}, 76));
    }
}
