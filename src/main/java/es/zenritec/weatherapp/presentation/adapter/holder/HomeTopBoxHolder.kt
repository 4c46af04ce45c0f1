/*
 * A view holder that only wraps its view and adds no binding logic.
 */
package es.zenritec.weatherapp.presentation.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HomeTopBoxHolder(view: View) : RecyclerView.ViewHolder(view)
