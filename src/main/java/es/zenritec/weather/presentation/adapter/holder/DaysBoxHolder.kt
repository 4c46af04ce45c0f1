/*
 * View holder for the daily box. It hands the binding's root, tab row, detail box and model view
 * to BaseViewHolder. It also carries settable slots for a nested adapter, a saved Parcelable state
 * with its tag, and a Balloon popup, which other code fills in. The companion turns height models
 * into tab items.
 */
package es.zenritec.weather.presentation.adapter.holder

import android.os.Parcelable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.Balloon
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.presentation.adapter.holder.BaseViewHolder
import es.zenritec.coretemp.presentation.model.display.common.HeightDisplayModel
import es.zenritec.weather.databinding.DaysBoxHolderLayoutBinding
import es.zenritec.weather.presentation.adapter.DaysBoxHolderAdapter
import es.zenritec.weather.presentation.model.DayComponentDisplayModel

class DaysBoxHolder(
    val binding: DaysBoxHolderLayoutBinding,
    parentView: RecyclerView,
    val lifecycleOwnerParam: LifecycleOwner,
    val callback: ((Int) -> Unit)?,
    private val initialPosition: Int?
) : BaseViewHolder<DayComponentDisplayModel>(
    binding.root,
    binding.componentNav.composableTabRow,
    binding.componentDetail.detailBox,
    binding.componentModel
) {

    /**
     * The RecyclerView argument is kept only as a View, so the RecyclerView API is not reachable
     * through this property.
     */
    val parentView: View = parentView
    var adapter: DaysBoxHolderAdapter? = null
    var savedState: Parcelable? = null
    var savedTag: String? = null
    var balloon: Balloon? = null

    companion object {
        fun List<HeightDisplayModel>.toTabItems() = map {
            TabItemDisplayModel(
                text = "${it.altitude} m",
                isSelected = it.isSelected
            )
        }.toMutableList()

    }
}
