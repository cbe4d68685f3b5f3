package com.vimedia.social;

import com.social.callback.ResultCallback;
import com.social.callback.SocialResult;

import java.util.Collections;

// Stand-in for the vimedia social SDK's SocialManager: no WeChat app is here, so a login answers a failure and a user-info request answers no user, through the callback.
public final class SocialManager {
    public static final SocialManager instance = new SocialManager();

    public static SocialManager getInstance() {
        return instance;
    }

    public void login(int type, ResultCallback callback) {
        callback.onResult(new SocialResult(-1, "WeChat is not installed", Collections.<String, String>emptyMap()));
    }

    public void updateUserInfo(int type, ResultCallback callback) {
        callback.onResult(null);
    }
}
