/*
 * Class-name key for the KeyModule key-set entry, naming MapTypeViewModel without loading the
 * class.
 */
package es.zenritec.maps.presentation.feature.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MapTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.maps.presentation.feature.detail.MapTypeViewModel";

    public static final int identifier = 0;
}
