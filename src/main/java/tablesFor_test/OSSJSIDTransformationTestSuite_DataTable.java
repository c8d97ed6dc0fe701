/*
 * Builds an ordered map from an XML resource: each element child of the root is a variation keyed
 * by its name attribute, and each element under that is a variable keyed by its local name. A
 * variable's value is its text, or a new Document holding a deep copy of its child element. The
 * constructor parses once and fills the map itself, and children() yields only element nodes in
 * document order.
 */
package tablesFor_test;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Data table of OSSJSIDTransformationTestSuite: variation names to their variables' values.
 */
public class OSSJSIDTransformationTestSuite_DataTable extends LinkedHashMap<String, Map<String, Object>> {

	/**
	 * Reads resource name.xml: variation elements, each child a variable whose value is its one
	 * child element as a document, else its text.
	 */
	public OSSJSIDTransformationTestSuite_DataTable(String name) {
		// With no leading slash the name resolves in this class's package; a missing resource
		// leaves in null, so parse throws and the error is wrapped below.
		try (InputStream in = getClass().getResourceAsStream(name + ".xml")) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Without namespace awareness getLocalName would return null for the variable keys.
			factory.setNamespaceAware(true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			for (Element variation : children(builder.parse(in).getDocumentElement())) {
				Map<String, Object> values = new HashMap<>();
				for (Element variable : children(variation)) {
					Object value = variable.getTextContent();
					// Several child elements overwrite each other, so the last one wins.
					for (Element child : children(variable)) {
						Document document = builder.newDocument();
						document.appendChild(document.importNode(child, true));
						value = document;
					}
					values.put(variable.getLocalName(), value);
				}
				// A repeated variation name replaces the earlier entry but keeps its first
				// position.
				put(variation.getAttribute("name"), values);
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot read data table " + name, e);
		}
	}

	private static Iterable<Element> children(Element parent) {
		List<Element> children = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				children.add((Element) n);
			}
		}
		return children;
	}
}
