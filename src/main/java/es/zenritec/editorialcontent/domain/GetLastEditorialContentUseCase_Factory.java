package es.zenritec.editorialcontent.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory the generated component calls to obtain GetLastEditorialContentUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLastEditorialContentUseCase_Factory implements Factory<GetLastEditorialContentUseCase> {
  private final Provider<EditorialContentRepositoryContract> editorialContentRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetLastEditorialContentUseCase_Factory(Provider<EditorialContentRepositoryContract> editorialContentRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.editorialContentRepositoryProvider = editorialContentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLastEditorialContentUseCase get() {
    return newInstance(editorialContentRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLastEditorialContentUseCase_Factory create(Provider<EditorialContentRepositoryContract> editorialContentRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLastEditorialContentUseCase_Factory(editorialContentRepositoryProvider, dispatcherProvider);
  }

  public static GetLastEditorialContentUseCase newInstance(EditorialContentRepositoryContract editorialContentRepository, CoroutineDispatcher dispatcher) {
    return new GetLastEditorialContentUseCase(editorialContentRepository, dispatcher);
  }
}
