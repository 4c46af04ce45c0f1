/*
 * Builds HistoricApi objects for Dagger from a HistoricService: create() stores the service
 * provider, and each get() asks that provider for a service and passes it to newInstance(), which
 * calls the constructor.
 */
package es.zenritec.historic.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoricApi_Factory implements Factory<HistoricApi> {
  private final Provider<HistoricService> serviceProvider;

  private HistoricApi_Factory(Provider<HistoricService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HistoricApi get() {
    return newInstance(serviceProvider.get());
  }

  public static HistoricApi_Factory create(Provider<HistoricService> serviceProvider) {
    return new HistoricApi_Factory(serviceProvider);
  }

  // Static path that skips the provider, for callers that already hold a HistoricService.
  public static HistoricApi newInstance(HistoricService service) {
    return new HistoricApi(service);
  }
}
