/*
 * Wraps a plain View as a RecyclerView holder with no binding logic.
 */
package es.zenritec.core.presentation.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DebugBoxHolder(binding: View) : RecyclerView.ViewHolder(binding)
