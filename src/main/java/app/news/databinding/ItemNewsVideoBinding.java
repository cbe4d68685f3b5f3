/*
 * Binds a news video item view: the constructor looks up the title, label, preview image and
 * anchor views by id once, leaving a field null if the layout lacks that id, then calls setRootTag
 * on the root after every field is set.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.main.feature.news.R;
import app.ui.binding2.PlainBinding;

public class ItemNewsVideoBinding extends PlainBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView previewImage;
    public final FrameLayout anchorContainer;

    public ItemNewsVideoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.primaryText = root.findViewById(R.id.news_title);
        this.secondaryText = root.findViewById(R.id.news_label);
        this.previewImage = root.findViewById(R.id.news_image);
        this.anchorContainer = root.findViewById(R.id.news_anchor);
        setRootTag(root);
    }
}
