package app.base.common.data.strings;

public final class StringDecoder {
    public static final StringDecoder INSTANCE = new StringDecoder();

    public final String getPopupOpenEvent() { return "/StringDecoder/getPopupOpenEvent"; }

    public final String getPopupCloseEvent() { return "/StringDecoder/getPopupCloseEvent"; }

    public final String getPopupDismissEvent() { return "/StringDecoder/getPopupDismissEvent"; }
}
