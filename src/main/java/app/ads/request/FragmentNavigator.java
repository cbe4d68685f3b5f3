package app.ads.request;

import app.platform.base.view.fragment.host.ContextHolder;
import app.strings.StringDecoder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentNavigator implements Provider {

    public final ScreenModule fragmentScreen_idProvider;

    public FragmentNavigator(ScreenModule screenModule) {
        fragmentScreen_idProvider = screenModule;
    }

    @Override
    public ContextHolder get() {
        return contextOf(fragmentScreen_idProvider);
    }

    public static FragmentNavigator create(ScreenModule screenModule) {
        return new FragmentNavigator(screenModule);
    }

    public static ContextHolder contextOf(ScreenModule screenModule) {
        return Preconditions.checkNotNull(screenModule.getHost(), StringDecoder.decode(new byte[]{}, 22));
    }
}
