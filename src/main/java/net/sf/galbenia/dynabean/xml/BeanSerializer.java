package net.sf.galbenia.dynabean.xml;

import org.w3c.dom.Element;

public interface BeanSerializer {

	/**
	 * Writes obj into dst and returns the element.
	 */
	public Element toDom(Element dst, Object obj);
}
