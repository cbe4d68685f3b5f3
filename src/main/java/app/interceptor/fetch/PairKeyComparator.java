package app.interceptor.fetch;

import java.util.Comparator;

import kotlin.Pair;

public final class PairKeyComparator implements Comparator<Pair<? extends String, ? extends String>> {
    @Override
    public int compare(Pair<? extends String, ? extends String> pair, Pair<? extends String, ? extends String> pair2) {
        if (pair == null && pair2 == null) {
            return 0;
        }
        if (pair == null) {
            return 1;
        }
        if (pair2 == null) {
            return -1;
        }
        return ((String) pair.getFirst()).compareTo((String) pair2.getFirst());
    }
}
