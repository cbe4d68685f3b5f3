/*
 * Holds the two scratchers layout resource ids as constants copied from R.
 */
package app.module.core.scratchers;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ScratchLayout {
    public static final int scratch_fragment_scratchers = R.layout.scratch_fragment_scratchers;
    public static final int scratch_layout_scratchers = R.layout.scratch_layout_scratchers;
}
