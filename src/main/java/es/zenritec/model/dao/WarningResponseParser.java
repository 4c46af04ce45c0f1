package es.zenritec.model.dao;

import es.zenritec.model.dto.WarningResponseDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Warning response parser to obtain WarningResponseDTO Objects from
 * (partial) json objects which warningResponse contains.
 */
public final class WarningResponseParser {
	private static WarningResponseParser instance = new WarningResponseParser();
	
	/**
	 * Gets the instance.
	 *
	 * @return the instance
	 */
	public  static WarningResponseParser getInstance() {
		return instance;
	}
		
	private WarningResponseParser() {
		
	}
	
	/**
	 * Parses the given JSON object.
	 */
	public  WarningResponseDTO parse(JSONObject jsonObject) throws JSONException {
		// Warnings stay unset when the key is missing or null.
		WarningResponseDTO warningResponse = new  WarningResponseDTO();		
		if(jsonObject.has("warnings") && !jsonObject.get("warnings").toString().equals("null")) {
			// "warnings" must be an object here; an array or string throws ClassCastException.
			JSONObject warningsObject = (JSONObject)jsonObject.get("warnings");	
			
			warningResponse.setWarnings(WarningDayResultParser.getInstance().parse (warningsObject));		
		}
		return warningResponse;
	}
};
