/*
 * Gives static access to the application Context held by AppContextHolder.
 */
package app.fragment.factory2;

import android.content.Context;

import app.base.AppContextHolder;

public final class BaseTypedSpecProvider {
   public static final Context getAppContext() {
      Context context = AppContextHolder.instance.getContext();
      return context;
   }
}
