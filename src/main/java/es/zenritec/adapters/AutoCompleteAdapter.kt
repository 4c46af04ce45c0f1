package es.zenritec.adapters

import android.content.Context
import android.widget.ArrayAdapter
import es.zenritec.model.container.AutoCompleteItemContainer

/** The location suggestions of the survey's location field, one row per item. */
class AutoCompleteAdapter(context: Context, items: List<AutoCompleteItemContainer>) :
    ArrayAdapter<AutoCompleteItemContainer>(context, android.R.layout.simple_dropdown_item_1line, items)
