/*
 * Stand-in for the ksoap2 SOAP client (not served by the registry): only the members the app
 * calls. It holds the request (bodyOut) and the parsed reply (bodyIn).
 */
package org.ksoap2;

public class SoapEnvelope {
	public static final int VER11 = 110;

	public Object bodyIn;
	public Object bodyOut;

	/**
	 * The version is ignored; ksoap2's envelope keeps it and picks its namespaces from it.
	 */
	public SoapEnvelope(int version) {
	}
}
