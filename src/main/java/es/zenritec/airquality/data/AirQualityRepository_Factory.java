/*
 * Builds AirQualityRepository objects for Dagger from three providers: the API and the daily and
 * hourly entity mappers. create() captures the providers once. Each get() resolves all three and
 * passes them to newInstance(), which callers can also use directly with ready objects.
 */
package es.zenritec.airquality.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.airquality.data.mapper.AirQualityDailyEntityMapper;
import es.zenritec.airquality.data.mapper.AirQualityHourlyEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityRepository_Factory implements Factory<AirQualityRepository> {
  private final Provider<AirQualityApi> apiProvider;

  private final Provider<AirQualityDailyEntityMapper> dailyMapperProvider;

  private final Provider<AirQualityHourlyEntityMapper> hourlyMapperProvider;

  /**
   * The fields are written once here; the factory keeps only provider references, never the
   * objects those providers return.
   */
  private AirQualityRepository_Factory(Provider<AirQualityApi> apiProvider, Provider<AirQualityDailyEntityMapper> dailyMapperProvider, Provider<AirQualityHourlyEntityMapper> hourlyMapperProvider) {
    this.apiProvider = apiProvider;
    this.dailyMapperProvider = dailyMapperProvider;
    this.hourlyMapperProvider = hourlyMapperProvider;
  }

  @Override
  public AirQualityRepository get() {
    // Providers are resolved in constructor order on every call (api, then daily, then hourly),
    // and a new repository is returned each time. Whether the parts are shared depends on what the
    // providers return.
    return newInstance(apiProvider.get(), dailyMapperProvider.get(), hourlyMapperProvider.get());
  }

  public static AirQualityRepository_Factory create(Provider<AirQualityApi> apiProvider, Provider<AirQualityDailyEntityMapper> dailyMapperProvider, Provider<AirQualityHourlyEntityMapper> hourlyMapperProvider) {
    return new AirQualityRepository_Factory(apiProvider, dailyMapperProvider, hourlyMapperProvider);
  }

  public static AirQualityRepository newInstance(AirQualityApi api, AirQualityDailyEntityMapper dailyMapper, AirQualityHourlyEntityMapper hourlyMapper) {
    return new AirQualityRepository(api, dailyMapper, hourlyMapper);
  }
}
