package es.zenritec.coretemp.presentation.model

import androidx.annotation.StringRes
import es.zenritec.coretemp.R

/**
 * The pollen types the region details know by name; any other type is UNKNOWN and has no label,
 * so the screens show the name the server sent.
 */
enum class PollenType(@param:StringRes val nameRes: Int?) {
    ALDER(R.string.pollen_type_alder),
    BIRCH(R.string.pollen_type_birch),
    GRASS(R.string.pollen_type_grass),
    OLIVE(R.string.pollen_type_olive),
    RAGWEED(R.string.pollen_type_ragweed),
    MUGWORT(R.string.pollen_type_mugwort),
    UNKNOWN(null);

    val labelRes: Int? get() = nameRes
}
