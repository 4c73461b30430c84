/*
 * Stand-in for the ksoap2 SOAP client (not served by the registry): posts a SOAP 1.1 request over
 * HTTP(S) and reads the reply body into the envelope's bodyIn.
 */
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HttpTransportSE {
	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	private final String url;
	private final int timeout;

	public HttpTransportSE(String url) {
		this(url, 20000);
	}

	public HttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	public void call(String soapAction, SoapEnvelope envelope) throws IOException {
		// The request is built here from bodyOut, which must be a SoapObject; ksoap2 instead
		// serializes through the envelope's own write method, so settings such as dotNet take
		// effect only there.
		byte[] request = request((SoapObject) envelope.bodyOut).getBytes(StandardCharsets.UTF_8);
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
		// The action goes out wrapped in quotes, and a null one as the quoted word null; ksoap2
		// sends the action as given and an empty quoted string for null.
		connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(request);
		}
		int code = connection.getResponseCode();
		InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
		byte[] reply = in == null ? new byte[0] : readAll(in);
		Element body = null;
		if (reply.length > 0) {
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				Document document = factory.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(reply));
				// Only the Body is read; ksoap2 also keeps the reply's Header elements in the
				// envelope's headerIn.
				body = firstChild(document.getDocumentElement(), "Body");
			} catch (Exception e) {
				throw new IOException("Unreadable SOAP reply from " + url + " (HTTP " + code + ")", e);
			}
		}
		Element content = body == null ? null : firstChild(body, null);
		if (content != null && "Fault".equals(content.getLocalName())) {
			throw new SoapFault(text(firstChild(content, "faultcode")), text(firstChild(content, "faultstring")));
		}
		if (code >= 400 || content == null) {
			throw new IOException("HTTP " + code + " from " + url);
		}
		envelope.bodyIn = read(content);
	}

	private static String request(SoapObject object) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		xml.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\" xmlns:i=\"").append(XSI).append("\">");
		xml.append("<soap:Body>");
		write(xml, object, object.getNamespace());
		xml.append("</soap:Body></soap:Envelope>");
		return xml.toString();
	}

	private static void write(StringBuilder xml, SoapObject object, String namespace) {
		xml.append('<').append(object.getName());
		if (namespace != null) {
			xml.append(" xmlns=\"").append(escape(namespace)).append('"');
		}
		xml.append('>');
		for (int i = 0; i < object.getPropertyCount(); i++) {
			String name = object.getPropertyName(i);
			Object value = object.getProperty(i);
			if (value == null) {
				xml.append('<').append(name).append(" i:nil=\"true\"/>");
			} else if (value instanceof SoapObject) {
				write(xml, (SoapObject) value, null);
			} else {
				xml.append('<').append(name).append('>').append(escape(value.toString())).append("</").append(name).append('>');
			}
		}
		xml.append("</").append(object.getName()).append('>');
	}

	// An element with children is a SoapObject, one with text a SoapPrimitive, a nil one null; an
	// empty one is a SoapObject without properties (an empty list), whose text is empty.
	private static Object read(Element element) {
		if ("true".equals(element.getAttributeNS(XSI, "nil"))) {
			return null;
		}
		if (firstChild(element, null) == null && !element.getTextContent().isEmpty()) {
			return new SoapPrimitive(text(element));
		}
		SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				object.addProperty(n.getLocalName(), read((Element) n));
			}
		}
		return object;
	}

	private static Element firstChild(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		return null;
	}

	private static String text(Element element) {
		return element == null ? null : element.getTextContent();
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toByteArray();
	}
}
