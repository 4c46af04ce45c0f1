package es.zenritec.beaches.domain.model

/**
 * Equality stays generated over both fields, so equal parkings still share this hash.
 */
data class BeachParking(
    val size: String?,
    val available: Boolean?
) {
    // Hash and text list [available] before [size].
    override fun hashCode(): Int = (available?.hashCode() ?: 0) * 31 + (size?.hashCode() ?: 0)

    override fun toString(): String = "BeachParking(available=$available, size=$size)"
}
