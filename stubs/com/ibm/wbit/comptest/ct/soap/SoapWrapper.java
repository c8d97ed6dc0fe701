package com.ibm.wbit.comptest.ct.soap;

/**
 * Stand-in for the runtime's wrapper of a SOAP message.
 */
public interface SoapWrapper {

	/**
	 * Returns the wrapped message.
	 */
	Object getMessage();
}
