package app.navigation.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import app.strings.StringDecoder;

import oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2;
import oo.oO0O0ooO.oO0O0ooO.o000o000.oo0ooo00_2;

public final class PathFragmentObservable extends oOO0o0OO_2<Fragment> {
    public PathFragmentObservable(String path) {
        this.path = path;
    }

    @Override
    public void oooOoOO0(oo0ooo00_2<? super Fragment> observer) {
        PathFragmentObservable.PathEmitter disposable = new PathFragmentObservable.PathEmitter(observer);
        observer.o000o000(disposable);
        disposable.run();
    }

    public final class PathEmitter extends oo.oO0O0ooO.oO0O0ooO.oO0O0ooO.o000o000 implements Runnable {
        public final oo0ooo00_2<? super Fragment> observer;
        public PathEmitter(oo0ooo00_2<? super Fragment> observer) {
            this.observer = observer;
        }

        @Override
        public void run() {
            Object target = ARouter.getInstance().build(PathFragmentObservable.this.path).navigation();
            Fragment fragment = target instanceof Fragment ? (Fragment) target : null;
            if (fragment != null) {
                if (!this.oO0OOooO()) {
                    this.observer.oO0oOOo0(fragment);
                    this.observer.oO0O0ooO();
                }
            } else if (!this.oO0OOooO()) {
                this.observer.onError(new NullPointerException(StringDecoder.decode(new byte[]{}, 169) + PathFragmentObservable.this.path + ')'));
            }

        }

        // Nothing to release when the subscription is disposed.
        @Override
        public void oO0O0ooO() {
        }
    }
    public final String path;

}
