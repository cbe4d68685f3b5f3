package com.social.callback;

// Stand-in for the vimedia social SDK's result callback.
public interface ResultCallback {
    void onResult(SocialResult result);
}
