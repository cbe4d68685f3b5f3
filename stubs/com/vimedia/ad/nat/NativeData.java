package com.vimedia.ad.nat;

// Stand-in for the vimedia ad SDK's native ad data: a plain holder of the ad's texts.
public class NativeData {
    public String title = "";

    public String getTitle() {
        return title;
    }
}
