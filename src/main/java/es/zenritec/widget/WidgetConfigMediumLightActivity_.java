/*
 * Wires the medium light widget configuration screen. onCreate switches to this activity's
 * notifier, builds the presenter, registers onViewChanged, calls the superclass onCreate and then
 * restores the earlier notifier before setting widget_conf_activity as content. Each
 * setContentView overload notifies, and onViewChanged binds the fields, hooks up the search, save
 * and favourite-row handlers, and then calls setUpViews.
 */
package es.zenritec.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import es.zenritec.presenter.ActivityPresenter;
import es.zenritec.weatherapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WidgetConfigMediumLightActivity_
  extends WidgetConfigMediumLightActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Notifier owned by this activity, with onViewChanged as its listener.
   */
  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
  
  public final void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    // Assigned before super.onCreate so the presenter is available during the superclass onCreate.
    presenter = new ActivityPresenter(this);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The fields are first filled by this call, after super.onCreate has returned.
    setContentView(R.layout.widget_conf_activity);
  }
  
  public final void onViewChanged(HasViews hasViews)
  {
    // These lookups give null for any id the layout lacks. Only the buttons and the list are
    // checked before use.
    contentLayout = ((LinearLayout)hasViews.findViewById(R.id.contenidos));
    transparencyCheckBox = ((CheckBox)hasViews.findViewById(R.id.widgetTransparency));
    favoritesList = ((ListView)hasViews.findViewById(R.id.favList));
    saveButton = ((RelativeLayout)hasViews.findViewById(R.id.save_button));
    noFavoritesLayout = ((LinearLayout)hasViews.findViewById(R.id.no_favorites));
    // Not stored in a field, because only its click handler is needed.
    View searchButton = hasViews.findViewById(R.id.search_button);
    if (searchButton != null) {
      searchButton.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          WidgetConfigMediumLightActivity_.this.onSearchClick();
        }
      });
    }
    if (saveButton != null) {
      saveButton.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          WidgetConfigMediumLightActivity_.this.onSaveClick();
        }
      });
    }
    if (favoritesList != null) {
      favoritesList.setOnItemClickListener(new AdapterView.OnItemClickListener()
      {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
          // Forwards the clicked row's position. The row id is ignored.
          WidgetConfigMediumLightActivity_.this.onFavoriteClick(position);
        }
      });
    }
    // Called once every view field and listener is in place, and again after any later
    // setContentView.
    setUpViews();
  }
  
  public final void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Notifies after super so onViewChanged sees the newly set hierarchy and rebinds every field.
    onViewChangedNotifier.notifyViewChanged(this);
  }
  
  public final void setContentView(View view)
  {
    super.setContentView(view);
    onViewChangedNotifier.notifyViewChanged(this);
  }
  
  public final void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    onViewChangedNotifier.notifyViewChanged(this);
  }
}
