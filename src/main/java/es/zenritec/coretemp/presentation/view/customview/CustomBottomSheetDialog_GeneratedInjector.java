/*
 * Entry point in FragmentComponent that Hilt_CustomBottomSheetDialog casts its component to. Its
 * single inject method fills the dialog's injected members.
 */
package es.zenritec.coretemp.presentation.view.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomBottomSheetDialog_GeneratedInjector {
  void inject(CustomBottomSheetDialog customBottomSheetDialog);
}
