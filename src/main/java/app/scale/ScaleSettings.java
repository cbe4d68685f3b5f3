/*
 * Process-wide holder of a display scale mode, exposed as LiveData together with a derived scale
 * factor. The single instance is built lazily through ScaleSettingsHolder on the first
 * Companion.getInstance call. Construction reads the stored mode from SettingsStore, replaces
 * unknown values, and publishes it. The factor LiveData is created on first access by mapping each
 * published mode through factorFor.
 */
package app.scale;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.client.core.modules.settings.store.SettingsStore;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleSettings {
  public static final ScaleSettings.Companion Companion = new ScaleSettings.Companion((DefaultConstructorMarker)null);
  /**
   * LazyKt.lazy with one argument uses synchronized initialization, so concurrent first calls
   * still build only one instance.
   */
  public static final Lazy instanceLazy$delegate = LazyKt.lazy(ScaleSettingsHolder.INSTANCE);
  public final MutableLiveData<Integer> scaleMode = new MutableLiveData<>();
  public final Lazy scaleFactorLive$delegate;

   static {
      StringDecoder2.decode(new byte[]{}, 123);
   }

   public ScaleSettings() {
      // Wrapping the mapping in Lazy makes getScaleFactor return the same LiveData each time;
      // Transformations.map recomputes only while that result has active observers.
      this.scaleFactorLive$delegate = LazyKt.lazy((Function0)(new Function0<LiveData<Float>>() {
         @Override
         public final LiveData<Float> invoke() {
            return Transformations.map(ScaleSettings.this.getScaleMode(), new Function<Integer, Float>() {
               @Override
               public final Float apply(Integer mode) {
                  ScaleSettings settings = ScaleSettings.this;
                  // The mode arrives boxed; this check fails with a named message before unboxing
                  // into factorFor could throw.
                  Intrinsics.checkExpressionValueIsNotNull(mode, StringDecoder.decode(new byte[]{}, 163));
                  return settings.factorFor(mode);
               }
            });
         }
      }));
      // LiveData.setValue must run on the main thread, so the first getInstance call, which runs
      // this constructor, has to happen there.
      this.scaleMode.setValue(this.loadScaleMode());
   }

   // Kotlin's synthetic constructor; the marker is unused.
   public ScaleSettings(DefaultConstructorMarker marker) {
      this();
   }

   public static final Lazy getInstanceLazy() {
      return instanceLazy$delegate;
   }

   public final LiveData<Integer> getScaleMode() {
      return this.scaleMode;
   }

   // Stored modes other than 1, 2 or 3 fall back to 2.
   public final int loadScaleMode() {
      // SettingsStore is queried on every call; a stored 3 yields 3, while a stored 0 or 5 yields
      // the fallback.
      int mode = SettingsStore.get().getScaleMode();
      switch(mode) {
      case 1:
      case 2:
      case 3:
         return mode;
      default:
         return 2;
      }
   }

   public final LiveData<Float> getScaleFactor() {
      Lazy scaleFactorLazy = this.scaleFactorLive$delegate;
      // The first call runs the mapping Lazy from the constructor; later calls reuse its LiveData.
      return (LiveData)scaleFactorLazy.getValue();
   }

   /**
    * Mode 1 gives 1.0, mode 3 gives 1.3, and mode 2 or any other value gives 1.2, the same case
    * loadScaleMode falls back to.
    */
   public final float factorFor(int mode) {
      switch(mode) {
      case 1:
         return 1.0F;
      case 2:
      default:
         return 1.2F;
      case 3:
         return 1.3F;
      }
   }

   public static final class Companion {
      public final ScaleSettings getInstance() {
         return this.fetchInstance();
      }

      /**
       * Both accessors resolve the one shared Lazy, so every caller gets the same ScaleSettings.
       */
      public final ScaleSettings fetchInstance() {
         Lazy instanceLazy = ScaleSettings.getInstanceLazy();
         ScaleSettings.Companion companion = ScaleSettings.Companion;
         return (ScaleSettings)instanceLazy.getValue();
      }

      public Companion() {
      }

      // Kotlin's synthetic constructor; the marker is unused.
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
