/*
 * Static helper that null-checks two strings and logs them joined by a single space through its
 * own tagged logger.
 */
package app.log.pair;

import app.logging.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class PairLogger {
  public static final Logger.Tagged logger = Logger.getLogger(StringDecoder2.decode(new byte[]{}, 160));

  public static final void logPair(String left, String right) {
    Intrinsics.checkNotNullParameter(left, StringDecoder.decode(new byte[]{}, 71));
    Intrinsics.checkNotNullParameter(right, StringDecoder2.decode(new byte[]{}, 66));
    // For left "a" and right "b" the logged text is "a b".
    logger.log(left + ' ' + right);
  }
}
