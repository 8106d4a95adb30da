/*
 * Passes class lookups and reads by name straight to the wrapped bean; setLong stores a Long
 * through the bean's generic set.
 */
package net.sf.galbenia.dynabean;

import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.DynaClass;

// Envuelve un DynaBean y da acceso a sus propiedades.
public class DynaBeanSupport {

	private DynaBean bean;

	public DynaBeanSupport(DynaBean bean) {
		this.bean = bean;
	}

	public DynaClass getDynaClass() {
		return bean.getDynaClass();
	}

	public Object get(String name) {
		return bean.get(name);
	}

	public void setLong(String name, Long value) {
		bean.set(name, value);
	}
}
