/*
 * Builds PoiRepository objects for Dagger from four providers: the ELTPointOfInterestDao, the
 * region DAO and the two database mappers for points of interest and regions. The factory is
 * obtained only through create, since its constructor is private. Each get asks every provider for
 * a value and passes them to newInstance, which calls the repository constructor in the same
 * order. Nothing is cached, so every get yields a new repository.
 */
package es.zenritec.storage.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.db.data.dao.RegionDao;
import es.zenritec.db.data.mapper.PoiDbMapper;
import es.zenritec.db.data.mapper.RegionDbMapper;
import es.zenritec.storage.data.dao.ELTPointOfInterestDao;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PoiRepository_Factory implements Factory<PoiRepository> {
  private final Provider<ELTPointOfInterestDao> eltPointOfInterestDaoProvider;
  private final Provider<RegionDao> regionDaoProvider;
  private final Provider<PoiDbMapper> poiDbMapperProvider;
  private final Provider<RegionDbMapper> regionDbMapperProvider;

  private PoiRepository_Factory(Provider<ELTPointOfInterestDao> eltPointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider) {
    this.eltPointOfInterestDaoProvider = eltPointOfInterestDaoProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
  }

  @Override
  public PoiRepository get() {
    // Shares the ELTPointOfInterestDao, RegionDao, PoiDbMapper and RegionDbMapper keys with
    // ConfigurationRepository_Factory, so both repositories receive whatever the graph binds for
    // those types.
    return newInstance(eltPointOfInterestDaoProvider.get(), regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get());
  }

  public static PoiRepository_Factory create(Provider<ELTPointOfInterestDao> eltPointOfInterestDaoProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider) {
    return new PoiRepository_Factory(eltPointOfInterestDaoProvider, regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider);
  }

  public static PoiRepository newInstance(ELTPointOfInterestDao eltPointOfInterestDao, RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper) {
    return new PoiRepository(eltPointOfInterestDao, regionDao, poiDbMapper, regionDbMapper);
  }
}
