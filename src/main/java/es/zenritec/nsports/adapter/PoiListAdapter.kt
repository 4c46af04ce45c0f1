/*
 * Lists POI containers in a RecyclerView and shows only each one's name. The overrides hand off to
 * createPoiHolder and bindPoi, which any caller can also use directly.
 */
package es.zenritec.nsports.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.zenritec.cumstomcomponents.CustomTextView
import es.zenritec.nsports.model.NsportsPOICOntainer
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.ResourceIds

class PoiListAdapter (private val lists: List<NsportsPOICOntainer>,
private val c: Context) : RecyclerView.Adapter<PoiListAdapter.PoiViewHolder>() {
    override fun onBindViewHolder(holder: PoiViewHolder, position: Int) = bindPoi(holder, position)
    /**
     * viewType is ignored, because every row uses the single maps_list_row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createPoiHolder(parent, viewType)
    fun bindPoi(holder: PoiViewHolder, position: Int) {
        val poiContainer = lists[position]
        holder.bind(poiContainer)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    fun createPoiHolder(parent: ViewGroup, viewType: Int): PoiViewHolder {
        // Inflates with the adapter's context c rather than the parent's context.
        val view = LayoutInflater.from(c).inflate(R.layout.maps_list_row, parent, false)
        return PoiViewHolder(view)
    }

    class PoiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(container: NsportsPOICOntainer) {
            // The text view is looked up again on every bind instead of being cached in the
            // holder.
            val titleText = itemView.findViewById<CustomTextView>(ResourceIds.ViewIds.tv_maps)
            titleText.setText(container.name)
        }
    }

}
