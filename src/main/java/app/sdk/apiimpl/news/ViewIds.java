/*
 * Names the container_layout view id after the R.id entry of the same name.
 */
package app.sdk.apiimpl.news;

import app.main.feature.news.R;

public final class ViewIds {
    public static final int container_layout = R.id.container_layout;
}
