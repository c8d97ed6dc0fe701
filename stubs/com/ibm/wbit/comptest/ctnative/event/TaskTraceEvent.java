package com.ibm.wbit.comptest.ctnative.event;

/**
 * Stand-in for the runtime's trace event of one step of a test task.
 */
public class TaskTraceEvent {

	private final String line;

	/**
	 * Keeps the event's type and description as the line that a trace shows.
	 */
	public TaskTraceEvent(String testPath, String taskId, int step, String type,
			String description, Object data, long time) {
		line = type + ": " + description;
	}

	@Override
	public String toString() {
		return line;
	}
}
