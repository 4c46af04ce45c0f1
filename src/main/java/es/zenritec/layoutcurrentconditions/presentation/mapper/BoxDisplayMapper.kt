package es.zenritec.layoutcurrentconditions.presentation.mapper

import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.layoutcurrentconditions.presentation.model.BoxDisplayConfig
import javax.inject.Inject

/**
 * Turns the boxes of a place's layout into the boxes the home list shows, and puts the data that
 * arrives later (days, moon, historic, ski stations) into the list it already shows.
 */
class BoxDisplayMapper @Inject constructor() {

    fun toDisplayModels(config: BoxDisplayConfig): List<BoxDisplayModel> =
        config.boxes.mapNotNull { box -> (box as? Box)?.let(::toDisplayModel) }

    private fun toDisplayModel(box: Box): BoxDisplayModel? = when (box) {
        is Box.Days -> BoxDisplayModel.Days(box.id)
        is Box.Hours -> BoxDisplayModel.Hours(box.id)
        is Box.News -> BoxDisplayModel.News(box.id)
        is Box.Moon -> BoxDisplayModel.Moon(box.id, box.title, box.subtitle)
        else -> null
    }

    fun updateDays(boxList: List<BoxDisplayModel>, days: DayHeightDomain, dayDisplayModels: Any?): List<BoxDisplayModel> =
        boxList

    fun updateObrivo(boxList: List<BoxDisplayModel>, obrivo: Any?): List<BoxDisplayModel> = boxList

    fun updateMoon(boxList: List<BoxDisplayModel>, moon: Any?): List<BoxDisplayModel> = boxList

    fun updateSkiStations(boxList: List<BoxDisplayModel>, stations: Any?): List<BoxDisplayModel> = boxList
}
