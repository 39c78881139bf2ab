/*
 * Supplies the Gson runtime type adapter array from a BackendUpdateModule. get() calls the module
 * method each time and caches nothing; the static method works without a factory instance and
 * throws NullPointerException if the module returns null.
 */
package hk.com.solderia.iparent.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hk.com.solderia.backend.gson.typeadapters.RuntimeTypeAdapterFactory;

public final class BackendUpdateModule_ProvideGsonRuntimeTypeAdapterFactoriesFactory implements Factory<RuntimeTypeAdapterFactory[]> {
    private final BackendUpdateModule module;

    private BackendUpdateModule_ProvideGsonRuntimeTypeAdapterFactoriesFactory(BackendUpdateModule module) {
        this.module = module;
    }

    @Override
    public RuntimeTypeAdapterFactory[] get() {
        return provideGsonRuntimeTypeAdapterFactories(module);
    }

    public static BackendUpdateModule_ProvideGsonRuntimeTypeAdapterFactoriesFactory create(
            BackendUpdateModule module) {
        return new BackendUpdateModule_ProvideGsonRuntimeTypeAdapterFactoriesFactory(module);
    }

    public static RuntimeTypeAdapterFactory[] provideGsonRuntimeTypeAdapterFactories(
            BackendUpdateModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGsonRuntimeTypeAdapterFactories());
    }
}
