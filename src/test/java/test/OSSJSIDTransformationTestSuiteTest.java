/*
 * Drives OSSJSIDTransformationTestSuite through JUnit 3, choosing each test method by name and
 * reading the TestResult. Two tests expect each method to pass on the table the suite binds
 * itself. The third loads the table, sets the Default variation's expected response to its
 * request, binds that table, and expects one failure that names the variable and variation.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import junit.framework.TestResult;

import org.junit.Test;

import tablesFor_test.OSSJSIDTransformationTestSuite_DataTable;

/**
 * Runs the suite's test methods through JUnit, on the shipped table and on a wrong expectation.
 */
public class OSSJSIDTransformationTestSuiteTest {

	private static TestResult run(OSSJSIDTransformationTestSuite suite, String method) {
		// runTest invokes the method with this name reflectively, so it must match a test method
		// exactly.
		suite.setName(method);
		return suite.run();
	}

	@Test
	public void transformOssjToSidPassesOnShippedTable() {
		assertTrue(run(new OSSJSIDTransformationTestSuite(), "test_transformOssjToSid").wasSuccessful());
	}

	@Test
	public void transformSidToOssjPassesOnShippedTable() {
		assertTrue(run(new OSSJSIDTransformationTestSuite(), "test_transformSidToOssj").wasSuccessful());
	}

	/** An expected response other than the export's fails, naming the variable and variation. */
	@Test
	public void otherExpectedResponseFails() {
		assertOtherResponseFails("response", "request", "test_transformOssjToSid");
		assertOtherResponseFails("response_2", "request_2", "test_transformSidToOssj");
	}

	private static void assertOtherResponseFails(String response, String request, String method) {
		OSSJSIDTransformationTestSuite suite = new OSSJSIDTransformationTestSuite();
		OSSJSIDTransformationTestSuite_DataTable table = new OSSJSIDTransformationTestSuite_DataTable(
				"OSSJSIDTransformationTestSuite_DataTable");
		// The inner map is shared with the table, so the put below changes what the suite reads.
		Map<String, Object> variation = table.get("Default");
		// The module moves every element to another namespace, so output can never equal the
		// unchanged request.
		variation.put(response, variation.get(request));
		suite.setDataTable(table);
		TestResult result = run(suite, method);
		// Each test's first failing assertion ends it, so one changed variable gives exactly one
		// failure.
		assertEquals(1, result.failureCount());
		assertTrue(result.failures().nextElement().exceptionMessage()
				.startsWith(response + " in variation Default"));
	}
}
