/*
 * Holds fixed string keys for a fragment tag, several events and an animation path. Each key comes
 * from its own getter on the one shared instance.
 */
package app.base.lib.config.constants;

public final class Strings {
    public static final Strings INSTANCE = new Strings();

    public final String fragmentTag() { return "/Strings/fragmentTag"; }

    public final String closeNewsClickEvent() { return "/Strings/closeNewsClickEvent"; }

    public final String pageShowEvent() { return "/Strings/pageShowEvent"; }

    public final String animationPath() { return "/Strings/animationPath"; }

    public final String popupShowEvent() { return "/Strings/popupShowEvent"; }

    public final String popupCloseEvent() { return "/Strings/popupCloseEvent"; }

    public final String popupDismissEvent() { return "/Strings/popupDismissEvent"; }
}
