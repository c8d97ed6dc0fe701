package com.ibm.wbit.comptest.ctnative.service;

/**
 * Stand-in for an export of a deployed module, as the runtime hands it to a test.
 */
public interface CTService {

	/**
	 * Calls the operation with the arguments; returns its result first.
	 */
	Object[] invoke(String operation, Object[] args);
}
