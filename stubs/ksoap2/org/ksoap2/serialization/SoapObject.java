/*
 * Stand-in for the ksoap2 SOAP client: an element with child properties, kept in order. A request
 * is written from it; a reply element with children is read into it.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
	private final String namespace;
	private final String name;
	private final List<String> names = new ArrayList<String>();
	private final List<Object> values = new ArrayList<Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		names.add(name);
		values.add(value);
		return this;
	}

	public Object getProperty(int index) {
		return values.get(index);
	}

	public int getPropertyCount() {
		return values.size();
	}

	public String getPropertyName(int index) {
		return names.get(index);
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < values.size(); i++) {
			s.append(i == 0 ? name + "{" : "").append(names.get(i)).append('=').append(values.get(i)).append("; ");
		}
		// An object without properties prints as an empty string here, unlike ksoap2, whose
		// toString gives the name and empty braces.
		return values.isEmpty() ? "" : s.append('}').toString();
	}
}
