package es.zenritec.coretemp.presentation.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WrapHelperTest {

    @Test
    fun anErrorWrapHasNoDataAndItsRetryRunsTheCallback() {
        var retries = 0
        val error = WrapHelper.wrapError<String> { retries++ }
        assertTrue(WrapHelper.hasError(error))
        assertFalse(WrapHelper.hasData(error))
        error.error?.action?.invoke()
        assertEquals(1, retries)

        val data = WrapHelper.wrapData("days")
        assertTrue(WrapHelper.hasData(data))
        assertFalse(WrapHelper.hasError(data))
    }
}
