package es.zenritec.editorialcontent.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory the generated component calls to obtain GetEditorialContentUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEditorialContentUseCase_Factory implements Factory<GetEditorialContentUseCase> {
  private final Provider<EditorialContentRepositoryContract> editorialContentRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetEditorialContentUseCase_Factory(Provider<EditorialContentRepositoryContract> editorialContentRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.editorialContentRepositoryProvider = editorialContentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetEditorialContentUseCase get() {
    return newInstance(editorialContentRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetEditorialContentUseCase_Factory create(Provider<EditorialContentRepositoryContract> editorialContentRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetEditorialContentUseCase_Factory(editorialContentRepositoryProvider, dispatcherProvider);
  }

  public static GetEditorialContentUseCase newInstance(EditorialContentRepositoryContract editorialContentRepository, CoroutineDispatcher dispatcher) {
    return new GetEditorialContentUseCase(editorialContentRepository, dispatcher);
  }
}
