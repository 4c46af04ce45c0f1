/*
 * Builds HistoricalApi for Dagger from a HistoricalDiadService: get() fetches the service from the
 * stored provider and hands it to newInstance, producing a new api object on each call.
 */
package es.zenritec.personalization.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.personalization.data.service.HistoricalDiadService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoricalApi_Factory implements Factory<HistoricalApi> {
  /**
   * Not called at construction, only inside get(), so the service is resolved lazily.
   */
  private final Provider<HistoricalDiadService> historicalDiadServiceProvider;

  private HistoricalApi_Factory(Provider<HistoricalDiadService> historicalDiadServiceProvider) {
    this.historicalDiadServiceProvider = historicalDiadServiceProvider;
  }

  @Override
  public HistoricalApi get() {
    return newInstance(historicalDiadServiceProvider.get());
  }

  /**
   * Returns a new factory per call; the provider is stored unchanged.
   */
  public static HistoricalApi_Factory create(Provider<HistoricalDiadService> historicalDiadServiceProvider) {
    return new HistoricalApi_Factory(historicalDiadServiceProvider);
  }

  public static HistoricalApi newInstance(HistoricalDiadService historicalDiadService) {
    return new HistoricalApi(historicalDiadService);
  }
}
