/*
 * Hilt entry point in the fragment component; Hilt_RatingBottomSheetDialog calls its single method
 * on attach to fill the injected members of a RatingBottomSheetDialog.
 */
package es.zenritec.coretemp.presentation.view.feature.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RatingBottomSheetDialog.class)
public interface RatingBottomSheetDialog_GeneratedInjector {
    void injectRatingBottomSheetDialog(RatingBottomSheetDialog ratingBottomSheetDialog);
}
