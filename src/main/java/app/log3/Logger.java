/*
 * Sends info, warning and error messages to one shared tagged sink. Each method rejects a null tag
 * or message and then joins the two with a single space.
 */
package app.log3;


import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class Logger {
    public final static Logger INSTANCE = new Logger() ;
    /**
     * Built once when the class loads and shared by all three methods. The per-call tag only
     * becomes part of the message text, so tag "Net" with message "down" is written as "Net down".
     */
    public final static app.logging.Logger.Tagged sink = app.logging.Logger.withTag(StringDecoder2.decode(new byte[]{}, 222)) ;

    public final void logInfo(String tag , String message)  {
        Intrinsics.checkNotNullParameter(tag , StringDecoder2.decode(new byte[]{}, 137)) ;
        Intrinsics.checkNotNullParameter(message , StringDecoder2.decode(new byte[]{}, 229)) ;
        sink.info(tag + " " + message);
    }

    public final void logWarning(String tag , String message)  {
        Intrinsics.checkNotNullParameter(tag , StringDecoder2.decode(new byte[]{}, 51)) ;
        Intrinsics.checkNotNullParameter(message , StringDecoder.decode(new byte[]{}, 159)) ;
        sink.warn(tag + " " + message);
    }

    public final void logError(String tag , String message)  {
        Intrinsics.checkNotNullParameter(tag , StringDecoder2.decode(new byte[]{}, 208)) ;
        Intrinsics.checkNotNullParameter(message , StringDecoder2.decode(new byte[]{}, 157)) ;
        sink.error(tag + " " + message);
    }
}
