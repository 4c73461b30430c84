/*
 * Part of the hosts stand-in: the chat's service. Its SOAP side is the online-user service
 * (onlinemobile.asmx): SetOnlineUser gives a nickname a new id, GetOnlineUser lists the nicknames,
 * deleteOnlineUser takes one off. Its chat room takes a post as the raw body of a POST to
 * /chat/a.php and serves the posts, newest first, as /xml-files/usermessages.xml.
 */
package hosts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OnlineMobile {
	private static final Map<Integer, String> users = new LinkedHashMap<Integer, String>();
	/** Posts, oldest first: message, date. */
	private static final List<String[]> posts = new ArrayList<String[]>();
	private static int lastId;

	private OnlineMobile() {
	}

	static synchronized void reset() {
		users.clear();
		posts.clear();
	}

	public static String SetOnlineUser(Map<String, String> a) {
		users.put(++lastId, a.get("NickName"));
		return String.valueOf(lastId);
	}

	public static String GetOnlineUser(Map<String, String> a) {
		StringBuilder xml = new StringBuilder();
		for (String nickname : users.values()) {
			xml.append("<string>").append(Soap.text(nickname)).append("</string>");
		}
		return xml.toString();
	}

	public static String deleteOnlineUser(Map<String, String> a) {
		users.remove(Integer.valueOf(a.get("id")));
		return null;
	}

	static synchronized void post(String message) {
		posts.add(new String[] { message, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) });
	}

	static synchronized String usermessages() {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><comments>");
		for (int i = posts.size() - 1; i >= 0; i--) {
			xml.append("<comment><message>").append(Soap.text(posts.get(i)[0])).append("</message><date>")
					.append(posts.get(i)[1]).append("</date></comment>");
		}
		return xml.append("</comments>").toString();
	}
}
