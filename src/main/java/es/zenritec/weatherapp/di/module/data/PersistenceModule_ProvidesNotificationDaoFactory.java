/*
 * Builds the NotificationDao binding from PersistenceModule for Dagger. The factory keeps the
 * module and a provider of AppDatabase. Each get() call asks that provider for a database and
 * passes it to the module's provider method.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.storage.data.dao.NotificationDao;

import es.zenritec.storage.AppDatabase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersistenceModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
  private final PersistenceModule module;
  private final Provider<AppDatabase> appDatabaseProvider;

  private PersistenceModule_ProvidesNotificationDaoFactory(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public final NotificationDao get() {
    // The database is fetched from its provider at this call, not at construction.
    return providesNotificationDao(module, appDatabaseProvider.get());
  }

  /**
   * The constructor is private, so instances are made only through this method.
   */
  public static PersistenceModule_ProvidesNotificationDaoFactory create(PersistenceModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvidesNotificationDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Calling this static helper directly skips the provider. It wraps the module result in Dagger's
   * provides-null check, which throws if the module returns null.
   */
  public static NotificationDao providesNotificationDao(PersistenceModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationDao(appDatabase));
  }
}
