/*
 * Binds an error holder layout around an existing view. bind checks three children by id, keeps
 * the first as errorIcon and the second, a TextView, as errorText, and returns a binding whose
 * root is the given view.
 */
package es.zenritec.coretemp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorLayoutHolderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View errorIcon;
    public final TextView errorText;
    public final ConstraintLayout container;

    public ErrorLayoutHolderBinding(ConstraintLayout constraintLayout, View view, TextView textView, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.errorIcon = view;
        this.errorText = textView;
        this.container = constraintLayout2;
    }

    public static ErrorLayoutHolderBinding bind(View view) {
        // i is set before each lookup, so the exception names the first id that was not found.
        int i = 2131427616;
        View findChildViewById = ViewBindings.findChildViewById(view, 2131427616);
        if (findChildViewById != null) {
            i = 2131427865;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131427865);
            if (textView != null) {
                i = 2131427872;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131427872);
                if (textView2 != null) {
                    // The same view is passed as root and container, so rootView and container are
                    // one object, and the view must be a ConstraintLayout for this cast to
                    // succeed.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new ErrorLayoutHolderBinding(constraintLayout, findChildViewById, textView, constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
