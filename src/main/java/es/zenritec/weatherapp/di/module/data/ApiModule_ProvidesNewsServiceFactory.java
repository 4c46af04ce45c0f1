package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.editorialcontent.data.EditorialContentService;

/**
 * Despite the News name, this factory binds EditorialContentService; consumers request that type,
 * not a news-named one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesNewsServiceFactory implements Factory<EditorialContentService> {
  @Override
  public final EditorialContentService get() {
    throw null;
  }
}
