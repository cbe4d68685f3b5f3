package com.game.app.common.user.data;

import app.data.rule.ZoomController;

public final class UserData {
    public static final Companion Companion = new Companion();
    public static final UserData instance = new UserData();

    // The cash balance the money views show.
    public final float getMoney() {
        return ZoomController.COMPANION.getInstance().currentValue();
    }

    // The amount that can be withdrawn at most, the one the other games pass to the withdraw dialog.
    public final float getCash() {
        return 100.0F;
    }

    public static final class Companion {
        public final UserData getInstance() {
            return instance;
        }
    }
}
