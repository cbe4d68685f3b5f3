/*
 * Describes a source of one string value that can be read directly or delivered through a
 * callback, plus a default used when nothing else is given. ValueProviderHolder wraps a Kotlin
 * lazy whose factory builds an EmptyValueProvider on the first getValue call. Every later call
 * returns that same object. EmptyValueProvider answers with an empty string both ways.
 */
package sdk.ads.api;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sdk.util.text.codec.decode.AltStringDecoder;

public interface ValueProvider {

    String getValue();

    void loadValue(app.core.module.callback.Callback2<String> layoutIds);

    public static final class ValueProviderHolder {
        public static final ValueProviderHolder INSTANCE = new ValueProviderHolder();
        /**
         * Kotlin's default lazy mode is synchronized, so the factory runs once even when the first
         * accesses happen at the same time.
         */
        public static final Lazy lazyValue = LazyKt.lazy(EmptyValueProviderFactory.INSTANCE);

        public final ValueProvider getValue() {

            return (ValueProvider) lazyValue.getValue();
        }

        public static final class EmptyValueProviderFactory extends Lambda<EmptyValueProvider> implements Function0<EmptyValueProvider> {

            public static final EmptyValueProviderFactory INSTANCE = new EmptyValueProviderFactory();

            public EmptyValueProviderFactory() {
                super(0);
            }

            @Override
            public final EmptyValueProvider invoke() {

                return new EmptyValueProvider();
            }
        }
    }

    public static final class EmptyValueProvider implements ValueProvider {

        @Override
        public String getValue() {

            return "";
        }

        @Override
        public void loadValue(app.core.module.callback.Callback2<String> layoutIds) {

            Intrinsics.checkNotNullParameter(layoutIds, AltStringDecoder.decode(new byte[] {}, 170));
            // The callback runs right away on the caller's thread, before loadValue returns.
            layoutIds.onResult("");
        }
    }

    /**
     * Lets callers reach the holder singleton as ValueProvider.holder.
     */
    public static final ValueProviderHolder holder = ValueProviderHolder.INSTANCE;
}
