/*
 * Declares the single view handle of a no-data cell layout, its background, with no variables and
 * no observed fields.
 */
package es.zenritec.compare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemNoDataCellBinding extends ViewDataBinding {
	public final android.view.View background;

	public ItemNoDataCellBinding(Object _bindingComponent, View _root
		, android.view.View background
	) {
		// The 0 means this binding observes no local fields.
		super(_bindingComponent, _root, 0);
		this.background = background;
	}
}
