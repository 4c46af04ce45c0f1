/*
 * Builds LayerTypeData from two sources: the fetched entity paired with the user's settings, or a
 * stored MapLayerDB row. For the entity, legend step values are converted to the user's
 * temperature or wind unit, and a null legend becomes an empty list. For the row, the JSON columns
 * written by LayerDbMapper are parsed back, including the nested step JSON.
 */
package es.zenritec.maps.data.mapper

import com.google.gson.Gson
import es.zenritec.maps.domain.model.LegendDBData
import es.zenritec.storage.data.model.MapLayerDB
import javax.inject.Inject
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.core.domain.helper.ConvertorHelper
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.IconData
import es.zenritec.maps.data.model.LayerTypeEntity
import es.zenritec.maps.domain.model.LayerData
import es.zenritec.maps.domain.model.LayerTypeData
import es.zenritec.maps.domain.model.LegendData
import es.zenritec.maps.domain.model.LegendStepData
import es.zenritec.maps.domain.model.ParticlesData
import kotlin.math.roundToInt

/**
 * The settings travel with the entity in the pair because the legend conversion needs them.
 */
class LayerEntityMapper @Inject constructor() : BaseEntityMapper<Pair<LayerTypeEntity, ConfigurationSettings>, LayerTypeData>() {
    
    override fun map(dataModel: Pair<LayerTypeEntity, ConfigurationSettings>): LayerTypeData =
        dataModel.first
            .toLayerTypeData(dataModel.second)
    
    /**
     * Particles map their name into the id field, and each layer keeps its id, url and opacity.
     */
    private fun LayerTypeEntity.toLayerTypeData(configurationSettings: ConfigurationSettings) =
        LayerTypeData(
            id = id,
            label = label,
            selected = selected,
            icon = IconData(type = icon.type, url = icon.url, altText = icon.altText),
            layers = layers.map {
                LayerData(
                    id = it.id,
                    url = it.url,
                    opacity = it.opacity
                )
            },
            legend = legend?.map { legend ->
                LegendData(
                    title = legend.title,
                    steps = legend.steps.map { step ->
                        // Converts the step value to the user's unit for temperature and wind layers
                        val legendStep = try {
                            // The conversion is picked by the layer id, not by the step's unit.
                            // For temperature, any unit other than "celsius" is treated as
                            // Fahrenheit: a step of 21.6 is rounded to 22, converted, and the
                            // result is rounded again, and the unit becomes "º" even if the step
                            // had none. For wind_speed, any unit other than "kmh" goes through
                            // convertSpeed with the rounded value, and an empty step unit stays
                            // empty. Every other layer keeps its value and unit.
                            when (id) {
                                "temperature" -> when (configurationSettings.temperatureUnit) {
                                    "celsius" -> step.value to step.unit
                                    else -> ConvertorHelper.celsiusToFahrenheit(step.value.roundToInt()).roundToInt().toDouble() to "º"
                                }

                                "wind_speed" -> when (configurationSettings.windUnit) {
                                    "kmh" -> step.value to step.unit
                                    else -> ConvertorHelper.convertSpeed(
                                        valueKmh = step.value.roundToInt(),
                                        unit = configurationSettings.windUnit
                                    ).run { first.toDouble() to if (step.unit.isNotEmpty()) second else "" }
                                }

                                else -> step.value to step.unit
                            }
                        } catch (e: Exception) {
                            // A failed conversion is reported and the step keeps its original
                            // value and unit, so one bad step does not stop the whole layer from
                            // mapping.
                            Firebase.crashlytics.recordException(e)
                            step.value to step.unit
                        }
                        // Only value and unit can change; pos, color and point always come from
                        // the entity step.
                        LegendStepData(
                            pos = step.pos,
                            value = legendStep.first,
                            unit = legendStep.second,
                            color = step.color,
                            point = step.point
                        )
                    }
                )
            } ?: emptyList(),
            particles = particles.map { particlesData ->
                ParticlesData(
                    id = particlesData.name,
                    url = particlesData.url,
                    number = particlesData.number,
                    size = particlesData.size
                )
            },
        )

    /**
     * The stored copy back to the layer type, the reverse of LayerDbMapper: its JSON columns
     * (layers, the legend with each legend's steps as nested JSON text, particles) are read back.
     */
    fun toLayerTypeDataFromDB(dataModel: MapLayerDB): LayerTypeData = Gson().let { gson ->
        LayerTypeData(
            id = dataModel.id,
            label = dataModel.label,
            selected = dataModel.selected,
            icon = dataModel.icon,
            layers = gson.fromJson(dataModel.layers, Array<LayerData>::class.java).toList(),
            legend = gson.fromJson(dataModel.legend, Array<LegendDBData>::class.java).map {
                // Each stored steps field is a JSON string, so it is parsed again into an array of
                // steps.
                LegendData(title = it.title, steps = gson.fromJson(it.steps, Array<LegendStepData>::class.java).toList())
            },
            particles = gson.fromJson(dataModel.particles, Array<ParticlesData>::class.java).toList(),
        )
    }
}
