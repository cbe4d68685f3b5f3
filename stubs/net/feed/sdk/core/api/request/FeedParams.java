// Stand-in for the stream SDK's feed parameters (net.feed.sdk): category, cell type and draw mode, as query parameters.
package net.feed.sdk.core.api.request;

import net.feed.sdk.core.api.util.UrlUtils;

public final class FeedParams {
    public String category = "";
    public String cellType = "";
    public boolean drawMode;

    public static FeedParams create() {
        return new FeedParams();
    }

    public static FeedParams copyOf(FeedParams params) {
        FeedParams copy = new FeedParams();
        if (params != null) {
            copy.category = params.category;
            copy.cellType = params.cellType;
            copy.drawMode = params.drawMode;
        }
        return copy;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCellType(String cellType) {
        this.cellType = cellType;
    }

    public void setDrawMode(boolean drawMode) {
        this.drawMode = drawMode;
    }

    public String toQuery() {
        return "category=" + UrlUtils.encode(category) + "&cell_type=" + UrlUtils.encode(cellType) + "&draw=" + (drawMode ? 1 : 0);
    }
}
