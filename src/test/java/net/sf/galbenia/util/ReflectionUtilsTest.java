/*
 * Tests ReflectionUtils, ObjectCache and FileLoader, including that failures surface as
 * CoreRuntimeException with the underlying exception as target.
 */
package net.sf.galbenia.util;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.util.ArrayList;

import net.sf.galbenia.exeption.CoreRuntimeException;

import org.junit.Test;

public class ReflectionUtilsTest {

	@Test
	public void classesObjectsAndMethods() {
		assertEquals(ArrayList.class, ReflectionUtils.getClass("java.util.ArrayList"));
		assertEquals("", ReflectionUtils.newInstance("java.lang.StringBuilder").toString());
		// Here the constructor is found from the argument's own class, String; the next call names
		// CharSequence explicitly to pick the constructor by that type.
		assertEquals("ab", ReflectionUtils.newInstance("java.lang.StringBuilder", new Object[] {"ab"}).toString());
		Object sb = ReflectionUtils.newInstance("java.lang.StringBuilder", new Object[] {"ab"}, new Class[] {CharSequence.class});
		ReflectionUtils.executeMethod(sb, "append", new Object[] {"c"}, new Class[] {String.class});
		assertEquals("abc", sb.toString());
	}

	@Test
	public void failuresAreCoreRuntimeExceptions() {
		try {
			ReflectionUtils.getClass("no.existe.Clase");
			fail();
		} catch (CoreRuntimeException ex) {
			assertTrue(ex.getTarget() instanceof ClassNotFoundException);
		}
		try {
			// Integer no coincide con el constructor (int)
			ReflectionUtils.newInstance("java.util.ArrayList", new Object[] {Integer.valueOf(3)});
			fail();
		} catch (CoreRuntimeException ex) {
		}
		try {
			ReflectionUtils.executeMethod("s", "noExiste", new Object[0], new Class[0]);
			fail();
		} catch (CoreRuntimeException ex) {
		}
	}

	@Test
	public void cacheGivesOneObjectPerType() {
		// Asking twice for the same class name must give the identical object, so callers share
		// one cached instance.
		Object first = ObjectCache.getInstance().newInstance("java.util.ArrayList");
		assertSame(first, ObjectCache.getInstance().newInstance("java.util.ArrayList"));
	}

	@Test
	public void filesFromClasspathOrDisk() throws Exception {
		InputStream cp = FileLoader.loadFile("net/sf/galbenia/util/FileLoader.class");
		// pom.xml is not a classpath resource but is still found from the working directory, while
		// the overload with a class loader returns null for it.
		InputStream disk = FileLoader.loadFile("pom.xml");
		assertNotNull(cp);
		assertNotNull(disk);
		cp.close();
		disk.close();
		assertNull(FileLoader.loadFile("pom.xml", getClass().getClassLoader()));
		try {
			// A path found nowhere throws rather than returning null.
			FileLoader.loadFile("no/existe.txt");
			fail();
		} catch (CoreRuntimeException ex) {
		}
	}
}
