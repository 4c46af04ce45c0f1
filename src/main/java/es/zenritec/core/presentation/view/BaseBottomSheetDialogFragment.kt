/*
 * Base bottom sheet dialog fragment that inflates a data binding layout and reports analytics
 * events. It resolves its view model from the subclass's type argument and restyles the sheet
 * background on expansion. It also inflates layoutId into binding, then calls onViewBound, and
 * releases the binding in onDestroyView. Start, stop and resume are final and forward to
 * onViewStart, onViewStop and viewModel.onResult. sendEventTrack combines analyticsHelper,
 * interstitialInteractor and Firebase, so both lateinit fields must be set before it runs.
 */
package es.zenritec.core.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.analytics.AnalyticsHelper
import es.zenritec.core.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.extensions.showDebugLog
import es.zenritec.core.presentation.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

@Suppress("ktlint:max-line-length", "ktlint:standard:max-line-length")
abstract class BaseBottomSheetDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : BottomSheetDialogFragment() {

    internal lateinit var viewModel: VM

    /**
     * Non-null only between onCreateView and onDestroyView; code running outside that window sees
     * null.
     */
    internal var binding: DB? = null

    internal lateinit var interstitialInteractor: InterstitialInteractorContract
    /**
     * Like interstitialInteractor, it is not assigned here and must be set before sendEventTrack
     * is called.
     */
    internal lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Layout resource inflated by onCreateView; it must be a data binding layout whose generated
     * class is DB.
     */
    @Suppress("PropertyName")
    abstract val layoutId: Int

    open val eventParams: Any?
        get() = null

    @Suppress("UNCHECKED_CAST")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes VM from the first type argument of the direct superclass, so only a direct
        // subclass with concrete types works. .value creates the view model at once in this
        // fragment's store.
        viewModel = createViewModelLazy(
            ((javaClass
                .genericSuperclass!! as ParameterizedType)
                .actualTypeArguments[0] as Class<VM>).kotlin,
            { viewModelStore },
        ).value
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                    // Once expanded, swap the background for one with the large component shape,
                    // keeping the colors, elevation and stroke of the current one
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        val shapeAppearanceModel = ShapeAppearanceModel
                            .builder(
                                this@BaseBottomSheetDialogFragment.context,
                                0,
                                R.style.ShapeAppearance_MaterialComponents_LargeComponent,
                            )
                            .build()
                        // Throws ClassCastException if the sheet's background is not a
                        // MaterialShapeDrawable.
                        val oldBackground = (bottomSheet.background as MaterialShapeDrawable)
                        val newBackground = MaterialShapeDrawable(shapeAppearanceModel).apply {
                            initializeElevationOverlay(this@BaseBottomSheetDialogFragment.context)
                            fillColor = oldBackground.fillColor
                            tintList = oldBackground.tintList
                            elevation = oldBackground.elevation
                            strokeWidth = oldBackground.strokeWidth
                            strokeColor = oldBackground.strokeColor
                        }
                        // This repeats on each transition into STATE_EXPANDED, with a new drawable
                        // each time.
                        ViewCompat.setBackground(bottomSheet, newBackground)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate<DB>(inflater, layoutId, container, false)
            .apply {
                // Stored before onViewBound runs, so overrides can already use binding there.
                binding = this
                executePendingBindings()
                // Using the view lifecycle lets LiveData bound in the layout stop observing once
                // the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                onViewBound()
            }
            .root
    }

    /**
     * Called once per created view, after the binding and its lifecycle owner are set and before
     * the root is returned.
     */
    open fun onViewBound() {
        // Do nothing
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // instance remains.
        binding = null
    }

    final override fun onResume() {
        super.onResume()
        viewModel.onResult(eventParams)
    }

    /**
     * Start and stop are final; subclasses hook in through onViewStart and onViewStop, which run
     * after the framework's own handling.
     */
    final override fun onStart() {
        super.onStart()
        onViewStart()
    }

    final override fun onStop() {
        super.onStop()
        onViewStop()
    }

    open fun onViewStart() {
        // Do nothing
    }

    open fun onViewStop() {
        // Do nothing
    }

    /**
     * The lambda given to logTrackEvent fires the in-app messaging trigger only while no
     * interstitial is loading. If logTrackEvent returns a non-null value, it is turned into a
     * debug message and shown through the context. Nothing is shown when the fragment has no
     * context, and any exception from building or showing the message is recorded in Crashlytics
     * instead of propagating.
     */
    fun sendEventTrack(eventTrackDisplayModel: EventTrackDisplayModel) {
        analyticsHelper.logTrackEvent(eventTrackDisplayModel) {
            if (!interstitialInteractor.isLoading) {
                Firebase.inAppMessaging.triggerEvent("inAppEvent")
            }
        }?.let {
            try {
                val logsMessage = analyticsHelper.buildDebugMessage(it)
                context?.showDebugLog("ScreenView event Call", logsMessage)
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }
    }
}
