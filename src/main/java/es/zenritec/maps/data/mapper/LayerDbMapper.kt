/*
 * Flattens a layer type into the stored row that LayerEntityMapper.toLayerTypeDataFromDB reads
 * back. Scalar fields and the icon are copied, while layers, legend and particles become JSON text
 * columns, with each legend's steps serialized on their own first.
 */
package es.zenritec.maps.data.mapper

import javax.inject.Inject
import com.google.gson.Gson
import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.core.domain.model.IconData
import es.zenritec.maps.domain.model.LayerTypeData
import es.zenritec.maps.domain.model.LegendDBData
import es.zenritec.storage.data.model.MapLayerDB

class LayerDbMapper @Inject constructor(
    private val gson: Gson,
) : BaseEntityMapper<LayerTypeData, MapLayerDB>() {
    
    override fun map(dataModel: LayerTypeData): MapLayerDB = dataModel.run {
        MapLayerDB(
            id = id,
            label = label,
            selected = selected,
            icon = IconData(
                type = icon.type,
                url = icon.url,
                altText = icon.altText
            ),
            layers = Gson().toJson(layers),
            legend = Gson().toJson(legend.map { legendData ->
                LegendDBData(
                    title = legendData.title,
                    steps = gson.toJson(legendData.steps)
                )
            }),
            particles = Gson().toJson(particles),
        )
    }
}
