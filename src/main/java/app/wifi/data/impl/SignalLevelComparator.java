/*
 * Sorts ScanResult objects strongest first by comparing the second level with the first. For -40
 * and -70 the result is negative, so -40 comes first.
 */
package app.wifi.data.impl;

import android.net.wifi.ScanResult;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SignalLevelComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((ScanResult) t2).level), Integer.valueOf(((ScanResult) t).level));
    }
}
