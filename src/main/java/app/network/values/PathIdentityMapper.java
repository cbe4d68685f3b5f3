/*
 * A stateless one-argument function whose shared INSTANCE hands back each string it receives,
 * unchanged, after a null check; RouteTable uses it as the element transform when joining
 * segments.
 */
package app.network.values;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.strings.StringDecoder;

public final class PathIdentityMapper extends Lambda
        implements Function1 {
    public static final PathIdentityMapper INSTANCE = new PathIdentityMapper();

    public PathIdentityMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return validate((String) p1);
    }

    public final CharSequence validate(String it) {
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, 28));
        return it;
    }
}
