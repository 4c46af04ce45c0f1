/*
 * Declares the state of a row of up to three points of interest. It holds three PoiDisplayModel
 * variables, a divider and three included location cell bindings. The subclass fills each cell
 * from the matching model and shows or hides the cell depending on whether that model is present.
 */
package es.zenritec.compare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.model.display.common.PoiDisplayModel;

public abstract class ItemLocationWeatherPoiBinding extends ViewDataBinding {
	/**
	 * Read at rebind time. In the subclass, a null model hides the matching cell and leaves its
	 * title and value null.
	 */
	public PoiDisplayModel firstPoi;
	public PoiDisplayModel secondPoi;
	public PoiDisplayModel thirdPoi;
	public final android.view.View divider;
	public final es.zenritec.compare.databinding.ItemLocationCellBinding firstCell;
	public final es.zenritec.compare.databinding.ItemLocationCellBinding secondCell;
	public final es.zenritec.compare.databinding.ItemLocationCellBinding thirdCell;

	public ItemLocationWeatherPoiBinding(Object _bindingComponent, View _root
		, android.view.View divider
		, es.zenritec.compare.databinding.ItemLocationCellBinding firstCell
		, es.zenritec.compare.databinding.ItemLocationCellBinding secondCell
		, es.zenritec.compare.databinding.ItemLocationCellBinding thirdCell
	) {
		// The 3 is the number of local fields this binding observes. The subclass's onFieldChange
		// handles local field ids 0, 1 and 2.
		super(_bindingComponent, _root, 3);
		this.divider = divider;
		this.firstCell = firstCell;
		this.secondCell = secondCell;
		this.thirdCell = thirdCell;
	}
	public abstract void setFirstPoi(PoiDisplayModel firstPoi);
	public abstract void setSecondPoi(PoiDisplayModel secondPoi);
	public abstract void setThirdPoi(PoiDisplayModel thirdPoi);
}
