/*
 * Round-trips a document through XMLUtil. serialize declares ISO-8859-1 and writes the body
 * without added whitespace, and parse reads a non-ASCII character back intact. serialize4Show
 * indents children by four spaces.
 */
package net.sf.galbenia.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMLUtilTest {

	@Test
	public void serializedTextParsesBack() {
		XMLUtil util = XMLUtil.getInstance();
		Document doc = (Document) util.parse("<A><B>x</B></A>");
		doc.getDocumentElement().getFirstChild().getFirstChild().setNodeValue("a\u00f1o");

		String flat = util.serialize(doc.getDocumentElement());
		assertTrue(flat.contains("encoding=\"ISO-8859-1\""));
		assertTrue(flat.endsWith("<A><B>a\u00f1o</B></A>"));
		Document back = (Document) util.parse(flat);
		assertEquals("a\u00f1o", back.getDocumentElement().getTextContent());

		assertTrue(util.serialize4Show(doc).contains("\n    <B>"));
		Document fromStream = (Document) util.parse(new ByteArrayInputStream("<C/>".getBytes()));
		assertEquals("C", fromStream.getDocumentElement().getTagName());
	}

	@Test
	public void textThatIsNotXmlGivesNull() {
		// Neither plain text nor an unclosed tag throws; each parse overload returns null.
		assertNull(XMLUtil.getInstance().parse("no es xml"));
		assertNull(XMLUtil.getInstance().parse(new ByteArrayInputStream("<a>".getBytes())));
	}
}
