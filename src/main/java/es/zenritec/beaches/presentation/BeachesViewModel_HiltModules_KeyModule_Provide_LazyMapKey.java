/*
 * Holds the BeachesViewModel class name as a string for the key module's lazy class key, naming
 * the class without loading it.
 */
package es.zenritec.beaches.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BeachesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.beaches.presentation.BeachesViewModel";

  public static final int beachesViewModel = 0;
}
