/*
 * A tab entry view that keeps its label, icon resource, badge count and badge flag in fields and
 * copies them into a data-binding layout it inflates into itself. Each attach to the window
 * rebuilds that layout, applies the text size, colour and typeface from the shared TabStyle
 * instance, then replays the stored icon, label, selection state and both badge calls. The public
 * setters store their value first and touch views only once a binding exists, so values set before
 * the first attach still show up when the view attaches. The getM/setM accessors only move field
 * values and never update the views.
 */
package app.ui.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.strings.codec.KeyedStringDecoder;
import app.strings.StringDecoder;
import app.ui.widget.kits.LayoutIds;
import app.ui.databinding.tab.TabItemBaseBinding;
import app.tabs.model.TabStyle;
import imaging.binding.adapter.ImageBinder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TabItemView extends FrameLayout implements Badge {
    /**
     * Count shown in the badge text; only values above zero make the text visible.
     */
    public int badgeNumber;

    /**
     * Whether the dot-style badge view should be visible.
     */
    public boolean badgeShown;

    /**
     * Null until the first attach; each view-updating setter returns early while it is still null.
     */
    public TabItemBaseBinding binding;

    /**
     * Icon resource handed to ImageBinder on attach and by setImageResource.
     */
    public int resId;

    /**
     * Label copied into the tab text on attach; the constructor sets it and the setters reject
     * null, so attach always has a value to set.
     */
    public CharSequence text;

    /**
     * Rejects a null context through the Kotlin null check after the superclass constructor has
     * run.
     */
    public TabItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.text = "";
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 70));
    }

    // Default-arguments constructor: bit 2 drops the attribute set, bit 4 zeroes the style attribute.
    public TabItemView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        // For example, a mask of 6 clears both optional arguments and delegates as (context, null,
        // 0).
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final int getMBadgeNumber() {
        return this.badgeNumber;
    }

    public final boolean getMBadgeShow() {
        return this.badgeShown;
    }

    public final CharSequence getMName() {
        return this.text;
    }

    public final int getMResId() {
        return this.resId;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached again drops the layout it inflated before.
        removeAllViews();
        LayoutInflater from = LayoutInflater.from(getContext());
        // The inflated root is attached to this view, which is why the earlier removeAllViews call
        // is needed to avoid stacking a second copy.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(from, LayoutIds.kits_item_tab, this, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, KeyedStringDecoder.decode(new byte[]{}, 14));
        this.binding = (TabItemBaseBinding) inflatedBinding;
        TabStyle tabStyle = TabStyle.INSTANCE;
        // A negative style size leaves the size from the layout in place; setTextSize(float) reads
        // the value in scaled pixels.
        if (tabStyle.getTextSize() >= 0.0f) {
            TabItemBaseBinding tabItemBaseBinding = this.binding;
            if (tabItemBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 196));
                throw null;
            }
            TextView textView = tabItemBaseBinding.tabText;
            Intrinsics.checkNotNullExpressionValue(textView, KeyedStringDecoder.decode(new byte[]{}, 94));
            textView.setTextSize(tabStyle.getTextSize());
        }
        // A resource id of 0 means the style names no colour list, so the layout's own text colour
        // stays.
        if (tabStyle.getTextResId() != 0) {
            ColorStateList colorStateList = ContextCompat.getColorStateList(getContext(), tabStyle.getTextResId());
            TabItemBaseBinding tabItemBaseBinding2 = this.binding;
            if (tabItemBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(KeyedStringDecoder.decode(new byte[]{}, 129));
                throw null;
            }
            TextView textView2 = tabItemBaseBinding2.tabText;
            textView2.setTextColor(colorStateList);
        }
        TabItemBaseBinding tabItemBaseBinding3 = this.binding;
        if (tabItemBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 82));
            throw null;
        }
        TextView textView3 = tabItemBaseBinding3.tabText;
        Intrinsics.checkNotNullExpressionValue(textView3, StringDecoder.decode(new byte[]{}, 146));
        // Style 1 is bold, 2 is sans-serif, anything else the default face.
        Typeface typeface = Typeface.DEFAULT;
        // The face is picked from the number returned by the style's getTextColor getter.
        int textColor = tabStyle.getTextColor();
        if (textColor == 0) {
            typeface = Typeface.DEFAULT;
        } else if (textColor == 1) {
            typeface = Typeface.DEFAULT_BOLD;
        } else if (textColor == 2) {
            typeface = Typeface.SANS_SERIF;
        }
        textView3.setTypeface(typeface);
        TabItemBaseBinding tabItemBaseBinding4 = this.binding;
        if (tabItemBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 88));
            throw null;
        }
        ImageView imageView = tabItemBaseBinding4.icon;
        Intrinsics.checkNotNullExpressionValue(imageView, StringDecoder.decode(new byte[]{}, 205));
        // Replays an icon set through setImageResource or setMResId before the layout existed.
        ImageBinder.bindImageResource(imageView, this.resId);
        TabItemBaseBinding tabItemBaseBinding5 = this.binding;
        if (tabItemBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 96));
            throw null;
        }
        TextView textView4 = tabItemBaseBinding5.tabText;
        Intrinsics.checkNotNullExpressionValue(textView4, StringDecoder.decode(new byte[]{}, 28));
        textView4.setText(this.text);
        TabItemBaseBinding tabItemBaseBinding6 = this.binding;
        if (tabItemBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(KeyedStringDecoder.decode(new byte[]{}, 209));
            throw null;
        }
        View root = tabItemBaseBinding6.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]{}, 17));
        // Copies this view's selected state onto the new root so state-based drawables in the
        // layout start out matching.
        root.setSelected(isSelected());
        // The count is replayed before the flag, and setBadge(boolean) always hides the count
        // text. With count 3 and flag false, the first call shows "3", then the second hides it
        // and the dot, so nothing shows.
        setBadge(this.badgeNumber);
        setBadge(this.badgeShown);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the binding's links to its views; the field keeps the old object, and the next
        // attach inflates a fresh one.
        super.onDetachedFromWindow();
        TabItemBaseBinding tabItemBaseBinding = this.binding;
        if (tabItemBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 119));
            throw null;
        }
        tabItemBaseBinding.unbind();
    }

    @Override
    public void setBadge(int i) {
        this.badgeNumber = i;
        TabItemBaseBinding tabItemBaseBinding = this.binding;
        if (tabItemBaseBinding == null) {
            return;
        }
        if (tabItemBaseBinding != null) {
            View view = tabItemBaseBinding.badgeView;
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, 244));
            // 8 is View.GONE; the dot is hidden before the count is checked, so every path through
            // this method leaves it hidden.
            view.setVisibility(8);
            // A count of zero or below falls through and hides the text as well, leaving no badge
            // visible.
            if (i > 0) {
                TabItemBaseBinding tabItemBaseBinding2 = this.binding;
                if (tabItemBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 59));
                    throw null;
                }
                TextView textView = tabItemBaseBinding2.badgeText;
                Intrinsics.checkNotNullExpressionValue(textView, KeyedStringDecoder.decode(new byte[]{}, 79));
                textView.setVisibility(0);
                TabItemBaseBinding tabItemBaseBinding3 = this.binding;
                if (tabItemBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 138));
                    throw null;
                }
                TextView textView2 = tabItemBaseBinding3.badgeText;
                Intrinsics.checkNotNullExpressionValue(textView2, StringDecoder.decode(new byte[]{}, 157));
                // The count is shown as its decimal string, so 12 becomes "12".
                textView2.setText(String.valueOf(i));
                return;
            }
            TabItemBaseBinding tabItemBaseBinding4 = this.binding;
            if (tabItemBaseBinding4 != null) {
                TextView textView = tabItemBaseBinding4.badgeText;
                Intrinsics.checkNotNullExpressionValue(textView, KeyedStringDecoder.decode(new byte[]{}, 161));
                textView.setVisibility(8);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(KeyedStringDecoder.decode(new byte[]{}, 26));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(KeyedStringDecoder.decode(new byte[]{}, 228));
        throw null;
    }

    @Override
    public void setBadge(boolean z) {
        this.badgeShown = z;
        TabItemBaseBinding tabItemBaseBinding = this.binding;
        if (tabItemBaseBinding == null) {
            return;
        }
        if (tabItemBaseBinding != null) {
            TextView textView = tabItemBaseBinding.badgeText;
            Intrinsics.checkNotNullExpressionValue(textView, KeyedStringDecoder.decode(new byte[]{}, 128));
            textView.setVisibility(8);
            if (z) {
                TabItemBaseBinding tabItemBaseBinding2 = this.binding;
                if (tabItemBaseBinding2 != null) {
                    View view = tabItemBaseBinding2.badgeView;
                    Intrinsics.checkNotNullExpressionValue(view, KeyedStringDecoder.decode(new byte[]{}, 188));
                    view.setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(KeyedStringDecoder.decode(new byte[]{}, 17));
                throw null;
            }
            TabItemBaseBinding tabItemBaseBinding3 = this.binding;
            if (tabItemBaseBinding3 != null) {
                View view2 = tabItemBaseBinding3.badgeView;
                Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode(new byte[]{}, 44));
                view2.setVisibility(8);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(KeyedStringDecoder.decode(new byte[]{}, 242));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 232));
        throw null;
    }

    /**
     * Stores the icon resource and rebinds the icon at once when the layout exists; otherwise
     * onAttachedToWindow applies it.
     */
    public final void setImageResource(int i) {
        this.resId = i;
        TabItemBaseBinding tabItemBaseBinding = this.binding;
        if (tabItemBaseBinding == null) {
            return;
        }
        if (tabItemBaseBinding != null) {
            ImageView imageView = tabItemBaseBinding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, KeyedStringDecoder.decode(new byte[]{}, 144));
            ImageBinder.bindImageResource(imageView, i);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 150));
        throw null;
    }

    /**
     * Like the other setM methods, this changes only the field; the views pick it up at the next
     * attach or through the matching setBadge call.
     */
    public final void setMBadgeNumber(int i) {
        this.badgeNumber = i;
    }

    public final void setMBadgeShow(boolean z) {
        this.badgeShown = z;
    }

    /**
     * Rejects a null label; unlike setText it does not update the visible text.
     */
    public final void setMName(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, KeyedStringDecoder.decode(new byte[]{}, 107));
        this.text = charSequence;
    }

    public final void setMResId(int i) {
        this.resId = i;
    }

    /**
     * Stores the label and, if the layout is inflated, writes it into the tab text at once; a null
     * label is rejected before either step.
     */
    public final void setText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, StringDecoder.decode(new byte[]{}, 71));
        this.text = charSequence;
        TabItemBaseBinding tabItemBaseBinding = this.binding;
        if (tabItemBaseBinding == null) {
            return;
        }
        if (tabItemBaseBinding != null) {
            TextView textView = tabItemBaseBinding.tabText;
            Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(new byte[]{}, 206));
            textView.setText(charSequence);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(KeyedStringDecoder.decode(new byte[]{}, 236));
        throw null;
    }
}
