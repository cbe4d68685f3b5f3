/*
 * Binds a news item with three images: the constructor finds the title, label, image row, three
 * images and anchor container by id once, then calls setRootTag on the root after every field is
 * set.
 */
package app.news.ui.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.main.feature.news.R;
import app.ui.binding2.PlainBinding;

public class NewsThreeImageBinding extends PlainBinding {
    public final TextView tvTitle;
    public final TextView tvLabel;
    public final LinearLayout imageContainer;
    public final ImageView ivImage1;
    public final ImageView ivImage2;
    public final ImageView ivImage3;
    public final FrameLayout anchorView;

    public NewsThreeImageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.news_title);
        this.tvLabel = root.findViewById(R.id.news_label);
        this.imageContainer = root.findViewById(R.id.news_images);
        // The first image uses news_image, the same id the single-image item uses, while the
        // second and third have their own ids.
        this.ivImage1 = root.findViewById(R.id.news_image);
        this.ivImage2 = root.findViewById(R.id.news_image2);
        this.ivImage3 = root.findViewById(R.id.news_image3);
        this.anchorView = root.findViewById(R.id.news_anchor);
        setRootTag(root);
    }
}
