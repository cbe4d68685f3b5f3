package app.base.lib.config.constants;

public final class Strings {
    public static final Strings INSTANCE = new Strings();

    public final String popupShowEvent() { return "/Strings/popupShowEvent"; }

    public final String popupCloseEvent() { return "/Strings/popupCloseEvent"; }

    public final String popupDismissEvent() { return "/Strings/popupDismissEvent"; }
}
