/*
 * Holder that stores an instance and requires both it and a LayoutIds value to be non-null; the
 * LayoutIds value is checked but not stored.
 */
package app.fragment.holder;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import app.feed.fragment.page.holder.LayoutIds;

import runtime.checks.Preconditions;

public final class FactoryFragmentHolder extends ReferenceHolder {
    public FactoryFragmentHolder(Object instance, LayoutIds factory) {
        super(instance);
        Preconditions.requireNonNullValue(instance, ByteStringDecoder.decode(new byte[]{}, 46));
        Preconditions.requireNonNullValue(factory, StringDecoder.decode(new byte[]{}, 149));
    }
}
