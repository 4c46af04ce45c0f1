/*
 * Assembles ConfigurationRepository instances for Dagger from twelve providers: the configuration
 * API, seven DAOs drawn from two packages, three mappers and a coroutine dispatcher. The
 * constructor is private, so create is the only way to build the factory; it captures the
 * providers without resolving them. Each get then resolves all twelve and passes them positionally
 * to newInstance, which forwards them unchanged to the repository constructor. Providers are
 * queried on every get, so whether the DAOs or the dispatcher are shared between repositories
 * depends on how those bindings are scoped elsewhere.
 */
package es.zenritec.storage.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.db.data.dao.ConfigurationDao;
import es.zenritec.db.data.dao.HeightsDao;
import es.zenritec.db.data.dao.RegionDao;
import es.zenritec.db.data.dao.SponsorDao;
import es.zenritec.db.data.mapper.PoiDbMapper;
import es.zenritec.db.data.mapper.RegionDbMapper;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.BookmarkDao;
import es.zenritec.storage.data.dao.ELTPointOfInterestDao;
import es.zenritec.storage.data.dao.RecentDao;
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper;
import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigurationRepository_Factory implements Factory<ConfigurationRepository> {
  /**
   * Each field keeps a provider rather than a value, so each dependency is resolved only when get
   * runs, not when the factory is created.
   */
  private final Provider<ConfigurationApi> configurationApiProvider;
  private final Provider<ConfigurationDao> configurationDaoProvider;
  private final Provider<ConfigurationEntityMapper> configurationEntityMapperProvider;
  private final Provider<SponsorDao> sponsorDaoProvider;
  /**
   * Named pointOfInterestDaoProvider though its type is ELTPointOfInterestDao; the same type
   * appears as eltPointOfInterestDaoProvider in PoiRepository_Factory, so both factories draw from
   * one binding key.
   */
  private final Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider;
  private final Provider<RegionDao> regionDaoProvider;
  private final Provider<PoiDbMapper> poiDbMapperProvider;
  private final Provider<RegionDbMapper> regionDbMapperProvider;
  private final Provider<RecentDao> recentDaoProvider;
  private final Provider<BookmarkDao> bookmarkDaoProvider;
  private final Provider<HeightsDao> heightsDaoProvider;
  /**
   * The qualifier metadata is empty, so this is the unqualified CoroutineDispatcher key and the
   * graph must offer exactly one binding for it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private so that instances come only through create.
   */
  private ConfigurationRepository_Factory(Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<ConfigurationEntityMapper> configurationEntityMapperProvider, Provider<SponsorDao> sponsorDaoProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<RecentDao> recentDaoProvider, Provider<BookmarkDao> bookmarkDaoProvider, Provider<HeightsDao> heightsDaoProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configurationApiProvider = configurationApiProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.configurationEntityMapperProvider = configurationEntityMapperProvider;
    this.sponsorDaoProvider = sponsorDaoProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
    this.recentDaoProvider = recentDaoProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.heightsDaoProvider = heightsDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // The twelve get calls run in field order on each invocation and nothing is cached here, so
    // every call yields a new repository plus fresh copies of any unscoped dependencies.
    return newInstance(configurationApiProvider.get(), configurationDaoProvider.get(), configurationEntityMapperProvider.get(), sponsorDaoProvider.get(), pointOfInterestDaoProvider.get(), regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get(), recentDaoProvider.get(), bookmarkDaoProvider.get(), heightsDaoProvider.get(), dispatcherProvider.get());
  }

  /**
   * Parameters follow the constructor's order; because every provider has a distinct generic type,
   * passing two of them in swapped positions fails to compile rather than at run time.
   */
  public static ConfigurationRepository_Factory create(Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationDao> configurationDaoProvider, Provider<ConfigurationEntityMapper> configurationEntityMapperProvider, Provider<SponsorDao> sponsorDaoProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider, Provider<RecentDao> recentDaoProvider, Provider<BookmarkDao> bookmarkDaoProvider, Provider<HeightsDao> heightsDaoProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConfigurationRepository_Factory(configurationApiProvider, configurationDaoProvider, configurationEntityMapperProvider, sponsorDaoProvider, pointOfInterestDaoProvider, regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider, recentDaoProvider, bookmarkDaoProvider, heightsDaoProvider, dispatcherProvider);
  }

  public static ConfigurationRepository newInstance(ConfigurationApi configurationApi, ConfigurationDao configurationDao, ConfigurationEntityMapper configurationEntityMapper, SponsorDao sponsorDao, ELTPointOfInterestDao pointOfInterestDao, RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper, RecentDao recentDao, BookmarkDao bookmarkDao, HeightsDao heightsDao, CoroutineDispatcher dispatcher) {
    // Plain pass-through with the same order as get, so a repository can also be built from ready
    // values without any providers.
    return new ConfigurationRepository(configurationApi, configurationDao, configurationEntityMapper, sponsorDao, pointOfInterestDao, regionDao, poiDbMapper, regionDbMapper, recentDao, bookmarkDao, heightsDao, dispatcher);
  }
}
