package com.ibm.wbit.comptest.ctnative.service;

/**
 * Stand-in for the runtime's failure of a service call; the cause is what the call threw.
 */
public class CTRuntimeException extends RuntimeException {

	/**
	 * Wraps the cause of a failed call.
	 */
	public CTRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
