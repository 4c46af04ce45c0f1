/*
 * Holds NotificationExtraLocationsViewModel's fully qualified class name as text, the lazy class
 * key for KeyModule.provide. It must agree with the BindsModule key.
 */
package es.zenritec.notifications.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationExtraLocationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.notifications.presentation.NotificationExtraLocationsViewModel";

    public static final int lazyClassKey = 0;
}
