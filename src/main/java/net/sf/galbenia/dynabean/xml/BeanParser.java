package net.sf.galbenia.dynabean.xml;

import org.apache.commons.beanutils.DynaBean;
import org.w3c.dom.Element;

public interface BeanParser {

	/**
	 * Reads the property in src into dst and returns dst.
	 */
	public DynaBean parse(DynaBean dst, Element src);
}
