/*
 * Downloads one XML document from a fixed address, parses it with the platform DOM parser and
 * collects the trimmed text of every resim element in document order; the static lists keep the
 * result for the whole process.
 */
package com.zalderio.technologies;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The photo grid's picture addresses (ImageAdapter, MyGridView). addImageUrls() reads the
 * gallery's list of <resim> entries from the events' content host, keeps them in galeriList and
 * appends them to resim_list; MyGridView clears both when it closes.
 */
public class GridViewConfig {
	static String GaleriXml = "http://content.example/TurkeyTravel/Aktivite/Galeri/galeriresim.xml";
	static ArrayList<String> galeriList = new ArrayList<String>();
	static ArrayList<String> resim_list = new ArrayList<String>();

	public static void addImageUrls() {
		// galeriList is replaced but resim_list is appended to, so calling this twice without
		// clearing lists every address twice.
		galeriList = getListFromXml(GaleriXml);
		resim_list.addAll(galeriList);
	}

	public static ArrayList<String> getResim_list() {
		return resim_list;
	}

	static ArrayList<String> getListFromXml(String address) {
		ArrayList<String> xmlList = new ArrayList<String>();
		try {
			URL url = new URL(address);
			DocumentBuilderFactory dFactory = DocumentBuilderFactory.newInstance();
			dFactory.setExpandEntityReferences(false);
			DocumentBuilder dBuilder = dFactory.newDocumentBuilder();
			Document document = dBuilder.parse(new InputSource(url.openStream()));
			// Normalizing merges adjacent text nodes, so the first child of an element holds all
			// of its text.
			document.getDocumentElement().normalize();
			NodeList nodeListResim = document.getElementsByTagName("resim");
			for (int i = 0; i < nodeListResim.getLength(); i++) {
				Element elementResim = (Element) nodeListResim.item(i);
				// An empty element such as <resim/> is skipped; otherwise the first child's text
				// is trimmed, so a body of " a.jpg " gives "a.jpg".
				if (elementResim.getChildNodes().getLength() > 0) {
					xmlList.add(elementResim.getChildNodes().item(0).getNodeValue().trim());
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A failure to open, read or parse the document is only printed, and the list goes back as
		// it stands, which is empty when parsing failed.
		return xmlList;
	}
}
