/*
 * Orders key/value pairs by key in natural String order, with null pairs placed after all non-null
 * ones; RequestSigner uses it to sort parameters before signing.
 */
package app.config.online;

import java.util.Comparator;
import kotlin.Pair;

public final class ParamComparator implements Comparator<Pair<String, String>> {
    public ParamComparator() {
    }

    /**
     * A non-null pair whose key is null throws NullPointerException, because compareTo is called
     * on it or with it.
     */
    @Override
    public int compare(Pair<String, String> left, Pair<String, String> right) {
        // 两个都为null，视为相等
        if (left == null && right == null) {
            return 0;
        }
        // 左值为null，排在后面
        if (left == null) {
            return 1;
        }
        // 右值为null，排在后面
        if (right == null) {
            return -1;
        }
        // 按first值的字符串顺序排序
        return left.getFirst().compareTo(right.getFirst());
    }
}
