import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.ccl.soa.test.common.framework.exception.FaultResponseException;

/**
 * Stand-in for the SCA module OSSJToSIDModule as deployed on the process server.
 */
public class OSSJToSIDModule {

	/** The namespace of OSS/J messages. */
	public static final String OSSJ_NAMESPACE = "urn:ossj";

	/** The namespace of SID messages. */
	public static final String SID_NAMESPACE = "urn:sid";

	/**
	 * Returns the request with every element moved to the SID namespace.
	 */
	public static Document transformOssjToSid(String serviceAddress, Document request) throws Exception {
		return move(request, OSSJ_NAMESPACE, SID_NAMESPACE);
	}

	/**
	 * Returns the request with every element moved to the OSS/J namespace.
	 */
	public static Document transformSidToOssj(String serviceAddress, Document request) throws Exception {
		return move(request, SID_NAMESPACE, OSSJ_NAMESPACE);
	}

	private static Document move(Document request, String from, String to) throws Exception {
		Document result = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = request.getDocumentElement();
		if (!from.equals(root.getNamespaceURI())) {
			result.appendChild(result.createElement("fault"))
					.setTextContent(root.getLocalName() + " is not in namespace " + from);
			throw new FaultResponseException(result);
		}
		result.appendChild(result.importNode(root, true));
		NodeList elements = result.getElementsByTagName("*");
		for (int i = 0; i < elements.getLength(); i++) {
			result.renameNode(elements.item(i), to, elements.item(i).getLocalName());
		}
		return result;
	}
}
