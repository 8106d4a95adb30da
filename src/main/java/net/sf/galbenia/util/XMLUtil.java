/*
 * Lazily created singleton holding one DocumentBuilder, used to parse XML from strings or streams
 * into DOM nodes and to write DOM trees back as text with the Xerces XMLSerializer. The parse
 * methods are synchronized because they share that builder. The parse and serialize methods print
 * any exception and return null instead of throwing.
 */
package net.sf.galbenia.util;

import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class XMLUtil {
	private static XMLUtil instance = null;
	private DocumentBuilderFactory dbFactory = null;
	private DocumentBuilder dBuilder = null;

	private XMLUtil(){
		try {
			dbFactory = DocumentBuilderFactory.newInstance();
			// No resolver entidades ni DTDs externos al parsear
			try {
				// If the parser rejects one of these features, the ones after it are skipped, but
				// the builder is still created.
				dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			} catch (ParserConfigurationException pce) {
				// El parser no soporta estas features
			}
			dBuilder = dbFactory.newDocumentBuilder();			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static synchronized XMLUtil getInstance() {
		if (instance==null) {
			instance = new XMLUtil();
		}
		return instance;
	}

	/**
	 * Returns the parsed Document node for the string, or null if parsing fails.
	 */
	public synchronized Node parse(String str) {
		try {
			return dBuilder.parse(new InputSource(new StringReader(str)));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public synchronized Node parse(InputStream stream) {
		try {
			return dBuilder.parse(stream);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * The node must be an Element, since it is cast before serializing; the output format takes
	 * its settings from the node's owner document.
	 */
	public String serialize(Node elem) {
		try {
			StringWriter sw = new StringWriter();
			// Create an output format.
			OutputFormat format = new OutputFormat(elem.getOwnerDocument());
			format.setEncoding("ISO-8859-1");
			//Create the serializer.
			XMLSerializer serial = new XMLSerializer(sw, format);
			serial.asDOMSerializer();
			// serialize the element.
			serial.serialize((Element) elem);
			return sw.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public String serialize4Show(Document dom) {
		try {
			StringWriter sw = new StringWriter();
			// Create an output format.
			OutputFormat format = new OutputFormat(dom);
			format.setEncoding("ISO-8859-1");
			// Unlike serialize, this writes the whole document with line breaks and four-space
			// indentation, for display.
			format.setIndenting(true);
			format.setIndent(4);
			//Create the serializer.
			XMLSerializer serial = new XMLSerializer(sw, format);
			serial.asDOMSerializer();
			// serialize the document.
			serial.serialize(dom) ;
			return sw.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
