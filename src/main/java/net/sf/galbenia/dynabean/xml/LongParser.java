/*
 * Parses the element's text as a Long and stores it through DynaBeanSupport.setLong under the NAME
 * attribute; when parsing fails, e.g. "1.5", the raw String is set directly on the bean.
 */
package net.sf.galbenia.dynabean.xml;

import net.sf.galbenia.dynabean.DynaBeanSupport;

import org.apache.commons.beanutils.DynaBean;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class LongParser implements BeanParser {

	public DynaBean parse(DynaBean dst, Element src){
		DynaBeanSupport support = new DynaBeanSupport(dst);
		String propName = src.getAttribute("NAME");  
		Text data = (Text) src.getFirstChild();

		if((data!=null)&&(propName!=null)) {
			String propValue = data.getData();
			try {
				Long longNumber = new Long(propValue);
				support.setLong(propName,longNumber);
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
				dst.set(propName, propValue);
			}
		} 
		return dst;
	}
}
