/*
 * Supplies PoiNotificationDisplayMapper objects to Dagger; the factory takes no inputs, so one
 * shared instance from create() is enough, yet each get() still constructs a new mapper.
 */
package es.zenritec.notifications.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiNotificationDisplayMapper_Factory implements Factory<PoiNotificationDisplayMapper> {


    @Override
    public PoiNotificationDisplayMapper get() {
        return newInstance();
    }

    public static PoiNotificationDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PoiNotificationDisplayMapper newInstance() {
        return new PoiNotificationDisplayMapper();
    }

    /**
     * Lazy holder: INSTANCE is created on the first access to this class, which the JVM performs
     * once and thread-safely.
     */
    public static final class InstanceHolder {
        static final PoiNotificationDisplayMapper_Factory INSTANCE = new PoiNotificationDisplayMapper_Factory();
    }
}
