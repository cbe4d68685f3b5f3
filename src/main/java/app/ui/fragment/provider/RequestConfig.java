/*
 * Holds shared request settings and a registry of LifecycleCallbacks keyed by feed id, exposed as
 * one lazily created instance through companion.getInstance(). The latest Resource of a
 * ResourceRef is published through a MutableLiveData for observers, while getCurrentCallback()
 * reads it directly. Pool size and thread count are not fields; they are passed to and read from
 * the object returned by o000o000_3.o000o000().
 */
package app.ui.fragment.provider;

import java.util.Map;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.core.module.callback.Resource;
import app.feed.model.LifecycleCallbacks;
import app.feed.model.ResourceRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestConfig {
  
  public static final Companion companion = new Companion(null);
  
  /**
   * ConfigFactory creates the instance on the first getValue(); building it also runs the external
   * call made in the constructor.
   */
  public static final Lazy<RequestConfig> instanceHolder = LazyKt.lazy(ConfigFactory.INSTANCE);

  static {
    ByteStringDecoder.decode(new byte[] {}, 210);
  }
  
  /**
   * Starts with no value, so getCurrentCallback() returns null until a Resource is set or posted.
   */
  public final MutableLiveData<Resource<ResourceRef>> callbacks = new MutableLiveData<>();

  public boolean active = true;
  
  /**
   * Three minutes: 1000 * 60 gives 60000, and multiplying by 3L gives 180000 as a long.
   */
  public long timeoutMillis = 1000 * 60 * 3L;

  public int maxAttempts = 3;

  /**
   * Maps feed id to LifecycleCallbacks; putLoader fills it and getLoader reads it.
   */
  public Map<String, LifecycleCallbacks> loaders = new ArrayMap<>();

  public int retryCount = 1;
  public int version;
  public boolean enabled;

  public RequestConfig() {
    O0OO00.o000o000.ooO000oo.ooooOo0o.o000o000.o000o000_3.o000o000().oO0OOooO();
  }

  public static final Lazy getInstanceHolder() {
    return instanceHolder;
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(final DefaultConstructorMarker marker) {
      this();
    }

    public final RequestConfig getInstance() {
      return resolveInstance();
    }

    public final RequestConfig resolveInstance() {
      return (RequestConfig) getInstanceHolder().getValue();
    }
  }

  /**
   * Returns null when nothing was registered under feedId.
   */
  public final LifecycleCallbacks getLoader(final String feedId) {
    Intrinsics.checkNotNullParameter(feedId, StringDecoder.decode(new byte[] {}, 215));
    return loaders.get(feedId);
  }

  public final ResourceRef getCurrentCallback() {
    final Resource<ResourceRef> ref = callbacks.getValue();
    return ref == null ? null : ref.getData();
  }

  public final MutableLiveData<Resource<ResourceRef>> getCallbacks() {
    return callbacks;
  }

  /**
   * A second call with the same key replaces the earlier source; returning this lets registrations
   * be chained.
   */
  public final RequestConfig putLoader(final String key, final LifecycleCallbacks source) {
    Intrinsics.checkNotNullParameter(key, ByteStringDecoder.decode(new byte[] {}, 237));
    Intrinsics.checkNotNullParameter(source, StringDecoder.decode(new byte[] {}, 97));
    loaders.put(key, source);
    return this;
  }

  /**
   * Forwards poolSize without storing or checking it, then returns this for chaining.
   */
  public final RequestConfig withPoolSize(final int poolSize) {
    O0OO00.o000o000.ooO000oo.ooooOo0o.o000o000.o000o000_3.o000o000().o0o0000o(poolSize);
    return this;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final void setEnabled(final boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean isActive() {
    return active;
  }

  public final long getTimeoutMillis() {
    return timeoutMillis;
  }

  /**
   * Read from the external object on every call rather than from a field of this class.
   */
  public final int getThreadCount() {
    return O0OO00.o000o000.ooO000oo.ooooOo0o.o000o000.o000o000_3.o000o000().o000o000();
  }

  public final int getRetryCount() {
    return retryCount;
  }

  public final void setRetryCount(final int retryCount) {
    this.retryCount = retryCount;
  }

  public final int getVersion() {
    return version;
  }

  public final int getMaxAttempts() {
    return maxAttempts;
  }

  public final void setMaxAttempts(final int maxAttempts) {
    this.maxAttempts = maxAttempts;
  }
}
