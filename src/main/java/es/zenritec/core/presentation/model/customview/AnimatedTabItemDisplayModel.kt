/*
 * Models the tabs of an animated tab bar. Each variant fixes how its id, title resource and text
 * are filled, and each instance keeps its own index and selection. Callers read a tab through the
 * open getters and toggle it with setSelected. Every variant overrides index and selection with
 * its own constructor properties, and overrides text or id where it has them. Those methods
 * therefore read and write the variant's fields, and the base copies keep only the values passed
 * at construction. titleRes is a public base property that no variant overrides.
 */
package es.zenritec.core.presentation.model.customview

import androidx.annotation.StringRes
import es.zenritec.core.R

sealed class AnimatedTabItemDisplayModel(
    private val index: Int,
    private val id: String,
    @StringRes val titleRes: Int?,
    private val text: String?,
    private var selected: Boolean
) {

    open fun getId(): String = id

    open fun getIndex(): Int = index

    open fun getText(): String? = text

    open fun isSelected(): Boolean = selected

    /**
     * Writes only the base field. Every variant overrides this method, so for the variants shown
     * the base selected value stays as constructed.
     */
    open fun setSelected(isSelected: Boolean) {
        selected = isSelected
    }

    /**
     * Has the fixed id "days" and a title resource, with no text. As a data class, its equality,
     * hashCode and copy use index and the mutable isSelected, so toggling selection changes
     * equality.
     */
    data class DayAnimatedTabItem(
        private val index: Int,
        private var isSelected: Boolean
    ) : AnimatedTabItemDisplayModel(index, "days", R.string.abbreviation_days , null, isSelected) {

        override fun getIndex(): Int = index
        override fun isSelected(): Boolean = isSelected
        override fun setSelected(isSelected: Boolean) {
            this.isSelected = isSelected
        }
    }

    /**
     * Same shape as the day tab, with the fixed id "hours" and its own title resource.
     */
    data class HourAnimatedTabItem(
        private val index: Int,
        private var isSelected: Boolean
    ) : AnimatedTabItemDisplayModel(index, "hours", R.string.abbreviation_hours, null, isSelected) {

        override fun getIndex(): Int = index
        override fun isSelected(): Boolean = isSelected
        override fun setSelected(isSelected: Boolean) {
            this.isSelected = isSelected
        }
    }

    /**
     * Takes a required text and an id from the caller, with no title resource.
     */
    data class CoastalAnimatedTabItem(
        private val index: Int,
        private val id: String,
        private val text: String,
        private var isSelected: Boolean
    ) : AnimatedTabItemDisplayModel(index, id, null, text, isSelected) {

        override fun getId(): String = id
        override fun getIndex(): Int = index
        override fun getText(): String = text
        override fun isSelected(): Boolean = isSelected
        override fun setSelected(isSelected: Boolean) {
            this.isSelected = isSelected
        }
    }

    /**
     * Like the coastal tab, except text may be null, so getText can return null.
     */
    data class MapsAnimatedTabItem(
        private val index: Int,
        private val id: String,
        private val text: String?,
        private var isSelected: Boolean
    ) : AnimatedTabItemDisplayModel(index, id, null, text, isSelected) {

        override fun getId(): String = id
        override fun getIndex(): Int = index
        override fun getText(): String? = text
        override fun isSelected(): Boolean = isSelected
        override fun setSelected(isSelected: Boolean) {
            this.isSelected = isSelected
        }
    }

    /**
     * The only variant that passes both a fixed title resource and caller text to the base.
     */
    data class EditorialContentAnimatedTabItem(
        private val index: Int,
        private val id: String,
        private val text: String?,
        private var isSelected: Boolean,
    ): AnimatedTabItemDisplayModel(index, id, R.string.editorial_ya_content_description_tab, text, isSelected) {
        override fun getId(): String = id
        override fun getIndex(): Int = index
        override fun getText(): String? = text
        override fun isSelected(): Boolean = isSelected
        override fun setSelected(isSelected: Boolean) {
            this.isSelected = isSelected
        }
    }

    /**
     * Does not override getId, so every default tab returns the same constant id from the base.
     * These tabs differ only by index, text and selection.
     */
    data class DefaultAnimatedTabItem(
        private val index: Int,
        private val text: String,
        private var isSelected: Boolean
    ) : AnimatedTabItemDisplayModel(index, "", null, text, isSelected) {

        override fun getIndex(): Int = index
        override fun getText(): String = text
        override fun isSelected(): Boolean = isSelected
        override fun setSelected(isSelected: Boolean) {
            this.isSelected = isSelected
        }
    }
}
