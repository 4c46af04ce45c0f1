/*
 * Converts each advertising configuration type handled here between JSON and objects. fromJson
 * reads 'client', and checks whether the JSON names a single tag (a 'tag' key or a string
 * 'schedule'), to choose one of five builders: IMA schedule, IMA tag, VAST schedule, VMAP tag or
 * IMA DAI. toJson works the other way by instanceof, writing each type in a shape that steers
 * fromJson back to the same class. The VAST-family configs share the customization reader and
 * writer, and breaks and rules are delegated to AdBreakJson and AdRulesJson.
 */
package com.jwplayer.api.serialization;

import com.jwplayer.api.advertising.config.ImaAdvertisingConfig2;
import com.jwplayer.api.advertising.config.ImaDaiAdvertisingConfig2;
import com.jwplayer.api.advertising.config.ImaTagAdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations;
import com.jwplayer.pub.api.configuration.ads.OmidConfig;
import com.jwplayer.pub.api.configuration.ads.VastAdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.VmapAdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.ads.AdClient;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdvertisingConfigJson {
    /**
     * Accepts 'schedule' either as a JSON array of breaks, kept in order, or as an object whose
     * values are breaks, taken in key-iteration order. Any other shape, such as a string, gives an
     * empty list. Both callers here check has("schedule") first.
     */
    public final ArrayList<AdBreak> parseSchedule(JSONObject json) throws JSONException {
        ArrayList<AdBreak> schedule = new ArrayList<>();
        JSONArray scheduleArray = json.optJSONArray("schedule");
        // Both lookups run because optJSONArray and optJSONObject each return null for the other
        // shape.
        JSONObject scheduleObject = json.optJSONObject("schedule");
        if (scheduleArray != null) {
            schedule.addAll(AdBreakJson.parseAdBreaks(scheduleArray));
        } else if (scheduleObject != null) {
            Iterator<String> keys = scheduleObject.keys();
            while (keys.hasNext()) {
                schedule.add(AdBreakJson.parseAdBreak(scheduleObject.getJSONObject(keys.next())));
            }
        }
        return schedule;
    }

    /**
     * Writes the VAST customization fields under the lower-case keys that readVastCustomizations
     * reads back. putOpt leaves out null fields.
     */
    public final void writeVastCustomizations(AdvertisingWithVastCustomizations config, JSONObject json) throws JSONException {
        json.putOpt("skiptext", config.skipText);
        json.putOpt("skipmessage", config.skipMessage);
        json.putOpt("skipoffset", config.skipOffset);
        json.putOpt("admessage", config.adMessage);
        json.putOpt("cuetext", config.cueText);
        json.putOpt("vpaidcontrols", config.vpaidControls);
        json.putOpt("adpodmessage", config.adPodMessage);
        json.putOpt("requestTimeout", config.requestTimeout);
        json.putOpt("creativeTimeout", config.creativeTimeout);
        json.putOpt("conditionaladoptout", config.conditionalAdOptOut);
        json.putOpt("rules", AdRulesJson.toJson(config.adRules));
        // Written from omidConfig so that a round trip keeps OMID and its allowed vendors.
        if (config.omidConfig != null) {
            // Any value other than TRUE, null included, writes 'disabled'.
            json.putOpt("omidSupport", Boolean.TRUE.equals(config.omidConfig.enabled) ? "enabled" : "disabled");
            if (config.omidConfig.allowedVendors != null) {
                json.putOpt("allowedOmidVendors", new JSONArray(config.omidConfig.allowedVendors));
            }
        } else {
            json.putOpt("omidSupport", "disabled");
        }
    }

    /**
     * Absent keys yield null for each optional field. An omidConfig is always set on the builder,
     * even when no OMID keys are present, so a later write emits 'omidSupport' in any case.
     */
    public final void readVastCustomizations(JSONObject json, AdvertisingWithVastCustomizations.Builder builder) throws JSONException {
        builder.cueText(json.optString("cuetext", null));
        builder.adPodMessage(json.optString("adpodmessage", null));
        builder.vpaidControls(json.has("vpaidcontrols") ? Boolean.valueOf(json.getBoolean("vpaidcontrols")) : null);
        builder.requestTimeout(json.has("requestTimeout") ? Integer.valueOf(json.getInt("requestTimeout")) : null);
        builder.creativeTimeout(json.has("creativeTimeout") ? Integer.valueOf(json.getInt("creativeTimeout")) : null);
        builder.conditionalAdOptOut(json.has("conditionaladoptout") ? Boolean.valueOf(json.getBoolean("conditionaladoptout")) : null);
        builder.adRules(json.has("rules") ? AdRulesJson.parseAdRules(json.getJSONObject("rules")) : null);
        OmidConfig.Builder omidConfigBuilder = new OmidConfig.Builder();
        if (json.has("allowedOmidVendors")) {
            JSONArray arrayVendors = json.getJSONArray("allowedOmidVendors");
            ArrayList<String> vendors = new ArrayList<>();
            for (int i = 0; i < arrayVendors.length(); i++) {
                // Elements are cast, not converted, so each vendor entry must be a JSON string or
                // a ClassCastException escapes.
                vendors.add((String) arrayVendors.get(i));
            }
            omidConfigBuilder.allowedVendors = vendors;
        }
        if (json.has("omidSupport")) {
            String omidSupport = json.getString("omidSupport");
            // 'auto' counts as enabled. The writer only ever writes 'enabled' or 'disabled', so
            // 'auto' comes back as 'enabled' after a round trip.
            omidConfigBuilder.enabled = omidSupport.equals("auto") || omidSupport.equals("enabled");
        }
        // The builder's fields are copied onto a fresh OmidConfig. When 'omidSupport' is absent,
        // enabled keeps whatever value the builder starts with.
        OmidConfig omidConfig = new OmidConfig();
        omidConfig.enabled = omidConfigBuilder.enabled;
        omidConfig.allowedVendors = omidConfigBuilder.allowedVendors;
        builder.omidConfig(omidConfig);
        builder.adMessage(json.optString("admessage", null));
        builder.skipMessage(json.optString("skipmessage", null));
        builder.skipText(json.optString("skiptext", null));
        builder.skipOffset(json.has("skipoffset") ? Integer.valueOf(json.getInt("skipoffset")) : null);
    }

    public final AdvertisingConfig fromJsonString(String json) throws JSONException {
        return fromJson(new JSONObject(json));
    }

    /**
     * Returns null for a client string that AdClient.fromString rejects with
     * IllegalArgumentException. Malformed values under known keys throw a JSONException to the
     * caller.
     */
    public final AdvertisingConfig fromJson(JSONObject json) throws JSONException {
        AdClient adClient;
        String client = json.optString("client", null);
        // A single-tag config is flagged by a 'tag' key, or by 'schedule' holding a string instead
        // of an array or object. For example, a VAST config whose 'schedule' is a string becomes a
        // VmapAdvertisingConfig whose tag is that string.
        boolean isBreakSchedule = json.has("tag");
        if (!isBreakSchedule) {
            isBreakSchedule = json.has("schedule") && (json.get("schedule") instanceof String);
        }
        try {
            adClient = AdClient.fromString(client);
        } catch (IllegalArgumentException e) {
            return null;
        }
        AdvertisingConfig.Builder builder = null;
        switch (adClient) {
            case IMA:
                if (!isBreakSchedule) {
                    ImaAdvertisingConfig2.ImaAdvertisingConfigBuilder imaBuilder = new ImaAdvertisingConfig2.ImaAdvertisingConfigBuilder();
                    if (json.has("imaSdkSettings")) {
                        imaBuilder.imaSdkSettings = ImaSdkSettingsJson.parseImaSdkSettings(json.getJSONObject("imaSdkSettings"));
                    }
                    // 'schedule' is parsed only when present. Without it, schedule stays null
                    // rather than an empty list.
                    imaBuilder.schedule = json.has("schedule") ? parseSchedule(json) : null;
                    builder = imaBuilder;
                    break;
                } else {
                    // Reached when 'tag' exists or 'schedule' is a string. The tag itself is read
                    // only from the 'tag' key.
                    ImaTagAdvertisingConfig.ImaTagAdvertisingConfigBuilder imaTagBuilder = new ImaTagAdvertisingConfig.ImaTagAdvertisingConfigBuilder();
                    if (json.has("imaSdkSettings")) {
                        imaTagBuilder.imaSdkSettings = ImaSdkSettingsJson.parseImaSdkSettings(json.getJSONObject("imaSdkSettings"));
                    }
                    imaTagBuilder.tag = json.optString("tag", null);
                    builder = imaTagBuilder;
                    break;
                }
            case VAST:
                // Both VAST builders get the client set explicitly and share the VAST
                // customization reader.
                AdClient client2 = AdClient.VAST;
                if (!isBreakSchedule) {
                    VastAdvertisingConfig.Builder vastBuilder = new VastAdvertisingConfig.Builder();
                    vastBuilder.adClient = client2;
                    readVastCustomizations(json, vastBuilder);
                    vastBuilder.schedule = json.has("schedule") ? parseSchedule(json) : null;
                    builder = vastBuilder;
                    break;
                } else {
                    VmapAdvertisingConfig.Builder vmapBuilder = new VmapAdvertisingConfig.Builder();
                    vmapBuilder.adClient = client2;
                    readVastCustomizations(json, vmapBuilder);
                    String tag = json.optString("tag", null);
                    // A string 'schedule' takes precedence over 'tag' as the VMAP tag. 'schedule'
                    // is also the key toJson writes the VMAP tag under.
                    vmapBuilder.tag = (!json.has("schedule") || !(json.get("schedule") instanceof String)) ? tag : json.getString("schedule");
                    builder = vmapBuilder;
                    break;
                }
            case IMA_DAI:
                ImaDaiAdvertisingConfig2.ImaDaiAdvertisingConfigBuilder daiBuilder = new ImaDaiAdvertisingConfig2.ImaDaiAdvertisingConfigBuilder();
                // Set here because the DAI builder does not set a client itself.
                daiBuilder.adClient = AdClient.IMA_DAI;
                if (json.has("imaDaiSettings")) {
                    daiBuilder.imaDaiSettings = ImaDaiSettingsJson.parseImaDaiSettings(json.getJSONObject("imaDaiSettings"));
                }
                if (json.has("imaSdkSettings")) {
                    daiBuilder.imaSdkSettings = ImaSdkSettingsJson.parseImaSdkSettings(json.getJSONObject("imaSdkSettings"));
                }
                builder = daiBuilder;
                break;
        }
        // Reached only if adClient matched none of the cases above, which leaves builder unset.
        if (builder == null) {
            throw new RuntimeException("This should never happen, please determine why the AdvertisingConfig was null and write a bug story to fix it.");
        }
        return builder.build();
    }

    public final JSONObject toJson(AdvertisingConfig config) {
        JSONObject json = new JSONObject();
        try {
            // Each branch writes the fields that lead fromJson back to the same class: a schedule
            // array for VAST and IMA schedule configs, a string 'schedule' for VMAP, and 'tag' for
            // IMA tag configs.
            if (config instanceof VastAdvertisingConfig) {
                VastAdvertisingConfig vastConfig = (VastAdvertisingConfig) config;
                json.putOpt("schedule", AdBreakJson.toJsonArray(vastConfig.schedule));
                writeVastCustomizations(vastConfig, json);
            } else if (config instanceof VmapAdvertisingConfig) {
                VmapAdvertisingConfig vmapConfig = (VmapAdvertisingConfig) config;
                // Written as a string under 'schedule', which fromJson treats as the single-tag
                // signal and reads back as the VMAP tag.
                json.putOpt("schedule", vmapConfig.tag);
                writeVastCustomizations(vmapConfig, json);
            } else if (config instanceof ImaAdvertisingConfig2) {
                ImaAdvertisingConfig2 imaConfig = (ImaAdvertisingConfig2) config;
                json.putOpt("schedule", AdBreakJson.toJsonArray(imaConfig.schedule));
                if (imaConfig.imaSdkSettings != null) {
                    json.putOpt("imaSdkSettings", ImaSdkSettingsJson.toJson(imaConfig.imaSdkSettings));
                }
            } else if (config instanceof ImaTagAdvertisingConfig) {
                ImaTagAdvertisingConfig imaTagConfig = (ImaTagAdvertisingConfig) config;
                json.putOpt("tag", imaTagConfig.tag);
                if (imaTagConfig.imaSdkSettings != null) {
                    json.putOpt("imaSdkSettings", ImaSdkSettingsJson.toJson(imaTagConfig.imaSdkSettings));
                }
            } else if (config instanceof ImaDaiAdvertisingConfig2) {
                ImaDaiAdvertisingConfig2 imaDaiConfig = (ImaDaiAdvertisingConfig2) config;
                if (imaDaiConfig.imaDaiSettings != null) {
                    json.putOpt("imaDaiSettings", ImaDaiSettingsJson.toJson(imaDaiConfig.imaDaiSettings));
                }
                if (imaDaiConfig.imaSdkSettings != null) {
                    json.putOpt("imaSdkSettings", ImaSdkSettingsJson.toJson(imaDaiConfig.imaSdkSettings));
                }
            }
            // Written for every config, since fromJson needs 'client' to pick a builder. A config
            // matching none of the branches above gets only this key.
            json.put("client", config.adClient.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            // Any JSONException discards the partial object and returns null, whereas the other
            // toJson helpers return partial output.
            json = null;
        }
        return json;
    }
}
