/*
 * The same class-name key as in the BindsModule key holder, here for the KeyModule key-set entry;
 * the two strings are identical.
 */
package es.zenritec.search.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.search.presentation.SearchViewModel";

  public static final int provideMapKey = 0;
}
