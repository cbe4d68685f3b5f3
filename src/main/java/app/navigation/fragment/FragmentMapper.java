package app.navigation.fragment;

import androidx.fragment.app.Fragment;

import app.fragment.holder.FragmentFactory;

import oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.O0OO00_2;

public final class FragmentMapper<T, R> implements O0OO00_2<FragmentFactory, Fragment> {

    @Override
    public final Fragment apply(FragmentFactory it) {
        return it.create();
    }

    public static final FragmentMapper INSTANCE = new FragmentMapper();
}
