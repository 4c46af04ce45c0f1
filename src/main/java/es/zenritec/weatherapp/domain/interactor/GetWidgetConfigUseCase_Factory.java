/*
 * Creates GetWidgetConfigUseCase objects for Dagger from a widget repository provider and a
 * dispatcher provider. create() holds the providers. Each get() pulls one value from each provider
 * and hands them to newInstance, which calls the GetWidgetConfigUseCase constructor.
 */
package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.core.domain.helper.DataResponse;
import es.zenritec.coretemp.domain.interactor.BaseUseCase;
import es.zenritec.weatherapp.domain.contract.WidgetRepositoryContract;
import es.zenritec.weatherapp.domain.model.WidgetConfig;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWidgetConfigUseCase_Factory implements Factory<GetWidgetConfigUseCase> {
  /**
   * Only the provider is stored; the repository is requested again on each get().
   */
  private final Provider<WidgetRepositoryContract> widgetRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetWidgetConfigUseCase_Factory(Provider<WidgetRepositoryContract> widgetRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }


    @Override
    public final GetWidgetConfigUseCase get() {
        // Widget repository first, dispatcher second. Each call returns a new use case.
        return newInstance(widgetRepositoryProvider.get(), dispatcherProvider.get());
    }

  public static GetWidgetConfigUseCase_Factory create(Provider<WidgetRepositoryContract> widgetRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetWidgetConfigUseCase_Factory(widgetRepositoryProvider, dispatcherProvider);
  }

  /**
   * Single constructor call, shared by get() and by direct callers holding values.
   */
  public static GetWidgetConfigUseCase newInstance(WidgetRepositoryContract widgetRepository, CoroutineDispatcher dispatcher) {
    return new GetWidgetConfigUseCase(widgetRepository, dispatcher);
  }
}
