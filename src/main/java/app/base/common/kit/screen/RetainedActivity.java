package app.base.common.kit.screen;

/**
 * Marks an activity that stays open when the app's activities are closed on going to the background.
 */
public interface RetainedActivity {
}
