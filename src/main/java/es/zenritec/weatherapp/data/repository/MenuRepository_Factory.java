/*
 * Builds MenuRepository objects from a TabBarDao provider and a MenuDbMapper provider. create
 * stores both providers. Each get call reads the dao first, then the mapper, and passes them to
 * newInstance, which returns a new repository every time.
 */
package es.zenritec.weatherapp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.core.data.repository.BaseRepository;
import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.core.domain.helper.DataResponse;
import es.zenritec.core.domain.helper.DataResponse.ErrorResponse;
import es.zenritec.core.domain.helper.DataResponse.SuccessResponse;
import es.zenritec.core.domain.model.MenuItem;
import es.zenritec.coretemp.domain.repository.MenuRepositoryContract;
import es.zenritec.db.data.dao.TabBarDao;
import es.zenritec.db.data.mapper.MenuDbMapper;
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
public final class MenuRepository_Factory implements Factory<MenuRepository> {
  private final Provider<TabBarDao> tabBarDaoProvider;
  private final Provider<MenuDbMapper> menuDbMapperProvider;

  private MenuRepository_Factory(Provider<TabBarDao> tabBarDaoProvider, Provider<MenuDbMapper> menuDbMapperProvider) {
    this.tabBarDaoProvider = tabBarDaoProvider;
    this.menuDbMapperProvider = menuDbMapperProvider;
  }

  @Override
  public MenuRepository get() {
    // Both providers are queried on every call, so whether two repositories share a dao or mapper
    // depends only on what those providers return.
    return newInstance(tabBarDaoProvider.get(), menuDbMapperProvider.get());
  }

  public static MenuRepository_Factory create(Provider<TabBarDao> tabBarDaoProvider, Provider<MenuDbMapper> menuDbMapperProvider) {
    return new MenuRepository_Factory(tabBarDaoProvider, menuDbMapperProvider);
  }

  // Usable without any providers, for example to build the repository around test doubles.
  public static MenuRepository newInstance(TabBarDao tabBarDao, MenuDbMapper menuDbMapper) {
    return new MenuRepository(tabBarDao, menuDbMapper);
  }
}
