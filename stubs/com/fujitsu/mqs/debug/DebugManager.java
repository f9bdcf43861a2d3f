// Stand-in for the com.fujitsu.mqs library's DebugManager: only the members RosettaGroup calls.
package com.fujitsu.mqs.debug;

public class DebugManager {
	private static final DebugManager INSTANCE = new DebugManager();

	public static DebugManager instance(String name) {
		return INSTANCE;
	}

	/** Writes one line to standard output, naming the caller. */
	public void println(String name, String message) {
		System.out.println(name + ": " + message);
	}
}
