/*
 * Holds SkiTrackMapInfoViewModel's fully qualified name as the string form of the lazy class key
 * on KeyModule.provide.
 */
package es.zenritec.ski.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SkiTrackMapInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.ski.presentation.SkiTrackMapInfoViewModel";

  public static final int key = 0;
}
