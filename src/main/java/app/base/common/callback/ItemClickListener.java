/*
 * A callback that receives three values of caller-chosen types at once.
 */
package app.base.common.callback;

public interface ItemClickListener<A, B, C> {
    void onResult(A first, B second, C third);
}
