/*
 * Builds the top notification settings screen: a master switch, yes or no labels for POI and
 * warning notifications, and buttons leading to further settings. The view model's three boolean
 * LiveData values drive the UI, and observeWarnings also merges them into one observed source.
 * Each listener passes the fragment and a fixed number to its handler class.
 */
package es.zenritec.weatherapp.presentation.view.settings

import androidx.concurrent.futures.a_2
import androidx.navigation.c_2
import b7.NavigationActivity
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.weatherapp.R
import l7.BaseFragment
import oe.SettingsNotificationViewModel
import s6.FragmentActionHandler
import s6.FragmentClickHandler
import ud.SettingsNotificationBinding
import x6.ScreenArgs
import ak.NotificationUtils
import a7.mergedLiveData
import z6.hide
import z6.observe
import z6.observeLiveData

class SettingsNotificationFragment : BaseFragment<SettingsNotificationViewModel, SettingsNotificationBinding>() {

    override fun getScreenInfo() = Triple("settings/notifications", "", null)

    override fun getToolbar(): BaseToolbar = dataBinding.settingsNotificationsHomeToolbar

    override fun navigateUp() {
        (activity as? NavigationActivity)?.goBack()
    }

    override fun createArgs(): ScreenArgs = ScreenArgs.Home

    /**
     * Merges the three flags so that a change in any of them reaches the one observer.
     */
    override fun observeWarnings() {
        super.observeWarnings()
        viewLifecycleOwner.observeLiveData(mergedLiveData(viewModel.notificationsEnabled, viewModel.poiNotificationsEnabled, viewModel.warningNotificationsEnabled))
    }

    override fun getLayoutId() = R.layout.settings_notifications_home_fragment

    override fun setupListeners() {
        // When NotificationUtils reports notifications disabled, the warnings row and its info are
        // hidden, although the listener below is still attached to the hidden row.
        if (!NotificationUtils.areNotificationsEnabled()) {
            dataBinding.notificationWarningsContainer.hide()
            dataBinding.notificationWarningsInfo.hide()
        }
        with(dataBinding) {
            notificationsConfigButton.setOnClickListener(c_2(this@SettingsNotificationFragment, 4))
            notificationWarningsContainer.setOnClickListener(FragmentClickHandler(this@SettingsNotificationFragment, 7))
            notificationSwitch.setOnClickListener(FragmentActionHandler(this@SettingsNotificationFragment, 5))
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // These observers use the fragment itself as lifecycle owner, not viewLifecycleOwner.
        observe(this, viewModel.notificationsEnabled) { boolean ->
            if (boolean) {
                context?.let { ctx ->
                    a_2.a(
                        4,
                        viewModel.channelId,
                        ctx
                    )
                }
            }
            dataBinding.notificationSwitch.isChecked = boolean
        }

        // Both status labels show the yes or no string resource for their flag.
        observe(this, viewModel.poiNotificationsEnabled) { boolean ->
            if (boolean) {
                dataBinding.notificationsPoiStatus.text = getString(R.string.yes)
            } else {
                dataBinding.notificationsPoiStatus.text = getString(R.string.no)
            }

        }

        observe(this, viewModel.warningNotificationsEnabled) { boolean ->
            if (boolean) {
                dataBinding.notificationWarningsStatus.text = getString(R.string.yes)
            } else {
                dataBinding.notificationWarningsStatus.text = getString(R.string.no)
            }
        }
    }

    companion object {
        const val requestCode = 0
    }
}
