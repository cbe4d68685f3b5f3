/*
 * Stateless event singleton; launchSafe posts it once its block finishes without error.
 */
package app.ui.base;

public final class LoadingEvent extends UiEvent {

    public static final LoadingEvent instance = new LoadingEvent();

    public LoadingEvent() {
        super(null);
    }
}
