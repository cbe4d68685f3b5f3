/*
 * Keeps one shared zoom controller that wraps a lazily built Slider and mirrors its value into a
 * LiveData of Float. Callers reach it through Companion.getInstance, which creates the instance
 * once. Each query first calls ensureSource so that a default slider exists, then delegates to
 * that slider. setSource registers an observer that copies each value the slider reports into
 * getState. The first read of getState runs ensureSource before the LiveData is created, so state
 * and slider are set up together.
 */
package app.data.rule;

import androidx.lifecycle.MutableLiveData;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZoomController {
   public static final Companion COMPANION = new Companion(null);
   /**
    * Filled by ZoomControllerLazy on the first getValue call and returned to every caller after
    * that.
    */
   public static final Lazy instanceHolder$delegate;
   /**
    * The factory calls ensureSourceOf before it returns a new LiveData, so the state holds null
    * until the slider observer pushes a value.
    */
   public final Lazy stateHolder$delegate;
   /**
    * Null until ensureSource or setSource assigns it; the getters below throw an
    * uninitialized-property exception while it is null.
    */
   public Slider source;

   public ZoomController() {
      final class StateFactory extends Lambda<MutableLiveData<Float>> implements Function0<MutableLiveData<Float>> {
         public StateFactory() {
            super(0);
         }

         @Override
         public final MutableLiveData<Float> invoke() {
            ZoomController.ensureSourceOf(ZoomController.this);
            return new MutableLiveData<>();
         }
      }
      this.stateHolder$delegate = LazyKt.lazy(new StateFactory());
   }

   public ZoomController(DefaultConstructorMarker marker) {
      this();
   }

   // Applies the default for reverse when bit 1 of mask is set.
   public static float computeStep$default(ZoomController controller, boolean reverse, int mask, Object marker) {
      // Example: with mask 1 this calls computeStep(false) whatever reverse was passed; with mask
      // 0 the given reverse is used.
      if ((mask & 1) != 0) {
         reverse = false;
      }

      return controller.computeStep(reverse);
   }

   public final MutableLiveData<Float> getState() {
      return (MutableLiveData) this.stateHolder$delegate.getValue();
   }

   public static final Lazy getInstanceHolder() {
      return instanceHolder$delegate;
   }

   // Used by the lazy state initializer to set up the slider first.
   public static final void ensureSourceOf(ZoomController controller) {
      controller.ensureSource();
   }

   public final void ensureSource() {
      // Only builds a slider while the field is null, so later calls, or calls after setSource,
      // keep the existing one; the default covers 8.88 to 100, starts at 90 and takes its step
      // from BannerAdLoader.THOUSAND.
      if (this.source == null) {
         Slider.Builder builder = new Slider.Builder();
         builder.minDonutValue(8.88F);
         builder.donutStep(BannerAdLoader.THOUSAND);
         builder.maxDonutValue(100.0F);
         builder.defaultDonutValue(90.0F);
         builder.donutSource(new RangeRuleSet());
         Slider created = builder.build();
         // Going through setSource instead of assigning the field also registers the observer that
         // feeds getState.
         this.setSource(created);
      }
   }

   public final void setSource(Slider source2) {
      Intrinsics.checkNotNullParameter(source2, StringDecoder.decode(new byte[]{}, 99));
      this.source = source2;
      final class ValueObserver extends Lambda implements Function1 {
         public ValueObserver() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            // Unboxes through Number, so any numeric type the slider passes ends up as a float in
            // the state.
            this.accept(((Number) value).floatValue());
            return Unit.INSTANCE;
         }

         public final void accept(float it) {
            ZoomController.this.getState().setValue(it);
         }
      }
      // The observer is handed to the slider; each time the slider invokes it, the value is
      // written into getState with setValue.
      source2.getValueObject(new ValueObserver());
   }

   public final float currentValue() {
      this.ensureSource();
      Float stored = (Float) this.getState().getValue();
      // Falls back to 0 while the LiveData is empty, for example before the slider has reported
      // any value.
      float result = 0.0F;
      if (stored != null) {
         result = stored;
      }

      return result;
   }

   /**
    * This getter and the ones below share one pattern: ensureSource, read the field, throw if it
    * is null, otherwise delegate to the slider.
    */
   public final int getCount() {
      this.ensureSource();
      Slider slider = this.source;
      if (slider == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 44));
         throw null;
      } else {
         return slider.getCurrentSourceIndex();
      }
   }

   public final float getScale() {
      this.ensureSource();
      Slider slider = this.source;
      if (slider == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 213));
         throw null;
      } else {
         return slider.getDefaultValue();
      }
   }

   public final String formatValue(float value) {
      this.ensureSource();
      Slider slider = this.source;
      if (slider == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 26));
         throw null;
      } else {
         return slider.formatValueForDonut(value);
      }
   }

   public final float computeStep(boolean reverse) {
      this.ensureSource();
      Slider slider = this.source;
      if (slider == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 91));
         throw null;
      } else {
         return slider.getSourceProgress(reverse);
      }
   }

   /**
    * Does nothing while the state is empty and does not call ensureSource. Example: with a stored
    * 90 and delta 5, the state becomes 95 and 95 is passed to updateDonut.
    */
   public final void addDelta(float delta) {
      Float stored = (Float) this.getState().getValue();
      if (stored != null) {
         float v = stored + delta;
         this.getState().setValue(v);
         Slider slider = this.source;
         if (slider == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 145));
            throw null;
         }

         slider.updateDonut(v);
      }

   }

   public final String formatCurrent() {
      this.ensureSource();
      // Example: with an empty state this formats 0 through formatValueForDonut.
      return this.formatValue(this.currentValue());
   }

   public final boolean isActive() {
      this.ensureSource();
      Slider slider = this.source;
      if (slider == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 32));
         throw null;
      } else {
         return slider.canIncrease();
      }
   }

   static {
      // SYNCHRONIZED mode means that concurrent first calls to getInstance still build only one
      // ZoomController.
      instanceHolder$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ZoomControllerLazy.INSTANCE);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * The first read of the holder triggers creation; later reads return the same instance.
       */
      public final ZoomController getInstance() {
         return (ZoomController) ZoomController.getInstanceHolder().getValue();
      }
   }
}
