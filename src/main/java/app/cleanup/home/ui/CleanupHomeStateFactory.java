/*
 * Supplies the fragment's lazily created state holder: each invoke builds a new FingerHelper from
 * null, null, false and null, and the Lazy caches the first one.
 */
package app.cleanup.home.ui;

import com.tencent.mm.opensdk.modelbiz.FingerHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CleanupHomeStateFactory extends Lambda<FingerHelper> implements Function0<FingerHelper> {
    public static final CleanupHomeStateFactory INSTANCE = new CleanupHomeStateFactory();

    public CleanupHomeStateFactory() {
        super(0);
    }

    @Override
    public final FingerHelper invoke() {
        return new FingerHelper(null, null, false, null);
    }
}
