package es.zenritec.editorialcontent.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory the generated component calls to obtain GetEditorialContentCategoriesUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEditorialContentCategoriesUseCase_Factory implements Factory<GetEditorialContentCategoriesUseCase> {
  private final Provider<EditorialContentRepositoryContract> editorialContentRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetEditorialContentCategoriesUseCase_Factory(Provider<EditorialContentRepositoryContract> editorialContentRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.editorialContentRepositoryProvider = editorialContentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetEditorialContentCategoriesUseCase get() {
    return newInstance(editorialContentRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetEditorialContentCategoriesUseCase_Factory create(Provider<EditorialContentRepositoryContract> editorialContentRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetEditorialContentCategoriesUseCase_Factory(editorialContentRepositoryProvider, dispatcherProvider);
  }

  public static GetEditorialContentCategoriesUseCase newInstance(EditorialContentRepositoryContract editorialContentRepository, CoroutineDispatcher dispatcher) {
    return new GetEditorialContentCategoriesUseCase(editorialContentRepository, dispatcher);
  }
}
