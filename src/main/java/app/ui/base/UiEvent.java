/*
 * Base type for the events a BaseViewModel posts to its state LiveData.
 */
package app.ui.base;

public abstract class UiEvent {

    public UiEvent() {
    }

    // 供子类通过构造标记调用
    public UiEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
