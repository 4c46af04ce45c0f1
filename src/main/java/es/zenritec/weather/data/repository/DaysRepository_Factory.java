/*
 * Assembles DaysRepository objects for dependency injection. create() stores twelve providers, one
 * for each DaysRepository constructor argument, without calling any of them. get() then asks each
 * provider for a value and hands the results to newInstance, which calls the constructor directly.
 * newInstance can also be called on its own with objects already in hand, bypassing the providers.
 * The factory keeps no state beyond the providers, so each get() yields a new repository, while
 * whether its dependencies are shared is decided by the providers.
 */
package es.zenritec.weather.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.BookmarkDao;
import es.zenritec.storage.data.dao.DayForecastDao;
import es.zenritec.storage.data.dao.HeightsDao;
import es.zenritec.storage.data.dao.PointOfInterestDao;
import es.zenritec.storage.data.dao.RecentDao;
import es.zenritec.storage.data.dao.RegionDao;
import es.zenritec.storage.data.mapper.PoiDbMapper;
import es.zenritec.storage.data.mapper.RegionDbMapper;
import es.zenritec.weather.data.api.DaysApi;
import es.zenritec.weather.data.mapper.DaysDbMapper;
import es.zenritec.weather.data.mapper.DaysEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaysRepository_Factory implements Factory<DaysRepository> {
  // Providers are stored instead of resolved objects, so each dependency is fetched only when
  // get() runs; the field order follows the DaysRepository constructor parameters.
  private final Provider<DaysApi> daysApiProvider;
  private final Provider<DaysEntityMapper> daysEntityMapperProvider;
  private final Provider<HeightsDao> heightsDaoProvider;
  private final Provider<DayForecastDao> dayForecastDaoProvider;
  private final Provider<DaysDbMapper> daysDbMapperProvider;
  private final Provider<PointOfInterestDao> pointOfInterestDaoProvider;
  private final Provider<RegionDao> regionDaoProvider;
  private final Provider<PoiDbMapper> poiDbMapperProvider;
  private final Provider<RegionDbMapper> regionDbMapperProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;
  private final Provider<RecentDao> recentDaoProvider;
  private final Provider<BookmarkDao> bookmarkDaoProvider;

  // Private so that instances are made only through create(); each provider is stored as given, so
  // a null provider only fails once get() calls it.
  private DaysRepository_Factory(Provider<DaysApi> daysApiProvider, Provider<DaysEntityMapper> daysEntityMapperProvider, Provider<HeightsDao> heightsDaoProvider, Provider<DayForecastDao> dayForecastDaoProvider, Provider<DaysDbMapper> daysDbMapperProvider, Provider<PointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<RecentDao> recentDaoProvider, Provider<BookmarkDao> bookmarkDaoProvider) {
    this.daysApiProvider = daysApiProvider;
    this.daysEntityMapperProvider = daysEntityMapperProvider;
    this.heightsDaoProvider = heightsDaoProvider;
    this.dayForecastDaoProvider = dayForecastDaoProvider;
    this.daysDbMapperProvider = daysDbMapperProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.recentDaoProvider = recentDaoProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public DaysRepository get() {
    // Java evaluates these arguments left to right, so the providers run in this order; the twelve
    // parameter types are all distinct, so putting two in the wrong place fails to compile instead
    // of passing the wrong object.
    return newInstance(daysApiProvider.get(), daysEntityMapperProvider.get(), heightsDaoProvider.get(), dayForecastDaoProvider.get(), daysDbMapperProvider.get(), pointOfInterestDaoProvider.get(), regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get(), configurationApiProvider.get(), recentDaoProvider.get(), bookmarkDaoProvider.get());
  }

  // Only wraps the providers; nothing is built until get() is called on the returned factory.
  public static DaysRepository_Factory create(Provider<DaysApi> daysApiProvider, Provider<DaysEntityMapper> daysEntityMapperProvider, Provider<HeightsDao> heightsDaoProvider, Provider<DayForecastDao> dayForecastDaoProvider, Provider<DaysDbMapper> daysDbMapperProvider, Provider<PointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<RecentDao> recentDaoProvider, Provider<BookmarkDao> bookmarkDaoProvider) {
    return new DaysRepository_Factory(daysApiProvider, daysEntityMapperProvider, heightsDaoProvider, dayForecastDaoProvider, daysDbMapperProvider, pointOfInterestDaoProvider, regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider, configurationApiProvider, recentDaoProvider, bookmarkDaoProvider);
  }

  // Builds the repository from ready objects; the argument order must match the DaysRepository
  // constructor exactly, and get() relies on this method for every instance it returns.
  public static DaysRepository newInstance(DaysApi daysApi, DaysEntityMapper daysEntityMapper, HeightsDao heightsDao, DayForecastDao dayForecastDao, DaysDbMapper daysDbMapper, PointOfInterestDao pointOfInterestDao, RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper, ConfigurationApi configurationApi, RecentDao recentDao, BookmarkDao bookmarkDao) {
    return new DaysRepository(daysApi, daysEntityMapper, heightsDao, dayForecastDao, daysDbMapper, pointOfInterestDao, regionDao, poiDbMapper, regionDbMapper, configurationApi, recentDao, bookmarkDao);
  }
}
