/*
 * Two callbacks for a reload: one started from an empty state, one from an error state.
 */
package stateful.reload.callback;

public interface ReloadingListener {
    void onEmptyReload();

    void onErrorReload();
}
