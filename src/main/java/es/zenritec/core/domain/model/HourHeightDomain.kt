/*
 * Pairs an untyped hour list with an untyped height list.
 */
package es.zenritec.core.domain.model

data class HourHeightDomain(
    val hour: ArrayList<*>,
    val height: List<*>
) {
    /**
     * Uses the same two properties as the generated equals, so equal instances hash alike.
     */
    override fun hashCode(): Int = height.hashCode() * 31 + hour.hashCode()

    override fun toString(): String = "HourHeightDomain(height=$height, hour=$hour)"
}
