/*
 * Groups optional callbacks that filter views invoke.
 */
package es.zenritec.core.presentation.model.filter

data class FilterConfiguration(
    val filterListener: ((FilterClickDisplayModel) -> Unit)?,
    val clearAction: ((String) -> Unit)?,
    val onProvinceAction: (() -> Unit)?,
    val onMunicipalityAction: (() -> Unit)?,
) {
    // Hashed and printed with clearAction last, unlike the constructor order.
    override fun hashCode(): Int {
        // A null callback adds 0, and each step multiplies by 31, so order matters. For example,
        // with only filterListener set to hash h, the result is h×31×31×31 = 29791h. The generated
        // equals still compares the same four properties, so it stays consistent with this hash.
        var result = filterListener?.hashCode() ?: 0
        result = result * 31 + (onProvinceAction?.hashCode() ?: 0)
        result = result * 31 + (onMunicipalityAction?.hashCode() ?: 0)
        result = result * 31 + (clearAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FilterConfiguration(filterListener=$filterListener, onProvinceAction=$onProvinceAction, " +
            "onMunicipalityAction=$onMunicipalityAction, clearAction=$clearAction)"
}
