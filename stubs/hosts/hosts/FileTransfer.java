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
		messages.clear();
		users.clear();
		Hosts.uploads.clear();
		mails.clear();
		OnlineMobile.reset();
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

	// weather-radio
	/** Mails sent by SendMail (the passport enquiry): fullname, email, tel, subject, maintext. */
	public static final List<String[]> mails = new ArrayList<String[]>();

	public static String SendMail(Map<String, String> a) {
		mails.add(new String[] { a.get("fullname"), a.get("email"), a.get("tel"), a.get("subject"), a.get("maintext") });
		return "T";
	}

	// events-translate

	/**
	 * Translates word by word from the glossary glossary/<from>-<to>.txt in the content folder
	 * (lines word=translation, words matched without regard to case); a word it does not know
	 * stays as it is.
	 */
	public static String Translate(Map<String, String> a) throws java.io.IOException {
		guid(a);
		java.nio.file.Path file = Hosts.content().resolve("glossary").resolve(a.get("from") + "-" + a.get("to") + ".txt");
		Map<String, String> glossary = new java.util.HashMap<String, String>();
		if (java.nio.file.Files.isRegularFile(file)) {
			for (String line : java.nio.file.Files.readAllLines(file, java.nio.charset.StandardCharsets.UTF_8)) {
				int eq = line.indexOf('=');
				if (eq > 0) {
					glossary.put(line.substring(0, eq).trim().toLowerCase(java.util.Locale.ROOT), line.substring(eq + 1).trim());
				}
			}
		}
		java.util.regex.Matcher word = java.util.regex.Pattern.compile("[\\p{L}\\p{N}']+").matcher(a.get("text"));
		StringBuffer out = new StringBuffer();
		while (word.find()) {
			String known = glossary.get(word.group().toLowerCase(java.util.Locale.ROOT));
			word.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(known != null ? known : word.group()));
		}
		word.appendTail(out);
		return Soap.text(out.toString());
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

	// messages
	/** Message rows: UID, UserID, TargetUserID, Message, IsRead, msgDate (dd.MM.yyyy HH:mm:ss). */
	static final List<String[]> messages = new ArrayList<String[]>();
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
