/*
 * Judges two boxes the same for diffing when the old one is an ad, whatever replaces it; otherwise
 * it compares hash codes.
 */
package es.zenritec.beaches.presentation.adapter

import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel

internal object BeachInfoDataListComparison : (
    BeachInfoBoxTypeDisplayModel,
    BeachInfoBoxTypeDisplayModel,
) -> Boolean {
    override fun invoke(
        oldItem: BeachInfoBoxTypeDisplayModel,
        newItem: BeachInfoBoxTypeDisplayModel
    ): Boolean {
        return oldItem is BeachInfoBoxTypeDisplayModel.Ad || oldItem.hashCode() == newItem.hashCode()
    }
}
