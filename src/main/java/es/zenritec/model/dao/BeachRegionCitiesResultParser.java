package es.zenritec.model.dao;

import es.zenritec.model.dto.BeachRegionCitiesResultDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Beach region cities result parser to obtain BeachRegionCitiesResultDTO Objects from
 * (partial) json objects which beachRegionCitiesResult contains.
 */
public final class BeachRegionCitiesResultParser {
	private static BeachRegionCitiesResultParser instance = new BeachRegionCitiesResultParser();
	
	/**
	 * Gets the instance.
	 *
	 * @return the instance
	 */
	public  static BeachRegionCitiesResultParser getInstance() {
		return instance;
	}
		
	private BeachRegionCitiesResultParser() {
		
	}
	
	/**
	 * Parses the given JSON object.
	 */
	public  BeachRegionCitiesResultDTO parse(JSONObject jsonObject) throws JSONException {
		BeachRegionCitiesResultDTO beachRegionCitiesResult = new  BeachRegionCitiesResultDTO();
		// Values are stored as text, so a numeric "num_beaches" of 12 becomes "12". JSON null, or
		// the string "null", leaves a field unset.
		if(jsonObject.has("city_name") && !jsonObject.get("city_name").toString().equals("null") ) {
			beachRegionCitiesResult.setCityName(jsonObject.get("city_name").toString());
		}
		if(jsonObject.has("num_beaches") && !jsonObject.get("num_beaches").toString().equals("null") ) {
			beachRegionCitiesResult.setRegionCode(jsonObject.get("num_beaches").toString());
		}
		return beachRegionCitiesResult;
	
	}
	

};
