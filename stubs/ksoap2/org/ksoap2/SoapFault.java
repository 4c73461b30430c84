/*
 * Stand-in for the ksoap2 SOAP client: a SOAP fault the service answered, thrown by
 * HttpTransportSE.call.
 */
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
	public final String faultcode;
	public final String faultstring;

	public SoapFault(String faultcode, String faultstring) {
		// getMessage gives faultcode and faultstring here; ksoap2's gives the faultstring alone.
		super(faultcode + ": " + faultstring);
		this.faultcode = faultcode;
		this.faultstring = faultstring;
	}
}
