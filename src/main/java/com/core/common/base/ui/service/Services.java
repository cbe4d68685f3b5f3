/*
 * Exposes a static ServiceLocator whose getRegistry returns ParamStore.getInstance(). Services
 * itself cannot be instantiated.
 */
package com.core.common.base.ui.service;

import app.common.base.core.main.data.store.ParamStore;

public final class Services {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    private Services() {
    }

    public static final class ServiceLocator {
        public final ParamStore getRegistry() {
            return ParamStore.getInstance();
        }
    }
}
