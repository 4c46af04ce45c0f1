/*
 * Declares the typed view holder for a weather row with three precipitation cells, three wind
 * cells, a summary text, a separator and the constraint containers around them. Each view field is
 * final and is filled once by the constructor from views the subclass has already located. The
 * three DayOrHourDisplayModel fields are the binding variables and are changed through the
 * abstract setters, which let the subclass mark them dirty and schedule a rebind. The 6 passed to
 * ViewDataBinding is the count of observed local fields, which the subclass handles as ids 0 to 5
 * in onFieldChange.
 */
package es.zenritec.compare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import es.zenritec.compare.presentation.model.DayOrHourDisplayModel;

public abstract class ItemPrecipitationWeatherPoiBinding extends ViewDataBinding {

    public final ConstraintLayout layoutMain;

    public final ConstraintLayout layoutPrecipitationOne;

    public final ItemPrecipitationCellBinding precipitationCellOne;

    public final ConstraintLayout layoutWindOne;

    public final ItemWindCellBinding windCellOne;

    public final ConstraintLayout layoutTwo;

    public final ConstraintLayout layoutThree;

    public final ConstraintLayout layoutFour;

    public final ItemPrecipitationCellBinding precipitationCellTwo;

    public final ConstraintLayout layoutFive;

    public final ItemWindCellBinding windCellTwo;

    public final ConstraintLayout layoutSix;

    public final ItemPrecipitationCellBinding precipitationCellThree;

    public final ConstraintLayout layoutSeven;

    public final TextView summaryText;

    public final ItemWindCellBinding windCellThree;

    public final ConstraintLayout layoutEight;

    public final View separatorView;

    /**
     * Binding variables read during executeBindings. Assigning one directly skips its dirty bit,
     * so the views only pick it up when something else forces that section to rebind.
     */
    public DayOrHourDisplayModel mSecondaryModel;

    public DayOrHourDisplayModel mTertiaryModel;

    public DayOrHourDisplayModel mPrimaryModel;

    /**
     * Only stores the views it is given. The subclass constructor decides which layout slot
     * reaches which parameter.
     */
    public ItemPrecipitationWeatherPoiBinding(Object _bindingComponent, View _root,
                                              ConstraintLayout layoutMain, ConstraintLayout layoutPrecipitationOne,
                                              ItemPrecipitationCellBinding precipitationCellOne, ConstraintLayout layoutWindOne,
                                              ItemWindCellBinding windCellOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
                                              ConstraintLayout layoutFour, ItemPrecipitationCellBinding precipitationCellTwo,
                                              ConstraintLayout layoutFive, ItemWindCellBinding windCellTwo, ConstraintLayout layoutSix,
                                              ItemPrecipitationCellBinding precipitationCellThree, ConstraintLayout layoutSeven,
                                              TextView summaryText, ItemWindCellBinding windCellThree, ConstraintLayout layoutEight,
                                              View separatorView) {
        super(_bindingComponent, _root, 6);
        this.layoutMain = layoutMain;
        this.layoutPrecipitationOne = layoutPrecipitationOne;
        this.precipitationCellOne = precipitationCellOne;
        this.layoutWindOne = layoutWindOne;
        this.windCellOne = windCellOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.precipitationCellTwo = precipitationCellTwo;
        this.layoutFive = layoutFive;
        this.windCellTwo = windCellTwo;
        this.layoutSix = layoutSix;
        this.precipitationCellThree = precipitationCellThree;
        this.layoutSeven = layoutSeven;
        this.summaryText = summaryText;
        this.windCellThree = windCellThree;
        this.layoutEight = layoutEight;
        this.separatorView = separatorView;
    }

    /**
     * In the subclass this model drives precipitationCellOne and windCellOne.
     */
    public abstract void setSecondaryModel(DayOrHourDisplayModel secondaryModel);

    /**
     * In the subclass this model drives the second precipitation and wind cells, and sets them to
     * GONE when it is null.
     */
    public abstract void setTertiaryModel(DayOrHourDisplayModel tertiaryModel);

    /**
     * In the subclass this model drives the third precipitation and wind cells and summaryText.
     */
    public abstract void setPrimaryModel(DayOrHourDisplayModel primaryModel);
}
