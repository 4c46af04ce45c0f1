package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.weather.domain.interactor.GetDaysUseCase;
import es.zenritec.weatherapp.domain.interactor.SaveWidgetConfigUseCase;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.weatherapp.presentation.mapper.CurrentWeatherWidgetDisplayMapper;
import es.zenritec.weatherapp.presentation.mapper.DaysWidgetDisplayMapper;
import es.zenritec.widget.WidgetWorkManager;
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper;
import es.zenritec.weatherapp.domain.interactor.GetWidgetConfigUseCase;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.warnings.domain.GetWarningDetailUseCase;
import es.zenritec.weatherapp.presentation.mapper.WarningWidgetWeatherDisplayMapper;

/**
 * Dagger factory for WidgetConfigViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetConfigViewModel_Factory implements Factory<WidgetConfigViewModel> {
  private final Provider<GetPoiInfoUseCase> poiInfoUseCaseProvider;

  private final Provider<GetCurrentConditionUseCaseContract> currentConditionUseCaseProvider;

  private final Provider<GetDaysUseCase> daysUseCaseProvider;

  private final Provider<SaveWidgetConfigUseCase> saveConfigUseCaseProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<CurrentWeatherWidgetDisplayMapper> currentWeatherMapperProvider;

  private final Provider<DaysWidgetDisplayMapper> daysWidgetMapperProvider;

  private final Provider<WidgetWorkManager> widgetWorkManagerProvider;

  private final Provider<PoiDisplayMapper> poiDisplayMapperProvider;

  private final Provider<GetWidgetConfigUseCase> getWidgetConfigUseCaseProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private final Provider<GetWarningDetailUseCase> warningDetailUseCaseProvider;

  private final Provider<WarningWidgetWeatherDisplayMapper> warningWidgetMapperProvider;

  private WidgetConfigViewModel_Factory(Provider<GetPoiInfoUseCase> poiInfoUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> currentConditionUseCaseProvider, Provider<GetDaysUseCase> daysUseCaseProvider, Provider<SaveWidgetConfigUseCase> saveConfigUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<CurrentWeatherWidgetDisplayMapper> currentWeatherMapperProvider, Provider<DaysWidgetDisplayMapper> daysWidgetMapperProvider, Provider<WidgetWorkManager> widgetWorkManagerProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<GetWidgetConfigUseCase> getWidgetConfigUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetWarningDetailUseCase> warningDetailUseCaseProvider, Provider<WarningWidgetWeatherDisplayMapper> warningWidgetMapperProvider) {
    this.poiInfoUseCaseProvider = poiInfoUseCaseProvider;
    this.currentConditionUseCaseProvider = currentConditionUseCaseProvider;
    this.daysUseCaseProvider = daysUseCaseProvider;
    this.saveConfigUseCaseProvider = saveConfigUseCaseProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.currentWeatherMapperProvider = currentWeatherMapperProvider;
    this.daysWidgetMapperProvider = daysWidgetMapperProvider;
    this.widgetWorkManagerProvider = widgetWorkManagerProvider;
    this.poiDisplayMapperProvider = poiDisplayMapperProvider;
    this.getWidgetConfigUseCaseProvider = getWidgetConfigUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.warningDetailUseCaseProvider = warningDetailUseCaseProvider;
    this.warningWidgetMapperProvider = warningWidgetMapperProvider;
  }

  @Override
  public WidgetConfigViewModel get() {
    return newInstance(poiInfoUseCaseProvider.get(), currentConditionUseCaseProvider.get(), daysUseCaseProvider.get(), saveConfigUseCaseProvider.get(), locationProviderProvider.get(), currentWeatherMapperProvider.get(), daysWidgetMapperProvider.get(), widgetWorkManagerProvider.get(), poiDisplayMapperProvider.get(), getWidgetConfigUseCaseProvider.get(), configurationUseCaseProvider.get(), warningDetailUseCaseProvider.get(), warningWidgetMapperProvider.get());
  }

  public static WidgetConfigViewModel_Factory create(Provider<GetPoiInfoUseCase> poiInfoUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> currentConditionUseCaseProvider, Provider<GetDaysUseCase> daysUseCaseProvider, Provider<SaveWidgetConfigUseCase> saveConfigUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<CurrentWeatherWidgetDisplayMapper> currentWeatherMapperProvider, Provider<DaysWidgetDisplayMapper> daysWidgetMapperProvider, Provider<WidgetWorkManager> widgetWorkManagerProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<GetWidgetConfigUseCase> getWidgetConfigUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetWarningDetailUseCase> warningDetailUseCaseProvider, Provider<WarningWidgetWeatherDisplayMapper> warningWidgetMapperProvider) {
    return new WidgetConfigViewModel_Factory(poiInfoUseCaseProvider, currentConditionUseCaseProvider, daysUseCaseProvider, saveConfigUseCaseProvider, locationProviderProvider, currentWeatherMapperProvider, daysWidgetMapperProvider, widgetWorkManagerProvider, poiDisplayMapperProvider, getWidgetConfigUseCaseProvider, configurationUseCaseProvider, warningDetailUseCaseProvider, warningWidgetMapperProvider);
  }

  public static WidgetConfigViewModel newInstance(GetPoiInfoUseCase poiInfoUseCase, GetCurrentConditionUseCaseContract currentConditionUseCase, GetDaysUseCase daysUseCase, SaveWidgetConfigUseCase saveConfigUseCase, LocationProvider locationProvider, CurrentWeatherWidgetDisplayMapper currentWeatherMapper, DaysWidgetDisplayMapper daysWidgetMapper, WidgetWorkManager widgetWorkManager, PoiDisplayMapper poiDisplayMapper, GetWidgetConfigUseCase getWidgetConfigUseCase, ConfigurationUseCase configurationUseCase, GetWarningDetailUseCase warningDetailUseCase, WarningWidgetWeatherDisplayMapper warningWidgetMapper) {
    return new WidgetConfigViewModel(poiInfoUseCase, currentConditionUseCase, daysUseCase, saveConfigUseCase, locationProvider, currentWeatherMapper, daysWidgetMapper, widgetWorkManager, poiDisplayMapper, getWidgetConfigUseCase, configurationUseCase, warningDetailUseCase, warningWidgetMapper);
  }
}
