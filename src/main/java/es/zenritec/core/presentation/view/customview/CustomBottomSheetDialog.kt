/*
 * Bottom sheet that shows a legend. It picks a LegendTypeModel constant from the "legendType"
 * argument, fills the subtitle and optional description from its string resources, and lists its
 * elements in a RecyclerView whose adapter also gets the stored orientation and theme. All setup
 * runs inside one try block, so any failure is recorded to Crashlytics instead of crashing.
 */
package es.zenritec.core.presentation.view.customview

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.core.R
import es.zenritec.core.databinding.CustomLegendDialogBinding
import es.zenritec.core.presentation.adapter.legend.LegendAdapter
import es.zenritec.coretemp.presentation.extensions.setupRecyclerView
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.display.common.LegendTypeModel

@AndroidEntryPoint
class CustomBottomSheetDialog : BaseBottomSheetDialog<CustomBottomSheetViewModel, CustomLegendDialogBinding>() {

    override val layoutId: Int get() = R.layout.custom_legend_dialog
    override fun onViewBound() {
        try {
            // A missing argument falls back to RAIN_PRECIP. A name that matches no constant makes
            // valueOf throw, which skips the rest of the binding and is recorded below.
            val legendTypeStr = arguments?.getString("legendType")
            val legendTypeModel = LegendTypeModel.valueOf(legendTypeStr ?: "RAIN_PRECIP")
            with(binding) {
                subtitleView.text = context?.getString(legendTypeModel.title)
                // The description view is only shown and filled when the model has a description
                // resource.
                legendTypeModel.description?.let {
                    legendDescription.show()
                    legendDescription.text = context?.getString(it)
                }
                iconView.setOnClickListener { dismiss() }
                with(legendData) {
                    val orientationType = viewModel.configurationUseCase.repository.getOrientation()
                    val themeType = viewModel.configurationUseCase.repository.getTheme()
                    val legendElements = legendTypeModel.elements()
                    setupRecyclerView(
                        layoutManager = LinearLayoutManager(this@CustomBottomSheetDialog.context),
                        adapter = LegendAdapter(
                            legendTypeModel = legendTypeModel,
                            legendData = legendElements,
                            preferences = Pair(orientationType, themeType),
                        ),
                        isNestedScrollingEnabled = true
                    )
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }
}
