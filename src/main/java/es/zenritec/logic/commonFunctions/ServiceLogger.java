/*
 * Holds helpers for service responses. wrapResults puts a bare JSON array into an object that has
 * an empty query and a results field. writeLog appends a timestamp, query and response line, then
 * the extra info, to log.txt in the LOG.folder directory.
 */
package es.zenritec.logic.commonFunctions;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceLogger {


	public ServiceLogger() {

	}

	public String wrapResults(String response) {
		String tmp = response;
		// Text that parses as a JSONObject is left as it is; otherwise [{"a":1}] becomes
		// {"query":"","results":[{"a":1}]}. Text without both "[{" and "}]" is never checked.
		if (response.contains("[{") && response.contains("}]")) {
			// only a response that is not already a JSON object gets wrapped
			try {
				new JSONObject(response);

			} catch (JSONException e) {
				tmp = "{\"query\":\"\",\"results\":" + response + "}";
			}
		}
		return tmp;
	}

	public void writeLog(String query, String response, String moreInfo) {

		BufferedWriter bw = null;

		try {
		    String logdir = System.getProperty("LOG.folder");
		    File file = logdir != null ? new File(logdir) : null;
		    
		    // Nothing is written when the property is unset or does not name an existing
		    // directory, and IOExceptions are ignored, so logging never fails the caller.
		    if(file!=null && file.exists() && file.isDirectory()){		    
			    String path = logdir+"/log.txt";
			    bw = new BufferedWriter(new FileWriter(path,true));
	
			    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			    
			    bw.write(date+" "+query+" "+response);
			    bw.newLine();
	
			    bw.write(moreInfo);
			    bw.newLine();
	
			    bw.flush();
		    }

		} catch (IOException ioe) {
		    	
		} finally {                       // always close the file
			if (bw != null) try {
				bw.close();
			} catch (IOException ioe2) {
		               // just ignore it
			}
		} 

	}

	public JSONObject echoJson(JSONObject jsonResult){

		return jsonResult;

	}

}
