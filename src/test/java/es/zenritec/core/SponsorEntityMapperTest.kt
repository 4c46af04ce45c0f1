package es.zenritec.core

import es.zenritec.core.data.mapper.SponsorEntityMapper
import es.zenritec.core.data.model.SponsorEntity
import es.zenritec.core.data.model.SponsorPayloadEntity
import es.zenritec.core.domain.model.Sponsor
import es.zenritec.core.domain.model.SponsorType
import org.junit.Assert.assertEquals
import org.junit.Test

class SponsorEntityMapperTest {

    private val mapper = SponsorEntityMapper()

    @Test
    fun splashSponsorKeepsItsLogoAndDropsEmptyFields() {
        val splash = mapper.map(SponsorEntity("splash_logo_app", SponsorPayloadEntity(sponsorId = "7", appLogoUrl = "https://logo", logoText = "")))
        assertEquals(
            Sponsor(SponsorType.SplashSponsor("7", "https://logo", null, null, null, null, null, null)),
            splash
        )
    }

    @Test
    fun sectionAdviceAndUnknownTypes() {
        assertEquals(
            Sponsor(SponsorType.SectionSponsor("home", "3", null, null)),
            mapper.map(SponsorEntity("section", SponsorPayloadEntity(target = "home", sponsorId = "3")))
        )
        assertEquals(Sponsor(SponsorType.AdviceSponsor), mapper.map(SponsorEntity("advice", SponsorPayloadEntity())))
        assertEquals(null, mapper.map(SponsorEntity("banner", SponsorPayloadEntity())))
    }
}
