/*
 * Reads an XML config from a bundled asset through XmlConfigReader, supplying the stream and root
 * tag that the base class parses. One shared instance is created lazily by AssetLoaderInitializer,
 * which loads the entries before returning it, and Companion.getInstance is how callers reach it.
 */
package app.log2;

import java.io.InputStream;

import app.sysprop.XmlConfigReader;
import app.strings.codec.ByteStringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssetLoader extends XmlConfigReader {
    public static final Companion Companion = new Companion(null);
    public static final Lazy instanceHolder = LazyKt.lazy(AssetLoaderInitializer.INSTANCE);

    static {
        // 类加载时解密一个常量，结果未被使用
        ByteStringDecoder.StringDecoder.decode(new byte[0], 3);
    }

    public static final Lazy getInstanceHolder() {
        return instanceHolder;
    }

    @Override
    public InputStream openInputStream() {
        try {
            // Asset errors such as IOException pass through rethrow unchanged, so callers get the
            // original exception type rather than a wrapper.
            InputStream open = getContext().getAssets().open(ByteStringDecoder.StringDecoder.decode(new byte[0], 127));
            Intrinsics.checkNotNullExpressionValue(open, ByteStringDecoder.StringDecoder2.decode(new byte[0], 196));
            return open;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getRootTag() {
        return ByteStringDecoder.StringDecoder.decode(new byte[0], 225);
    }

    // 不声明受检异常，原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final AssetLoader getInstance() {
            Lazy instanceHolder = AssetLoader.getInstanceHolder();
            AssetLoader.Companion companion = AssetLoader.Companion;
            // The first call runs AssetLoaderInitializer; later calls return the same instance.
            return (AssetLoader) instanceHolder.getValue();
        }
    }
}
