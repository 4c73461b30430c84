/*
 * Drives the one-to-one chat screens against the messaging service under Robolectric. Helpers
 * register users with SOAP calls, write the phone owner's id and name files, and build the intents
 * that the profile and main screens would start. ac() opens a chat and adds that chat's timer to
 * the shared timers list. kapat() runs around every test to cancel those timers and reset the
 * static on-screen flags, so no poll from one test reaches the next. The tests send and receive a
 * message, open the other user's picture, watch the list during a refetch, and check an unknown
 * user and a failed send.
 */
package com.zalderio.technologies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import hosts.Hosts;

/** One-to-one messages (Mesaj, MesajTarget) and their pictures (ResimGoster). */
public class MesajTest extends Cihaz {
	/** The chats opened by a test: their timers poll every 7.5 s until stopped. */
	static final List<java.util.Timer> timers = new ArrayList<java.util.Timer>();

	@Before
	@After
	public void kapat() {
		temizle();
	}

	/** Stops the chats' timers and marks the chats and the notification service closed. */
	static void temizle() {
		// Each java.util.Timer keeps its own thread scheduling polls until cancel() is called;
		// without this, a chat from an earlier test would keep calling the service.
		for (java.util.Timer timer : timers) {
			timer.cancel();
		}
		timers.clear();
		// Static fields are not reset when an activity is destroyed, so they are set back by hand
		// here.
		Mesaj.onScreen = false;
		MesajTarget.onScreen = false;
		ManiNoti.ManiControl = false;
	}

	/** Registers a user on the service as WebYeni does; returns the UID the service gave. */
	static String kayit(String guid, String name, String imei) throws IOException {
		soap(SERVICE, "SaveUser", "guid", guid, "ID", "0", "name", name, "birthdate", "N/A", "location", "Izmir",
				"langs", "English", "burc", "N/A", "IMEI", imei);
		// Property 0 of the GetUsers response holds the users. In each user, property 0 is the UID
		// and property 1 the name, which is how the loop reads them.
		SoapObject users = (SoapObject) soap(SERVICE, "GetUsers", "guid", guid).getProperty(0);
		String uid = null;
		for (int i = 0; i < users.getPropertyCount(); i++) {
			SoapObject user = (SoapObject) users.getProperty(i);
			// Matching is by name. If no user has the name, null is returned; if several do, the
			// last one listed wins.
			if (name.equals(user.getProperty(1).toString())) {
				uid = user.getProperty(0).toString();
			}
		}
		return uid;
	}

	/** The phone of a registered user, as Profil leaves it: yedek/Id.txt and yedek/Name.txt. */
	static void telefon(String uid, String name) throws IOException {
		// The directory is made first because Files.write does not create missing parent
		// directories.
		File yedek = new File(RuntimeEnvironment.getApplication().getFilesDir(), "yedek");
		yedek.mkdirs();
		// The bytes are written with no trailing newline, so the files hold exactly the id and the
		// name.
		Files.write(new File(yedek, "Id.txt").toPath(), uid.getBytes(StandardCharsets.UTF_8));
		Files.write(new File(yedek, "Name.txt").toPath(), name.getBytes(StandardCharsets.UTF_8));
	}

	/** A message as Mesaj sends it ("name: text"). */
	static void gonder(String guid, String from, String name, String to, String text) throws IOException {
		// The name goes into the text itself: name "Ayse" with text "Selam" stores "Ayse: Selam",
		// the same text the chat lists show.
		soap(SERVICE, "SaveMessage", "guid", guid, "UserID", from, "TargetUserID", to, "message", name + ": " + text);
	}

	/**
	 * Resolves the intent through the package manager as the system would, so a test checks which
	 * activity an action string really reaches; an intent that matches nothing gives null here and
	 * a NullPointerException.
	 */
	static String sinif(Intent intent) {
		return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
	}

	/** Starts a chat screen and lets the first poll of its timer (due after 100 ms) finish. */
	static <T extends Activity> ActivityController<T> ac(Class<T> type, Intent intent) throws InterruptedException {
		// setup() takes the activity through create, start and resume before its timer field is
		// read.
		ActivityController<T> chat = Robolectric.buildActivity(type, intent).setup();
		// Only Mesaj and MesajTarget may be passed; any other type is cast to MesajTarget and
		// throws ClassCastException.
		timers.add(chat.get() instanceof Mesaj ? ((Mesaj) chat.get()).timer : ((MesajTarget) chat.get()).timer);
		// A real sleep, not looper time: the timer runs on its own thread by the wall clock, and
		// 500 ms leaves room for its 100 ms first delay.
		Thread.sleep(500);
		bekle();
		return chat;
	}

	/** The intent Profil starts Mesaj with when its owner picks a user in the user list. */
	static Intent profildenMesaj(String guid, String me, String myName, String uid, String name, String imei) {
		Intent intent = new Intent("com.zalderio.technologies.MESAJ");
		// Key and value pairs, read two at a time by the loop below, so the array must have even
		// length; every extra is put as a String.
		String[] extras = { "UID", uid, "Uname", name, "Ubirthdate", "N/A", "Ulocation", "Izmir", "Ulangs", "English",
				"burc", "N/A", "IMEI", imei, "BLogin", guid, "BUnicID", me, "BUnicName", myName };
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return intent;
	}

	/** The phone's owner taps another user's "User" advice in MainActivity's list: MesajTarget. */
	static ActivityController<MesajTarget> anaSayfadan(String guid, String uid, String name, String imei) throws Exception {
		// Stores a "User" advice for the other user, which the main list then shows in row 0. The
		// picture address holds the IMEI: IMEI "resim1" gives Upload/resim1And/profile.jpg.
		soap(SERVICE, "SaveUserAdvice", "guid", guid, "UserID", uid, "Message",
				"<HttpResim>http://webservice.example/Upload/" + imei + "And/profile.jpg</HttpResim><HttpBilgi> </HttpBilgi><HttpIsim>Izmir</HttpIsim><UserName>"
						+ name + "</UserName><SehirName>Hello</SehirName><Key>User</Key>", "IMEI", imei);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		bekle();
		ListView list = (ListView) main.findViewById(R.id.list);
		// The row view comes from the adapter because the list is never laid out here; position
		// and id are both 0.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		// Advances the paused main looper by one second of simulated time, so work the click
		// posted with a delay up to that long runs before the started intent is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(MesajTarget.class.getName(), sinif(intent));
		return ac(MesajTarget.class, intent);
	}

	static String satir(ListView list, int position, int id) {
		TextView text = (TextView) list.getAdapter().getView(position, null, list).findViewById(id);
		// A row text that is not VISIBLE gives null, which lets a test tell a received message
		// (textView1) from a sent one (textView3) in the same row layout.
		return text.getVisibility() == TextView.VISIBLE ? text.getText().toString() : null;
	}

	@Test
	public void oneUserWritesFromMesajAndTheOtherReadsItInMesajTarget() throws Exception {
		String guid = giris();
		String ayse = kayit(guid, "Ayse", "a1");
		String mehmet = kayit(guid, "Mehmet", "b2");

		// The files now say the phone belongs to the sender, so the chat opened next writes as
		// her.
		telefon(ayse, "Ayse");
		Intent intent = profildenMesaj(guid, ayse, "Ayse", mehmet, "Mehmet", "b2");
		assertEquals(Mesaj.class.getName(), sinif(intent));
		ActivityController<Mesaj> chat = ac(Mesaj.class, intent);
		Mesaj mesaj = chat.get();
		assertEquals("Mehmet", ((TextView) mesaj.findViewById(R.id.textView1)).getText().toString());
		((EditText) mesaj.findViewById(R.id.txtCel)).setText("Merhaba");
		mesaj.findViewById(R.id.button2).performClick();
		bekle();
		ListView sent = (ListView) mesaj.findViewById(R.id.list);
		assertEquals(1, sent.getAdapter().getCount());
		assertEquals("Ayse: Merhaba", satir(sent, 0, R.id.textView3));
		// Paused before the files are rewritten for the other user's phone, so the first chat is
		// no longer in front when the second screen opens.
		chat.pause();

		telefon(mehmet, "Mehmet");
		MesajTarget target = anaSayfadan(guid, ayse, "Ayse", "a1").get();
		assertEquals("Ayse", ((TextView) target.findViewById(R.id.textView1)).getText().toString());
		ListView received = (ListView) target.findViewById(R.id.list);
		assertEquals(1, received.getAdapter().getCount());
		assertEquals("Ayse: Merhaba", satir(received, 0, R.id.textView1));
		// The text sits in textView1 and not in textView3, so the receiver sees it as an incoming
		// message.
		assertEquals(null, satir(received, 0, R.id.textView3));
	}

	@Test
	public void theUsersPictureOpensInResimGosterWhileTheChatStaysOpen() throws Exception {
		// A 40 by 30 red bitmap, so the size and the centre pixel checked later show the picture
		// came through decoded.
		Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		Hosts.write("messaging.example", "Upload/resim1And/profile.jpg", png.toByteArray());
		String guid = giris();
		String ayse = kayit(guid, "Ayse", "resim1");
		telefon(kayit(guid, "Mehmet", "b2"), "Mehmet");

		ActivityController<MesajTarget> target = anaSayfadan(guid, ayse, "Ayse", "resim1");
		target.get().findViewById(R.id.imageBut).performClick();
		Intent intent = shadowOf(target.get()).getNextStartedActivity();
		assertEquals(ResimGoster.class.getName(), sinif(intent));
		// Paused rather than destroyed, as when another activity covers it; isFinishing() then
		// shows the picture tap did not close the chat.
		target.pause();
		assertFalse(target.get().isFinishing());

		ResimGoster goster = Robolectric.buildActivity(ResimGoster.class, intent).setup().get();
		Bitmap shown = ((BitmapDrawable) ((ImageView) goster.findViewById(R.id.img)).getDrawable()).getBitmap();
		assertEquals(40, shown.getWidth());
		assertEquals(30, shown.getHeight());
		assertEquals(Color.RED, shown.getPixel(20, 15));

		// back from the picture, the chat keeps the one poll of its timer (every 7.5 s) and adds none
		List<Runnable> tasks = new ArrayList<Runnable>();
		// From here, AsyncTasks are put in this list instead of running, so its size counts how
		// many were started.
		ShadowPausedAsyncTask.overrideExecutor(tasks::add);
		target.resume();
		// Half a second of real time, far below the 7.5 s poll interval, so any task queued here
		// came from resuming and not from a timer tick.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, tasks.size());
	}

	@Test
	public void theMessagesShownStayUntilAFetchHandsItsListsOver() throws Exception {
		String guid = giris();
		String ayse = kayit(guid, "Ayse", "a1");
		String mehmet = kayit(guid, "Mehmet", "b2");
		gonder(guid, ayse, "Ayse", mehmet, "Selam");
		gonder(guid, ayse, "Ayse", mehmet, "Naber");
		telefon(ayse, "Ayse");
		Mesaj mesaj = ac(Mesaj.class, profildenMesaj(guid, ayse, "Ayse", mehmet, "Mehmet", "b2")).get();
		ListView list = (ListView) mesaj.findViewById(R.id.list);
		// Row 1 holds the older "Selam", so the newer "Naber" is row 0: the list shows the newest
		// message first.
		assertEquals("Ayse: Selam", satir(list, 1, R.id.textView3));

		// Mehmet deletes both from his inbox, then Ayse sends one more
		SoapObject sent = (SoapObject) soap(SERVICE, "GetMessage", "guid", guid, "UserID", ayse).getProperty(0);
		for (int i = 0; i < sent.getPropertyCount(); i++) {
			// Property 0 of each message is its id, which DeleteMessage takes.
			soap(SERVICE, "DeleteMessage", "guid", guid, "MessageID", ((SoapObject) sent.getProperty(i)).getProperty(0).toString());
		}
		List<Runnable> tasks = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(tasks::add);
		((EditText) mesaj.findViewById(R.id.txtCel)).setText("Merhaba");
		mesaj.findViewById(R.id.button2).performClick();
		// Each pass runs one queued task on the test thread and then idles the main looper, which
		// delivers that task's result and may queue the next task; the loop ends when none remain.
		while (!tasks.isEmpty()) {
			// the send, then the fetch it starts: each done, its result not yet on the UI thread
			tasks.remove(0).run();
			// Checked before the looper runs: the old row must still be shown even though the
			// service no longer has it.
			assertEquals("Ayse: Selam", satir(list, 1, R.id.textView3));
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Only the new message remains, since the two older ones were deleted in the service.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Ayse: Merhaba", satir(list, 0, R.id.textView3));
	}

	@Test
	public void aChatWithAUserMissingFromTheUserListOpensEmpty() throws Exception {
		String guid = giris();
		String mehmet = kayit(guid, "Mehmet", "b2");
		telefon(mehmet, "Mehmet");
		// Mehmet once wrote to a user who is no longer in the user list, and opens that user's advice
		gonder(guid, mehmet, "Mehmet", "999", "Selam");
		// the background work runs in place, so that a failure in it ends the test
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MesajTarget target = anaSayfadan(guid, "999", "Ayse", "a1").get();
		// With the user not found, the title is empty and the list gets no adapter at all, not an
		// empty one.
		assertEquals("", ((TextView) target.findViewById(R.id.textView1)).getText().toString());
		assertEquals(null, ((ListView) target.findViewById(R.id.list)).getAdapter());
	}

	@Test
	public void aSendThatFailsOrHasNoTextSaysSo() throws Exception {
		String guid = giris();
		String ayse = kayit(guid, "Ayse", "a1");
		String mehmet = kayit(guid, "Mehmet", "b2");
		telefon(ayse, "Ayse");
		// A guid the service never issued, so the chat's service calls with it fail.
		Mesaj mesaj = ac(Mesaj.class, profildenMesaj("never-given", ayse, "Ayse", mehmet, "Mehmet", "b2")).get();

		// Tapped with the text field empty: the toast comes before any service call.
		mesaj.findViewById(R.id.button2).performClick();
		assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());
		((EditText) mesaj.findViewById(R.id.txtCel)).setText("Merhaba");
		mesaj.findViewById(R.id.button2).performClick();
		bekle();
		assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
		// The failed send stored nothing under the sender's id.
		assertEquals(0, ((SoapObject) soap(SERVICE, "GetMessage", "guid", guid, "UserID", ayse).getProperty(0)).getPropertyCount());
	}
}
