/*
 * Checks the XML layout DynaBeanSerializer produces: a DYNABEAN root with one PROPERTY child per
 * property, in declared order. Nested beans become DYNABEAN-typed elements, arrays become
 * OBJECT_ARRAY with unnamed items, and null values become bare elements. The parser tests feed
 * hand-built PROPERTY elements into IntegerParser and LongParser with a LazyDynaBean as the
 * target. They check that numeric text becomes the boxed number and that other text is stored
 * unchanged.
 */
package net.sf.galbenia.dynabean.xml;

import static org.junit.Assert.*;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.beanutils.BasicDynaClass;
import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.DynaProperty;
import org.apache.commons.beanutils.LazyDynaBean;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DynaBeanXmlTest {

	/**
	 * Builds a one-off class named B from parallel arrays; types and values must be at least as
	 * long as names, or the loops index past them.
	 */
	private static DynaBean bean(String[] names, Class[] types, Object[] values) throws Exception {
		DynaProperty[] props = new DynaProperty[names.length];
		for (int i = 0; i < names.length; i++)
			props[i] = new DynaProperty(names[i], types[i]);
		DynaBean bean = new BasicDynaClass("B", null, props).newInstance();
		for (int i = 0; i < names.length; i++)
			bean.set(names[i], values[i]);
		return bean;
	}

	private static Element child(Element e, int i) {
		return (Element) e.getChildNodes().item(i);
	}

	/**
	 * Mimics a serialized property: a NAME attribute and a single text child but no TYPE; each
	 * call owns a fresh Document.
	 */
	private static Element property(String name, String text) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element e = doc.createElement("PROPERTY");
		e.setAttribute("NAME", name);
		e.appendChild(doc.createTextNode(text));
		return e;
	}

	@Test
	public void beanIsWrittenWithNestedBeanArrayAndSingleValues() throws Exception {
		DynaBean inner = bean(new String[] {"n"}, new Class[] {Long.class}, new Object[] {Long.valueOf(5)});
		DynaBean outer = bean(new String[] {"i", "in", "arr"},
				new Class[] {Integer.class, DynaBean.class, String[].class},
				new Object[] {Integer.valueOf(3), inner, new String[] {"x", "y"}});

		Element root = DynaBeanSerializer.getInstance().toDom(outer).getDocumentElement();
		assertEquals("DYNABEAN", root.getTagName());
		assertEquals("DYNABEAN", root.getAttribute("TYPE"));
		// Three children, one per property of outer; the inner bean's own property sits inside the
		// second child, not at this level.
		assertEquals(3, root.getChildNodes().getLength());

		Element i = child(root, 0);
		assertEquals("i", i.getAttribute("NAME"));
		assertEquals("java.lang.Integer", i.getAttribute("TYPE"));
		assertEquals("3", i.getTextContent());

		Element in = child(root, 1);
		assertEquals("DYNABEAN", in.getAttribute("TYPE"));
		assertEquals("n", child(in, 0).getAttribute("NAME"));
		assertEquals("5", child(in, 0).getTextContent());

		Element arr = child(root, 2);
		assertEquals("OBJECT_ARRAY", arr.getAttribute("TYPE"));
		// ARRAY_TYPE holds the component class, String here, while an Object[] gives
		// java.lang.Object as in the array test below.
		assertEquals("java.lang.String", arr.getAttribute("ARRAY_TYPE"));
		assertEquals("x", child(arr, 0).getTextContent());
		assertEquals("y", child(arr, 1).getTextContent());
		assertFalse(child(arr, 0).hasAttribute("NAME"));

		// toStr writes the same tree as text, with NAME before TYPE and the value as element text.
		assertTrue(DynaBeanSerializer.getInstance().toStr(outer).contains("<PROPERTY NAME=\"i\" TYPE=\"java.lang.Integer\">3</PROPERTY>"));
	}

	@Test
	public void nullPropertyIsEmptyAndNextPropertyStillWritten() throws Exception {
		DynaBean b = bean(new String[] {"a", "b"}, new Class[] {String.class, String.class}, new Object[] {null, "v"});
		Element root = DynaBeanSerializer.getInstance().toDom(b).getDocumentElement();
		assertEquals(2, root.getChildNodes().getLength());
		// The null value leaves its element with neither TYPE nor children, yet the following
		// property is still written.
		assertFalse(child(root, 0).hasAttribute("TYPE"));
		assertFalse(child(root, 0).hasChildNodes());
		assertEquals("v", child(root, 1).getTextContent());
	}

	@Test
	public void arrayItemsAreWrittenInOrderWithoutName() throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element e = new ObjectArraySerializer().toDom(doc.createElement("PROPERTY"), new Object[] {Integer.valueOf(1), "b"});
		assertEquals("OBJECT_ARRAY", e.getAttribute("TYPE"));
		assertEquals("java.lang.Object", e.getAttribute("ARRAY_TYPE"));
		assertEquals(2, e.getChildNodes().getLength());
		assertEquals("java.lang.Integer", child(e, 0).getAttribute("TYPE"));
		assertEquals("1", child(e, 0).getTextContent());
		assertEquals("b", child(e, 1).getTextContent());
		assertFalse(child(e, 1).hasAttribute("NAME"));
	}

	@Test
	public void integerParserReadsIntegerOrKeepsText() throws Exception {
		DynaBean b = new LazyDynaBean();
		new IntegerParser().parse(b, property("n", "12"));
		// The text doce is not a number, so the parser keeps the raw string under s.
		new IntegerParser().parse(b, property("s", "doce"));
		assertEquals(Integer.valueOf(12), b.get("n"));
		assertEquals("doce", b.get("s"));
	}

	@Test
	public void longParserReadsLongOrKeepsText() throws Exception {
		DynaBean b = new LazyDynaBean();
		// 9000000000 exceeds Integer.MAX_VALUE 2147483647, so only a long read can hold it.
		new LongParser().parse(b, property("n", "9000000000"));
		new LongParser().parse(b, property("s", "mucho"));
		assertEquals(Long.valueOf(9000000000L), b.get("n"));
		assertEquals("mucho", b.get("s"));
	}
}
