/*
 * Entry point installed in the fragment component. The dialog's Hilt base class casts its
 * component to this interface and calls inject with itself to fill its fields.
 */
package es.zenritec.warnings.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FilterWarningsBottomSheetDialog.class
)
@GeneratedEntryPoint
public interface FilterWarningsBottomSheetDialog_GeneratedInjector {
  void inject(FilterWarningsBottomSheetDialog filterWarningsBottomSheetDialog);
}
