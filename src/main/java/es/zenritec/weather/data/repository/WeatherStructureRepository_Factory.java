/*
 * Assembles WeatherStructureRepository for Dagger from nine providers. They cover the remote
 * structure API and its entity mapper, three DAOs from the db module (current conditions,
 * structures, regions) and a point-of-interest DAO from the storage module. The rest are a Gson
 * instance and the POI and region database mappers. create() captures all nine providers. get()
 * reads each one once, in a fixed order, and passes the values positionally to newInstance(),
 * which invokes the repository constructor.
 */
package es.zenritec.weather.data.repository;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.db.data.dao.CurrentConditionsDao;
import es.zenritec.db.data.dao.RegionDao;
import es.zenritec.db.data.dao.StructureDao;
import es.zenritec.db.data.mapper.PoiDbMapper;
import es.zenritec.db.data.mapper.RegionDbMapper;
import es.zenritec.storage.data.dao.ELTPointOfInterestDao;
import es.zenritec.weather.data.api.WeatherStructureApi;
import es.zenritec.weather.data.mapper.WeatherStructureEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherStructureRepository_Factory implements Factory<WeatherStructureRepository> {
  // There is one provider per constructor parameter, declared in the same order as the
  // constructor's arguments. A new repository dependency needs a field here, a constructor
  // parameter, and a matching argument in get(), create() and newInstance().
  private final Provider<WeatherStructureApi> weatherStructureApiProvider;
  private final Provider<WeatherStructureEntityMapper> weatherStructureEntityMapperProvider;
  private final Provider<CurrentConditionsDao> currentConditionsDaoProvider;
  private final Provider<StructureDao> structureDaoProvider;
  private final Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<RegionDao> regionDaoProvider;
  private final Provider<PoiDbMapper> poiDbMapperProvider;
  private final Provider<RegionDbMapper> regionDbMapperProvider;

  private WeatherStructureRepository_Factory(Provider<WeatherStructureApi> weatherStructureApiProvider, Provider<WeatherStructureEntityMapper> weatherStructureEntityMapperProvider, Provider<CurrentConditionsDao> currentConditionsDaoProvider, Provider<StructureDao> structureDaoProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<Gson> gsonProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider) {
    this.weatherStructureApiProvider = weatherStructureApiProvider;
    this.weatherStructureEntityMapperProvider = weatherStructureEntityMapperProvider;
    this.currentConditionsDaoProvider = currentConditionsDaoProvider;
    this.structureDaoProvider = structureDaoProvider;
    this.pointOfInterestDaoProvider = pointOfInterestDaoProvider;
    this.gsonProvider = gsonProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.poiDbMapperProvider = poiDbMapperProvider;
    this.regionDbMapperProvider = regionDbMapperProvider;
  }

  @Override
  public WeatherStructureRepository get() {
    // Values go in positionally, in the same order as the fields and the constructor parameters,
    // and each provider is read exactly once per repository built.
    return newInstance(weatherStructureApiProvider.get(), weatherStructureEntityMapperProvider.get(), currentConditionsDaoProvider.get(), structureDaoProvider.get(), pointOfInterestDaoProvider.get(), gsonProvider.get(), regionDaoProvider.get(), poiDbMapperProvider.get(), regionDbMapperProvider.get());
  }

  // Static entry point: with the constructor private, this is how a component obtains the factory,
  // which then holds the providers for its lifetime.
  public static WeatherStructureRepository_Factory create(Provider<WeatherStructureApi> weatherStructureApiProvider, Provider<WeatherStructureEntityMapper> weatherStructureEntityMapperProvider, Provider<CurrentConditionsDao> currentConditionsDaoProvider, Provider<StructureDao> structureDaoProvider, Provider<ELTPointOfInterestDao> pointOfInterestDaoProvider, Provider<Gson> gsonProvider, Provider<RegionDao> regionDaoProvider, Provider<PoiDbMapper> poiDbMapperProvider, Provider<RegionDbMapper> regionDbMapperProvider) {
    return new WeatherStructureRepository_Factory(weatherStructureApiProvider, weatherStructureEntityMapperProvider, currentConditionsDaoProvider, structureDaoProvider, pointOfInterestDaoProvider, gsonProvider, regionDaoProvider, poiDbMapperProvider, regionDbMapperProvider);
  }

  // Takes already-resolved dependencies and calls the constructor directly, letting callers build
  // a repository without any providers.
  public static WeatherStructureRepository newInstance(WeatherStructureApi weatherStructureApi, WeatherStructureEntityMapper weatherStructureEntityMapper, CurrentConditionsDao currentConditionsDao, StructureDao structureDao, ELTPointOfInterestDao pointOfInterestDao, Gson gson, RegionDao regionDao, PoiDbMapper poiDbMapper, RegionDbMapper regionDbMapper) {
    return new WeatherStructureRepository(weatherStructureApi, weatherStructureEntityMapper, currentConditionsDao, structureDao, pointOfInterestDao, gson, regionDao, poiDbMapper, regionDbMapper);
  }
}
