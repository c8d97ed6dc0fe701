package com.ibm.wbit.comptest.ctnative.service;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the runtime's service manager: a module is the class of its name in stubs/, and
 * its static methods are its operations.
 */
public class CTServiceManager {

	/**
	 * Returns the manager for the test.
	 */
	public static CTServiceManager getServiceManager(Object test) {
		return new CTServiceManager();
	}

	/**
	 * Finds the module by name and returns the export, which calls the module's operations.
	 */
	public CTService locateService(String module, String export) {
		Class<?> deployed;
		try {
			deployed = Class.forName(module);
		} catch (ClassNotFoundException e) {
			throw new CTRuntimeException("no module " + module, e);
		}
		return (operation, args) -> {
			for (Method method : deployed.getMethods()) {
				if (method.getName().equals(operation)) {
					try {
						return new Object[] { method.invoke(null, args) };
					} catch (ReflectiveOperationException e) {
						throw new CTRuntimeException(operation + " failed",
								e instanceof InvocationTargetException ? e.getCause() : e);
					}
				}
			}
			throw new CTRuntimeException("no operation " + operation + " in " + export, null);
		};
	}
}
