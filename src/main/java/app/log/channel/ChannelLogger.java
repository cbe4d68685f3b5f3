/*
 * Singleton that joins a tag and a message with one space and sends the text to a shared tagged
 * logger, at debug level or through the plain log call.
 */
package app.log.channel;

import app.logging.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelLogger {
  public static final ChannelLogger instance = new ChannelLogger();
  
  public static final Logger.Tagged logger = Logger.getLogger(StringDecoder.decode(new byte[]{}, 224));
  
  public final void logMessage(String tag, String message) {
    // Both arguments are null-checked first, so a null tag or message throws instead of logging.
    Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(new byte[]{}, 61));
    Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, 108));
    logger.debug(tag + ' ' + message);
  }
  
  public final void logWithDetails(String tag, String message) {
    Intrinsics.checkNotNullParameter(tag, StringDecoder2.decode(new byte[]{}, 18));
    Intrinsics.checkNotNullParameter(message, StringDecoder2.decode(new byte[]{}, 86));
    // Same formatting as logMessage; only the logger call differs.
    logger.log(tag + ' ' + message);
  }
}
