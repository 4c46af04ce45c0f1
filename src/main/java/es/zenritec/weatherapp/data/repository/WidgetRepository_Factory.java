/*
 * Builds WidgetRepository objects from eleven providers covering widget data, points of interest,
 * heights, regions, recents, bookmarks, a configuration API and three mappers. create stores the
 * providers. Each get call resolves all of them in constructor order and hands the values to
 * newInstance, which calls the repository constructor. Nothing is cached, so every get produces a
 * new repository.
 */
package es.zenritec.weatherapp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.core.domain.helper.DataResponse;
import es.zenritec.db.data.dao.HeightsDao;
import es.zenritec.db.data.dao.RegionDao;
import es.zenritec.db.data.mapper.PoiDbMapper;
import es.zenritec.db.data.mapper.RegionDbMapper;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.BookmarkDao;
import es.zenritec.storage.data.dao.ELTPointOfInterestDao;
import es.zenritec.storage.data.dao.RecentDao;
import es.zenritec.storage.data.dao.WidgetDataDao;
import es.zenritec.storage.data.model.WidgetDB;
import es.zenritec.storage.data.repository.ElTBasePoiRepository;
import es.zenritec.weatherapp.data.mapper.WidgetConfigMapper;
import es.zenritec.weatherapp.data.mapper.WidgetDbMapper;
import es.zenritec.weatherapp.domain.contract.WidgetRepositoryContract;
import es.zenritec.weatherapp.domain.model.WidgetConfig;
import es.zenritec.weatherapp.presentation.model.CurrentWidgetWeatherDisplayModel;
import es.zenritec.weatherapp.presentation.model.WarningWidgetWeatherDisplayModel;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetRepository_Factory implements Factory<WidgetRepository> {
  // One provider per constructor argument, in the same order. The eleven types are distinct, so a
  // misplaced argument is caught at compile time rather than at runtime.
  private final Provider<WidgetDataDao> widgetDataDaoProvider;
  private final Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider;
  private final Provider<WidgetConfigMapper> configMapperProvider;
  // Supplies the ConfigurationApi argument, fourth in order, between the config mapper and the
  // widget database mapper.
  private final Provider<ConfigurationApi> apiProvider;
  private final Provider<WidgetDbMapper> widgetDbMapperProvider;
  private final Provider<HeightsDao> heightsDaoProvider;
  private final Provider<RegionDao> regionDaoProvider;
  private final Provider<PoiDbMapper> poiDbMapperProvider;
  private final Provider<RegionDbMapper> regionDbMapperProvider;
  private final Provider<RecentDao> recentDaoProvider;
  private final Provider<BookmarkDao> bookmarkDaoProvider;

  // Private, so create is the only way to build the factory. The constructor only stores
  // references and calls no provider.
  private WidgetRepository_Factory(Provider<WidgetDataDao> widgetDataDaoProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<WidgetConfigMapper> configMapperProvider, Provider<ConfigurationApi> apiProvider, Provider<WidgetDbMapper> widgetDbMapperProvider, Provider<HeightsDao> heightsDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<RecentDao> recentDaoProvider, Provider<BookmarkDao> bookmarkDaoProvider) {
    this.widgetDataDaoProvider = widgetDataDaoProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
    this.configMapperProvider = configMapperProvider;
    this.apiProvider = apiProvider;
    this.widgetDbMapperProvider = widgetDbMapperProvider;
    this.heightsDaoProvider = heightsDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
    this.recentDaoProvider = recentDaoProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public WidgetRepository get() {
    // Every provider is queried at call time, left to right. If one throws, the later ones are not
    // called and no repository is returned.
    return newInstance(widgetDataDaoProvider.get(), pointOfInterestDaoProvider.get(), configMapperProvider.get(), apiProvider.get(), widgetDbMapperProvider.get(), heightsDaoProvider.get(), regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get(), recentDaoProvider.get(), bookmarkDaoProvider.get());
  }

  public static WidgetRepository_Factory create(Provider<WidgetDataDao> widgetDataDaoProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<WidgetConfigMapper> configMapperProvider, Provider<ConfigurationApi> apiProvider, Provider<WidgetDbMapper> widgetDbMapperProvider, Provider<HeightsDao> heightsDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<RecentDao> recentDaoProvider, Provider<BookmarkDao> bookmarkDaoProvider) {
    return new WidgetRepository_Factory(widgetDataDaoProvider, pointOfInterestDaoProvider, configMapperProvider, apiProvider, widgetDbMapperProvider, heightsDaoProvider, regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider, recentDaoProvider, bookmarkDaoProvider);
  }

  public static WidgetRepository newInstance(WidgetDataDao widgetDataDao, ELTPointOfInterestDao pointOfInterestDao, WidgetConfigMapper configMapper, ConfigurationApi api, WidgetDbMapper widgetDbMapper, HeightsDao heightsDao, RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper, RecentDao recentDao, BookmarkDao bookmarkDao) {
    // Passes the values through unchanged. Any new or reordered constructor parameter has to be
    // mirrored in this method, get, create, the private constructor and the field list.
    return new WidgetRepository(widgetDataDao, pointOfInterestDao, configMapper, api, widgetDbMapper, heightsDao, regionDao, poiDbMapper, regionDbMapper, recentDao, bookmarkDao);
  }
}
