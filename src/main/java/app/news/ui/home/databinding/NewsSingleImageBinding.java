/*
 * Binds a news item with one image: the constructor finds the title, label, image and anchor
 * container by id, leaving a field null where the layout has no such id, then calls setRootTag on
 * the root.
 */
package app.news.ui.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.main.feature.news.R;
import app.ui.binding2.PlainBinding;

public class NewsSingleImageBinding extends PlainBinding {
    public final TextView tvTitle;
    public final TextView tvLabel;
    public final ImageView ivImage;
    public final FrameLayout anchorView;

    public NewsSingleImageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.news_title);
        this.tvLabel = root.findViewById(R.id.news_label);
        this.ivImage = root.findViewById(R.id.news_image);
        this.anchorView = root.findViewById(R.id.news_anchor);
        setRootTag(root);
    }
}
