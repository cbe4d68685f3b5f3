package app.feed.model;

public final class FeedItem {
    public String linkUrl;
    public String footer = "";

    public final String getLinkUrl() {
        return this.linkUrl;
    }

    public final void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final void setFooter(String footer) {
        this.footer = footer;
    }
}
