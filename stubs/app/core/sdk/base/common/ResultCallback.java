package app.core.sdk.base.common;

// Stand-in for the ad SDK core's content types (ads, mm config, xyx, game).
public enum ResultCallback {
    CTYPE_AD, CTYPE_MM, CTYPE_XYX, CTYPE_GAME
}
