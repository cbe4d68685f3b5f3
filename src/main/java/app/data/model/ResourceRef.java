package app.data.model;

import com.core.widget.header.HeaderAction;

// A titled header row of the home list: its title, its text and its action.
public final class ResourceRef {
    public final String name;
    public final String text;
    public final HeaderAction action;

    public ResourceRef(String name, String text, HeaderAction action) {
        this.name = name;
        this.text = text;
        this.action = action;
    }

    public final String getName() {
        return this.name;
    }
}
