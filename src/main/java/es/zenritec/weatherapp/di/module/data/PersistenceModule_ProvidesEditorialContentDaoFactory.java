package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.storage.data.dao.EditorialContentDao;

/**
 * Dagger Factory for the EditorialContentDao binding declared by PersistenceModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersistenceModule_ProvidesEditorialContentDaoFactory implements Factory<EditorialContentDao> {
  @Override
  public final EditorialContentDao get() {
    throw null;
  }
}
