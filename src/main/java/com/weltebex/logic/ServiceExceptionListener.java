/*
 * Public interface that declares no methods.
 */
package com.weltebex.logic;

public interface ServiceExceptionListener {

}
