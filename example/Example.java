/*
 * Builds a Person bean holding an Integer, a Long, a String, a nested Address bean and a String
 * array, and prints its XML from DynaBeanSerializer. It then parses that text back with XMLUtil.
 * Only the age and id elements are read, through IntegerParser and LongParser, into a second bean
 * that declares just those two properties.
 */
import net.sf.galbenia.dynabean.xml.DynaBeanSerializer;
import net.sf.galbenia.dynabean.xml.IntegerParser;
import net.sf.galbenia.dynabean.xml.LongParser;
import net.sf.galbenia.util.XMLUtil;

import org.apache.commons.beanutils.BasicDynaClass;
import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.DynaProperty;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Example {
	public static void main(String[] args) throws Exception {
		// Person stores this bean under a property typed DynaBean, so serialization nests its city
		// inside the person's element.
		DynaBean address = new BasicDynaClass("Address", null, new DynaProperty[] {
			new DynaProperty("city", String.class) }).newInstance();
		address.set("city", "Córdoba");

		DynaBean person = new BasicDynaClass("Person", null, new DynaProperty[] {
			new DynaProperty("age", Integer.class),
			new DynaProperty("id", Long.class),
			new DynaProperty("name", String.class),
			new DynaProperty("address", DynaBean.class),
			new DynaProperty("tags", String[].class) }).newInstance();
		person.set("age", Integer.valueOf(42));
		// 9000000000 is above Integer.MAX_VALUE (2147483647), so id needs the Long type and the L
		// suffix.
		person.set("id", Long.valueOf(9000000000L));
		person.set("name", "Ana");
		person.set("address", address);
		person.set("tags", new String[] { "a", "b" });

		String xml = DynaBeanSerializer.getInstance().toStr(person);
		System.out.println(xml);

		// Lee de vuelta el Integer y el Long
		Document doc = (Document) XMLUtil.getInstance().parse(xml);
		DynaBean copy = new BasicDynaClass("Copy", null, new DynaProperty[] {
			new DynaProperty("age", Integer.class),
			new DynaProperty("id", Long.class) }).newInstance();
		NodeList props = doc.getDocumentElement().getChildNodes();
		// The NAME checks skip the name, address and tags elements, whose properties the copy's
		// class does not declare.
		for (int i = 0; i < props.getLength(); i++) {
			Element prop = (Element) props.item(i);
			if (prop.getAttribute("NAME").equals("age"))
				new IntegerParser().parse(copy, prop);
			if (prop.getAttribute("NAME").equals("id"))
				new LongParser().parse(copy, prop);
		}
		// With the values above this prints age = 42, id = 9000000000.
		System.out.println("age = " + copy.get("age") + ", id = " + copy.get("id"));
	}
}
