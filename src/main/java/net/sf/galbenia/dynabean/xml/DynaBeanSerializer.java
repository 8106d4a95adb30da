package net.sf.galbenia.dynabean.xml;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import net.sf.galbenia.dynabean.DynaBeanSupport;
import net.sf.galbenia.util.XMLUtil;

import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.DynaClass;
import org.apache.commons.beanutils.DynaProperty;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DynaBeanSerializer implements BeanSerializer {
	private final static String STR_DYN_ELEMENT = "DYNABEAN";
	private final static String STR_PROPERTY = "PROPERTY";
	private final static String STR_STRICT = "STRICT";

	private static DocumentBuilderFactory dbf=null;
	private static DocumentBuilder db=null;
	static {
		try {
			dbf = DocumentBuilderFactory.newInstance();
			db = dbf.newDocumentBuilder();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static DynaBeanSerializer getInstance() {
		return new DynaBeanSerializer();
	}

	public String toStr(DynaBean dbean) {
		return XMLUtil.getInstance().serialize(toDom(dbean).getDocumentElement());
	}

	public Document toDom(DynaBean dbean) {
		try {
			Document retValue;
			// The builder is static and shared across threads, so document creation is serialized
			// on it.
			synchronized (db) {
				retValue = db.newDocument();
			}
			Element dynElement = retValue.createElement(STR_DYN_ELEMENT);
			dynElement = toDom(dynElement, dbean);
			retValue.appendChild(dynElement);
			return retValue;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public Element toDom(Element dst, Object obj) { 
		DynaProperty[] dbProps;
		DynaClass dbClass;
		DynaBeanSupport support;

		// Any exception while reading the bean ends the loop, and dst is returned with only the
		// PROPERTY elements appended so far.
		try {
			support = new DynaBeanSupport((DynaBean) obj);
			dbClass = support.getDynaClass();
			dbProps = dbClass.getDynaProperties();
			dst.setAttribute("TYPE", STR_DYN_ELEMENT);

			for (int i = 0; i < dbProps.length; i++) {
				Element propElement = dst.getOwnerDocument().createElement(STR_PROPERTY);
				String name = dbProps[i].getName();
				propElement.setAttribute("NAME", name);
				Object objElement = support.get(name);

				propElement = toDomProperty(propElement, objElement);
				dst.appendChild(propElement);
			}
			return dst;

		} catch (Exception ex) {
			// No se puede dar una propiedad
			// que no maneja el contenedor.
			return dst;
		}

	}

	public Element toDomProperty(Element propElement, Object objElement) {
		BeanSerializer bs = BeanSerializerFactory.getInstance().getSerializer(objElement);
		return bs.toDom(propElement, objElement);
	}

}
