/*
 * A composable function object that draws the region filter screen for a fragment. Selector 0
 * draws the content directly, and any other selector wraps a selector-0 instance in EltScreen. The
 * content collects the view model's ui state with lifecycle awareness and pushes state changes
 * into the fragment's view binding through LaunchedEffect blocks. Once region data exists it lays
 * out a search box plus either an info panel or the region list in a ConstraintLayout. The
 * fragment's viewModel and binding are cast to the region-specific types, so the fragment must
 * provide those.
 */
package es.zenritec.filters.presentation.view

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.filters.presentation.viewmodel.FilterRegionViewModel

/**
 * Implements a composable no-argument function, so an instance can be passed wherever composable
 * content is expected.
 */
class FilterRegionContentLambda(val fragment: FilterRegionFragment, val selector: Int) :
    @Composable
            () -> Unit {
    @Composable
    override fun invoke() {
        when (selector) {
            0 -> {
                val basePadding = dimensionResource(R.dimen.size_size_5)
                // Collection pauses while the fragment's lifecycle is below STARTED, and each new
                // state value triggers a recomposition.
                val state =
                    (fragment.viewModel as FilterRegionViewModel).uiState.collectAsStateWithLifecycle()
                // Keyed on regionSelected, so initViews runs on first composition and again
                // whenever the selected region changes.
                LaunchedEffect(state.value.regionSelected) {
                    initViews(state, fragment)
                }
                LaunchedEffect(state.value.infoType) {
                    // A null infoType leaves the binding views untouched.
                    val infoType = state.value.infoType ?: return@LaunchedEffect
                    val image: Drawable? = AppCompatResources.getDrawable(fragment.requireContext(), infoType.getImage())

                    with(fragment) {
                        (binding as FragmentFilterRegionBinding).imageRegionSearch.apply {
                            // The image and text are shown only while no region is selected.
                            setVisibleOrGone(state.value.regionSelected == null)
                            setImageDrawable(image)
                        }
                        (binding as FragmentFilterRegionBinding).textRegionSearch.apply {
                            setVisibleOrGone(state.value.regionSelected == null)
                            setText(infoType.getTitle())
                            setTextColor(resolveThemeColor(R.attr.colorOnSecondary))
                            TextViewCompat.setTextAppearance(
                                this, when (infoType) {
                                    ImageInfoType.BACKGROUND -> R.style.Header4
                                    ImageInfoType.ERROR -> R.style.Body6
                                }
                            )
                        }
                    }
                }

                // Nothing is laid out until regionData is non-null; an empty list still shows the
                // search box and the info panel.
                state.value.regionData?.let { list ->
                    ConstraintLayout(modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.surface)
                    ) {
                        // remember keeps the same references across recompositions, so the
                        // constraints between the three children stay stable.
                        var (searchEditText, regionsList, infoRegions) = remember { createRefs() }

                        createSearchViewRegionCompose(
                            searchEditTextRef = searchEditText,
                            regionDataFilteredRef = regionsList,
                            searchBoxRef = null,
                            basePadding = basePadding,
                            horizontalPadding = basePadding
                        )

                        // Exactly one of the info panel and the region list is added, depending on
                        // whether the filtered list is empty.
                        if (list.isEmpty()) {
                            createInfoRegionComposable(
                                regionSearchRef = searchEditText,
                                regionDataFilteredRef = regionsList,
                                infoRegionsRef = infoRegions,
                                basePadding = basePadding,
                                horizontalPadding = basePadding
                            )
                        }

                        if (list.isNotEmpty()) {
                            createRegionListView(
                                regionSearchRef = searchEditText,
                                regionDataFilteredRef = regionsList,
                                infoRegionsRef = infoRegions,
                                regionDataFiltered = list,
                                basePadding = basePadding,
                                horizontalPadding = basePadding,
                                fragment = fragment
                            )
                        }
                    }
                }
            }
            else -> {
                EltScreen {
                    // The wrapped instance uses selector 0, so this branch never recurses further.
                    FilterRegionContentLambda(fragment, 0).invoke()
                }
            }
        }
    }
}
