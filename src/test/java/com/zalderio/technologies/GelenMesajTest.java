/*
 * Drives the inbox screen end to end against the message service. Each test signs in, registers
 * users and sends messages with MesajTest's helpers, then builds GelenMesaj for the receiving user
 * and reads its rows. The inbox holds one row per sender with that sender's newest message, newest
 * first. Tapping a row starts the Mesaj chat, and a long press confirmed with Yes deletes that
 * sender's messages on the service. Every build is followed by bekle before any row is read.
 */
package com.zalderio.technologies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalderio.technologies.MesajTest.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/** The inbox (GelenMesaj): the newest message of each sender, opening a chat, deleting. */
public class GelenMesajTest extends Cihaz {

	/**
	 * Runs both before and after each test, so no test starts with, or leaves behind, state
	 * created by MesajTest's helpers.
	 */
	@Before
	@After
	public void kapat() {
		MesajTest.temizle();
	}

	/**
	 * Puts the sign-in guid, the user id and the name in the extras the screen reads, then waits
	 * with bekle so both lists are in place before the caller reads them.
	 */
	static GelenMesaj gelen(String guid, String uid, String name) {
		Intent intent = new Intent("com.zalderio.technologies.GELENMESAJ").putExtra("BLogin", guid)
				.putExtra("BUnicID", uid).putExtra("BUnicName", name);
		GelenMesaj inbox = Robolectric.buildActivity(GelenMesaj.class, intent).setup().get();
		bekle();
		return inbox;
	}

	/** A long press on the row, then "Yes" in the dialog. */
	static void sil(ListView list, int position) {
		View row = list.getChildAt(position);
		long now = SystemClock.uptimeMillis();
		// Only ACTION_DOWN is dispatched, at the row's horizontal middle and 5 pixels below its
		// top so the touch lands inside that row. Advancing the main looper two seconds passes the
		// long-press delay, so the list fires its long click and opens the confirmation dialog.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getWidth() / 2, row.getTop() + 5, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Waits for the delete and the list refresh, so the caller can count rows straight away.
		bekle();
	}

	@Test
	public void theInboxShowsEachSendersNewestMessageOpensTheChatAndDeletesASender() throws Exception {
		// Three users are registered. The third receives two messages from the first and one from
		// the second, and sends one reply to the second; every count below rests on this sample.
		String guid = giris();
		String ayse = kayit(guid, "Ayse", "a1");
		String can = kayit(guid, "Can", "c3");
		String mehmet = kayit(guid, "Mehmet", "b2");
		gonder(guid, ayse, "Ayse", mehmet, "Selam");
		gonder(guid, can, "Can", mehmet, "Merhaba");
		gonder(guid, ayse, "Ayse", mehmet, "Nasilsin?");
		gonder(guid, mehmet, "Mehmet", can, "Naber");
		telefon(mehmet, "Mehmet");

		// Profil's menu item "mesaj"
		Intent intent = new Intent("com.zalderio.technologies.GELENMESAJ").putExtra("BLogin", guid)
				.putExtra("BUnicID", mehmet).putExtra("BUnicName", "Mehmet");
		assertEquals(GelenMesaj.class.getName(), sinif(intent));
		GelenMesaj inbox = Robolectric.buildActivity(GelenMesaj.class, intent).setup().get();
		bekle();
		ListView list = (ListView) inbox.findViewById(R.id.listview);
		// Two rows, not three, because the first sender's later message replaces the earlier one.
		// The first sender's last message went out third and the second sender's went out second,
		// so the first sender's row comes first.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Ayse: Nasilsin?", satir(list, 0, R.id.country));
		assertEquals("Can: Merhaba", satir(list, 1, R.id.country));
		// The rank field holds the send time as day.month.year hours:minutes:seconds, with
		// two-digit fields and a four-digit year.
		assertTrue(satir(list, 1, R.id.rank).matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d:\\d\\d"));

		// Tapping row 1 must start Mesaj for that sender: UID is the id kayit returned and IMEI is
		// the third value passed to kayit.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent chat = shadowOf(inbox).getNextStartedActivity();
		assertEquals(Mesaj.class.getName(), sinif(chat));
		assertEquals(can, chat.getStringExtra("UID"));
		assertEquals("c3", chat.getStringExtra("IMEI"));
		Mesaj mesaj = ac(Mesaj.class, chat).get();
		assertEquals("Can", ((TextView) mesaj.findViewById(R.id.textView1)).getText().toString());
		// The chat holds both directions between the two users. The reply, sent later, is at
		// position 0 in textView3, and the received message is at position 1 in textView1.
		ListView sohbet = (ListView) mesaj.findViewById(R.id.list);
		assertEquals(2, sohbet.getAdapter().getCount());
		assertEquals("Mehmet: Naber", satir(sohbet, 0, R.id.textView3));
		assertEquals("Can: Merhaba", satir(sohbet, 1, R.id.textView1));

		// The row is gone from the list, and GetMessageTarget on the service now lists one sender,
		// whose property 1 is the second sender's id. So the delete reached the service and not
		// only the adapter.
		sil(list, 0);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Can: Merhaba", satir(list, 0, R.id.country));
		SoapObject left = (SoapObject) soap(SERVICE, "GetMessageTarget", "guid", guid, "TargetUserID", mehmet).getProperty(0);
		assertEquals(1, left.getPropertyCount());
		assertEquals(can, ((SoapObject) left.getProperty(0)).getProperty(1).toString());
	}

	@Test
	public void aSenderWithoutAProfileOrAFailedListDoesNotCrashTheInbox() throws Exception {
		String guid = giris();
		String ayse = kayit(guid, "Ayse", "a1");
		String mehmet = kayit(guid, "Mehmet", "b2");
		gonder(guid, ayse, "Ayse", mehmet, "Selam");
		// Id 999 was never registered with kayit, so this sender has no profile. The row still
		// shows, first because its message is newer.
		gonder(guid, "999", "Eski", mehmet, "Merhaba");
		telefon(mehmet, "Mehmet");

		GelenMesaj inbox = gelen(guid, mehmet, "Mehmet");
		ListView list = (ListView) inbox.findViewById(R.id.listview);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Eski: Merhaba", satir(list, 0, R.id.country));
		assertEquals("Ayse: Selam", satir(list, 1, R.id.country));
		// Tapping the sender that has no profile starts no activity.
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertNull(shadowOf(inbox).getNextStartedActivity());

		// a sign-in the service no longer knows: neither list comes
		inbox = gelen("never-given", mehmet, "Mehmet");
		assertEquals("Check your internet connection or try again later.",
				((TextView) inbox.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void aDeleteThatFailsSaysSoAndKeepsTheRow() throws Exception {
		String guid = giris();
		String ayse = kayit(guid, "Ayse", "a1");
		String mehmet = kayit(guid, "Mehmet", "b2");
		gonder(guid, ayse, "Ayse", mehmet, "Selam");
		telefon(mehmet, "Mehmet");

		GelenMesaj inbox = gelen(guid, mehmet, "Mehmet");
		ListView list = (ListView) inbox.findViewById(R.id.listview);
		// The guid is replaced only after the lists have loaded, so only the delete call fails.
		// The toast, the unchanged row and the one sender still on the service all come from the
		// failure path.
		inbox.CLogin = "never-given";
		sil(list, 0);
		assertEquals("Messages could not be deleted. Please try again.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, list.getAdapter().getCount());
		SoapObject left = (SoapObject) soap(SERVICE, "GetMessageTarget", "guid", guid, "TargetUserID", mehmet).getProperty(0);
		assertEquals(1, left.getPropertyCount());
	}
}
