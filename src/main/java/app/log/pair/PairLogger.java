package app.log.pair;

import app.logging.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class PairLogger {
  public static final Logger.Tagged logger = Logger.getLogger(StringDecoder2.decode(new byte[]{}, 160));

  public static final void logPair(String left, String right) {
    o00O0oo0_2.O0OO00(left, StringDecoder.decode(new byte[]{}, 71));
    o00O0oo0_2.O0OO00(right, StringDecoder2.decode(new byte[]{}, 66));
    logger.log(left + ' ' + right);
  }
}
