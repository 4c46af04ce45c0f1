/*
 * Entry point whose single method takes a CustomBottomSheetDialog; Hilt_CustomBottomSheetDialog
 * calls it from onAttach to inject the dialog's members.
 */
package es.zenritec.core.presentation.view.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn
public interface CustomBottomSheetDialog_GeneratedInjector {
  void injectCustomBottomSheetDialog(CustomBottomSheetDialog customBottomSheetDialog);
}
