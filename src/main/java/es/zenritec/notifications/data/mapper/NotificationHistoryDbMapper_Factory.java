/*
 * Produces NotificationHistoryDbMapper objects without inputs: callers obtain the single factory
 * from create, then each get returns a freshly constructed mapper.
 */
package es.zenritec.notifications.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationHistoryDbMapper_Factory implements Factory<NotificationHistoryDbMapper> {
    /**
     * Holding INSTANCE in a nested class delays its construction until first use, and the JVM
     * guarantees it happens only once.
     */
    public static final class InstanceHolder {
        static final NotificationHistoryDbMapper_Factory INSTANCE = new NotificationHistoryDbMapper_Factory();
    }

    @Override
    public NotificationHistoryDbMapper get() {
        return newInstance();
    }

    public static NotificationHistoryDbMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NotificationHistoryDbMapper newInstance() {
        return new NotificationHistoryDbMapper();
    }
}
