/*
 * Lists the single-selection filter styles, RadioButton, Tab or Switch, each a singleton printing
 * its name.
 */
package es.zenritec.coretemp.presentation.model.display.common

sealed interface FilterSingleTypeSelected {
    data object RadioButton: FilterSingleTypeSelected {
        override fun toString(): String {
            return "RadioButton"
        }
    }
    /**
     * This is a separate type from the multiple-selection Tab, so the two never compare equal.
     */
    data object Tab: FilterSingleTypeSelected {
        override fun toString(): String {
            return "Tab"
        }
    }

    data object Switch: FilterSingleTypeSelected {
        override fun toString(): String {
            return "Switch"
        }
    }
}
