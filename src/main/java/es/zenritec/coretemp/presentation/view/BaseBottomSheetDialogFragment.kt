/*
 * Binds a bottom sheet dialog to a view model whose class is read from the subclass's first type
 * argument, and inflates a view binding for its content. The view model is created in onCreate, so
 * every later callback relies on it, while the binding lives only from onCreateView to
 * onDestroyView. On resume it passes extras to the view model and reports a screen view if an
 * analytics structure exists. While started, it sends the view model's screen flow events to the
 * injected handler. When the sheet expands, its background is replaced by a shape from the app's
 * bottom sheet style that keeps the old fill, tint, elevation and stroke.
 */
package es.zenritec.coretemp.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.extensions.showAlertDialog
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment<VM : BaseViewModel, VB : ViewBinding> :
    BottomSheetDialogFragment() {
    @Inject
    lateinit var interstitialInteractor: InterstitialInteractorContract

    @Inject
    lateinit var screenFlowHandler: ScreenFlowContract

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var billingProvider: BillingProvider

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var viewModel: VM

    /**
     * Non-null only between onCreateView and onDestroyView, so the destroyed view hierarchy is not
     * kept.
     */
    protected var binding: VB? = null

    /**
     * Invoked with the fragment's own layoutInflater, not the inflater passed to onCreateView.
     */
    protected abstract val bindingInflater: (LayoutInflater) -> VB

    /**
     * Returning null skips the screen view in onResume.
     */
    protected abstract fun getAnalyticsStructure(): AnalyticsAppStructure?

    protected open fun getExtras(): Any? = null

    /**
     * Runs right after binding is assigned and before the root is returned, so binding is non-null
     * inside it.
     */
    protected open fun onViewInflated() {}

    /**
     * Formats the pair with AnalyticsHelper.buildDebugMessage and shows it in an alert; nothing is
     * shown when detached because context is null, and any exception goes to Crashlytics instead
     * of propagating.
     */
    fun sendScreenViewEvent(dataToSent: Pair<String?, Bundle>) {
        try {
            val message = AnalyticsHelper.buildDebugMessage(null, dataToSent)
            context?.showAlertDialog("ScreenView event Call", message)
        } catch (e: Exception) {
            com.google.firebase.Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * getExtras is passed lazily to sendEvent, and any non-null result is shown through
     * sendScreenViewEvent.
     */
    fun trackDisplay(data: EventTrackDisplayModel) {
        analyticsHelper.sendEvent(data) { getExtras() }?.let {
            sendScreenViewEvent(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model class is the first type argument of the concrete subclass
        (this::class.java.genericSuperclass as ParameterizedType).let {
            @Suppress("UNCHECKED_CAST")
            val vmType = it.actualTypeArguments[0] as Class<VM>
            // The store is this fragment's, so the view model is scoped to this dialog; reading
            // value creates it immediately.
            viewModel = createViewModelLazy(vmType.kotlin, { viewModelStore }).value
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            (it as BottomSheetDialog).behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // No actions needed here
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // Expects the sheet background to be a MaterialShapeDrawable; any
                            // other drawable makes this cast throw.
                            val oldDrawable = bottomSheet.background as MaterialShapeDrawable
                            val newDrawable = MaterialShapeDrawable(
                                ShapeAppearanceModel.builder(
                                    context,
                                    0,
                                    R.style.AppBottomSheetDialog_Background
                                ).build()
                            ).apply {
                                initializeElevationOverlay(context)
                                fillColor = oldDrawable.fillColor
                                tintList = oldDrawable.tintList
                                elevation = oldDrawable.elevation
                                strokeWidth = oldDrawable.strokeWidth
                                strokeColor = oldDrawable.strokeColor
                            }

                            // Only STATE_EXPANDED swaps the drawable, and no other state restores
                            // the old one, so the new shape stays after collapsing.
                            bottomSheet.background = newDrawable
                        }
                    }
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = bindingInflater.invoke(layoutInflater)
        onViewInflated()
        // binding was assigned two lines earlier, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view model receives the extras again each time the sheet
        // returns to the foreground.
        viewModel.onEvent(getExtras())
        // No screen view is sent without a structure. A pending menu event sent first is shown
        // the same way as the screen view.
        getAnalyticsStructure()?.let { it ->
            analyticsHelper.sendScreenView(
                it, { event -> event?.let { sendScreenViewEvent(it) } }, null
            )?.let {
                sendScreenViewEvent(it)
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Observed in onStart and removed in onStop, so flow events are handled only while
        // started; each non-null flow goes to the handler together with this fragment.
        viewModel.screenFlow.observeData(viewLifecycleOwner) { flow ->
            flow?.let { screenFlowHandler.handleFragmentFlow(this, it) }
        }
    }

    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.removeObservers(listOf(viewModel.screenFlow))
    }
}
