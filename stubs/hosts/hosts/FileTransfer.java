/*
 * Part of the hosts stand-in: the app's SOAP web service (every filetransfer.asmx host), with one
 * in-memory state. Login is a plain sign-in stand-in: any user name gets a fresh guid; the other
 * operations answer only guids it gave.
 */
package hosts;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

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
		users.clear();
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
		advice.add(new String[] { uid(), a.get("UserID"), a.get("Message"), a.get("IMEI") });
		return "T-Mesaj gönderildi.";
	}

	// profile
	/** User rows: UID, Uname, Ubirthdate, Ulocation, Ulangs, burc, IMEI. */
	static final List<String[]> users = new ArrayList<String[]>();

	public static String GetUsers(Map<String, String> a) {
		guid(a);
		return Soap.rows("Users", new String[] { "UID", "Uname", "Ubirthdate", "Ulocation", "Ulangs", "burc", "IMEI" }, users);
	}

	/** ID "0" adds a user with a new UID; another ID updates that user. */
	public static String SaveUser(Map<String, String> a) {
		guid(a);
		String[] user = { a.get("ID"), a.get("name"), a.get("birthdate"), a.get("location"), a.get("langs"), a.get("burc"),
				a.get("IMEI") };
		if ("0".equals(user[0])) {
			user[0] = uid();
			users.add(user);
			return Soap.text("T-Kullanıcı Bilgileri güncellendi.");
		}
		for (int i = 0; i < users.size(); i++) {
			if (users.get(i)[0].equals(user[0])) {
				users.set(i, user);
				return Soap.text("T-Kullanıcı Bilgileri güncellendi.");
			}
		}
		throw new Soap.Fault("Unknown user " + user[0]);
	}

	/** Saves the Base64 file as /Upload/<folderName>And/<filename>, served on every host. */
	public static String UploadFileAnd(Map<String, String> a) {
		guid(a);
		byte[] file = java.util.Base64.getMimeDecoder().decode(a.get("fsstring"));
		Hosts.uploads.put("/Upload/" + a.get("folderName") + "And/" + a.get("filename"), file);
		return Soap.text("File has already uploaded successfully。");
	}
}
