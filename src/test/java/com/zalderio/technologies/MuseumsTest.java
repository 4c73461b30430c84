/*
 * Drives the museum screens from the main menu. muze() taps the Museums button, picks an entry of
 * one city spinner in the museum menu, and opens that museum's info screen, checking that its
 * title matches the picked entry. The tests check the info tabs, sharing a museum into
 * MainActivity's advice list and reopening it from there on another phone, the fallback picture,
 * and the message shown when the service refuses a share. Pictures are served through Hosts below
 * RESIM; ac, dosya, paylas, renk, resim and yazi are HotelsTest's helpers.
 */
package com.zalderio.technologies;

import static com.zalderio.technologies.HotelsTest.ac;
import static com.zalderio.technologies.HotelsTest.dosya;
import static com.zalderio.technologies.HotelsTest.paylas;
import static com.zalderio.technologies.HotelsTest.renk;
import static com.zalderio.technologies.HotelsTest.resim;
import static com.zalderio.technologies.HotelsTest.yazi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import hosts.Hosts;

public class MuseumsTest extends Cihaz {
	/**
	 * Museum pictures are served below this folder as a number plus .jpg: RESIM + "5.jpg" is the
	 * picture the first test expects for spinner1 entry 2.
	 */
	static final String RESIM = "TurkeyTravel/Museum/";


	/** Main menu's Museums button, then the entry at pos of the city spinner with that id. */
	static MuseumInfo muze(Activity main, int spinner, int pos) {
		main.findViewById(R.id.button3).performClick();
		MuseumMenu menu = ac(MuseumMenu.class, shadowOf(main).getNextStartedActivity());
		Spinner sehir = (Spinner) menu.findViewById(spinner);
		// Selecting the entry is what starts the info screen; bekle() runs before the started
		// intent is read.
		sehir.setSelection(pos);
		bekle();
		MuseumInfo info = ac(MuseumInfo.class, shadowOf(menu).getNextStartedActivity());
		assertEquals(sehir.getItemAtPosition(pos), yazi(info, R.id.textView3));
		return info;
	}

	static boolean gorunur(Activity a, int id) {
		// INVISIBLE and GONE both count as not visible.
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void aMuseumFromItsCitySpinnerShowsItsTabs() throws Exception {
		Hosts.write("media.example", RESIM + "5.jpg", resim(Color.RED));
		MuseumInfo info = muze(HotelsTest.main().get(), R.id.spinner1, 2);
		assertEquals("Topkap\u0131 Palace Museum", yazi(info, R.id.textView3));
		assertEquals("Istanbul Museum", yazi(info, R.id.textView7));
		assertEquals(Color.RED, renk(info, R.id.imageView1));
		assertTrue(gorunur(info, R.id.scrollView2));
		assertEquals("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice", yazi(info, R.id.textView4));
		assertEquals("WINTER\n(Nov-Mar)\n09:00 - 17:00\n\nTuesday\n25,00", yazi(info, R.id.textView5));
		// button2 shows the description, button4 the contact text and button3 the hours again;
		// each tap hides the tab shown before it.
		info.findViewById(R.id.button2).performClick();
		assertTrue(gorunur(info, R.id.textView1) && !gorunur(info, R.id.scrollView2));
		assertEquals(info.description5, yazi(info, R.id.textView1));
		info.findViewById(R.id.button4).performClick();
		assertTrue(gorunur(info, R.id.textView2) && !gorunur(info, R.id.textView1));
		assertEquals(info.contact5, yazi(info, R.id.textView2));
		info.findViewById(R.id.button3).performClick();
		assertTrue(gorunur(info, R.id.scrollView2) && !gorunur(info, R.id.textView2));
	}

	@Test
	public void aSharedMuseumIsInTheAdviceListAndReopensFromThere() throws Exception {
		Hosts.write("media.example", RESIM + "30.jpg", resim(Color.GREEN));
		dosya("yedek/Id.txt", "7");
		dosya("yedek/Name.txt", "Ayse");
		ActivityController<MainActivity> geri = HotelsTest.main();
		paylas(muze(geri.get(), R.id.spinner2, 1), R.id.buttoHty);

		dosya("yedek/Id.txt", "8"); // another user's phone, where the menu has not been opened
		// The menu's static is cleared, so the info screen reopened from the advice cannot take
		// its data from what the menu left.
		MuseumMenu.GonderMuseum = null;
		// Pausing and resuming MainActivity makes it load the advice list again, now with the
		// shared museum.
		Activity main = geri.pause().resume().get();
		bekle();
		ListView list = (ListView) main.findViewById(R.id.list);
		assertEquals("Bergama Acropolis Archaeological Site", MainActivityTest.satir(list, 0, R.id.textView1));
		assertEquals("Ayse", MainActivityTest.satir(list, 0, R.id.textView2));
		assertEquals("Izmir Museum", MainActivityTest.satir(list, 0, R.id.textView3));
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		MuseumInfo info = ac(MuseumInfo.class, shadowOf(main).getNextStartedActivity());
		assertEquals("Bergama Acropolis Archaeological Site", yazi(info, R.id.textView3));
		assertEquals("Izmir Museum", yazi(info, R.id.textView7));
		assertEquals(Color.GREEN, renk(info, R.id.imageView1));
		// Reopening from the advice leaves no Muze/Isim.txt in the app's files.
		assertFalse(new File("data/data/com.zalderio.technologies/files/Muze/Isim.txt").exists());
	}

	@Test
	public void aMissingPictureFallsBack() throws Exception {
		// Only the fallback picture is served and none for the museum picked, so gray on screen
		// shows the fallback was used.
		Hosts.write("media.example", "TurkeyTravel/bos.png", resim(Color.GRAY));
		MuseumInfo info = muze(HotelsTest.main().get(), R.id.spinner6, 1);
		assertEquals("Museum of Anatolian Civilizations", yazi(info, R.id.textView3));
		assertEquals(Color.GRAY, renk(info, R.id.imageView1));
	}

	@Test
	public void aShareTheServiceCannotStoreShowsItsMessage() throws Exception {
		dosya("yedek/Id.txt", "7");
		// A name holding "&" makes the service refuse the share, which the toast below reports.
		dosya("yedek/Name.txt", "Tom&Jerry");
		MuseumInfo info = muze(HotelsTest.main().get(), R.id.spinner13, 1);
		paylas(info, R.id.buttoHty);
		assertEquals("Please try again later.", ShadowToast.getTextOfLatestToast());

		dosya("yedek/Name.txt", "Ayse");
		// A guid the service does not accept, a second way a share fails.
		MainActivity.login = "an-expired-guid";
		// Reset so the next assertion sees a new toast and not the one left by the first share.
		ShadowToast.reset();
		paylas(info, R.id.buttoHty);
		assertEquals("Please try again later.", ShadowToast.getTextOfLatestToast());
	}
}
