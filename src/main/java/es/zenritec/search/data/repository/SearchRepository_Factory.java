/*
 * A Dagger factory that builds a SearchRepository from four providers: the search API, the POI
 * entity mapper, the bookmark DAO and the configuration API. create only stores the providers, and
 * get resolves each of them at call time. newInstance then passes the four values to the
 * constructor in that fixed order.
 */
package es.zenritec.search.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.coretemp.data.mapper.PoiEntityMapper;
import es.zenritec.search.data.api.SearchApi;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.BookmarkDao;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchApi> searchApiProvider;
  private final Provider<PoiEntityMapper> poiEntityMapperProvider;
  private final Provider<BookmarkDao> bookMarkDaoProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;

  /**
   * Reachable only through create; the providers are held and not resolved, so nothing is built
   * until get runs.
   */
  private SearchRepository_Factory(Provider<SearchApi> searchApiProvider, Provider<PoiEntityMapper> poiEntityMapperProvider, Provider<BookmarkDao> bookMarkDaoProvider, Provider<ConfigurationApi> configurationApiProvider) {
    this.searchApiProvider = searchApiProvider;
    this.poiEntityMapperProvider = poiEntityMapperProvider;
    this.bookMarkDaoProvider = bookMarkDaoProvider;
    this.configurationApiProvider = configurationApiProvider;
  }

  @Override
  public SearchRepository get() {
    // The providers are resolved left to right on each call, and a provider that throws stops the
    // repository from being built.
    return newInstance(searchApiProvider.get(), poiEntityMapperProvider.get(), bookMarkDaoProvider.get(), configurationApiProvider.get());
  }

  public static SearchRepository_Factory create(Provider<SearchApi> searchApiProvider, Provider<PoiEntityMapper> poiEntityMapperProvider, Provider<BookmarkDao> bookMarkDaoProvider, Provider<ConfigurationApi> configurationApiProvider) {
    return new SearchRepository_Factory(searchApiProvider, poiEntityMapperProvider, bookMarkDaoProvider, configurationApiProvider);
  }

  /**
   * Builds a repository from ready-made dependencies without any providers; the arguments are
   * positional and must follow the constructor order.
   */
  public static SearchRepository newInstance(SearchApi searchApi, PoiEntityMapper poiEntityMapper, BookmarkDao bookMarkDao, ConfigurationApi configurationApi) {
    return new SearchRepository(searchApi, poiEntityMapper, bookMarkDao, configurationApi);
  }
}
