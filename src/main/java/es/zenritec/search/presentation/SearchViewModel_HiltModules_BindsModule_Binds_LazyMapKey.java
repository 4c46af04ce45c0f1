/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule binding, kept
 * as a string rather than a class reference.
 */
package es.zenritec.search.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.search.presentation.SearchViewModel";

  public static final int bindsMapKey = 0;
}
