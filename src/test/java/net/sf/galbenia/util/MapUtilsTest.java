/*
 * Exercises MapUtils on properties where dbx.url shares the db text without a dot, the case
 * grouping must exclude.
 */
package net.sf.galbenia.util;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;

public class MapUtilsTest {

	private static Properties props() {
		Properties p = new Properties();
		p.setProperty("db.url", "u");
		p.setProperty("db.pool.size", "5");
		p.setProperty("db.pool.max", "9");
		p.setProperty("dbx.url", "x");
		return p;
	}

	@Test
	public void groupTakesOnlyKeysUnderPrefixDot() {
		// With strip true, db matches db.url, db.pool.size and db.pool.max, and each loses its db.
		// prefix, giving url, pool.size and pool.max.
		Properties stripped = MapUtils.getPropertyGroup(props(), "db", true);
		assertEquals(3, stripped.size());
		assertEquals("u", stripped.get("url"));
		assertEquals("5", stripped.get("pool.size"));

		// Passing the prefix with its dot gives the same three keys, kept whole because strip is
		// false.
		Map kept = MapUtils.getMapGroup(new HashMap(props()), "db.", false);
		assertEquals(3, kept.size());
		assertEquals("u", kept.get("db.url"));
		assertFalse(kept.containsKey("dbx.url"));
	}

	@Test
	public void childrenAreTheNextSegments() {
		// Only the first segment after the prefix counts, so pool.size and pool.max collapse into
		// one pool entry.
		assertEquals(new HashSet(Arrays.asList("url", "pool")), MapUtils.getChildren(props(), "db", true));
		assertEquals(new HashSet(Arrays.asList("db.url", "db.pool")), MapUtils.getChildren(props(), "db", false));
	}

	@Test
	public void getFallsBackToDefaultOnMissingOrNull() {
		Map m = new HashMap();
		m.put("a", "1");
		m.put("n", null);
		assertEquals("1", MapUtils.get(m, "a", "d"));
		assertEquals("d", MapUtils.get(m, "b", "d"));
		// A key mapped to null counts as missing and yields the default.
		assertEquals("d", MapUtils.get(m, "n", "d"));
	}
}
