/*
 * Tests the chat room against the test hosts' chat service. Helpers post as another phone (yaz),
 * read the stored messages (mesajlar), list online users over SOAP (online), register a nickname
 * and open ChatRoom (oda), send from the room (gonder) and count its rows (satirlar). The room
 * refreshes on a timer, so yokla keeps running the looper until the awaited state appears. The
 * tests cover entering through Web, an empty post, losing and regaining the network, a cleared
 * server and an unreachable service.
 */
package com.zalderio.technologies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import hosts.FileTransfer;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

public class ChatRoomTest extends Cihaz {
	/**
	 * Base address of the chat service; every helper appends its own path to it.
	 */
	static final String CHAT = "http://chatservice.example";

	/** A post to the chat room from another phone. */
	static void yaz(String text) throws IOException {
		// Posts the text as the raw body, as another phone would, and expects an answer of 200.
		HttpURLConnection post = (HttpURLConnection) new URL(CHAT + "/chat/a.php").openConnection();
		post.setDoOutput(true);
		try (OutputStream out = post.getOutputStream()) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
		assertEquals(200, post.getResponseCode());
	}

	static String mesajlar() throws IOException {
		// Reads the whole stored message file as UTF-8, to check what actually reached the server.
		try (InputStream in = new URL(CHAT + "/xml-files/usermessages.xml").openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	static String online() throws IOException {
		// The reply's first property is the user list. Each name is followed by '|', so a single
		// user X gives "X|" and an empty room gives an empty string.
		SoapObject users = (SoapObject) soap(CHAT + "/mysql/onlinemobile.asmx", "GetOnlineUser").getProperty(0);
		StringBuilder list = new StringBuilder();
		for (int i = 0; i < users.getPropertyCount(); i++) {
			list.append(users.getProperty(i)).append('|');
		}
		return list.toString();
	}

	/** Runs the main looper until the chat room's timer has brought about what is asked. */
	static void yokla(BooleanSupplier until) {
		// Gives up after 20 seconds. Each round runs bekle, and the test fails with a message
		// rather than hanging when the timer never brings the state about.
		long deadline = System.currentTimeMillis() + 20000;
		while (!until.getAsBoolean()) {
			assertTrue("no poll in time", System.currentTimeMillis() < deadline);
			bekle();
		}
	}

	static ActivityController<ChatRoom> oda(String nickname) throws IOException {
		// Registers the nickname as Web does and passes it on with the returned id; the reply must
		// parse as an int.
		int id = Integer.parseInt(soap(CHAT + "/mysql/onlinemobile.asmx", "SetOnlineUser", "NickName", nickname)
				.getProperty(0).toString());
		Intent intent = new Intent("com.zalderio.technologies.CHATROOM").putExtra("yaziveri", nickname).putExtra("id", id);
		// setup() runs create, start and resume, and bekle lets the first loads finish before the
		// test looks.
		ActivityController<ChatRoom> oda = Robolectric.buildActivity(ChatRoom.class, intent).setup();
		bekle();
		return oda;
	}

	static void gonder(ChatRoom chat, String text) {
		((EditText) chat.findViewById(R.id.editText1)).setText(text);
		// bekle waits until the post's background work and any toast are done.
		chat.findViewById(R.id.buttoHty).performClick();
		bekle();
	}

	static int satirlar(ChatRoom chat) {
		ListView list = (ListView) chat.findViewById(R.id.list);
		// Before the first successful load the list has no adapter, which counts as no rows.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
	}

	@Test
	public void aNicknameEntersTheChatRoom() throws Exception {
		// The other user registers and posts first, so the room opens with one other user and one
		// row.
		int mehmet = Integer.parseInt(soap(CHAT + "/mysql/onlinemobile.asmx", "SetOnlineUser", "NickName", "Mehmet")
				.getProperty(0).toString());
		yaz("*Mehmet*   Merhaba");

		Web web = HavaDovizRadyoTest.ac(HavaDovizRadyoTest.ana(), R.id.button15, Web.class);
		((EditText) web.findViewById(R.id.editText1)).setText("Ayse");
		web.findViewById(R.id.btnCel).performClick();
		// Web's id field must show the id after the one given to the first registration.
		assertEquals(String.valueOf(mehmet + 1), ((TextView) web.findViewById(R.id.textView4)).getText().toString());
		Intent intent = shadowOf(web).getNextStartedActivity();
		// The started intent is resolved through the manifest, to check that the action really
		// reaches ChatRoom.
		assertEquals(ChatRoom.class.getName(),
				RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		ActivityController<ChatRoom> oda = Robolectric.buildActivity(ChatRoom.class, intent).setup();
		bekle();
		ChatRoom chat = oda.get();

		Spinner users = (Spinner) chat.findViewById(R.id.spinner1);
		// The spinner's first item counts the users online and the names follow it; the entered
		// nickname's entry ends with a space.
		assertEquals(3, users.getAdapter().getCount());
		assertEquals("Online 2", users.getAdapter().getItem(0));
		assertEquals("Mehmet", users.getAdapter().getItem(1));
		assertEquals("Ayse ", users.getAdapter().getItem(2));
		ListView list = (ListView) chat.findViewById(R.id.list);
		assertEquals(1, list.getAdapter().getCount());
		// A post shows as the nickname between asterisks, three spaces, then the text.
		assertEquals("*Mehmet*   Merhaba", MainActivityTest.satir(list, 0, R.id.text1));

		gonder(chat, "Selam");
		// The sent post appears only after the room's timer polls again, and the newer post comes
		// first.
		yokla(() -> satirlar(chat) == 2);
		assertEquals("*Ayse*   Selam", MainActivityTest.satir(list, 0, R.id.text1));
		assertEquals("*Mehmet*   Merhaba", MainActivityTest.satir(list, 1, R.id.text1));

		// Pausing the room takes the entered nickname off the online list, leaving only the other
		// user.
		oda.pause();
		assertEquals("Mehmet|", online());
	}

	@Test
	public void anEmptyPostIsRefused() throws Exception {
		ActivityController<ChatRoom> oda = oda("Ayse");
		gonder(oda.get(), "");
		assertEquals("Please enter a character", ShadowToast.getTextOfLatestToast());
		// No comment element in the stored file means nothing was written.
		assertFalse(mesajlar().contains("<comment>"));
		oda.pause();
	}

	@Test
	public void aPostAfterAFailedPollIsSentOnceTheServiceAnswersAgain() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network is kept so it can be put back later.
		NetworkInfo network = cm.getActiveNetworkInfo();
		ActivityController<ChatRoom> oda = oda("Ayse");
		ChatRoom chat = oda.get();

		shadowOf(cm).setActiveNetworkInfo(null);
		// With no active network, the room's next check sets its internet field to Yok; waiting
		// for that keeps the send below from racing the poll.
		yokla(() -> "Yok".equals(chat.internet));
		gonder(chat, "Kimse var mi?");
		// A post made while offline is refused with a toast.
		assertEquals("Not Connection Please Try Again", ShadowToast.getTextOfLatestToast());

		shadowOf(cm).setActiveNetworkInfo(network);
		yaz("*Mehmet*   Buradayim");
		// The other user's post showing up proves that a poll succeeded after the network came
		// back.
		yokla(() -> satirlar(chat) == 1);
		gonder(chat, "Selam");
		// The send now reaches the server.
		assertTrue(mesajlar().contains("<message>*Ayse*   Selam</message>"));
		oda.pause();
	}

	@Test
	public void theOnlineUsersShowOnceTheConnectionReturns() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// The network is off before the room opens, so the first load of the user list cannot
		// happen.
		shadowOf(cm).setActiveNetworkInfo(null);
		ActivityController<ChatRoom> oda = oda("Ayse");
		Spinner users = (Spinner) oda.get().findViewById(R.id.spinner1);

		shadowOf(cm).setActiveNetworkInfo(network);
		// The spinner has no adapter until a poll after the network returns fills it.
		yokla(() -> users.getAdapter() != null);
		assertEquals("Online 1", users.getAdapter().getItem(0));
		// Here the nickname's entry has no trailing space, unlike in the room entered through Web.
		assertEquals("Ayse", users.getAdapter().getItem(1));
		oda.pause();
	}

	@Test
	public void aClearedChatRoomKeepsTheRowsItShows() throws Exception {
		yaz("*Mehmet*   Merhaba");
		ActivityController<ChatRoom> oda = oda("Ayse");
		ChatRoom chat = oda.get();
		ListView list = (ListView) chat.findViewById(R.id.list);
		assertEquals(1, satirlar(chat));

		FileTransfer.reset(); // the chat's server drops its posts
		// Waiting until the room's static posts list is empty shows that a poll has read the
		// cleared server.
		yokla(() -> ChatRoom.posts.isEmpty());
		// Rows already shown stay, so an empty reply does not wipe the list.
		assertEquals(1, satirlar(chat));
		assertEquals("*Mehmet*   Merhaba", MainActivityTest.satir(list, 0, R.id.text1));
		oda.pause();
	}

	@Test
	public void aNicknameStaysWhenTheChatServiceDoesNotAnswer() throws Exception {
		Web web = HavaDovizRadyoTest.ac(HavaDovizRadyoTest.ana(), R.id.button15, Web.class);
		((EditText) web.findViewById(R.id.editText1)).setText("Ayse");
		// The previous proxy port is restored in finally, so later tests reach the test hosts
		// again.
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "1"); // the service's fixed address is out of reach
		try {
			web.findViewById(R.id.btnCel).performClick();
		} finally {
			System.setProperty("http.proxyPort", port);
		}
		assertEquals("Check your internet connection or try again later", ShadowToast.getTextOfLatestToast());
		// After the failed call Web starts nothing and stays open, keeping the typed nickname.
		assertNull(shadowOf(web).getNextStartedActivity());
		assertFalse(web.isFinishing());
	}
}
