/*
 * Keeps SkiInfoViewModel's fully qualified name as a string, so the lazy class key in BindsModule
 * can be matched without loading the class.
 */
package es.zenritec.ski.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SkiInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.ski.presentation.SkiInfoViewModel";

    public static final int VALUE = 0;
}
