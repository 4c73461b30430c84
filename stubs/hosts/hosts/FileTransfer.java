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
		messages.clear();
		users.clear();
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
		advice.add(new String[] { uid(), a.get("UserID"), a.get("Message"), a.get("IMEI") });
		return "T-Mesaj gönderildi.";
	}

	// messages
	/** Message rows: UID, UserID, TargetUserID, Message, IsRead, msgDate (dd.MM.yyyy HH:mm:ss). */
	static final List<String[]> messages = new ArrayList<String[]>();
	/**
	 * User rows: UID, Uname, Ubirthdate, Ulocation, Ulangs, burc, IMEI. GetUsers and SaveUser are
	 * the registration issue's operations, here only so that the chats have users.
	 */
	static final List<String[]> users = new ArrayList<String[]>();

	public static String GetUsers(Map<String, String> a) {
		guid(a);
		return Soap.rows("Users", new String[] { "UID", "Uname", "Ubirthdate", "Ulocation", "Ulangs", "burc", "IMEI" }, users);
	}

	public static String SaveUser(Map<String, String> a) {
		guid(a);
		String[] user = { "0".equals(a.get("ID")) ? uid() : a.get("ID"), a.get("name"), a.get("birthdate"),
				a.get("location"), a.get("langs"), a.get("burc"), a.get("IMEI") };
		users.removeIf(u -> u[0].equals(user[0]));
		users.add(user);
		return Soap.text("T-Kullanıcı Bilgileri güncellendi.");
	}

	/** The messages sent by UserID. */
	public static String GetMessage(Map<String, String> a) {
		guid(a);
		return Soap.rows("Messages", new String[] { "UID", "UserID", "TargetUserID", "Message" }, mesajlar(1, a.get("UserID")));
	}

	/** The messages sent to TargetUserID. */
	public static String GetMessageTarget(Map<String, String> a) {
		guid(a);
		return Soap.rows("Messages", new String[] { "UID", "UserID", "TargetUserID", "Message", "IsRead", "msgDate" },
				mesajlar(2, a.get("TargetUserID")));
	}

	public static String SaveMessage(Map<String, String> a) {
		guid(a);
		String date = new java.text.SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new java.util.Date());
		messages.add(new String[] { uid(), a.get("UserID"), a.get("TargetUserID"), a.get("message"), "False", date });
		return Soap.text("T-Mesaj gönderildi.");
	}

	public static String DeleteMessage(Map<String, String> a) {
		guid(a);
		boolean deleted = messages.removeIf(m -> m[0].equals(a.get("MessageID")));
		return Soap.text(deleted ? "T-Mesaj silindi." : "F-Mesaj bulunamadı.");
	}

	private static List<String[]> mesajlar(int column, String id) {
		List<String[]> rows = new ArrayList<String[]>();
		for (String[] m : messages) {
			if (id != null && id.equals(m[column])) {
				rows.add(m);
			}
		}
		return rows;
	}
}
