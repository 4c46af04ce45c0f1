/*
 * Lists the display styles for multi-selection filters, CheckBox or Tab; each is a singleton
 * printing its bare name.
 */
package es.zenritec.coretemp.presentation.model.display.common

sealed interface FilterMultipleTypeSelected {
    data object CheckBox : FilterMultipleTypeSelected {
        override fun toString(): String {
            return "CheckBox"
        }
    }

    data object Tab : FilterMultipleTypeSelected {
        override fun toString(): String {
            return "Tab"
        }

    }
}
