/*
 * Creates GetMoreLayoutInfoUseCase objects for Dagger from a provider of the more-screen
 * repository contract and a dispatcher provider. create() keeps the two providers. Each get()
 * draws one value from each provider and passes them to newInstance, which calls the constructor.
 */
package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.core.domain.helper.Subscriber;
import es.zenritec.coretemp.domain.interactor.BaseUseCase;
import es.zenritec.weatherapp.domain.contract.MoreRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMoreLayoutInfoUseCase_Factory implements Factory<GetMoreLayoutInfoUseCase> {
  /**
   * The factory keeps only the providers; values are fetched when get() runs.
   */
  private final Provider<MoreRepositoryContract> moreRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetMoreLayoutInfoUseCase_Factory(Provider<MoreRepositoryContract> moreRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.moreRepositoryContractProvider = moreRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }


    @Override
    public final GetMoreLayoutInfoUseCase get() {
        // Repository before dispatcher, in the constructor's order. A new use case object is built
        // on each call.
        return newInstance(moreRepositoryContractProvider.get(), dispatcherProvider.get());
    }

  public static GetMoreLayoutInfoUseCase_Factory create(Provider<MoreRepositoryContract> moreRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMoreLayoutInfoUseCase_Factory(moreRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both values.
   */
  public static GetMoreLayoutInfoUseCase newInstance(MoreRepositoryContract moreRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetMoreLayoutInfoUseCase(moreRepositoryContract, dispatcher);
  }
}
