/*
 * Defines how callers ask whether fragments can be supplied and how they get one by position and
 * key.
 */
package app.ui.fragment.provider;

import androidx.fragment.app.Fragment;

import app.core.module.callback.Callback2;

public interface FragmentProvider {
  
  void queryAvailability(Callback2<Boolean> callback);

  Fragment createFragment(int position, String key);
}
