package app.cleanup.home.ui;

import app.main.guide.state.GuideStateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CleanupHomeStateFactory extends Lambda<GuideStateHolder> implements Function0<GuideStateHolder> {
    public static final CleanupHomeStateFactory INSTANCE = new CleanupHomeStateFactory();

    public CleanupHomeStateFactory() {
        super(0);
    }

    @Override
    public final GuideStateHolder invoke() {
        return new GuideStateHolder(null, null, false, 7, null);
    }
}
