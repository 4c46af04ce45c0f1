package es.zenritec.warnings.presentation.composable

import es.zenritec.coretemp.presentation.model.WarningDisplayModel

private class WarningContentTypeLambda(
    val items: List<WarningDisplayModel>
) : (Int) -> Any? {
    // Items share no content type; only the index is checked.
    override operator fun invoke(index: Int): Any? {
        // An index outside 0 until items.size throws IndexOutOfBoundsException here.
        items[index]
        return null
    }
}
