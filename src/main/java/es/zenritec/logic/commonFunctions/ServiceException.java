/*
 * Checked exception that carries another exception as its cause.
 */
package es.zenritec.logic.commonFunctions;

public class ServiceException extends Exception{

	public ServiceException(Exception e) {
		super(e);
	}

}
