/*
 * Builds GetObrivoDataUseCase objects for Dagger from a repository contract and a coroutine
 * dispatcher. create() stores both providers; each get() resolves them and forwards the pair to
 * newInstance(), which calls the constructor, so every get() yields a new use case.
 */
package es.zenritec.historic.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.historic.domain.HistoricRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetObrivoDataUseCase_Factory implements Factory<GetObrivoDataUseCase> {
  private final Provider<HistoricRepositoryContract> historicRepositoryProvider;
  // The dispatcher is injected rather than fixed, so the use case runs on whichever
  // CoroutineDispatcher the graph binds.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetObrivoDataUseCase_Factory(Provider<HistoricRepositoryContract> historicRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.historicRepositoryProvider = historicRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetObrivoDataUseCase get() {
    return newInstance(historicRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetObrivoDataUseCase_Factory create(Provider<HistoricRepositoryContract> historicRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetObrivoDataUseCase_Factory(historicRepositoryProvider, dispatcherProvider);
  }

  // Direct construction path that bypasses providers; the repository comes first, then the
  // dispatcher.
  public static GetObrivoDataUseCase newInstance(HistoricRepositoryContract historicRepository, CoroutineDispatcher dispatcher) {
    return new GetObrivoDataUseCase(historicRepository, dispatcher);
  }
}
