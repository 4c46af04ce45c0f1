/*
 * Builds PersonalizationRepository for Dagger from a PersonalizationDao and a
 * PersonalizationDataEntityMapper. create() stores the two providers, and they are queried only
 * when get() runs. get() passes both results to newInstance, so it returns a new repository each
 * time.
 */
package es.zenritec.personalization.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.storage.data.dao.PersonalizationDao;
import es.zenritec.storage.data.mapper.PersonalizationDataEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalizationRepository_Factory implements Factory<PersonalizationRepository> {
  /**
   * Held for the factory's lifetime; what each call returns depends on the provider's own scope.
   */
  private final Provider<PersonalizationDao> personalizationDaoProvider;

  private final Provider<PersonalizationDataEntityMapper> personalizationMapperProvider;

  private PersonalizationRepository_Factory(Provider<PersonalizationDao> personalizationDaoProvider, Provider<PersonalizationDataEntityMapper> personalizationMapperProvider) {
    this.personalizationDaoProvider = personalizationDaoProvider;
    this.personalizationMapperProvider = personalizationMapperProvider;
  }

  @Override
  public PersonalizationRepository get() {
    // The DAO is resolved before the mapper, matching the constructor's parameter order.
    return newInstance(personalizationDaoProvider.get(), personalizationMapperProvider.get());
  }

  public static PersonalizationRepository_Factory create(Provider<PersonalizationDao> personalizationDaoProvider, Provider<PersonalizationDataEntityMapper> personalizationMapperProvider) {
    return new PersonalizationRepository_Factory(personalizationDaoProvider, personalizationMapperProvider);
  }

  /**
   * Bypasses the providers for callers that have both objects at hand.
   */
  public static PersonalizationRepository newInstance(PersonalizationDao personalizationDao, PersonalizationDataEntityMapper personalizationMapper) {
    return new PersonalizationRepository(personalizationDao, personalizationMapper);
  }
}
