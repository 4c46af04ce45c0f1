/*
 * Builds BookMarksRepository objects for Dagger from eleven providers: the bookmarks API, a POI
 * entity mapper, the bookmark, region, point of interest and recent DAOs, the region, POI and
 * recent database mappers, the configuration API and the POI info API. create only stores the
 * providers, and nothing is resolved until get runs. get fetches one value from each provider and
 * hands them to newInstance in the repository's constructor order. newInstance can also be called
 * directly with hand-made arguments.
 */
package es.zenritec.favorite.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.data.api.PoiInfoApi;
import es.zenritec.coretemp.data.mapper.PoiEntityMapper;
import es.zenritec.db.data.dao.RegionDao;
import es.zenritec.db.data.mapper.PoiDbMapper;
import es.zenritec.db.data.mapper.RegionDbMapper;
import es.zenritec.favorite.data.api.BookMarksApi;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.BookmarkDao;
import es.zenritec.storage.data.dao.ELTPointOfInterestDao;
import es.zenritec.storage.data.dao.RecentDao;
import es.zenritec.storage.data.mapper.RecentDbMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookMarksRepository_Factory implements Factory<BookMarksRepository> {
  /**
   * All eleven provider fields are final and are set only by the constructor, so one factory
   * always draws from the same providers.
   */
  private final Provider<BookMarksApi> bookMarksApiProvider;

  private final Provider<PoiEntityMapper> poiEntityMapperProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<RegionDao> regionDaoProvider;

  private final Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider;

  private final Provider<RegionDbMapper> regionDbMapperProvider;

  private final Provider<PoiDbMapper> poiDbMapperProvider;

  private final Provider<ConfigurationApi> configurationApiProvider;

  private final Provider<PoiInfoApi> poiInfoApiProvider;

  private final Provider<RecentDao> recentDaoProvider;

  private final Provider<RecentDbMapper> recentDbMapperProvider;

  /**
   * Private, so callers go through create, which passes the providers through unchanged.
   */
  private BookMarksRepository_Factory(Provider<BookMarksApi> bookMarksApiProvider, Provider<PoiEntityMapper> poiEntityMapperProvider, Provider<BookmarkDao> bookmarkDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<PoiInfoApi> poiInfoApiProvider, Provider<RecentDao> recentDaoProvider, Provider<RecentDbMapper> recentDbMapperProvider) {
    this.bookMarksApiProvider = bookMarksApiProvider;
    this.poiEntityMapperProvider = poiEntityMapperProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.poiInfoApiProvider = poiInfoApiProvider;
    this.recentDaoProvider = recentDaoProvider;
    this.recentDbMapperProvider = recentDbMapperProvider;
  }

  @Override
  public BookMarksRepository get() {
    // Every get call asks each provider again and builds a new BookMarksRepository. The factory
    // adds no caching, so whether the dependencies are shared or fresh depends only on each
    // provider.
    return newInstance(bookMarksApiProvider.get(), poiEntityMapperProvider.get(), bookmarkDaoProvider.get(), regionDaoProvider.get(), pointOfInterestDaoProvider.get(), regionDbMapperProvider.get(), poiDbMapperProvider.get(), configurationApiProvider.get(), poiInfoApiProvider.get(), recentDaoProvider.get(), recentDbMapperProvider.get());
  }

  /**
   * Resolves no dependency here. A provider that fails to supply a value does so only later, when
   * get is called.
   */
  public static BookMarksRepository_Factory create(Provider<BookMarksApi> bookMarksApiProvider, Provider<PoiEntityMapper> poiEntityMapperProvider, Provider<BookmarkDao> bookmarkDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<PoiInfoApi> poiInfoApiProvider, Provider<RecentDao> recentDaoProvider, Provider<RecentDbMapper> recentDbMapperProvider) {
    return new BookMarksRepository_Factory(bookMarksApiProvider, poiEntityMapperProvider, bookmarkDaoProvider, regionDaoProvider, pointOfInterestDaoProvider, regionDbMapperProvider, poiDbMapperProvider, configurationApiProvider, poiInfoApiProvider, recentDaoProvider, recentDbMapperProvider);
  }

  /**
   * Argument order mirrors the BookMarksRepository constructor. Adding a dependency means changing
   * the fields, the constructor, create, get and this method together.
   */
  public static BookMarksRepository newInstance(BookMarksApi bookMarksApi, PoiEntityMapper poiEntityMapper, BookmarkDao bookmarkDao, RegionDao regionDao, ELTPointOfInterestDao pointOfInterestDao, RegionDbMapper regionDbMapper, PoiDbMapper poiDbMapper, ConfigurationApi configurationApi, PoiInfoApi poiInfoApi, RecentDao recentDao, RecentDbMapper recentDbMapper) {
    return new BookMarksRepository(bookMarksApi, poiEntityMapper, bookmarkDao, regionDao, pointOfInterestDao, regionDbMapper, poiDbMapper, configurationApi, poiInfoApi, recentDao, recentDbMapper);
  }
}
