package es.zenritec.core.presentation.view.customview

import android.view.View

interface StickyListener {

    fun isStickyPosition(itemPosition: Int): Boolean

    // Get the litteral position of the inmediatly header that starts before the given item position
    fun getHeaderPositionForItem(itemPosition: Int): Int

    /**
     * The result is nullable, so callers must handle a view with no known header position.
     */
    fun findHeaderPosition(headerView: View): Int?

    // Bind the header data to the header view based on the current passed header position
    fun bindHeader(headerPosition: Int, headerView: View)

    fun getHeaderCount(): Int
}
