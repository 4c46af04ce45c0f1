/*
 * Hilt entry point installed in FragmentComponent; Hilt_RoundButtonBottomSheetDialog calls its
 * single method from onAttach, once per instance, to inject a RoundButtonBottomSheetDialog.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RoundButtonBottomSheetDialog.class)
public interface RoundButtonBottomSheetDialog_GeneratedInjector {
    void injectRoundButtonBottomSheetDialog(RoundButtonBottomSheetDialog roundButtonBottomSheetDialog);
}
