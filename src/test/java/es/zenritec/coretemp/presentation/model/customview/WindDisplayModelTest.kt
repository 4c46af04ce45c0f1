package es.zenritec.coretemp.presentation.model.customview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WindDisplayModelTest {

    @Test
    fun parseDirectionTakesUpperOrLowerCaseCodesOnly() {
        assertEquals(WindDirection.NNE, WindDisplayModel.parseDirection("NNE"))
        assertEquals(WindDirection.WSW, WindDisplayModel.parseDirection("wsw"))
        assertNull(WindDisplayModel.parseDirection("Ne"))
        assertNull(WindDisplayModel.parseDirection(" N"))
        assertNull(WindDisplayModel.parseDirection("C"))
    }
}
