/*
 * Connects the player's ad, volume, mute, fullscreen, setup and lifecycle events to an Open
 * Measurement ad session for VAST ads that list verification vendors. The constructor registers
 * this object on its four event dispatchers and the lifecycle dispatcher, and loads the
 * measurement script. onSetup resets per-ad state and reads the ad config. onAdImpression builds
 * the session, registers friendly obstructions, publishes the loaded event and only then marks the
 * session started. Handlers that fire before that point queue a Runnable that calls them again,
 * and onAdImpression replays the queue; completion or skip closes the session, and onDestroy
 * resets and detaches.
 */
package com.longtailvideo.jwplayer.vast.omid;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.iab.omid.library.jwplayer.Omid;
import com.iab.omid.library.jwplayer.a.p;
import com.iab.omid.library.jwplayer.adsession.AdEvents;
import com.iab.omid.library.jwplayer.adsession.AdSessionConfiguration;
import com.iab.omid.library.jwplayer.adsession.AdSessionContext;
import com.iab.omid.library.jwplayer.adsession.AdSessionContextType;
import com.iab.omid.library.jwplayer.adsession.CreativeType;
import com.iab.omid.library.jwplayer.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.jwplayer.adsession.ImpressionType;
import com.iab.omid.library.jwplayer.adsession.Owner;
import com.iab.omid.library.jwplayer.adsession.Partner;
import com.iab.omid.library.jwplayer.adsession.VerificationScriptResource;
import com.iab.omid.library.jwplayer.adsession.media.InteractionType;
import com.iab.omid.library.jwplayer.adsession.media.MediaEvents;
import com.iab.omid.library.jwplayer.adsession.media.Position;
import com.iab.omid.library.jwplayer.adsession.media.VastProperties;
import com.iab.omid.library.jwplayer.publisher.AdSessionStatePublisher;
import com.jwplayer.api.FriendlyAdObstructionsImpl;
import com.jwplayer.core.events.setup.AdConfigEvent;
import com.jwplayer.core.events.setup.PlayerEventBus;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.LifecycleObserver2;
import com.jwplayer.pub.api.FriendlyAdObstruction;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations;
import com.jwplayer.pub.api.configuration.ads.OmidConfig;
import com.jwplayer.pub.api.configuration.ads.VerificationVendor;
import com.jwplayer.pub.api.events.AdClickEvent;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.api.media.ads.AdPosition;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.javascript.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CastConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.CcConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.HotkeysConfig;
import com.longtailvideo.jwplayer.javascript.events.types.AdEventType;
import com.longtailvideo.jwplayer.javascript.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.javascript.events.types.SetupEventType;
import com.longtailvideo.jwplayer.javascript.events.types.VolumeEventType;
import com.longtailvideo.jwplayer.utils.OmSdkScriptLoader;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * All handlers share the per-ad fields below, and every tracked handler first checks canTrack and
 * then sessionStarted, so no media event is sent before onAdImpression has built the session.
 */
public final class OmidAdSessionManager
implements PlayerEventBus.AdsPluginListener, LifecycleObserver2,
			AdvertisingEvents.OnAdClickListener, AdvertisingEvents.OnAdCompleteListener,
			AdvertisingEvents.OnAdImpressionListener, AdvertisingEvents.OnAdPauseListener,
			AdvertisingEvents.OnAdPlayListener, AdvertisingEvents.OnAdSkippedListener,
			AdvertisingEvents.OnAdTimeListener, VideoPlayerEvents.OnFullscreenListener,
			VideoPlayerEvents.OnMuteListener, VideoPlayerEvents.OnVolumeListener
{

	/**
	 * Sent to vendor tracking URLs when the measurement script could not be loaded, and for a
	 * vendor whose script URL cannot be parsed.
	 */
	public static final int VERIFICATION_SCRIPT_NOT_LOADED_REASON = 3;
	/**
	 * Sent for vendors outside the configured allowlist; it is also the default reason while
	 * tracking is off but the script is loaded.
	 */
	public static final int VERIFICATION_NOT_EXECUTED_REASON_VENDOR_NOT_APPROVED = 1;
	public AdEventDispatcher adEventDispatcher;
	public CastConfig volumeEventDispatcher;
	public CcConfig playerEventDispatcher;
	public HotkeysConfig setupEventDispatcher;
	public JWPlayerView playerView;
	public Context context;
	public String omSdkJsContent;
	public final Partner omidPartner;
	/**
	 * The current measurement session; it is set in onAdImpression and cleared on complete, skip
	 * or reset.
	 */
	public p omidAdSession;
	public MediaEvents mediaEvents;
	public AdEvents adEvents;
	/**
	 * The highest quartile already reported for the current ad; onAdTime only moves it to a higher
	 * ordinal.
	 */
	public AdQuartile quartileState = AdQuartile.UNKNOWN;
	public TrackingSender verificationReporter;
	/**
	 * Holds handler calls made before sessionStarted; onAdImpression replays and clears it, and
	 * reset clears it too.
	 */
	public final PendingActionQueue pendingQueue;
	/**
	 * The player volume as a fraction from 0 to 1; the start event in onAdTime throws for any
	 * value outside that range.
	 */
	public float volume = 1.0f;
	public boolean muted = false;
	public OmidConfig omidConfig;
	/**
	 * Recomputed on each impression from whether the ad lists any vendors; canTrack requires it.
	 */
	public boolean hasVerificationResources = false;
	/**
	 * The reason sent with every vendor tracking URL when canTrack is false; reset sets it to 1 if
	 * the script is present and 3 if not.
	 */
	public int verificationErrorCode = VERIFICATION_NOT_EXECUTED_REASON_VENDOR_NOT_APPROVED;
	public boolean skippable = false;
	/**
	 * True from an impression or time update until complete or skip; mute, volume and fullscreen
	 * changes outside this window are ignored.
	 */
	public boolean adInProgress = false;
	/**
	 * Set only at the end of onAdImpression; until then the handlers queue themselves instead of
	 * touching mediaEvents or adEvents.
	 */
	public boolean sessionStarted = false;
	public final FriendlyAdObstructionsImpl friendlyObstructions;

	public OmidAdSessionManager(JWPlayerView playerView, String sdkVersion,
								Context context, AdEventDispatcher adEventDispatcher,
								CastConfig volumeEventDispatcher,
								CcConfig playerEventDispatcher,
								HotkeysConfig setupEventDispatcher,
								TrackingSender verificationReporter,
								LifecycleEventDispatcher lifecycleEventDispatcher,
								PendingActionQueue pendingQueue,
								FriendlyAdObstructionsImpl friendlyObstructions)
	{
		this.playerView = playerView;
		this.context = context;
		this.adEventDispatcher = adEventDispatcher;
		this.friendlyObstructions = friendlyObstructions;
		// Each ad event type needs its own registration; onDestroy removes the same seven.
		this.adEventDispatcher.addListener(AdEventType.AD_PLAY, this);
		this.adEventDispatcher.addListener(AdEventType.AD_PAUSE, this);
		this.adEventDispatcher.addListener(AdEventType.AD_CLICK, this);
		this.adEventDispatcher.addListener(AdEventType.AD_IMPRESSION, this);
		this.adEventDispatcher.addListener(AdEventType.AD_TIME, this);
		this.adEventDispatcher.addListener(AdEventType.AD_COMPLETE, this);
		this.adEventDispatcher.addListener(AdEventType.AD_SKIPPED, this);
		this.volumeEventDispatcher = volumeEventDispatcher;
		this.volumeEventDispatcher.addListener(VolumeEventType.VOLUME, this);
		this.volumeEventDispatcher.addListener(VolumeEventType.MUTE, this);
		this.playerEventDispatcher = playerEventDispatcher;
		this.playerEventDispatcher.addListener(FullscreenEventType.FULLSCREEN, this);
		this.setupEventDispatcher = setupEventDispatcher;
		this.setupEventDispatcher.addListener(SetupEventType.SETUP, this);
		this.verificationReporter = verificationReporter;
		lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
		this.pendingQueue = pendingQueue;
		// A failed load is not fatal: omSdkJsContent stays null, canTrack stays false, and vendors
		// receive reason 3 until onSetup retries the load.
		try {
			this.omSdkJsContent = OmSdkScriptLoader.load(this.context.getResources());
		}
		catch (Exception e) {
			e.printStackTrace();
			this.verificationErrorCode = VERIFICATION_SCRIPT_NOT_LOADED_REASON;
		}

		// Activation must come before any session is built; onAdImpression checks Omid.isActive
		// and throws if it is false.
		Omid.activate(this.context);
		// An sdkVersion of X gives the partner version "android-X", which is sent with every
		// session as the partner version.
		String sdkPartnerVersion = "android-"+sdkVersion;
		if (TextUtils.isEmpty("Jwplayer"))
		{
			throw new IllegalArgumentException("Name is null or empty");
		}
		if (TextUtils.isEmpty(sdkPartnerVersion))
		{
			throw new IllegalArgumentException("Version is null or empty");
		}
		this.omidPartner = new Partner("Jwplayer", sdkPartnerVersion);
	}

	/**
	 * Runs for each player setup and prepares the per-ad state for that configuration.
	 */
	@Override
	public final void onSetup(AdConfigEvent adConfigEvent)
	{
		PlayerConfig pluginsConfig = adConfigEvent.playerConfig;
		// Retries the script load when the constructor failed, so a later setup can still turn
		// tracking on.
		if (this.omSdkJsContent == null || this.omSdkJsContent.isEmpty()) {
			try {
				this.omSdkJsContent = OmSdkScriptLoader.load(context.getResources());
			}
			catch (Exception e) {
				e.printStackTrace();
				this.verificationErrorCode = VERIFICATION_SCRIPT_NOT_LOADED_REASON;
			}
		}
		// reset must come before the reads below, because it sets muted, skippable and omidConfig
		// back to their defaults.
		reset();
		this.muted = (pluginsConfig.a != null) ? pluginsConfig.a : false;
		skippable = (pluginsConfig.b != null) ? pluginsConfig.b : false;
		AdvertisingConfig advertisingConfig = pluginsConfig.p;
		// Only the VAST ad client yields an OMID config; for any other client omidConfig stays
		// null and canTrack returns false.
		if (advertisingConfig != null && advertisingConfig.a == AdClient.VAST) {
			omidConfig = ((AdvertisingWithVastCustomizations)advertisingConfig).m;
		}
	}

	/**
	 * Closes any open session and returns every per-ad field and the pending queue to its default;
	 * onSetup and onDestroy both rely on it.
	 */
	public final void reset() {
		if (omidAdSession != null) {
			mediaEvents.a();
			omidAdSession.b();
			omidAdSession = null;
			mediaEvents = null;
			adEvents = null;
		}
		quartileState = AdQuartile.UNKNOWN;
		adInProgress = false;
		sessionStarted = false;
		volume = 1.0F;
		muted = false;
		omidConfig = null;
		// Example: with the script loaded the code is 1, and with it null or empty it is 3.
		verificationErrorCode = (omSdkJsContent != null && !omSdkJsContent.isEmpty()) ? VERIFICATION_NOT_EXECUTED_REASON_VENDOR_NOT_APPROVED : VERIFICATION_SCRIPT_NOT_LOADED_REASON;
		skippable = false;
		pendingQueue.actions.clear();
	}

	/**
	 * Turns playback progress into quartiles and reports each one at most once per ad, in
	 * increasing order.
	 */
	@Override
	public final void onAdTime(AdTimeEvent adTimeEvent)
	{
		// Set before the tracking check, so mute, volume and fullscreen events count as during an
		// ad even when the ad is not tracked.
		adInProgress = true;
		if (!canTrack()) {
			return;
		}
		double duration = adTimeEvent.b;
		double position = adTimeEvent.c;
		double progress = position / duration;
		// A zero duration makes progress infinite or NaN, so the update is dropped here before any
		// quartile is chosen.
		if (duration == 0.0D) {
			return;
		}
		AdQuartile newQuartile;
		// Each boundary is tested with a 0.000001 tolerance, so 0.2499999 already counts as past
		// 0.25. Example: duration 30 and position 10 give 0.333, which fails the 0.25 test and
		// passes the 0.5 test, so the quartile is FIRST.
		if (0.0D - progress > 0.000001D) {
			newQuartile = AdQuartile.UNKNOWN;
		}
		else if (0.25D - progress > 0.000001D) {
			newQuartile = AdQuartile.START;
		}
		else if (0.5D - progress > 0.000001D) {
			newQuartile = AdQuartile.FIRST;
		}
		else if (0.75D - progress > 0.000001D) {
			newQuartile = AdQuartile.SECOND;
		}
		else {
			newQuartile = AdQuartile.THIRD;
		}
		// Only a quartile with a higher ordinal than the stored one goes on, so repeated time
		// updates and backward seeks send nothing.
		if (newQuartile == quartileState || newQuartile.ordinal() <= quartileState.ordinal()) {
			return;
		}
		// A deferred call computes its quartile again on replay and compares it with the
		// quartileState in effect at that time.
		if (!sessionStarted) {
			Runnable action = () -> onAdTime(adTimeEvent);
			pendingQueue.actions.add(action);
			return;
		}
		switch (newQuartile.ordinal()) {
			case 1: {
				// The first quartile change also reports the impression, starting the session if needed.
				p session = adEvents.a;
				if (session.f_2) {
					throw new IllegalStateException("AdSession is finished");
				}
				com.iab.omid.library.jwplayer.h.f.b(session);
				if (!session.e || session.f_2) {
					try {
						session.a();
					} catch (Exception ignored) {
					}
				}
				if (session.e && !session.f_2) {
					if (session.h_2) {
						throw new IllegalStateException("Impression event can only be sent once");
					}
					AdSessionStatePublisher publisher = session.d;
					com.iab.omid.library.jwplayer.d.h bridge = com.iab.omid.library.jwplayer.d.h.a();
					WebView webView = publisher.b.get();
					bridge.a(webView, "publishImpressionEvent", new Object[]{publisher.a});
					session.h_2 = true;
				}
				// The start event carries the ad duration and the current volume; a duration that
				// is not above zero, or a volume outside 0 to 1, throws IllegalArgumentException.
				float mediaDuration = (float) duration;
				float mediaVolume = volume;
				if (mediaDuration <= 0.0F) {
					throw new IllegalArgumentException("Invalid Media duration");
				}
				if (mediaVolume < 0.0F || mediaVolume > 1.0F) {
					throw new IllegalArgumentException("Invalid Media volume");
				}
				com.iab.omid.library.jwplayer.h.f.a(mediaEvents.a);
				JSONObject startData = new JSONObject();
				com.iab.omid.library.jwplayer.h.c.a(startData, "duration", Float.valueOf(mediaDuration));
				com.iab.omid.library.jwplayer.h.c.a(startData, "mediaPlayerVolume", Float.valueOf(mediaVolume));
				com.iab.omid.library.jwplayer.h.c.a(startData, "deviceVolume", Float.valueOf(com.iab.omid.library.jwplayer.d.i_2.a().a));
				mediaEvents.a.d.a("start", startData);
				break;
			}
			case 2:
				com.iab.omid.library.jwplayer.h.f.a(mediaEvents.a);
				mediaEvents.a.d.a("firstQuartile");
				break;
			case 3:
				com.iab.omid.library.jwplayer.h.f.a(mediaEvents.a);
				mediaEvents.a.d.a("midpoint");
				break;
			case 4:
				com.iab.omid.library.jwplayer.h.f.a(mediaEvents.a);
				mediaEvents.a.d.a("thirdQuartile");
				break;
		}
		// The state is stored only after the event is sent, so a call that was queued does not
		// advance it.
		quartileState = newQuartile;
	}

	@Override
	public final void onMute(MuteEvent muteEvent)
	{
		// Mute changes are reported only while an ad is in progress and tracked.
		if (!canTrack() || !adInProgress) {
			return;
		}
		if (!sessionStarted) {
			Runnable action = () -> onMute(muteEvent);
			pendingQueue.actions.add(action);
			return;
		}
		// The last volume is kept while muted, so unmuting reports it again; while muted, 0 is
		// reported.
		muted = muteEvent.b;
		mediaEvents.a(muted ? 0.0F : volume);
	}

	@Override
	public final void onVolume(VolumeEvent volumeEvent)
	{
		if (!canTrack() || !adInProgress) {
			return;
		}
		if (!sessionStarted) {
			Runnable action = () -> onVolume(volumeEvent);
			pendingQueue.actions.add(action);
			return;
		}
		// Example: a player volume of 40 becomes 0.4, and 0 is reported while muted.
		volume = volumeEvent.b / 100.0F;
		mediaEvents.a(muted ? 0.0F : volume);
	}

	@Override
	public final void onAdPause(AdPauseEvent adPauseEvent)
	{
		// Unlike mute and volume, a pause is reported without checking adInProgress.
		if (!canTrack()) {
			return;
		}
		if (!sessionStarted) {
			Runnable action = () -> onAdPause(adPauseEvent);
			pendingQueue.actions.add(action);
			return;
		}
		com.iab.omid.library.jwplayer.h.f.a(mediaEvents.a);
		mediaEvents.a.d.a("pause");
	}

	@Override
	public final void onAdComplete(AdCompleteEvent adCompleteEvent)
	{
		// Cleared before the tracking check, so an untracked ad still leaves the in-progress
		// window.
		adInProgress = false;
		if (!canTrack()) {
			return;
		}
		if (!sessionStarted) {
			Runnable action = () -> onAdComplete(adCompleteEvent);
			pendingQueue.actions.add(action);
			return;
		}
		// After the complete event the session is released and the quartile and flags are reset,
		// so the next impression builds a new session.
		com.iab.omid.library.jwplayer.h.f.a(mediaEvents.a);
		mediaEvents.a.d.a("complete");
		omidAdSession.b();
		omidAdSession = null;
		quartileState = AdQuartile.UNKNOWN;
		adInProgress = false;
		sessionStarted = false;
	}

	@Override
	public final void onAdSkipped(AdSkippedEvent adSkippedEvent)
	{
		// Cleared before the tracking check, for the same reason as in onAdComplete.
		adInProgress = false;
		if (!canTrack()) {
			return;
		}
		if (!sessionStarted) {
			Runnable action = () -> onAdSkipped(adSkippedEvent);
			pendingQueue.actions.add(action);
			return;
		}
		// No complete event is sent here; otherwise the cleanup matches onAdComplete.
		mediaEvents.a();
		omidAdSession.b();
		omidAdSession = null;
		quartileState = AdQuartile.UNKNOWN;
		adInProgress = false;
		sessionStarted = false;
	}

	@Override
	public final void onAdClick(AdClickEvent adClickEvent)
	{
		if (!canTrack()) {
			return;
		}
		if (!sessionStarted) {
			Runnable action = () -> onAdClick(adClickEvent);
			pendingQueue.actions.add(action);
			return;
		}
		// Every ad click is reported as a CLICK user interaction.
		InteractionType interactionType = InteractionType.CLICK;
		if (interactionType == null) {
			throw new IllegalArgumentException("InteractionType is null");
		}
		com.iab.omid.library.jwplayer.h.f.a(mediaEvents.a);
		JSONObject interactionData = new JSONObject();
		com.iab.omid.library.jwplayer.h.c.a(interactionData, "interactionType", interactionType);
		mediaEvents.a.d.a("adUserInteraction", interactionData);
	}

	/**
	 * True only when the ad has vendors, the script text is non-empty, a VAST OMID config exists
	 * and omidConfig.a is true; every handler gates on it.
	 */
	public final boolean canTrack()
	{
		return hasVerificationResources && omSdkJsContent !=null && !omSdkJsContent.isEmpty() && omidConfig != null && omidConfig.a;
	}

	@Override
	public final void onFullscreen(FullscreenEvent fullscreenEvent)
	{
		if (!canTrack() || !adInProgress) {
			return;
		}
		if (!sessionStarted) {
			Runnable action = () -> onFullscreen(fullscreenEvent);
			pendingQueue.actions.add(action);
			return;
		}
		// A true fullscreen flag maps to FULLSCREEN and a false one to NORMAL, and the result is
		// sent as a player state change.
		com.iab.omid.library.jwplayer.adsession.media.PlayerState state = fullscreenEvent.b
				? com.iab.omid.library.jwplayer.adsession.media.PlayerState.FULLSCREEN
				: com.iab.omid.library.jwplayer.adsession.media.PlayerState.NORMAL;
		if (state == null) {
			throw new IllegalArgumentException("PlayerState is null");
		}
		com.iab.omid.library.jwplayer.h.f.a(mediaEvents.a);
		JSONObject stateData = new JSONObject();
		com.iab.omid.library.jwplayer.h.c.a(stateData, "state", state);
		mediaEvents.a.d.a("playerStateChange", stateData);
	}

	@Override
	public final void onAdPlay(AdPlayEvent adPlayEvent)
	{
		if (!canTrack()) {
			return;
		}
		if (!sessionStarted) {
			Runnable action = () -> onAdPlay(adPlayEvent);
			pendingQueue.actions.add(action);
			return;
		}
		// Resume is sent only when the event's state equals PlayerState.PAUSED, so a first play
		// sends nothing here; start comes from onAdTime.
		if (adPlayEvent.b == PlayerState.PAUSED) {
			com.iab.omid.library.jwplayer.h.f.a(mediaEvents.a);
			mediaEvents.a.d.a("resume");
		}
	}

	@Override
	public final void onAdImpression(AdImpressionEvent adImpressionEvent)
	{
		// Sets up measurement for one ad: it reports vendors that cannot run, then builds and
		// starts the session and replays queued events.
		adInProgress = true;
		List<VerificationVendor> vendors = adImpressionEvent.g;
		// Reset on every impression, so an ad without vendors turns tracking off even after a
		// tracked ad.
		hasVerificationResources = false;
		if (vendors != null && !vendors.isEmpty()) {
			hasVerificationResources = true;
		}
		if (!hasVerificationResources) {
			return;
		}
		// When tracking is off, each vendor tracking URL receives verificationErrorCode: 3 if the
		// script is missing, 1 otherwise.
		if (!canTrack()) {
			for (VerificationVendor vendor : vendors) {
				for (String url : vendor.c) {
					verificationReporter.fireTrackingUrl(url, verificationErrorCode);
				}
			}
			return;
		}
		List<VerificationScriptResource> resources = new ArrayList<>();
		AdPosition position = adImpressionEvent.b;
		List<String> vendorAllowlist = omidConfig.b;
		// Vendors are walked from last to first, so the resources list holds them in reverse of
		// the ad's order.
		for (int i = vendors.size() - 1; i >= 0; i--) {
			VerificationVendor vendor = vendors.get(i);
			// A null or empty allowlist admits every vendor; otherwise a vendor whose key
			// (vendor.a) is not listed gets reason 1 on each tracking URL and is skipped.
			if (vendorAllowlist != null && !vendorAllowlist.isEmpty() && !vendorAllowlist.contains(vendor.a)) {
				for (String url : vendor.c) {
					verificationReporter.fireTrackingUrl(url, VERIFICATION_NOT_EXECUTED_REASON_VENDOR_NOT_APPROVED);
				}
				continue;
			}
			URL url;
			// If vendor.b does not parse as a URL, that vendor's tracking URLs get reason 3 and
			// the loop goes on with the other vendors.
			try {
				url = new URL(vendor.b);
			} catch (MalformedURLException e) {
				for (String trackingUrl : vendor.c) {
					verificationReporter.fireTrackingUrl(trackingUrl, VERIFICATION_SCRIPT_NOT_LOADED_REASON);
				}
				continue;
			}
			VerificationScriptResource resource;
			// Without parameters the resource holds only the URL; with parameters, an empty vendor
			// key throws and stops the whole impression.
			if (vendor.d == null || vendor.d.isEmpty()) {
				resources.add( new VerificationScriptResource(null, url, null));
			}
			else {
				String vendorKey = vendor.a;
				String verificationParameters = vendor.d;
				if (TextUtils.isEmpty(vendorKey)) {
					throw new IllegalArgumentException("VendorKey is null or empty");
				}
				if (TextUtils.isEmpty(verificationParameters)) {
					throw new IllegalArgumentException("VerificationParameters is null or empty");
				}
				resource = new VerificationScriptResource(vendorKey, url, verificationParameters);
				resources.add( resource);
			}
		}
		// The session is set up for a video creative with viewable impressions, both owned
		// natively.
		CreativeType creativeType = CreativeType.VIDEO;
		ImpressionType impressionType = ImpressionType.VIEWABLE;
		Owner owner = Owner.NATIVE;
		if (creativeType == null) {
			throw new IllegalArgumentException("CreativeType is null");
		}
		if (impressionType == null) {
			throw new IllegalArgumentException("ImpressionType is null");
		}
		if (owner == null) {
			throw new IllegalArgumentException("Impression owner is null");
		}
		if (owner == Owner.NONE) {
			throw new IllegalArgumentException("Impression owner is none");
		}
		if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT) {
			throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
		}
		if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT) {
			throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
		}
		AdSessionConfiguration config = new AdSessionConfiguration(creativeType, impressionType, owner, owner);
		String scriptContent = omSdkJsContent;
		Partner partner = omidPartner;
		if (partner == null) {
			throw new IllegalArgumentException("Partner is null");
		}
		if (scriptContent == null) {
			throw new IllegalArgumentException("OM SDK JS script content is null");
		}
		// The native context takes the partner, the script text and the collected resources; a
		// null partner or script throws before this.
		AdSessionContext context = new AdSessionContext(partner, null, scriptContent, resources,
				null, null, AdSessionContextType.NATIVE, null);
		if (!Omid.isActive()) {
			throw new IllegalStateException("Method called before OM SDK activation");
		}
		p session = new p(config, context);
		omidAdSession = session;
		if (owner != session.a.b) {
			throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
		}
		if (session.e) {
			throw new IllegalStateException("AdSession is started");
		}
		if (session.f_2) {
			throw new IllegalStateException("AdSession is finished");
		}
		if (session.d.d != null) {
			throw new IllegalStateException("MediaEvents already exists for AdSession");
		}
		// Each session gets exactly one MediaEvents and one AdEvents; the checks around them throw
		// if either is already attached.
		MediaEvents newMediaEvents = new MediaEvents(session);
		session.d.d = newMediaEvents;
		mediaEvents = newMediaEvents;
		if (omidAdSession == null) {
			throw new IllegalArgumentException("AdSession is null");
		}
		if (omidAdSession.d.c_3 != null) {
			throw new IllegalStateException("AdEvents already exists for AdSession");
		}
		if (omidAdSession.f_2) {
			throw new IllegalStateException("AdSession is finished");
		}
		AdEvents newAdEvents = new AdEvents(omidAdSession);
		omidAdSession.d.c_3 = newAdEvents;
		adEvents = newAdEvents;
		omidAdSession.a(playerView);
		// Obstructions supplied by the publisher keep their reason; any purpose other than the
		// three listed becomes OTHER.
		for (FriendlyAdObstruction obstruction : friendlyObstructions.obstructions) {
			FriendlyObstructionPurpose purpose;
			switch (obstruction.getPurpose()) {
				case VIDEO_CONTROLS:
					purpose = FriendlyObstructionPurpose.VIDEO_CONTROLS;
					break;
				case CLOSE_AD:
					purpose = FriendlyObstructionPurpose.CLOSE_AD;
					break;
				case NOT_VISIBLE:
					purpose = FriendlyObstructionPurpose.NOT_VISIBLE;
					break;
				default:
					purpose = FriendlyObstructionPurpose.OTHER;
					break;
			}
			omidAdSession.a(obstruction.getView(), purpose, obstruction.getReason());
		}
		// Every view of the player, the player view itself included, counts as player controls.
		List<View> playerViews = new ArrayList<>();
		List<View> viewsToVisit = new ArrayList<>();
		viewsToVisit.add(playerView);
		// remove(0) takes views in the order they were queued, so this is a breadth-first walk:
		// the player view first, then its children level by level.
		while (!viewsToVisit.isEmpty()) {
			View view = viewsToVisit.remove(0);
			playerViews.add(view);
			if (view instanceof ViewGroup) {
				ViewGroup group = (ViewGroup) view;
				int childCount = group.getChildCount();
				for (int i = 0; i < childCount; i++) {
					viewsToVisit.add(group.getChildAt(i));
				}
			}
		}
		for (View obstructionView : playerViews) {
			omidAdSession.a(obstructionView, FriendlyObstructionPurpose.VIDEO_CONTROLS, "Player Controls");
		}
		omidAdSession.a();
		// When adImpressionEvent.h is present, it goes into the properties as a float with the
		// first flag true; otherwise the value is null and the flag false.
		Integer duration = adImpressionEvent.h;
		VastProperties adEventsConfig;
		if (duration != null) {
			float durationValue = duration.intValue();
			boolean isSkippable = skippable;
			Position adPosition = Position.STANDALONE;
			// Any position other than preroll, midroll or postroll stays STANDALONE.
			switch (position) {
				case PREROLL:
					adPosition = Position.PREROLL;
					break;
				case MIDROLL:
					adPosition = Position.MIDROLL;
					break;
				case POSTROLL:
					adPosition = Position.POSTROLL;
					break;
			}
			if (adPosition == null) {
				throw new IllegalArgumentException("Position is null");
			}
			adEventsConfig = new VastProperties(true, durationValue, isSkippable, adPosition);
		}
		else {
			boolean isSkippable = skippable;
			Position adPosition = Position.STANDALONE;
			switch (position) {
				case PREROLL:
					adPosition = Position.PREROLL;
					break;
				case MIDROLL:
					adPosition = Position.MIDROLL;
					break;
				case POSTROLL:
					adPosition = Position.POSTROLL;
					break;
			}
			if (adPosition == null) {
				throw new IllegalArgumentException("Position is null");
			}
			adEventsConfig = new VastProperties(false, null, isSkippable, adPosition);
		}
		// The loaded event is published once per session, with the VAST properties as JSON; a
		// second try on the same session throws.
		com.iab.omid.library.jwplayer.h.f.a(adEvents.a);
		com.iab.omid.library.jwplayer.h.f.b(adEvents.a);
		p loadedSession = adEvents.a;
		JSONObject properties = adEventsConfig.a();
		if (loadedSession.i) {
			throw new IllegalStateException("Loaded event can only be sent once");
		}
		AdSessionStatePublisher publisher = loadedSession.d;
		com.iab.omid.library.jwplayer.d.h bridge = com.iab.omid.library.jwplayer.d.h.a();
		WebView webView = publisher.b.get();
		bridge.a(webView, "publishLoadedEvent", new Object[]{properties, publisher.a});
		loadedSession.i = true;
		// Replay the events that arrived before the session was ready.
		ArrayList<Runnable> pendingActions = pendingQueue.actions;
		// Iterates a copy because a running action may add to the queue while it is being walked.
		// sessionStarted is already true during this loop.
		sessionStarted = true;
		for (Runnable action : new ArrayList<>(pendingActions)) {
			action.run();
		}
		// Cleared so that a later impression does not run these actions again.
		pendingActions.clear();
	}

	/**
	 * Closes any session through reset, then drops the view and context and unregisters from each
	 * dispatcher; the nulled fields leave this object unfit for further use.
	 */
	@Override
	public final void onDestroy()
	{
		// reset runs first because it needs pendingQueue and the session while they are still set.
		reset();
		playerView = null;
		context = null;
		adEventDispatcher.removeListener(AdEventType.AD_PLAY, this);
		adEventDispatcher.removeListener(AdEventType.AD_PAUSE, this);
		adEventDispatcher.removeListener(AdEventType.AD_CLICK, this);
		adEventDispatcher.removeListener(AdEventType.AD_IMPRESSION, this);
		adEventDispatcher.removeListener(AdEventType.AD_TIME, this);
		adEventDispatcher.removeListener(AdEventType.AD_COMPLETE, this);
		adEventDispatcher.removeListener(AdEventType.AD_SKIPPED, this);
		adEventDispatcher = null;
		volumeEventDispatcher.removeListener(VolumeEventType.VOLUME, this);
		volumeEventDispatcher.removeListener(VolumeEventType.MUTE, this);
		volumeEventDispatcher = null;
		playerEventDispatcher.removeListener(FullscreenEventType.FULLSCREEN, this);
		playerEventDispatcher = null;
		setupEventDispatcher.removeListener(SetupEventType.SETUP, this);
		setupEventDispatcher = null;
		verificationReporter = null;
	}

}
