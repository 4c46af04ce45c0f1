/*
 * Supplies NotificationHistoryDisplayMapper objects to Dagger: get() and newInstance() build a
 * fresh mapper on every call, while create() hands out one shared factory.
 */
package es.zenritec.notifications.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationHistoryDisplayMapper_Factory implements Factory<NotificationHistoryDisplayMapper> {


    @Override
    public NotificationHistoryDisplayMapper get() {
        return newInstance();
    }

    public static NotificationHistoryDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NotificationHistoryDisplayMapper newInstance() {
        return new NotificationHistoryDisplayMapper();
    }

    /**
     * The JVM initialises this nested holder class only on first use, so INSTANCE is built lazily
     * and exactly once, even under concurrent calls to create().
     */
    public static final class InstanceHolder {
        static final NotificationHistoryDisplayMapper_Factory INSTANCE = new NotificationHistoryDisplayMapper_Factory();
    }
}
