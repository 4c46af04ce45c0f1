/*
 * Builds PssRepository from a PssApi and a PssPeriodEntityMapper, both taken through providers.
 * create stores the two providers, get() reads them on each call in that order, and newInstance
 * calls the constructor.
 */
package es.zenritec.pss.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.pss.data.mapper.PssPeriodEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PssRepository_Factory implements Factory<PssRepository> {
  private final Provider<PssApi> pssApiProvider;
  /**
   * Mapper from the data mapper package, passed as the second constructor argument.
   */
  private final Provider<PssPeriodEntityMapper> pssPeriodEntityMapperProvider;

  private PssRepository_Factory(Provider<PssApi> pssApiProvider, Provider<PssPeriodEntityMapper> pssPeriodEntityMapperProvider) {
    this.pssApiProvider = pssApiProvider;
    this.pssPeriodEntityMapperProvider = pssPeriodEntityMapperProvider;
  }

  @Override
  public PssRepository get() {
    // No caching: each call builds a new repository from whatever the providers return.
    return newInstance(pssApiProvider.get(), pssPeriodEntityMapperProvider.get());
  }

  public static PssRepository_Factory create(Provider<PssApi> pssApiProvider, Provider<PssPeriodEntityMapper> pssPeriodEntityMapperProvider) {
    return new PssRepository_Factory(pssApiProvider, pssPeriodEntityMapperProvider);
  }

  public static PssRepository newInstance(PssApi pssApi, PssPeriodEntityMapper pssPeriodEntityMapper) {
    return new PssRepository(pssApi, pssPeriodEntityMapper);
  }
}
