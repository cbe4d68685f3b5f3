/*
 * Holds an immutable description of one item: title, subtitle, anchor view, position, optional
 * tags, key, label and optional icon. It also has mutable slots for a click listener, a page
 * callback, a depth and an index, which are filled in after construction. Equality, hashing and
 * toString cover only the eight constructor fields, so the mutable slots never change whether two
 * models are equal. Only tags and icon may be null, because the other reference parameters are
 * checked when the object is built.
 */
package app.ui.container.model;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.ui.kit.callback.FinishCallback;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemModel {
   public final String title;
   public final String subtitle;
   public final View anchorView;
   public final int position;
   /**
    * May be null; equals compares it null-safely and hashCode counts a null list as 0.
    */
   public final List<String> tags;
   public final String key;
   public final String label;
   /**
    * May be null and is handled the same way as tags.
    */
   public final Bitmap icon;
   /**
    * Mutable and left out of equals and hashCode, so setting it does not move the model within
    * hash-based collections.
    */
   public View.OnClickListener clickListener;
   /**
    * Callback typed over a ViewGroup and a list of views; it stays null until setPages is called.
    */
   public FinishCallback<ViewGroup, List<View>> pages;
   /**
    * depth and index default to 0 until their setters run, and neither takes part in equality.
    */
   public int depth;
   public int index;

   public ItemModel(String title, String subtitle, View anchorView, int position, List<String> tags, String key, String label, Bitmap icon) {
      // Throws for a null title, subtitle, anchorView, key or label; tags and icon are stored
      // without a check.
      Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 22));
      Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, 233));
      Intrinsics.checkNotNullParameter(anchorView, StringDecoder.decode(new byte[]{}, 57));
      Intrinsics.checkNotNullParameter(key, StringDecoder2.decode(new byte[]{}, 250));
      Intrinsics.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, 139));
      this.title = title;
      this.subtitle = subtitle;
      this.anchorView = anchorView;
      this.position = position;
      this.tags = tags;
      this.key = key;
      this.label = label;
      this.icon = icon;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final Bitmap getIcon() {
      return this.icon;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ItemModel)) {
         return false;
      } else {
         ItemModel other = (ItemModel)o;
         // Compares the fields in declaration order and returns at the first mismatch; position is
         // a primitive, so it is compared with !=.
         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.anchorView, other.anchorView)) {
            return false;
         } else if (this.position != other.position) {
            return false;
         } else if (!Intrinsics.areEqual(this.tags, other.tags)) {
            return false;
         } else if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.icon, other.icon);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the field hashes with a multiplier of 31. Example: title hash 1, subtitle 2,
      // anchorView 3 and position 4 give (31*(31*(31*1+2)+3)+4)*31 = 986110.
      int result = (31 * (31 * (31 * this.title.hashCode() + this.subtitle.hashCode()) + this.anchorView.hashCode()) + this.position) * 31;
      List tags = this.tags;
      int iconHash = 0;
      int hash;
      // A null tags list adds 0, which agrees with equals treating two null lists as equal.
      if (tags == null) {
         hash = 0;
      } else {
         hash = tags.hashCode();
      }

      // key and label are folded in next. The total is then multiplied once more, so the icon
      // hash, 0 when the icon is null, is added last.
      hash = (31 * (31 * (hash + result) + this.key.hashCode()) + this.label.hashCode()) * 31;
      Bitmap icon = this.icon;
      if (icon != null) {
         iconHash = icon.hashCode();
      }

      return hash + iconHash;
   }

   public final View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
   }

   public final View getAnchorView() {
      return this.anchorView;
   }

   public final int getPosition() {
      return this.position;
   }

   public final FinishCallback<ViewGroup, List<View>> getPages() {
      return this.pages;
   }

   public final void setPages(FinishCallback<ViewGroup, List<View>> pages) {
      this.pages = pages;
   }

   public final String getKey() {
      return this.key;
   }

   public final int getDepth() {
      return this.depth;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getLabel() {
      return this.label;
   }

   public final void setDepth(int depth) {
      this.depth = depth;
   }

   public final void setIndex(int index) {
      this.index = index;
   }

   public final int getIndex() {
      return this.index;
   }

   @Override
   public String toString() {
      // Joins each constructor field after a prefix string produced by the decoders and closes
      // with ')'; the mutable slots are left out.
      return StringDecoder.decode(new byte[]{}, 108) + this.title + StringDecoder.decode(new byte[]{}, 49) + this.subtitle + StringDecoder2.decode(new byte[]{}, 191) + this.anchorView + StringDecoder.decode(new byte[]{}, 72) + this.position + StringDecoder.decode(new byte[]{}, 111) + this.tags + StringDecoder2.decode(new byte[]{}, 88) + this.key + StringDecoder.decode(new byte[]{}, 238) + this.label + StringDecoder2.decode(new byte[]{}, 144) + this.icon + ')';
   }

   public static final class Companion {}
}
