/*
 * Callback that writes a Boolean result to the fragment-tag logger. Its shared INSTANCE receives
 * the availability answer requested at the end of AppBootstrap.handleEvent.
 */
package app.bootstrap;

import app.core.module.callback.Callback2;
import app.ui.logging.TaggedLogger;
import app.ui.fragment.provider.FragmentTag;
import app.strings.codec.ByteStringDecoder;
import app.support.text.codec.strings.ByteStringResolver;

public final class BooleanLogger<T> implements Callback2<Boolean> {
    public static final BooleanLogger INSTANCE = new BooleanLogger<>();

    @Override
    public final void onResult(Boolean bool) {
        // The Boolean is joined to the message by string concatenation, so a null result is logged
        // as "null".
        TaggedLogger.info$default(FragmentTag.instance, ByteStringDecoder.decode(new byte[]{}, 162), ByteStringResolver.resolve(new byte[]{}, 219) + bool, null, 4, null);
    }
}
