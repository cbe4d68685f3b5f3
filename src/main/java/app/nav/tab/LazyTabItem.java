/*
 * Lazy initializer for the registry's cache result: it decodes a fixed string, logs it, and parses
 * it with CacheResult.FACTORY.
 */
package app.nav.tab;

import app.cache.model2.CacheResult;
import app.logging.Logger;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyTabItem extends Lambda<CacheResult> implements Function0<CacheResult> {
	public static final LazyTabItem INSTANCE = new LazyTabItem();

	public LazyTabItem() {
		super(0);
	}

	@Override
	public final CacheResult invoke() {
		String decode = ByteStringDecoder.decode(new byte[]{}, 191);
		Logger.INSTANCE.send(StringDecoder.decode(new byte[]{}, 228), StringDecoder.decode(new byte[]{}, 173) + decode);
		// Runs once per TabRegistry, on its first getHolder() call; that result is then reused.
		return CacheResult.FACTORY.parse(decode);
	}
}
