/*
 * Assembles HoursRepository objects for dependency injection. create() stores twelve providers,
 * one for each HoursRepository constructor argument, without calling any of them. get() then asks
 * each provider for a value and hands the results to newInstance, which calls the constructor
 * directly. newInstance can also be called on its own with objects already in hand, bypassing the
 * providers. The factory keeps no state beyond the providers, so each get() yields a new
 * repository, while whether its dependencies are shared is decided by the providers.
 */
package es.zenritec.weather.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.BookmarkDao;
import es.zenritec.storage.data.dao.HeightsDao;
import es.zenritec.storage.data.dao.HourForecastDao;
import es.zenritec.storage.data.dao.PointOfInterestDao;
import es.zenritec.storage.data.dao.RecentDao;
import es.zenritec.storage.data.dao.RegionDao;
import es.zenritec.storage.data.mapper.PoiDbMapper;
import es.zenritec.storage.data.mapper.RegionDbMapper;
import es.zenritec.weather.data.api.HoursApi;
import es.zenritec.weather.data.mapper.HourDbMapper;
import es.zenritec.weather.data.mapper.HourEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HoursRepository_Factory implements Factory<HoursRepository> {
  // Providers are stored instead of resolved objects, so each dependency is fetched only when
  // get() runs; the field order follows the HoursRepository constructor parameters.
  private final Provider<HoursApi> hoursApiProvider;
  private final Provider<HourEntityMapper> hourEntityMapperProvider;
  private final Provider<HeightsDao> heightsDaoProvider;
  private final Provider<HourForecastDao> hourForecastDaoProvider;
  private final Provider<HourDbMapper> hourDbMapperProvider;
  private final Provider<PointOfInterestDao> pointOfInterestDaoProvider;
  private final Provider<RegionDao> regionDaoProvider;
  private final Provider<PoiDbMapper> poiDbMapperProvider;
  private final Provider<RegionDbMapper> regionDbMapperProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;
  private final Provider<RecentDao> recentDaoProvider;
  private final Provider<BookmarkDao> bookmarkDaoProvider;

  // Private so that instances are made only through create(); each provider is stored as given, so
  // a null provider only fails once get() calls it.
  private HoursRepository_Factory(Provider<HoursApi> hoursApiProvider, Provider<HourEntityMapper> hourEntityMapperProvider, Provider<HeightsDao> heightsDaoProvider, Provider<HourForecastDao> hourForecastDaoProvider, Provider<HourDbMapper> hourDbMapperProvider, Provider<PointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<RecentDao> recentDaoProvider, Provider<BookmarkDao> bookmarkDaoProvider) {
    this.hoursApiProvider = hoursApiProvider;
    this.hourEntityMapperProvider = hourEntityMapperProvider;
    this.heightsDaoProvider = heightsDaoProvider;
    this.hourForecastDaoProvider = hourForecastDaoProvider;
    this.hourDbMapperProvider = hourDbMapperProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.recentDaoProvider = recentDaoProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public HoursRepository get() {
    // Java evaluates these arguments left to right, so the providers run in this order; the twelve
    // parameter types are all distinct, so a misplaced argument fails to compile instead of
    // handing the wrong object to the repository.
    return newInstance(hoursApiProvider.get(), hourEntityMapperProvider.get(), heightsDaoProvider.get(), hourForecastDaoProvider.get(), hourDbMapperProvider.get(), pointOfInterestDaoProvider.get(), regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get(), configurationApiProvider.get(), recentDaoProvider.get(), bookmarkDaoProvider.get());
  }

  // Only wraps the providers; no dependency is created until get() is called on the returned
  // factory.
  public static HoursRepository_Factory create(Provider<HoursApi> hoursApiProvider, Provider<HourEntityMapper> hourEntityMapperProvider, Provider<HeightsDao> heightsDaoProvider, Provider<HourForecastDao> hourForecastDaoProvider, Provider<HourDbMapper> hourDbMapperProvider, Provider<PointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<RecentDao> recentDaoProvider, Provider<BookmarkDao> bookmarkDaoProvider) {
    return new HoursRepository_Factory(hoursApiProvider, hourEntityMapperProvider, heightsDaoProvider, hourForecastDaoProvider, hourDbMapperProvider, pointOfInterestDaoProvider, regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider, configurationApiProvider, recentDaoProvider, bookmarkDaoProvider);
  }

  // Builds the repository from ready objects; the argument order must match the HoursRepository
  // constructor exactly, and get() relies on this method for every instance it returns.
  public static HoursRepository newInstance(HoursApi hoursApi, HourEntityMapper hourEntityMapper, HeightsDao heightsDao, HourForecastDao hourForecastDao, HourDbMapper hourDbMapper, PointOfInterestDao pointOfInterestDao, RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper, ConfigurationApi configurationApi, RecentDao recentDao, BookmarkDao bookmarkDao) {
    return new HoursRepository(hoursApi, hourEntityMapper, heightsDao, hourForecastDao, hourDbMapper, pointOfInterestDao, regionDao, poiDbMapper, regionDbMapper, configurationApi, recentDao, bookmarkDao);
  }
}
