package net.sf.galbenia.dynabean.xml;

import org.apache.commons.beanutils.DynaBean;

public class BeanSerializerFactory {

	private static BeanSerializerFactory instance;

	private BeanSerializerFactory() {
	}

	public static BeanSerializerFactory getInstance() {
		if (instance==null)
			instance = new BeanSerializerFactory();
		return instance;
	}

	/**
	 * Elige el serializador segun el valor: DynaBean, Object[] o valor simple (null incluido).
	 */
	public BeanSerializer getSerializer(Object value) {
		if (value instanceof DynaBean)
			return DynaBeanSerializer.getInstance();
		if (value instanceof Object[])
			return new ObjectArraySerializer();
		return new ObjectSerializer();
	}
}
