package app.tabs.model;

import androidx.fragment.app.Fragment;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

import oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class TabInfo
{
    public final String type;

    public final int position;

    public final CharSequence title;

    public oOO0o0OO_2<Fragment> fragmentSupplier;

    public Fragment fragment;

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

    public final oOO0o0OO_2<Fragment> getFragmentSupplier()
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

    public TabInfo(String type, int position, CharSequence title, oOO0o0OO_2<Fragment> fragmentSupplier, Fragment fragment, boolean visible)
    {
        o00O0oo0_2.O0OO00(type , StringDecoder.decode(new byte[]{}, 141));
        o00O0oo0_2.O0OO00(title , StringDecoder.decode(new byte[]{}, 13));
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
            return o00O0oo0_2.o000o000(this.type, other.type) && this.position == other.position && o00O0oo0_2.o000o000(this.title, other.title) && o00O0oo0_2.o000o000(this.fragmentSupplier, other.fragmentSupplier) && o00O0oo0_2.o000o000(this.fragment, other.fragment) && this.visible == other.visible;
        } else
        {
            return false;
        }
    }


}
