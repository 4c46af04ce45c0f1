/*
 * Extends MapsFragment to inflate its layout, bind its view fields and offer a builder, using the
 * AndroidAnnotations view-change notifier. onCreate swaps in this fragment's notifier while
 * initHelpers creates the PreferencesHelper and registers the fragment. As a result, the
 * notification sent from onViewCreated reaches onViewChanged, which looks up the four views and
 * then calls scheduleInAppEvent. View references are cleared in onDestroyView, and showMaps is
 * moved onto the UI thread.
 */
package es.zenritec.maps;

import android.os.Bundle;
import android.view.View;

import es.zenritec.maps.model.MapContainer;
import es.zenritec.util.PreferencesHelper;
import es.zenritec.weatherapp.R;

import java.util.List;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapsFragmentViews extends es.zenritec.maps.MapsFragment implements HasViews, OnViewChangedListener {

    private View rootView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must surround initHelpers so that registerOnViewChangedListener attaches to
        // this fragment's notifier; the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initHelpers(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = rootView_;
        // Before onCreateView or after onDestroyView there is no root, so lookups return null.
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // A view from the base class is used if there is one; otherwise fragment_maps is inflated
        // without attaching it to the container.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_maps, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView_ = null;
        // Clearing these fields keeps them from pointing at a destroyed view hierarchy until
        // onViewChanged assigns them again.
        recyclerView = null;
        croutonLayout = null;
        errorLayout = null;
        loadingLayout = null;
    }

    private void initHelpers(Bundle savedInstanceState) {
        prefsHelper = new PreferencesHelper(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static es.zenritec.maps.MapsFragmentViews.FragmentBuilder_ builder() {
        return new es.zenritec.maps.MapsFragmentViews.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recyclerView = hasViews.internalFindViewById(R.id.rv_maps);
        croutonLayout = hasViews.internalFindViewById(R.id.croutonPlace);
        errorLayout = hasViews.internalFindViewById(R.id.ll_error);
        loadingLayout = hasViews.internalFindViewById(R.id.loading);
        // This is called after all four fields are assigned, because loading may reach showMaps,
        // which uses loadingLayout and recyclerView.
        scheduleInAppEvent();
    }

    // runs the list setup on the UI thread
    @Override
    protected void showMaps(final List<MapContainer> maps) {
        // The task callback can call showMaps from any thread; the base method's view work is
        // handed to the UI thread here.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                MapsFragmentViews.super.showMaps(maps);
            }
        }, 0L);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<es.zenritec.maps.MapsFragmentViews.FragmentBuilder_, es.zenritec.maps.MapsFragment> {

        @Override
        public es.zenritec.maps.MapsFragment build() {
            // Returns a MapsFragmentViews typed as MapsFragment, carrying the arguments collected
            // by the builder.
            es.zenritec.maps.MapsFragmentViews fragment_ = new es.zenritec.maps.MapsFragmentViews();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
