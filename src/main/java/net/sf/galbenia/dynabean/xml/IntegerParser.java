/*
 * Sets the property named by the element's NAME attribute to the element's text parsed as an
 * Integer; text that won't parse, such as "12a", is stored as the raw String.
 */
package net.sf.galbenia.dynabean.xml;

import org.apache.commons.beanutils.DynaBean;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class IntegerParser implements BeanParser {

	public DynaBean parse(DynaBean dst, Element src){
		String propName = src.getAttribute("NAME");  //$NON-NLS-1$
		Text data = (Text) src.getFirstChild();

		if((data!=null)&&(propName!=null)) {
			String propValue = data.getData();
			try {
				Integer intNumber = new Integer(propValue);
				dst.set(propName,intNumber);
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
				dst.set(propName, propValue);
			}
		} 
		return dst;
	}
}
