/*
 * Builds the rounded gradient swatch for each legend in the multiple-legend row. Colors and points
 * are taken from the model's steps with nulls dropped. The shader is recreated on every resize, so
 * it stretches diagonally across the current bounds and clamps beyond the end points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.type.adapter

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.MultipleLegendViewBinding
import es.zenritec.core.presentation.model.filter.LegendDisplayModel

internal class MultipleMapLegendViewHolder(val binding: MultipleLegendViewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * MapLegendAdapter calls this once per shown legend, up to three times per bind, and each
         * call returns a new drawable.
         */
        internal fun createGradient(model: LegendDisplayModel): PaintDrawable {
            val colors = model.steps.mapNotNull { it.color }.toIntArray()
            val points = model.steps.mapNotNull { it.point }.toFloatArray()
            return PaintDrawable().apply {
                shape = RectShape()
                shaderFactory = object : ShapeDrawable.ShaderFactory() {
                    override fun resize(width: Int, height: Int): Shader? {
                        return LinearGradient(0f, 0f, width.toFloat(), height.toFloat(), colors, points, Shader.TileMode.CLAMP)
                    }
                }
                cornerRadius = 20f
            }
        }
    }
}
