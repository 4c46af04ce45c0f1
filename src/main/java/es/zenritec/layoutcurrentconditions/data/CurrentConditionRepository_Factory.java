/*
 * Builds CurrentConditionRepository objects for Dagger from six providers: a current-weather
 * location API, a location mapper, two DAOs from the storage package, a configuration API and a
 * personalization mapper. create() only stores the providers in a new factory; nothing is resolved
 * until get(), which reads each provider once per call and passes the six results to
 * newInstance(). newInstance() calls the constructor directly, so the factory holds no repository
 * between calls and each get() produces a separate object.
 */
package es.zenritec.layoutcurrentconditions.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.layoutcurrentconditions.data.mapper.LocationDataEntityMapper;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.BookmarkDao;
import es.zenritec.storage.data.dao.PersonalizationDao;
import es.zenritec.storage.data.mapper.PersonalizationDataEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentConditionRepository_Factory implements Factory<CurrentConditionRepository> {
  private final Provider<CurrentWeatherLocationApi> currentWeatherLocationApiProvider;
  private final Provider<LocationDataEntityMapper> locationDataMapperProvider;
  private final Provider<BookmarkDao> bookmarkDaoProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;
  private final Provider<PersonalizationDao> personalizationDaoProvider;
  // Supplies the mapper paired with personalizationDaoProvider; the two are passed side by side as
  // the last constructor arguments.
  private final Provider<PersonalizationDataEntityMapper> personalizationDataMapperProvider;

  // Private so construction goes through create(); the six parameters are stored as given, with no
  // null checks.
  private CurrentConditionRepository_Factory(Provider<CurrentWeatherLocationApi> currentWeatherLocationApiProvider, Provider<LocationDataEntityMapper> locationDataMapperProvider, Provider<BookmarkDao> bookmarkDaoProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<PersonalizationDao> personalizationDaoProvider, Provider<PersonalizationDataEntityMapper> personalizationDataMapperProvider) {
    this.currentWeatherLocationApiProvider = currentWeatherLocationApiProvider;
    this.locationDataMapperProvider = locationDataMapperProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.personalizationDaoProvider = personalizationDaoProvider;
    this.personalizationDataMapperProvider = personalizationDataMapperProvider;
  }

  @Override
  public CurrentConditionRepository get() {
    // Each get() resolves all six providers in constructor order, so any provider that creates
    // objects is asked again on every call.
    return newInstance(currentWeatherLocationApiProvider.get(), locationDataMapperProvider.get(), bookmarkDaoProvider.get(), configurationApiProvider.get(), personalizationDaoProvider.get(), personalizationDataMapperProvider.get());
  }

  public static CurrentConditionRepository_Factory create(Provider<CurrentWeatherLocationApi> currentWeatherLocationApiProvider, Provider<LocationDataEntityMapper> locationDataMapperProvider, Provider<BookmarkDao> bookmarkDaoProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<PersonalizationDao> personalizationDaoProvider, Provider<PersonalizationDataEntityMapper> personalizationDataMapperProvider) {
    return new CurrentConditionRepository_Factory(currentWeatherLocationApiProvider, locationDataMapperProvider, bookmarkDaoProvider, configurationApiProvider, personalizationDaoProvider, personalizationDataMapperProvider);
  }

  // Parameter order mirrors the repository constructor; a caller outside Dagger must pass all six
  // ready-made dependencies here.
  public static CurrentConditionRepository newInstance(CurrentWeatherLocationApi currentWeatherLocationApi, LocationDataEntityMapper locationDataMapper, BookmarkDao bookmarkDao, ConfigurationApi configurationApi, PersonalizationDao personalizationDao, PersonalizationDataEntityMapper personalizationDataMapper) {
    return new CurrentConditionRepository(currentWeatherLocationApi, locationDataMapper, bookmarkDao, configurationApi, personalizationDao, personalizationDataMapper);
  }
}
