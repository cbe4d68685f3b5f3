/*
 * Builds one item's view for a ViewFactory: a subclass inflates its layout and may expose child
 * views, and each exposed view is then filled from the ItemModel. Every exposed view except the
 * clickable one goes into a list, which is handed with the parent to the item's page callback.
 * That happens at once if the parent is already attached, and otherwise on its first attach.
 * Subclasses override only the getters for views their layout has; the rest return null and are
 * skipped.
 */
package app.ui.item.view;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.ui.kit.callback.FinishCallback;
import app.image.loader.ImageLoader;
import app.ui.container.model.ItemModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractItemView implements ViewFactory {

  @Override
  public View createView(final Context context, final ViewGroup parent,
                               final ItemModel item) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, 117));
    Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[] {}, 58));
    Intrinsics.checkNotNullParameter(item, ByteStringDecoder.decode(new byte[] {}, 100));
    // Runs before any getter below is queried.
    final View rootView = inflateView(context, parent, item);
    // Order follows the checks below: container, title, subtitle, description, icon, image, each
    // added only if non-null.
    final List<View> trackedViews = new ArrayList<>();
    final ViewGroup contentView = getContainerView();
    if (contentView != null) {
      trackedViews.add(contentView);
      // Clears old content so the container ends up holding only the anchor view.
      contentView.removeAllViews();
      // A View may have only one parent, so addView would throw if the anchor were still attached
      // elsewhere; clearing that parent also removes the anchor's siblings.
      final ViewParent itemParent = item.getAnchorView().getParent();
      if (itemParent instanceof ViewGroup) {
        ((ViewGroup) itemParent).removeAllViews();
      }
      // -1 is MATCH_PARENT for both width and height.
      contentView.addView(item.getAnchorView(), new ViewGroup.LayoutParams(-1, -1));
    }
    final TextView titleView = getTitleView();
    if (titleView != null) {
      trackedViews.add(titleView);
      titleView.setText(item.getTitle());
    }
    final TextView subtitleView = getSubtitleView();
    if (subtitleView != null) {
      trackedViews.add(subtitleView);
      subtitleView.setText(item.getSubtitle());
    }
    final TextView descriptionView = getDescriptionView();
    if (descriptionView != null) {
      trackedViews.add(descriptionView);
      // Shows the item's key.
      descriptionView.setText(item.getKey());
    }
    final ImageView avatarView = getIconView();
    if (avatarView != null) {
      trackedViews.add(avatarView);
      ImageLoader.Companion.getInstance().showImage(avatarView, item.getLabel(), 0, 0, 0, 0);
    }
    final ImageView backgroundImageView = getImageView();
    if (backgroundImageView != null) {
      trackedViews.add(backgroundImageView);
      final Bitmap backgroundBitmap = item.getIcon();
      // A null or recycled bitmap leaves the view's visibility and image as they were.
      if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
        backgroundImageView.setVisibility(View.VISIBLE);
        backgroundImageView.setImageBitmap(backgroundBitmap);
      }
    }
    final View clickableView = getClickableView();
    if (clickableView != null) {
      // The clickable view is not added to trackedViews.
      clickableView.setOnClickListener(v -> dispatchClick(item, v));
    }
    // Hand the tracked views over right away if the parent is attached, otherwise once it is.
    if (ViewCompat.isAttachedToWindow(parent)) {
      final FinishCallback<ViewGroup, List<View>> pageCallback = item.getPages();
      if (pageCallback != null) {
        pageCallback.onFinish(parent, trackedViews);
      }
    } else {
      // parent serves both as the view the listener unregisters from and as the container passed
      // to the callback.
      parent.addOnAttachStateChangeListener(new ViewAttachListener(parent, item, parent, trackedViews));
    }

    return rootView;
  }

  /**
   * Returning null leaves click handling off; the getters below use the same null default.
   */
  public View getClickableView() {
    return null;
  }

  public abstract View inflateView(Context context, ViewGroup root, ItemModel item);

  public TextView getTitleView() {
    return null;
  }

  public TextView getSubtitleView() {
    return null;
  }

  public TextView getDescriptionView() {
    return null;
  }

  public ImageView getIconView() {
    return null;
  }

  public ViewGroup getContainerView() {
    return null;
  }

  public ImageView getImageView() {
    return null;
  }

  /**
   * Does nothing when the item has no click listener; otherwise passes the clicked view on.
   */
  public static final void dispatchClick(final ItemModel item, final View source) {
    Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[] {}, 226));
    final View.OnClickListener listener = item.getClickListener();
    if (listener != null) {
      listener.onClick(source);
    }
  }
}
