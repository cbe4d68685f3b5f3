/*
 * Logs the guide's show and click events through EventDispatcher under fixed names. The scale
 * click appends guideType directly, so type "x" logs "quavilor_scale_guide_click_x".
 */
package app.module.feature.quavilor.report;

import analytics.throttle.EventDispatcher;

public final class GuideReporter {
    public static final GuideReporter INSTANCE = new GuideReporter();

    public final void reportShow() {
        EventDispatcher.INSTANCE.log("quavilor_guide_show");
    }

    public final void reportTargetClick() {
        EventDispatcher.INSTANCE.log("quavilor_guide_target_click");
    }

    public final void reportMaskClick() {
        EventDispatcher.INSTANCE.log("quavilor_guide_mask_click");
    }

    public final void reportCloseClick() {
        EventDispatcher.INSTANCE.log("quavilor_guide_close_click");
    }

    public final void reportScaleTargetClick(String guideType) {
        EventDispatcher.INSTANCE.log("quavilor_scale_guide_click_" + guideType);
    }
}
