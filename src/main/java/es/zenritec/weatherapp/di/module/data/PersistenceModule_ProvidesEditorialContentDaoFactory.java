/*
 * Supplies EditorialContentDao objects from the app database. create keeps the module and an
 * AppDatabase provider. Each get call resolves the database and hands it to the module's
 * providesEditorialContentDao, rejecting a null result. No DAO is cached here, so the module is
 * asked on every call.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.storage.data.dao.EditorialContentDao;

import es.zenritec.storage.AppDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersistenceModule_ProvidesEditorialContentDaoFactory implements Factory<EditorialContentDao> {
  private final PersistenceModule module;
  private final Provider<AppDatabase> appDatabaseProvider;

  private PersistenceModule_ProvidesEditorialContentDaoFactory(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public final EditorialContentDao get() {
    // The AppDatabase is resolved first, so an error while opening or building it is thrown before
    // the module method is entered.
    return providesEditorialContentDao(module, appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvidesEditorialContentDaoFactory create(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvidesEditorialContentDaoFactory(module, appDatabaseProvider);
  }

  public static EditorialContentDao providesEditorialContentDao(PersistenceModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // injection sites never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesEditorialContentDao(appDatabase));
  }
}
