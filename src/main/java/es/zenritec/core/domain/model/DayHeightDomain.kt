/*
 * Pairs an untyped day list with an untyped height list.
 */
package es.zenritec.core.domain.model

data class DayHeightDomain(
    val day: ArrayList<*>,
    val height: List<*>
) {
    /**
     * Uses the same two properties as the generated equals, so equal instances hash alike.
     */
    override fun hashCode(): Int = height.hashCode() * 31 + day.hashCode()

    override fun toString(): String = "DayHeightDomain(height=$height, day=$day)"
}
