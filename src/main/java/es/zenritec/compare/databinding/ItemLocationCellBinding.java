/*
 * Declares the typed view handles and the two String variables, title and value, of a location
 * cell layout. The subclass supplies the setters, which store these variables and schedule a
 * rebind that writes them into the two text views.
 */
package es.zenritec.compare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLocationCellBinding extends ViewDataBinding {
	/**
	 * Holds the last string passed to setTitle. It is read at rebind time to fill titleView.
	 */
	public java.lang.String title;
	/**
	 * Holds the last string passed to setValue. It is read at rebind time to fill valueView.
	 */
	public java.lang.String value;
	public final android.view.View background;
	public final android.widget.ImageView icon;
	public final com.google.android.material.textview.MaterialTextView titleView;
	public final com.google.android.material.textview.MaterialTextView valueView;

	public ItemLocationCellBinding(Object _bindingComponent, View _root
		, android.view.View background
		, android.widget.ImageView icon
		, com.google.android.material.textview.MaterialTextView titleView
		, com.google.android.material.textview.MaterialTextView valueView
	) {
		// The 0 means this binding observes no local fields.
		super(_bindingComponent, _root, 0);
		this.background = background;
		this.icon = icon;
		this.titleView = titleView;
		this.valueView = valueView;
	}
	public abstract void setTitle(java.lang.String title);
	public abstract void setValue(java.lang.String value);
}
