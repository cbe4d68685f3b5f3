/*
 * ARouter provider type with no methods of its own beyond those of IProvider.
 */
package com.tz.gg.thrid.a.sdk;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SdkAnalyse extends IProvider {
}
