/*
 * Holds the fully qualified class name used as the lazy map key for the view model binding. The
 * key is a string, so the class does not have to be loaded to build it.
 */
package es.zenritec.editorialcontent.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EditorialContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string must match the view model's class name for the binding to be found.
   */
  public static String lazyClassKeyName = "es.zenritec.editorialcontent.presentation.viewmodel.EditorialContentViewModel";

    public static final int identifier = 0;
}
