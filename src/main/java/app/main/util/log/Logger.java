package app.main.util.log;

import app.logging.core.impl.print.android.LogPrinter;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final LogPrinter.Tagged sink = LogPrinter.tagged(ByteStringDecoder.decode(new byte[]{}, 152));

    public final void info(String tag, String message) {
        Intrinsics.O0OO00(tag, StringDecoder.decode(new byte[]{}, 198));
        Intrinsics.O0OO00(message, StringDecoder.decode(new byte[]{}, 204));
        sink.info(tag + " " + message);
    }

    public final void error(String tag, String message) {
        Intrinsics.O0OO00(tag, ByteStringDecoder.decode(new byte[]{}, 93));
        Intrinsics.O0OO00(message, StringDecoder.decode(new byte[]{}, 111));
        sink.error(tag + " " + message);
    }
}
