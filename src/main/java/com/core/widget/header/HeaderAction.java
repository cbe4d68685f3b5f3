package com.core.widget.header;

// The action of a home header row; the row shows no button, so it holds nothing.
public final class HeaderAction {
}
