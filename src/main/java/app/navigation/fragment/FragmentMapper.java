/*
 * Turns a FragmentFactory into its Fragment by calling create(), as the last mapping step of
 * FragmentLoader.
 */
package app.navigation.fragment;

import androidx.fragment.app.Fragment;

import app.fragment.holder.FragmentFactory;

import io.reactivex.rxjava3.functions.Function;

public final class FragmentMapper<T, R> implements Function<FragmentFactory, Fragment> {

    @Override
    public final Fragment apply(FragmentFactory it) {
        return it.create();
    }

    public static final FragmentMapper INSTANCE = new FragmentMapper();
}
