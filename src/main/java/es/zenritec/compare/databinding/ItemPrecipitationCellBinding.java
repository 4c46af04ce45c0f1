/*
 * Declares the handles of a precipitation cell (background, Lottie animation icon and two text
 * views) and three variables: two strings and an icon model. The subclass binds the strings into
 * the text views and the model's alt text into the icon's content description.
 */
package es.zenritec.compare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPrecipitationCellBinding extends ViewDataBinding {
	public final android.view.View background;
	public final com.airbnb.lottie.LottieAnimationView iconView;
	public java.lang.String firstText;
	public final android.widget.TextView firstTextView;
	public java.lang.String secondText;
	public final android.widget.TextView secondTextView;
	/**
	 * In the subclass, only its altText field is read, as the icon's content description.
	 */
	public es.zenritec.core.presentation.model.customview.IconDisplayModel iconModel;

	public ItemPrecipitationCellBinding(Object _bindingComponent, View _root
		, android.view.View background
		, com.airbnb.lottie.LottieAnimationView iconView
		, android.widget.TextView firstTextView
		, android.widget.TextView secondTextView
	) {
		// The 0 means this binding observes no local fields.
		super(_bindingComponent, _root, 0);
		this.background = background;
		this.iconView = iconView;
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
	}
	public abstract void setFirstText(java.lang.String firstText);
	public abstract void setSecondText(java.lang.String secondText);
	public abstract void setIconModel(es.zenritec.core.presentation.model.customview.IconDisplayModel iconModel);
}
