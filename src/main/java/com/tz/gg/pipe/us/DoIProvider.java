/*
 * ARouter provider contract whose implementations perform their single action when run is called.
 */
package com.tz.gg.pipe.us;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DoIProvider extends IProvider {
    void run();
}
