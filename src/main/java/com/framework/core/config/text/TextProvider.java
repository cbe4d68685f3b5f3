package com.framework.core.config.text;

/** Stand-in for the task list page's hidden strings: stable placeholders named after the getter, never the hidden text. */
public final class TextProvider {
    public static final TextProvider INSTANCE = new TextProvider();

    public String getTitle() { return "/TextProvider/getTitle"; }

    public String getSubtitle() { return "/TextProvider/getSubtitle"; }

    public String getEventName() { return "/TextProvider/getEventName"; }
}
