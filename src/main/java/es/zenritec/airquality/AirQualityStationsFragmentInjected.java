/*
 * Binds the base fragment to its layout and arguments. In onCreate it reads the "urlized" argument
 * into region, enables the options menu and registers itself for view-change notification. After
 * onViewCreated the notifier calls onViewChanged, which looks up the view fields by id and then
 * starts the base class's scheduleInAppEvent. onDestroyView nulls those fields again so the base
 * class's pending callback can tell there is no view. The nested builder creates instances with
 * the region stored as the "urlized" argument.
 */
package es.zenritec.airquality;

import es.zenritec.util.PreferencesHelper;
import es.zenritec.weatherapp.R;

public final class AirQualityStationsFragmentInjected
    extends AirQualityStationsFragmentBase
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  private final org.androidannotations.api.view.OnViewChangedNotifier androidAnnotationsBus_ = new org.androidannotations.api.view.OnViewChangedNotifier();
  private android.view.View rootView_;

  @Override
  public void onCreate(android.os.Bundle savedInstanceState) {
    // Swaps in this fragment's notifier while setup runs so that the static
    // registerOnViewChangedListener call attaches to androidAnnotationsBus_, then restores the
    // previous notifier.
    org.androidannotations.api.view.OnViewChangedNotifier previousValue_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(androidAnnotationsBus_);
    setup(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousValue_);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends android.view.View> T internalFindViewById(int id) {
    // rootView_ is null before onCreateView and after onDestroyView, so lookups then return null.
    if (rootView_ == null) {
      return null;
    }
    return (T) rootView_.findViewById(id);
  }

  @Override
  public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
    // Uses the base class's view if it returns one; otherwise inflates the stations layout without
    // attaching it, since the fragment manager adds it to container.
    rootView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView_ == null) {
      rootView_ = inflater.inflate(R.layout.fragment_air_quality_stations, container, false);
    }
    return rootView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulling these lets the base class's request callback detect that the view is gone and return
    // early.
    rootView_ = null;
    adViewContainer = null;
    croutonPlace = null;
    rv_AirQualityStations = null;
    loading = null;
    ll_error = null;
  }

  private void setup(android.os.Bundle savedInstanceState) {
    helper = new PreferencesHelper(getActivity());
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    injectFragmentArguments_();
    setHasOptionsMenu(true);
  }

  @Override
  public void onViewCreated(android.view.View view_, android.os.Bundle savedInstanceState) {
    super.onViewCreated(view_, savedInstanceState);
    // Fires onViewChanged once the view exists, so field lookup happens only after rootView_ is
    // set.
    androidAnnotationsBus_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  public static AirQualityStationsFragmentInjected.AirQualityStationsFragmentBuilder builder() {
    return new AirQualityStationsFragmentInjected.AirQualityStationsFragmentBuilder();
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
    adViewContainer = (android.widget.LinearLayout) hasViews.internalFindViewById(R.id.adViewContainer);
    croutonPlace = (android.widget.RelativeLayout) hasViews.internalFindViewById(R.id.croutonPlace);
    rv_AirQualityStations = (androidx.recyclerview.widget.RecyclerView) hasViews.internalFindViewById(R.id.rv_AirQualityStations);
    loading = (android.widget.LinearLayout) hasViews.internalFindViewById(R.id.loading);
    ll_error = (android.widget.LinearLayout) hasViews.internalFindViewById(R.id.ll_error);
    // Runs last because scheduleInAppEvent may load stations, which needs loading and
    // rv_AirQualityStations already bound.
    scheduleInAppEvent();
  }

  private void injectFragmentArguments_() {
    android.os.Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey("urlized")) {
        // Without an "urlized" argument, region stays null.
        region = args.getString("urlized");
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater menuInflater) {
      airQualityInfoItem = menu.findItem(R.id.air_quality_info);
    super.onCreateOptionsMenu(menu, menuInflater);
  }

  @Override
  public boolean onOptionsItemSelected(android.view.MenuItem item) {
    int id_ = item.getItemId();
    // Only the info item is handled here; every other item goes to the superclass.
    if (id_ == R.id.air_quality_info) {
      openInfoScreen();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public static class AirQualityStationsFragmentBuilder
      extends org.androidannotations.api.builder.FragmentBuilder<AirQualityStationsFragmentBuilder, AirQualityStationsFragmentBase> {

    @Override
    public AirQualityStationsFragmentBase build() {
      // Always builds the injected subclass, returned as the base type, carrying the builder's
      // arguments.
      AirQualityStationsFragmentInjected fragment_ = new AirQualityStationsFragmentInjected();
      fragment_.setArguments(args);
      return fragment_;
    }

    public AirQualityStationsFragmentBuilder withUrlized(String urlized) {
      // Uses the same key that injectFragmentArguments_ reads back into region.
      args.putString("urlized", urlized);
      return this;
    }
  }
}
