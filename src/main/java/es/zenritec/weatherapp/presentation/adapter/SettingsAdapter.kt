/*
 * Renders the settings list in a RecyclerView and chooses one of four row layouts for each item.
 * getItemViewType picks a type from the item's title, onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder fills the holder according to its class. Row clicks
 * and unit choices leave the adapter through the three constructor callbacks. The only state the
 * adapter keeps is dataList, and every assignment to it is passed to autoNotify as an old and new
 * list.
 */
package es.zenritec.weatherapp.presentation.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.BoxBrandLayoutBinding
import es.zenritec.core.databinding.ItemSettingsCtaBinding
import es.zenritec.core.databinding.ItemSettingsTitleBinding
import es.zenritec.core.presentation.adapter.holder.BrandBoxHolder
import es.zenritec.core.presentation.extensions.getThemeColor
import es.zenritec.core.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.show
import es.zenritec.core.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.core.presentation.model.SettingsConfigElement
import es.zenritec.core.presentation.model.SettingsConfigStruct
import es.zenritec.core.presentation.model.SettingsDisplayModel
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.databinding.ItemSettingsUnitsBinding
import es.zenritec.weatherapp.presentation.adapter.holder.SettingsCtaHolder
import es.zenritec.weatherapp.presentation.adapter.holder.SettingsTitleHolder
import es.zenritec.weatherapp.presentation.adapter.holder.SettingsUnitsHolder
import kotlin.properties.Delegates

/**
 * The callbacks are called from bound rows: onCtaClick receives the clicked row's config element,
 * and the two unit callbacks are passed on to SettingsUnitsHolder.bind.
 */
class SettingsAdapter(
    private val onCtaClick: (item: SettingsConfigElement) -> Unit,
    private val onUnitSelected: (item: MeasurementUnit?) -> Unit,
    private val onItemSelected: (items: List<MeasurementUnitItemDisplayModel>) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_CTA = 2
        private const val TYPE_UNIT = 1
        private const val TYPE_BRAND = 3
    }

    // Items are treated as unchanged when their hash codes match
    var dataList: List<SettingsDisplayModel> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { o, n -> o.hashCode() == n.hashCode() }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * A row without a title is a CTA row. For a row with a title, an enabled title takes priority
     * and gives the brand box. A UnitsMetrics title with at least one wind value gives the units
     * row. Any other title gives a plain title row, and that includes UnitsMetrics with empty
     * windValues.
     */
    override fun getItemViewType(position: Int): Int =
        dataList[position].title?.let {
            when {
                it.enabled -> TYPE_BRAND
                it is SettingsConfigStruct.UnitsMetrics && it.windValues.isNotEmpty() -> TYPE_UNIT
                else -> TYPE_TITLE
            }
        } ?: TYPE_CTA

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = dataList[holder.absoluteAdapterPosition]
        when (holder) {
            is SettingsTitleHolder -> holder.apply {
                item.title?.apply {
                    binding.titleView.text = binding.titleView.context.getString(titleRes)
                }
                binding.executePendingBindings()
            }

            is SettingsUnitsHolder -> holder.bind(
                item,
                onUnitSelected = onUnitSelected,
                onItemSelected = onItemSelected,
            )

            is SettingsCtaHolder -> holder.apply {
                item.value?.apply {
                    // The notification badge is hidden first and shown only for a positive
                    // counter, so a recycled view never keeps a badge from an earlier item. For
                    // example, a counter of 3 shows "3", while 0 or null leaves the badge hidden.
                    if (this is SettingsConfigElement.Notifications) {
                        binding.settingsNotificationsContainer.hide()
                        counter?.let {
                            if (it > 0) {
                                binding.settingsNotificationsContainer.show()
                                binding.descriptionView.text = it.toString()
                            }
                        }
                    } else {
                        binding.settingsNotificationsContainer.hide()
                    }

                    binding.config = this
                    // A row with an iconRes shows that drawable tinted with the theme's
                    // colorIconActive, and a row without one hides the icon view entirely.
                    binding.settingsCtaIcon.apply {
                        iconRes?.let {
                            show()
                            background = ContextCompat.getDrawable(context, it)
                            backgroundTintList = ColorStateList.valueOf(
                                context.getThemeColor(
                                    R.attr.colorIconActive,
                                ),
                            )
                        } ?: hide()
                    }
                    // The listener captures this config element, so a click reports the element
                    // that was bound when the listener was set.
                    binding.rootLayout.setOnClickListener {
                        onCtaClick.invoke(this)
                    }
                }
                binding.executePendingBindings()
            }

            is BrandBoxHolder -> holder.apply {
                // Brand text is set only when the title is a Brand with a non-null displayModel.
                // The subtitle becomes the localized version label, a space and appVersion, and
                // the title becomes the app name, ©, and the year.
                item.title?.let {
                    val brandInfo = it as? SettingsConfigStruct.Brand
                    brandInfo?.displayModel?.let { displayModel ->
                        binding.subtitleText.text =
                            binding.subtitleText.context.getString(R.string.settings_version)
                                .plus(" ")
                                .plus(displayModel.appVersion)
                        binding.titleText.text = "${displayModel.appName} © ${displayModel.year}"
                    }
                }
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Each layout is inflated with attachToRoot false, because RecyclerView attaches item views
     * itself. TYPE_CTA and any other unmatched type fall through to the else branch and get a CTA
     * row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when (viewType) {
        TYPE_TITLE -> SettingsTitleHolder(
            DataBindingUtil.inflate<ItemSettingsTitleBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_settings_title,
                parent,
                false,
            ),
        )

        TYPE_UNIT -> SettingsUnitsHolder(
            DataBindingUtil.inflate<ItemSettingsUnitsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_settings_units,
                parent,
                false,
            ),
        )

        TYPE_BRAND -> BrandBoxHolder(
            DataBindingUtil.inflate<BoxBrandLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.box_brand_layout,
                parent,
                false,
            ),
        )

        else -> SettingsCtaHolder(
            DataBindingUtil.inflate<ItemSettingsCtaBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_settings_cta,
                parent,
                false,
            ),
        )
    }
}
