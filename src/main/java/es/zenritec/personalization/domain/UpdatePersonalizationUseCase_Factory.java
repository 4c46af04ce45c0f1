/*
 * Builds UpdatePersonalizationUseCase for Dagger from a PersonalizationRepositoryContract and a
 * CoroutineDispatcher. create() stores the providers, and they are called only inside get(),
 * repository first. get() passes their results to newInstance, so every call returns a separate
 * use case.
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
public final class UpdatePersonalizationUseCase_Factory implements Factory<UpdatePersonalizationUseCase> {
  /**
   * Declared as the contract interface, so the graph binding chooses the concrete repository, not
   * this factory.
   */
  private final Provider<PersonalizationRepositoryContract> personalizationRepositoryProvider;

  /**
   * No qualifier is attached, so the unqualified CoroutineDispatcher binding is injected.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private UpdatePersonalizationUseCase_Factory(Provider<PersonalizationRepositoryContract> personalizationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdatePersonalizationUseCase get() {
    return newInstance(personalizationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdatePersonalizationUseCase_Factory create(Provider<PersonalizationRepositoryContract> personalizationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdatePersonalizationUseCase_Factory(personalizationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static construction for callers that already have both arguments; the argument order mirrors
   * the constructor.
   */
  public static UpdatePersonalizationUseCase newInstance(PersonalizationRepositoryContract personalizationRepository, CoroutineDispatcher dispatcher) {
    return new UpdatePersonalizationUseCase(personalizationRepository, dispatcher);
  }
}
