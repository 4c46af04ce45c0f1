/*
 * Tells the Hilt singleton component which concrete class answers each repository, API or use-case
 * contract in the app. Every method is an abstract @Binds, so Dagger writes no body: a request for
 * the return type is met by building or fetching the parameter type, which must itself be
 * injectable. No method here carries a scope, so whether an instance is shared depends on the
 * implementation class's own annotation. Each contract may be bound only once in the component; a
 * second binding of the same type, or no binding for an injected contract, stops the build.
 */
package es.zenritec.weatherapp.di.module.data

import es.zenritec.core.domain.contract.GetDaysUseCaseContract
import es.zenritec.coretemp.data.repository.MunicipalitiesRepository
import es.zenritec.coretemp.data.repository.RegionsRepository
import es.zenritec.coretemp.domain.repository.MunicipalitiesRepositoryContract
import es.zenritec.coretemp.domain.repository.RegionsRepositoryContract
import es.zenritec.core.domain.contract.GetHoursUseCaseContract
import es.zenritec.maps.data.MapRepository
import es.zenritec.maps.domain.MapsRepositoryContract
import es.zenritec.flu.data.FluRepository
import es.zenritec.tide.data.TideRepository
import es.zenritec.tide.domain.TideRepositoryContract
import es.zenritec.flu.domain.FluRepositoryContract
import es.zenritec.pollen.data.PollenRepository
import es.zenritec.pollen.domain.PollenRepositoryContract
import es.zenritec.airquality.data.AirQualityRepository
import es.zenritec.airquality.domain.AirQualityRepositoryContract
import androidx.compose.runtime.internal.StabilityInferred

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import es.zenritec.beaches.data.repository.BeachesRepository
import es.zenritec.beaches.domain.BeachesRepositoryContract
import es.zenritec.core.domain.contract.ConfigurationApiContract
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.contract.RemoveSponsorsUseCaseContract
import es.zenritec.core.domain.contract.SettingsRepositoryContract
import es.zenritec.core.domain.contract.WarningsRepositoryContract
import es.zenritec.coretemp.data.repository.LocationRepository
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.RemoveSponsorsUseCase
import es.zenritec.coretemp.domain.repository.LocationRepositoryContract
import es.zenritec.coretemp.domain.repository.PoiRepositoryContract
import es.zenritec.layoutcurrentconditions.data.CurrentConditionRepository
import es.zenritec.layoutcurrentconditions.domain.CurrentConditionsRepositoryContract
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase
import es.zenritec.notifications.data.repository.NotificationRepository
import es.zenritec.reservoir.data.repository.ReservoirRepository
import es.zenritec.reservoir.domain.ReservoirRepositoryContract
import es.zenritec.editorialcontent.data.EditorialContentRepository
import es.zenritec.editorialcontent.domain.EditorialContentRepositoryContract
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import es.zenritec.permissions.data.PermissionsTraceRepository
import es.zenritec.permissions.domain.PermissionsTraceRepositoryContract
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.repository.ConfigurationRepository
import es.zenritec.storage.data.repository.PoiRepository
import es.zenritec.user.data.UserRepository
import es.zenritec.user.domain.UserRepositoryContract
import es.zenritec.video.data.VideoForecastRepository
import es.zenritec.weather.domain.interactor.GetDaysUseCase
import es.zenritec.weather.domain.interactor.GetHoursUseCase
import es.zenritec.weatherapp.data.repository.SponsorRepository
import es.zenritec.coretemp.domain.repository.SponsorRepositoryContract
import es.zenritec.core.data.repository.MoonRepository
import es.zenritec.core.domain.contract.MoonRepositoryContract
import es.zenritec.historic.data.HistoricRepository
import es.zenritec.historic.domain.HistoricRepositoryContract
import es.zenritec.video.domain.VideoForecastRepositoryContract
import es.zenritec.warnings.data.repository.ELTWarningsRepository
import es.zenritec.weatherapp.data.repository.ELTSettingRepository
import es.zenritec.coretemp.domain.repository.MenuRepositoryContract
import es.zenritec.weatherapp.data.repository.MenuRepository
import es.zenritec.weatherapp.data.repository.MoreRepository
import es.zenritec.weatherapp.domain.contract.MoreRepositoryContract
import es.zenritec.weatherapp.data.repository.WidgetRepository
import es.zenritec.weatherapp.domain.contract.WidgetRepositoryContract
import es.zenritec.core.domain.contract.DaysRepositoryContract
import es.zenritec.core.domain.contract.HoursRepositoryContract
import es.zenritec.weather.data.repository.ELTDaysRepository
import es.zenritec.weather.data.repository.ELTHoursRepository
import es.zenritec.favorite.data.repository.BookMarksRepository
import es.zenritec.favorite.domain.contract.BookMarksRepositoryContract
import es.zenritec.ski.data.SkiRepository
import es.zenritec.ski.domain.SkiRepositoryContract
import es.zenritec.seasports.data.SeaSportsRepository
import es.zenritec.seasports.domain.SeaSportsRepositoryContract
import es.zenritec.search.data.repository.SearchRepository
import es.zenritec.search.domain.contract.SearchRepositoryContract
import es.zenritec.coasts.data.CoastRepository
import es.zenritec.coasts.domain.CoastRepositoryContract
import es.zenritec.coretemp.data.repository.PoiInfoRepository
import es.zenritec.core.domain.contract.PoiInfoRepositoryContract
import es.zenritec.recent.data.repository.RecentRepository
import es.zenritec.recent.domain.contract.RecentRepositoryContract
import es.zenritec.personalization.data.repository.PersonalizationRepository
import es.zenritec.personalization.domain.PersonalizationRepositoryContract
import es.zenritec.personalization.data.repository.ObservationRepository
import es.zenritec.personalization.domain.contract.ObservationRepositoryContract

@InstallIn(SingletonComponent::class)
@Module
@StabilityInferred(parameters = 1)
abstract class RepositoryModule {
  /**
   * Every request for WarningsRepositoryContract receives an ELTWarningsRepository. Changing the
   * parameter type here switches the implementation for all injection sites at once, with no
   * change to callers.
   */
  @Binds
  abstract fun bindsWarningsRepository(repository: ELTWarningsRepository): WarningsRepositoryContract

  @Binds
  abstract fun bindsConfigurationRepository(repository: ConfigurationRepository): ConfigurationRepositoryContract

  /**
   * This binds an API type, not a repository: consumers of ConfigurationApiContract get
   * ConfigurationApi.
   */
  @Binds
  abstract fun bindsConfigurationApi(api: ConfigurationApi): ConfigurationApiContract

  /**
   * The parameter type must be a subtype of the return type, so ELTSettingRepository has to
   * implement SettingsRepositoryContract or the binding fails to compile.
   */
  @Binds
  abstract fun bindsSettingsRepository(repository: ELTSettingRepository): SettingsRepositoryContract

  @Binds
  abstract fun bindsUserRepository(repository: UserRepository): UserRepositoryContract

  @Binds
  abstract fun bindsPermissionsTraceRepository(repository: PermissionsTraceRepository): PermissionsTraceRepositoryContract

  /**
   * PoiRepositoryContract and PoiInfoRepositoryContract are separate contracts, each bound to its
   * own class: PoiRepository here and PoiInfoRepository further down.
   */
  @Binds
  abstract fun bindsPoiRepository(repository: PoiRepository): PoiRepositoryContract

  @Binds
  abstract fun bindsRegionsRepository(repository: RegionsRepository): RegionsRepositoryContract

  @Binds
  abstract fun bindsMunicipalitiesRepository(repository: MunicipalitiesRepository): MunicipalitiesRepositoryContract

  /**
   * The internal modifier only narrows the Kotlin visibility of the declaration. The binding still
   * serves the whole component like any other.
   */
  @Binds
  internal abstract fun bindsBeachesRepository(repository: BeachesRepository): BeachesRepositoryContract

  @Binds
  abstract fun bindsLocationRepository(repository: LocationRepository): LocationRepositoryContract

  /**
   * This binds a use case rather than a repository: GetCurrentConditionUseCaseContract resolves to
   * GetCurrentConditionsUseCase. Dagger matches by type, so the two names need not agree.
   */
  @Binds
  abstract fun bindsGetCurrentConditionUseCase(useCase: GetCurrentConditionsUseCase): GetCurrentConditionUseCaseContract

  @Binds
  abstract fun bindsGetDaysUseCase(useCase: GetDaysUseCase): GetDaysUseCaseContract

  @Binds
  abstract fun bindsGetHoursUseCase(useCase: GetHoursUseCase): GetHoursUseCaseContract

  /**
   * RemoveSponsorsUseCaseContract resolves to the RemoveSponsorsUseCase interactor. The sponsor
   * data contract is bound separately, to SponsorRepository.
   */
  @Binds
  abstract fun bindsRemoveSponsorsUseCase(useCase: RemoveSponsorsUseCase): RemoveSponsorsUseCaseContract

  @Binds
  abstract fun bindsNotificationsRepository(repository: NotificationRepository): NotificationsRepositoryContract

  @Binds
  abstract fun bindsReservoirRepository(repository: ReservoirRepository): ReservoirRepositoryContract

  @Binds
  abstract fun bindsVideoForecastRepository(repository: VideoForecastRepository): VideoForecastRepositoryContract

  @Binds
  abstract fun bindsMoonRepository(repository: MoonRepository): MoonRepositoryContract

  @Binds
  abstract fun bindsHistoricRepository(repository: HistoricRepository): HistoricRepositoryContract

  @Binds
  abstract fun bindsTideRepository(repository: TideRepository): TideRepositoryContract

  // maps, air quality, pollen and flu
  @Binds
  abstract fun bindsFluRepository(repository: FluRepository): FluRepositoryContract

  /**
   * Contract and implementation names differ here (Maps versus Map). Only the types decide the
   * binding.
   */
  @Binds
  abstract fun bindsMapsRepository(repository: MapRepository): MapsRepositoryContract

  @Binds
  abstract fun bindsPollenRepository(repository: PollenRepository): PollenRepositoryContract

  /**
   * This is an internal binding, like bindsBeachesRepository. Only visibility is narrowed;
   * requests for AirQualityRepositoryContract still resolve through the component.
   */
  @Binds
  internal abstract fun bindsAirQualityRepository(repository: AirQualityRepository): AirQualityRepositoryContract

  @Binds
  abstract fun bindsSponsorRepository(repository: SponsorRepository): SponsorRepositoryContract

  @Binds
  abstract fun bindsMenuRepository(repository: MenuRepository): MenuRepositoryContract

  @Binds
  abstract fun bindsCurrentConditionsRepository(repository: CurrentConditionRepository): CurrentConditionsRepositoryContract

  /**
   * The data-layer days and hours contracts resolve to ELTDaysRepository and ELTHoursRepository.
   * These bindings are separate from the GetDaysUseCase and GetHoursUseCase bindings above.
   */
  @Binds
  abstract fun bindsDaysRepository(repository: ELTDaysRepository): DaysRepositoryContract

  @Binds
  abstract fun bindsHoursRepository(repository: ELTHoursRepository): HoursRepositoryContract

  @Binds
  abstract fun bindsBookMarksRepository(repository: BookMarksRepository): BookMarksRepositoryContract

  @Binds
  abstract fun bindsSkiRepository(repository: SkiRepository): SkiRepositoryContract

  @Binds
  abstract fun bindsSeaSportsRepository(repository: SeaSportsRepository): SeaSportsRepositoryContract

  @Binds
  abstract fun bindsCoastRepository(repository: CoastRepository): CoastRepositoryContract

  @Binds
  abstract fun bindsPoiInfoRepository(repository: PoiInfoRepository): PoiInfoRepositoryContract

  @Binds
  abstract fun bindsRecentRepository(repository: RecentRepository): RecentRepositoryContract

  @Binds
  abstract fun bindsSearchRepository(repository: SearchRepository): SearchRepositoryContract

  @Binds
  abstract fun bindsMoreRepository(repository: MoreRepository): MoreRepositoryContract

  /**
   * The personalization and observation contracts are bound to separate classes, so each
   * implementation can be replaced without touching the other.
   */
  @Binds
  abstract fun bindsPersonalizationRepository(repository: PersonalizationRepository): PersonalizationRepositoryContract

  @Binds
  abstract fun bindsObservationRepository(repository: ObservationRepository): ObservationRepositoryContract

  @Binds
  abstract fun bindsWidgetRepository(repository: WidgetRepository): WidgetRepositoryContract

  @Binds
  abstract fun bindsEditorialContentRepository(repository: EditorialContentRepository): EditorialContentRepositoryContract
}
