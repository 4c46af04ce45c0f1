/*
 * Builds SponsorRepository objects from a SponsorDao provider and a SponsorDbMapper provider.
 * create stores them. Each get call reads both and passes them to newInstance, which constructs a
 * new repository.
 */
package es.zenritec.weatherapp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.core.data.repository.BaseRepository;
import es.zenritec.core.domain.helper.DataResponse;
import es.zenritec.core.domain.model.Sponsor;
import es.zenritec.core.domain.model.SponsorInfo;
import es.zenritec.core.domain.model.SponsorType;
import es.zenritec.coretemp.domain.repository.SponsorRepositoryContract;
import es.zenritec.db.data.dao.SponsorDao;
import es.zenritec.db.data.mapper.SponsorDbMapper;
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
public final class SponsorRepository_Factory implements Factory<SponsorRepository> {
  private final Provider<SponsorDao> sponsorDaoProvider;
  // Feeds the SponsorDbMapper argument. The field is named mapperProvider, but it still sits
  // second, matching the constructor order.
  private final Provider<SponsorDbMapper> mapperProvider;

  private SponsorRepository_Factory(Provider<SponsorDao> sponsorDaoProvider, Provider<SponsorDbMapper> mapperProvider) {
    this.sponsorDaoProvider = sponsorDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SponsorRepository get() {
    // Both providers are resolved on every call, dao first, so each repository gets whatever the
    // providers hold at that moment.
    return newInstance(sponsorDaoProvider.get(), mapperProvider.get());
  }

  public static SponsorRepository_Factory create(Provider<SponsorDao> sponsorDaoProvider, Provider<SponsorDbMapper> mapperProvider) {
    return new SponsorRepository_Factory(sponsorDaoProvider, mapperProvider);
  }

  public static SponsorRepository newInstance(SponsorDao sponsorDao, SponsorDbMapper mapper) {
    return new SponsorRepository(sponsorDao, mapper);
  }
}
