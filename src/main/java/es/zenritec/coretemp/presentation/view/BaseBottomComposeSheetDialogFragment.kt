/*
 * Serves as a base for bottom-sheet dialogs whose body is Compose content, with a view model found
 * by reflection from the subclass's first type argument. onCreate builds the view model,
 * onCreateDialog swaps the sheet background for a top-rounded shape whenever it expands, and
 * onCreateView hosts the subclass's Content in a ComposeView. The screenFlow observer is added on
 * each onStart and removed on each onStop, while each onResume sends getScreenArgs to the view
 * model, so the event repeats whenever the sheet comes back to the foreground. The lifecycle
 * overrides are final; subclasses supply Content and may override getScreenArgs.
 */
package es.zenritec.coretemp.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import es.zenritec.coretemp.R
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.extensions.showAlertDialog
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

abstract class BaseBottomComposeSheetDialogFragment<VM : BaseViewModel>: BottomSheetDialogFragment() {
    lateinit var viewModel: VM

    @Suppress("UNCHECKED_CAST")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model class is the first type argument of the concrete subclass
        val typeArguments = (javaClass.genericSuperclass!! as ParameterizedType).actualTypeArguments
        val viewModelClass = typeArguments[0] as Class<VM>
        // Scoped to this fragment's own viewModelStore, so the view model is not shared with the
        // host activity. The cast needs this class to be the direct, concretely typed superclass.
        viewModel = createViewModelLazy(viewModelClass.kotlin, { viewModelStore }).value
    }

    @Composable
    abstract fun Content()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swap in the rounded shape once the sheet is fully expanded, keeping the current colors
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    val shapeAppearanceModel = ShapeAppearanceModel
                        .builder(bottomSheet.context, 0, R.style.ShapeAppearanceOverlay_TopRoundedCornersLarge)
                        .build()

                    // The cast throws if the sheet background is not a MaterialShapeDrawable; its
                    // fill, tint, elevation and stroke are copied so only the shape changes.
                    val contentMaterialShapeDrawable = bottomSheet.background as MaterialShapeDrawable
                    val newDrawable = MaterialShapeDrawable(shapeAppearanceModel)

                    newDrawable.apply {
                        // Without an initialized elevation overlay, the copied elevation would not
                        // tint the surface the way the old drawable did.
                        initializeElevationOverlay(context)
                        fillColor = contentMaterialShapeDrawable.fillColor
                        tintList = contentMaterialShapeDrawable.tintList
                        elevation = contentMaterialShapeDrawable.elevation
                        strokeWidth = contentMaterialShapeDrawable.strokeWidth
                        strokeColor = contentMaterialShapeDrawable.strokeColor
                    }

                    bottomSheet.background = newDrawable
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Qualified: inside apply, a bare Content() is the ComposeView's own and calls itself.
                this@BaseBottomComposeSheetDialogFragment.Content()
            }
        }
    }

    final override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so getScreenArgs is re-sent each time.
        viewModel.onEvent(getScreenArgs())
    }

    open fun getScreenArgs(): Any? = null

    final override fun onStart() {
        super.onStart()
        // Registered against viewLifecycleOwner and removed in onStop, so a start/stop cycle never
        // leaves two observers; null flows are skipped.
        viewModel.screenFlow.observeData(viewLifecycleOwner) { flow -> flow?.let { screenFlowHandler.handleFragmentFlow(this, it) } }
    }

    final override fun onStop() {
        super.onStop()
        viewLifecycleOwner.removeObservers(listOf(viewModel.screenFlow))
    }

    /**
     * Unlike BaseActivity.logScreenView, an empty message still opens a dialog; nothing is shown
     * while context is null, and any exception is recorded to Crashlytics.
     */
    fun trackScreenView(screenEvent: Pair<String?, Bundle>) {
        try {
            val message = AnalyticsHelper.buildDebugMessage(null, screenEvent)
            context?.showAlertDialog("ScreenView event Call", message)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper
    /**
     * Read by the onStart observer, so injection must be done before the sheet starts.
     */
    @Inject
    lateinit var screenFlowHandler: ScreenFlowContract
    @Inject
    lateinit var interstitialInteractor: InterstitialInteractorContract
    @Inject
    lateinit var gson: Gson
}
