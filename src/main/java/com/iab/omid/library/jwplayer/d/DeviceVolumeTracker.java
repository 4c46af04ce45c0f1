/*
 * Singleton that receives volume samples through a(float), stores the latest value and pushes it
 * as setDeviceVolume to each session's web view through WebViewBridge. As a StateListener it calls
 * a() on i.a_2 and then b() when exposed or c() otherwise. getInstance builds the instance, with a
 * fresh VolumeFlags and VolumeSnapshot, on first call.
 */
package com.iab.omid.library.jwplayer.d;

import com.iab.omid.library.jwplayer.a.p;
import com.iab.omid.library.jwplayer.c.VolumeFlags;
import com.iab.omid.library.jwplayer.c.VolumeObserver;
import com.iab.omid.library.jwplayer.c.VolumeSnapshot;

import java.util.Collection;
import java.util.Collections;

/**
 * Receives device volume changes and forwards them to the web view of each
 * active session.
 */
public final class DeviceVolumeTracker implements com.iab.omid.library.jwplayer.c.c, AppStateMonitor.StateListener {

    private static DeviceVolumeTracker instance;
    private final VolumeFlags volumeFlags;
    private final VolumeSnapshot volumeSnapshot;
    private c listener;
    public VolumeObserver volumeObserver;
    public float volume = 0.0f;

    private DeviceVolumeTracker(VolumeFlags volumeFlags, VolumeSnapshot volumeSnapshot) {
        this.volumeFlags = volumeFlags;
        this.volumeSnapshot = volumeSnapshot;
    }

    public static DeviceVolumeTracker getInstance() {
        if (instance == null) {
            VolumeSnapshot volumeSnapshot = new VolumeSnapshot();
            VolumeFlags volumeFlags = new VolumeFlags();
            instance = new DeviceVolumeTracker(volumeFlags, volumeSnapshot);
        }
        return instance;
    }

    @Override
    public void onStateChanged(boolean exposed) {
        if (exposed) {
            com.iab.omid.library.jwplayer.i.a_2.a();
            com.iab.omid.library.jwplayer.i.a_2.b();
        } else {
            com.iab.omid.library.jwplayer.i.a_2.a();
            com.iab.omid.library.jwplayer.i.a_2.c();
        }
    }

    @Override
    public void a(float volume) {
        this.volume = volume;
        // The listener from c.a() is fetched on the first delivery and cached; its b collection
        // supplies the sessions.
        if (listener == null) {
            listener = c.a();
        }
        final Collection<p> sessions =
                Collections.unmodifiableCollection(listener.b);
        for (p session : sessions) {
            com.iab.omid.library.jwplayer.g.a_2 publisher = session.d;
            // publisher.b.get() may give null, in which case callBridge injects nothing;
            // publisher.a follows the volume as the last bridge argument.
            WebViewBridge.getInstance().callBridge(publisher.b.get(), "setDeviceVolume", volume, publisher.a);
        }
    }
}
