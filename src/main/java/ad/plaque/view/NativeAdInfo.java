/*
 * Wraps ad content in a NativeData subclass that another component fills in field by field and
 * then reads back. Each setter writes straight into a field inherited from NativeData, and each
 * getter returns the same field, so values are only as complete as the setters already called.
 * Nothing in this class sets the media and download listeners or the ad item that their getters
 * return.
 */
package ad.plaque.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.vimedia.ad.nat.NativeData;

import app.ad.model.AdItem;

import java.util.List;

/**
 * Adds no validation, copying or defaults: every value is stored and returned exactly as given,
 * including null.
 */
public class NativeAdInfo extends NativeData {

    public NativeAdInfo(Context context, AdItem adItem) {
        super(context, adItem);
    }

    public void setButtonText(String buttonText) {
        this.mButtonText = buttonText;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setRegisterListener(NativeData.RegisterListener listener) {
        this.mRegisterListener = listener;
    }

    /**
     * Returns whatever setMediaView last stored, or the inherited initial value if it was never
     * called.
     */
    @Override
    public View getMediaView() {
        return mediaView;
    }

    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }

    public Object getData() {
        return this.data;
    }

    public void setLogoBitmap(Bitmap bitmap) {
        this.mLogoBitmap = bitmap;
    }

    public void setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public String getButtonText() {
        return mButtonText;
    }

    public NativeData.MediaListener getMediaListener() {
        return mMediaListener;
    }

    @Override
    public String getDesc() {
        return mDesc;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public NativeData.DownloadListener getDownloadListener() {
        return mDownloadListener;
    }

    public AdItem getADParam() {
        return mADParam;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }


    /**
     * Appends to the existing image list rather than replacing it, so calling this twice with the
     * same list duplicates every entry.
     */
    public void addImages(List<String> images) {
        this.mImageList.addAll(images);
    }
}
