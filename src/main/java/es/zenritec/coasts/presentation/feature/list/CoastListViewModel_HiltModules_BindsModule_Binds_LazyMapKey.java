/*
 * Holds CoastListViewModel's fully qualified class name as text. This is the lazy key the
 * BindsModule map binding is registered under.
 */
package es.zenritec.coasts.presentation.feature.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CoastListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.coasts.presentation.feature.list.CoastListViewModel";

  public static final int value = 0;
}
