/*
 * Main preferences sheet. It lists purposes and categories from the shared PurposesViewModel in a
 * RecyclerView inside a NestedScrollView, with a tri-state switch for all purposes, agree and
 * disagree buttons, a save bar and a vendors link. show passes an OPEN_VENDORS flag; onCreate
 * registers the fragment with Didomi and gets the model, setupDialog binds every view, and
 * onActivityCreated loads the list and registers three observers. User actions on list items and
 * the bulk switch, and the observed changes, end in updateButtons, which chooses between the
 * agree/disagree pair and the save bar. Scrolling re-checks whether the vendors label is visible
 * and, once it is, tells the model the user has interacted.
 */
package io.didomi.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.didomi.sdk.consent.DataProcessing;
import io.didomi.sdk.events.ViewVendorsClickEvent;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.factories.ViewModelsFactory;
import io.didomi.sdk.purposes.PurposeDetailViewModel;
import io.didomi.sdk.purposes.PurposeItemListener;
import io.didomi.sdk.purposes.PurposeNode;
import io.didomi.sdk.purposes.PurposesViewModel;
import io.didomi.sdk.switchlibrary.RMTristateSwitch;
import io.didomi.sdk.view.SaveView;

public class PurposesDialog extends BottomSheetDialogFragment implements VendorsFragment.VendorsDismissListener {

    /**
     * Also the probe for updateScrollState: once any part of it is visible inside the scroll view,
     * the user counts as having interacted.
     */
    private TextView vendorsLabel;

    private ImageView logo;

    private View agreeDisagreeContainer;

    private AppCompatButton agreeButton;

    private AppCompatButton disagreeButton;

    private SaveView saveView;

    /**
     * Null when onCreate returned early or the SDK was not ready. onActivityCreated, onResume and
     * setupDialog return early in that case, and the click handlers are wired only after
     * setupDialog's check.
     */
    private PurposesViewModel model;

    /**
     * Tri-state switch for all purposes, with states 0, 1 and 2. updateAllPurposesSwitch derives
     * its state from the model, and onAllPurposesSwitchClick cycles it.
     */
    private RMTristateSwitch allPurposesSwitch;

    private TextView scrollIndicatorText;

    /**
     * Created in setupDialog. updateAdapter and the refreshItem calls dereference it, so they rely
     * on setupDialog having run with a non-null model.
     */
    private PurposesAdapter adapter;

    private NestedScrollView scrollView;

    /**
     * Holds the fade-out once started, so updateScrollIndicator starts it at most once per dialog
     * instance.
     */
    private AlphaAnimation scrollIndicatorAnimation;

    private final View.OnClickListener closeListener = this::onCloseClick;

    private final View.OnClickListener vendorsListener = this::onVendorsClick;

    private final View.OnClickListener saveListener = this::onSaveClick;

    private final View.OnClickListener agreeListener = this::onAgreeClick;

    private final View.OnClickListener disagreeListener = this::onDisagreeClick;

    /**
     * Each list action is applied to the model first. Then only the touched row is refreshed by
     * its id, and the buttons and bulk switch are recomputed.
     */
    private final PurposeItemListener adapterListener = new PurposeItemListener() {
        @Override
        public void onNodeAction(PurposeNode selectedItem, int action) {
            model.applyCategoryAction(selectedItem, action);
            adapter.refreshItem(selectedItem.getId());
            updateButtons();
        }

        @Override
        public void onPurposeItemAction(Purpose2 selectedItem, int action) {
            model.applyPurposeAction(selectedItem, action);
            adapter.refreshItem(selectedItem.getPurposeId());
            updateButtons();
        }
    };

    private final View.OnClickListener allPurposesSwitchListener = this::onAllPurposesSwitchClick;

    /**
     * The flag is kept in the arguments bundle, so it survives re-creation of the fragment;
     * setupDialog reads it to open the vendors sheet on top.
     */
    public static PurposesDialog show(FragmentManager fragmentManager, boolean openVendors) {
        PurposesDialog instance = new PurposesDialog();
        Bundle arguments = new Bundle();
        arguments.putBoolean("OPEN_VENDORS", openVendors);
        instance.setArguments(arguments);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(instance, "io.didomi.dialog.PURPOSES");
        transaction.commit();

        return instance;
    }

    /**
     * Casts the context to AppCompatActivity, so any other context type throws ClassCastException.
     */
    public static void showPurposeDetail(Context context) {
        PurposeDetailDialog.show(
                ((AppCompatActivity)context).getSupportFragmentManager());
    }

    /**
     * The model builds the text with this listener, and onAdditionalDataProcessingChanged handles
     * it by opening the detail sheet for the chosen DataProcessing. LinkMovementMethod makes the
     * spans react to taps, and the link color is matched to the normal text.
     */
    private void setupAdditionalDataProcessing(View contentView) {
        PurposesViewModel.AdditionalDataProcessingListener additionalDataProcessingListener = this::onAdditionalDataProcessingChanged;
        TextView additionalDataProcessingTextView = (TextView) contentView.findViewById(DidomiResources.ViewIds.additional_data_processing);
        if (model.hasAdditionalDataProcessing()) {
            additionalDataProcessingTextView.setText(model.buildAdditionalDataProcessingText(additionalDataProcessingListener));
            additionalDataProcessingTextView.setMovementMethod(LinkMovementMethod.getInstance());
            additionalDataProcessingTextView.setLinkTextColor(additionalDataProcessingTextView.getCurrentTextColor());
        } else {
            additionalDataProcessingTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The order matters: the agreed-count check wins over the all-disagreed check. Example: if
     * neither holds and the switch shows 2, it moves to 1; if it already shows 1, setState is not
     * called.
     */
    private void updateAllPurposesSwitch() {
        if (model.isAgreedCountMatching()) {
            allPurposesSwitch.setState(2);
        } else if (model.isAllDisagreedFiltered()) {
            allPurposesSwitch.setState(0);
        } else if (allPurposesSwitch.getState() != 1) {
            allPurposesSwitch.setState(1);
        }
    }

    /**
     * Same cast as showPurposeDetail: the context must be an AppCompatActivity.
     */
    public static void showVendors(Context context) {
        VendorsFragment.show(
               ((AppCompatActivity)context).getSupportFragmentManager());
    }

    /**
     * These three handlers only call into the model; nothing in this dialog is refreshed directly
     * by them.
     */
    private void onDisagreeClick(View view) {
        model.onDisagreeToAll();
    }

    private void onAgreeClick(View view) {
        model.onAgreeToAll();
    }

    private void onSaveClick(View view) {
        model.onSaveConsent();
    }

    @Override
    public void updateVendorsLabel() {
        vendorsLabel.setText(model.getViewPartnersLabel());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupDialog bound nothing when the model is null, so the adapter and observers would
        // have no target.
        if (model == null) {
            return;
        }

        updateAdapter();

        // Registers this fragment with each getXActions().a(...) call: purpose actions go to
        // onPurposeConsentChanged, category actions to onLegIntChanged and bulk actions to
        // onVendorConsentChanged.
        model.getPurposeActions().a(this, this::onPurposeConsentChanged);
        model.getCategoryActions().a(this, this::onLegIntChanged);
        model.getBulkActions().a(this, this::onVendorConsentChanged);
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // Not reached by an outside tap or the back key while isPendingUpdate has made the sheet
        // non-cancelable.
        model.onDismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            final Didomi didomi = Didomi.getInstance();
            // Registered before the activity check, so Didomi tracks this fragment even when the
            // model is never created; onDestroy removes it again.
            didomi.setPreferencesFragment(this);
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }

            model = (PurposesViewModel) ViewModelsFactory.createPurposesModelProvider(didomi.getConfiguration(), didomi.getEventBus(), didomi.getConsentChecker(), didomi.getTextProvider(), didomi.getConsentRepository(), didomi.getUserStore()).getModel(activity);

            if (!model.isDisagreeAllVisible()) {
                // Disagree all is not visible, trigger an event for the UI user action
                didomi.getApiEventsRepository().triggerUIActionShownPurposesEvent();
            }
        } catch (DidomiNotReadyException e) {
            // Without the SDK the model stays null, so onActivityCreated, onResume and setupDialog
            // all return early.
            Logger2.warning("Trying to create fragment when SDK is not ready; abort.");
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Didomi.getInstance().removePreferencesFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (model == null) {
            return;
        }

        // Update the adapter
        updateAdapter();

        // Scroll to the top
        scrollView.scrollTo(0, 0);

        // If a vendors dialog is sitting open, register on it as its dismiss listener
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            VendorsFragment vendorsDialog = (VendorsFragment) fragmentManager.findFragmentByTag("io.didomi.dialog.VENDORS");
            if (vendorsDialog != null) {
                vendorsDialog.setDismissListener(this);
            }
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        if (model == null) {
            return;
        }

        View contentView = View.inflate(getContext(), DidomiResources.LayoutIds.fragment_purposes, null);

        agreeButton = contentView.findViewById(DidomiResources.ViewIds.button_agree);
        disagreeButton = contentView.findViewById(DidomiResources.ViewIds.button_disagree);
        // While an update is pending, tapping outside or pressing back cannot cancel the sheet, so
        // neither onCancel nor model.onDismiss runs through that path.
        if (model.isPendingUpdate()) {
            setCancelable(false);
        }

        model.applyVendorConsentStates();

        agreeDisagreeContainer = contentView.findViewById(DidomiResources.ViewIds.purposes_agree_disagree_container);

        saveView = (SaveView)contentView.findViewById(DidomiResources.ViewIds.save_view);
        saveView.setDescriptionText(model.getDisabledSaveButtonDescription());
        saveView.saveButton.setOnClickListener(saveListener);
        saveView.saveButton.setBackground(model.getButtonBackground());
        saveView.saveButton.setTextColor(model.getSecondaryColor());
        saveView.saveButton.setText(model.getSaveLabel());

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(DidomiResources.ViewIds.purposes_view);
        // The adapter reads items from the same model, and adapterListener writes user actions
        // back into it.
        adapter = new PurposesAdapter(model, getContext());
        adapter.setListener(adapterListener);
        // Disable nested scrolling of the list, the NestedScrollView handles scrolling
        recyclerView.setScrollContainer(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // After inflating the view, make sure to apply additional styling (e.g. Accessibility)
        io.didomi.sdk.accessibility.ViewStyler.applyStyle(contentView, model.getPartnersSummary());

        TextView bulkActionLabel = contentView.findViewById(DidomiResources.ViewIds.purposes_section_title);
        bulkActionLabel.setText(model.getBulkActionLabel());

        // Handle "Accept All"/"Refuse All" switch
        allPurposesSwitch = contentView.findViewById(DidomiResources.ViewIds.switch_all_purposes);
        allPurposesSwitch.setOnClickListener(allPurposesSwitchListener);
        // The initial state comes from the model right away; afterwards, clicks cycle it and
        // updateButtons recomputes it.
        updateAllPurposesSwitch();

        vendorsLabel = contentView.findViewById(DidomiResources.ViewIds.purposes_vendors_label);
        vendorsLabel.setText(model.getViewPartnersLabel());

        TextView messageText = (TextView)contentView.findViewById(DidomiResources.ViewIds.purposes_message);
        // The preferences message is parsed as HTML, and LinkMovementMethod makes its links
        // tappable.
        messageText.setText(Html.fromHtml(model.getPreferencesMessage()));
        messageText.setMovementMethod(LinkMovementMethod.getInstance());

        setupAdditionalDataProcessing(contentView);

        if (model.isDarkTheme()) {
            // Link colors are overridden only under the dark theme, using the subtitle color.
            messageText.setLinkTextColor(model.getSubtitleColor());
        }

        scrollView = (NestedScrollView)contentView.findViewById(DidomiResources.ViewIds.purposes_scroll_view);
        NestedScrollView.OnScrollChangeListener scrollChangeListener = this::onScrollChanged;
        // Every scroll goes to onScrollChanged, which does work only while buttons are still
        // locked.
        scrollView.setOnScrollChangeListener(scrollChangeListener);


        // Handle opening of the vendors dialog
        View vendorsButton = contentView.findViewById(DidomiResources.ViewIds.purposes_vendor_button);
        vendorsButton.setOnClickListener(vendorsListener);

        ImageButton closeButton = contentView.findViewById(DidomiResources.ViewIds.button_preferences_close);
        try {
            // When the button is hidden, INVISIBLE is used rather than GONE so it still keeps its
            // space in the header. A not-ready SDK also hides it.
            if (model.isConsentWallShown(!Didomi.getInstance().needsConsentUpdate())){
                closeButton.setVisibility(View.VISIBLE);
                closeButton.setOnClickListener(closeListener);
            }
            else{
                closeButton.setVisibility(View.INVISIBLE);
            }
        } catch (DidomiNotReadyException e) {
            closeButton.setVisibility(View.INVISIBLE);
            e.printStackTrace();
        }

        logo = (ImageView) contentView.findViewById(DidomiResources.ViewIds.logo_bottom_bar);

        ImageView logoBottomView = (ImageView) saveView.findViewById(DidomiResources.ViewIds.logo_bottom_bar_save);
        // Both logos follow one rule: they show only when neither disagree-all nor the purposes
        // view is enabled.
        if (model.isDisagreeAllVisible() || model.isPurposesViewEnabled()){
            logo.setVisibility(View.INVISIBLE);
            logoBottomView.setVisibility(View.INVISIBLE);
        }
        else{
            logo.setVisibility(View.VISIBLE);
            logoBottomView.setVisibility(View.VISIBLE);
        }

        // Handle button "I agree"
        agreeButton.setOnClickListener(agreeListener);
        agreeButton.setText(model.getAgreeAllLabel());
        // updateButtonBackground runs just before the agree button reads getButtonBackground.
        model.updateButtonBackground();
        agreeButton.setBackground(model.getButtonBackground());
        agreeButton.setTextColor(model.getSecondaryColor());

        // Handle button "I refuse all"
        disagreeButton.setOnClickListener(disagreeListener);
        disagreeButton.setText(model.getDisagreeAllLabel());
        disagreeButton.setBackground(model.getSecondaryButtonBackground());
        disagreeButton.setTextColor(model.getTitleColor());

        dialog.setContentView(contentView);

        BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from(dialog.findViewById(DidomiResources.ViewIds.design_bottom_sheet));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setPeekHeight(5000);

        // Update the scroll state after the view has finished rendering
        contentView.post(this::updateScrollState);

        // Scroll indicator
        scrollIndicatorText = (TextView)contentView.findViewById(DidomiResources.ViewIds.scroll_indicator_text);
        // The updateScrollState posted above runs only after this method returns, so it finds
        // scrollIndicatorText assigned here even though the post came first.
        scrollIndicatorText.setText(model.getDisableButtonsUntilScrollLabel());

        // If the OPEN_VENDORS arg is true, open the vendors dialog immediately
        if (getArguments() != null && getArguments().getBoolean("OPEN_VENDORS", false)) {
            // The vendors sheet is stacked on top as soon as this dialog is built, with this
            // dialog registered as its dismiss listener.
            showVendorsDialog();
        }
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolling matters only while isSaveVisible is true, the state in which updateButtons
        // keeps agree and disagree disabled; otherwise the scroll does no work here.
        if (!model.isSaveVisible()) {
            return;
        }
        updateScrollState();
    }

    private void onVendorConsentChanged(Integer state) {
        // Bulk-action observer: it refreshes the row of the node given by
        // getSelectedNodeLiveData().a(), and ignores a null node or a null state.
        PurposeNode node = model.getSelectedNodeLiveData().a();
        if (node == null || state == null) {
            return;
        }

        updateVendorConsent(node, state);
    }

    private void updateAdapter() {
        // Purposes are reloaded from the consent checker into the model, then the adapter's items
        // are replaced; notifyDataSetChanged redraws every row because the whole list is new.
        model.reloadPurposes(getActivity(), Didomi.getInstance().getConsentChecker().getPurposes());
        adapter.setRecyclerItems(model.getAdapterItems(getContext()));
        adapter.notifyDataSetChanged();
    }

    /**
     * Three cases, checked in order. While isSaveVisible is true, agree and disagree show but stay
     * disabled at half opacity and the save bar is hidden. When fully rejected, both buttons are
     * enabled and shown without the save bar. Otherwise the save bar replaces the buttons.
     * Example: with isSaveVisible false, isFullyRejected false and isFullyConsented true, the save
     * bar shows with its button disabled.
     */
    private void updateButtons() {
        updateScrollIndicator();
        updateAllPurposesSwitch();

        if (model.isSaveVisible()) {
            // Disable buttons until the user has scrolled
            agreeButton.setEnabled(false);
            agreeButton.setAlpha(0.5F);
            disagreeButton.setEnabled(false);
            disagreeButton.setAlpha(0.5F);
            saveView.setVisibility(View.GONE);
            agreeDisagreeContainer.setVisibility(View.VISIBLE);
        } else if (model.isFullyRejected()) {

            agreeButton.setEnabled(true);
            agreeButton.setAlpha(1F);
            disagreeButton.setEnabled(true);
            disagreeButton.setAlpha(1F);

            // All vendors are rejected, we only need to show the buttons

            saveView.setVisibility(View.GONE);
            agreeDisagreeContainer.setVisibility(View.VISIBLE);
        } else {
            // Show the Save view

            agreeDisagreeContainer.setVisibility(View.GONE);
            saveView.setVisibility(View.VISIBLE);

            if (model.isFullyConsented() && !model.isSaveVisible()) {
                // All purposes accepted
                saveView.disableSaveButton();
            } else {
                saveView.enableSaveButton();
            }
        }
    }

    private void updateScrollState() {
        // Check whether the vendors label is visible in the scroll view
        Rect bounds = new Rect();
        // getLocalVisibleRect uses bounds as its output and returns true when any part of the
        // vendors label is on screen. setUserInteracted is set to true only here and never back to
        // false.
        scrollView.getHitRect(bounds);
        if (vendorsLabel.getLocalVisibleRect(bounds)) {
            // User scrolled to the vendors label, unlock "I agree" and "I refuse" buttons
            model.setUserInteracted(true);
        }

        // Update the current visibility status of the buttons "I agree" / "I refuse"
        updateButtons();
    }

    private void onLegIntChanged(Integer state) {
        // Category-action observer: it acts only on a selected purpose that the model says can be
        // objected, and ignores everything else.
        Purpose2 purpose = this.model.getSelectedPurposeLiveData().a();
        if (purpose == null || !this.model.canBeObjected(purpose) || state == null) {
            return;
        }

        updatePurposeLegInt(purpose, state);
    }

    // When the user taps on the close button
    private void onCloseClick(View view) {
        // Closing is left to model.onBackPressed; the dialog does not dismiss itself here.
        model.onBackPressed();
    }

    private void showVendorsDialog() {
        // getFragmentManager can return null when the fragment is not attached, and then no
        // vendors sheet opens.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // Show a vendors dialog
            VendorsFragment vendorsDialog = VendorsFragment.show(fragmentManager);
            vendorsDialog.setDismissListener(this);
        }
    }

    /**
     * Sets the selection on the activity's PurposeDetailViewModel before showing
     * AdditionalDataProcessingDialog, which reads that same selection in setupDialog and dismisses
     * when nothing is selected. The local model shadows the field.
     */
    private void onAdditionalDataProcessingChanged(DataProcessing dataProcessing) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        final Didomi didomi = Didomi.getInstance();

        try {
            PurposeDetailViewModel model = (PurposeDetailViewModel) ViewModelsFactory.createAdditionalDataProcessingModelProvider(didomi.getConfiguration(), didomi.getEventBus(), didomi.getTextProvider()).getModel(activity);

            model.setSelectedItem(dataProcessing);

            AdditionalDataProcessingDialog.show(activity.getSupportFragmentManager());
        } catch (DidomiNotReadyException e) {
            Logger2.error("Error while setting additional data processing model : " + e);
        }
    }

    private void onVendorsClick(View view) {
        // The event is sent before the vendors sheet is opened.
        model.sendEvent(new ViewVendorsClickEvent());

        // Show a vendors dialog
        showVendorsDialog();
    }

    private void updatePurposeLegInt(Purpose2 purpose, int state) {
        adapter.refreshItem(purpose.getPurposeId());
        updateButtons();
    }

    // When the user taps on the all purposes switch
    private void onAllPurposesSwitchClick(View v) {
        // Animation is turned off while the state is changed from code, then set back to 150 ms at
        // the end.
        allPurposesSwitch.setAnimationDuration(0);

        // A tap cycles the switch 0 to 1, 1 to 2 and 2 to 0, and performBulkAction applies the
        // resulting state to the purposes.
        if (allPurposesSwitch.getState() == 0) {
            allPurposesSwitch.setState(1);
        } else if (allPurposesSwitch.getState() == 1) {
            allPurposesSwitch.setState(2);
        } else if (allPurposesSwitch.getState() == 2) {
            allPurposesSwitch.setState(0);
        }

        // Refresh purposes and switches
        model.performBulkAction(allPurposesSwitch.getState());
        // updateButtons runs updateAllPurposesSwitch, which can move the switch again. A state of
        // 1 remains only if, after the bulk action, the model reports neither a matching agreed
        // count nor all disagreed.
        updateButtons();
        adapter.setRecyclerItems(model.getAdapterItems(getContext()));
        adapter.notifyDataSetChanged();

        allPurposesSwitch.setAnimationDuration(150);
    }

    private AlphaAnimation fadeOut(final View view) {
        // A one-second fade from opaque to transparent. The view is set to GONE when the fade ends
        // so it stops taking space, and the animation is returned so the caller can remember that
        // it started.
        AlphaAnimation animation = new AlphaAnimation(
                1.0f, 0.0f);
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);

        return animation;
    }

    private void onPurposeConsentChanged(Integer state) {
        // Purpose-action observer: it refreshes the row of the selected purpose, and ignores a
        // null purpose or a null state.
        if (this.model.getSelectedPurposeLiveData().a() == null || state == null) {
            return;
        }

        updatePurposeConsent(this.model.getSelectedPurposeLiveData().a(), state);
    }

    private void updatePurposeConsent(Purpose2 purpose, int state) {
        adapter.refreshItem(purpose.getPurposeId());
        updateButtons();
    }

    private void updateVendorConsent(PurposeNode node, int state) {
        adapter.refreshItem(node.getId());
        updateButtons();
    }

    private void updateScrollIndicator() {
        // Fade out the scroll indicator, or hide it when it is not needed
        try {
            // The fade starts only when the notice should show, vendors are enabled, the text is
            // still visible and isSaveVisible is false. If the notice should not show or vendors
            // are disabled, the text is hidden at once.
            if (Didomi.getInstance().shouldShowNotice() && model.isVendorsEnabled()) {
                if (scrollIndicatorAnimation == null && scrollIndicatorText.getVisibility() == View.VISIBLE && !model.isSaveVisible()) {
                    scrollIndicatorAnimation = fadeOut(scrollIndicatorText);
                }
            } else {
                scrollIndicatorText.setVisibility(View.GONE);
            }
        } catch (DidomiNotReadyException e) {
            e.printStackTrace();
        }
    }

}
