package app.data.rule;

import O0OO00.oO00ooo0.o0oo0;

import com.google.gson.Gson;

import app.core.base.common.inject.json.provider.GsonProvider;
import app.core.base.common.network.api.ApiClient;
import app.core.base.common.network.api.SaveResponse;
import app.core.base.common.util.log.Logging;
import app.ui.main.widget.data.DonutDataModel;
import app.ui.main.widget.format.ValueFormatter;
import app.zenderen.anim.OverlayController;
import app.ui.main.widget.overlay.OverlayState;
import app.actions.SettingsStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Slider implements ValueSource {

    public float value;
    public CleanupItem defaultSource;
    public float stepSize;
    public float minValue;
    public CleanupItem activeSource;
    public CleanupItem primarySource;
    public CompositeDisposable disposable = new CompositeDisposable();
    public final o0oo0<Float> valueSubject = new o0oo0<>();
    public final Gson gson = GsonProvider.getInstance().getGson();
    public float defaultValue = 100.0F;
    public float maxValue = 100.0F;
    public BannerAdLoader step = BannerAdLoader.THOUSAND;

    static {
        // The returned string is not used.
        o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 89);
    }

    public void updateDonut(float f) {
        float max = maxValue;
        if (f >= max) {
            f = max;
        }
        value = f;
        String formatted = formatValueForDonut(f);
        String json = gson.toJson(new ZoomStep(String.valueOf(defaultValue), String.valueOf(maxValue), formatted,
                Integer.valueOf(step.getCode())));
        CompositeDisposable disposable = this.disposable;
        if (disposable != null) {
            ApiClient.Service donutManager = ApiClient.INSTANCE.getService();
            String key = o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 32);
            disposable.add(donutManager.submitValue(key, json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<SaveResponse>() {
                        @Override
                        public final void accept(SaveResponse response) {
                            DonutDataModel.Companion.getInstance().setUpdated(true);
                            getPresenter().debug(
                                    o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 51)
                                    + json);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable e) {
                            getPresenter().error(
                                    o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 135)
                                    + e.getMessage());
                        }
                    }));
        }
    }

    public final Logging.Logger getPresenter() {
        Logging.Logger logger = Logging.getLogger(
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 55));
        return logger;
    }

    // Uses the stored value if one is set, otherwise loads it from storage before calling back.
    public void getValueObject(Function1<? super Float, Unit> callback) {
        float f = value;
        if (f != 0.0F) {
            callback.invoke(f);
            return;
        }
        CompositeDisposable disposable = this.disposable;
        if (disposable != null) {
            disposable.add(SettingsStore.INSTANCE
                    .read(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 9), ZoomStep.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ZoomStep>() {
                        @Override
                        public final void accept(ZoomStep stored) {
                            Function1<? super Float, Unit> target;
                            float result;
                            if (stored != null) {
                                float parsedValue;
                                try {
                                    String s = stored.getValue();
                                    parsedValue = s != null ? Float.parseFloat(s) : minValue;
                                } catch (Exception e) {
                                    getPresenter().debug(
                                            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 214)
                                            + e.getMessage());
                                    parsedValue = minValue;
                                }
                                value = parsedValue;

                                BannerAdLoader storedStep = null;
                                for (BannerAdLoader candidate : BannerAdLoader.values()) {
                                    Integer storedCode = stored.getStepCode();
                                    if (storedCode != null && candidate.getCode() == storedCode.intValue()) {
                                        storedStep = candidate;
                                        break;
                                    }
                                }
                                setStepSize(storedStep == null ? BannerAdLoader.THOUSAND : storedStep);

                                float parsedDefault;
                                try {
                                    String s = stored.getDefaultValue();
                                    parsedDefault = s != null ? Float.parseFloat(s) : Slider.this.getDefaultValue();
                                } catch (Exception e) {
                                    getPresenter().debug(
                                            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 160)
                                            + e.getMessage());
                                    parsedDefault = Slider.this.getDefaultValue();
                                }
                                defaultValue = parsedDefault;

                                float parsedMax;
                                try {
                                    String s = stored.getMaxValue();
                                    parsedMax = s != null ? Float.parseFloat(s) : maxValue;
                                } catch (Exception e) {
                                    getPresenter().debug(
                                            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 7)
                                            + e.getMessage());
                                    parsedMax = maxValue;
                                }
                                maxValue = parsedMax;

                                valueSubject.o0oOOOoo(value);
                                getPresenter().debug(
                                        o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 191)
                                        + value);
                                target = callback;
                                result = value;
                            } else {
                                value = minValue;
                                target = callback;
                                result = minValue;
                            }
                            target.invoke(result);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable e) {
                            getPresenter().error(
                                    o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 200)
                                    + e.getMessage());
                            value = minValue;
                            callback.invoke(minValue);
                        }
                    }));
        }
    }

    public static final class Builder {
        public final Slider slider = new Slider();

        public final Builder minDonutValue(float f) {
            slider.minValue = f;
            return this;
        }

        public final Builder donutStep(BannerAdLoader step) {
            slider.step = step;
            slider.setStepSize(step);
            return this;
        }

        public final Slider build() {
            slider.getValueObject(FloatCallback.INSTANCE);
            return slider;
        }

        public final Builder donutSource(CleanupItem source) {
            slider.primarySource = source;
            return this;
        }

        public final Builder defaultDonutValue(float f) {
            slider.defaultValue = f;
            return this;
        }

        public final Builder maxDonutValue(float f) {
            slider.maxValue = f;
            return this;
        }
    }

    public final float getSourceProgress(boolean increase) {
        CleanupItem source = getSource();
        if (source != null) {
            CleanupItem current = getSource();
            int speedMultiplier = current != null ? current.getMultiplier(value) : 1;
            float totalPath;
            if (!source.getItems().isEmpty()) {
                int pathIndex = source.getIndex(value);
                if (pathIndex > source.getItems().size() - 1) {
                    pathIndex = source.getItems().size() - 1;
                }
                totalPath = increase
                        ? oOO0o0OO.o0oo0.o00oo0O0_2.o00oo0O0((oOO0o0OO.o0oo0.O0OO) source.getItems().get(pathIndex),
                                oOO0o0OO.o0O0OO0o.O0OO.o0o0000o) * speedMultiplier
                        : oOO0o0OO.o0oo0.o00oo0O0_2.o00oo0O0((oOO0o0OO.o0oo0.O0OO) source.getItems().get(pathIndex),
                                oOO0o0OO.o0O0OO0o.O0OO.o0o0000o);
            } else {
                getPresenter().error(Slider.class.getSimpleName()
                        + o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 26));
                totalPath = 1;
            }

            float result = clampValue(totalPath / stepSize);
            getPresenter().debug(
                    o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 108) + result);
            return result;
        }
        return 0.0F;
    }

    // Limits an increment to what is left up to the maximum value.
    public final float clampValue(float f) {
        float remaining = maxValue - value;
        if (!(remaining - f > 0.0F)) {
            if (remaining > 0.0F) {
                f = remaining;
            } else {
                f = 0.0F;
            }
        }
        return f;
    }

    public final void setStepSize(BannerAdLoader step) {
        float f;
        switch (step) {
            case ZERO:
                f = 0.0F;
                break;
            case TEN:
                f = 10.0F;
                break;
            case HUNDRED:
                f = 100.0F;
                break;
            case THOUSAND:
                f = 1000.0F;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        stepSize = f;
    }

    // Picks the source for the current overlay state; keeps the last one for other states.
    public final CleanupItem getSource() {
        OverlayState state = OverlayController.INSTANCE.getState();
        switch (state) {
            case NORMAL:
            case COMPACT:
            case EXPANDED:
            case FULLSCREEN:
            case MINIMIZED:
                activeSource = primarySource;
                break;
            case ALTERNATE:
                activeSource = defaultSource;
                break;
            default:
                break;
        }
        return activeSource;
    }

    public final int getCurrentSourceIndex() {
        CleanupItem source = getSource();
        return source != null ? source.getMultiplier(value) : 1;
    }

    public final float getDefaultValue() {
        return defaultValue;
    }

    public final String formatValueForDonut(float f) {
        return ValueFormatter.format(f, step.getCode());
    }

    public final boolean canIncrease() {
        return maxValue - value > 0.0F;
    }

}
