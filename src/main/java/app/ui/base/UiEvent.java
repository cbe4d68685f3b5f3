package app.ui.base;

public abstract class UiEvent {

    public UiEvent() {
    }

    // 供子类通过构造标记调用
    public UiEvent(oOO0o0OO.oOO0oo0.oO0OOooO.o0o0000o_2 marker) {
        this();
    }
}
