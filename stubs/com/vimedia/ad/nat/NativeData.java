package com.vimedia.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the vimedia ad SDK's native ad data: a plain holder of the ad's texts, images and views.
public class NativeData {
    public String title = "";
    public String desc = "";
    public String buttonText = "";
    public String iconUrl = "";
    public String adType = "";
    public Bitmap adLogo;
    public View mediaView;
    public List<String> imageList = new ArrayList<>();
    public List<View> registeredViews = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public String getAdType() {
        return adType;
    }

    public View getMediaView() {
        return mediaView;
    }

    public List<String> getImageList() {
        return imageList;
    }

    // Keeps the clickable views the app hands over; the SDK would report clicks on them.
    public void registerView(ViewGroup container, List<View> clickViews, ViewGroup.LayoutParams params) {
        registeredViews.clear();
        if (clickViews != null) {
            registeredViews.addAll(clickViews);
        }
    }
}
