/*
 * Builds the LottieOverlay for AwardDialog's lazy delegate. Each invoke creates a new overlay,
 * with the mask 7 asking for defaults in place of the three given values.
 */
package app.award.ui.dialog;

import app.zenderen.anim.LottieOverlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AwardDialogStateFactory extends Lambda<LottieOverlay> implements Function0<LottieOverlay> {
    public static final AwardDialogStateFactory instance = new AwardDialogStateFactory();

    public AwardDialogStateFactory() {
        super(0);
    }

    @Override
    public final LottieOverlay invoke() {
        return new LottieOverlay(null, null, false, 7, null);
    }
}
