package es.zenritec.layoutcurrentconditions.presentation.mapper

import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.domain.model.Box
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import es.zenritec.layoutcurrentconditions.presentation.model.BoxDisplayConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class BoxDisplayMapperTest {

    @Test
    fun layoutBoxesKeepTheirOrderAndUnknownKindsAreLeftOut() {
        val config = BoxDisplayConfig(
            boxes = listOf(Box.Days("days"), "not a box", Box.Hours("hours"), Box.Moon("moon", "Luna", null), Box.News("news")),
            configuration = BoxConfiguration(isUserSubscribed = false),
            homePager = null,
            isTablet = false
        )

        assertEquals(
            listOf(
                BoxDisplayModel.Days("days"),
                BoxDisplayModel.Hours("hours"),
                BoxDisplayModel.Moon("moon", "Luna", null),
                BoxDisplayModel.News("news")
            ),
            BoxDisplayMapper().toDisplayModels(config)
        )
    }
}
