/*
 * Reads the guide type from the stored scale mode in ScaleSettings afresh on each call.
 */
package com.vellafen.module.quavilor.manager;

import app.scale.ScaleSettings;

public final class QuavilorGuide {
    public final int getGuideType() {
        return ScaleSettings.Companion.getInstance().loadScaleMode();
    }
}
