/*
 * Plugin reached through an ARouter route that adapts the engine's static services to the Plugin
 * interface. Most methods null-check their arguments and delegate. Attaching boots the SDK,
 * version and name come from the LayoutIds singleton, intents go to IntentRouter, and readiness
 * asks SdkBootstrap. RouteRegistry listeners are kept in one registry object, which is handed to
 * the mode observer started in onStop. Companion.getInstance looks the provider up by its route
 * instead of constructing one.
 */
package app.sdk.export;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import app.callback2.CallbackRegistry;
import app.config2.Plugin;
import app.config2.RouteRegistry;
import app.config2.TrackerHandle;
import app.base.AppContextHolder;
import app.engine.boot.SdkBootstrap;
import app.engine.info.LayoutIds;
import app.engine.info.intent.IntentRouter;
import app.engine.service.HandlerRegistry;
import app.engine.service.ModeController;
import app.engine.service.ServiceManager;
import app.file.opener.Router;
import app.security.root.FragmentNavigator;
import app.security.root.ModeSwitcher;
import app.security.root.SessionController;
import app.security.root.StateToggler;
import app.security.root.FlagHolder;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/export/sdk/d")
public final class SdkExportProvider implements Plugin, IProvider {
  public static final Companion Companion = new Companion(null);
  
  /**
   * The same registry object is passed to the ModeSwitcher built in onStop, so register and
   * unregister act on the listeners that switcher holds.
   */
  public final CallbackRegistry<RouteRegistry> listeners = new CallbackRegistry<>();
  
  /**
   * Set by onStop so that its setup runs at most once per provider instance, even under concurrent
   * calls.
   */
  public AtomicBoolean started = new AtomicBoolean();
  
  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 194));
    SdkBootstrap.boot(context);
  }
  
  @Override
  public String getVersion() {
    LayoutIds layoutIds = LayoutIds.getInstance();
    Intrinsics.checkNotNullExpressionValue(layoutIds, StringDecoder2.decode(new byte[]{}, 98));
    String str = layoutIds.getVersionName();
    // A null version name from LayoutIds throws here rather than being returned.
    Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 161));
    return str;
  }
  
  /**
   * Left empty, so setup happens only in onAttach and onStop.
   */
  @Override
  public void init(Context context) {}
  
  @Override
  public void register(RouteRegistry aiActionRegistry) {
    Intrinsics.checkNotNullParameter(aiActionRegistry, StringDecoder2.decode(new byte[]{}, 63));
    this.listeners.register(aiActionRegistry);
  }
  
  @Override
  public void unregister(RouteRegistry aiActionRegistry) {
    Intrinsics.checkNotNullParameter(aiActionRegistry, StringDecoder2.decode(new byte[]{}, 181));
    this.listeners.unregister(aiActionRegistry);
  }
  
  @Override
  public void sendIntent(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 12));
    Intrinsics.checkNotNullParameter(intent, StringDecoder2.decode(new byte[]{}, 175));
    // Uses IntentRouter.route, whereas handleIntent uses IntentRouter.dispatch for incoming
    // intents.
    IntentRouter.route(context, intent);
  }
  
  // Registers the handlers and starts the mode observer, only once and only when enabled.
  @Override
  public void onStop() {
    // Returning here leaves started false, so a later call can still run the setup once the flag
    // becomes set.
    if (!FlagHolder.isSet())
      return; 
    // compareAndSet lets exactly one caller move false to true; any concurrent or later call sees
    // true and returns.
    if (!this.started.compareAndSet(false, true))
      return; 
    ServiceManager.getInstance().register(new SessionController());
    HandlerRegistry.getInstance().register(new StateToggler());
    ModeController observer = ModeController.create();
    observer.setListener(new ModeSwitcher(this.listeners));
    observer.start();
  }
  
  @Override
  public String getName() {
    LayoutIds layoutIds = LayoutIds.getInstance();
    String str = layoutIds.getName();
    Intrinsics.checkNotNullExpressionValue(str, StringDecoder2.decode(new byte[]{}, 201));
    return str;
  }
  
  @Override
  public TrackerHandle getComponent() {
    // Returns a shared static field rather than creating a handle per call.
    return FragmentNavigator.getAppVersion;
  }
  
  @Override
  public void handleIntent(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 248));
    Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(new byte[]{}, 106));
    IntentRouter.dispatch(context, intent);
  }
  
  @Override
  public boolean isReady() {
    // Evaluated on every call with the context from AppContextHolder, not the one passed to
    // onAttach.
    return SdkBootstrap.isEnabled(AppContextHolder.getInstance());
  }
  
  @Override
  public void shutdown() {
    LayoutIds layoutIds = LayoutIds.getInstance();
    layoutIds.shutdown();
  }
  
  public static final class Companion {
    public Companion() {}
    
    /**
     * Takes a marker it ignores; the static Companion field calls it with null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    // Resolves the provider instance through the router.
    public final SdkExportProvider getInstance() {
      Object work = Router.INSTANCE.navigateTo(StringDecoder2.decode(new byte[]{}, 107));
      // A null lookup becomes a NullPointerException; a non-null object of another type fails the
      // cast with ClassCastException.
      if (work == null)
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 57)); 
      return (SdkExportProvider)work;
    }
  }
}
