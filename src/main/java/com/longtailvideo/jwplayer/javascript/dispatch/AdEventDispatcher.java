/*
 * Routes ad-related player events to registered listeners. dispatch receives an AdEventType
 * constant, the set of listeners registered for it and the event object. It picks a branch by the
 * constant's ordinal, casts the event to its concrete class and calls the matching callback on
 * every listener in the set. Eleven of the twenty-two branches pass the event to the callback; the
 * other eleven call it with no argument, so there the event is only type-checked by the cast.
 * Ordinals with no branch return without calling anything.
 */
package com.longtailvideo.jwplayer.javascript.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakIgnoredEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.AdClickEvent;
import com.jwplayer.pub.api.events.AdCompanionsEvent;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdErrorEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.AdLoadedEvent;
import com.jwplayer.pub.api.events.AdLoadedXmlEvent;
import com.jwplayer.pub.api.events.AdMetaEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdRequestEvent;
import com.jwplayer.pub.api.events.AdScheduleEvent;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.events.AdStartedEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.AdViewableImpressionEvent;
import com.jwplayer.pub.api.events.AdWarningEvent;
import com.jwplayer.pub.api.events.BeforeCompleteEvent;
import com.jwplayer.pub.api.events.BeforePlayEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.bridge.javascript.events.AdEventType;

import java.util.Set;

/**
 * Specialises the generic dispatcher for AdEventType; only dispatch is overridden.
 */
public final class AdEventDispatcher extends EventDispatcher<AdEventType> {
    /**
     * Passes the handler straight to the base class; this class keeps no state of its own.
     */
    public AdEventDispatcher(Handler handler) {
        super(handler);
    }

    /**
     * Case numbers are AdEventType ordinals, so reordering or inserting constants in that enum
     * changes which listener interface each event reaches; the order here has to track the enum
     * declaration.
     */
    @Override
    public final void dispatch(Enum obj, Set set, Event event) {
        // The parameter is typed only as Enum, so a constant of another enum type throws
        // ClassCastException here.
        AdEventType adEventType = (AdEventType) obj;
        switch (adEventType.ordinal()) {
            case 0:
                // Each branch casts the event before looping, so a mismatched event class fails
                // with ClassCastException even when the listener set is empty.
                AdBreakStartEvent adBreakStartEvent = (AdBreakStartEvent) event;
                // Every listener in the set must implement the branch's interface; one that does
                // not throws ClassCastException mid-loop, after earlier listeners have already
                // been notified.
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdBreakStartListener) eventListener).onAdBreakStart(adBreakStartEvent);
                }
                // Without this return control would fall into the next case and cast the same
                // event to AdBreakEndEvent, which throws.
                return;
            case 1:
                AdBreakEndEvent adBreakEndEvent = (AdBreakEndEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdBreakEndListener) eventListener).onAdBreakEnd(adBreakEndEvent);
                }
                return;
            case 2:
                // Ordinal 2 casts the event, but onAdBreakIgnored takes no argument, so listeners
                // receive no event data.
                AdBreakIgnoredEvent adBreakIgnoredEvent = (AdBreakIgnoredEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdBreakIgnoredListener) eventListener).onAdBreakIgnored();
                }
                return;
            case 3:
                AdClickEvent adClickEvent = (AdClickEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdClickListener) eventListener).onAdClick(adClickEvent);
                }
                return;
            case 4:
                // Ordinal 4 follows the same no-argument pattern; companion listeners get no event
                // object from this call.
                AdCompanionsEvent adCompanionsEvent = (AdCompanionsEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdCompanionsListener) eventListener).onAdCompanions();
                }
                return;
            case 5:
                AdCompleteEvent adCompleteEvent = (AdCompleteEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdCompleteListener) eventListener).onAdComplete(adCompleteEvent);
                }
                return;
            case 6:
                // Ordinals 6 and 7 differ: the error listener receives the event, while the
                // warning listener is called with no argument.
                AdErrorEvent adErrorEvent = (AdErrorEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdErrorListener) eventListener).onAdError(adErrorEvent);
                }
                return;
            case 7:
                AdWarningEvent adWarningEvent = (AdWarningEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdWarningListener) eventListener).onAdWarning();
                }
                return;
            case 8:
                // Ordinal 8 forwards the impression event, while ordinals 9 and 10 call the loaded
                // and loaded-XML listeners without it.
                AdImpressionEvent adImpressionEvent = (AdImpressionEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdImpressionListener) eventListener).onAdImpression(adImpressionEvent);
                }
                return;
            case 9:
                AdLoadedEvent adLoadedEvent = (AdLoadedEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdLoadedListener) eventListener).onAdLoaded();
                }
                return;
            case 10:
                AdLoadedXmlEvent adLoadedXmlEvent = (AdLoadedXmlEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdLoadedXmlListener) eventListener).onAdLoadedXml();
                }
                return;
            case 11:
                // Ordinals 11 through 13 (meta, pause, play) all forward the cast event to each
                // listener.
                AdMetaEvent adMetaEvent = (AdMetaEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdMetaListener) eventListener).onAdMeta(adMetaEvent);
                }
                return;
            case 12:
                AdPauseEvent adPauseEvent = (AdPauseEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdPauseListener) eventListener).onAdPause(adPauseEvent);
                }
                return;
            case 13:
                AdPlayEvent adPlayEvent = (AdPlayEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdPlayListener) eventListener).onAdPlay(adPlayEvent);
                }
                return;
            case 14:
                // Ordinals 14, 15 and 17 notify request, schedule and started listeners with no
                // argument; ordinal 16 between them forwards the skipped event.
                AdRequestEvent adRequestEvent = (AdRequestEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdRequestListener) eventListener).onAdRequest();
                }
                return;
            case 15:
                AdScheduleEvent adScheduleEvent = (AdScheduleEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdScheduleListener) eventListener).onAdSchedule();
                }
                return;
            case 16:
                AdSkippedEvent adSkippedEvent = (AdSkippedEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdSkippedListener) eventListener).onAdSkipped(adSkippedEvent);
                }
                return;
            case 17:
                AdStartedEvent adStartedEvent = (AdStartedEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdStartedListener) eventListener).onAdStarted();
                }
                return;
            case 18:
                AdTimeEvent adTimeEvent = (AdTimeEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdTimeListener) eventListener).onAdTime(adTimeEvent);
                }
                return;
            case 19:
                // Ordinals 19 and 20 handle the before-play and before-complete events through
                // AdvertisingEvents listener interfaces; both callbacks take no argument.
                BeforePlayEvent beforePlayEvent = (BeforePlayEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnBeforePlayListener) eventListener).onBeforePlay();
                }
                return;
            case 20:
                BeforeCompleteEvent beforeCompleteEvent = (BeforeCompleteEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnBeforeCompleteListener) eventListener).onBeforeComplete();
                }
                return;
            case 21:
                // Ordinal 21 is the highest handled value; any larger ordinal matches no case and
                // the method returns with no listener called.
                AdViewableImpressionEvent adViewableImpressionEvent = (AdViewableImpressionEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((AdvertisingEvents.OnAdViewableImpressionListener) eventListener).onAdViewableImpression();
                }
                return;
        }
    }
}
