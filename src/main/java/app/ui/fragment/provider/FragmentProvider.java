package app.ui.fragment.provider;

import androidx.fragment.app.Fragment;

import app.sdk.core.callback.ResultCallback;

public interface FragmentProvider {
  
  void queryAvailability(ResultCallback<Boolean> callback);

  Fragment createFragment(int position, String key);
}
