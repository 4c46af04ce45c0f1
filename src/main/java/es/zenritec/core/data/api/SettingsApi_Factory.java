/*
 * Dagger factory that builds a SettingsApi from three providers: the Context marked by the
 * ApplicationContext qualifier, a SettingsService, and an OkHttp Cache.
 */
package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import es.zenritec.core.data.service.SettingsService;
import okhttp3.Cache;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SettingsApi_Factory implements Factory<SettingsApi> {
  private final Provider<Context> contextProvider;
  private final Provider<SettingsService> settingsServiceProvider;
  private final Provider<Cache> apiCacheProvider;

  private SettingsApi_Factory(Provider<Context> contextProvider, Provider<SettingsService> settingsServiceProvider, Provider<Cache> apiCacheProvider) {
    this.contextProvider = contextProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.apiCacheProvider = apiCacheProvider;
  }

  @Override
  public SettingsApi get() {
    // Each get() pulls all three dependencies in constructor order (context, then service, then
    // cache) and returns a fresh SettingsApi; the factory caches nothing.
    return newInstance(contextProvider.get(), settingsServiceProvider.get(), apiCacheProvider.get());
  }

  /**
   * The only way to obtain the factory, because its constructor is private.
   */
  public static SettingsApi_Factory create(Provider<Context> contextProvider, Provider<SettingsService> settingsServiceProvider, Provider<Cache> apiCacheProvider) {
    return new SettingsApi_Factory(contextProvider, settingsServiceProvider, apiCacheProvider);
  }

  /**
   * Takes the values directly. The argument order must match the SettingsApi constructor, which
   * this call mirrors.
   */
  public static SettingsApi newInstance(Context context, SettingsService settingsService, Cache apiCache) {
    return new SettingsApi(context, settingsService, apiCache);
  }
}
