/*
 * Dagger factory for GetSponsorUseCase that uses the same sponsor repository contract as the
 * section sponsor factory, plus a dispatcher. create captures both providers. get resolves them on
 * each call and passes them to newInstance, the only place the constructor runs.
 */
package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.repository.SponsorRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSponsorUseCase_Factory implements Factory<GetSponsorUseCase> {
  private final Provider<SponsorRepositoryContract> sponsorRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private; create is the only way to get a factory, and it forwards both providers unchanged.
  private GetSponsorUseCase_Factory(Provider<SponsorRepositoryContract> sponsorRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sponsorRepositoryContractProvider = sponsorRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSponsorUseCase get() {
    // Queries the repository provider before the dispatcher provider on every call and returns a
    // new GetSponsorUseCase.
    return newInstance(sponsorRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetSponsorUseCase_Factory create(Provider<SponsorRepositoryContract> sponsorRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSponsorUseCase_Factory(sponsorRepositoryContractProvider, dispatcherProvider);
  }

  // Direct construction from values already in hand, with no provider involved.
  public static GetSponsorUseCase newInstance(SponsorRepositoryContract sponsorRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetSponsorUseCase(sponsorRepositoryContract, dispatcher);
  }
}
