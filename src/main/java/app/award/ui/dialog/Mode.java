/*
 * Five constants, FIRST, SECOND, THIRD, AWARD and COUNTDOWN, with ordinals 0 to 4.
 */
package app.award.ui.dialog;

public enum Mode {
    FIRST,
    SECOND,
    THIRD,
    AWARD,
    COUNTDOWN
}
