/*
 * Builds the fixed request parameters: android=1.0, sun=1, v=5.3, i set to the entity code,
 * version_code=7, mode=production and platform=android. buildQuery and buildBaseQuery render them
 * as a query string that starts with "?", and buildQuery appends extra pairs to it. buildParams
 * and defaultParams return the same pairs as an insertion-ordered map, and buildParams adds extras
 * to it. buildUserAgent adds a phone or tablet tag to the system http.agent value.
 */
package es.zenritec.logic.commonFunctions;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {	
	
	public static String buildQuery(String codEntidad, Map<String, String> params, Context context) {
		context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE);
		
		String mode = "production";
		String version = "5.3";
		
		String q = buildQueryString(version, codEntidad, mode);
		

		if ((params!=null) && (params.size() > 0)) {

			for (String key: params.keySet()) {
				// Keys and values are appended as they are, in the map's iteration order; a null
				// key or value makes concat throw NullPointerException.
				q = q.concat("&").concat(key).concat("=").concat(params.get(key));
			}

		}

		return q;
		
	}

	private static String buildQueryString(String version, String codEntidad, String mode) {

		String sun = "1";
		String platform = "android";		

		// For entity "123" this yields
		// "?android=1.0&sun=1&v=5.3&i=123&version_code=7&mode=production&platform=android"; a null
		// codEntidad throws from concat.
		String query = "?".concat("android")
				.concat("=")
				.concat("1.0")
				.concat("&")
				.concat("sun")
				.concat("=")
				.concat(sun)
				.concat("&")
				.concat("v")
				.concat("=")
				.concat(version)
				.concat("&")
				.concat("i")
				.concat("=")
				.concat(codEntidad)
				.concat("&")
				.concat("version_code")
				.concat("=")
				.concat("7")
				.concat("&")
				.concat("mode")
				.concat("=")
				.concat(mode)
				.concat("&")
				.concat("platform")
				.concat("=")
				.concat(platform);

		return query;

	}

	public static String buildBaseQuery(String codEntidad, Context context) {
		
		String version;
		String mode;
		
		// A null context is accepted here, and the query does not depend on it.
		if (context!=null)
			context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE);

		mode = "production";
		version = "5.3";
		String query = buildQueryString(version, codEntidad, mode);
		
		return query;
	}

	public static Map<String, String> buildParams(String codEntidad, HashMap<String, String> params, Context context) {
		String mode = "production";
		
		// testing mode is switched off
		if(Boolean.FALSE){
			mode = "testing";
		}
		
		// LinkedHashMap keeps insertion order, so the map lists its pairs in the same order as the
		// query string.
		Map<String, String> mapParams = new LinkedHashMap<String, String>();
		mapParams.put("android", "1.0");
		mapParams.put("sun", "1");
		mapParams.put("v", "5.3");
		mapParams.put("i", codEntidad);
		mapParams.put("version_code", "7");
		mapParams.put("mode", mode);
		mapParams.put("platform", "android");
		
		if ((params!=null) && (params.size() > 0)) {
			
			for (String key: params.keySet()) {
				// An extra key that is already present, such as "mode", replaces the value but
				// keeps its original position in the map.
				mapParams.put(key, params.get(key));
			}
		
		}
		
		return mapParams;
		
	}
	
	public static Map<String, String> defaultParams(String codEntidad, Context context) {
		String mode = "production";
		
		// testing mode is switched off
		if(Boolean.FALSE){
			mode = "testing";
		}
		
		Map<String, String> mapParams = new LinkedHashMap<String, String>();
		mapParams.put("android", "1.0");
		mapParams.put("sun", "1");
		mapParams.put("v", "5.3");
		mapParams.put("i", codEntidad);
		mapParams.put("version_code", "7");
		mapParams.put("mode", mode);
		mapParams.put("platform", "android");

		return mapParams;
		
	}

	public static String buildUserAgent(String type) {

		String userAgent = (System.getProperty("http.agent") != null) ? System.getProperty("http.agent") : "AndroidUndefined";

		String dimension = "Phone";
		// Only type "1" selects the Tablet tag; null or any other value gives Phone, e.g. "<agent>
		// ..._Phone/4.7.2".
		if(type != null && "1".equals(type))
			dimension = "Tablet";

		try {
			userAgent+=" ElTiempoAndroid_"+dimension+"/4.7.2";
		} catch (Exception e) {}


		return userAgent;
	}
}
