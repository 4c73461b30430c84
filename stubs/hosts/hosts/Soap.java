/*
 * Part of the hosts stand-in: SOAP 1.1 plumbing for its services. The body element's name picks
 * the service's public static method of the same name, which takes the request's child elements
 * by name and returns the inner XML of the <Name>Result element (null for a nil result).
 */
package hosts;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class Soap {
	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	private Soap() {
	}

	/** A refusal: answered as a SOAP fault. */
	public static class Fault extends RuntimeException {
		public Fault(String message) {
			super(message);
		}
	}

	static final class Reply {
		final int status;
		final String xml;

		Reply(int status, String xml) {
			this.status = status;
			this.xml = xml;
		}
	}

	static Reply call(Class<?> service, byte[] request) {
		String name = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element envelope = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request)).getDocumentElement();
			Element operation = child(child(envelope, "Body"), null);
			name = operation.getLocalName();
			Map<String, String> args = new LinkedHashMap<String, String>();
			for (Node n = operation.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					Element e = (Element) n;
					args.put(e.getLocalName(), "true".equals(e.getAttributeNS(XSI, "nil")) ? null : e.getTextContent());
				}
			}
			Method method = service.getMethod(name, Map.class);
			Object result;
			synchronized (service) {
				result = method.invoke(null, args);
			}
			String ns = operation.getNamespaceURI() == null ? "" : operation.getNamespaceURI();
			String inner = result == null ? "<" + name + "Result i:nil=\"true\"/>"
					: "<" + name + "Result>" + result + "</" + name + "Result>";
			return new Reply(200, envelope("<" + name + "Response xmlns=\"" + ns + "\">" + inner + "</" + name + "Response>"));
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (!(cause instanceof Fault)) {
				cause.printStackTrace();
			}
			return fault(cause instanceof Fault ? cause.getMessage() : String.valueOf(cause));
		} catch (NoSuchMethodException e) {
			return fault("Unknown operation " + name);
		} catch (Exception e) {
			return fault("Unreadable request: " + e);
		}
	}

	private static Reply fault(String message) {
		return new Reply(500, envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + text(message)
				+ "</faultstring></soap:Fault>"));
	}

	private static String envelope(String body) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\" xmlns:i=\"" + XSI
				+ "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>";
	}

	private static Element child(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		throw new IllegalArgumentException("no " + localName + " in " + parent.getLocalName());
	}

	/** Escaped text. */
	public static String text(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * Rows as elements named row, each with its columns as child elements in the given order; a
	 * null value is written nil.
	 */
	public static String rows(String row, String[] columns, List<String[]> values) {
		StringBuilder xml = new StringBuilder();
		for (String[] v : values) {
			xml.append('<').append(row).append('>');
			for (int i = 0; i < columns.length; i++) {
				if (v[i] == null) {
					xml.append('<').append(columns[i]).append(" i:nil=\"true\"/>");
				} else {
					xml.append('<').append(columns[i]).append('>').append(text(v[i])).append("</").append(columns[i]).append('>');
				}
			}
			xml.append("</").append(row).append('>');
		}
		return xml.toString();
	}
}
