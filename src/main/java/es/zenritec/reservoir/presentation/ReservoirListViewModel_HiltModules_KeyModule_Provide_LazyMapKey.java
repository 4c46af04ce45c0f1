/*
 * Keeps, as a string, the fully qualified ReservoirListViewModel name that serves as the
 * LazyClassKey of KeyModule's provide method.
 */
package es.zenritec.reservoir.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ReservoirListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.reservoir.presentation.ReservoirListViewModel";

  public static final int mapKey = 0;
}
