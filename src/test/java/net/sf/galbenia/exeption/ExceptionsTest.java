/*
 * Pins the text forms of the two exception types. CoreException's toString appends a Cause part
 * only when a cause is given. CoreRuntimeException prints its message, a Root cause marker and the
 * target's trace.
 */
package net.sf.galbenia.exeption;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class ExceptionsTest {

	@Test
	public void coreExceptionShowsItsCause() {
		Throwable cause = new IllegalStateException("origen");
		CoreException ex = new CoreException("fallo", cause);
		assertSame(cause, ex.getCause());
		assertEquals(CoreException.class.getName() + ": fallo, Cause: " + cause, ex.toString());
		assertEquals(CoreException.class.getName() + ": solo", new CoreException("solo").toString());
	}

	@Test
	public void runtimeExceptionPrintsTargetTrace() {
		Throwable target = new IllegalStateException("origen");
		CoreRuntimeException ex = new CoreRuntimeException("fallo", target);
		assertSame(target, ex.getTarget());

		StringWriter sw = new StringWriter();
		ex.printStackTrace(new PrintWriter(sw));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ex.printStackTrace(new PrintStream(bytes));
		// Both printStackTrace overloads, writer and stream, must produce the same three markers.
		for (String trace : new String[] {sw.toString(), bytes.toString()}) {
			assertTrue(trace.startsWith(CoreRuntimeException.class.getName() + ": fallo"));
			assertTrue(trace.contains("Root cause :"));
			assertTrue(trace.contains("java.lang.IllegalStateException: origen"));
		}
	}
}
