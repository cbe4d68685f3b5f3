/*
 * Callback receiving two values of caller-chosen types when something finishes.
 */
package app.ui.kit.callback;

public interface FinishCallback<A, B> {
    void onFinish(A first, B second);
}
