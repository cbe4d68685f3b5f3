/*
 * Five playback states, from start through pause and resume to completion or error.
 */
package app.feed.fragment.page.holder;

public enum LayoutIds {
    PLAY_START,
    PLAY_PAUSED,
    PLAY_RESUME,
    PLAY_COMPLETED,
    PLAY_ERROR
}
