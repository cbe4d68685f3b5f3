/*
 * Declares the presenter contract for voting, commenting, dismissing and resetting, which also
 * takes success and failure callbacks through Listener, and a registry that holds one shared
 * AppConfig.
 */
package app.ads.request;

import app.network.values.AppConfig;
import app.strings.StringDecoder2;

public interface Contracts {
    Registry REGISTRY = Registry.INSTANCE;

    public interface Presenter extends Contracts.Listener {
        public abstract void cancelVote();

        public abstract void comment(String str);

        public abstract void downvote(String str);

        public abstract void dismiss();

        public abstract void reset();

        public abstract void upvote();
    }

    public interface Listener {
        public abstract void onSuccess(Object o);

        public abstract void onFailure(Object o);
    }

    public static final class Registry {
        public static final Registry INSTANCE = new Registry();
        public static final AppConfig store;

        static {
            // Built once when Registry is first loaded, so every getStore caller gets the same
            // AppConfig object and sees changes made to it.
            AppConfig config = new AppConfig();
            config.setSdkType(StringDecoder2.decode(new byte[]{}, 47));
            store = config;
        }

        public final AppConfig getStore() {
            return store;
        }
    }
}
