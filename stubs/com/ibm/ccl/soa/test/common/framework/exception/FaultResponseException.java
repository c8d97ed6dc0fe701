package com.ibm.ccl.soa.test.common.framework.exception;

/**
 * Stand-in for the exception that carries a fault answered by an operation.
 */
public class FaultResponseException extends Exception {

	private final Object fault;

	/**
	 * Carries the fault payload.
	 */
	public FaultResponseException(Object fault) {
		this.fault = fault;
	}

	/**
	 * Returns the fault payload.
	 */
	public Object getFault() {
		return fault;
	}
}
