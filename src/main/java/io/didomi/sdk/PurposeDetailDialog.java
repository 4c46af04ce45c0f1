/*
 * Shows one purpose, taken from the shared PurposesViewModel's selected-purpose data, in a
 * full-height bottom sheet with switches that edit its state. onCreate fetches the model for the
 * hosting activity, and onActivityCreated stores a snapshot of the current choices. setupDialog
 * binds texts, switches and the save bar, or dismisses when the model or the selected purpose is
 * missing. Changes on the purpose_item_consent_switch go to updatePurposeConsent and refresh the
 * save bar, while the leg-int switch goes to updatePurposeAndNotify. The close button, a tap
 * outside or a swipe calls save, which restores the snapshot, while the save bar's own button only
 * dismisses.
 */
package io.didomi.sdk;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.factories.ViewModelsFactory;
import io.didomi.sdk.purposes.PurposesViewModel;
import io.didomi.sdk.switchlibrary.RMTristateSwitch;
import io.didomi.sdk.view.SaveView;

/**
 * Dialog displaying details for a single purpose detail and allowing the user to update its
 * consent
 */
public class PurposeDetailDialog extends BottomSheetDialogFragment {
    /**
     * Shared with the other purpose screens through the activity's provider. When onCreate bails
     * out it stays null, so onActivityCreated skips the snapshot and setupDialog dismisses.
     */
    private PurposesViewModel model;
    /**
     * saveView and shadowView are assigned in setupDialog, and updateSaveViewVisibility
     * dereferences both, so it can only run once the content view has been bound.
     */
    private SaveView saveView;
    private View shadowView;
    private NestedScrollView scrollView;
    private FragmentManager fragmentManager;

    /**
     * Attached to the close button, so closing restores the snapshot through onSaveClicked instead
     * of only dismissing.
     */
    private final View.OnClickListener closeListener = this::onSaveClicked;

    /**
     * Returns the instance so callers can hold on to it; the add transaction is only scheduled, so
     * the fragment is not yet attached when this returns.
     */
    public static PurposeDetailDialog show(FragmentManager fragmentManager) {
        PurposeDetailDialog fragment = new PurposeDetailDialog();
        fragment.setFragmentManager(fragmentManager);
        fragment.showDialog();
        return fragment;
    }

    /**
     * Handles the purpose_item_leg_int_switch by passing the purpose and new state to
     * updatePurposeAndNotify; unlike onLegIntChanged, it leaves the save bar as it is.
     */
    private void onConsentChanged(Purpose2 purpose, RMTristateSwitch switchView, int state) {
        model.updatePurposeAndNotify(purpose, state);
    }

    private void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void showDialog() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.add(this, "io.didomi.dialog.PURPOSE_DETAIL");
        transaction.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Save the currently selected status to be able to restore it if the user
        // cancels its changes
        if (model != null) {
            model.saveSavedSnapshot();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // If the user taps outside the dialog or swipes down, cancel
        save();

        // save() has already put the model back to the snapshot, so a cancelled sheet leaves the
        // purpose as it was when the dialog opened.
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            final Didomi didomi = Didomi.getInstance();
            FragmentActivity activity = getActivity();

            // Without an activity the model stays null; the later lifecycle steps check for that
            // and close the dialog.
            if (activity == null) {
                dismiss();
                return;
            }

            // Six SDK services feed the provider, and the model returned for this activity is the
            // one whose selected purpose setupDialog reads.
            model = (PurposesViewModel) ViewModelsFactory.createPurposesModelProvider(didomi.getConfiguration(), didomi.getEventBus(), didomi.getConsentChecker(), didomi.getTextProvider(), didomi.getConsentRepository(), didomi.getUserStore()).getModel(activity);
        } catch (DidomiNotReadyException e) {
            Log.i("Didomi", "Trying to create fragment when SDK is not ready; abort.");
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Scroll to the top when the dialog is re-displayed
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Returning before inflation leaves the dialog without content while it dismisses, because
        // nothing can be bound without a model.
        if (model == null) {
            dismiss();
            return;
        }
        View contentView = View.inflate(getContext(), DidomiResources.LayoutIds.fragment_purpose_detail, null);

        // After inflating the view, make sure to apply additional styling (e.g. Accessibility)
        io.didomi.sdk.accessibility.ViewStyler.applyStyle(contentView, model.getPartnersSummary());

        // When getSelectedPurposeLiveData().a() gives null, no purpose was chosen, so the sheet
        // dismisses without binding any view.
        Purpose2 purpose = model.getSelectedPurposeLiveData().a();

        if (purpose == null) {
            Logger2.error("Purpose not initialized, abort.");
            dismiss();
            return;
        }

        // Handle consent
        RMTristateSwitch consentSwitch = contentView.findViewById(DidomiResources.ViewIds.purpose_item_consent_switch);
        // The switch starts from getPurposeActions().a() when that is non-null, and from state 1
        // otherwise. For example, a null value opens the switch in its middle position, between 0
        // and 2.
        consentSwitch.setState(model.getPurposeActions().a() != null ? model.getPurposeActions().a() : 1);
        // Changes on this switch go through onLegIntChanged, which updates the purpose consent and
        // then refreshes the save bar.
        consentSwitch.addSwitchObserver((switchView, state) -> onLegIntChanged(purpose, switchView, state));

        // Purpose title
        TextView purposeTitle = contentView.findViewById(DidomiResources.ViewIds.purpose_title);
        purposeTitle.setText(model.getPurposeName(purpose));

        // Purpose description
        TextView descriptionText = contentView.findViewById(DidomiResources.ViewIds.purpose_description);
        descriptionText.setText(model.getPurposeDescription(purpose));
        // Visibility depends on the purpose's raw getPurposeDescription, not on the model's text
        // set just above, so an empty raw description hides the view even when the model produced
        // text.
        if (TextUtils.isEmpty(purpose.getPurposeDescription())) {
            descriptionText.setVisibility(View.GONE);
        }

        // Purpose details
        TextView detailsText = contentView.findViewById(DidomiResources.ViewIds.purpose_description_legal);
        if (model.hasSelectedPurposeDetails()) {
            detailsText.setText(model.getSelectedPurposeDetails());
        } else {
            detailsText.setVisibility(View.GONE);
        }

        // Set the title for the purpose consent
        TextView purposeDescriptionText = contentView.findViewById(DidomiResources.ViewIds.purpose_consent_title);
        purposeDescriptionText.setText(model.getConsentOrOptInLabel());

        LinearLayout purposeItemContent = contentView.findViewById(DidomiResources.ViewIds.purpose_consent);
        // The consent row stays visible only when the purpose is not forced and isOptOut is true;
        // every other combination hides it.
        if (purpose.isForced() || !purpose.isOptOut()) {
            purposeItemContent.setVisibility(View.GONE);
        }

        // Handle consent / legitimate interests
        if (model.isIabEnabled() && purpose.isOptIn() && !model.isSelectedPurposeActive()) {
            RMTristateSwitch legIntSwitch = contentView.findViewById(
                    DidomiResources.ViewIds.purpose_item_leg_int_switch);
            // isPurposeConsented maps to 2 and anything else to 0, so this switch never starts in
            // state 1.
            legIntSwitch.setState(model.isPurposeConsented(purpose) ? 2 : 0);
            legIntSwitch.addSwitchObserver((switchView, state) -> onConsentChanged(purpose, switchView, state));

            // Set label
            TextView legIntTitle = contentView.findViewById(
                    DidomiResources.ViewIds.purpose_leg_int_title);
            legIntTitle.setText(model.getLegitimateInterestLabel());
        } else {
            // Hide legitimate interests
            contentView.findViewById(DidomiResources.ViewIds.purpose_leg_int).setVisibility(View.GONE);
        }

        // Hide separator between switches in case we don't have any
        if (!model.isPurposeAdjustable(purpose)) {
            contentView.findViewById(DidomiResources.ViewIds.purpose_switches_separator).setVisibility(View.GONE);
        }

        scrollView = (NestedScrollView)contentView.findViewById(DidomiResources.ViewIds.purpose_scroll_view);


        ImageButton buttonPreferencesClose = contentView.findViewById(DidomiResources.ViewIds.button_preferences_close);
        buttonPreferencesClose.setOnClickListener(closeListener);

        saveView = (SaveView)contentView.findViewById(DidomiResources.ViewIds.save_view);
        saveView.setDescriptionText(model.getDisabledSaveButtonDescription());
        // The save bar's button only dismisses and does not call save(), so changes already pushed
        // to the model through the switches remain in place.
        saveView.saveButton.setOnClickListener(view -> onCloseClicked(view));
        saveView.saveButton.setBackground(model.getButtonBackground());
        saveView.saveButton.setTextColor(model.getSecondaryColor());
        saveView.saveButton.setText(model.getSaveLabel());

        ImageView logoBottomView = (ImageView) saveView.findViewById(DidomiResources.ViewIds.logo_bottom_bar_save);
        // The bottom logo shows only when neither disagree-all nor the purposes view is enabled.
        if (model.isDisagreeAllVisible() || model.isPurposesViewEnabled()){
            logoBottomView.setVisibility(View.INVISIBLE);
        }
        else{
            logoBottomView.setVisibility(View.VISIBLE);
        }

        shadowView = contentView.findViewById(DidomiResources.ViewIds.shadow);

        dialog.setContentView(contentView);

        // Same bottom-sheet setup as the other dialogs: fully expanded, not hideable by swipe,
        // with a 5000-pixel peek height.
        BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from(dialog.findViewById(DidomiResources.ViewIds.design_bottom_sheet));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setPeekHeight(5000);

        // Runs last because it needs saveView and shadowView, which are both assigned above.
        updateSaveViewVisibility();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Handles the purpose_item_consent_switch. The save bar is refreshed right after, so the save
     * button's enabled state follows the new consent.
     */
    private void onLegIntChanged(Purpose2 purpose, RMTristateSwitch purposeItem, int state) {
        model.updatePurposeConsent(purpose, state);
        updateSaveViewVisibility();
    }

    /**
     * Essential purposes hide the save bar and its shadow completely. Otherwise both are shown,
     * with the button disabled whenever isSelectedPurposeDisabled is true. Example: with
     * isSelectedPurposeEssential false and isSelectedPurposeDisabled true, the bar is visible and
     * disableSaveButton is called.
     */
    private void updateSaveViewVisibility() {
        if (this.model.isSelectedPurposeEssential()) {
            shadowView.setVisibility(View.GONE);
            saveView.setVisibility(View.GONE);
        } else {
            shadowView.setVisibility(View.VISIBLE);
            saveView.setVisibility(View.VISIBLE);

            if (model.isSelectedPurposeDisabled()) {
                saveView.disableSaveButton();
            } else {
                saveView.enableSaveButton();
            }
        }
    }

    /**
     * Used by the close button: the model is reverted to the snapshot before the sheet goes away.
     */
    private void onSaveClicked(View view) {
        save();
        dismiss();
    }

    private void save() {
        // Restore the consent state saved when the dialog was created
        model.restoreSavedSnapshot();
        // The save bar is evaluated again because the restored state can differ from what the
        // switches last set.
        updateSaveViewVisibility();
    }
}
