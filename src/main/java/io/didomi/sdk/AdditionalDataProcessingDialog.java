/*
 * Shows the details of one additional data processing item in a bottom sheet. The item must
 * already be set as the selected item of the PurposeDetailViewModel that belongs to the hosting
 * activity. show creates the fragment, stores the fragment manager and commits an add transaction.
 * onCreate then fetches that view model, and setupDialog binds the selection's texts, or dismisses
 * when there is no model or no selection. The close button clears the selection before dismissing,
 * so the next opening shows only what the caller selects again.
 */
package io.didomi.sdk;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.factories.ViewModelsFactory;
import io.didomi.sdk.purposes.PurposeDetailViewModel;

public class AdditionalDataProcessingDialog extends BottomSheetDialogFragment {

    /**
     * Source of every text shown. It stays null when onCreate returns early or the SDK is not
     * ready, and setupDialog checks for that before binding anything.
     */
    private PurposeDetailViewModel additionalDataProcessing;

    /**
     * Assigned in setupDialog only after the null checks pass, so onResume finds null and skips
     * scrolling when the sheet dismissed itself early.
     */
    private NestedScrollView scrollView;
    /**
     * Set by show before showDialog runs, and showDialog dereferences it, so an instance must be
     * created through show rather than constructed and shown directly.
     */
    private FragmentManager fragmentManager;

    private final View.OnClickListener closeListener = this::onCloseButtonClicked;

    /**
     * The dialog reads only the view model's current selection, so the caller has to select the
     * item before calling this; otherwise setupDialog dismisses at once.
     */
    public static void show(FragmentManager fragmentManager) {
        AdditionalDataProcessingDialog fragment = new AdditionalDataProcessingDialog();
        fragment.setFragmentManager(fragmentManager);
        fragment.showDialog();
    }

    private void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void showDialog() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // The fragment is added with a tag and no container, so it exists only as a dialog, and
        // commit schedules the add rather than running it immediately.
        transaction.add(this, "io.didomi.dialog.ADDITIONAL_DATA_PROCESSING_DETAIL");
        transaction.commit();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            final Didomi didomi = Didomi.getInstance();
            FragmentActivity activity = getActivity();

            // Without an activity the view model is never assigned, and setupDialog closes the
            // sheet.
            if (activity == null) {
                return;
            }

            // The provider is built from the SDK's configuration, event bus and text provider and
            // asked for the model of this activity, which is where the caller's selection lives.
            additionalDataProcessing = (PurposeDetailViewModel) ViewModelsFactory.createAdditionalDataProcessingModelProvider(didomi.getConfiguration(), didomi.getEventBus(), didomi.getTextProvider()).getModel(activity);
        } catch (DidomiNotReadyException e) {
            // Reached when the SDK is not ready; the sheet dismisses itself and the model stays
            // null.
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
        // The layout is inflated before the checks below, and it is simply dropped when they fail.
        View contentView = View.inflate(getContext(), DidomiResources.LayoutIds.fragment_additional_data_processing_detail, null);

        // With no view model or nothing selected there is nothing to bind, because every text
        // below comes from the selection.
        if (additionalDataProcessing == null || !additionalDataProcessing.hasSelectedItem()) {
            Logger2.error("Additional data processing not initialized, abort.");
            dismiss();
            return;
        }

        io.didomi.sdk.accessibility.ViewStyler.applyStyle(contentView, additionalDataProcessing.getTitle());

        // Set title
        TextView descriptionText = (TextView)contentView.findViewById(DidomiResources.ViewIds.data_processing_title);
        // The view with the title id receives the model's getDescription value.
        descriptionText.setText(additionalDataProcessing.getDescription());

        // Description, hidden when empty
        TextView vendorConsentText = (TextView)contentView.findViewById(DidomiResources.ViewIds.data_processing_description);
        // getPurposeName fills the description view; TextUtils.isEmpty treats null and "" alike,
        // and either one hides the view with GONE so it takes no space.
        String vendorConsentLabelText = additionalDataProcessing.getPurposeName();
        if (TextUtils.isEmpty(vendorConsentLabelText)) {
            vendorConsentText.setVisibility(View.GONE);
        } else {
            vendorConsentText.setText(vendorConsentLabelText);
        }

        // Legal description, hidden when empty
        TextView vendorConsentDescriptionText = (TextView) contentView.findViewById(DidomiResources.ViewIds.data_processing_description_legal);
        // Same rule for getExtraInfo: when it is null or empty the legal text view is removed from
        // the layout.
        String vendorConsentDescriptionTextValue = additionalDataProcessing.getExtraInfo();
        if (TextUtils.isEmpty(vendorConsentDescriptionTextValue)) {
            vendorConsentDescriptionText.setVisibility(View.GONE);
        } else {
            vendorConsentDescriptionText.setText(vendorConsentDescriptionTextValue);
        }

        ImageButton buttonPreferencesClose = contentView.findViewById(DidomiResources.ViewIds.button_preferences_close);
        // The listener is attached only after the null check above, so onCloseButtonClicked can
        // use the model without checking it again.
        buttonPreferencesClose.setOnClickListener(closeListener);

        scrollView = (NestedScrollView)contentView.findViewById(DidomiResources.ViewIds.data_processing_scroll_view);

        dialog.setContentView(contentView);

        // The sheet opens fully expanded and cannot be hidden by swiping down, and the 5000-pixel
        // peek height keeps it tall even when collapsed.
        BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from(dialog.findViewById(DidomiResources.ViewIds.design_bottom_sheet));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setPeekHeight(5000);
    }

    private void onCloseButtonClicked(View view) {
        // Clearing the selection means the shared view model no longer points at this item once
        // the user closes the sheet.
        additionalDataProcessing.setSelectedItem(null);
        dismiss();
    }
}
