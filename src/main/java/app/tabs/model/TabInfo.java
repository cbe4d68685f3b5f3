/*
 * Immutable description of one tab (type, position, title) plus a mutable fragment slot filled in
 * later. equals and hashCode cover all six fields, like a value class.
 */
package app.tabs.model;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class TabInfo
{
    public final String type;

    public final int position;

    public final CharSequence title;

    /**
     * May be null; the constructor does not check it.
     */
    public Observable<Fragment> fragmentSupplier;

    /**
     * Starts as whatever the constructor received, possibly null, and can be replaced through
     * setFragment. The adapter requires it to be non-null when it serves the page.
     */
    public Fragment fragment;

    /**
     * Has no setter, but the field is public and writable.
     */
    public boolean visible;

    public final String getType()
    {
        return this.type;
    }

    public final int getPosition()
    {
        return this.position;
    }

    public final CharSequence getTitle()
    {
        return this.title;
    }

    public final Observable<Fragment> getFragmentSupplier()
    {
        return this.fragmentSupplier;
    }

    public final Fragment getFragment()
    {
        return this.fragment;
    }

    public final void setFragment(Fragment fragment)
    {
        this.fragment = fragment;
    }

    public final boolean isVisible()
    {
        return this.visible;
    }

    /**
     * Only type and title are checked for null. The supplier and fragment may legitimately be
     * absent.
     */
    public TabInfo(String type, int position, CharSequence title, Observable<Fragment> fragmentSupplier, Fragment fragment, boolean visible)
    {
        Intrinsics.checkNotNullParameter(type , StringDecoder.decode(new byte[]{}, 141));
        Intrinsics.checkNotNullParameter(title , StringDecoder.decode(new byte[]{}, 13));
        this.type = type;
        this.position = position;
        this.title = title;
        this.fragmentSupplier = fragmentSupplier;
        this.fragment = fragment;
        this.visible = visible;
    }


    public String toString()
    {
        return StringDecoder2.decode(new byte[]{}, 0) + this.type + StringDecoder.decode(new byte[]{}, 7) + this.position + StringDecoder.decode(new byte[]{}, 117) + this.title + StringDecoder2.decode(new byte[]{}, 103) + this.fragmentSupplier + StringDecoder2.decode(new byte[]{}, 206) + this.fragment + StringDecoder2.decode(new byte[]{}, 137) + this.visible + StringDecoder.decode(new byte[]{}, 90);
    }


    public int hashCode()
    {
        int result = this.type != null ? this.type.hashCode() : 0;
        // Each field folds in with factor 31, e.g. a type hash of 5 and position 2 give 5*31+2 =
        // 157 before the title is added.
        result = result * 31 + this.position;
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.fragmentSupplier != null ? this.fragmentSupplier.hashCode() : 0);
        result = result * 31 + (this.fragment != null ? this.fragment.hashCode() : 0);
        result = result * 31 + (this.visible ? 1 : 0);
        return result;
    }


    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        } else if (o instanceof TabInfo)
        {
            TabInfo other = (TabInfo)o;
            // Because the mutable fragment takes part in equality and hashing, calling setFragment
            // changes both. Entries should not be modified while they sit in a hash-based
            // collection.
            return Intrinsics.areEqual(this.type, other.type) && this.position == other.position && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.fragmentSupplier, other.fragmentSupplier) && Intrinsics.areEqual(this.fragment, other.fragment) && this.visible == other.visible;
        } else
        {
            return false;
        }
    }


}
