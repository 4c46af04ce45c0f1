/*
 * Shows a bottom sheet of sort options whose SortInfo comes from a JSON string argument decoded
 * with Gson. When views are bound, the close button dismisses the sheet, and each emission of
 * viewModel.sortOptions is pushed into a SortOptionsAdapter that is created once and then reused.
 * The loading indicator follows the same sortOptions stream.
 */
package es.zenritec.core.presentation.view.customview

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import adapter.SortOptionsAdapter
import base.BaseBottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import coredatabinding.CustomSortStationsMenuDialogBinding
import es.zenritec.weatherapp.R
import extensions.needsAdapter
import extensions.observe
import extensions.observeLoading
import sortmodel.SortInfo
import viewmodel.CustomSortViewModel
import viewutils.toLoadingState

class CustomSortBottomSheetDialog : BaseBottomSheetDialog<CustomSortViewModel, CustomSortStationsMenuDialogBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Returns null when arguments are absent, the "sortInfo" key is missing or the JSON is
     * malformed. A parse error is recorded in Crashlytics instead of being thrown.
     */
    override fun getSortInfo(): SortInfo? = arguments?.getString("sortInfo")?.let { json ->
        try {
            Gson().fromJson(json, SortInfo::class.java)
        } catch (e: JsonSyntaxException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    override fun bindViews() {
        dataBinding!!.closeButton.setOnClickListener { dismiss() }
        observeSortOptions(viewLifecycleOwner)
    }

    private fun observeSortOptions(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.observe(viewModel.sortOptions) { model ->
            dataBinding!!.sortOptionsList.apply {
                // A new adapter is attached only when needsAdapter() says so. Later emissions
                // reuse the adapter already on the list.
                if (needsAdapter())
                    adapter = SortOptionsAdapter(SortOptionClickListener(this@CustomSortBottomSheetDialog))

                adapter.let {
                    // The type check skips the update if some other adapter is attached. Otherwise
                    // the list is replaced wholesale and every row is redrawn.
                    if (it is SortOptionsAdapter) {
                        it.items = model
                        it.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun observeLoadingState() {
        viewLifecycleOwner.observeLoading(viewModel.sortOptions.toLoadingState())
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.custom_sort_stations_menu_dialog
}
