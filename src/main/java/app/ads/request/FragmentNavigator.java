/*
 * Supplies the ContextHolder of an ApiConfig as an injection provider, reading it again on each
 * get.
 */
package app.ads.request;

import app.framework.kit.ui.view.fragment.ContextHolder;
import app.strings.StringDecoder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentNavigator implements Provider {

    public final ApiConfig fragmentScreen_idProvider;

    public FragmentNavigator(ApiConfig screenModule) {
        fragmentScreen_idProvider = screenModule;
    }

    @Override
    public ContextHolder get() {
        return contextOf(fragmentScreen_idProvider);
    }

    public static FragmentNavigator create(ApiConfig screenModule) {
        return new FragmentNavigator(screenModule);
    }

    public static ContextHolder contextOf(ApiConfig screenModule) {
        // Dagger's checkNotNull throws NullPointerException when the holder is null, so callers
        // never receive null from here.
        return Preconditions.checkNotNull(screenModule.getContextHolder(), StringDecoder.decode(new byte[]{}, 22));
    }
}
