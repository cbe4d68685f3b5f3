/*
 * Supplies the log tag for this package's TaggedLogger calls, read from a mutable static that
 * every FragmentTag shares.
 */
package app.ui.fragment.provider;

import app.strings.codec.ByteStringDecoder;
import app.ui.logging.TaggedLogger;

public final class FragmentTag extends TaggedLogger {

  public static final FragmentTag instance = new FragmentTag();

  public static String tagName = ByteStringDecoder.decode(new byte[] {}, 47);

  @Override
  public String getTag() {
    return tagName;
  }
}
