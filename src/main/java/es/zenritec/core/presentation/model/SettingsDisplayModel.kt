/*
 * Pairs an optional settings case with an optional value and compares them by content, so either
 * part can be left null.
 */
package es.zenritec.core.presentation.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class SettingsDisplayModel(
    val title: SettingsConfigStruct? = null,
    val value: SettingsConfigElement? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsDisplayModel) return false

        if (title != other.title) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null part hashes as 0, so a model with both parts null has hash 0, which matches
        // equals treating two empty models as equal.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SettingsDisplayModel(title=$title, value=$value)"
    }


}
