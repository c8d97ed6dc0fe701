/*
 * Runs data-driven component tests against two transformation exports of the module
 * "OSSJToSIDModule", one per direction. Each test method gets the service manager for this test
 * case, locates its export, reads its inputs by name, fires a start trace event, invokes the
 * operation and converts the reply to a DOM Document. It then asserts that Document as a named
 * output variable. A fault response is asserted as a separate fault variable instead of failing
 * the test. Any other exception is rethrown after the end trace event. The constructor sets the
 * data table before any test method can run.
 */
package test;

import tablesFor_test.OSSJSIDTransformationTestSuite_DataTable;

public class OSSJSIDTransformationTestSuite extends com.ibm.wbit.comptest.ctnative.junit.RemoteDataDrivenTestCase {

	
	
	

	/**
	 * Invokes "transformOssjToSid" with the inputs "serviceAddress" and "request", and asserts the
	 * reply as "response".
	 */
	public void test_transformOssjToSid() throws Throwable {

		com.ibm.wbit.comptest.ctnative.service.CTServiceManager sm = com.ibm.wbit.comptest.ctnative.service.CTServiceManager
				.getServiceManager(this);

		com.ibm.wbit.comptest.ctnative.service.CTService service_OssjSidTransformationTransformOssjToSidExport = sm
				.locateService("OSSJToSIDModule",
						"OssjSidTransformationTransformOssjToSidExport");

		// The casts assume the stored values are a String and a Document; any other type throws
		// ClassCastException, which the outer catch reports with an end event.
		String serviceAddress = (String) getInputVariableValueAndInit("serviceAddress");
		org.w3c.dom.Document request = (org.w3c.dom.Document) getInputVariableValueAndInit("request");
		org.w3c.dom.Document response = null;

		try {
			try {

				fireTraceEvent(new com.ibm.wbit.comptest.ctnative.event.TaskTraceEvent(
						"OSSJSIDTransformationTest/OSSJSIDTransformationTestSuite/test_transformOssjToSid",
						"1303472951593_1263399", 1, "invocation-start",
						"1. Invoke OssjSidTransformationTransformOssjToSidExport:transformOssjToSid",
						null, System.currentTimeMillis()));

				// The arguments are passed in the order address, then request, and only the first
				// returned element is used.
				Object[] retVals = service_OssjSidTransformationTransformOssjToSidExport
						.invoke("transformOssjToSid", new Object[] {
								serviceAddress, request });

				// The reply may be a bare Document or a SoapWrapper whose message is unwrapped.
				// Any other type fails the cast and propagates.
				response = retVals[0] instanceof org.w3c.dom.Document ? (org.w3c.dom.Document) retVals[0]
						: (org.w3c.dom.Document) ((com.ibm.wbit.comptest.ct.soap.SoapWrapper) retVals[0])
								.getMessage();

			} catch (com.ibm.wbit.comptest.ctnative.service.CTRuntimeException testExc) {
				org.w3c.dom.Document transformOssjToSid_exception_fault = null;
				// Only a FaultResponseException cause counts as an expected outcome. In that case
				// `response` stays null, and the later "response" assertion then runs with null.
				if (testExc.getCause() instanceof com.ibm.ccl.soa.test.common.framework.exception.FaultResponseException) {
					com.ibm.ccl.soa.test.common.framework.exception.FaultResponseException fault = (com.ibm.ccl.soa.test.common.framework.exception.FaultResponseException) testExc
							.getCause();
					// A fault that is not a Document is asserted as null rather than raising an
					// error.
					transformOssjToSid_exception_fault = fault.getFault() instanceof org.w3c.dom.Document ? (org.w3c.dom.Document) fault
							.getFault()
							: null;

					setOutputVariableValueAndAssert(
							"transformOssjToSid_exception_fault",
							transformOssjToSid_exception_fault);
				} else {
					// This rethrow passes through the outer catch, so the end trace event still
					// fires before the failure leaves the method.
					throw testExc;
				}
			}
			// post-invoke assertion
			setOutputVariableValueAndAssert("response", response);

			// On the success path this fires the same end event as the catch block, so each start
			// event is paired with exactly one end event.
			fireTraceEvent(new com.ibm.wbit.comptest.ctnative.event.TaskTraceEvent(
					"OSSJSIDTransformationTest/OSSJSIDTransformationTestSuite/test_transformOssjToSid",
					"1303472951593_1263399", 1, "invocation-end",
					"1. Invoke OssjSidTransformationTransformOssjToSidExport:transformOssjToSid",
					null, System.currentTimeMillis()));
		} catch (Throwable t) {
			// The end event is also fired when any step above throws, and the failure is rethrown.
			fireTraceEvent(new com.ibm.wbit.comptest.ctnative.event.TaskTraceEvent(
					"OSSJSIDTransformationTest/OSSJSIDTransformationTestSuite/test_transformOssjToSid",
					"1303472951593_1263399", 1, "invocation-end",
					"1. Invoke OssjSidTransformationTransformOssjToSidExport:transformOssjToSid",
					null, System.currentTimeMillis()));
			throw t;
		}

	}

	/**
	 * Mirrors the first test for the opposite direction. It uses the "_2" variable names, its own
	 * export and its own trace identifiers, so both tests can share one data table without name
	 * clashes.
	 */
	public void test_transformSidToOssj() throws Throwable {

		com.ibm.wbit.comptest.ctnative.service.CTServiceManager sm = com.ibm.wbit.comptest.ctnative.service.CTServiceManager
				.getServiceManager(this);

		com.ibm.wbit.comptest.ctnative.service.CTService service_OssjSidTransformationTransformSidToOssjExport = sm
				.locateService("OSSJToSIDModule",
						"OssjSidTransformationTransformSidToOssjExport");

		String serviceAddress_2 = (String) getInputVariableValueAndInit("serviceAddress_2");
		org.w3c.dom.Document request_2 = (org.w3c.dom.Document) getInputVariableValueAndInit("request_2");
		org.w3c.dom.Document response_2 = null;

		try {
			try {

				fireTraceEvent(new com.ibm.wbit.comptest.ctnative.event.TaskTraceEvent(
						"OSSJSIDTransformationTest/OSSJSIDTransformationTestSuite/test_transformSidToOssj",
						"1303472956078_1362655", 1, "invocation-start",
						"1. Invoke OssjSidTransformationTransformSidToOssjExport:transformSidToOssj",
						null, System.currentTimeMillis()));

				Object[] retVals = service_OssjSidTransformationTransformSidToOssjExport
						.invoke("transformSidToOssj", new Object[] {
								serviceAddress_2, request_2 });

				// The unwrapping rule is the same as in the first test: a bare Document, or a
				// SoapWrapper's message.
				response_2 = retVals[0] instanceof org.w3c.dom.Document ? (org.w3c.dom.Document) retVals[0]
						: (org.w3c.dom.Document) ((com.ibm.wbit.comptest.ct.soap.SoapWrapper) retVals[0])
								.getMessage();

			} catch (com.ibm.wbit.comptest.ctnative.service.CTRuntimeException testExc) {
				org.w3c.dom.Document transformSidToOssj_exception_fault = null;
				// The fault handling is the same as in the first test. A non-fault runtime
				// exception goes to the outer catch.
				if (testExc.getCause() instanceof com.ibm.ccl.soa.test.common.framework.exception.FaultResponseException) {
					com.ibm.ccl.soa.test.common.framework.exception.FaultResponseException fault = (com.ibm.ccl.soa.test.common.framework.exception.FaultResponseException) testExc
							.getCause();
					transformSidToOssj_exception_fault = fault.getFault() instanceof org.w3c.dom.Document ? (org.w3c.dom.Document) fault
							.getFault()
							: null;

					setOutputVariableValueAndAssert(
							"transformSidToOssj_exception_fault",
							transformSidToOssj_exception_fault);
				} else {
					throw testExc;
				}
			}
			// post-invoke assertion
			setOutputVariableValueAndAssert("response_2", response_2);

			fireTraceEvent(new com.ibm.wbit.comptest.ctnative.event.TaskTraceEvent(
					"OSSJSIDTransformationTest/OSSJSIDTransformationTestSuite/test_transformSidToOssj",
					"1303472956078_1362655", 1, "invocation-end",
					"1. Invoke OssjSidTransformationTransformSidToOssjExport:transformSidToOssj",
					null, System.currentTimeMillis()));
		} catch (Throwable t) {
			fireTraceEvent(new com.ibm.wbit.comptest.ctnative.event.TaskTraceEvent(
					"OSSJSIDTransformationTest/OSSJSIDTransformationTestSuite/test_transformSidToOssj",
					"1303472956078_1362655", 1, "invocation-end",
					"1. Invoke OssjSidTransformationTransformSidToOssjExport:transformSidToOssj",
					null, System.currentTimeMillis()));
			// The original Throwable is rethrown unchanged after tracing, so the test framework
			// sees the real failure.
			throw t;
		}

	}

	public OSSJSIDTransformationTestSuite() {

		// The variable lookups in both tests resolve against this table, so it must be set in the
		// constructor before any test method runs.
		setDataTable(new OSSJSIDTransformationTestSuite_DataTable(
				"OSSJSIDTransformationTestSuite_DataTable"));

	}
}
