/*
 * Maps one region's warning entry between JSON and WarningRegionResultDTO. parse copies four
 * identifier strings and turns the "warnings" array into WarningResultDTOs through
 * WarningResultParser.parse. toJson reverses this field by field and calls
 * WarningResultParser.toJson for each warning. WarningDayResultParser drives both methods for each
 * region in a day list.
 */
package es.zenritec.model.dao;

import es.zenritec.model.dto.WarningRegionResultDTO;
import es.zenritec.model.dto.WarningResultDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Warning region result parser to obtain WarningRegionResultDTO Objects from
 * (partial) json objects which warningRegionResult contains.
 */
public final class WarningRegionResultParser {
	/**
	 * Eagerly built instance shared by all callers.
	 */
	private static WarningRegionResultParser instance = new WarningRegionResultParser();
	
	/**
	 * Gets the instance.
	 *
	 * @return the instance
	 */
	public  static WarningRegionResultParser getInstance() {
		return instance;
	}
		
	private WarningRegionResultParser() {
		
	}
	
	/**
	 * Parses the given JSON object.
	 */
	public  WarningRegionResultDTO parse(JSONObject jsonObject) throws JSONException {
		WarningRegionResultDTO warningRegionResult = new  WarningRegionResultDTO();		
		// Values are read through toString, so a numeric region_id such as 28 is stored as the
		// string "28".
		if(jsonObject.has("region_name") && !jsonObject.get("region_name").toString().equals("null")) {
			warningRegionResult.setRegionName(jsonObject.get("region_name").toString());
		}
		if(jsonObject.has("region_id") && !jsonObject.get("region_id").toString().equals("null")) {
			warningRegionResult.setRegionId(jsonObject.get("region_id").toString());
		}
		if(jsonObject.has("region_urlized") && !jsonObject.get("region_urlized").toString().equals("null")) {
			warningRegionResult.setRegionUrlized(jsonObject.get("region_urlized").toString());
		}
		if(jsonObject.has("community_urlized") && !jsonObject.get("community_urlized").toString().equals("null")) {
			warningRegionResult.setCommunityUrlized(jsonObject.get("community_urlized").toString());
		}
		
		// warnings
		ArrayList<WarningResultDTO> warningsList = new  ArrayList<WarningResultDTO> ();
		// The warnings list is set in every parse; it stays empty when the key is missing, JSON
		// null or not an array.
		if(jsonObject.has("warnings") && !jsonObject.get("warnings").toString().equals("null") && (jsonObject.get("warnings") instanceof JSONArray)) {
			JSONArray warningsJsonArray = (JSONArray)jsonObject.get("warnings");
			for(int i=0;i!=warningsJsonArray.length();i++) { 
				// A non-object element raises ClassCastException and aborts the region.
				JSONObject aWarnings = (JSONObject)warningsJsonArray.get(i);
				WarningResultDTO result = WarningResultParser.getInstance().parse(aWarnings);		
				warningsList.add(result);
			}
		} 		
			
		warningRegionResult.setWarnings(warningsList);			
		
		return warningRegionResult;
	}
	
	
	/**
	 * Writes only non-null fields, so a DTO without a region name produces no region_name key,
	 * which parse then leaves unset. A region_id parsed from 28 is written back as the string
	 * "28", not the number.
	 */
	public  JSONObject toJson(WarningRegionResultDTO warningRegionResult) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		if(warningRegionResult.getRegionName()!=null) {
			jsonObject.put("region_name", warningRegionResult.getRegionName() == null ? JSONObject.NULL : warningRegionResult.getRegionName());
		}
		if(warningRegionResult.getRegionId()!=null) {
			jsonObject.put("region_id", warningRegionResult.getRegionId() == null ? JSONObject.NULL : warningRegionResult.getRegionId());
		}
		if(warningRegionResult.getRegionUrlized()!=null) {
			jsonObject.put("region_urlized", warningRegionResult.getRegionUrlized() == null ? JSONObject.NULL : warningRegionResult.getRegionUrlized());
		}
		if(warningRegionResult.getCommunityUrlized()!=null) {
			jsonObject.put("community_urlized", warningRegionResult.getCommunityUrlized() == null ? JSONObject.NULL : warningRegionResult.getCommunityUrlized());
		}
		if(warningRegionResult.getWarnings()!=null) {
			JSONArray array = new JSONArray();
			for(WarningResultDTO object :  warningRegionResult.getWarnings()){
				array.put(WarningResultParser.getInstance().toJson(object));
			}
			// An empty warnings list is still written, as an empty array.
			jsonObject.put("warnings", array);
		}
		return jsonObject;	
	}
};
