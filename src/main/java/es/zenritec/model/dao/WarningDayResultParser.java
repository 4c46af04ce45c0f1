/*
 * Converts a warnings object holding three day lists, "day_after", "today" and "tomorrow", into a
 * WarningDayResultDTO and back. parse hands each region object in those arrays to
 * WarningRegionResultParser.parse, and toJson calls WarningRegionResultParser.toJson for each
 * entry, so the two classes cover one level of the warning tree each. After parse all three lists
 * are set, each one empty when its key is missing, JSON null or not an array. toJson writes only
 * the lists that are non-null.
 */
package es.zenritec.model.dao;

import es.zenritec.model.dto.WarningDayResultDTO;
import es.zenritec.model.dto.WarningRegionResultDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Warning day result parser to obtain WarningDayResultDTO Objects from
 * (partial) json objects which warningDayResult contains.
 */
public final class WarningDayResultParser {
	/**
	 * Single shared instance, built at class load; the parser keeps no state.
	 */
	private static WarningDayResultParser instance = new WarningDayResultParser();
	
	/**
	 * Gets the instance.
	 *
	 * @return the instance
	 */
	public  static WarningDayResultParser getInstance() {
		return instance;
	}
		
	private WarningDayResultParser() {
		
	}
	
	/**
	 * Parses the given JSON object.
	 */
	public  WarningDayResultDTO parse(JSONObject jsonObject) throws JSONException {
		WarningDayResultDTO warningDayResult = new  WarningDayResultDTO();		
		// day_after
		ArrayList<WarningRegionResultDTO> dayAfterList = new  ArrayList<WarningRegionResultDTO> ();
		// The instanceof test means a lone object or a string under this key is ignored and leaves
		// the list empty, unlike the beach parsers, which accept a lone object.
		if(jsonObject.has("day_after") && !jsonObject.get("day_after").toString().equals("null") && (jsonObject.get("day_after") instanceof JSONArray)) {
			JSONArray dayAfterJsonArray = (JSONArray)jsonObject.get("day_after");
			for(int i=0;i!=dayAfterJsonArray.length();i++) { 
				// Elements must be JSON objects; any other element raises ClassCastException.
				JSONObject aDayAfter = (JSONObject)dayAfterJsonArray.get(i);
				WarningRegionResultDTO result = WarningRegionResultParser.getInstance().parse(aDayAfter);		
				dayAfterList.add(result);
			}
		} 		
		
		// today
		ArrayList<WarningRegionResultDTO> todayList = new  ArrayList<WarningRegionResultDTO> ();
		if(jsonObject.has("today") && !jsonObject.get("today").toString().equals("null") && (jsonObject.get("today") instanceof JSONArray)) {
			JSONArray todayJsonArray = (JSONArray)jsonObject.get("today");
			for(int i=0;i!=todayJsonArray.length();i++) { 
				JSONObject aToday = (JSONObject)todayJsonArray.get(i);
				WarningRegionResultDTO result = WarningRegionResultParser.getInstance().parse(aToday);		
				todayList.add(result);
			}
		} 		
		
		// tomorrow
		ArrayList<WarningRegionResultDTO> tomorrowList = new  ArrayList<WarningRegionResultDTO> ();
		if(jsonObject.has("tomorrow") && !jsonObject.get("tomorrow").toString().equals("null") && (jsonObject.get("tomorrow") instanceof JSONArray)) {
			JSONArray tomorrowJsonArray = (JSONArray)jsonObject.get("tomorrow");
			for(int i=0;i!=tomorrowJsonArray.length();i++) { 
				JSONObject aTomorrow = (JSONObject)tomorrowJsonArray.get(i);
				WarningRegionResultDTO result = WarningRegionResultParser.getInstance().parse(aTomorrow);		
				tomorrowList.add(result);
			}
		} 		
			
		// The lists are attached only after all three arrays parsed; an exception in any array
		// propagates and no DTO is returned.
		warningDayResult.setDayAfter(dayAfterList);
		warningDayResult.setToday(todayList);
		warningDayResult.setTomorrow(tomorrowList);			
		
		return warningDayResult;
	}
	
	
	/**
	 * To json.
	 *
	 * @param warningDayResult the warning day result
	 * @return the jSON object
	 * @throws JSONException the jSON exception
	 */
	public  JSONObject toJson(WarningDayResultDTO warningDayResult) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		if(warningDayResult.getDayAfter()!=null) {
			JSONArray array = new JSONArray();
			for(WarningRegionResultDTO object :  warningDayResult.getDayAfter()){
				array.put(WarningRegionResultParser.getInstance().toJson(object));
			}
			// An empty list still writes an empty array, and parsing that array gives back an
			// empty list for the same key.
			jsonObject.put("day_after", array);
		}
		if(warningDayResult.getToday()!=null) {
			JSONArray array = new JSONArray();
			for(WarningRegionResultDTO object :  warningDayResult.getToday()){
				array.put(WarningRegionResultParser.getInstance().toJson(object));
			}
			jsonObject.put("today", array);
		}
		if(warningDayResult.getTomorrow()!=null) {
			JSONArray array = new JSONArray();
			for(WarningRegionResultDTO object :  warningDayResult.getTomorrow()){
				array.put(WarningRegionResultParser.getInstance().toJson(object));
			}
			jsonObject.put("tomorrow", array);
		}
		return jsonObject;	
	}
};
