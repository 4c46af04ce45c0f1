package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.search.data.service.SearchService;

/**
 * Dagger Factory for the SearchService binding declared by ApiModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesSearchServiceFactory implements Factory<SearchService> {
  @Override
  public final SearchService get() {
    throw null;
  }
}
