/*
 * Builds MoreRepository objects from three providers: a StructureDao, a MoreEntityMapper and a
 * Gson instance. create stores the providers. Each get call reads all three and passes the values
 * to newInstance, which calls the repository constructor, so every call yields a new repository.
 */
package es.zenritec.weatherapp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import es.zenritec.core.data.repository.BaseRepository;
import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.core.domain.helper.DataResponse;
import es.zenritec.core.domain.helper.DataResponse.ErrorResponse;
import es.zenritec.core.domain.helper.DataResponse.SuccessResponse;
import es.zenritec.coretemp.domain.model.Box;
import es.zenritec.db.data.dao.StructureDao;
import es.zenritec.layoutcurrentconditions.data.model.BoxEntity;
import es.zenritec.weatherapp.data.mapper.MoreEntityMapper;
import es.zenritec.weatherapp.domain.contract.MoreRepositoryContract;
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
public final class MoreRepository_Factory implements Factory<MoreRepository> {
  private final Provider<StructureDao> structureDaoProvider;
  private final Provider<MoreEntityMapper> moreEntityMapperProvider;
  // The Gson instance comes from its own provider like the other two. This factory neither creates
  // nor configures it.
  private final Provider<Gson> gsonProvider;

  private MoreRepository_Factory(Provider<StructureDao> structureDaoProvider, Provider<MoreEntityMapper> moreEntityMapperProvider, Provider<Gson> gsonProvider) {
    this.structureDaoProvider = structureDaoProvider;
    this.moreEntityMapperProvider = moreEntityMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MoreRepository get() {
    // Providers are read in constructor order: dao, then mapper, then Gson. An exception from any
    // of them stops construction before the repository exists.
    return newInstance(structureDaoProvider.get(), moreEntityMapperProvider.get(), gsonProvider.get());
  }

  public static MoreRepository_Factory create(Provider<StructureDao> structureDaoProvider, Provider<MoreEntityMapper> moreEntityMapperProvider, Provider<Gson> gsonProvider) {
    return new MoreRepository_Factory(structureDaoProvider, moreEntityMapperProvider, gsonProvider);
  }

  // Takes plain values, so a repository can be built here without going through providers. The
  // argument order must match the MoreRepository constructor.
  public static MoreRepository newInstance(StructureDao structureDao, MoreEntityMapper moreEntityMapper, Gson gson) {
    return new MoreRepository(structureDao, moreEntityMapper, gson);
  }
}
