/*
 * Shows the notification settings for the notification type passed in the fragment arguments under
 * "notificationType", with a list of points of interest and an on/off switch. The view model's
 * pois and notificationsEnabled LiveData drive the screen: the first shows or hides the POI
 * container and fills a lazily created PoiAdapter, and the second sets the switch, dims the list
 * and enables or disables the adapter. A search result string placed in the navigation saved state
 * under "searchResultBundle" is picked up after the view is created and launched as searchPois in
 * the view model's coroutine scope.
 */
package es.zenritec.weatherapp.presentation.view.settings

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.concurrent.futures.a_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import b7.NavigationActivity
import de.PoiAdapter
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.weatherapp.R
import java.util.Locale
import kotlinx.coroutines.launch
import l7.BaseFragment
import oe.SettingsNotificationConfigViewModel
import oe.searchPois
import s6.FragmentActionHandler
import s6.FragmentClickHandler
import ud.SettingsNotificationConfigBinding
import x6.ScreenArgs
import z6.hasNoAdapter
import z6.hide
import z6.observe
import z6.observeLiveData
import z6.show
import z6.getStateLiveData
import a7.mapNotNull
import v.clear

class SettingsNotificationConfigFragment : BaseFragment<SettingsNotificationConfigViewModel, SettingsNotificationConfigBinding>() {

    override fun getScreenInfo() = Triple("settings/notifications", "", null)

    @JvmField
    var poiAdapter: PoiAdapter? = null

    override fun getNotificationType(): Any? {
        return arguments?.getString("notificationType")
    }

    override fun navigateUp() {
        (activity as? NavigationActivity)?.goBack()
    }

    /**
     * The type is lowercased with the default locale, so "WARNINGS" becomes "warnings", and a
     * missing argument becomes an empty string.
     */
    override fun createArgs(): ScreenArgs.Config {
        return ScreenArgs.Config(
                arguments?.getString("notificationType")?.lowercase(Locale.getDefault()) ?: ""
        )
    }

    override fun getToolbar(): BaseToolbar = dataBinding.settingsNotificationsConfigToolbar

    override fun getLayoutId() = R.layout.settings_notifications_config_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getStateLiveData can return null, and then nothing is observed; otherwise the observer
        // is tied to the view lifecycle, so it stops when the view is destroyed.
        findNavController().getStateLiveData<String>("searchResultBundle")?.let { data ->
            observe(viewLifecycleOwner, data, SearchResultObserver(data, this@SettingsNotificationConfigFragment))
        }
    }

    /**
     * A function object invoked with each value the saved-state entry emits.
     */
    private class SearchResultObserver(
            private val data: MutableLiveData<String>,
            private val fragment: SettingsNotificationConfigFragment
    ) : (String?) -> Unit {
        override fun invoke(it: String?) {
            // A null value starts no search, but the entry is still cleared and re-observed below.
            it?.let { string ->
                fragment.viewModel.let { viewModel ->
                    viewModel.viewModelScope.launch { searchPois(viewModel, string) }
                }
            }
            data.clear()
            fragment.observeLiveData(data.mapNotNull())
        }
    }

    override fun setupListeners() {
        with(dataBinding) {
            notificationPoiAddButton.setOnClickListener(
                FragmentClickHandler(
                    this@SettingsNotificationConfigFragment,
                    6
                )
            )
            notificationSwitch.setOnClickListener(
                FragmentActionHandler(
                    this@SettingsNotificationConfigFragment,
                    4
                )
            )
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // An empty list hides the POI container, and any other list shows it.
        observe(viewLifecycleOwner, viewModel.pois) { pois ->
            if (pois.isEmpty()) {
                dataBinding.notificationPoiContainer.hide()
            } else {
                dataBinding.notificationPoiContainer.show()
            }
            // The adapter is built only when the list has none, so later emissions reuse the same
            // adapter and only replace its items.
            if (dataBinding.notificationsPoiList.hasNoAdapter()) {
                poiAdapter = PoiAdapter(PoiPresenter(viewModel))
                dataBinding.notificationsPoiList.adapter = poiAdapter
            }

            // toList hands the adapter a new list rather than the emitted collection.
            poiAdapter?.items = pois.toList()
        }

        // One value sets the switch, creates the channel when on, and sets the container to full
        // opacity or 0.4 when off.
        observe(viewLifecycleOwner, viewModel.notificationsEnabled) { pref ->
            dataBinding.notificationSwitch.isChecked = pref

            if (pref) {
                createNotificationChannel()
            }

            if (pref) {
                dataBinding.notificationPoiContainer.alpha = 1.0f
            } else {
                dataBinding.notificationPoiContainer.alpha = 0.4f
            }

            // Every row depends on isEnabled, so the whole list is rebound rather than single
            // items.
            poiAdapter?.apply {
                isEnabled = pref
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs only on API level O or later, and does nothing while the fragment has no context.
     */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.let { ctx ->
                a_2.a(
                    viewModel.channelName,
                    viewModel.channelId,
                    ctx
                )
            }
        }
    }

    companion object {
        const val requestCode = 0
    }
}
