package app.fragment.holder;

import core.strings.ByteStringDecoder;
import core.strings.StringDecoder;

import runtime.checks.Preconditions;

public final class FactoryFragmentHolder extends ReferenceHolder {
    public FactoryFragmentHolder(Object instance, FragmentSupplier factory) {
        super(instance);
        Preconditions.requireNonNullValue(instance, ByteStringDecoder.decode(new byte[]{}, 46));
        Preconditions.requireNonNullValue(factory, StringDecoder.decode(new byte[]{}, 149));
    }
}
