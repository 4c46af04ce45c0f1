/*
 * Builds a slide-up panel that lists map layers as radio rows and passes the tapped layer to a
 * callback. The constructor inflates the panel, adds it to the container at full size and parks it
 * at the container's bottom edge. slideAnimation then toggles it between that spot and the top,
 * and the close button calls the same toggle. setData composes the rows from the layers list given
 * at construction.
 */
package es.zenritec.coretemp.presentation.view.feature.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.RadioButtonCtaItem
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.FilterMapLayerLayoutBinding
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.extensions.runOnMainThread
import es.zenritec.coretemp.presentation.model.filter.LayerInfoDisplayModel

class FilterLayerHandler(
    context: Context,
    val container: ConstraintLayout,
    val lifecycleOwner: LifecycleOwner,
    val layerCallback: (Any?) -> Unit,
    val layers: List<LayerInfoDisplayModel>,
    val onLayerSelected: (Any?) -> Unit
) {
    val binding: FilterMapLayerLayoutBinding =
        FilterMapLayerLayoutBinding.inflate(LayoutInflater.from(context))

    // Slides the panel into the container, or back below its bottom edge
    val slideAnimation: () -> Unit

    init {
        val root = binding.root
        // The view is added before its y is set and before bringToFront, so it is already a child
        // when it is raised above the container's other children.
        container.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        root.y = container.height.toFloat()
        root.bringToFront()
        // y is set again inside runOnMainThread together with setData, so the hidden position also
        // uses the container height read at that later point, not only the value read during
        // construction.
        context.runOnMainThread {
            root.y = container.height.toFloat()
            setData()
        }

        root.elevation = context.resources.getDimension(R.dimen.map_elements_elevation)

        // Toggles by exact position: at y 0 the panel slides down to the container height, and
        // from anywhere else it slides up to 0. With a height of 800, a hidden panel at 800 opens
        // to 0 and an open panel returns to 800. A panel caught mid-animation at 400 goes to 0.
        slideAnimation = {
            val target = if (root.y == 0f) container.height.toFloat() else 0f
            root.animate().y(target).start()
        }

        binding.ivClose.setOnClickListener {
            slideAnimation()
        }
    }

    private fun setData() {
        binding.composeView.setContent {
            EltScreen {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.surface)
                ) {
                    // Each layer gets one row and one divider. The selected state comes from the
                    // layer's isSelected, and a tap only hands that layer to onLayerSelected; the
                    // row does not change the selection itself.
                    items(layers) { layer ->
                        RadioButtonCtaItem(
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.spacing_xsmall)),
                            model = layer.icon,
                            title = layer.label,
                            contentColor = MaterialTheme.colors.onPrimary,
                            selected = layer.isSelected,
                            titleStyle = MaterialTheme.typography.h5,
                            backgroundColor = MaterialTheme.colors.surface,
                            onClick = { onLayerSelected.invoke(layer) }
                        )

                        HorizontalDivider(Modifier.fillMaxWidth(), true)
                    }
                }
            }
        }
    }
}
