/*
 * Describes a tab bar entry: the view it builds from an inflater, its offset and its size.
 * Defaults supplies WRAP_CONTENT for both width and height.
 */
package com.widget.tabbar.item.spec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface TabItem {
    View createView(LayoutInflater inflater);

    int getOffsetX();

    int getOffsetY();

    int getWidth();

    int getHeight();

    final class Defaults {
        public static int width() {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        public static int height() {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
