package com.vimedia.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.ad.model.AdItem;

// Stand-in for the vimedia ad SDK's native ad data: a plain holder of the ad's texts, images, views and listeners.
public class NativeData {
    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public String mIconUrl;
    public String mAdType = "";
    public Bitmap mLogoBitmap;
    public Bitmap mImageBitmap;
    public View mediaView;
    public List<String> mImageList = new ArrayList<>();
    public Object data;
    public String renderType;
    public RegisterListener mRegisterListener;
    public MediaListener mMediaListener;
    public DownloadListener mDownloadListener;
    public AdItem mADParam;
    public final List<View> registeredViews = new ArrayList<>();

    public NativeData() {
    }

    public NativeData(Context context, AdItem adItem) {
        this.mADParam = adItem;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public Bitmap getAdLogo() {
        return mLogoBitmap;
    }

    public Bitmap getLogoBitmap() {
        return mLogoBitmap;
    }

    public Bitmap getImageBitmap() {
        return mImageBitmap;
    }

    public String getAdType() {
        return mAdType;
    }

    public View getMediaView() {
        return mediaView;
    }

    public List<String> getImageList() {
        return mImageList;
    }

    public List<String> getImageUrls() {
        return mImageList;
    }

    public AdItem getADParam() {
        return mADParam;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.mDownloadListener = listener;
    }

    public void setVideoListener(MediaListener listener) {
        this.mMediaListener = listener;
    }

    // Keeps the clickable views the app hands over; the SDK would report clicks on them.
    public void registerView(ViewGroup container, List<View> clickViews, ViewGroup.LayoutParams params) {
        registeredViews.clear();
        if (clickViews != null) {
            registeredViews.addAll(clickViews);
        }
    }

    public interface RegisterListener {
        void onRegistered(View view);
    }

    public interface MediaListener {
        void onVideoLoad();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onVideoAdStartPlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onVideoError(int code, String message);
    }

    public interface DownloadListener {
        void onIdle();

        void onFailed(int code, String message);

        void onProgress(int progress);

        void onInstalled();
    }
}
