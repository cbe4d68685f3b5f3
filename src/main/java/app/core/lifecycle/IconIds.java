/*
 * Holds int constants named as icon resource IDs. As compile-time constants, their values are
 * copied into the classes that read them, so a change needs those classes rebuilt.
 */
package app.core.lifecycle;

/**
 * 图标资源ID
 */
@SuppressWarnings("unused")
public final class IconIds {
    public static final int api_icon_progress = 2131623937;

    public static final int ic_launcher = 2131623941;

    public static final int tab__ic_03 = 2131623964;
    public static final int tab__ic_04 = 2131623965;

    public static final int open__icon_cunchu = 2131623949;
    public static final int open__icon_map = 2131623950;
    public static final int open__icon_sheb = 2131623951;

}
