/*
 * Holder that stores an instance and requires both it and a PageEvent value to be non-null; the
 * PageEvent value is checked but not stored.
 */
package app.fragment.holder;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import app.feed.fragment.page.holder.PageEvent;

import runtime.checks.Preconditions;

public final class ViewFragmentHolder extends ReferenceHolder {
    public ViewFragmentHolder(Object instance, PageEvent creator) {
        super(instance);
        Preconditions.requireNonNullValue(instance, ByteStringDecoder.decode(new byte[]{}, 98));
        Preconditions.requireNonNullValue(creator, StringDecoder.decode(new byte[]{}, 159));
    }
}
