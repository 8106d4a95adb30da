package net.sf.galbenia.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public abstract class MapUtils {

	 private static final String SEPARATOR = ".";

	/**
	 * Retorna un grupo de propiedades cuyas claves empiecen con prefix.
	 * Si stripPrefix es true, elimina el prefijo.
	 * La comparacion pretende ser "group like prefix%"
	 */
	 public static Properties getPropertyGroup(Properties source, 
											   String prefix, 
											   boolean stripPrefix) {
			Properties group = new Properties();
			getMapGroup(source,group,prefix,stripPrefix);
			return group;
	 }

	 /**
	  * Lo mismo que getPropertyGroup pero utilizando cualquier map
	  */
	 public static Map getMapGroup(Map source, 
								   String prefix, 
								   boolean stripPrefix) {
			Map group = new HashMap();
			getMapGroup(source,group,prefix,stripPrefix);
			return group;
	 }


	 /**
	  * Retorna los nombres de los hijos directos de prefix, es decir el
	  * segmento de cada clave que sigue al prefijo hasta el proximo separador.
	  * Si stripPrefix es false, cada hijo conserva el prefijo.
	  */
	 public static Set getChildren(Properties source, 
								   String prefix, 
								   boolean stripPrefix) 
	 {
			// A trailing "." is added, so "db" matches "db.url" but not "dbx.url". Keys must be
			// Strings.
			if ( !prefix.endsWith(SEPARATOR) ) {
				 prefix = prefix + SEPARATOR;
			}

			// A set, so several keys under one child give a single entry.
			Set set = new HashSet();

			Iterator iterator = source.keySet().iterator();
			while (iterator.hasNext()) {
				   String key = (String)iterator.next();
				   if(key.startsWith(prefix)){
						int pos = prefix.length(); 
						String child;
						try {
							 // Takes the segment up to the next dot: "db.pool.size" under "db."
							 // gives "pool". With no further dot, indexOf is -1 and substring
							 // throws, so the rest is taken: "db.url" gives "url".
							 child = key.substring(pos,key.indexOf(SEPARATOR,pos));
						}catch (StringIndexOutOfBoundsException outex){
							 child = key.substring(pos,key.length());
						}

						if (!stripPrefix) {
							child = prefix + child;
						}

						set.add(child);
				   }
			}

			return set;
	 }

	 /**
	 * Copia en group las entradas de source cuyas claves empiecen con prefix.
	 * Si stripPrefix es true, elimina el prefijo.
	 * La comparacion pretende ser "group like prefix%"
	 */
	 private static void getMapGroup(Map source, Map group, String prefix, boolean stripPrefix) {
			// Same dot rule as getChildren. Values are copied by reference.
			if ( !prefix.endsWith(SEPARATOR) ) {
				 prefix = prefix + SEPARATOR;
			}

			Iterator iterator = source.keySet().iterator();

			while (iterator.hasNext()) {
				   String key = (String)iterator.next();
				   if (key.startsWith(prefix)){
					   if(stripPrefix)
						group.put(key.substring(prefix.length()), source.get(key));
					   else
						group.put(key, source.get(key));
				   }
			}
	 }


	 /**
	  * Retorna el objeto asociado a key. Si no tiene ninguno
	  * entonces retorna defaultValue.
	  */
	 public static Object get(Map source, Object key, Object defaultValue) {
			// A key mapped to null also yields defaultValue.
			Object ret = source.get(key);
			return ret == null ? defaultValue : ret;
	 }

}
