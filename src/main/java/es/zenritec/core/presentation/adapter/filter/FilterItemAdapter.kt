/*
 * Shows tab items as selectable rows and reports taps by adapter position through onItemClick.
 * Each bind resolves the row title from a string resource, optionally formatted with two or three
 * parameters. It then sets the selected state and the active or dimmed look from the item.
 */
package es.zenritec.core.presentation.adapter.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import es.zenritec.core.databinding.FilterItemHolderBinding
import es.zenritec.core.presentation.extensions.disableClick
import es.zenritec.core.presentation.tab.model.TabItemDisplayModel
import es.zenritec.core.presentation.view.feature.filter.FilterItemHolder

/**
 * onItemClick may be null; active rows then still get a click listener, but it does nothing.
 */
class FilterItemAdapter(val onItemClick: ((position: Int) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter.
     */
    var items: List<TabItemDisplayModel> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FilterItemHolder.
        with((holder as FilterItemHolder).binding) {
            val item = items[holder.absoluteAdapterPosition]
            // When titleId is null the title text is cleared, so a recycled row does not keep its
            // previous text.
            this@with.title.text = ""
            item.titleId?.let {
                var title = this@with.title.context.getString(it)
                item.titleParams?.let { params ->
                    try {
                        // Only parameter counts of 2 and 3 are applied. Any other count, for
                        // example a single parameter, leaves the resource string unformatted.
                        when (params.size) {
                            2 -> {
                                title = String.format(title, params[0], params[1])
                            }
                            3 -> title = String.format(title, params[0], params[1], params[2])
                        }
                    } catch (e: Exception) {
                        // If String.format throws, for example on a specifier that does not match
                        // its argument, the exception is sent to Crashlytics. The unformatted
                        // string is shown, because title is only reassigned after format returns.
                        Firebase.crashlytics.recordException(e)
                    }
                }
                this@with.title.text = title
            }
            container.isSelected = item.selected

            // Active rows are fully opaque and clickable, and inactive rows are dimmed to half
            // alpha with clicks disabled. One branch runs on every bind, so a recycled row always
            // gets its alpha reset.
            if (item.isActive) {
                container.alpha = 1f
                root.setOnClickListener {
                    // The position is read when the tap happens, so a row that has moved reports
                    // where it is now.
                    onItemClick?.invoke(holder.absoluteAdapterPosition)
                }
            } else {
                container.alpha = 0.5f
                root.disableClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterItemHolder(
            FilterItemHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
