/*
 * Checked exception type with no members of its own.
 */
package com.weltebex.logic;

public class ServiceException extends Exception {

}
