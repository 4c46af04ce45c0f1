/*
 * Base bottom sheet dialog fragment whose content is drawn with Jetpack Compose. onCreate resolves
 * the view model class from the subclass's type argument and gets it from the fragment's own view
 * model store. onCreateDialog restyles the sheet background when it is fully expanded, and
 * onCreateView hosts renderContent in a ComposeView. onResume forwards eventParams to the view
 * model. The lifecycle overrides are final, so subclasses only supply renderContent and, if
 * needed, eventParams.
 */
package es.zenritec.core.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseBottomComposeSheetDialogFragment<VM : BaseViewModel> : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: VM

    /**
     * Never assigned in this class; it must be set from outside before any code reads it.
     */
    internal lateinit var interstitialInteractor: InterstitialInteractorContract

    /**
     * Passed to viewModel.onResult on every resume; unless a subclass overrides it, null is sent.
     */
    open val eventParams: Any?
        get() = null

    @Suppress("UNCHECKED_CAST")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads VM from the direct superclass declaration, for example class X :
        // BaseBottomComposeSheetDialogFragment<XViewModel>() yields XViewModel. A subclass of such
        // a subclass, or a generic subclass, makes one of the casts fail. The store lambda scopes
        // the view model to this fragment, and .value forces creation at once.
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
                                this@BaseBottomComposeSheetDialogFragment.context,
                                0,
                                R.style.ShapeAppearance_MaterialComponents_LargeComponent,
                            )
                            .build()
                        // Throws ClassCastException if the sheet's current background is not a
                        // MaterialShapeDrawable.
                        val oldBackground = (bottomSheet.background as MaterialShapeDrawable)
                        val newBackground = MaterialShapeDrawable(shapeAppearanceModel).apply {
                            // Enables the theme's elevation overlay on the new drawable before the
                            // old elevation is copied onto it.
                            initializeElevationOverlay(
                                this@BaseBottomComposeSheetDialogFragment.context,
                            )
                            fillColor = oldBackground.fillColor
                            tintList = oldBackground.tintList
                            elevation = oldBackground.elevation
                            strokeWidth = oldBackground.strokeWidth
                            strokeColor = oldBackground.strokeColor
                        }
                        // This runs on every transition into STATE_EXPANDED, so each expansion
                        // builds a fresh drawable from the one currently set.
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
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so it ends when the view is
            // destroyed rather than when the fragment is.
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                renderContent()
            }
        }
    }

    /**
     * Subclasses draw the whole sheet here; it is the only content set on the ComposeView.
     */
    @Composable
    abstract fun renderContent()

    /**
     * Final so the onResult call cannot be skipped; it runs each time the fragment resumes, not
     * only the first time.
     */
    final override fun onResume() {
        super.onResume()
        viewModel.onResult(eventParams)
    }
}
