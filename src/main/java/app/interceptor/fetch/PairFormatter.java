package app.interceptor.fetch;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PairFormatter extends Lambda<CharSequence> implements Function1<Pair<? extends String, ? extends String>, CharSequence> {
    public static final PairFormatter INSTANCE = new PairFormatter();

    public PairFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Pair<? extends String, ? extends String> pair) {
        return (String) pair.getFirst() + '=' + ((String) pair.getSecond());
    }
}
