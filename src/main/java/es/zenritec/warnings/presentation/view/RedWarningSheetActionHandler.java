/*
 * Runs one of the two actions of the red warning bottom sheet as a Kotlin Function0. The detail
 * action reads the warning from the current UI state of the dialog's view model, turns it into a
 * route and posts a NavigateToUri status on the view model's screen flow. Both actions then record
 * the click through trackWarningClick and dismiss the dialog.
 */
package es.zenritec.warnings.presentation.view;

import es.zenritec.coretemp.presentation.model.DefaultRedWarningDisplayModel;
import es.zenritec.coretemp.presentation.model.RedWarningDisplayModel;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.warnings.presentation.viewmodel.RedWarningBottomSheetViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RedWarningSheetActionHandler implements Function0 {
    // 0: open the warning detail, any other value: close the sheet
    public final int actionId;
    public final RedWarningBottomSheetDialog dialog;
    /**
     * Only picks tracking labels: a Default model gives the red warning labels and any other model
     * gives the extreme alert ones. The route is built from the UI state instead.
     */
    public final RedWarningDisplayModel model;

    public RedWarningSheetActionHandler(RedWarningBottomSheetDialog dialog, RedWarningDisplayModel model, int i) {
        this.actionId = i;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0: {
                RedWarningBottomSheetDialog dialog = this.dialog;
                RedWarningBottomSheetViewModel viewModel = dialog.getViewModel();
                RedWarningBottomSheetViewModel.UiState uiState = (RedWarningBottomSheetViewModel.UiState) viewModel.getUiState().getValue();
                RedWarningDisplayModel redWarningDisplayModel = uiState.getWarning();
                // With no warning in the UI state nothing is posted, but the click is still
                // tracked and the sheet dismissed.
                if (redWarningDisplayModel != null) {
                    final String uriString;
                    if (redWarningDisplayModel instanceof RedWarningDisplayModel.Default) {
                        DefaultRedWarningDisplayModel defaultRedWarningDisplayModel = ((RedWarningDisplayModel.Default) redWarningDisplayModel).getRedWarning();
                        final String lat = defaultRedWarningDisplayModel.getLat();
                        final String aLong = defaultRedWarningDisplayModel.getLong();
                        final String id = defaultRedWarningDisplayModel.getId();
                        final String date = defaultRedWarningDisplayModel.getDate();
                        // Parts are joined unescaped, so a null field shows up as the text null in
                        // the path. For example, lat 40.4, long -3.7 and id A1 give
                        // newwarnings/coordinates/40.4/-3.7/warning/A1/date/ followed by the date
                        // and /severity/3.
                        uriString = "newwarnings/coordinates/" + lat + "/" + aLong + "/warning/" + id + "/date/" + date + "/severity/3";
                    } else {
                        if (!(redWarningDisplayModel instanceof RedWarningDisplayModel.Custom)) {
                            // Only Default and Custom are handled; any other subtype ends the
                            // action here with NoWhenBranchMatchedException, before tracking or
                            // dismissing.
                            throw new NoWhenBranchMatchedException();
                        }
                        uriString = "warnings";
                    }
                    viewModel.getMutableScreenFlow().setValue(new ScreenFlowStatus.OtherFlow.NavigateToUri(uriString, true));
                }
                RedWarningDisplayModel redWarningDisplayModel2 = this.model;
                dialog.trackWarningClick("access", "access_detail_info", redWarningDisplayModel2 instanceof RedWarningDisplayModel.Default ? "access_detail_info_warnings_alert" : "access_detail_info_extreme_alert", "warnings_detail", redWarningDisplayModel2 instanceof RedWarningDisplayModel.Default ? "home_red_warnings" : "home_extreme_alert", "forecast", "alerts");
                dialog.dismiss();
                break;
            }
            default:
                RedWarningDisplayModel redWarningDisplayModel3 = this.model;
                // The back action passes null for the last two labels, which the detail action
                // fills.
                dialog.trackWarningClick("back", "back", "back_header", "home", redWarningDisplayModel3 instanceof RedWarningDisplayModel.Default ? "home_red_warnings" : "home_extreme_alert", null, null);
                dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
