/*
 * Converts a layer type domain record into the filter's display model. It copies id, label and
 * selection, wraps the icon URL, and maps each layer and particle source one to one. Legends go
 * through two nested try blocks. A step that fails conversion is reported to Crashlytics and
 * empties only its own legend's steps. Anything that escapes that inner guard empties the whole
 * legend list. In both cases the rest of the layer still maps.
 */
package es.zenritec.maps.presentation.feature.type.mapper

import android.graphics.Color
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.model.IconTypeDisplayModel
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.LayerDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ParticlesDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindConfig
import es.zenritec.coretemp.presentation.model.filter.LayerInfoDisplayModel
import es.zenritec.coretemp.presentation.model.filter.LegendColorsDisplayModel
import es.zenritec.coretemp.presentation.model.filter.LegendDisplayModel
import es.zenritec.maps.domain.model.LayerTypeData
import es.zenritec.maps.domain.model.LegendData
import es.zenritec.maps.domain.model.LegendStepData
import javax.inject.Inject

class FilterLayerDisplayMapper @Inject constructor() : BaseDisplayMapper<LayerTypeData, LayerInfoDisplayModel>() {
    override fun map(domainModel: LayerTypeData): LayerInfoDisplayModel {
        return LayerInfoDisplayModel(
            id = domainModel.id,
            label = domainModel.label,
            isSelected = domainModel.selected,
            icon = IconTypeDisplayModel.IconUrl(domainModel.icon.url),
            layers = domainModel.layers.map {
                LayerDisplayModel(
                    id = it.id,
                    url = it.url,
                    opacity = it.opacity
                )
            },
            legend = try {
                // Step failures are already caught inside toLegendDisplayModel, so this catch only
                // sees what escapes it. When it fires, every legend of this layer is dropped, not
                // just the failing one.
                domainModel.legend.map { it.toLegendDisplayModel() }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                emptyList()
            },
            particles = domainModel.particles.map { particles ->
                ParticlesDisplayModel(
                    id = particles.id,
                    url = particles.url,
                    particlesPointer = particles.number?.let { count ->
                        WindConfig(
                            numParticles = count,
                            particleSize = particles.size ?: 1F
                        )
                    }
                )
            }
        )
    }

    companion object {
        private fun LegendData.toLegendDisplayModel(): LegendDisplayModel {
            return LegendDisplayModel(
                title = title,
                steps = try {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse. One such step empties this legend's whole step list, while other
                    // legends keep theirs.
                    steps.map { it.toLegendColorsDisplayModel() }
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                    emptyList()
                }
            )
        }

        /**
         * point and color are both set, or both null. Both require a non-empty color and a
         * non-null point.
         */
        private fun LegendStepData.toLegendColorsDisplayModel(): LegendColorsDisplayModel {
            // For example, color "#FF0000" with point 10 keeps point 10 and yields the parsed red
            // int. Color "" with point 10 yields null for both.
            return LegendColorsDisplayModel(
                pos = pos,
                value = value,
                unit = unit,
                point = if (color.isNotEmpty() && point.isNotNull()) point else null,
                color = if (color.isNotEmpty() && point.isNotNull()) Color.parseColor(color) else null
            )
        }
    }
}
