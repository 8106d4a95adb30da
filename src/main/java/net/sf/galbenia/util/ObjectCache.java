/*
 * Process-wide singleton that creates objects by class name through ReflectionUtils and keeps them
 * in a map, so every later newInstance call for the same name returns that same object.
 */
package net.sf.galbenia.util;

import java.util.Hashtable;
import java.util.Map;

public class ObjectCache {

	private static ObjectCache instance;
	private Map objectCache;

	private ObjectCache() {
		objectCache = new Hashtable();
	}

	public static synchronized ObjectCache getInstance() {
		if (instance==null)
			instance = new ObjectCache();
		return instance;
	}

	public synchronized Object newInstance(String type) {
		// Primero me fijo si no lo habia cacheado
		Object ret = objectCache.get(type);
		if (ret==null) {
			ret = ReflectionUtils.newInstance(type);
			objectCache.put(type,ret);
		}
		return ret;
	}

}
