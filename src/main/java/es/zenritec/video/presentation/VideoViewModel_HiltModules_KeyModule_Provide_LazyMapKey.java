/*
 * Holds VideoViewModel's fully qualified class name as the lazy class key for the key-module
 * entry; it is the same string the binds-module key uses.
 */
package es.zenritec.video.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class VideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.video.presentation.VideoViewModel";

  public static final int KEY = 0;
}
