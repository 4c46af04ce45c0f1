/*
 * Dagger factory that builds GetSectionSponsorUseCase from a sponsor repository provider and a
 * dispatcher provider. It takes the same SponsorRepositoryContract as GetSponsorUseCase_Factory.
 * create stores the providers, and get resolves them per call before handing off to newInstance.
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
public final class GetSectionSponsorUseCase_Factory implements Factory<GetSectionSponsorUseCase> {
  private final Provider<SponsorRepositoryContract> sponsorRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only from create; the providers are not null-checked here.
   */
  private GetSectionSponsorUseCase_Factory(Provider<SponsorRepositoryContract> sponsorRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sponsorRepositoryContractProvider = sponsorRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSectionSponsorUseCase get() {
    // Every call reads the sponsor repository provider and then the dispatcher provider, producing
    // a new use case each time.
    return newInstance(sponsorRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetSectionSponsorUseCase_Factory create(Provider<SponsorRepositoryContract> sponsorRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSectionSponsorUseCase_Factory(sponsorRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Lets a caller build the use case from an existing repository and dispatcher, without
   * providers.
   */
  public static GetSectionSponsorUseCase newInstance(SponsorRepositoryContract sponsorRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetSectionSponsorUseCase(sponsorRepositoryContract, dispatcher);
  }
}
