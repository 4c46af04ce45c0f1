package com.jwplayer.ui.util

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeFormatterTest {

    /** The player's time labels: fractions cut off, the hour field only when there are hours. */
    @Test
    fun formatTimeCutsFractionsAndShowsHoursOnlyWhenPresent() {
        assertEquals("01:02:05", TimeFormatter.formatTime(3725.9))
        assertEquals("02:05", TimeFormatter.formatTime(125.0))
    }
}
