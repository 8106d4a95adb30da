package net.sf.galbenia.dynabean.xml;

import org.w3c.dom.Element;

public class ObjectSerializer implements BeanSerializer {

	/**
	 * Sets TYPE to the class name of src and appends its text as the only child. A null src
	 * leaves dst as it is.
	 */
	public Element toDom(Element dst, Object src) {
		if (src != null) {
			dst.setAttribute("TYPE", src.getClass().getName());
			dst.appendChild(dst.getOwnerDocument().createTextNode(src.toString()));
		}
		return dst;
	}
}
