/*
 * Part of the hosts stand-in: the app's SOAP web service (every filetransfer.asmx host), with one
 * in-memory state. Login is a plain sign-in stand-in: any user name gets a fresh guid; the other
 * operations answer only guids it gave.
 */
package hosts;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public final class FileTransfer {
	private static final Set<String> guids = new HashSet<String>();
	/** Advice rows: UID, UserID, Message, IMEI. */
	static final List<String[]> advice = new ArrayList<String[]>();
	private static int lastUid;

	private FileTransfer() {
	}

	/** Forgets all data; the guids given stay valid. */
	public static synchronized void reset() {
		advice.clear();
		Hosts.uploads.clear();
	}

	static void guid(Map<String, String> a) {
		if (!guids.contains(a.get("guid"))) {
			throw new Soap.Fault("Unknown guid");
		}
	}

	static String uid() {
		return String.valueOf(++lastUid);
	}

	public static String Login(Map<String, String> a) {
		String guid = UUID.randomUUID().toString();
		guids.add(guid);
		return guid;
	}

	public static String GetUserAdvice(Map<String, String> a) {
		guid(a);
		return Soap.rows("UserAdvice", new String[] { "UID", "UserID", "Message", "IMEI" }, advice);
	}

	public static String SaveUserAdvice(Map<String, String> a) {
		guid(a);
		if (!okunur(a.get("Message"))) {
			return "F-Mesaj gönderilemedi.";
		}
		advice.add(new String[] { uid(), a.get("UserID"), a.get("Message"), a.get("IMEI") });
		return "T-Mesaj gönderildi.";
	}

	// hotels-museums
	/**
	 * An advice's Message is markup whose fields the readers cut out; one that is not well formed
	 * (user text with a bare & or <) cannot be stored.
	 */
	static boolean okunur(String message) {
		try {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler());
			builder.parse(new InputSource(new StringReader("<Message>" + message + "</Message>")));
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
