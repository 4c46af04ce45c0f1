/*
 * Creates SaveWidgetConfigUseCase objects for Dagger from a widget repository provider and a
 * dispatcher provider. create() keeps both providers. Each get() fetches one value from each
 * provider and hands them to newInstance, which calls the constructor.
 */
package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.core.domain.helper.Subscriber;
import es.zenritec.coretemp.domain.interactor.BaseUseCase;
import es.zenritec.weatherapp.domain.contract.WidgetRepositoryContract;
import es.zenritec.weatherapp.domain.model.WidgetConfig;
import es.zenritec.weatherapp.presentation.model.CurrentWidgetWeatherDisplayModel;
import es.zenritec.weatherapp.presentation.model.WarningWidgetWeatherDisplayModel;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveWidgetConfigUseCase_Factory implements Factory<SaveWidgetConfigUseCase> {
  /**
   * Stored as a provider, so the repository is obtained anew on every get() rather than once here.
   */
  private final Provider<WidgetRepositoryContract> widgetRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SaveWidgetConfigUseCase_Factory(Provider<WidgetRepositoryContract> widgetRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }


    @Override
    public final SaveWidgetConfigUseCase get() {
        // Repository first, then dispatcher, matching the constructor. A separate use case is
        // returned per call.
        return newInstance(widgetRepositoryProvider.get(), dispatcherProvider.get());
    }

  public static SaveWidgetConfigUseCase_Factory create(Provider<WidgetRepositoryContract> widgetRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveWidgetConfigUseCase_Factory(widgetRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets a caller build the use case straight from values. get() also ends up here.
   */
  public static SaveWidgetConfigUseCase newInstance(WidgetRepositoryContract widgetRepository, CoroutineDispatcher dispatcher) {
    return new SaveWidgetConfigUseCase(widgetRepository, dispatcher);
  }
}
