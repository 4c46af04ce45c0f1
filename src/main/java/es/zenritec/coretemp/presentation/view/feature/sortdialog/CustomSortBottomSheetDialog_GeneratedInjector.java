/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which a
 * CustomSortBottomSheetDialog gets its members injected; Hilt_CustomSortBottomSheetDialog casts
 * its component to this interface on first attach and calls its one method.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CustomSortBottomSheetDialog.class
)
public interface CustomSortBottomSheetDialog_GeneratedInjector {
  /**
   * Injects the injectable members into the given dialog.
   */
  void injectCustomSortBottomSheetDialog(CustomSortBottomSheetDialog customSortBottomSheetDialog);
}
