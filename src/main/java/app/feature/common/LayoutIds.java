/*
 * Exposes one layout id from the app's R class as a constant in this package.
 */
package app.feature.common;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LayoutIds {
    public static final int open_include_header = R.layout.open_include_header;
}
