package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.storage.data.dao.NotificationDao;

/**
 * Dagger factory for the NotificationDao binding; it holds no fields, so get() receives no
 * injected dependency.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersistenceModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
    @Override
    public NotificationDao get() {
        throw null;
    }
}
