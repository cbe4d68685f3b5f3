package com.tz.gg.appproxy.props;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ConsoleUtil {
    public static final ConsoleUtil INSTANCE = new ConsoleUtil();

    // The console's key changes daily: today's date as yyyyMMdd.
    public final boolean isRocketLaunchKey(String key) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()).equals(key);
    }
}
