/*
 * Resolves a Fragment from an ARouter path when subscribed. Each subscription creates its own
 * PathEmitter, passes it to the observer as the Disposable, then runs it at once on the
 * subscribing thread. It emits the Fragment and completes, or errors when navigation yields no
 * Fragment. Disposing first suppresses every event.
 */
package app.navigation.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import app.strings.StringDecoder;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class PathFragmentObservable extends Observable<Fragment> {
    public PathFragmentObservable(String path) {
        this.path = path;
    }

    @Override
    public void subscribeActual(Observer<? super Fragment> observer) {
        PathFragmentObservable.PathEmitter disposable = new PathFragmentObservable.PathEmitter(observer);
        // onSubscribe comes before run so the observer holds the Disposable and can cancel before
        // any event arrives.
        observer.onSubscribe(disposable);
        disposable.run();
    }

    public final class PathEmitter extends MainThreadDisposable implements Runnable {
        public final Observer<? super Fragment> observer;
        public PathEmitter(Observer<? super Fragment> observer) {
            this.observer = observer;
        }

        @Override
        public void run() {
            Object target = ARouter.getInstance().build(PathFragmentObservable.this.path).navigation();
            // A null result or one that is not a Fragment counts as missing and leads to onError.
            Fragment fragment = target instanceof Fragment ? (Fragment) target : null;
            if (fragment != null) {
                if (!this.isDisposed()) {
                    this.observer.onNext(fragment);
                    this.observer.onComplete();
                }
            } else if (!this.isDisposed()) {
                this.observer.onError(new NullPointerException(StringDecoder.decode(new byte[]{}, 169) + PathFragmentObservable.this.path + ')'));
            }

        }

        // Nothing to release when the subscription is disposed.
        @Override
        public void onDispose() {
        }
    }
    public final String path;

}
