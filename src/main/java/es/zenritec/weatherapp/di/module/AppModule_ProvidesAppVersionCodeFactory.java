/*
 * Provides a boxed Integer that AppModule.providesAppVersionCode computes from the Application.
 * The Application comes from a provider queried at each get(). Because the factory is unscoped and
 * caches nothing, every request computes the value again.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;

/**
 * The qualifier metadata is empty, so this Integer binding has no qualifier and is matched by type
 * alone.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesAppVersionCodeFactory implements Factory<Integer> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  private AppModule_ProvidesAppVersionCodeFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Integer get() {
    return providesAppVersionCode(module, applicationProvider.get());
  }

  public static AppModule_ProvidesAppVersionCodeFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvidesAppVersionCodeFactory(module, applicationProvider);
  }

  public static Integer providesAppVersionCode(AppModule instance, Application application) {
    // A null Integer from the module is rejected with a NullPointerException here, before it can
    // reach a consumer that might unbox it.
    return Preconditions.checkNotNullFromProvides(instance.providesAppVersionCode(application));
  }
}
