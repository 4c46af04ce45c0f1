/*
 * Shows, fills or hides the ImageInfo view and the compose view according to infoType in UiState,
 * reading the state once per run. FilterRegionFragment creates it inside a LaunchedEffect. It uses
 * the fragment's binding, strings and view model, so it must run only while the fragment's view
 * exists.
 */
package es.zenritec.filters.presentation.view

import androidx.compose.runtime.State
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.customview.ImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.filters.R
import es.zenritec.filters.presentation.viewmodel.FilterRegionViewModel

/** Updates the ImageInfo view based on UI state. */
internal class ImageInfoUpdater(
    private val state: State<FilterRegionViewModel.UiState>,
    private val fragment: FilterRegionFragment
) {
    fun run() {
        // Snapshot read: a later state change is handled by the next run, not this one.
        val type = state.value.infoType
        if (type != null) {
            val binding = fragment.binding
            // EmptyData shows the empty-city title and subtitle, and ErrorData may show the error
            // image. Any other type hides the compose view and leaves imageInfo untouched.
            when (type) {
                ImageInfoType.EmptyData -> {
                    val title = fragment.getString(R.string.city_empty_title)
                    val description = fragment.getString(R.string.city_empty_subtitle)
                    val display = ImageInfoDisplayModel(
                        image = R.drawable.empty_icon,
                        sideMargin = R.dimen.empty_side_margin,
                        title = title,
                        description = description
                    )
                    binding.imageInfo.show()
                    binding.imageInfo.setImageInfoDisplayModel(display)
                }
                // A failed load with no list loaded yet shows the error image; a list from an
                // earlier load stays shown instead.
                ImageInfoType.ErrorData -> if (fragment.viewModel.displayRegions.isEmpty()) {
                    val display = ImageInfoDisplayModel(
                        image = R.drawable.ic_new_error,
                        sideMargin = R.dimen.empty_side_margin,
                        title = fragment.getString(R.string.unexpected_error_title),
                        subtitle = fragment.getString(R.string.unexpected_error_description)
                    )
                    binding.imageInfo.show()
                    binding.imageInfo.setImageInfoDisplayModel(display)
                } else {
                    // Hiding here removes an error image left by an earlier failed run once
                    // regions are available.
                    binding.imageInfo.hide()
                }
                else -> binding.composeView.hide()
            }
        }
    }
}
