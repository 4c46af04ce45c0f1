/*
 * Stores the fully qualified WarningDetailViewModel class name as the lazy class key for
 * KeyModule's KeySet entry.
 */
package es.zenritec.warnings.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WarningDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.warnings.presentation.viewmodel.WarningDetailViewModel";

    public static final int provideKey = 0;
}
