/*
 * Rebuilds a stored widget's settings into a WidgetDataDTO from JSON, reading numbers and flags
 * with typed getters and handing the nested "response" object to WeatherResponseParser. Keys that
 * are absent or JSON null leave their field unset.
 */
package es.zenritec.model.dao;

import es.zenritec.model.dto.WidgetDataDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Widget data parser to obtain WidgetDataDTO Objects from
 * (partial) json objects which widgetData contains.
 */
public final class WidgetDataParser {
	/**
	 * Shared instance created at class load; parse keeps nothing between calls.
	 */
	private static WidgetDataParser instance = new WidgetDataParser();
	
	/**
	 * Gets the instance.
	 *
	 * @return the instance
	 */
	public  static WidgetDataParser getInstance() {
		return instance;
	}
		
	private WidgetDataParser() {
		
	}
	
	/**
	 * Parses the given JSON object.
	 */
	public  WidgetDataDTO parse(JSONObject jsonObject) throws JSONException {
		WidgetDataDTO widgetData = new  WidgetDataDTO();
		if(jsonObject.has("widgetId") && !jsonObject.get("widgetId").toString().equals("null")) {
			// getInt, getLong and getBoolean throw JSONException when a value cannot be read as
			// that type, which aborts the whole parse instead of skipping the field.
			widgetData.setWidgetId(Integer.valueOf(jsonObject.getInt("widgetId")));
		}
		if(jsonObject.has("forecaId") && !jsonObject.get("forecaId").toString().equals("null")) {
			widgetData.setForecaId(jsonObject.getString("forecaId"));
		}
		if(jsonObject.has("starredType") && !jsonObject.get("starredType").toString().equals("null")) {
			widgetData.setStarredType(Integer.valueOf(jsonObject.getInt("starredType")));
		}
		if(jsonObject.has("lastUpdated") && !jsonObject.get("lastUpdated").toString().equals("null")) {
			widgetData.setLastUpdated(Long.valueOf(jsonObject.getLong("lastUpdated")));
		}
		// A response stored as anything but a JSON object, for example a string, is skipped and
		// leaves the response unset.
		if(jsonObject.has("response") && !jsonObject.get("response").toString().equals("null") && jsonObject.get("response")instanceof JSONObject) {
			widgetData.setResponse(WeatherResponseParser.getInstance().parse(jsonObject.getJSONObject("response")));
		}
		if(jsonObject.has("cacheKey") && !jsonObject.get("cacheKey").toString().equals("null")) {
			widgetData.setCacheKey(jsonObject.getString("cacheKey"));
		}
		if(jsonObject.has("transparency") && !jsonObject.get("transparency").toString().equals("null")) {
			widgetData.setTransparency(Boolean.valueOf(jsonObject.getBoolean("transparency")));
		}
		return widgetData;
	}
	
	
	

	
};
