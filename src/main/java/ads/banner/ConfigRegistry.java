/*
 * Declares the contract for a registry that toggles strict mode, builds a host callback for a
 * descriptor and callback, checks whether a tag is known and loads entries by key, delivering
 * results through callbacks.
 */
package ads.banner;

import app.core.module.callback.Callback2;
import app.cache.table.entry.Descriptor;
import app.ui.container.contract.Host;
import app.ui.container.contract.HostCallback;
import app.ui.container.model.TypedValue2;

public abstract interface ConfigRegistry {

    public abstract boolean setStrictMode(boolean enabled);

    public abstract HostCallback createConfig(Descriptor item, Host options,
            Callback2<TypedValue2<Descriptor>> callback);

    public abstract boolean containsTag(String tag);

    public abstract boolean load(String key, Callback2<TypedValue2<Descriptor>> callback);
}
