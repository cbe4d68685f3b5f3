/*
 * Holds one shared instance, reachable directly or through Companion.getInstance. Its updated flag
 * is volatile, so a write on one thread is seen by reads on others.
 */
package app.ui.main.widget.data;

public final class DonutDataModel {
    public static final Companion Companion = new Companion();
    public static final DonutDataModel instance = new DonutDataModel();

    public volatile boolean updated;

    public final void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public static final class Companion {
        public final DonutDataModel getInstance() {
            return instance;
        }
    }
}
