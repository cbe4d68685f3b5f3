/*
 * Holds one app's entry in a selectable list: its name, whether it is a system app, an optional
 * JunkItem and a selection flag, all mutable through public fields or setters. The mask
 * constructor replaces the arguments whose bits are set with defaults and then delegates to the
 * four-argument constructor, which rejects a null name. equals and hashCode both cover all four
 * fields, so items that compare equal also hash equal.
 */
package app.model;

import cleaner.api.model.JunkItem;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.checks.Preconditions;

public final class AppItem {

    public String name;

    public boolean system;

    public JunkItem settings;

    /** 是否选中 */
    public boolean selected;

    public AppItem() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every argument is replaced: name becomes "", system
        // and selected become false, and settings becomes null, which keeps the null name from
        // reaching the non-null check.
        this(null,false,null,false,15,null);
    }

    public AppItem(String name, boolean system, JunkItem settings, boolean selected) {
        Preconditions.requireNonNullValue(name, ByteStringDecoder.decode(new byte[]{}, 118));
        this.name = name;
        this.system = system;
        this.settings = settings;
        this.selected = selected;
    }
	
	public AppItem(String name, boolean system, JunkItem settings, boolean selected, int mask, DefaultConstructorMarker marker){
		this(
			(mask & 1) != 0 ? "" : name,
			(mask & 2) != 0 ? false : system,
			(mask & 4) != 0 ? null : settings,
			(mask & 8) != 0 ? false : selected
			);
		
	}

    /**
     * 获取 name
     */
    public final String getName() {
        return name;
    }

    /**
     * 设置 name
     */
    public final void setName(String p0) {
        // The setter keeps the same non-null rule as the constructor, but assigning the public
        // field directly skips it.
        Preconditions.requireNonNullValue(p0, ByteStringDecoder.decode(new byte[]{}, 57));
        name = p0;
    }

    public final boolean isSystem() {
        return system;
    }

    /**
     * 设置 system
     */
    public final void setSystem(boolean p0) {
        system = p0;
    }

    public final JunkItem getSettings() {
        return settings;
    }

    public final void setSettings(JunkItem junkItem) {
        settings = junkItem;
    }

    /**
     * 是否选中
     */
    public final boolean isSelected() {
        return selected;
    }

    /**
     * 是否选中
     */
    public final void setSelected(boolean bool) {
        selected = bool;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 232));
        sb.append(name);
        sb.append(ByteStringDecoder.decode(new byte[]{}, 114));
        sb.append(system);
        sb.append(ByteStringDecoder.decode(new byte[]{}, 214));
        sb.append(settings);
        sb.append(ByteStringDecoder.decode(new byte[]{}, 163));
        sb.append(selected);
        sb.append(ByteStringDecoder.decode(new byte[]{}, 193));
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
       if (this != obj) {
            if (obj instanceof AppItem) {
                AppItem appItem = (AppItem)obj;
                // Names and settings are compared with Preconditions.areEqual and the flags with
                // !=. Any differing field makes the items unequal, while the same reference
                // short-circuits to true above.
                if (!Preconditions.areEqual(name, appItem.name) || system != appItem.system || !Preconditions.areEqual(settings, appItem.settings) || selected != appItem.selected) return false;
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = (name != null ? name.hashCode() : 0) * 31;
        boolean p0 = system;
        int j = 1;
        i = (31 * (i + (p0 ? 1 : 0))+ (settings != null ? settings.hashCode() : 0));
        // j starts at 1 and becomes 0 only when not selected, so the last term equals selected ? 1
        // : 0. With name and settings null, system true and selected false, the result is 31 * (31
        // * 1) + 0 = 961.
        if (!  selected) j = selected?1:0;
        return 31 * i + j;
    }
	
}
