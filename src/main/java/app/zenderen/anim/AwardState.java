package app.zenderen.anim;

/**
 * Six award display states; BannerConfig indexes its table by their ordinals.
 */
public enum AwardState {
    DEFAULT,
    COMPACT,
    EXPANDED,
    FULLSCREEN,
    MINIMIZED,
    ALTERNATE
}
