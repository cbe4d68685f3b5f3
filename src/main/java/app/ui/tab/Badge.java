package app.ui.tab;

// A tab view that shows a badge: a number, or a plain dot.
public interface Badge {
    void setBadge(int count);

    void setBadge(boolean shown);
}
