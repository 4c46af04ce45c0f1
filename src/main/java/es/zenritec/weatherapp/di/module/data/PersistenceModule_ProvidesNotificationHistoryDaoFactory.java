package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.storage.data.dao.NotificationHistoryDao;

/**
 * Dagger Factory for the NotificationHistoryDao binding declared by PersistenceModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersistenceModule_ProvidesNotificationHistoryDaoFactory implements Factory<NotificationHistoryDao> {
  @Override
  public final NotificationHistoryDao get() {
    throw null;
  }
}
