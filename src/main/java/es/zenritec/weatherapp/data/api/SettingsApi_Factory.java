/*
 * Supplies SettingsApi instances to Dagger. create stores a Context provider and a SettingsService
 * provider, and each get call pulls a value from both and passes them to newInstance, which calls
 * the SettingsApi constructor. Nothing is cached here, so whether instances are shared depends on
 * what the providers return.
 */
package es.zenritec.weatherapp.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import android.content.Context;
import androidx.compose.runtime.internal.StabilityInferred;
import es.zenritec.weatherapp.data.service.SettingsService;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsApi_Factory implements Factory<SettingsApi> {
  private final Provider<Context> contextProvider;
  private final Provider<SettingsService> settingsServiceProvider;

  private SettingsApi_Factory(Provider<Context> contextProvider, Provider<SettingsService> settingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public final SettingsApi get() {
    // Both providers are read on every call, context first, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), settingsServiceProvider.get());
  }

  public static SettingsApi_Factory create(Provider<Context> contextProvider, Provider<SettingsService> settingsServiceProvider) {
    return new SettingsApi_Factory(contextProvider, settingsServiceProvider);
  }

  public static SettingsApi newInstance(Context context, SettingsService settingsService) {
    return new SettingsApi(context, settingsService);
  }
}
