/*
 * Turns a response holding a "beaches" value and an optional "region_urlized" string into a
 * BeachCityBeachesResponseDTO. Each beach object is handed to the shared ResultJsonParser
 * instance, and the results are collected in input order into one list. The list is set in every
 * successful parse, so callers get an empty list rather than null when beaches is absent or JSON
 * null.
 */
package es.zenritec.model.dao;

import es.zenritec.model.dto.BeachCityBeachesResponseDTO;
import es.zenritec.model.dto.ResultDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Beach city parser to obtain BeachCityBeachesResponseDTO Objects from
 * (partial) json objects which beachCityBeaches contains.
 */
public final class BeachCityBeachesResponseParser {
	/**
	 * Created once at class load; parse keeps no state between calls, so this one instance is
	 * shared by every caller.
	 */
	private static BeachCityBeachesResponseParser instance = new BeachCityBeachesResponseParser();
	
	/**
	 * Gets the instance.
	 *
	 * @return the instance
	 */
	public  static BeachCityBeachesResponseParser getInstance() {
		return instance;
	}
		
	private BeachCityBeachesResponseParser() {
		
	}
	
	/**
	 * Parses the given JSON object.
	 */
	public  BeachCityBeachesResponseDTO parse(JSONObject jsonObject) throws JSONException {
		BeachCityBeachesResponseDTO beachCityBeaches = new BeachCityBeachesResponseDTO();		
		ArrayList<ResultDTO> beachCityBeachesList = new  ArrayList<ResultDTO> ();
		// A JSON null prints as "null", and so does the plain string "null"; either one skips the
		// list.
		if(jsonObject.has("beaches") && !jsonObject.get("beaches").toString().equals("null")) {
			if(jsonObject.get("beaches") instanceof JSONArray){
				JSONArray beachCityBeachesJsonArray = (JSONArray)jsonObject.get("beaches");
				for(int i=0;i!=beachCityBeachesJsonArray.length();i++) { 
					// An array element that is not a JSON object raises ClassCastException and
					// aborts the whole parse.
					JSONObject aBeachCityBeach = (JSONObject)beachCityBeachesJsonArray.get(i);
					ResultDTO result = ResultJsonParser.getInstance().fromJson(aBeachCityBeach);		
					beachCityBeachesList.add(result);
				}
			} else {
				// A lone object instead of an array is accepted and becomes a one-element list.
				ResultDTO result = ResultJsonParser.getInstance().fromJson((JSONObject)jsonObject.get("beaches"));		
				beachCityBeachesList.add(result);
			}
		}			
		if(jsonObject.has("region_urlized") && !jsonObject.get("region_urlized").toString().equals("null")){
			beachCityBeaches.setMessage(jsonObject.getString("region_urlized"));
		}
		beachCityBeaches.setResults (beachCityBeachesList);
		
		return beachCityBeaches;
	}
	


	
	
};
