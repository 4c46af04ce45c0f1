/*
 * Fills a WeatherResponseDTO from a location's weather JSON, mostly by copying keys into setters
 * whose names differ from the keys, such as region into updated, pollution into unit and
 * ski.status into status. Nested parts are delegated: location_info to ResultJsonParser, the two
 * ski tables to SkiTableMapper, heights and forecasts to SkiAltitudeJsonParser and
 * SkiExtendedWeatherJsonParser, reports to SkiReportsJsonParser and webcams to SkiWebCamsMapper.
 * Every key is optional, and a missing or JSON null key leaves its field at the DTO's default.
 * WidgetDataParser calls parse for a widget's stored response.
 */
package es.zenritec.model.dao;

import es.zenritec.model.dto.SkiTableDTO;
import es.zenritec.model.dto.WeatherResponseDTO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Weather response parser to obtain WeatherResponseDTO Objects from
 * (partial) json objects which weatherResponse contains.
 */
public final class WeatherResponseParser {
	/**
	 * One eagerly created instance, shared because parse holds no state.
	 */
	private static WeatherResponseParser instance = new WeatherResponseParser();
	
	/**
	 * Gets the instance.
	 *
	 * @return the instance
	 */
	public  static WeatherResponseParser getInstance() {
		return instance;
	}
		
	private WeatherResponseParser() {
		
	}
	
	/**
	 * Parses the given JSON object.
	 */
	public  WeatherResponseDTO parse(JSONObject jsonObject) throws JSONException {
		WeatherResponseDTO weatherResponse = new WeatherResponseDTO();
		// The first five keys are stored as their toString text whatever their JSON type, so an
		// object under weather becomes its serialized JSON text in the sunset field.
		if(jsonObject.has("foreca_id") && !jsonObject.get("foreca_id").toString().equals("null")) {
			weatherResponse.setTitle(jsonObject.get("foreca_id").toString());
		}
		if(jsonObject.has("name") && !jsonObject.get("name").toString().equals("null")) {
			weatherResponse.setForecast(jsonObject.get("name").toString());
		}
		if(jsonObject.has("region") && !jsonObject.get("region").toString().equals("null")) {
			weatherResponse.setUpdated(jsonObject.get("region").toString());
		}
		if(jsonObject.has("timezone") && !jsonObject.get("timezone").toString().equals("null")) {
			weatherResponse.setSunrise(jsonObject.get("timezone").toString());
		}
		if(jsonObject.has("weather") && !jsonObject.get("weather").toString().equals("null")) {
			weatherResponse.setSunset(jsonObject.get("weather").toString());
		}
		
		
		if(jsonObject.has("location_info") && !jsonObject.get("location_info").toString().equals("null")) {
			// location_info must be a JSON object; another type raises ClassCastException.
			weatherResponse.setResult( ResultJsonParser.getInstance().fromJson((JSONObject)jsonObject.get("location_info")));
		}
		if(jsonObject.has("ad_targeting") && !jsonObject.get("ad_targeting").toString().equals("null")) {
			weatherResponse.setLang(jsonObject.get("ad_targeting").toString());
		}

		if(jsonObject.has("ski.open") && !jsonObject.get("ski.open").toString().equals("null")) {
			// getBoolean accepts a boolean or the strings "true" and "false" in any case, and
			// throws JSONException for other values such as 1.
			weatherResponse.setEnabled(Boolean.valueOf(jsonObject.getBoolean("ski.open")));
		}

		if(jsonObject.has("ski.weekend.open") && !jsonObject.get("ski.weekend.open").toString().equals("null")) {
			weatherResponse.setSnowing(Boolean.valueOf(jsonObject.getBoolean("ski.weekend.open")));
		}

		if(jsonObject.has("ski.status") && !jsonObject.get("ski.status").toString().equals("null")) {
			weatherResponse.setStatus(jsonObject.get("ski.status").toString());
		}
		if(jsonObject.has("ski.weekend.status") && !jsonObject.get("ski.weekend.status").toString().equals("null")) {
			weatherResponse.setMessage(jsonObject.get("ski.weekend.status").toString());
		}

		// ski.table

		if(jsonObject.has("ski.table") && !jsonObject.get("ski.table").toString().equals("null") && jsonObject.get("ski.table") instanceof JSONArray){
			// Tables are set only when the key holds an array; otherwise the field keeps the DTO
			// default rather than an empty list.
			List<SkiTableDTO> skiTableList = new ArrayList<SkiTableDTO>();
			JSONArray skiTableJsonArray = (JSONArray)jsonObject.get("ski.table");
			for(int i=0;i < skiTableJsonArray.length();i++) {				
				// Each row must be a JSON object, or the cast raises ClassCastException.
				SkiTableDTO skiTableDTO = SkiTableMapper.getInstance().fromJson2(((JSONObject)skiTableJsonArray.get(i)));
				skiTableList.add(skiTableDTO);
			}
			weatherResponse.setTables(skiTableList);
		}

		// ski.weekend.table

		if(jsonObject.has("ski.weekend.table") && !jsonObject.get("ski.weekend.table").toString().equals("null") && jsonObject.get("ski.weekend.table") instanceof JSONArray){
			List<SkiTableDTO> skiWTableList = new ArrayList<SkiTableDTO>();
			JSONArray skiWTableJsonArray = (JSONArray)jsonObject.get("ski.weekend.table");
			for(int i=0;i < skiWTableJsonArray.length();i++) {				
				SkiTableDTO skiTableWDTO = SkiTableMapper.getInstance().fromJson2(((JSONObject)skiWTableJsonArray.get(i)));
				skiWTableList.add(skiTableWDTO);
			}
			weatherResponse.setForecastTables(skiWTableList);
		}

		if(jsonObject.has("ski.extended") && !jsonObject.get("ski.extended").toString().equals("null")) {
			weatherResponse.setCached(Boolean.valueOf(jsonObject.getBoolean("ski.extended")));
		}

		// Heights gate the forecast step too: ski.forecasts is read only when ski.heights is
		// present and not null.
		if(jsonObject.has("ski.heights") && !jsonObject.get("ski.heights").toString().equals("null")) {
			
			if(jsonObject.get("ski.heights") instanceof JSONArray){
				weatherResponse.setAltitude(SkiAltitudeJsonParser.getInstance().fromJson((JSONArray)jsonObject.get("ski.heights")));
			}
			
			if(jsonObject.has("ski.forecasts") && !jsonObject.get("ski.forecasts").toString().equals("null") && jsonObject.get("ski.forecasts") instanceof JSONObject) {
				// The forecasts parser also receives the heights, and this cast requires
				// ski.heights to be an array even when the altitude step above skipped it.
				weatherResponse.setExtendedWeather(SkiExtendedWeatherJsonParser.getInstance().fromJson((JSONObject)jsonObject.get("ski.forecasts"), (JSONArray)jsonObject.get("ski.heights")));
			}
			
		}
		if(jsonObject.has("ski.is_atudem") && !jsonObject.get("ski.is_atudem").toString().equals("null")) {
			
			Object isAtudemAux =jsonObject.get("ski.is_atudem");
			// Only the string "1" or a Boolean true yields true; "0", "true", the number 1 or any
			// other type leaves false. The field is set whenever the key is present and not null.
			boolean is_atudem = false;
			try {
				if(isAtudemAux instanceof String) {
					if("1".equals((String)isAtudemAux)) {
						is_atudem= true;
					}
				} else if(isAtudemAux instanceof Boolean) {
					is_atudem = (Boolean)isAtudemAux;
				}
			} catch (Exception TestCastException){
				// nothing
			}
			weatherResponse.setOpen(is_atudem);
		}
		if(jsonObject.has("ski.station_id") && !jsonObject.get("ski.station_id").toString().equals("null")) {
			weatherResponse.setRegion(jsonObject.getString("ski.station_id"));
		}
		// Reports and webcams are parsed only when they are JSON objects; an array or a string
		// under either key is ignored.
		if(jsonObject.has("ski.reports") && !jsonObject.get("ski.reports").toString().equals("null") && jsonObject.get("ski.reports")instanceof JSONObject){
			weatherResponse.setReports(SkiReportsJsonParser.getInstance().fromJson((JSONObject)jsonObject.get("ski.reports")));
		}
		if(jsonObject.has("ski.webcams") && !jsonObject.get("ski.webcams").toString().equals("null") && jsonObject.get("ski.webcams")instanceof JSONObject){
			weatherResponse.setWebCams(SkiWebCamsMapper.getInstance().fromJson((JSONObject)jsonObject.get("ski.webcams")));
		}
		if(jsonObject.has("pollution") && !jsonObject.get("pollution").toString().equals("null")) {
			weatherResponse.setUnit(jsonObject.get("pollution").toString());
		}
		if(jsonObject.has("beach_weather") && !jsonObject.get("beach_weather").toString().equals("null")) {
			weatherResponse.setUrl(jsonObject.get("beach_weather").toString());
		}
				
		return weatherResponse;
	}	
};
