/*
 * Class-name key for the KeyModule key-set entry, naming MapViewModel without loading the class.
 */
package es.zenritec.maps.presentation.feature.type;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.maps.presentation.feature.type.MapViewModel";

    public static final int identifier = 0;
}
