/*
 * Binds a text-only news item: the title, subtitle and label views are found by id once in the
 * constructor, and setRootTag runs on the root only after all three are set.
 */
package app.news.ui.home.databinding;

import android.view.View;
import android.widget.TextView;

import app.main.feature.news.R;
import app.ui.binding2.PlainBinding;

public class NewsItemBinding extends PlainBinding {
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvLabel;

    public NewsItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.news_title);
        this.tvSubtitle = root.findViewById(R.id.news_subtitle);
        this.tvLabel = root.findViewById(R.id.news_label);
        setRootTag(root);
    }
}
