package es.zenritec.model.dao;

import es.zenritec.model.dto.WidgetDataDTO;
import es.zenritec.model.dto.WidgetDataListDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Widget data list parser to obtain WidgetDataListDTO Objects from
 * (partial) json objects which widgetDataList contains.
 */
public class WidgetDataListParser {
	private static WidgetDataListParser instance = new WidgetDataListParser();
	
	/**
	 * Gets the instance.
	 *
	 * @return the instance
	 */
	public  static WidgetDataListParser getInstance() {
		return instance;
	}
		
	private WidgetDataListParser() {
	}
	
	/**
	 * Parses the given JSON object.
	 */
	public  WidgetDataListDTO parse(JSONObject jsonObject) throws JSONException {
		// A missing, null or non-array "dataList" leaves dataList unset on the DTO.
		WidgetDataListDTO widgetDataList = new WidgetDataListDTO();
		// WIDGETS
		if(jsonObject.has("dataList") && !jsonObject.get("dataList").toString().equals("null")&& jsonObject.get("dataList")instanceof JSONArray) {
			// GETTING JSON ARRAY
			JSONArray dataListJsonArray = jsonObject.getJSONArray("dataList");
			// CREATE THE ARRAY_LIST
			ArrayList<WidgetDataDTO> dataList = new ArrayList<WidgetDataDTO>();
			// ITERATE THE JSON ARRAY TO PARSE THE DATA
			for (int i = 0; i < dataListJsonArray.length(); i++) {
				// CHECK IF IS A JSON OBJECT
				if (dataListJsonArray.get(i) instanceof JSONObject) {
					// GET JSON OBJECT
					JSONObject widgetJsonObject = dataListJsonArray.getJSONObject(i);
					// PARSE THE DATA
					dataList.add(WidgetDataParser.getInstance().parse(widgetJsonObject));
				}
			}
			widgetDataList.setDataList(dataList);
		}

		return widgetDataList;
	}
	

};
