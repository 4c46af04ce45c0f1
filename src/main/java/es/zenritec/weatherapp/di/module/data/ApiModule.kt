/*
 * Turns Retrofit service interfaces into injectable API clients for the singleton graph. Each
 * method takes a Retrofit and returns one service. The first group hands the call to the companion
 * of a matching factory class, while the second group calls retrofit.create itself. The qualifier
 * on the Retrofit parameter alone decides the backend. With no qualifier, the default Retrofit
 * uses the AppEndpoint base URL. DIADApiRetrofit uses the DIAD base URL, JWPlayerRetrofit the
 * video base URL, and PermissionsRetrofit a second instance built like the default. No method is
 * scoped, so every injection calls its method again.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import es.zenritec.weather.data.service.WeatherDetailStructureService
import es.zenritec.video.data.VideoForecastService
import es.zenritec.weather.data.service.WeatherSegmentsDiadService
import es.zenritec.search.data.service.SearchService
import es.zenritec.reservoir.data.service.ReservoirService
import es.zenritec.video.data.RelatedVideoService
import es.zenritec.coretemp.data.service.RegionsService
import es.zenritec.permissions.data.PermissionsTraceService
import es.zenritec.notifications.data.NotificationsService
import es.zenritec.editorialcontent.data.EditorialContentService
import es.zenritec.coretemp.data.service.MunicipalitiesService
import es.zenritec.personalization.data.service.HistoricalDiadService
import es.zenritec.historic.data.HistoricService
import es.zenritec.flu.data.FluService
import es.zenritec.coasts.data.CoastService
import es.zenritec.coretemp.data.service.BookMarksService
import es.zenritec.airquality.data.AirQualityService
import es.zenritec.airquality.presentation.view.AirQualityViewUtils
import es.zenritec.beaches.data.BeachesService
import es.zenritec.core.data.service.BeachInfoService
import es.zenritec.core.data.service.DaysDiadService
import es.zenritec.core.data.service.DaysService
import es.zenritec.core.data.service.HoursDiadService
import es.zenritec.core.data.service.HoursService
import es.zenritec.core.data.service.MoonService
import es.zenritec.core.data.service.SettingsService
import es.zenritec.core.data.service.UVDiadService
import es.zenritec.core.data.service.WarningsRensavelService
import es.zenritec.core.data.service.WarningsService
import es.zenritec.coretemp.data.service.LocationService
import es.zenritec.coretemp.data.service.PoiInfoService
import es.zenritec.layoutcurrentconditions.data.LayoutLocationService
import es.zenritec.layoutcurrentconditions.data.ObservationService
import es.zenritec.maps.data.MapService
import es.zenritec.pollen.data.PollenService
import es.zenritec.seasports.data.SeaSportsService
import es.zenritec.ski.data.SkiService
import es.zenritec.tide.data.TideService
import es.zenritec.user.data.UserService
import es.zenritec.weather.data.service.WeatherSegmentsService
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {
  /**
   * With no qualifier, the service goes through NetworkModule.providesRetrofit: the base URL comes
   * from AppEndpoint, and requests use the client with 3000 ms connect and read timeouts plus
   * HeaderInterceptor.
   */
  @Provides
  fun providesAirQualityService(retrofit: Retrofit): AirQualityService =
    ApiModule_ProvidesAirQualityServiceFactory.providesAirQualityService(this, retrofit)

  @Provides
  fun providesBeachInfoService(retrofit: Retrofit): BeachInfoService =
    ApiModule_ProvidesBeachInfoServiceFactory.providesBeachInfoService(this, retrofit)

  @Provides
  fun providesBeachesService(retrofit: Retrofit): BeachesService =
    ApiModule_ProvidesBeachesServiceFactory.providesBeachesService(this, retrofit)

  /**
   * The DIAD qualifier sends this service through the DIAD Retrofit. Its base URL comes from the
   * DIAD_ENDPOINT preference or a fixed fallback, and its client adds AddHeaderInterceptor instead
   * of HeaderInterceptor.
   */
  @Provides
  fun providesDaysDIADService(@Named("DIADApiRetrofit") retrofit: Retrofit): DaysDiadService =
    ApiModule_ProvidesDaysDIADServiceFactory.providesDaysDIADService(this, retrofit)

  /**
   * Same data domain as providesDaysDIADService, but this one uses the unqualified Retrofit, so it
   * reaches the app endpoint and not the DIAD one.
   */
  @Provides
  fun providesDaysService(retrofit: Retrofit): DaysService =
    ApiModule_ProvidesDaysServiceFactory.provideDaysService(this, retrofit)

  /**
   * Shares the DIAD Retrofit with providesDaysDIADService. The HoursService just below uses the
   * default Retrofit.
   */
  @Provides
  fun providesHoursDIADService(@Named("DIADApiRetrofit") retrofit: Retrofit): HoursDiadService =
    ApiModule_ProvidesHoursDIADServiceFactory.providesHoursDIADService(this, retrofit)

  @Provides
  fun providesHoursService(retrofit: Retrofit): HoursService =
    ApiModule_ProvidesHoursServiceFactory.provideHoursService(this, retrofit)

  @Provides
  fun providesLayoutLocationService(retrofit: Retrofit): LayoutLocationService =
    ApiModule_ProvidesLayoutLocationServiceFactory.providesLayoutLocationService(this, retrofit)

  @Provides
  fun providesLocationService(retrofit: Retrofit): LocationService =
    ApiModule_ProvidesLocationServiceFactory.providesLocationService(this, retrofit)

  @Provides
  fun providesMapsService(retrofit: Retrofit): MapService =
    ApiModule_ProvidesMapsServiceFactory.providesMapsService(this, retrofit)

  @Provides
  fun providesMoonService(retrofit: Retrofit): MoonService =
    ApiModule_ProvidesMoonServiceFactory.providesMoonService(this, retrofit)

  @Provides
  fun providesObservationService(retrofit: Retrofit): ObservationService =
    ApiModule_ProvidesObservationServiceFactory.providesObservationService(this, retrofit)

  @Provides
  fun providesPoiInfoService(retrofit: Retrofit): PoiInfoService =
    ApiModule_ProvidesPoiInfoServiceFactory.providesPoiInfoService(this, retrofit)

  @Provides
  fun providesPollenService(retrofit: Retrofit): PollenService =
    ApiModule_ProvidesPollenServiceFactory.providePollenService(this, retrofit)

  @Provides
  fun providesSeaSportsService(retrofit: Retrofit): SeaSportsService =
    ApiModule_ProvidesSeaSportsServiceFactory.provideSeaSportsService(this, retrofit)

  @Provides
  fun providesSettingsService(retrofit: Retrofit): SettingsService =
    ApiModule_ProvidesSettingsServiceFactory.provideSettingsService(this, retrofit)

  @Provides
  fun providesSkiService(retrofit: Retrofit): SkiService =
    ApiModule_ProvidesSkiServiceFactory.provideSkiService(this, retrofit)

  @Provides
  fun providesTideService(retrofit: Retrofit): TideService =
    ApiModule_ProvidesTideServiceFactory.provideTideService(this, retrofit)

  @Provides
  fun providesUserService(retrofit: Retrofit): UserService =
    ApiModule_ProvidesUserServiceFactory.provideUserService(this, retrofit)

  /**
   * Only the DIAD services take the DIAD Retrofit. The warnings and segment services after this
   * one go back to the default.
   */
  @Provides
  fun providesUvDIADService(@Named("DIADApiRetrofit") retrofit: Retrofit): UVDiadService =
    ApiModule_ProvidesUvDIADServiceFactory.provideUvDiadService(this, retrofit)

  @Provides
  fun providesWarningsRensavelService(retrofit: Retrofit): WarningsRensavelService =
    ApiModule_ProvidesWarningsRensavelServiceFactory.provideWarningsRensavelService(this, retrofit)

  @Provides
  fun providesWarningsService(retrofit: Retrofit): WarningsService =
    ApiModule_ProvidesWarningsServiceFactory.provideWarningsService(this, retrofit)

  @Provides
  fun providesWeatherSegmentsService(retrofit: Retrofit): WeatherSegmentsService =
    ApiModule_ProvidesWeatherSegmentsServiceFactory.provideWeatherSegmentsService(this, retrofit)


  /**
   * From here on, each service is built in place. Retrofit.create rejects any type that is not an
   * interface and returns a new dynamic proxy on every call, which turns the annotated methods
   * into HTTP requests.
   */
  @Provides
  fun providesBookMarksService(retrofit: Retrofit): BookMarksService = retrofit.create(BookMarksService::class.java)

  @Provides
  fun providesCoastService(retrofit: Retrofit): CoastService = retrofit.create(CoastService::class.java)

  @Provides
  fun providesFluService(retrofit: Retrofit): FluService = retrofit.create(FluService::class.java)

  @Provides
  fun providesHistoricService(retrofit: Retrofit): HistoricService = retrofit.create(HistoricService::class.java)

  /**
   * Another DIAD service: the qualifier must stay in place, or the requests will go to the app
   * endpoint.
   */
  @Provides
  fun providesHistoricalDIADService(@Named("DIADApiRetrofit") retrofit: Retrofit): HistoricalDiadService = retrofit.create(HistoricalDiadService::class.java)

  @Provides
  fun providesMunicipalitiesService(retrofit: Retrofit): MunicipalitiesService = retrofit.create(MunicipalitiesService::class.java)

  @Provides
  fun providesNewsService(retrofit: Retrofit): EditorialContentService = retrofit.create(EditorialContentService::class.java)

  @Provides
  fun providesNotificationsService(retrofit: Retrofit): NotificationsService = retrofit.create(NotificationsService::class.java)

  /**
   * PermissionsRetrofit is built by the same code as the default Retrofit, with the same client
   * and endpoint, but as a separate singleton instance.
   */
  @Provides
  fun providesPermissionsTraceService(@Named("PermissionsRetrofit") retrofit: Retrofit): PermissionsTraceService = retrofit.create(PermissionsTraceService::class.java)

  @Provides
  fun providesRegionsService(retrofit: Retrofit): RegionsService = retrofit.create(RegionsService::class.java)

  /**
   * JWPlayerRetrofit sends requests through the DIAD OkHttp client. So video requests carry
   * AddHeaderInterceptor and a 3000 ms timeout, not the app client's HeaderInterceptor.
   */
  @Provides
  fun providesRelatedVideoService(@Named("JWPlayerRetrofit") retrofit: Retrofit): RelatedVideoService = retrofit.create(RelatedVideoService::class.java)

  @Provides
  fun providesReservoirService(retrofit: Retrofit): ReservoirService = retrofit.create(ReservoirService::class.java)

  @Provides
  fun providesSearchService(retrofit: Retrofit): SearchService = retrofit.create(SearchService::class.java)

  /**
   * Uses the DIAD Retrofit, while the WeatherSegmentsService above uses the default one.
   */
  @Provides
  fun providesSegmentsDIADService(@Named("DIADApiRetrofit") retrofit: Retrofit): WeatherSegmentsDiadService = retrofit.create(WeatherSegmentsDiadService::class.java)

  /**
   * Shares the JWPlayer Retrofit, and so its base URL, with providesRelatedVideoService.
   */
  @Provides
  fun providesVideoForecastService(@Named("JWPlayerRetrofit") retrofit: Retrofit): VideoForecastService = retrofit.create(VideoForecastService::class.java)

  @Provides
  fun providesWeatherDetailStructureService(retrofit: Retrofit): WeatherDetailStructureService = retrofit.create(WeatherDetailStructureService::class.java)
}
