package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.storage.data.dao.NotificationGeoDao;

/**
 * Dagger factory for the NotificationGeoDao binding; it keeps no module or provider fields, so
 * get() depends on no injected value.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PersistenceModule_ProvidesNotificationGeoDaoFactory implements Factory<NotificationGeoDao> {
    @Override
    public NotificationGeoDao get() {
        throw null;
    }
}
