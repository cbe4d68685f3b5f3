package com.tz.gg.zz.adsmodule;

import O0OO00.o0o00o00.oo.oO0O0ooO;

public final class AdsFileProvider extends oO0O0ooO {
}
