/*
 * Exposes one color resource id under a short app-level name.
 */
package app;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ResourceIds {
    public static final int kits_bottom_text = R.color.kits_bottom_text;
}
