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
import app.context.AppContextHolder;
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

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o0o0000o_2;

@Route(path = "/export/sdk/d")
public final class SdkExportProvider implements Plugin, IProvider {
  public static final Companion Companion = new Companion(null);
  
  public final CallbackRegistry<RouteRegistry> listeners = new CallbackRegistry<>();
  
  public AtomicBoolean started = new AtomicBoolean();
  
  @Override
  public void onAttach(Context context) {
    o00O0oo0_2.O0OO00(context, StringDecoder.decode(new byte[]{}, 194));
    SdkBootstrap.boot(context);
  }
  
  @Override
  public String getVersion() {
    LayoutIds layoutIds = LayoutIds.getInstance();
    o00O0oo0_2.oO0oOOo0(layoutIds, StringDecoder2.decode(new byte[]{}, 98));
    String str = layoutIds.getVersionName();
    o00O0oo0_2.oO0oOOo0(str, StringDecoder.decode(new byte[]{}, 161));
    return str;
  }
  
  @Override
  public void init(Context context) {}
  
  @Override
  public void register(RouteRegistry aiActionRegistry) {
    o00O0oo0_2.O0OO00(aiActionRegistry, StringDecoder2.decode(new byte[]{}, 63));
    this.listeners.register(aiActionRegistry);
  }
  
  @Override
  public void unregister(RouteRegistry aiActionRegistry) {
    o00O0oo0_2.O0OO00(aiActionRegistry, StringDecoder2.decode(new byte[]{}, 181));
    this.listeners.unregister(aiActionRegistry);
  }
  
  @Override
  public void sendIntent(Context context, Intent intent) {
    o00O0oo0_2.O0OO00(context, StringDecoder.decode(new byte[]{}, 12));
    o00O0oo0_2.O0OO00(intent, StringDecoder2.decode(new byte[]{}, 175));
    IntentRouter.route(context, intent);
  }
  
  // Registers the handlers and starts the mode observer, only once and only when enabled.
  @Override
  public void onStop() {
    if (!FlagHolder.isSet())
      return; 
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
    o00O0oo0_2.oO0oOOo0(str, StringDecoder2.decode(new byte[]{}, 201));
    return str;
  }
  
  @Override
  public TrackerHandle getComponent() {
    return FragmentNavigator.getAppVersion;
  }
  
  @Override
  public void handleIntent(Context context, Intent intent) {
    o00O0oo0_2.O0OO00(context, StringDecoder.decode(new byte[]{}, 248));
    o00O0oo0_2.O0OO00(intent, StringDecoder.decode(new byte[]{}, 106));
    IntentRouter.dispatch(context, intent);
  }
  
  @Override
  public boolean isReady() {
    return SdkBootstrap.isEnabled(AppContextHolder.getInstance());
  }
  
  @Override
  public void shutdown() {
    LayoutIds layoutIds = LayoutIds.getInstance();
    layoutIds.shutdown();
  }
  
  public static final class Companion {
    public Companion() {}
    
    public Companion(o0o0000o_2 marker) {
      this();
    }
    
    // Resolves the provider instance through the router.
    public final SdkExportProvider getInstance() {
      Object work = Router.INSTANCE.navigateTo(StringDecoder2.decode(new byte[]{}, 107));
      if (work == null)
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 57)); 
      return (SdkExportProvider)work;
    }
  }
}
