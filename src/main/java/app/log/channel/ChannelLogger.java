package app.log.channel;

import app.logging.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class ChannelLogger {
  public static final ChannelLogger instance = new ChannelLogger();
  
  public static final Logger.Tagged logger = Logger.getLogger(StringDecoder.decode(new byte[]{}, 224));
  
  public final void logMessage(String tag, String message) {
    o00O0oo0_2.O0OO00(tag, StringDecoder.decode(new byte[]{}, 61));
    o00O0oo0_2.O0OO00(message, StringDecoder.decode(new byte[]{}, 108));
    logger.debug(tag + ' ' + message);
  }
  
  public final void logWithDetails(String tag, String message) {
    o00O0oo0_2.O0OO00(tag, StringDecoder2.decode(new byte[]{}, 18));
    o00O0oo0_2.O0OO00(message, StringDecoder2.decode(new byte[]{}, 86));
    logger.log(tag + ' ' + message);
  }
}
