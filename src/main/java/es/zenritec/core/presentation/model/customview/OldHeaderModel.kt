/*
 * A header item that implements the marker type OldSectionsItemType. It is a plain class because
 * description lives outside the constructor, yet its hand-written equals, hashCode and toString
 * still include description. Changing description after construction changes the hash, so an
 * instance must not be mutated while it sits in a hash set or map.
 */
package es.zenritec.core.presentation.model.customview

class OldHeaderModel(val title: String, val subtitle: String, val icon: Int) : OldSectionsItemType {
    var description: String? = null

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + icon
        // A null description adds 0, and icon is added as its raw Int value.
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * This checks the same four fields as hashCode, keeping the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OldHeaderModel) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (icon != other.icon) return false
        if (description != other.description) return false
        return true
    }

    override fun toString(): String {
        return "OldHeaderModel(title=$title, subtitle=$subtitle, icon=$icon, description=$description)"
    }
}
