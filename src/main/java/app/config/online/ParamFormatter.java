/*
 * Kotlin function object that turns one key/value pair into "key=value" text; RequestSigner hands
 * its shared INSTANCE to joinToString to format each parameter.
 */
package app.config.online;

import app.strings.StringDecoder2;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 将单个参数转换为 key=value 格式
 */
public final class ParamFormatter extends Lambda implements Function1 {
    public static final ParamFormatter INSTANCE = new ParamFormatter();

    public ParamFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Generic Function1 entry point: casts to Pair and delegates, so a non-Pair argument fails
        // with ClassCastException.
        return invoke((Pair) o);
    }

    public final CharSequence invoke(Pair<String, String> entry) {
        Intrinsics.checkNotNullParameter(entry, StringDecoder2.decode(new byte[]{}, 80));
        // A null key or value is written as the text "null" by string concatenation.
        return entry.getFirst() + "=" + entry.getSecond();
    }
}
