package es.zenritec.personalization.presentation.model

import es.zenritec.personalization.R

/**
 * Icon of the pressure gauge: pressure above, below or at the normal value.
 */
enum class PressureIcon(val iconRes: Int) {
    HIGH(R.drawable.ic_pressure_high),
    LOW(R.drawable.ic_pressure_low),
    EQUAL(R.drawable.ic_pressure_equal),
}
