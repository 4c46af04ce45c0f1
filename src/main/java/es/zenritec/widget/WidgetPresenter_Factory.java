/*
 * Builds WidgetPresenter objects from twelve collaborators: widget storage access, location,
 * weather and warning use cases, three display mappers, a configuration API and its entity mapper,
 * a WidgetWorkManager and a Gson instance. create stores one provider per collaborator. get
 * resolves all twelve and hands the values to newInstance, which calls the WidgetPresenter
 * constructor. The factory holds no presenter of its own, so every get call constructs a new
 * presenter and asks each provider again. Any reuse of collaborators depends only on what those
 * providers return.
 */
package es.zenritec.widget;

import es.zenritec.storage.data.dao.WidgetDataDao;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.weatherapp.presentation.mapper.CurrentWeatherWidgetDisplayMapper;
import es.zenritec.weatherapp.presentation.mapper.DaysWidgetDisplayMapper;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper;
import es.zenritec.weather.domain.interactor.GetDaysUseCase;
import es.zenritec.warnings.domain.GetWarningDetailUseCase;
import es.zenritec.weatherapp.presentation.mapper.WarningWidgetWeatherDisplayMapper;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetPresenter_Factory implements Factory<WidgetPresenter> {
  // Providers are stored rather than values, so nothing is resolved until get runs. Each field
  // matches the WidgetPresenter constructor parameter at the same position.
  private final Provider<WidgetDataDao> widgetDataDaoProvider;
  private final Provider<LocationProvider> locationProviderProvider;
  private final Provider<CurrentWeatherWidgetDisplayMapper> currentWeatherMapperProvider;
  private final Provider<DaysWidgetDisplayMapper> daysMapperProvider;
  // Typed by this package's WidgetWorkManager, not androidx WorkManager, so the presenter receives
  // the wrapper built by WidgetWorkManager_Factory's kind of factory.
  private final Provider<WidgetWorkManager> workManagerProvider;
  private final Provider<GetCurrentConditionUseCaseContract> getCurrentConditionsUseCaseProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;
  private final Provider<ConfigurationEntityMapper> configurationEntityMapperProvider;
  private final Provider<GetDaysUseCase> getDaysUseCaseProvider;
  private final Provider<GetWarningDetailUseCase> getWarningDetailUseCaseProvider;
  private final Provider<WarningWidgetWeatherDisplayMapper> warningWidgetWeatherDisplayMapperProvider;
  private final Provider<Gson> gsonProvider;

  // Private, so instances come only from create. Arguments are not checked here, so a null
  // provider fails with NullPointerException on the first get, not at construction.
  private WidgetPresenter_Factory(Provider<WidgetDataDao> widgetDataDaoProvider, Provider<LocationProvider> locationProviderProvider, Provider<CurrentWeatherWidgetDisplayMapper> currentWeatherMapperProvider, Provider<DaysWidgetDisplayMapper> daysMapperProvider, Provider<WidgetWorkManager> workManagerProvider, Provider<GetCurrentConditionUseCaseContract> getCurrentConditionsUseCaseProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationEntityMapper> configurationEntityMapperProvider, Provider<GetDaysUseCase> getDaysUseCaseProvider, Provider<GetWarningDetailUseCase> getWarningDetailUseCaseProvider, Provider<WarningWidgetWeatherDisplayMapper> warningWidgetWeatherDisplayMapperProvider, Provider<Gson> gsonProvider) {
    this.widgetDataDaoProvider = widgetDataDaoProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.currentWeatherMapperProvider = currentWeatherMapperProvider;
    this.daysMapperProvider = daysMapperProvider;
    this.workManagerProvider = workManagerProvider;
    this.getCurrentConditionsUseCaseProvider = getCurrentConditionsUseCaseProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.configurationEntityMapperProvider = configurationEntityMapperProvider;
    this.getDaysUseCaseProvider = getDaysUseCaseProvider;
    this.getWarningDetailUseCaseProvider = getWarningDetailUseCaseProvider;
    this.warningWidgetWeatherDisplayMapperProvider = warningWidgetWeatherDisplayMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  // Java evaluates the twelve get calls left to right, so collaborators are resolved in field
  // order. If one provider throws, the later ones are never asked and no presenter is built.
  @Override
  public final WidgetPresenter get() {
    return newInstance(widgetDataDaoProvider.get(), locationProviderProvider.get(), currentWeatherMapperProvider.get(), daysMapperProvider.get(), workManagerProvider.get(), getCurrentConditionsUseCaseProvider.get(), configurationApiProvider.get(), configurationEntityMapperProvider.get(), getDaysUseCaseProvider.get(), getWarningDetailUseCaseProvider.get(), warningWidgetWeatherDisplayMapperProvider.get(), gsonProvider.get());
  }

  // Static builder for the factory. Its parameters keep the same order as the fields and the
  // constructor, which is also the order get resolves them in.
  public static WidgetPresenter_Factory create(Provider<WidgetDataDao> widgetDataDaoProvider, Provider<LocationProvider> locationProviderProvider, Provider<CurrentWeatherWidgetDisplayMapper> currentWeatherMapperProvider, Provider<DaysWidgetDisplayMapper> daysMapperProvider, Provider<WidgetWorkManager> workManagerProvider, Provider<GetCurrentConditionUseCaseContract> getCurrentConditionsUseCaseProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationEntityMapper> configurationEntityMapperProvider, Provider<GetDaysUseCase> getDaysUseCaseProvider, Provider<GetWarningDetailUseCase> getWarningDetailUseCaseProvider, Provider<WarningWidgetWeatherDisplayMapper> warningWidgetWeatherDisplayMapperProvider, Provider<Gson> gsonProvider) {
    return new WidgetPresenter_Factory(widgetDataDaoProvider, locationProviderProvider, currentWeatherMapperProvider, daysMapperProvider, workManagerProvider, getCurrentConditionsUseCaseProvider, configurationApiProvider, configurationEntityMapperProvider, getDaysUseCaseProvider, getWarningDetailUseCaseProvider, warningWidgetWeatherDisplayMapperProvider, gsonProvider);
  }

  // Calls the constructor directly with values that are already resolved, bypassing every
  // provider. This lets a caller build a presenter when all twelve collaborators are at hand.
  public static WidgetPresenter newInstance(WidgetDataDao widgetDataDao, LocationProvider locationProvider, CurrentWeatherWidgetDisplayMapper currentWeatherMapper, DaysWidgetDisplayMapper daysMapper, WidgetWorkManager workManager, GetCurrentConditionUseCaseContract getCurrentConditionsUseCase, ConfigurationApi configurationApi, ConfigurationEntityMapper configurationEntityMapper, GetDaysUseCase getDaysUseCase, GetWarningDetailUseCase getWarningDetailUseCase, WarningWidgetWeatherDisplayMapper warningWidgetWeatherDisplayMapper, Gson gson) {
    return new WidgetPresenter(widgetDataDao, locationProvider, currentWeatherMapper, daysMapper, workManager, getCurrentConditionsUseCase, configurationApi, configurationEntityMapper, getDaysUseCase, getWarningDetailUseCase, warningWidgetWeatherDisplayMapper, gson);
  }
}
