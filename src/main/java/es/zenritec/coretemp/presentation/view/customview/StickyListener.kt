/*
 * Contract for sticky-header lists: maps positions to header types and positions, counts headers,
 * and binds header views.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.view.View

interface StickyListener {
    fun getHeaderTypeForPosition(position: Int): Int
    fun getStickyHeaderCount(): Int
    fun isStickyHeaderPosition(position: Int): Boolean
    fun getHeaderPosition(childView: View?): Int?
    fun bindStickyHeader(position: Int, view: View)
}
