/*
 * Checked exception that keeps its cause in its own field; getCause returns it, and toString
 * appends ", Cause: ..." when it is set.
 */
package net.sf.galbenia.exeption;

public class CoreException extends Exception {

	protected Throwable cause;

	public CoreException(String str) {
		super(str);
	}

	public CoreException(String message, Throwable cause) {
		super(message);
		this.cause = cause;
	}

	public Throwable getCause() {
		return this.cause;
	}

	public String toString() {
		return (this.cause == null) ? 
			super.toString() :
			super.toString() + ", Cause: " + this.cause;
	}


}
