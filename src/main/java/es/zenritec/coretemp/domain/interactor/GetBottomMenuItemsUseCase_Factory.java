/*
 * Dagger factory for GetBottomMenuItemsUseCase, fed by a menu repository provider and a dispatcher
 * provider. create stores the pair. Each get resolves both and builds the use case through
 * newInstance, so construction happens in one place.
 */
package es.zenritec.coretemp.domain.interactor;

import dagger.internal.Provider;
import es.zenritec.coretemp.domain.repository.MenuRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBottomMenuItemsUseCase_Factory implements Factory<GetBottomMenuItemsUseCase> {
  private final Provider<MenuRepositoryContract> menuRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Reachable only through create; it keeps both providers as passed, without null checks.
   */
  private GetBottomMenuItemsUseCase_Factory(Provider<MenuRepositoryContract> menuRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.menuRepositoryContractProvider = menuRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBottomMenuItemsUseCase get() {
    // Calls the menu repository provider first, then the dispatcher provider, on every call, and
    // returns a new use case built from their values.
    return newInstance(menuRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetBottomMenuItemsUseCase_Factory create(Provider<MenuRepositoryContract> menuRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBottomMenuItemsUseCase_Factory(menuRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Direct constructor call for code that already has a repository and a dispatcher and needs no
   * providers.
   */
  public static GetBottomMenuItemsUseCase newInstance(MenuRepositoryContract menuRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetBottomMenuItemsUseCase(menuRepositoryContract, dispatcher);
  }
}
