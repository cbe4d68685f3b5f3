/*
 * Wraps a FragmentFactory so that a null result from create becomes a RuntimeException naming the
 * wrapped factory. Callers of the wrapper can therefore rely on a non-null fragment.
 */
package pagewrap;

import androidx.fragment.app.Fragment;

import app.fragment.holder.FragmentFactory;

public final class PageWrapper {
    public static final FragmentFactory wrap(final FragmentFactory page) {
        return new FragmentFactory() {
            @Override
            public Fragment create() throws RuntimeException {
                Fragment fragment = page.create();
                if (fragment == null) {
                    throw new RuntimeException(page + " made no page");
                }
                return fragment;
            }
        };
    }
}
