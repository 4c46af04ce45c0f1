/*
 * Builds GetPersonalizationUseCase for Dagger from a PersonalizationRepositoryContract and a
 * kotlinx CoroutineDispatcher. create() keeps one provider for each. get() resolves the
 * repository, then the dispatcher, and passes both to newInstance, so each call produces a new use
 * case.
 */
package es.zenritec.personalization.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPersonalizationUseCase_Factory implements Factory<GetPersonalizationUseCase> {
  /**
   * Typed by the contract interface, so the use case receives whatever implementation the graph
   * binds.
   */
  private final Provider<PersonalizationRepositoryContract> personalizationRepositoryProvider;

  /**
   * The dispatcher has no qualifier here, so the graph's unqualified CoroutineDispatcher binding
   * is used.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetPersonalizationUseCase_Factory(Provider<PersonalizationRepositoryContract> personalizationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPersonalizationUseCase get() {
    return newInstance(personalizationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPersonalizationUseCase_Factory create(Provider<PersonalizationRepositoryContract> personalizationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPersonalizationUseCase_Factory(personalizationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct path without providers.
   */
  public static GetPersonalizationUseCase newInstance(PersonalizationRepositoryContract personalizationRepository, CoroutineDispatcher dispatcher) {
    return new GetPersonalizationUseCase(personalizationRepository, dispatcher);
  }
}
