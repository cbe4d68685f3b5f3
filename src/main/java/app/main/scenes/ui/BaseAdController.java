package app.main.scenes.ui;

import androidx.databinding.ViewDataBinding;

import app.core.module.callback.Callback2;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.base.binding.BaseViewModel;

public abstract class BaseAdController<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<T, VM> {

    // Loads the scene and plays its opening part.
    public abstract void setupScenes(Callback2<Boolean> callback);

    // Plays the looping part while the scene's work runs.
    public abstract void startAnimation(Callback2<Boolean> callback);

    // Plays the closing part.
    public abstract void bindTitle(Callback2<Boolean> callback);

    // Hands the scene's result to its host.
    public abstract void onFlagChanged(boolean finished);

    public abstract void setupToolbar();

    @Override
    public void initViews() {
        setupToolbar();
    }

    // Runs the three parts in order; a part that answers false ends the scene with false.
    @Override
    public void initData() {
        setupScenes(new StepCallback() {
            @Override
            public void next() {
                startAnimation(new StepCallback() {
                    @Override
                    public void next() {
                        bindTitle(new StepCallback() {
                            @Override
                            public void next() {
                                onFlagChanged(true);
                            }
                        });
                    }
                });
            }
        });
    }

    // Answers once: a part may report both when it has nothing to play and again when its work ends.
    public abstract class StepCallback implements Callback2<Boolean> {
        public boolean answered;

        public abstract void next();

        @Override
        public final void onResult(Boolean result) {
            if (answered || !isAdded()) {
                return;
            }
            answered = true;
            if (Boolean.TRUE.equals(result)) {
                next();
            } else {
                onFlagChanged(false);
            }
        }
    }
}
