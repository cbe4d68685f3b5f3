package app.ads.request;

import app.framework.kit.ui.view.fragment.ContextHolder;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder2;

/**
 * Represents a simple immutable key/value entry composed of:
 *
 * - [key]: the string identifier associated with the entry
 * - [value]: a ContextHolder
 *
 * Null values are not permitted when the instance is constructed.
 */
public final class KeyValue {

    /** The identifier of the entry. */
    public final String key;

    /** The ContextHolder associated with the entry. */
    public final ContextHolder value;

    /**
     * Constructs a new instance and enforces that both constructor
     * arguments are non-null. If either value is null, an exception is thrown.
     *
     * @param key the string identifier
     * @param value a ContextHolder instance
     */
    public KeyValue(String key, ContextHolder value) {

        Intrinsics.checkNotNullParameter(
                key,
                StringDecoder2.decode(new byte[]{}, 238)
        );

        Intrinsics.checkNotNullParameter(
                value,
                StringDecoder2.decode(new byte[]{}, 128)
        );

        this.key = key;
        this.value = value;
    }

    /** Returns the key string. */
    public final String getKey() {
        return key;
    }

    /** Returns the ContextHolder associated with this entry. */
    public final ContextHolder getValue() {
        return value;
    }
}
