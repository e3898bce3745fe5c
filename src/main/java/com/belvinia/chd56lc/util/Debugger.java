/*
 * Defines the TEST and ON_LINE run modes; setRunMode accepts either one and takes no action for
 * it.
 */
package com.belvinia.chd56lc.util;

public class Debugger {

	public static void setRunMode(RUN_MODE MODE) {
		switch (MODE) {
			case TEST:
			case ON_LINE:
				break;
		}
	}

	public enum RUN_MODE {
		TEST, ON_LINE
	}
}
