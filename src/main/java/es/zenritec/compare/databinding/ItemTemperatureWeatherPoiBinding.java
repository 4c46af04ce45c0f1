/*
 * Declares the typed view holder for a weather row with three temperature cells, a summary text, a
 * separator and four constraint containers. The constructor fills the view fields once from views
 * located elsewhere. The three DayOrHourDisplayModel variables are meant to change through the
 * abstract setters, where an implementation can mark them dirty and rebind. The 3 passed to
 * ViewDataBinding is the number of observed local fields an implementation handles in
 * onFieldChange.
 */
package es.zenritec.compare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import es.zenritec.compare.presentation.model.DayOrHourDisplayModel;

public abstract class ItemTemperatureWeatherPoiBinding extends ViewDataBinding {

    public final ItemTemperatureCellBinding firstTemperatureCell;

    public final ItemTemperatureCellBinding secondTemperatureCell;

    public final ConstraintLayout layoutOne;

    public final ConstraintLayout layoutTwo;

    public final ItemTemperatureCellBinding thirdTemperatureCell;

    public final ConstraintLayout layoutThree;

    public final ConstraintLayout layoutFour;

    public final TextView summaryText;

    public final View separatorView;

    /**
     * Binding variables. Assigning them directly rather than through the setters bypasses whatever
     * change tracking an implementation puts in those setters.
     */
    public DayOrHourDisplayModel mSecondaryModel;

    public DayOrHourDisplayModel mTertiaryModel;

    public DayOrHourDisplayModel mPrimaryModel;

    /**
     * Stores the child cell bindings and views it is handed; it creates and inflates none of them
     * itself.
     */
    public ItemTemperatureWeatherPoiBinding(Object _bindingComponent, View _root,
                                            ItemTemperatureCellBinding firstTemperatureCell,
                                            ItemTemperatureCellBinding secondTemperatureCell, ConstraintLayout layoutOne,
                                            ConstraintLayout layoutTwo, ItemTemperatureCellBinding thirdTemperatureCell,
                                            ConstraintLayout layoutThree, ConstraintLayout layoutFour, TextView summaryText,
                                            View separatorView) {
        super(_bindingComponent, _root, 3);
        this.firstTemperatureCell = firstTemperatureCell;
        this.secondTemperatureCell = secondTemperatureCell;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.thirdTemperatureCell = thirdTemperatureCell;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.summaryText = summaryText;
        this.separatorView = separatorView;
    }

    public abstract void setSecondaryModel(DayOrHourDisplayModel secondaryModel);

    public abstract void setTertiaryModel(DayOrHourDisplayModel tertiaryModel);

    public abstract void setPrimaryModel(DayOrHourDisplayModel primaryModel);
}
