/*
 * Hand-written binding for the hotspot content layout; it looks up the title, subtitle, SSID and
 * password text views once, at construction.
 */
package app.hotspot.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class ContentBinding extends PlainBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView ssidText;
    public final TextView passwordText;
    public boolean hasPassword;

    public ContentBinding(View root) {
        super((Object) null, root);
        // findViewById gives null when the layout lacks an id, so the layout must keep all four.
        this.titleText = root.findViewById(R.id.hotspot_title_text);
        this.subtitleText = root.findViewById(R.id.hotspot_subtitle_text);
        this.ssidText = root.findViewById(R.id.hotspot_ssid_text);
        this.passwordText = root.findViewById(R.id.hotspot_password_text);
    }

    public void setHasPassword(boolean hasPassword) {
        // Only stored; nothing in this class updates a view from it.
        this.hasPassword = hasPassword;
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // When attachToParent is true, inflate returns the container, and the lookups then search
        // the whole container.
        return new ContentBinding(inflater.inflate(R.layout.hotspot_fragment_content, container, attachToParent));
    }
}
