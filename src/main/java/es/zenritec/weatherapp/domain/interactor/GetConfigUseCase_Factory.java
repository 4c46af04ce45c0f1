/*
 * Creates GetConfigUseCase objects for Dagger from a configuration repository provider and a
 * dispatcher provider. create() stores both providers. Each get() reads one value from each and
 * hands them to newInstance, which calls the GetConfigUseCase constructor.
 */
package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.core.domain.helper.Subscriber;
import es.zenritec.core.domain.model.ConfigurationSettings;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConfigUseCase_Factory implements Factory<GetConfigUseCase> {
  private final Provider<ConfigurationRepositoryContract> contractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetConfigUseCase_Factory(Provider<ConfigurationRepositoryContract> contractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contractProvider = contractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }


    @Override
    public final GetConfigUseCase get() {
        // Asks the providers on every call, contract first, so each call yields a separate use
        // case object.
        return newInstance(contractProvider.get(), dispatcherProvider.get());
    }

  public static GetConfigUseCase_Factory create(Provider<ConfigurationRepositoryContract> contractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetConfigUseCase_Factory(contractProvider, dispatcherProvider);
  }

  /**
   * Builds from ready values and is the single place where the constructor is called.
   */
  public static GetConfigUseCase newInstance(ConfigurationRepositoryContract contract, CoroutineDispatcher dispatcher) {
    return new GetConfigUseCase(contract, dispatcher);
  }
}
