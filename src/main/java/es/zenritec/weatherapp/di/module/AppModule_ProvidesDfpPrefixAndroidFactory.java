/*
 * Returns a named String from AppModule.providesDfpPrefixAndroid on every get(), with no caching
 * and no input other than the module.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesDfpPrefixAndroidFactory implements Factory<String> {
  private final AppModule module;

  private AppModule_ProvidesDfpPrefixAndroidFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final String get() {
    return providesDfpPrefixAndroid(module);
  }

  public static AppModule_ProvidesDfpPrefixAndroidFactory create(AppModule module) {
    return new AppModule_ProvidesDfpPrefixAndroidFactory(module);
  }

  public static String providesDfpPrefixAndroid(AppModule instance) {
    // If the module returns a null prefix, checkNotNullFromProvides throws a NullPointerException,
    // so consumers never receive null through this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesDfpPrefixAndroid());
  }
}
