package ads.vigame.nativead.common;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LayoutIds {
    public static final int vigame_video_close = R.drawable.vigame_video_close;
}
