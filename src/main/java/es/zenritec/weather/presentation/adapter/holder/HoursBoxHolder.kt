/*
 * View holder for the hourly box, built from the same BaseViewHolder parts as the daily one but
 * with no parent view. It keeps settable slots for a nested adapter, a saved Parcelable state and
 * its tag, and a Balloon popup.
 */
package es.zenritec.weather.presentation.adapter.holder

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.Balloon
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.presentation.adapter.holder.BaseViewHolder
import es.zenritec.coretemp.presentation.model.display.common.HeightDisplayModel
import es.zenritec.weather.databinding.BoxHoursLayoutBinding
import es.zenritec.weather.presentation.adapter.HoursBoxHolderAdapter
import es.zenritec.weather.presentation.model.HourComponentDisplayModel

class HoursBoxHolder(
    val binding: BoxHoursLayoutBinding,
    val lifecycleOwnerParam: LifecycleOwner,
    val callback: ((Int) -> Unit)?,
    private val initialPosition: Int?
) : BaseViewHolder<HourComponentDisplayModel>(
    binding.root,
    binding.componentNav.composableTabRow,
    binding.componentDetail.detailBox,
    binding.componentModel
) {

    var adapter: HoursBoxHolderAdapter? = null
    var savedState: Parcelable? = null
    var savedTag: String? = null
    var balloon: Balloon? = null

    companion object {
        /**
         * Maps each height to a tab labelled with its altitude plus " m" and copies its selection
         * flag, so altitude 1200 gives "1200 m". The list is returned mutable for callers.
         */
        fun List<HeightDisplayModel>.toTabItems() = map {
            TabItemDisplayModel(
                text = "${it.altitude} m",
                isSelected = it.isSelected
            )
        }.toMutableList()
    }
}
