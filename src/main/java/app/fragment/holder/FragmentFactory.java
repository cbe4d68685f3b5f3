/*
 * Single-method contract for producing a new Fragment on demand.
 */
package app.fragment.holder;

import androidx.fragment.app.Fragment;

public interface FragmentFactory {
    Fragment create() throws RuntimeException;
}
