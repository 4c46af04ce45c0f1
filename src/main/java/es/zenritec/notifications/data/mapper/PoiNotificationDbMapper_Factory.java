/*
 * Creates PoiNotificationDbMapper objects for injection; the factory itself is a lazily created
 * singleton reached through create, while get and newInstance build a new mapper each time.
 */
package es.zenritec.notifications.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PoiNotificationDbMapper_Factory implements Factory<PoiNotificationDbMapper> {
    /**
     * First access runs class initialisation, which the JVM performs once even under concurrent
     * calls.
     */
    public static final class InstanceHolder {
        static final PoiNotificationDbMapper_Factory INSTANCE = new PoiNotificationDbMapper_Factory();
    }

    @Override
    public PoiNotificationDbMapper get() {
        return newInstance();
    }

    public static PoiNotificationDbMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PoiNotificationDbMapper newInstance() {
        return new PoiNotificationDbMapper();
    }
}
