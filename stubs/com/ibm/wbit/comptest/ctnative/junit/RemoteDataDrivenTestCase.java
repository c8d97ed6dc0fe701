package com.ibm.wbit.comptest.ctnative.junit;

import java.util.Map;

import org.w3c.dom.Document;
import org.xmlunit.builder.DiffBuilder;
import org.xmlunit.diff.Diff;

import com.ibm.wbit.comptest.ctnative.event.TaskTraceEvent;

/**
 * Stand-in for the data-driven test case of IBM's component test runtime: each test method runs
 * once per variation of the bound data table, and outputs are asserted against that variation.
 */
public abstract class RemoteDataDrivenTestCase extends junit.framework.TestCase {

	private Map<String, Map<String, Object>> table;
	private String variation;

	/**
	 * Binds the table: variation names to their variables' values.
	 */
	public void setDataTable(Map<String, Map<String, Object>> table) {
		this.table = table;
	}

	/**
	 * Runs the test method once for every variation of the table.
	 */
	@Override
	protected void runTest() throws Throwable {
		for (String name : table.keySet()) {
			variation = name;
			super.runTest();
		}
	}

	/**
	 * Returns the variable's value in the current variation.
	 */
	public Object getInputVariableValueAndInit(String name) {
		return table.get(variation).get(name);
	}

	/**
	 * Fails unless value equals the variable's value in the current variation, or null where it
	 * has none; documents are compared as XML.
	 */
	public void setOutputVariableValueAndAssert(String name, Object value) {
		Object expected = table.get(variation).get(name);
		String where = name + " in variation " + variation;
		if (expected instanceof Document && value instanceof Document) {
			Diff diff = DiffBuilder.compare(expected).withTest(value)
					.ignoreElementContentWhitespace().checkForSimilar().build();
			assertFalse(where + ": " + diff, diff.hasDifferences());
		} else {
			assertEquals(where, expected, value);
		}
	}

	/**
	 * Prints the event as one line, with the current variation.
	 */
	public void fireTraceEvent(TaskTraceEvent event) {
		System.out.println(event + " (" + variation + ")");
	}
}
