/*
 * Shows a full-screen TV preferences screen with two tabs, one for purposes and one for partners,
 * that swap fragments into one right-hand container, plus agree, save and disagree buttons that
 * forward to the purposes view model. Focus drives the tabs: a tab that gains focus shows its
 * fragment, and a tab that loses focus to something other than the other tab stays marked selected
 * and toggles additional data processing. A back stack listener responds to changes in the
 * fragment count by fading a backdrop in or out, limiting focus to the top fragment and
 * re-scrolling the lists. Both view models are built in onCreate from the consent manager
 * singleton, and if it is not ready the activity finishes before any view is wired.
 */
package io.didomi.sdk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import io.didomi.sdk.viewmodels.ViewModelsFactory
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.purposes.PurposeActionListener
import io.didomi.sdk.purposes.PurposesViewModel2
import io.didomi.sdk.tv.DisclosureNavigationListener
import io.didomi.sdk.tv.VendorDetailsViewModel

class TVPreferencesDialogActivity : AppCompatActivity(), PurposeActionListener,
    DisclosureNavigationListener {

    /**
     * Handler() with no Looper binds to the looper of the thread that creates the activity. It
     * only delays showing the plain background, and its queue is cleared with
     * removeCallbacksAndMessages(null).
     */
    private val handler = Handler()

    /**
     * Cached so that focusing a tab again reuses the same fragment instance rather than building a
     * new one.
     */
    private var purposesFragment: PurposesFragment? = null
    private var vendorsFragment: VendorsDialogFragment? = null

    private lateinit var partnersTab: AppCompatButton
    private lateinit var dataUsageInfoTab: AppCompatButton

    private lateinit var rootView: ViewGroup

    private lateinit var purposesModel: PurposesViewModel2
    private lateinit var vendorsModel: VendorDetailsViewModel

    // The action buttons consume DPAD right so focus does not leave them sideways
    private object DisagreeButtonKeyListener : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
        }
    }

    private object SaveButtonKeyListener : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
        }
    }

    private object AgreeButtonKeyListener : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
        }
    }

    /**
     * These listeners read purposesModel only when clicked. The buttons are wired after onCreate's
     * try block has initialised the lateinit model.
     */
    private val saveClickListener = View.OnClickListener {
        purposesModel.onSaveConsent()
    }

    private val agreeClickListener = View.OnClickListener {
        purposesModel.onAgreeToAll()
    }

    private val disagreeClickListener = View.OnClickListener {
        purposesModel.onDisagreeToAll()
    }

    private class MakeViewVisibleTask(private val view: View) : Runnable {
        override fun run() {
            view.visibility = View.VISIBLE
        }
    }

    private fun showViewAnimated(view: View) {
        // Alpha is reset to 0 before the view becomes VISIBLE, so the fade starts from transparent
        // instead of from whatever alpha the view had.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        val typedValue = TypedValue()
        // The resource is read through TypedValue as a float, so the fade ends at that configured
        // alpha rather than at full opacity.
        resources.getValue(R.dimen.colored_background_alpha, typedValue, true)
        val alphaTo = typedValue.float
        view.animate().alpha(alphaTo)
            .setDuration(resources.getInteger(R.integer.fragment_slide_animation_time).toLong())
            .setListener(null)
    }

    private class HideViewOnAnimationEndListener(
        private val view: View
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            view.visibility = View.GONE
        }
    }

    private fun hideViewAnimated(view: View) {
        val typedValue = TypedValue()
        resources.getValue(R.dimen.colored_background_alpha, typedValue, true)
        // The fade always starts from the configured alpha, whatever the view's current alpha is.
        view.alpha = typedValue.float
        view.animate().alpha(0f)
            .setDuration(resources.getInteger(R.integer.fragment_slide_animation_time).toLong())
            .setListener(HideViewOnAnimationEndListener(view))
    }

    private fun resetFragments() {
        // This runs only when exactly one fragment is left, for example after a stacked detail is
        // popped. The safe calls skip a tab fragment that has not been created yet.
        if (supportFragmentManager.fragments.size == 1) {
            purposesFragment?.scrollToSelectedPurpose()
            vendorsFragment?.scrollToSelectedVendor()
        }
    }

    private fun updateBackgroundVisibility() {

        val currentBackground = findViewById<View>(R.id.view_background)
        val currentColoredBackground =
            findViewById<View>(R.id.view_colored_background)

        // Two fragments means a second fragment is stacked over the tab content. The colored
        // background fades in at once, and the plain one appears after the slide time; for
        // example, a slide time of 300 ms shows it 300 ms after the push. The GONE check avoids
        // scheduling it again.
        if (supportFragmentManager.fragments.size == 2 && currentBackground.visibility == View.GONE) {
            // Removes any earlier delayed show, so at most one is pending.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(
                MakeViewVisibleTask(currentBackground),
                resources.getInteger(R.integer.fragment_slide_animation_time).toLong()
            )
            showViewAnimated(currentColoredBackground)
        } else {
            // With three or more fragments nothing changes. Dropping below two cancels a pending
            // show, so the plain background cannot reappear after it has been hidden here.
            if (supportFragmentManager.fragments.size < 2) {
                handler.removeCallbacksAndMessages(null)
                currentBackground.visibility = View.GONE
                hideViewAnimated(currentColoredBackground)
            }
        }
    }

    private fun showPurposesFragment() {
        val fragment = purposesFragment ?:
            PurposesFragment().also {
                it.setDismissListener(this)
                purposesFragment = it
            }

        supportFragmentManager.beginTransaction().apply {
            // replace() detaches whatever fragment sits in right_container, so only one tab's
            // content is attached at a time. The transaction is not added to the back stack, so
            // Back does not switch tabs.
            replace(R.id.right_container, fragment, PURPOSES_FRAGMENT_TAG)
            commit()
        }
    }

    private fun showVendorsFragment() {
        val fragment = vendorsFragment ?:
            VendorsDialogFragment().also {
                it.setCallback(this)
                vendorsFragment = it
            }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.right_container, fragment, VENDOR_FRAGMENT_TAG)
            commit()
        }
    }

    /**
     * Runs after super.onBackPressed() and finishes only when the fragment manager then holds no
     * fragments.
     */
    private fun finishIfNoFragments() {
        if (supportFragmentManager.fragments.size == 0) {
            finish()
        }
    }

    private fun setupPartnersTab() {
        partnersTab = findViewById(R.id.tab_partners)
        partnersTab.text = vendorsModel.getOurPartnersTitle()
        // stateListAnimator exists only from API 21, so the default button state animation is
        // removed only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            partnersTab.stateListAnimator = null
        }

        // This listener reads dataUsageInfoTab, which setupDataUsageTab has already initialised.
        // Gaining focus clears both selections and shows the vendors fragment. Losing focus to
        // anything but the other tab keeps this tab selected.
        partnersTab.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !dataUsageInfoTab.isFocused) {
                selectPartnersTab()
                dataUsageInfoTab.isSelected = false
            } else if (hasFocus) {
                deselectTabs()
                showVendorsFragment()
            }
        }

        partnersTab.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Consuming DPAD right stops the default focus move. The model's flag is set
                // first, and then the vendors list scrolls to its selected item.
                return if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    vendorsModel.setObjectedToLegInt(false)
                    vendorsFragment?.scrollToSelectedVendor()
                    true
                } else {
                    false
                }
            }
        })
    }

    private fun setupDataUsageTab() {
        dataUsageInfoTab = findViewById(R.id.tab_use_data)
        dataUsageInfoTab.text = purposesModel.notifySdkStateChanged()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dataUsageInfoTab.stateListAnimator = null
        }

        dataUsageInfoTab.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !partnersTab.isFocused) {
                selectDataUsageTab()
                partnersTab.isSelected = false
            } else if (hasFocus) {
                deselectTabs()
                showPurposesFragment()
            }
        }

        dataUsageInfoTab.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                return if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // Bulk actions are disabled before the purposes list scrolls back to its
                    // selection.
                    purposesModel.setBulkActionEnabled(false)
                    purposesFragment?.scrollToSelectedPurpose()
                    true
                } else {
                    false
                }
            }
        })
    }

    private fun setupDisagreeButton() {
        val button = findViewById<AppCompatButton>(R.id.button_disagree)
        button.setOnClickListener(disagreeClickListener)
        button.text = purposesModel.getDisagreeAllLabel()
        button.setOnKeyListener(DisagreeButtonKeyListener)
    }

    private fun setupSaveButton() {
        val button = findViewById<AppCompatButton>(R.id.button_save)
        button.setOnClickListener(saveClickListener)
        button.text = purposesModel.getSaveLabel()
        button.setOnKeyListener(SaveButtonKeyListener)
    }

    private fun setupAgreeButton() {
        val button = findViewById<AppCompatButton>(R.id.button_agree)
        button.setOnClickListener(agreeClickListener)
        button.text = purposesModel.getAgreeAllLabel()
        button.setOnKeyListener(AgreeButtonKeyListener)
    }

    private fun selectDataUsageTab() {
        dataUsageInfoTab.isSelected = true
        purposesModel.hideAdditionalDataProcessing()
    }

    private fun selectPartnersTab() {
        partnersTab.isSelected = true
        purposesModel.showAdditionalDataProcessing()
    }

    override fun onEnabled() {
        finish()
    }

    override fun onDisabled() {
        // Moving focus to the data usage tab makes its focus listener show the purposes fragment
        // again.
        dataUsageInfoTab.requestFocus()
    }

    override fun onPreviousClicked() {
        finish()
    }

    override fun onNextClicked() {
        // Moving focus to the partners tab makes its focus listener show the vendors fragment.
        partnersTab.requestFocus()
    }

    private fun deselectTabs() {
        dataUsageInfoTab.isSelected = false
        partnersTab.isSelected = false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishIfNoFragments()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        // A transparent window background lets the layout's own backgrounds show through. onResume
        // then stretches the window to full screen.
        window.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 0, 0, 0, 0))
        setContentView(R.layout.activity_tv_preferences_dialog)

        rootView = findViewById(R.id.root_fragment_container)

        // On each back stack change, the background is updated first, then focusability, and
        // finally the lists are re-scrolled when only one fragment remains.
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                updateBackgroundVisibility()
                updateFocusability()
                resetFragments()
            }
        })

        try {
            val didomi = ConsentManager.getInstance()
            purposesModel = ViewModelsFactory.createPurposesViewModelFactory(
                didomi.configuration,
                didomi.eventBus,
                didomi.consentChecker,
                didomi.textProvider,
                didomi.consentRepository,
                didomi.userStore
            ).getModel(this) as PurposesViewModel2

            // The shown-purposes event is triggered only when the disagree-all button is not
            // visible.
            if (!purposesModel.isDisagreeAllVisible()) {
                didomi.apiEventsRepository.triggerUIActionShownPurposesEvent()
            }

            vendorsModel = ViewModelsFactory.createVendorsViewModelFactory(
                didomi.configuration,
                didomi.eventBus,
                didomi.consentChecker,
                didomi.textProvider,
                didomi.consentRepository,
                didomi.userStore
            ).getModel(this) as VendorDetailsViewModel
        } catch (e: DidomiNotReadyException) {
            // Returning here keeps the setup calls below from touching lateinit models that were
            // never assigned.
            finish()
            return
        }

        // Both tabs' focus listeners read the other tab, and focus is requested only after both
        // tabs and all buttons are set up.
        setupDataUsageTab()
        setupPartnersTab()
        setupAgreeButton()
        setupSaveButton()
        setupDisagreeButton()

        val extras = intent?.extras
        // A true OPEN_VENDORS extra opens the partners tab through its focus listener. A missing
        // or false extra opens the purposes tab.
        if (extras?.getBoolean(OPEN_VENDORS) == true) {
            partnersTab.requestFocus()
        } else {
            dataUsageInfoTab.requestFocus()
        }
    }

    override fun onResume() {
        val params = window.attributes
        // The window is set to match the parent on every resume, before super.onResume().
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
        super.onResume()
    }

    private fun updateTopFragmentFocus() {
        // Treats the last entry in the fragments list as the top one. The caller needs at least
        // one fragment attached, and its root view must be a ViewGroup.
        val topFragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
        (topFragment.view as ViewGroup).descendantFocusability =
            ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    // When fragments are stacked, only the top one may take focus
    private fun updateFocusability() {
        val fragmentCount = supportFragmentManager.fragments.size
        // With more than one fragment, the root and every fragment are blocked, and then only the
        // top fragment is reopened and focused. For example, with a tab fragment plus a detail,
        // the tab fragment stays blocked and the detail receives focus.
        if (fragmentCount > 1) {
            rootView.let {
                it.isFocusable = false
                it.isFocusableInTouchMode = false
                it.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                it.clearFocus()
            }

            for (index in 0 until fragmentCount) {
                val fragment = supportFragmentManager.fragments[index]
                (fragment.view as ViewGroup).descendantFocusability =
                    ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
            updateTopFragmentFocus()
            val topFragment =
                supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            topFragment.view?.requestFocus()
        } else {
            // With one fragment, the root becomes focusable again and the single fragment accepts
            // focus.
            rootView.let {
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            }

            updateTopFragmentFocus()
        }
    }

    companion object {
        /**
         * Public so that callers can set this intent extra to open the partners tab.
         */
        const val OPEN_VENDORS = "OPEN_VENDORS"
        /**
         * These tags label the fragments placed in right_container by replace().
         */
        private const val PURPOSES_FRAGMENT_TAG = "io.didomi.dialog.PURPOSES"
        private const val VENDOR_FRAGMENT_TAG = "io.didomi.dialog.VENDORS"
    }
}
