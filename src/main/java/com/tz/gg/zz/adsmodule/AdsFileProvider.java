/*
 * Subclasses FileProvider unchanged, giving the ads module its own provider class.
 */
package com.tz.gg.zz.adsmodule;

import androidx.core.content.FileProvider;

public final class AdsFileProvider extends FileProvider {
}
