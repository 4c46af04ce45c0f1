/*
 * Builds a BeachRegionCitiesResponseDTO from a response's "cities" value and optional
 * "region_urlized" string. Each city object is parsed by BeachRegionCitiesResultParser, and the
 * results, in input order, are set as the regions list. That list is empty rather than null when
 * cities is missing or JSON null. The region string is stored in the message field.
 */
package es.zenritec.model.dao;

import es.zenritec.model.dto.BeachRegionCitiesResponseDTO;
import es.zenritec.model.dto.BeachRegionCitiesResultDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Beach region cities parser to obtain BeachRegionCitiesResponseDTO Objects from
 * (partial) json objects which beachRegionCities contains.
 */
public final class BeachRegionCitiesResponseParser {
	/**
	 * Eagerly created shared instance; the parser holds no per-call state.
	 */
	private static BeachRegionCitiesResponseParser instance = new BeachRegionCitiesResponseParser();
	
	/**
	 * Gets the instance.
	 *
	 * @return the instance
	 */
	public  static BeachRegionCitiesResponseParser getInstance() {
		return instance;
	}
		
	private BeachRegionCitiesResponseParser() {
		
	}
	
	/**
	 * Parses the given JSON object.
	 */
	public  BeachRegionCitiesResponseDTO parse(JSONObject jsonObject) throws JSONException {
		BeachRegionCitiesResponseDTO beachRegionCitiesResponse = new BeachRegionCitiesResponseDTO();		
		ArrayList<BeachRegionCitiesResultDTO> beachRegionCitiesList = new  ArrayList<BeachRegionCitiesResultDTO> ();
		if(jsonObject.has("cities") && !jsonObject.get("cities").toString().equals("null")) {
			// Both an array of city objects and a single object are accepted; the single object
			// yields a one-element list.
			if(jsonObject.get("cities") instanceof JSONArray){
				JSONArray beachRegionCitiesJsonArray = (JSONArray)jsonObject.get("cities");
				for(int i=0;i!=beachRegionCitiesJsonArray.length();i++) { 
					// An element that is not a JSON object raises ClassCastException, so no
					// partial list is returned.
					JSONObject aBeachRegionCity = (JSONObject)beachRegionCitiesJsonArray.get(i);
					BeachRegionCitiesResultDTO result = BeachRegionCitiesResultParser.getInstance().parse(aBeachRegionCity);		
					beachRegionCitiesList.add(result);
				}
			} else {
				BeachRegionCitiesResultDTO result = BeachRegionCitiesResultParser.getInstance().parse((JSONObject)jsonObject.get("cities"));		
				beachRegionCitiesList.add(result);				
			}
		}	
		if(jsonObject.has("region_urlized") && !jsonObject.get("region_urlized").toString().equals("null")){
			beachRegionCitiesResponse.setMessage(jsonObject.getString("region_urlized"));
		} 
		beachRegionCitiesResponse.setRegions(beachRegionCitiesList);
		
		return beachRegionCitiesResponse;
	}
	
};
