package es.zenritec.beaches.domain.model

/**
 * Equality stays generated over both fields, so equal buses still share this hash.
 */
data class BeachBus(
    val line: String?,
    val available: Boolean?
) {
    // Hash and text list [available] before [line].
    override fun hashCode(): Int = (available?.hashCode() ?: 0) * 31 + (line?.hashCode() ?: 0)

    override fun toString(): String = "BeachBus(available=$available, line=$line)"
}
