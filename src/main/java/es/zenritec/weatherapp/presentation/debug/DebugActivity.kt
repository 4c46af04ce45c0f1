/*
 * Builds a debug screen from the activity_debug layout that reads and writes flags kept in
 * configurationApi's shared preferences helper. onCreate first gets the view model and sets the
 * layout. It then wires a spinner of endpoints, six switches, three click targets and two Compose
 * views. Each switch gets a DebugSwitchListener whose index picks the preference key it writes,
 * and the spinner forwards the chosen position through DebugSpinnerCallback. Both Compose views
 * observe the same viewModel.uiState, so the view model has to be assigned before prepareCompose
 * runs.
 */
package es.zenritec.weatherapp.presentation.debug

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.extensions.getAvailableWindowSize
import es.zenritec.core.presentation.extensions.getDensity
import es.zenritec.core.presentation.theme.ScreenBackground
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.viewmodel.createViewModelLazy
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.databinding.ActivityDebugBinding
import es.zenritec.weatherapp.presentation.composable.debug.DebugIcons
import javax.inject.Inject

@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity<DebugViewModel, ActivityDebugBinding>() {

    /**
     * Hilt fills this inside super.onCreate, before any setup below reads it. DebugSwitchListener
     * reaches the preferences through this field on the activity, so the field must stay visible
     * outside the class.
     */
    @Inject
    lateinit var configurationApi: ConfigurationApi

    /**
     * Spinner entries in display order. A spinner position is an index into this list, and
     * prepareSpinner matches the stored endpoint against these strings by exact equality.
     */
    val endpoints = arrayListOf(
        "https://api.app.example",
        "https://api-pre.app.example",
        "https://integra-api.app.example"
    )

    /**
     * Hands the generated binding's inflate function to the base class as its binding factory.
     */
    override fun createBinding(): (LayoutInflater) -> ActivityDebugBinding = ActivityDebugBinding::inflate

    /** The views are in activity_debug, so every lookup finds its view (Robolectric's framework marks the result nullable). */
    override fun <T : View> findViewById(id: Int): T = super.findViewById(id)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Takes the lazy's value at once, because prepareCompose reads viewModel.uiState and needs
        // a real instance.
        viewModel = createViewModelLazy(DebugViewModel::class).value
        viewModel.onEvent(null)

        // Must come before every findViewById below, since all of those views come from this
        // layout.
        setContentView(R.layout.activity_debug)

        prepareSpinner()
        prepareToggle()
        setInfo()
        prepareButtons()
        prepareCompose()
    }

    @SuppressLint("SetTextI18n")
    private fun setInfo() {
        // When no token is cached, the default is returned and the token view shows nothing.
        val tokenCache = configurationApi.sharedPreferencesHelper.getString(
            "DEVICE_TOKEN_CACHE",
            ""
        )

        val userId = configurationApi.sharedPreferencesHelper.getOrCreateUserId()

        findViewById<TextView>(R.id.token).text = tokenCache
        findViewById<TextView>(R.id.userId).text = userId

        // The pair is read as (height, width) in pixels, and dividing by density gives dp. For
        // example, 1920 px at density 3.0 gives a height of 640.0.
        val metrics = getAvailableWindowSize()
        val density = getDensity()

        val height = (metrics.first.toFloat() / density)
        val width = (metrics.second.toFloat() / density)

        findViewById<TextView>(R.id.window).text = "alto: $height ancho: $width dps"
    }

    /**
     * Each switch is set from its stored flag, which is false when absent, before its listener is
     * attached. Restoring the state therefore does not fire onCheckedChanged and write the value
     * back.
     */
    private fun prepareToggle() {

        val isSubs = findViewById<SwitchMaterial>(R.id.isSubs)
        isSubs.isChecked = configurationApi.sharedPreferencesHelper.getBooleanOrLegacy(
            "SUBSCRIPTION_DEBUG",
            false
        )
        isSubs.setOnCheckedChangeListener(
            DebugSwitchListener(
                this,
                INDEX_SUBSCRIPTION
            )
        )

        val isAds = findViewById<SwitchMaterial>(R.id.isAds)
        isAds.isChecked =
            configurationApi.sharedPreferencesHelper.getBooleanOrLegacy("ADS_DEBUG", false)
        isAds.setOnCheckedChangeListener(DebugSwitchListener(this, INDEX_ADS_DEBUG))

        val isError = findViewById<SwitchMaterial>(R.id.isErrorAds)
        isError.isChecked = configurationApi.sharedPreferencesHelper.getBooleanOrLegacy(
            "ADS_ERROR_DEBUG",
            false
        )
        isError.setOnCheckedChangeListener(DebugSwitchListener(this, INDEX_ADS_ERROR_DEBUG))

        val isScreenViews = findViewById<SwitchMaterial>(R.id.isScreenViews)
        isScreenViews.isChecked = configurationApi.sharedPreferencesHelper.getBooleanOrLegacy(
            "SCREENVIEWS_DEBUG",
            false
        )
        isScreenViews.setOnCheckedChangeListener(
            DebugSwitchListener(
                this,
                INDEX_SCREENVIEWS_DEBUG
            )
        )

        val isEvents = findViewById<SwitchMaterial>(R.id.isEvents)
        isEvents.isChecked = configurationApi.sharedPreferencesHelper.getBooleanOrLegacy(
            "EVENTS_DEBUG",
            false
        )
        isEvents.setOnCheckedChangeListener(DebugSwitchListener(this, INDEX_EVENTS_DEBUG))

        val isTesting = findViewById<SwitchMaterial>(R.id.isTesting)
        isTesting.isChecked = configurationApi.sharedPreferencesHelper.getBooleanOrLegacy(
            "IS_TESTING",
            false
        )
        isTesting.setOnCheckedChangeListener(
            DebugSwitchListener(
                this,
                Companion.INDEX_TESTING
            )
        )
    }

    private fun prepareSpinner() {
        val spinner: Spinner = findViewById(R.id.spinner)
        spinner.adapter =
            ArrayAdapter(
                this@DebugActivity,
                android.R.layout.simple_spinner_item,
                endpoints
            ).also { adapter ->
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }

        // Installed before setSelection below, so the preselected position may also be delivered
        // through DebugSpinnerCallback to this handler, built with the activity and 1.
        spinner.onItemSelectedListener =
            DebugSpinnerCallback(DebugCallbackHandler(this@DebugActivity, 1))

        // Preselect the endpoint currently stored in preferences; an endpoint outside the list
        // (indexOfFirst's -1, no position) leaves the first one selected, as the spinner shows it.
        val position = endpoints.indexOfFirst { endpoint ->
            endpoint == configurationApi.sharedPreferencesHelper.getAppEndpoint()
        }
        spinner.setSelection(position.coerceAtLeast(0))
    }

    /**
     * All three targets share DebugClickListener and differ only by the index 0, 1 or 2 passed
     * along with this activity.
     */
    private fun prepareButtons() {
        findViewById<View>(R.id.clear).setOnClickListener(DebugClickListener(this, 0))

        findViewById<MaterialButton>(R.id.resetOnboarding).setOnClickListener(DebugClickListener(this, 1))

        findViewById<MaterialButton>(R.id.refresh).setOnClickListener(DebugClickListener(this, 2))
    }

    private fun prepareCompose() {
        findViewById<ComposeView>(R.id.debugListComposable).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    this@DebugActivity
                )
            )
            setContent {
                EltScreen {
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    LazyColumn(modifier = Modifier.fillMaxSize().background(ScreenBackground)) {
                        // Emits one DebugIcons row per entry of state.lottieStates, and recomposes
                        // whenever uiState emits. collectAsStateWithLifecycle stops collecting
                        // while the activity is below STARTED.
                        items(state.lottieStates) {
                            DebugIcons(it)
                        }
                    }
                }
            }
        }

        findViewById<ComposeView>(R.id.modalComposable).apply {

            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@DebugActivity))
            setContent {

                // These four flags are remembered by this composition. They survive recomposition
                // but start false again once the composition is disposed with the activity.
                // DebugScreenComposable receives the state holders themselves, so it can both read
                // and change them.
                val goPremium = remember { mutableStateOf(false) }
                val glisten = remember { mutableStateOf(false) }
                val unlock = remember { mutableStateOf(false) }
                val premium = remember { mutableStateOf(false) }
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                EltScreen {
                    DebugScreenComposable(
                        state = state,
                        debugActivity = this@DebugActivity,
                        goPremium = goPremium,
                        glisten = glisten,
                        unlock = unlock,
                        premium = premium
                    )
                }
            }
        }
    }

    /**
     * Switch indexes handed to DebugSwitchListener. Each value must equal the constant of the same
     * name there, as 2 for testing does, or a switch writes a different key.
     */
    companion object {
        private const val INDEX_SUBSCRIPTION = 0
        private const val INDEX_ADS_DEBUG = 1
        private const val INDEX_TESTING = 2
        private const val INDEX_SCREENVIEWS_DEBUG = 3
        private const val INDEX_ADS_ERROR_DEBUG = 4
        private const val INDEX_EVENTS_DEBUG = 5
    }
}
