/*
 * Acts as one shared FragmentProvider that forwards each request to whatever delegate
 * getDelegate() returns at call time, with a fallback when there is none. ProviderFactory builds
 * the single instance the first time Companion.getInstance() reads providerHolder. Each call first
 * logs a debug line under FragmentTag, then looks up the delegate, and logs a warning if it is
 * missing.
 */
package app.ui.fragment.provider;

import androidx.fragment.app.Fragment;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.core.module.base.BaseAdController;
import app.core.module.callback.Callback2;
import app.ui.logging.TaggedLogger;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultFragmentProvider extends BaseAdController<FragmentProvider> implements FragmentProvider {

  static {
    ByteStringDecoder.decode(new byte[] {}, 86);
  }
  
  public static final Companion Companion = new Companion(null);
  
  /**
   * Holds the singleton; ProviderFactory runs only on the first getValue(), so nothing is built
   * until a caller asks for it.
   */
  public static final Lazy<DefaultFragmentProvider> providerHolder = LazyKt.lazy(ProviderFactory.INSTANCE);

  public DefaultFragmentProvider() {
  }

  public DefaultFragmentProvider(final DefaultConstructorMarker marker) {
    this();
  }

  public static final Lazy getProviderHolder() {
    return providerHolder;
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(final DefaultConstructorMarker marker) {
      this();
    }

    public final DefaultFragmentProvider getInstance() {
      return resolveInstance();
    }

    /**
     * The cast is needed because getProviderHolder() returns a raw Lazy.
     */
    public final DefaultFragmentProvider resolveInstance() {
      return (DefaultFragmentProvider) getProviderHolder().getValue();
    }
  }

  /**
   * Without a delegate the caller is still answered, with Boolean.FALSE, instead of the request
   * being dropped.
   */
  @Override
  public void queryAvailability(final Callback2<Boolean> callback) {
    Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[] {}, 229));
    final FragmentTag tag = FragmentTag.instance;
    TaggedLogger.debug$default(tag, ByteStringDecoder.decode(new byte[] {}, 205), StringDecoder.decode(new byte[] {}, 128), null, 4, null);
    final FragmentProvider provider = getDelegate();
    if (provider == null) {
      TaggedLogger.warn$default(tag, StringDecoder.decode(new byte[] {}, 96), ByteStringDecoder.decode(new byte[] {}, 160), null, 4, null);
      callback.onResult(Boolean.FALSE);
    } else {
      provider.queryAvailability(callback);
    }
  }
  
  /**
   * Returns null when no delegate is set, so callers must handle a missing fragment; otherwise
   * index and key pass through unchanged. The index is appended to the debug message, so index 2
   * logs a message ending in 2.
   */
  @Override
  public Fragment createFragment(final int index, final String key) {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[] {}, 38));
    final FragmentTag tag = FragmentTag.instance;
    TaggedLogger.debug$default(tag, ByteStringDecoder.decode(new byte[] {}, 229), Intrinsics.stringPlus(ByteStringDecoder.decode(new byte[] {}, 234), index), null, 4, null);
    final FragmentProvider provider = getDelegate();
    if (provider == null) {
      TaggedLogger.warn$default(tag, StringDecoder.decode(new byte[] {}, 225), ByteStringDecoder.decode(new byte[] {}, 25), null, 4, null);
      return null;
    }
    return provider.createFragment(index, key);
  }
}
