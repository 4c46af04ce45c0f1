/*
 * Fills a legend list in which row 0 is a title with an optional subtitle and each later row shows
 * a name and a value styled for the legend type given at construction. Each element is a pair of
 * string resource ids. getItemViewType marks only row 0 as the title, onCreateViewHolder picks
 * layout and holder class from that type and legendTypeModel, and onBindViewHolder casts the
 * holder back on the same two facts. Wind and water-temperature values come from format strings
 * filled with numbers that ConvertorHelper converts into the units in windTempUnits.
 */
package es.zenritec.core.presentation.adapter.legend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.ItemLegendDataBinding
import es.zenritec.core.databinding.ItemLegendTitleListBinding
import es.zenritec.core.databinding.ItemPollenLegendDataBinding
import es.zenritec.core.databinding.ItemSkiLegendDataBinding
import es.zenritec.coretemp.domain.helper.ConvertorHelper
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.model.display.common.LegendTypeModel

/**
 * The first pair in elements gives the title and subtitle, the rest each row's name and value
 * text; windTempUnits holds the wind measure in first and the temperature measure in second.
 */
class LegendAdapter(
    private val legendTypeModel: LegendTypeModel,
    private val elements: List<Pair<Int, Int>>,
    private val windTempUnits: Pair<String, String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every element is one row, title included, so an empty list shows nothing and a one-element
     * list shows only the title.
     */
    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The element and the title check use the holder's absolute position, while the ski and
        // pollen background choices below read the position argument.
        val element = elements[holder.absoluteAdapterPosition]
        // Row 0 must be a TitleLegendHolder, which onCreateViewHolder provides for view type 0.
        if (holder.absoluteAdapterPosition == 0) {
            val titleHolder = holder as TitleLegendHolder
            with(titleHolder.binding) {
                this.titleLegendTextview.let {
                    it.text = it.context.getString(element.first)
                }
                this.valueLegendTextview.let {
                    val subtitle = it.context.getString(element.second)
                    it.text = subtitle
                    // A subtitle resource with empty text hides the value view instead of leaving
                    // a blank line.
                    if (subtitle.isEmpty()) hide(it)
                }
            }
        } else {
            // Each branch's cast must match the holder class onCreateViewHolder built for the same
            // legendTypeModel, or a ClassCastException is thrown at bind time.
            when (legendTypeModel) {
                LegendTypeModel.SKI -> {
                    val dataHolder = holder as DataSkiLegendHolder
                    with(dataHolder.binding) {
                        this.nameLegendTextview.text = this.nameLegendTextview.context.getString(element.first)
                        // Background drawable per ski legend row
                        val colorResId = when (position) {
                            1 -> 2131231646
                            2 -> 2131231645
                            else -> null
                        }
                        // Only rows 1 and 2 get a background resource; for later rows colorResId
                        // is null and the layout's own background stays.
                        colorResId?.let {
                            this.colorLegendView.setBackgroundResource(it)
                        }
                    }
                }

                LegendTypeModel.WATER_TEMP -> {
                    val dataHolder = holder as WaterTempDataLegendHolder
                    val holderPosition = dataHolder.absoluteAdapterPosition
                    with(dataHolder.binding) {
                        this.nameLegendTextview.let {
                            it.text = it.context.getString(element.first)
                        }
                        // Row 1 shows the range 25 to 30 and every other row 10 to 15, so row 2
                        // gets the pair (10, 15); each end is converted on its own.
                        val showRange = Pair(
                            first = if (holderPosition == 1) 25 else 10,
                            second = if (holderPosition == 1) 30 else 15
                        )
                        this.valueLegendTextview.let {
                            val waterTemptText = it.context.getString(element.second)
                            val t1 = ConvertorHelper.convertTemperature(
                                temp = showRange.first,
                                measure = windTempUnits.second
                            )
                            val t2 = ConvertorHelper.convertTemperature(
                                temp = showRange.second,
                                measure = windTempUnits.second
                            )
                            // This third conversion repeats the lower bound only to take its unit
                            // label from second, which becomes the third format argument after the
                            // two converted numbers.
                            val units = ConvertorHelper.convertTemperature(
                                temp = showRange.first,
                                measure = windTempUnits.second
                            )
                            // The format string must take its arguments in this order; a
                            // placeholder with no matching argument throws
                            // MissingFormatArgumentException.
                            it.text = String.format(
                                waterTemptText,
                                t1.first,
                                t2.first,
                                units.second
                            )
                        }
                    }
                }

                LegendTypeModel.WIND,
                LegendTypeModel.WIND_GUST -> {
                    val dataHolder = holder as WindDataLegendHolder
                    val windHolderPosition = dataHolder.absoluteAdapterPosition
                    with(dataHolder.binding) {
                        this.nameLegendTextview.let { it.text = it.context.getString(element.first) }
                        // getWindLegendValue receives the row position itself, so the order of
                        // elements must line up with the values it returns for positions 1 onward.
                        val wind = ConvertorHelper.getWindLegendValue(
                            value = windHolderPosition,
                            measure = windTempUnits.first
                        )
                        this.valueLegendTextview.let {
                            val stringId = it.context.getString(element.second)
                            // Rows 1 and 6 are formatted with only the from value and units, other
                            // rows with from, to and units, so their format strings need matching
                            // placeholders.
                            it.text = if (windHolderPosition == 1 || windHolderPosition == 6) {
                                String.format(stringId, wind.from, wind.units)
                            } else {
                                String.format(stringId, wind.from, wind.to, wind.units)
                            }
                        }
                    }
                }

                LegendTypeModel.POLLEN -> {
                    val dataHolder = holder as DataPollenLegendHolder
                    with(dataHolder.binding) {
                        this.nameLegendTextview.let { it.text = it.context.getString(element.first) }
                        this.valueLegendTextview.let {
                            it.text = it.context.getString(element.second)
                            // Background drawable per pollen level
                            val backgroundResId = when (position) {
                                1 -> 2131231609
                                2 -> 2131231607
                                3 -> 2131231608
                                0 -> null
                                else -> 2131231606
                            }
                            // Rows 1 to 3 each get their own drawable and row 4 onward share one;
                            // the 0 case is not reached here because row 0 is always bound as the
                            // title.
                            backgroundResId?.let { res ->
                                it.background = ContextCompat.getDrawable(it.context, res)
                            }
                        }
                    }
                }

                else -> {
                    // Any other legend type uses the plain holder, with both texts taken directly
                    // from the two resource ids.
                    val dataHolder = holder as DataLegendHolder
                    with(dataHolder.binding) {
                        this.nameLegendTextview.let { it.text = it.context.getString(element.first) }
                        this.valueLegendTextview.let { it.text = it.context.getString(element.second) }
                    }
                }
            }

        }
    }

    /**
     * View type 0 always yields the title holder; otherwise legendTypeModel alone decides layout
     * and holder, so a new legend type needs matching branches here and in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<ItemLegendTitleListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_legend_title_list,
                parent,
                false
            )
            TitleLegendHolder(binding)
        } else {
            when (legendTypeModel) {
                LegendTypeModel.SKI -> {
                    val binding = DataBindingUtil.inflate<ItemSkiLegendDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_ski_legend_data,
                        parent,
                        false
                    )
                    DataSkiLegendHolder(binding)
                }

                LegendTypeModel.POLLEN -> {
                    val binding = DataBindingUtil.inflate<ItemPollenLegendDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_pollen_legend_data,
                        parent,
                        false
                    )
                    DataPollenLegendHolder(binding)
                }

                LegendTypeModel.WIND,
                LegendTypeModel.WIND_GUST -> {
                    // Wind, water-temperature and default rows inflate the same layout but get
                    // different holder classes, which the bind-time casts depend on.
                    val binding = DataBindingUtil.inflate<ItemLegendDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_legend_data,
                        parent,
                        false
                    )
                    WindDataLegendHolder(binding)
                }

                LegendTypeModel.WATER_TEMP -> {
                    val binding = DataBindingUtil.inflate<ItemLegendDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_legend_data,
                        parent,
                        false
                    )
                    WaterTempDataLegendHolder(binding)
                }

                else -> {
                    val binding = DataBindingUtil.inflate<ItemLegendDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_legend_data,
                        parent,
                        false
                    )
                    DataLegendHolder(binding)
                }
            }
        }
    }

    /**
     * Only position 0 is the title type 0; every other position is 1, and the finer choice of
     * layout comes from legendTypeModel.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }


}
