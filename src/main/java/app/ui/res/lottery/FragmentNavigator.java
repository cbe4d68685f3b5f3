/*
 * Re-exports two view IDs from R under their own names.
 */
package app.ui.res.lottery;

import net.kandroidlua.fectspower.exy.rql.R;

public final class FragmentNavigator {
    public static final int residue_degree_sv = R.id.residue_degree_sv;
    public static final int residue_degree_tv = R.id.residue_degree_tv;
}
