/*
 * Loads the images of a native ad through the shared image loader and keeps the resulting bitmaps
 * per ad item in a map. loadAd asks the SDK API for the ad's native data and starts one image load
 * for each non-null URL in its image list. Each successful load appends to a list shared by those
 * callbacks, and the list goes into the map when its size reaches the image list's size. A failed
 * image is reported on the ad item, and an ad with no images is marked failed unless it has a
 * media view or its type is "model".
 */
package ad.nativead.cache;

import android.graphics.Bitmap;

import com.vimedia.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.model.AdItem;
import app.ad.model.AdSdk;
import app.ad.base.common.image.ImageLoader;

/**
 * 原生广告图片缓存类
 */
public class NativeAdCache
{
    public static NativeAdCache instance;
    public HashMap<AdItem, List<Bitmap>> bitmapCache;

    public NativeAdCache()
    {
        new HashMap<AdItem, List<Bitmap>>();
        bitmapCache = new HashMap<AdItem, List<Bitmap>>();
    }

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static NativeAdCache getInstance()
    {
        if (instance == null)
        {
            instance = new NativeAdCache();
        }
        return instance;
    }

    /**
     * 加载数据并缓存图片
     *
     * @param adItem
     */
    public void loadAd(final AdItem adItem)
    {
        if (adItem == null) return;
        // Native data comes from the SDK API for this exact item; a null result falls through to
        // the failure branch below.
        final NativeData nativeData = AdSdk.getApi().getNativeData(adItem);
        if (nativeData != null && nativeData.getImageList() != null && nativeData.getImageList().size() > 0)
        {
            final List<Bitmap> bitmaps = new ArrayList<Bitmap>();
            for (String imageUrl : nativeData.getImageList())
            {
                if (imageUrl != null)
                {
                    ImageLoader.getInstance().loadImage(AdSdk.getApi().getApplication(), imageUrl, new ImageLoader.ImageLoadCallback()
                    {
                        @Override
                        public void onLoaded(String imageUrl, Bitmap bitmap)
                        {
                            bitmaps.add(bitmap);
                            // The image list is read again on each callback; with three URLs the
                            // map entry is written on the third successful load.
                            if (bitmaps.size() == nativeData.getImageList().size())
                            {
                                bitmapCache.put(adItem, bitmaps);
                            }
                        }
                        @Override
                        public void onFailed(String imageUrl, String error)
                        {
                            adItem.reportLoadFail("", "Picture load failed.");
                        }
                    });
                }
            }
        }
        else
        {
            // Because && binds tighter than ||, this fails the ad when data is null, or when there
            // is no media view and the type is not "model"; an empty image list also lands here.
            if (nativeData == null || nativeData.getMediaView() == null && !nativeData.getAdType().equals("model"))
            {
                adItem.failOpen("", "NativeAd load failed.");
            }
        }
    }
}
