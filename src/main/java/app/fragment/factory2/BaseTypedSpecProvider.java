package app.fragment.factory2;

import android.content.Context;

import app.platform.base.android.component.host.AppEnvironment;

public final class BaseTypedSpecProvider {
   public static final Context getAppContext() {
      Context context = AppEnvironment.instance.getContext();
      return context;
   }
}
