/*
 * Unchecked exception that may carry a wrapped throwable, the target. Both printStackTrace
 * overloads print this exception's trace and then, if a target is set, a "Root cause :" line
 * followed by the target's own trace.
 */
package net.sf.galbenia.exeption;

import java.io.PrintStream;
import java.io.PrintWriter;

public class CoreRuntimeException extends RuntimeException {
	private Throwable target;

	public CoreRuntimeException() {
	}


	public CoreRuntimeException(String s) {
		super(s);
	}


	public CoreRuntimeException(String s, Throwable target) {
		super(s);
		setTarget(target);
	}


	public Throwable getTarget() {
		return target;
	}


	public void printStackTrace(PrintStream s) {
		super.printStackTrace(s);

		if (target != null) {
			s.println("Root cause :");
			target.printStackTrace(s);
		}
	}


	public void printStackTrace(PrintWriter s) {
		super.printStackTrace(s);

		if (target != null) {
			s.println("Root cause :");
			target.printStackTrace(s);
		}
	}


	public void setTarget(Throwable newTarget) {
		target = newTarget;
	}
}
