/*
 * The same pass-through function as the path mapper, with its own shared INSTANCE; RouteTable
 * applies it to group, artifact and version while joining the signature prefix.
 */
package app.network.values;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.strings.codec.ByteStringDecoder;

public final class StringIdentityMapper extends Lambda
        implements Function1 {
    public static final StringIdentityMapper INSTANCE = new StringIdentityMapper();

    public StringIdentityMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return validate((String) p1);
    }

    public final CharSequence validate(String it) {
        Intrinsics.checkNotNullParameter(it, ByteStringDecoder.decode(new byte[]{}, 232));
        return it;
    }
}
