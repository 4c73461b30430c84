/*
 * Exercises ManiNoti, the service that MainActivity starts. Polls are run directly through tik(),
 * and onBesSaniye() advances the main looper to run the follow-up polls that ZamanDateControl
 * schedules. Messages are set up through the MesajTest helpers, and the notification posted with
 * id 0 is checked for its text and for the chat intent it holds. kapat() runs before and after
 * each test to destroy the service and clear MesajTest state, so no service instance or stored
 * state carries over between tests.
 */
package com.zalderio.technologies;

import static com.zalderio.technologies.MesajTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The new-message notification (ManiNoti), which reaches the service over HTTPS.
 */
public class ManiNotiTest extends Cihaz {
	/**
	 * Set by baslat(); kept so that kapat() can destroy the service.
	 */
	ServiceController<ManiNoti> servis;
	NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
			.getSystemService(Context.NOTIFICATION_SERVICE);
	ShadowNotificationManager bildirimler = shadowOf(manager);

	@Before
	@After
	public void kapat() {
		if (servis != null) {
			servis.destroy();
		}
		MesajTest.temizle();
	}

	/** MainActivity starts the service once the phone has yedek/Id.txt. */
	ManiNoti baslat() throws Exception {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		bekle();
		// Robolectric records started services without running them. The intent is therefore taken
		// from MainActivity, checked to resolve to ManiNoti, and then the service is created and
		// given one start command by hand.
		Intent intent = shadowOf(main).getNextStartedService();
		assertEquals(ManiNoti.class.getName(), main.getPackageManager().resolveService(intent, 0).serviceInfo.name);
		servis = Robolectric.buildService(ManiNoti.class, intent).create().startCommand(0, 1);
		return servis.get();
	}

	/**
	 * What the task of Cegir's timer does (first after two minutes, then every three): the seed
	 * date if none is stored, a poll, and the comparison with the stored date.
	 */
	static void tik(ManiNoti noti) throws IOException {
		// Skips the poll while timerKontrol is set or while either chat screen reports onScreen.
		if (noti.timerKontrol || Mesaj.onScreen || MesajTarget.onScreen) {
			return;
		}
		noti.internetControl();
		File stored = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Mesage/MesageNo.txt");
		// The seed is written only when no file exists, so later calls keep whatever time the
		// service has stored.
		if (!stored.exists()) {
			stored.getParentFile().mkdirs();
			Files.write(stored.toPath(), "16.12.2014-11:30:59".getBytes());
		}
		// The date comparison runs only when the poll filled Ters_Liste3 with entries.
		if (noti.Ters_Liste3.size() > 0) {
			noti.ZamanDateControl();
		}
	}

	/** The next poll of the chain ZamanDateControl starts (every 15 s). */
	static void onBesSaniye() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
	}

	String metin() {
		// Tests post and read only notification id 0, so this is always the latest notification.
		return bildirimler.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
	}

	Intent acar() {
		// getSavedIntent returns the intent the PendingIntent wraps, so the tap target can be
		// checked without sending it.
		return shadowOf(bildirimler.getNotification(0).contentIntent).getSavedIntent();
	}

	@Test
	public void aNewMessagePostsTheNotificationThatOpensTheSendersChat() throws Exception {
		String guid = giris();
		String ayse = kayit(guid, "Ayse", "a1");
		String can = kayit(guid, "Can", "c3");
		String mehmet = kayit(guid, "Mehmet", "b2");
		telefon(mehmet, "Mehmet");
		gonder(guid, ayse, "Ayse", mehmet, "Merhaba");
		long sent = System.currentTimeMillis();

		tik(baslat());
		assertEquals("Ayse: Merhaba", metin());
		Intent intent = acar();
		assertEquals(MesajTarget.class.getName(), sinif(intent));
		assertEquals(ayse, intent.getStringExtra("IMEI"));
		// the tap starts the chat with a copy of the intent the notification holds
		ActivityController<MesajTarget> chat = ac(MesajTarget.class, new Intent(intent));
		assertEquals("Ayse", ((TextView) chat.get().findViewById(R.id.textView1)).getText().toString());
		ListView list = (ListView) chat.get().findViewById(R.id.list);
		assertEquals("Ayse: Merhaba", satir(list, 0, R.id.textView1));
		chat.pause();

		// Keeps the two send times at least a second apart, so the second message counts as newer
		// than the first.
		Thread.sleep(Math.max(0, sent + 1000 - System.currentTimeMillis()));
		gonder(guid, can, "Can", mehmet, "Selam");
		// The 15-second follow-up poll picks up the second message, not tik().
		onBesSaniye();
		assertEquals("Can: Selam", metin());
		assertEquals(can, acar().getStringExtra("IMEI"));
	}

	@Test
	public void noNotificationForAMessageAlreadySeen() throws Exception {
		String guid = giris();
		String ayse = kayit(guid, "Ayse", "a1");
		String mehmet = kayit(guid, "Mehmet", "b2");
		telefon(mehmet, "Mehmet");
		gonder(guid, ayse, "Ayse", mehmet, "Merhaba");

		tik(baslat());
		assertEquals(1, bildirimler.size());
		// After the cancel, the next scheduled poll must not repost a message that has already
		// been notified.
		manager.cancel(0);
		onBesSaniye();
		assertEquals(0, bildirimler.size());
	}

	@Test
	public void afterAFailedCallItSignsInAgainAndPollsOnceMore() throws Exception {
		String guid = giris();
		String ayse = kayit(guid, "Ayse", "a1");
		String mehmet = kayit(guid, "Mehmet", "b2");
		telefon(mehmet, "Mehmet");
		gonder(guid, ayse, "Ayse", mehmet, "Merhaba");
		ManiNoti noti = baslat();

		// A guid the service never issued makes the first poll fail. By the second poll the login
		// has been replaced, and the third poll is expected to post the notification.
		MainActivity.login = "never-given";
		tik(noti);
		assertEquals(0, bildirimler.size());
		tik(noti);
		assertNotEquals("never-given", MainActivity.login);
		tik(noti);
		assertEquals("Ayse: Merhaba", metin());
	}
}
