/*
 * Builds an Observable that asks Lottie for the composition named by the source's asset name,
 * using the app context, then passes it through the caller's transformer.
 */
package app.base.lib.animation.loader;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

import app.base.AppContextHolder;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

// Loads a Lottie composition from the assets; a missing or broken asset ends the stream without a composition.
public final class AnimationLoader {
    private final AnimationSource source;

    public AnimationLoader(AnimationSource source) {
        this.source = source;
    }

    public final Observable<LottieComposition> load(ObservableTransformer<LottieComposition, LottieComposition> transformer) {
        // Nothing loads until subscription, and each subscription starts its own fromAsset
        // request.
        Observable<LottieComposition> request = Observable.create(emitter -> LottieCompositionFactory.fromAsset(AppContextHolder.Companion.getContext(), source.getAssetName())
                .addListener(composition -> {
                    emitter.onNext(composition);
                    emitter.onComplete();
                })
                .addFailureListener(error -> emitter.onComplete()));
        return request.compose(transformer);
    }
}
