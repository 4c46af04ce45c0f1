/*
 * Builds an AppFlavorConfigHelper for Dagger from an application Context and a
 * ConfigurationUseCase, each fetched from its provider only when get() runs.
 */
package es.zenritec.coretemp.presentation.helpers;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;

/**
 * The Singleton scope is recorded here only as metadata; get() itself keeps no instance and
 * returns a new helper on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppFlavorConfigHelper_Factory implements Factory<AppFlavorConfigHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<ConfigurationUseCase> cucProvider;

    private AppFlavorConfigHelper_Factory(Provider<Context> contextProvider, Provider<ConfigurationUseCase> cucProvider) {
        this.contextProvider = contextProvider;
        this.cucProvider = cucProvider;
    }

    @Override
    public AppFlavorConfigHelper get() {
        return newInstance(contextProvider.get(), cucProvider.get());
    }

    public static AppFlavorConfigHelper_Factory create(Provider<Context> contextProvider, Provider<ConfigurationUseCase> cucProvider) {
        return new AppFlavorConfigHelper_Factory(contextProvider, cucProvider);
    }

    public static AppFlavorConfigHelper newInstance(Context context, ConfigurationUseCase cuc) {
        return new AppFlavorConfigHelper(context, cuc);
    }
}
