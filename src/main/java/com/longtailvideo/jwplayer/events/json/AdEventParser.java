/*
 * Turns a JSON payload into one advertising event object, choosing the event class from the
 * AdEventType given to convert. Each branch reads its payload with org.json get calls, which throw
 * JSONException when a key is missing or has the wrong type, and opt calls, which fall back to a
 * default. An exception ends the whole conversion unless the branch catches it. Most branches
 * build the event from the player reference the mapper holds plus a few parsed values such as
 * client, position, duration or skip offset. Impression verification data goes through two private
 * helpers that collect the vendors that parse fully and leave out the rest.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.api.serialization.AdScheduleEventJson;
import com.jwplayer.api.serialization.CompanionJson;
import com.jwplayer.api.serialization.json.VmapParser;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.ads.VerificationVendor;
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
import com.jwplayer.pub.api.events.AdPauseReason;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdPlayReason;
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
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.api.media.ads.AdPosition;
import com.jwplayer.pub.api.media.ads.VmapAdBreak;

import com.longtailvideo.jwplayer.events.json.types.AdEventType;
import com.longtailvideo.jwplayer.util.AdJsonHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a JSON object to the corresponding advertising event.
 */

public final class AdEventParser extends EventMapper<AdEventType> {
    /**
     * Casts type to AdEventType, so a constant of any other enum throws ClassCastException; an
     * AdEventType constant without a branch yields null instead of an event.
     */
    @Override
    public final Event convert(Enum type, JSONObject object)
            throws JSONException {
        switch ((AdEventType) type) {
            // Tag falls back to vmap and then to "unknown", and message and both codes have
            // defaults, so a sparse error payload never throws here; the event is built from the
            // player alone.
            case ADERROR:
                object.optString("tag", object.optString("vmap", "unknown"));
                object.optString("message", "unknown");
                object.optInt("adErrorCode", -1);
                object.optInt("code", -1);
                return new AdErrorEvent(player);
            // Same defaults as the error branch except that tag is not consulted, so a warning
            // payload with no fields still converts.
            case ADWARNING:
                object.optString("vmap", "unknown");
                object.optString("message", "unknown");
                object.optInt("adErrorCode", -1);
                object.optInt("code", -1);
                return new AdWarningEvent(player);
            case ADIMPRESSION:
                // Position and client come from AdJsonHelper; the nested mediafile object is
                // optional and only its file entry is read.
                AdPosition impressionPosition = AdJsonHelper.parseAdPosition(object);
                object.optString("adsystem", null);
                String title = object.optString("adtitle", null);
                object.optString("adId", null);
                String impressionClickThroughUrl = object.optString("clickThroughUrl", null);
                AdClient impressionClient = AdJsonHelper.parseAdClient(object);
                String impressionCreativeType = object.optString("creativetype", null);
                object.optString("linear", null);
                JSONObject impressionMediaFile = object.optJSONObject("mediafile");
                if (impressionMediaFile != null) {
                    impressionMediaFile.optString("file");
                }
                // Tag is mandatory for an impression: getString throws JSONException when it is
                // absent, which ends the conversion before the event is built.
                String impressionTag = object.getString("tag");
                object.optString("vastversion", null);
                object.optString("wrapper", null);
                object.optString("creativeId", null);
                object.optString("creativeAdId", null);
                // Pod count and sequence become -1 when their keys are absent or not numeric, e.g.
                // {"podcount":3} gives podCount 3 and sequence -1.
                int podCount = object.optInt("podcount", -1);
                int impressionSequence = object.optInt("sequence", -1);
                // Here vmap must be a nested JSON object; getJSONObject throws if the value is a
                // string, unlike the schedule branch below.
                if (object.has("vmap")) {
                    VmapParser.parse(object.getJSONObject("vmap"));
                }
                object.optString("universalAdIdRegistry", null);
                object.optString("universalAdIdValue", null);
                // The has check keeps getBoolean from throwing on an absent key, but a present
                // value that is neither a boolean nor the text true or false still throws.
                if (object.has("conditionalAdOptOut")) {
                    object.getBoolean("conditionalAdOptOut");
                }
                // Arrays are copied element by element with getString; an absent array is skipped
                // and an empty one gives a zero-length array.
                JSONArray impressionCategoryArray = object.optJSONArray("categories");
                if (impressionCategoryArray != null) {
                    String[] impressionCategories = new String[impressionCategoryArray.length()];
                    for (int i = 0; i < impressionCategoryArray.length(); i++) {
                        impressionCategories[i] = impressionCategoryArray.getString(i);
                    }
                }
                if (object.has("mediaFileCompliance")) {
                    object.getBoolean("mediaFileCompliance");
                }
                JSONArray impressionNonComplianceArray = object.optJSONArray("nonComplianceReasons");
                if (impressionNonComplianceArray != null) {
                    String[] impressionNonComplianceReasons = new String[impressionNonComplianceArray.length()];
                    for (int i = 0; i < impressionNonComplianceArray.length(); i++) {
                        impressionNonComplianceReasons[i] = impressionNonComplianceArray.getString(i);
                    }
                }
                // Skip offset is boxed so an absent key reaches the event as null rather than a
                // number, e.g. {"skipoffset":5} gives 5 and no key gives null; a non-numeric value
                // throws.
                Integer impressionSkipOffset = object.has("skipoffset") ? object.getInt("skipoffset") : null;
                // Null when adVerifications is absent; otherwise a list of only the vendors that
                // parsed fully, possibly empty.
                ArrayList<VerificationVendor> impressionVerificationVendors = parseAdVerificationJson(object);
                return new AdImpressionEvent(
                        player,
                        impressionPosition,
                        impressionClickThroughUrl,
                        impressionClient,
                        impressionCreativeType,
                        impressionTag,
                        podCount,
                        impressionSequence,
                        impressionVerificationVendors,
                        impressionSkipOffset);
            // Tag and the adbreaks array are required; each break is parsed inside its own try, so
            // one malformed break is printed and skipped while later breaks are still processed.
            case ADSCHEDULE:
                String adTag = object.getString("tag");
                AdClient adClient = AdJsonHelper.parseAdClient(object);
                JSONArray breaks = object.getJSONArray("adbreaks");
                List<VmapAdBreak> breaksList = new ArrayList<VmapAdBreak>();
                for (int i = 0; i < breaks.length(); i++) {
                    try {
                        JSONObject breakObject = breaks.getJSONObject(i);
                        breakObject.optString("type", null);
                        breakObject.optString("offset", null);
                        if (breakObject.has("vmap")) {
                            String vmapXml = breakObject.getString("vmap");
                            // In a break, vmap is a string holding JSON text, so it is parsed with
                            // new JSONObject; text that is not valid JSON throws, which the
                            // per-break catch absorbs.
                            VmapParser.parse(new JSONObject(vmapXml));
                        }
                        breaksList.add(new VmapAdBreak());
                    } catch (JSONException je) {
                        je.printStackTrace();
                    }
                }
                return new AdScheduleEvent(player);
            // Both tag and creativetype are required even though the event is built from the
            // player alone.
            case ADSTARTED:
                object.getString("tag");
                object.getString("creativetype");
                return new AdStartedEvent(player);
            // Only the client reaches the event; tag and creativetype default to empty strings so
            // their absence never throws.
            case ADCOMPLETE:
                AdClient completeClient = AdJsonHelper.parseAdClient(object);
                object.optString("tag", "");
                object.optString("creativetype", "");
                return new AdCompleteEvent(
                        player,
                        completeClient
                );
            // Every companion must be a JSON object; getJSONObject throws on any other element,
            // and unlike the schedule loop there is no per-item catch, so one bad companion fails
            // the whole event.
            case ADCOMPANIONS:
                String ac = object.getString("tag");
                JSONArray comps = object.getJSONArray("companions");
                List<Object> compList = new ArrayList<Object>();
                for (int j = 0; j < comps.length(); j++) {
                    compList.add(CompanionJson.parseCompanion(comps.getJSONObject(j)));
                }
                return new AdCompanionsEvent(player);
            // Break start and break end share one shape: the position is read, then the event is
            // built with the parsed client.
            case ADBREAKSTART:
                AdJsonHelper.parseAdPosition(object);
                return new AdBreakStartEvent(player,
                        AdJsonHelper.parseAdClient(object));
            case ADBREAKEND:
                AdJsonHelper.parseAdPosition(object);
                return new AdBreakEndEvent(player,
                        AdJsonHelper.parseAdClient(object));
            // Creative type, both states and tag are required; of these only the old state is
            // passed to the event.
            case ADPLAY:
                String creativeType = object.getString("creativetype");
                // Locale.US keeps upper-casing stable under locales such as Turkish, where a
                // lowercase i would not map to I. A state name with no matching PlayerState throws
                // IllegalArgumentException, which this branch does not catch.
                PlayerState newPlayerPlayingState = PlayerState.valueOf(object.getString("newstate").toUpperCase(Locale.US));
                PlayerState oldPlayerPlayingState = PlayerState.valueOf(object.getString("oldstate").toUpperCase(Locale.US));
                String adTagPlaying = object.getString("tag");
                final String adPlayReasonString = object.optString("playReason", "");
                // The reason is first compared, with underscores removed, against each
                // AdPlayReason value, e.g. "a_b" is compared as "ab". If none matches, valueOf is
                // tried on the raw string, and its IllegalArgumentException is printed rather than
                // thrown. An empty or missing playReason skips both steps.
                if (adPlayReasonString != null && !adPlayReasonString.isEmpty()) {
                    try {
                        String playReason = adPlayReasonString.replace("_", "");
                        // Falls back to the constant name when no reason value matches
                        if (!Arrays.stream(AdPlayReason.values())
                                .anyMatch(reason -> reason.value.equals(playReason))) {
                            AdPlayReason.valueOf(adPlayReasonString);
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                // The lowercase adschedule key is optional, but when present it must be an object.
                if (object.has("adschedule")) {
                    JSONObject adScheduleObj = object.getJSONObject("adschedule");
                    AdScheduleEventJson.parseAdScheduleEvent(adScheduleObj);
                }
                return new AdPlayEvent(player, oldPlayerPlayingState);
            // Mirrors the play branch: the same required fields and state conversion, with
            // pauseReason checked against AdPauseReason in the same two steps; the event is built
            // from the player alone.
            case ADPAUSE:
                String pausedCreativeType = object.getString("creativetype");
                PlayerState newPausedPlayerState = PlayerState.valueOf(object.getString("newstate").toUpperCase(Locale.US));
                PlayerState oldPausedPlayerState = PlayerState.valueOf(object.getString("oldstate").toUpperCase(Locale.US));
                String pausedAdTag = object.getString("tag");
                final String adPauseReasonString = object.optString("pauseReason", "");
                if (adPauseReasonString != null && !adPauseReasonString.isEmpty()) {
                    try {
                        String pauseReason = adPauseReasonString.replace("_", "");
                        // Falls back to the constant name when no reason value matches
                        if (!Arrays.stream(AdPauseReason.values())
                                .anyMatch(reason -> reason.value.equals(pauseReason))) {
                            AdPauseReason.valueOf(adPauseReasonString);
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                return new AdPauseEvent(player);
            // Client, tag and creativetype are read, the last two required, before a click event
            // is built from the player alone.
            case ADCLICKED:
                AdClient clientClicked = AdJsonHelper.parseAdClient(object);
                String adClickedTag = object.getString("tag");
                String adClickedCreativeType = object.getString("creativetype");
                return new AdClickEvent(player);
            // Duration and position are required numbers, since getDouble throws on an absent or
            // non-numeric value, and they are the only values passed on, e.g.
            // {"duration":30,"position":12.5} gives an event at 12.5 of 30. Tag is also required.
            case ADTIME:
                AdClient clientTime = AdJsonHelper.parseAdClient(object);
                object.optString("creativetype", null);
                double duration = object.getDouble("duration");
                double position = object.getDouble("position");
                int itemNumber = object.optInt("sequence", -1);
                String tag = object.getString("tag");
                return new AdTimeEvent(player, duration, position);
            // Creativetype and tag are required; only the creative type reaches the event.
            case ADSKIPPED:
                AdClient clientSkipped = AdJsonHelper.parseAdClient(object);
                String skippedCreativeType = object.getString("creativetype");
                String skippedTag = object.getString("tag");
                return new AdSkippedEvent(
                        player,
                        skippedCreativeType
                );
            // Most fields are optional, with witem and wcount defaulting to 0, but tag,
            // timeLoading and type are required. Because timeLoading and type are read last, a
            // payload missing them fails only after any adschedule object has been parsed.
            case ADLOADED:
                AdClient clientLoaded = AdJsonHelper.parseAdClient(object);
                String adBreakIdLoaded = object.optString("adBreakId", null);
                String adPlayIdLoaded = object.optString("adPlayId", null);
                String offsetLoaded = object.optString("offset", "");
                String idLoaded = object.optString("id", null);
                String tagLoaded = object.getString("tag");
                AdPosition positionLoaded = AdJsonHelper.parseAdPosition(object);
                int sequenceLoaded = object.optInt("sequence", -1);
                int witemLoaded = object.optInt("witem", 0);
                int wcountLoaded = object.optInt("wcount", 0);
                String adSystemLoaded = object.optString("adsystem", null);
                if (object.has("adschedule")) {
                    JSONObject adScheduleObj = object.getJSONObject("adschedule");
                    AdScheduleEventJson.parseAdScheduleEvent(adScheduleObj);
                }
                int timeLoading = object.getInt("timeLoading");
                String typeLoaded = object.getString("type");
                return new AdLoadedEvent(player);
            // Only tag is required; type falls back to null and xml to an empty string.
            case ADLOADEDXML:
                AdClient clientLoadedXml = AdJsonHelper.parseAdClient(object);
                String tagLoadedXml = object.getString("tag");
                String typeLoadedXml = object.optString("type", null);
                String xml = object.optString("xml", "");
                return new AdLoadedXmlEvent(player);
            // Position, client and the required tag are read; offset defaults to an empty string.
            case ADREQUEST:
                AdPosition position2 = AdJsonHelper.parseAdPosition(object);
                AdClient clientRequest = AdJsonHelper.parseAdClient(object);
                String offsetRequest = object.optString("offset", "");
                String tagRequest = object.getString("tag");
                return new AdRequestEvent(player);
            // AdBreakId and adPlayId are required and read first; viewable and type below are also
            // required. Only skipOffset, which defaults to -1, is passed to the event.
            case ADMETA:
                AdClient clientItemStart = AdJsonHelper.parseAdClient(object);
                String idItemStart = object.getString("adBreakId");
                String adPlayId = object.getString("adPlayId");
                String offsetItemStart = object.optString("offset", "");
                String adId = object.optString("id", null);
                String adTagItemStart = object.optString("tag", null);
                AdPosition positionItemStart = AdJsonHelper.parseAdPosition(object);
                int sequence = object.optInt("sequence", -1);
                int witem = object.optInt("witem", -1);
                int wcount = object.optInt("wcount", -1);
                String adSystem = object.optString("adsystem", null);
                int skipOffset = object.optInt("skipoffset", -1);

                // Here the key is camel-case adSchedule, not the lowercase adschedule of the play
                // and loaded branches. The object is re-parsed from its string form and one
                // further adSchedule level is unwrapped if present, so
                // {"adSchedule":{"adSchedule":{...}}} and {"adSchedule":{...}} are both accepted.
                JSONObject adScheduleJson = object.optJSONObject("adSchedule");
                if (adScheduleJson != null) {
                    String adScheduleString = adScheduleJson.toString();
                    try {
                        JSONObject adScheduleObj = new JSONObject(adScheduleString);
                        if (adScheduleObj.has("adSchedule")) {
                            adScheduleObj = adScheduleObj.getJSONObject("adSchedule");
                        }

                        // Item, breakid, offset and tags are all required inside the schedule; a
                        // missing one throws JSONException, which the surrounding catch prints so
                        // the meta event is still built.
                        int item = adScheduleObj.getInt("item");
                        String breakid = adScheduleObj.getString("breakid");
                        String offset = adScheduleObj.getString("offset");
                        JSONArray tagsArray = adScheduleObj.getJSONArray("tags");

                        List<String> tagsList = new ArrayList<String>();
                        for (int i = 0; i < tagsArray.length(); i++) {
                            tagsList.add(tagsArray.getString(i));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                String metaTitle = object.optString("adtitle", null);
                String description = object.optString("description", null);
                String id = object.optString("adId", null);
                String creativeId = object.optString("creativeId", null);
                String creativeAdId = object.optString("creativeAdId", null);
                // Boxed Booleans stay null when the key is absent, keeping a missing flag distinct
                // from false.
                Boolean conditionalAdOptOut = null;
                if (object.has("conditionalAdOptOut")) {
                    conditionalAdOptOut = object.getBoolean("conditionalAdOptOut");
                }
                int vastVersion = object.optInt("vastversion", -1);
                String clickThroughUrl = object.optString("clickThroughUrl", null);
                String linear = object.optString("linear", null);

                Boolean mediaFileCompliance = null;
                if (object.has("mediaFileCompliance")) {
                    mediaFileCompliance = object.getBoolean("mediaFileCompliance");
                }

                JSONArray complianceNonReasonJsonArray = object.optJSONArray("nonComplianceReasons");
                String[] nonComplianceReasons = null;
                if (complianceNonReasonJsonArray != null) {
                    nonComplianceReasons = new String[complianceNonReasonJsonArray.length()];
                    for (int i = 0; i < complianceNonReasonJsonArray.length(); i++) {
                        nonComplianceReasons[i] = complianceNonReasonJsonArray.getString(i);
                    }
                }

                JSONObject mediaFile = object.optJSONObject("mediafile");
                String mediafile = null;
                if (mediaFile != null) {
                    mediafile = mediaFile.optString("file");
                }
                // Viewable is required here, while the viewable-impression branch defaults it to
                // 1.
                int viewable = object.getInt("viewable");
                String metaCreativeType = object.optString("creativetype", null);
                String adMessage = object.optString("adMessage", null);
                // Companions stay null when the array is absent; each element must be a JSON
                // object and is parsed by CompanionJson.
                JSONArray companionsArray = object.optJSONArray("companions");
                List<Object> companions = null;
                if (companionsArray != null) {
                    companions = new ArrayList<Object>();
                    for (int i = 0; i < companionsArray.length(); i++) {
                        companions.add(CompanionJson.parseCompanion(companionsArray.getJSONObject(i)));
                    }
                }
                String skipMessage = object.optString("skipMessage", null);
                String skipText = object.optString("skipText", null);
                // Type is required, so a meta payload without it throws after every field above
                // has been read.
                String metaType = object.getString("type");
                String universalAdIdRegistry = object.optString("universalAdIdRegistry", null);
                String universalAdIdValue = object.optString("universalAdIdValue", null);
                JSONArray categoryJsonArray = object.optJSONArray("categories");
                String[] categories = null;
                if (categoryJsonArray != null) {
                    categories = new String[categoryJsonArray.length()];
                    for (int i = 0; i < categoryJsonArray.length(); i++) {
                        categories[i] = categoryJsonArray.getString(i);
                    }
                }
                return new AdMetaEvent(player, skipOffset);
            // Position and client are read; the ignored-break event is built from the player
            // alone.
            case ADBREAKIGNORED:
                AdPosition positionIgnored = AdJsonHelper.parseAdPosition(object);
                AdClient clientIgnored = AdJsonHelper.parseAdClient(object);
                return new AdBreakIgnoredEvent(player);
            // The before-play and before-complete events read nothing from the payload.
            case BEFOREPLAY:
                return new BeforePlayEvent(player);
            case BEFORECOMPLETE:
                return new BeforeCompleteEvent(player);
            // Every field is optional; skipoffset is read with has plus getInt, so an absent key
            // stays -1 while a present non-numeric value throws.
            case ADVIEWABLEIMPRESSION:
                JSONObject adScheduleJsonObj = null;
                if (object.has("adschedule")) {
                    adScheduleJsonObj = object.getJSONObject("adschedule");
                }
                int skipOffsetViewableImp = -1;
                if (object.has("skipoffset")) {
                    skipOffsetViewableImp = object.getInt("skipoffset");
                }
                String idViewableImp = object.optString("id", null);
                String adTagViewableImp = object.optString("tag", null);
                AdClient clientViewableImp = AdJsonHelper.parseAdClient(object);
                AdPosition adPositionViewableImp = AdJsonHelper.parseAdPosition(object);
                String offsetVieawbleImp = object.optString("offset", null);
                int witemViewableImp = object.optInt("witem", 0);
                int wcountViewableImp = object.optInt("wcount", 0);
                String adBreakIdViewableImp = object.optString("adBreakId", null);
                String adPlayIdViewableImp = object.optString("adPlayId", null);

                int viewableViewableImp = object.optInt("viewable", 1);
                String creativeTypeViewableImp = object.optString("creativetype", null);
                String typeViewableImp = object.optString("type", null);

                JWPlayer jwPlayer = player;
                AdViewableImpressionEvent adViewableImpressionEvent = new AdViewableImpressionEvent(jwPlayer);
                // The schedule is parsed whenever an "adschedule" object is present, whether or
                // not it holds a nested "adschedule" key. Only a JSONException is caught, so the
                // viewable-impression event is returned even when that parse fails.
                if (adScheduleJsonObj != null) {
                    try {
                        AdViewableImpressionEvent.AdSchedule adSchedule = (AdViewableImpressionEvent.AdSchedule) AdScheduleEventJson.parseAdScheduleEvent(adScheduleJsonObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                return adViewableImpressionEvent;

            // Any AdEventType constant without its own branch yields null, not an exception.
            default:
                type.name();
                return null;
        }
    }

    /**
     * Elements are cast directly to JSONObject, so a non-object element throws ClassCastException,
     * while an object that lacks a required vendor field is left out of the list.
     */
    private static ArrayList<VerificationVendor> parseAdVerificationJson(JSONObject object) throws JSONException {
        JSONArray verficationJsonArray = object.optJSONArray("adVerifications");
        ArrayList<VerificationVendor> verificationVendors = null;
        if(verficationJsonArray != null) {
            verificationVendors = new ArrayList<>();
            for (int i =0; i < verficationJsonArray.length(); i++) {
                JSONObject verificationJsonObject = (JSONObject) verficationJsonArray.get(i);
                VerificationVendor verificationVendor = parseVerificationVendor(verificationJsonObject);
                if (verificationVendor != null) verificationVendors.add(verificationVendor);
            }
        }
        return verificationVendors;
    }

    /**
     * Builds a vendor only when vendor, verificationParameters, trackers and
     * javaScriptResource.url are all present; any JSONException yields null. The
     * verificationNotExecuted array inside trackers is optional and becomes an empty list when
     * absent.
     */
    private static VerificationVendor parseVerificationVendor(JSONObject verificationJsonObject) {
        VerificationVendor vendor = null;
        if(verificationJsonObject != null) {
            try {
                String vendorKey = verificationJsonObject.getString("vendor");
                String verificationParameters = verificationJsonObject.getString("verificationParameters");

                ArrayList<String> unExecutedUrls = new ArrayList<>();
                JSONObject trackers = verificationJsonObject.getJSONObject("trackers");
                JSONArray unExecutedArray = new JSONArray();
                if(trackers.has("verificationNotExecuted")) unExecutedArray =
                        trackers.getJSONArray("verificationNotExecuted");
                for (int j = 0; j < unExecutedArray.length(); j++) {
                    // Each entry is cast to String; a non-string element throws
                    // ClassCastException, which the JSONException catch does not cover.
                    unExecutedUrls.add((String) unExecutedArray.get(j));
                }

                JSONObject internalJavaScriptResourceObject =
                        verificationJsonObject.getJSONObject("javaScriptResource");
                String javaScriptResourceUrl = internalJavaScriptResourceObject.getString("url");

                vendor = new VerificationVendor(vendorKey, javaScriptResourceUrl,
                        verificationParameters, unExecutedUrls);
            } catch (JSONException e) {
                // Ignore
            }
        }
        return vendor;
    }
}
