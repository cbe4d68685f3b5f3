package ads.banner;

import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import app.ui.container.contract.HostCallback;
import app.ui.container.contract.Host;
import app.ui.container.model.TypedValue2;

public interface BannerAdLoader {
    boolean load(String request, Callback2<TypedValue2<Descriptor>> callback);

    HostCallback createConfig(Descriptor request, Host host, Callback2<TypedValue2<Descriptor>> callback);

    boolean containsTag(String request);

    boolean setStrictMode(boolean isEnabled);
}
