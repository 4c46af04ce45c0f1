/*
 * Dagger factory that combines a WarningsService and a WarningsRensavelService into a new
 * WarningsApi.
 */
package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.service.WarningsRensavelService;
import es.zenritec.core.data.service.WarningsService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarningsApi_Factory implements Factory<WarningsApi> {
  private final Provider<WarningsService> warningsServiceProvider;
  private final Provider<WarningsRensavelService> warningsRensavelServiceProvider;

  private WarningsApi_Factory(Provider<WarningsService> warningsServiceProvider, Provider<WarningsRensavelService> warningsRensavelServiceProvider) {
    this.warningsServiceProvider = warningsServiceProvider;
    this.warningsRensavelServiceProvider = warningsRensavelServiceProvider;
  }

  @Override
  public WarningsApi get() {
    // Both providers are queried on every get(), in the same order as the parameters of
    // newInstance, so each call yields a separate WarningsApi.
    return newInstance(warningsServiceProvider.get(), warningsRensavelServiceProvider.get());
  }

  /**
   * Static entry point that takes the providers in the order the private constructor stores them.
   */
  public static WarningsApi_Factory create(Provider<WarningsService> warningsServiceProvider, Provider<WarningsRensavelService> warningsRensavelServiceProvider) {
    return new WarningsApi_Factory(warningsServiceProvider, warningsRensavelServiceProvider);
  }

  /**
   * Builds directly from two ready services; the first must be the WarningsService and the second
   * the WarningsRensavelService.
   */
  public static WarningsApi newInstance(WarningsService warningsService, WarningsRensavelService warningsRensavelService) {
    return new WarningsApi(warningsService, warningsRensavelService);
  }
}
