/*
 * Builds GetSeaSpotLocationUseCase for Dagger from three providers: a SeaSportsRepositoryContract,
 * a ConfigurationRepositoryContract and a CoroutineDispatcher. create captures the providers, and
 * get resolves all three on each call and passes them to newInstance, which calls the constructor.
 * Nothing is cached here, so each get yields a new use case. The argument order in newInstance
 * must match the use case constructor: repository, configuration repository, dispatcher.
 */
package es.zenritec.seasports.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSeaSpotLocationUseCase_Factory implements Factory<GetSeaSpotLocationUseCase> {
  private final Provider<SeaSportsRepositoryContract> seaSportsRepositoryContractProvider;
  /**
   * This is the only dependency here that differs from the other sea sports use cases: a
   * configuration repository from the core domain contracts.
   */
  private final Provider<ConfigurationRepositoryContract> configurationRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetSeaSpotLocationUseCase_Factory(Provider<SeaSportsRepositoryContract> seaSportsRepositoryContractProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.seaSportsRepositoryContractProvider = seaSportsRepositoryContractProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSeaSpotLocationUseCase get() {
    // All three providers are resolved at call time, in constructor order; a failure in any
    // provider surfaces from this get call.
    return newInstance(seaSportsRepositoryContractProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSeaSpotLocationUseCase_Factory create(Provider<SeaSportsRepositoryContract> seaSportsRepositoryContractProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSeaSpotLocationUseCase_Factory(seaSportsRepositoryContractProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  public static GetSeaSpotLocationUseCase newInstance(SeaSportsRepositoryContract seaSportsRepositoryContract, ConfigurationRepositoryContract configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetSeaSpotLocationUseCase(seaSportsRepositoryContract, configurationRepository, dispatcher);
  }
}
