/*
 * Holds NotificationViewModel's fully qualified class name as text, the lazy class key for
 * BindsModule.binds. It must match the class's real package and name.
 */
package es.zenritec.notifications.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.notifications.presentation.NotificationViewModel";

    public static final int lazyClassKey = 0;
}
