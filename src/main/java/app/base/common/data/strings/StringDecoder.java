/*
 * Each getter returns a fixed string, /StringDecoder/ followed by the getter's name, so every
 * value differs from the others and stays the same on each call; INSTANCE holds no state.
 */
package app.base.common.data.strings;

public final class StringDecoder {
    public static final StringDecoder INSTANCE = new StringDecoder();

    /**
     * The popup open, close and dismiss values differ only by getter name, so each event stays
     * distinct.
     */
    public final String getPopupOpenEvent() { return "/StringDecoder/getPopupOpenEvent"; }

    public final String getPopupCloseEvent() { return "/StringDecoder/getPopupCloseEvent"; }

    public final String getPopupDismissEvent() { return "/StringDecoder/getPopupDismissEvent"; }

    public final String getAnimationAssetName() { return "/StringDecoder/getAnimationAssetName"; }

    public final String getBannerKey() { return "/StringDecoder/getBannerKey"; }

    public final String getBannerLoadedEvent() { return "/StringDecoder/getBannerLoadedEvent"; }

    public final String getCloseClickEvent() { return "/StringDecoder/getCloseClickEvent"; }

    public final String getScreenShownEvent() { return "/StringDecoder/getScreenShownEvent"; }
}
