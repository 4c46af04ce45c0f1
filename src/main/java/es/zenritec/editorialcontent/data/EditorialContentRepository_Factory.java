package es.zenritec.editorialcontent.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.editorialcontent.data.mapper.EditorialContentDbMapper;
import es.zenritec.editorialcontent.data.mapper.EditorialContentEntityMapper;
import es.zenritec.storage.data.dao.EditorialContentDao;

/**
 * Dagger factory the generated component calls to obtain EditorialContentRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditorialContentRepository_Factory implements Factory<EditorialContentRepository> {
  private final Provider<EditorialContentApi> apiProvider;

  private final Provider<EditorialContentEntityMapper> entityMapperProvider;

  private final Provider<EditorialContentDao> editorialContentDaoProvider;

  private final Provider<EditorialContentDbMapper> dbMapperProvider;

  private EditorialContentRepository_Factory(Provider<EditorialContentApi> apiProvider, Provider<EditorialContentEntityMapper> entityMapperProvider, Provider<EditorialContentDao> editorialContentDaoProvider, Provider<EditorialContentDbMapper> dbMapperProvider) {
    this.apiProvider = apiProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.editorialContentDaoProvider = editorialContentDaoProvider;
    this.dbMapperProvider = dbMapperProvider;
  }

  @Override
  public EditorialContentRepository get() {
    return newInstance(apiProvider.get(), entityMapperProvider.get(), editorialContentDaoProvider.get(), dbMapperProvider.get());
  }

  public static EditorialContentRepository_Factory create(Provider<EditorialContentApi> apiProvider, Provider<EditorialContentEntityMapper> entityMapperProvider, Provider<EditorialContentDao> editorialContentDaoProvider, Provider<EditorialContentDbMapper> dbMapperProvider) {
    return new EditorialContentRepository_Factory(apiProvider, entityMapperProvider, editorialContentDaoProvider, dbMapperProvider);
  }

  public static EditorialContentRepository newInstance(EditorialContentApi api, EditorialContentEntityMapper entityMapper, EditorialContentDao editorialContentDao, EditorialContentDbMapper dbMapper) {
    return new EditorialContentRepository(api, entityMapper, editorialContentDao, dbMapper);
  }
}
