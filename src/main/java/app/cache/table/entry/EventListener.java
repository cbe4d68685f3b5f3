package app.cache.table.entry;

// Listener of the full-page ad page: each hook is called once for its ad event; subclasses take the ones they need.
public class EventListener {
    public void onShown() {
    }

    public void onClicked() {
    }

    public void onClosed() {
    }

    public void onFailed() {
    }
}
