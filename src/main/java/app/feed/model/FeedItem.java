/*
 * Mutable data holder for one feed entry: text fields, a tag list, an integer type, flags and two
 * view callbacks. Every field is public and also has a plain getter and setter, so reads and
 * writes through either route see the same value. Nothing is validated or copied on the way in or
 * out.
 */
package app.feed.model;

import android.view.View;

import java.util.List;

import app.core.module.callback.Callback2;

public final class FeedItem {
    public String linkUrl;
    /**
     * Starts as an empty string rather than null, so readers of an untouched item get text. Title,
     * subtitle and the other strings start null.
     */
    public String footer = "";
    public String title;
    public String subtitle;
    public String label;
    public String description;
    /**
     * Kept by reference: setTags stores the caller's list and getTags hands that same list back,
     * so later changes to it show through the item.
     */
    public List<String> tags;
    public int type;
    public String summary;
    public boolean needDownloadApp;
    public String caption;
    /**
     * Callbacks typed on View; both start null, so callers must check before invoking them.
     */
    public Callback2<View> anchorView;
    /**
     * Defaults to true, while needDownloadApp starts false and type starts at 0.
     */
    public boolean enabled = true;
    public Callback2<View> secondaryAnchorView;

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

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final void setTags(List<String> tags) {
        this.tags = tags;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final boolean getNeedDownloadApp() {
        return this.needDownloadApp;
    }

    public final void setNeedDownloadApp(boolean needDownloadApp) {
        this.needDownloadApp = needDownloadApp;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final Callback2<View> getAnchorView() {
        return this.anchorView;
    }

    public final void setAnchorView(Callback2<View> anchorView) {
        this.anchorView = anchorView;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final Callback2<View> getSecondaryAnchorView() {
        return this.secondaryAnchorView;
    }

    public final void setSecondaryAnchorView(Callback2<View> secondaryAnchorView) {
        this.secondaryAnchorView = secondaryAnchorView;
    }
}
