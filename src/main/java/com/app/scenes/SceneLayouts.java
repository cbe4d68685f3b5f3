package com.app.scenes;

import net.kandroidlua.fectspower.exy.rql.R;

public final class SceneLayouts {
    public static final int scenes_fragment_landing_header_network_check = R.layout.scenes_fragment_landing_header_network_check;
    public static final int scenes_item_task = R.layout.scenes_item_task;
}
