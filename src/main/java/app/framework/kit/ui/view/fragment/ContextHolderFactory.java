/*
 * Wraps a fragment's context; requireContext throws when the fragment is not attached.
 */
package app.framework.kit.ui.view.fragment;

import androidx.fragment.app.Fragment;

public final class ContextHolderFactory {
    public static final ContextHolder from(Fragment fragment) {
        return new ContextHolder(fragment.requireContext());
    }
}
