/*
 * Shows a map legend as one RecyclerView row, or no row when the list is empty. The number of
 * LegendDisplayModel entries picks the layout. More than one entry gives up to three gradient
 * swatches with titles. Exactly one entry gives a single gradient bar: its first step labels one
 * end, its last step labels the other, and the steps in between go to a nested
 * MapLegendNumberAdapter. Every gradient is built from the color and point of each step.
 */
package es.zenritec.maps.presentation.feature.type.adapter

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.LegendViewBinding
import es.zenritec.core.databinding.MultipleLegendViewBinding
import es.zenritec.core.presentation.extensions.formatValue
import es.zenritec.core.presentation.extensions.hasValue
import es.zenritec.core.presentation.extensions.show
import es.zenritec.core.presentation.model.filter.LegendColorsDisplayModel
import es.zenritec.core.presentation.model.filter.LegendDisplayModel
import kotlin.properties.Delegates

class MapLegendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Each assignment calls notifyDataSetChanged, even when the new list equals the old one, so
     * the row is rebound in full every time.
     */
    var displayModel by Delegates.observable(initialValue = emptyList<LegendDisplayModel>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * The whole legend is one item. An empty list yields no item, so binding only happens while
     * the list has at least one entry.
     */
    override fun getItemCount(): Int = if (displayModel.isNotEmpty()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Position is ignored and only the list size decides: two or more entries give
        // MULTIPLE_LEGEND_VIEW, and one entry gives SIMPLE_LEGEND_VIEW.
        return if (displayModel.size > 1) MULTIPLE_LEGEND_VIEW else SIMPLE_LEGEND_VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == MULTIPLE_LEGEND_VIEW) {
            MultipleMapLegendViewHolder(
                MultipleLegendViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            SimpleMapLegendViewHolder(
                LegendViewBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the list size, which matches the type this holder was
        // created with as long as the list has not changed in between.
        val viewType = getItemViewType(holder.absoluteAdapterPosition)

        if (viewType == MULTIPLE_LEGEND_VIEW) {
            // The cast relies on onCreateViewHolder having built this holder class for the same
            // view type.
            val multipleLegendViewHolder = holder as MultipleMapLegendViewHolder
            val legendDisplayModels = displayModel
            // Only the first three legends are drawn. A missing third legend and its space are
            // hidden.
            val legendFirst: LegendDisplayModel? = legendDisplayModels.getOrNull(0)
            val legendSecond: LegendDisplayModel? = legendDisplayModels.getOrNull(1)
            val legendThird: LegendDisplayModel? = legendDisplayModels.getOrNull(2)

            with(multipleLegendViewHolder.binding) {
                //Third legend
                if (legendThird.hasValue()) {
                    // Show space left
                    spaceLeft.show()
                    // Show third legend
                    thirdTitle.text = legendThird!!.title
                    thirdIcon.background = MultipleMapLegendViewHolder.createGradient(legendThird)
                    this.legendThird.show()
                } else {
                    // Hiding the third slot keeps an earlier, longer list from leaving a stale
                    // third swatch in the layout.
                    spaceLeft.visibility = View.GONE
                    this.legendThird.visibility = View.GONE
                }

                // Second legend
                if (legendSecond.hasValue()) {
                    // Show space right
                    spaceRight.show()
                    // Configure and display second legend
                    secondTitle.text = legendSecond!!.title
                    // The multiple type implies at least two entries, so getOrNull(0) and
                    // getOrNull(1) return real elements, and no branch hides these two slots.
                    secondIcon.background = MultipleMapLegendViewHolder.createGradient(legendSecond)
                    this.legendSecond.show()
                }

                // First legend
                if (legendFirst.hasValue()) {
                    // Configure and display first legend
                    firstTitle.text = legendFirst!!.title
                    firstIcon.background = MultipleMapLegendViewHolder.createGradient(legendFirst)
                    legendOne.show()
                }
            }

        } else if (viewType == SIMPLE_LEGEND_VIEW){
            val singleLegendViewHolder = holder as SimpleMapLegendViewHolder
            // The simple type means the list holds exactly one entry.
            val mapLegendSimpleDisplayModel = displayModel.first()

            // The copy lets the end steps be removed without touching the model's steps, which are
            // reused in full for the gradient below. For example, steps [a, b, c, d] give subtitle
            // a, title d and middle [b, c].
            val legend = mapLegendSimpleDisplayModel.steps.toMutableList()
            var subtitleLegend: LegendColorsDisplayModel? = legend.getOrNull(0)
            subtitleLegend?.let { legend.remove(it) }
            // After the first removal, an empty list makes the index -1, getOrNull returns null
            // and the title is left unset. A single step therefore fills only the subtitle.
            var titleLegend: LegendColorsDisplayModel? = legend.getOrNull(legend.size - 1)
            titleLegend?.let { legend.remove(it) }

            with(singleLegendViewHolder.binding) {
                subtitleLegend?.let {
                    // The formatted value is followed directly by the unit when the unit has a
                    // value, and shown alone otherwise.
                    subtitleText.text = if (it.unit.hasValue()) "${it.value.formatValue()}${it.unit}" else it.value.formatValue().toString()
                }
                titleLegend?.let {
                    titleText.text = if (it.unit.hasValue()) "${it.value.formatValue()}${it.unit}" else it.value.formatValue().toString()
                }

                recyclerView.setHasFixedSize(true)
                // A new number adapter holding only the middle steps is attached on every bind.
                val mapLegenNumberdapter = MapLegendNumberAdapter()
                mapLegenNumberdapter.displayModel = legend.toList()
                recyclerView.adapter = mapLegenNumberdapter

                // Nulls are dropped from each array on its own, so a step with a color but no
                // point makes the two arrays differ in length.
                val colors = mapLegendSimpleDisplayModel.steps.mapNotNull { it.color }.toIntArray()
                val positions = mapLegendSimpleDisplayModel.steps.mapNotNull { it.point }.toFloatArray()

                // LinearGradient rejects positions whose length differs from colors, so a mismatch
                // leaves the bar without a background. For example, four colors with three points
                // give a null drawable.
                val drawable = if (colors.size == positions.size) {
                    PaintDrawable().apply {
                        shape = RectShape()
                        shaderFactory = object : ShapeDrawable.ShaderFactory() {
                            override fun resize(width: Int, height: Int): Shader? {
                                // Rebuilt on each resize so the gradient spans the drawable's
                                // current bounds diagonally from top-left to bottom-right. CLAMP
                                // extends the end colors past the first and last points.
                                return LinearGradient(0f, 0f, width.toFloat(), height.toFloat(), colors, positions, Shader.TileMode.CLAMP)
                            }
                        }
                        cornerRadius = 20f
                    }
                } else null
                icon.background = drawable
            }
        }
    }

    companion object {
        private const val SIMPLE_LEGEND_VIEW = 0
        private const val MULTIPLE_LEGEND_VIEW = 1
    }
}
