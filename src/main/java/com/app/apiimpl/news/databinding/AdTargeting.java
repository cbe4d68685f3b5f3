/*
 * Holds the views of a news ad item. The constructor looks up six views by id in the given root,
 * then calls setRootTag from PlainBinding on that root. Several field names differ from their ids:
 * linkText holds news_title, summaryText holds news_subtitle, statusText holds news_label and
 * adContainer holds news_anchor. A field is null when its id is missing from the layout.
 */
package com.app.apiimpl.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.main.feature.news.R;
import app.ui.binding2.PlainBinding;

public class AdTargeting extends PlainBinding {
    public final TextView linkText;
    public final ImageView coverImage;
    public final TextView summaryText;
    public final TextView statusText;
    public final ImageView iconImage;
    public final FrameLayout adContainer;

    public AdTargeting(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.linkText = root.findViewById(R.id.news_title);
        this.coverImage = root.findViewById(R.id.news_image);
        this.summaryText = root.findViewById(R.id.news_subtitle);
        this.statusText = root.findViewById(R.id.news_label);
        this.iconImage = root.findViewById(R.id.news_ad_logo);
        this.adContainer = root.findViewById(R.id.news_anchor);
        setRootTag(root);
    }
}
