/*
 * Holds two drag flags, with value equality, a hash over both flags and a text form.
 */
package es.zenritec.core.presentation.model

class DragComponentConfigDisplayModel(
    val isDragging: Boolean = false,
    val isEnabledDrag: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DragComponentConfigDisplayModel) return false

        if (isDragging != other.isDragging) return false
        if (isEnabledDrag != other.isEnabledDrag) return false

        return true
    }

    /**
     * For isDragging=false and isEnabledDrag=true, the hash starts at 1237, becomes
     * 31*1237+1231=39578, and is then multiplied by 31 to give 1226918.
     */
    override fun hashCode(): Int {
        var result = isDragging.hashCode()
        result = 31 * result + isEnabledDrag.hashCode()
        // the drag callback is always null and only adds the factor
        result = 31 * result
        return result
    }

    override fun toString(): String {
        // The text always ends with onItemDragged=null, a fixed literal that is not read from any
        // property.
        return "DragComponentConfigDisplayModel(isDragging=$isDragging, isEnabledDrag=$isEnabledDrag, onItemDragged=null)"
    }
}
