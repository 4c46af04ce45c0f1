package es.zenritec.core.presentation.model

sealed class TripleIconTypeDisplayModel {
    data class Icon(val resource: Int) : TripleIconTypeDisplayModel()

    // Always carries the same string resource id, so all instances are equal
    class Text : TripleIconTypeDisplayModel() {
        override fun equals(other: Any?): Boolean = other is Text

        /**
         * The hash is a constant so it agrees with equals, which treats every Text as equal.
         */
        override fun hashCode(): Int = 2132084530.hashCode()

        override fun toString(): String = "Text(text=2132084530)"
    }
}
