/*
 * Entry point interface installed in the fragment component. The dialog's Hilt base class casts
 * its generated component to this type and calls inject to fill SortBottomSheetDialog's injected
 * members.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SortBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SortBottomSheetDialog_GeneratedInjector {
  void inject(SortBottomSheetDialog sortBottomSheetDialog);
}
