/*
 * Creates GetRecentUseCase objects for Dagger by pairing a RecentRepositoryContract provider with
 * a CoroutineDispatcher provider. create stores both, and each get resolves them and passes them
 * to newInstance, which calls the use case constructor in that order. No use case is cached here,
 * so every get returns a new object.
 */
package es.zenritec.recent.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.recent.domain.contract.RecentRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRecentUseCase_Factory implements Factory<GetRecentUseCase> {
  private final Provider<RecentRepositoryContract> getRecentRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetRecentUseCase_Factory(Provider<RecentRepositoryContract> getRecentRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getRecentRepositoryContractProvider = getRecentRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRecentUseCase get() {
    // The repository contract is resolved before the dispatcher. Two get calls produce two use
    // cases, each with its own pair of provider results.
    return newInstance(getRecentRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetRecentUseCase_Factory create(Provider<RecentRepositoryContract> getRecentRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRecentUseCase_Factory(getRecentRepositoryContractProvider, dispatcherProvider);
  }

  public static GetRecentUseCase newInstance(RecentRepositoryContract getRecentRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetRecentUseCase(getRecentRepositoryContract, dispatcher);
  }
}
