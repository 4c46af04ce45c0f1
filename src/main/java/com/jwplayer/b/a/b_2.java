/*
 * Builds and wires the player's core objects in one static call and returns the f.b.c instance at
 * their centre. It creates a serializer, a resource wrapper around the Context, a time reporter, a
 * video container, two metadata dispatchers and a c_2 player object. It then hands them, with the
 * caller's components, to the returned object's constructor. The caller's lifecycleObservers list
 * is changed: metadataDispatcher and the output are appended, in that order. metadataCueDispatcher
 * is shared, given both to metadataDispatcher and to the output.
 */
package com.jwplayer.b.a;

import android.content.Context;
import android.os.Handler;

import com.jwplayer.api.serialization.t_2;
import com.jwplayer.api.serialization.u_2;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.api.media.captions.CaptionTextConverter;
import com.jwplayer.pub.api.offline.DefaultOfflineDelegate;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.javascript.dispatch.k;
import com.longtailvideo.jwplayer.javascript.dispatch.s_2;
import com.longtailvideo.jwplayer.events.json.h;
import com.longtailvideo.jwplayer.provider.f;
import com.longtailvideo.jwplayer.bridge.d_2;
import com.longtailvideo.jwplayer.bridge.l;
import com.longtailvideo.jwplayer.bridge.p;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;
import com.longtailvideo.jwplayer.player.c_2;

import java.util.ArrayList;

public final class b_2 {
    public static com.longtailvideo.jwplayer.f.b.c a(
            LifecycleEventDispatcher dispatcher,
            Handler uiAccessor,
            Context context,
            JWPlayerView view,
            ExoPlayerSettingImpl exoPlayerSetting,
            h.c components,
            l playerModel,
            com.longtailvideo.jwplayer.d.a.a_2 playerTracker,
            com.longtailvideo.jwplayer.c.c eventHandling,
            com.longtailvideo.jwplayer.d.a.c listenerRegistry,
            boolean showLatestFullscreen,
            ArrayList lifecycleObservers,
            d_2 jsEventDispatcher,
            f referenceHolder,
            k eventPublisher,
            com.longtailvideo.jwplayer.f.c.a_2 serviceHandle,
            DefaultOfflineDelegate offlineDelegate
    ) {
        t_2 itemSerializer = u_2.a();
        com.longtailvideo.jwplayer.o.a.b_2 resources = new com.longtailvideo.jwplayer.o.a.b_2(context);

        // The time reporter takes one s_2 from components.b and one from components.c. It also
        // takes three more fields of components.b that the metadata cue dispatcher and the player
        // object receive as well.
        p mTimeReporter = new p(
                uiAccessor,
                new s_2[]{components.b.l, components.c.l},
                components.b.a,
                components.b.c,
                components.b.o
        );

        // videoContainer must be built before the c_2 player object, which takes it as a
        // constructor argument.
        com.longtailvideo.jwplayer.player.d.b_2 videoContainer = new com.longtailvideo.jwplayer.player.d.b_2(
                context,
                view,
                uiAccessor,
                playerModel
        );

        com.longtailvideo.jwplayer.d.a.e_2 metadataCueDispatcher = new com.longtailvideo.jwplayer.d.a.e_2(
                components.b.h,
                components.c.h,
                components.b.e,
                components.b.o,
                components.b.c
        );
        // Receives metadataCueDispatcher as an argument; the same instance is later passed to the
        // output too, so both refer to one object.
        com.longtailvideo.jwplayer.d.a.d metadataDispatcher = new com.longtailvideo.jwplayer.d.a.d(
                components.b.b,
                components.b.l,
                metadataCueDispatcher,
                listenerRegistry,
                new com.longtailvideo.jwplayer.d.a.a.c()
        );
        lifecycleObservers.add(metadataDispatcher);

        c_2 playerProxy = new c_2(
                context,
                dispatcher,
                view,
                uiAccessor,
                playerModel,
                exoPlayerSetting,
                components.b.a,
                components.b.g,
                components.b.p,
                videoContainer,
                eventHandling.a,
                offlineDelegate
        );

        CaptionTextConverter captionConverter = new CaptionTextConverter();
        com.jwplayer.b.b.c eventTransport = new com.jwplayer.b.b.c();
        // The output receives the negation of showLatestFullscreen, so passing true here gives
        // false to its constructor.
        com.longtailvideo.jwplayer.f.b.c output = new com.longtailvideo.jwplayer.f.b.c(
                resources,
                dispatcher,
                uiAccessor,
                playerProxy,
                playerModel,
                components.a.c,
                eventHandling,
                metadataDispatcher,
                components.a.b,
                components.a.a,
                itemSerializer,
                playerTracker,
                !showLatestFullscreen,
                serviceHandle,
                captionConverter,
                components.b.f,
                components.c.f,
                mTimeReporter,
                jsEventDispatcher,
                eventTransport,
                referenceHolder,
                eventPublisher,
                metadataCueDispatcher
        );
        // Appended after metadataDispatcher, so code walking lifecycleObservers in order reaches
        // the metadata dispatcher first.
        lifecycleObservers.add(output);
        return output;
    }
}
