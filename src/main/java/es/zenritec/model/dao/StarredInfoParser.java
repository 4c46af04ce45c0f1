package es.zenritec.model.dao;

import es.zenritec.model.dto.StarredDataDTO;
import es.zenritec.model.dto.StarredInfoDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starred info parser to obtain StarredInfoDTO Objects from
 * (partial) json objects which starredInfo contains.
 */
public final class StarredInfoParser {
	private static StarredInfoParser instance = new StarredInfoParser();
	
	/**
	 * Gets the instance.
	 *
	 * @return the instance
	 */
	public  static StarredInfoParser getInstance() {
		return instance;
	}
		
	private StarredInfoParser() {
	}
	
	/**
	 * Parses the given JSON object.
	 */
	public  StarredInfoDTO parse(JSONObject jsonObject) throws JSONException {
		// Skipped entries: a missing, null or non-array "starred" leaves starredData unset on the
		// DTO rather than set to an empty list.
		StarredInfoDTO starredInfo = new StarredInfoDTO();
		// START STARRED DATA
		if(jsonObject.has("starred") && !jsonObject.get("starred").toString().equals("null") && (jsonObject.get("starred") instanceof JSONArray)) {
			// GETTING JSON ARRAY
			JSONArray starredJsonArray = jsonObject.getJSONArray("starred");
			// CREATE THE ARRAY_LIST
			ArrayList<StarredDataDTO> starredDataList = new ArrayList<StarredDataDTO>();
			// ITERATE THE JSON ARRAY TO PARSE THE DATA
			for (int i = 0; i < starredJsonArray.length(); i++) {
				// CHECK IF IS A JSON OBJECT
				if (starredJsonArray.get(i) instanceof JSONObject) {
					// GET JSON OBJECT
					JSONObject starredJsonObject = starredJsonArray.getJSONObject(i);
					// PARSE THE DATA
					starredDataList.add(StarredDataMapper.getInstance().fromJson(starredJsonObject));
				}
			}
			// Array elements that are not objects were dropped above, so this list can be shorter
			// than the JSON array.
			starredInfo.setStarredData(starredDataList);
		}
		// END STARRED DATA
		return starredInfo;
	}
	
};
