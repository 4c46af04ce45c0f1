/*
 * Converts a single warning between JSON and WarningResultDTO. parse reads the string fields
 * through toString and the integer fields by parsing their text. It takes the general and
 * probability texts either from a nested "texts" object or from top-level keys. toJson writes the
 * fields back with both texts at top level. WarningRegionResultParser calls these methods once for
 * each warning.
 */
package es.zenritec.model.dao;

import android.util.Log;

import es.zenritec.model.dto.WarningResultDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Warning result parser to obtain WarningResultDTO Objects from
 * (partial) json objects which warningResult contains.
 */
public final class WarningResultParser {
	
    /**
     * Tag for the debug messages logged when a text cannot be read.
     */
    private static final String LOG_TAG = WarningResultParser.class.getSimpleName();

	private static WarningResultParser instance = new WarningResultParser();
	
	/**
	 * Gets the instance.
	 *
	 * @return the instance
	 */
	public  static WarningResultParser getInstance() {
		return instance;
	}
	
	private WarningResultParser() {
		
	}
	
	/**
	 * Parses the given JSON object.
	 */
	public  WarningResultDTO parse(JSONObject jsonObject) throws JSONException {
		WarningResultDTO warningResult = new  WarningResultDTO();		
		if(jsonObject.has("area") && !jsonObject.get("area").toString().equals("null")) {
			warningResult.setArea(jsonObject.get("area").toString());
		}
		if(jsonObject.has("end") && !jsonObject.get("end").toString().equals("null")) {
			// The text is parsed with Integer.valueOf, so 1700 or "1700" both give 1700, while
			// 17.5 or an empty string throws NumberFormatException and aborts the parse.
			warningResult.setEnd(Integer.valueOf(jsonObject.get("end").toString()));
		}
		if(jsonObject.has("region_name") && !jsonObject.get("region_name").toString().equals("null")) {
			warningResult.setRegionName(jsonObject.get("region_name").toString());
		}
		if(jsonObject.has("severity") && !jsonObject.get("severity").toString().equals("null")) {
			warningResult.setSeverity(Integer.valueOf(jsonObject.get("severity").toString()));
		}
		if(jsonObject.has("start") && !jsonObject.get("start").toString().equals("null")) {
			warningResult.setStart(Integer.valueOf(jsonObject.get("start").toString()));
		}
		// Texts come from the nested object only when it is present, not JSON null and not an
		// empty array. "[]", after trimming, sends parsing to the top-level keys instead, and any
		// other non-object value raises ClassCastException on the cast below.
		if(jsonObject.has("texts") && !jsonObject.get("texts").toString().equals("null") && !jsonObject.get("texts").toString().trim().equals("[]") ) {
			JSONObject textsObject = (JSONObject)jsonObject.get("texts");
			// Each text is read in its own try block, so a failure on one is logged and leaves
			// only that field unset while the other text and the remaining fields still parse.
			try {
				if(textsObject.has("general")) {
					warningResult.setGeneralText(textsObject.getString("general"));
				}
			} catch (Exception e) {
		    	Log.d(LOG_TAG, "error decoding message");
			}
			try {
				// The key is capitalised and must match exactly; toJson writes it the same way.
				if(textsObject.has("Probability")) {
					warningResult.setProbabilityText(textsObject.getString("Probability"));
				}
			} catch (Exception e) {
		    	Log.d(LOG_TAG, "error decoding message");
			}
		} else {
			// general
			if(jsonObject.has("general") && !jsonObject.get("general").toString().equals("null")) {
				warningResult.setGeneralText(jsonObject.get("general").toString());
			}
			// probability
			if(jsonObject.has("Probability") && !jsonObject.get("Probability").toString().equals("null")) {
				warningResult.setProbabilityText(jsonObject.get("Probability").toString());				
			}

		}		
		if(jsonObject.has("type") && !jsonObject.get("type").toString().equals("null")) {
			warningResult.setWarningType(jsonObject.get("type").toString());
		}
		return warningResult;
	}
	

	/**
	 * Emits only non-null fields and puts both texts at top level, so reparsing its output takes
	 * the else branch of parse and yields the same texts.
	 */
	public JSONObject toJson(WarningResultDTO warningResult) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		if(warningResult.getArea()!=null) {
			jsonObject.put("area", warningResult.getArea() == null ? JSONObject.NULL : warningResult.getArea());
		}
		if(warningResult.getEnd()!=null) {
			jsonObject.put("end", warningResult.getEnd() == null ? JSONObject.NULL : warningResult.getEnd());
		}
		if(warningResult.getRegionName()!=null) {
			jsonObject.put("region_name", warningResult.getRegionName() == null ? JSONObject.NULL : warningResult.getRegionName());
		}
		if(warningResult.getSeverity()!=null) {
			jsonObject.put("severity", warningResult.getSeverity() == null ? JSONObject.NULL : warningResult.getSeverity());
		}
		if(warningResult.getGeneralText()!=null) {
			jsonObject.put("general", warningResult.getGeneralText() == null ? JSONObject.NULL : warningResult.getGeneralText());
		}
		if(warningResult.getProbabilityText()!=null) {
			jsonObject.put("Probability", warningResult.getProbabilityText() == null ? JSONObject.NULL : warningResult.getProbabilityText());
		}
		if(warningResult.getStart()!=null) {
			jsonObject.put("start", warningResult.getStart() == null ? JSONObject.NULL : warningResult.getStart());
		}
		if(warningResult.getWarningType()!=null) {
			jsonObject.put("type", warningResult.getWarningType() == null ? JSONObject.NULL : warningResult.getWarningType());
		}
		return jsonObject;	
	}
};
