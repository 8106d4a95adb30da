/*
 * Writes an Object[] into dst, tagging it OBJECT_ARRAY and recording the array's component class
 * name in ARRAY_TYPE. It then appends one PROPERTY child per element in index order, each filled
 * by the serializer the factory picks for that item.
 */
package net.sf.galbenia.dynabean.xml;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ObjectArraySerializer implements BeanSerializer {
	public final static String STR_OBJECT_ARRAY = "OBJECT_ARRAY";
	public final static String STR_ARRAY_TYPE   = "ARRAY_TYPE";

	public Element toDom(Element dst, Object src) {
	
		Object array[] = (Object[])src;
		
		Document doc = dst.getOwnerDocument();
		dst.setAttribute("TYPE", STR_OBJECT_ARRAY);		
		dst.setAttribute(STR_ARRAY_TYPE,src.getClass().getComponentType().getName());
		
		for (int i = 0;i<array.length;i++) {
			Object  itemObj = array[i];
			Element itemElem = doc.createElement("PROPERTY");
			BeanSerializer bs = BeanSerializerFactory.getInstance().getSerializer(itemObj);
			itemElem = bs.toDom(itemElem,itemObj);
			dst.appendChild(itemElem);
		}
		
		return dst;
	}

}
