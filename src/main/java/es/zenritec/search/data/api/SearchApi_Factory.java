/*
 * A Dagger factory for SearchApi. create wraps a SearchService provider, and each get takes a
 * service from it and hands it to newInstance, which calls the SearchApi constructor directly.
 */
package es.zenritec.search.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.search.data.service.SearchService;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SearchApi_Factory implements Factory<SearchApi> {
  private final Provider<SearchService> searchServiceProvider;

  /**
   * Private, so instances come only from create.
   */
  private SearchApi_Factory(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchApi get() {
    // Provider.get runs on every call, so whether the service is shared depends on how its binding
    // is scoped.
    return newInstance(searchServiceProvider.get());
  }

  public static SearchApi_Factory create(Provider<SearchService> searchServiceProvider) {
    return new SearchApi_Factory(searchServiceProvider);
  }

  public static SearchApi newInstance(SearchService searchService) {
    return new SearchApi(searchService);
  }
}
