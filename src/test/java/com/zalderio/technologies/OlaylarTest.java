/*
 * Drives the events and venues screens from the main menu's button5. The Olaylar chooser leads to
 * a category menu, its Antalya button leads to a venue list, and a venue leads to its info screen;
 * other chooser buttons open an event listing parsed from a web page and a photo grid. mekanlar()
 * serves the XML files and pictures for Antalya's restaurants through Hosts. sonraki() is each
 * step between screens: it checks where the last started intent resolves and builds that activity.
 * Tests also share a venue into the advice list, reopen it, and check the empty picture and empty
 * lists for unreadable downloads.
 */
package com.zalderio.technologies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import hosts.Hosts;

public class OlaylarTest extends Cihaz {
	static final String SITE = "content.example";
	/**
	 * Folder of Antalya's restaurant files on SITE: the venue list, its picture list, and one
	 * positionN.xml and positionN.jpg per venue.
	 */
	static final String KLASOR = "/TurkeyTravel/Aktivite/Antalya/Restaurant/";

	/** A PNG picture of one colour. */
	static byte[] resim(int renk) {
		// 8 by 8 pixels of one colour, so any single pixel stands for the whole picture.
		Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(renk);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	static int renk(Drawable drawable) {
		// Reads pixel (0, 0), which works only when the drawable is a BitmapDrawable; drawables
		// from resources in other checks are compared by getCreatedFromResId instead.
		return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
	}

	/** Checks that the activity's last started intent resolves to the class, and builds that screen. */
	static <T extends Activity> T sonraki(Activity from, Class<T> type) {
		// getNextStartedActivity takes the intent off the queue, so each started intent is built
		// into a screen once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), from.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		T next = Robolectric.buildActivity(type, intent).setup().get();
		bekle();
		return next;
	}

	static View satir(ListView list, int position) {
		// getView with no view to reuse builds a fresh row on every call, so a row read earlier
		// keeps its own views.
		return list.getAdapter().getView(position, null, list);
	}

	static String yazi(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Antalya's restaurants: two names, the given pictures, and the second venue's info lines. */
	static void mekanlar(int... renkler) throws IOException {
		// The banner shown above the venue list; it still loads when the list itself cannot be
		// read, as the last test checks.
		Hosts.write(SITE, "/TurkeyTravel/NewAndroidBanner/resantalya.png", resim(Color.YELLOW));
		// Two venues, at list positions 0 and 1.
		Hosts.write(SITE, KLASOR + "restaurant.xml", "<liste><mekan><name>Seraser</name><adres>Kaleici</adres></mekan>"
				+ "<mekan><name>7 Mehmet</name><adres>Konyaalti</adres></mekan></liste>");
		StringBuilder xml = new StringBuilder("<liste>");
		// Picture i goes with row i: mekanlar(RED, BLUE) serves r0.png red and r1.png blue, so the
		// second row shows blue. With one colour, the second venue has no picture entry at all.
		for (int i = 0; i < renkler.length; i++) {
			Hosts.write(SITE, KLASOR + "r" + i + ".png", resim(renkler[i]));
			xml.append("<resim>http://content.example" + KLASOR + "r" + i + ".png</resim>");
		}
		Hosts.write(SITE, KLASOR + "resresim.xml", xml + "</liste>");
		// Info lines for the venue at list position 1: the file number is the position plus one,
		// as position1.xml serves position 0 in a later test.
		Hosts.write(SITE, KLASOR + "position2.xml", "<bilgi><info>Open 12:00-24:00</info><info>Tel 0242 000</info></bilgi>");
		// Magenta, unlike the blue list picture, so a test can tell which of the two a screen
		// shows.
		Hosts.write(SITE, KLASOR + "position2.jpg", resim(Color.MAGENTA));
	}

	/** OlaylarMenu for the category, as the chooser starts it; its Antalya button opens the venue list. */
	static OlaylarSonuc antalya(String kategori) {
		// The category travels in the "yaziveri" extra, as the chooser sets it.
		Intent intent = new Intent("com.zalderio.technologies.OLAYLARMENU").putExtra("yaziveri", kategori);
		Activity menu = Robolectric.buildActivity(OlaylarMenu.class, intent).setup().get();
		menu.findViewById(R.id.button2).performClick();
		return sonraki(menu, OlaylarSonuc.class);
	}

	static <T extends Activity> T tikla(Activity activity, int position, Class<T> type) {
		ListView list = (ListView) activity.findViewById(R.id.list);
		// The position is passed as both position and id.
		list.performItemClick(satir(list, position), position, position);
		return sonraki(activity, type);
	}

	static Olaylar olaylar() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		bekle();
		main.findViewById(R.id.button5).performClick();
		return sonraki(main, Olaylar.class);
	}

	@Test
	public void chooserCategoryCityVenueListAndVenueInfo() throws Exception {
		mekanlar(Color.RED, Color.BLUE);
		Olaylar olaylar = olaylar();
		olaylar.findViewById(R.id.button2).performClick();
		// Peeked, not taken, so sonraki() below still finds the same intent.
		Intent menuIntent = shadowOf(olaylar).peekNextStartedActivity();
		assertEquals("Restaurant", menuIntent.getStringExtra("yaziveri"));
		OlaylarMenu menu = sonraki(olaylar, OlaylarMenu.class);
		// The category menu's picture comes from resources and is checked by the resource id it
		// was made from.
		assertEquals(R.drawable.menurest,
				shadowOf(((ImageView) menu.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());

		menu.findViewById(R.id.button2).performClick();
		OlaylarSonuc sonuc = sonraki(menu, OlaylarSonuc.class);
		assertEquals(Color.YELLOW, renk(((ImageView) sonuc.findViewById(R.id.imageView1)).getDrawable()));
		ListView list = (ListView) sonuc.findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		View ikinci = satir(list, 1);
		assertEquals("7 Mehmet", yazi(ikinci, R.id.text1));
		assertEquals("Konyaalti", yazi(ikinci, R.id.text2));
		assertEquals(Color.BLUE, renk(((ImageView) ikinci.findViewById(R.id.img)).getDrawable()));

		// Row 1 is the second venue, whose info lines come from position2.xml.
		OlayBilgi bilgi = tikla(sonuc, 1, OlayBilgi.class);
		assertEquals("Antalya Restaurant", ((TextView) bilgi.findViewById(R.id.textView1)).getText().toString());
		// Opened from the list, the info screen shows the venue's list picture (blue), not
		// position2.jpg.
		assertEquals(Color.BLUE, renk(((ImageView) bilgi.findViewById(R.id.imageView1)).getDrawable()));
		ListView satirlar = (ListView) bilgi.findViewById(R.id.list);
		assertEquals(2, satirlar.getAdapter().getCount());
		assertEquals("Open 12:00-24:00", yazi(satir(satirlar, 0), R.id.text1));
		assertEquals("Tel 0242 000", yazi(satir(satirlar, 1), R.id.text1));
	}

	@Test
	public void eventListingShowsTitlesDatesCategoriesInEnglishAndPlaces() throws Exception {
		// Two events: the first has a served picture, the second's picture address is not served.
		Hosts.write("www.gecce.com", "/resim/1.png", resim(Color.GREEN));
		Hosts.write("www.gecce.com", "/kultur-sanat/etkinlik", "<html><body>"
				+ "<div><h2>Jazz &amp; Blues Night</h2><span>Tarih: 12 Mayıs</span><span>Saat: 21:00</span>"
				+ "<span>Kategori: Caz</span><span>Mekan: Babylon &amp; Bomonti</span>"
				+ "<div class=\"etkinlikNav\"><img src=\"http://www.gecce.com/resim/1.png\"></div></div>"
				+ "<div><h2>Sezen Aksu</h2><span>Tarih: 14 Mayıs</span><span>Saat: 20:30</span>"
				+ "<span>Kategori: Canlı Müzik</span><span>Mekan: Harbiye</span>"
				+ "<div class=\"etkinlikNav\"><img src=\"http://www.gecce.com/resim/yok.png\"></div></div>"
				+ "</body></html>");
		Olaylar olaylar = olaylar();
		olaylar.findViewById(R.id.button4).performClick();
		Aktivite aktivite = sonraki(olaylar, Aktivite.class);

		ListView list = (ListView) aktivite.findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		View ilk = satir(list, 0);
		// "&amp;" in a title or place comes out as " - ", so "Jazz &amp; Blues Night" becomes
		// "Jazz - Blues Night".
		assertEquals("Jazz - Blues Night", yazi(ilk, R.id.konser));
		// Date and time are joined by one space.
		assertEquals("12 Mayıs 21:00", yazi(ilk, R.id.tarih));
		// The category is shown in English: "Caz" becomes "Jazz" and "Canlı Müzik" becomes "Live
		// Music".
		assertEquals("Jazz", yazi(ilk, R.id.textView5));
		assertEquals("Babylon - Bomonti", yazi(ilk, R.id.mekan));
		assertEquals(Color.GREEN, renk(((ImageView) ilk.findViewById(R.id.imageView1)).getDrawable()));
		View ikinci = satir(list, 1);
		assertEquals("Sezen Aksu", yazi(ikinci, R.id.konser));
		assertEquals("14 Mayıs 20:30", yazi(ikinci, R.id.tarih));
		assertEquals("Live Music", yazi(ikinci, R.id.textView5));
		assertEquals("Harbiye", yazi(ikinci, R.id.mekan));
		// An unserved picture falls back to R.drawable.bos.
		assertEquals(R.drawable.bos, shadowOf(((ImageView) ikinci.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void anEventWithoutACategoryOrAPictureAddressKeepsItsRow() throws Exception {
		Hosts.write("www.gecce.com", "/resim/1.png", resim(Color.GREEN));
		Hosts.write("www.gecce.com", "/kultur-sanat/etkinlik", "<html><body>"
				+ "<div><h2>Jazz Night</h2><span>Tarih: 12 Mayıs</span><span>Saat: 21:00</span>"
				+ "<span>Kategori: Caz</span><span>Mekan: Babylon</span>"
				+ "<div class=\"etkinlikNav\"><img src=\"http://www.gecce.com/resim/1.png\"></div></div>"
				+ "<div><h2>Sezen Aksu</h2><span>Tarih: 14 Mayıs</span><span>Saat: 20:30</span>"
				+ "<span>Mekan: Harbiye</span><div class=\"etkinlikNav\"><img alt=\"Sezen Aksu\"></div></div>"
				+ "</body></html>");
		// The second event has no Kategori span and an img with no src, yet it still gets its row.
		Olaylar olaylar = olaylar();
		olaylar.findViewById(R.id.button4).performClick();
		ListView list = (ListView) sonraki(olaylar, Aktivite.class).findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(Color.GREEN, renk(((ImageView) satir(list, 0).findViewById(R.id.imageView1)).getDrawable()));
		View ikinci = satir(list, 1);
		assertEquals("Sezen Aksu", yazi(ikinci, R.id.konser));
		assertEquals("14 Mayıs 20:30", yazi(ikinci, R.id.tarih));
		// A missing category leaves the text empty.
		assertEquals("", yazi(ikinci, R.id.textView5));
		assertEquals("Harbiye", yazi(ikinci, R.id.mekan));
		assertEquals(R.drawable.bos, shadowOf(((ImageView) ikinci.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void photoGridShowsTheListedPicturesAndOneLargeOnATap() throws Exception {
		// resim_list is static and can keep addresses from an earlier run; it is cleared so only
		// this test's three addresses are counted.
		GridViewConfig.resim_list.clear();
		Hosts.write(SITE, "/TurkeyTravel/Aktivite/Galeri/g1.png", resim(Color.RED));
		Hosts.write(SITE, "/TurkeyTravel/Aktivite/Galeri/g2.png", resim(Color.CYAN));
		Hosts.write(SITE, "/TurkeyTravel/Aktivite/Galeri/galeriresim.xml", "<galeri>"
				+ "<resim>http://content.example/TurkeyTravel/Aktivite/Galeri/g1.png</resim>"
				+ "<resim>http://content.example/TurkeyTravel/Aktivite/Galeri/g2.png</resim>"
				+ "<resim>http://content.example/TurkeyTravel/Aktivite/Galeri/yok.png</resim></galeri>");
		Olaylar olaylar = olaylar();
		olaylar.findViewById(R.id.button5).performClick();
		MyGridView grid = sonraki(olaylar, MyGridView.class);

		AdapterView<?> gridView = (AdapterView<?>) grid.findViewById(R.id.gridView1);
		// Three cells for three addresses, including the one that is not served.
		assertEquals(3, gridView.getAdapter().getCount());
		ImageView[] hucre = new ImageView[3];
		for (int i = 0; i < 3; i++) {
			// Every cell is built before bekle(), so the loads the cells start are awaited before
			// any drawable is read.
			hucre[i] = (ImageView) gridView.getAdapter().getView(i, null, gridView);
		}
		bekle();
		assertEquals(Color.RED, renk(hucre[0].getDrawable()));
		assertEquals(Color.CYAN, renk(hucre[1].getDrawable()));
		// The unserved third picture shows R.drawable.swedish.
		assertEquals(R.drawable.swedish, shadowOf(hucre[2].getDrawable()).getCreatedFromResId());
		// Tapping a cell hides the grid and shows that picture large; buttoHty reverses it.
		gridView.performItemClick(gridView.getChildAt(1), 1, 1);
		bekle();
		ImageView buyuk = (ImageView) grid.findViewById(R.id.imageView1);
		assertEquals(View.VISIBLE, buyuk.getVisibility());
		assertEquals(View.GONE, gridView.getVisibility());
		assertEquals(Color.CYAN, renk(buyuk.getDrawable()));

		grid.findViewById(R.id.buttoHty).performClick();
		assertEquals(View.GONE, buyuk.getVisibility());
		assertEquals(View.VISIBLE, gridView.getVisibility());

		gridView.performItemClick(gridView.getChildAt(2), 2, 2); // the missing picture
		bekle();
		assertEquals(View.VISIBLE, buyuk.getVisibility());
		// The large view uses the same fallback for the missing picture.
		assertEquals(R.drawable.swedish, shadowOf(buyuk.getDrawable()).getCreatedFromResId());
	}

	static void paylas(OlayBilgi bilgi) {
		// button3 asks for confirmation in a dialog, and the dialog's positive button sends the
		// share.
		bilgi.findViewById(R.id.button3).performClick();
		AlertDialog soru = (AlertDialog) ShadowDialog.getLatestDialog();
		soru.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		bekle();
	}

	static void kullanici(String id, String isim) throws IOException {
		// The folder is created first, since Files.write does not make parent directories; the
		// path is relative to the working directory.
		Files.createDirectories(Paths.get("data/data/com.zalderio.technologies/files/yedek"));
		Files.write(Paths.get("data/data/com.zalderio.technologies/files/yedek/Id.txt"), id.getBytes());
		Files.write(Paths.get("data/data/com.zalderio.technologies/files/yedek/Name.txt"), isim.getBytes());
	}

	@Test
	public void sharingAVenuePutsItInTheAdviceListAndATapReopensIt() throws Exception {
		mekanlar(Color.RED, Color.BLUE);
		MainActivity.login = giris();
		OlayBilgi bilgi = tikla(antalya("Restaurant"), 1, OlayBilgi.class);

		// No user files have been written yet in this test, so the share leads to WebYeni, with
		// the login guid in the "guide" extra.
		paylas(bilgi);
		Intent kayit = shadowOf(bilgi).getNextStartedActivity();
		assertEquals("com.zalderio.technologies.WEBYENI", kayit.getAction());
		assertEquals(MainActivity.login, kayit.getStringExtra("guide"));

		kullanici("5", "Ayse");
		// With the phone's user files in place, this share is stored.
		paylas(bilgi);
		kullanici("6", "Mehmet");
		MainActivity.login = null; // another phone: the app starts and signs in
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		bekle();
		ListView advice = (ListView) main.findViewById(R.id.list);
		// Only one advice, because the first attempt without user files stored nothing.
		assertEquals(1, advice.getAdapter().getCount());
		View satir = satir(advice, 0);
		assertEquals("7 Mehmet", yazi(satir, R.id.textView1));
		assertEquals("Ayse", yazi(satir, R.id.textView2));
		assertEquals("Antalya Restaurant", yazi(satir, R.id.textView3));

		advice.performItemClick(satir, 0, 0);
		// One second of simulated time on the main looper lets any delayed start of the info
		// screen run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		OlayBilgi tekrar = sonraki(main, OlayBilgi.class);
		assertEquals("Antalya Restaurant", ((TextView) tekrar.findViewById(R.id.textView1)).getText().toString());
		// Reopened from the advice, the screen shows position2.jpg (magenta) and not the list
		// picture.
		assertEquals(Color.MAGENTA, renk(((ImageView) tekrar.findViewById(R.id.imageView1)).getDrawable()));
		ListView satirlar = (ListView) tekrar.findViewById(R.id.list);
		assertEquals("Tel 0242 000", yazi(satir(satirlar, 1), R.id.text1));
	}

	@Test
	public void aVenueWithoutAPictureOrWithAnUnreadableOneShowsTheEmptyPicture() throws Exception {
		mekanlar(Color.RED);
		// r0.png now holds text, so it cannot be decoded; with one colour given, the second venue
		// has no picture entry.
		Hosts.write(SITE, KLASOR + "r0.png", "not a picture");
		// Info for position 0, so the info screens of both venues can open.
		Hosts.write(SITE, KLASOR + "position1.xml", "<bilgi><info>Open 10:00-22:00</info></bilgi>");
		OlaylarSonuc sonuc = antalya("Restaurant");
		ListView list = (ListView) sonuc.findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		// The colour of R.drawable.bos, read the same way as the screens' pictures are.
		int bos = renk(sonuc.getResources().getDrawable(R.drawable.bos, null));
		for (int i = 0; i < 2; i++) {
			assertEquals(bos, renk(((ImageView) satir(list, i).findViewById(R.id.img)).getDrawable()));
			OlayBilgi bilgi = tikla(sonuc, i, OlayBilgi.class);
			assertEquals(bos, renk(((ImageView) bilgi.findViewById(R.id.imageView1)).getDrawable()));
		}
	}

	@Test
	public void unreadableVenueXmlsLeaveTheirListsEmpty() throws Exception {
		mekanlar(Color.RED, Color.BLUE);
		// Cut off mid element, so this XML cannot be parsed.
		Hosts.write(SITE, KLASOR + "position2.xml", "<bilgi><info>Open");
		OlayBilgi bilgi = tikla(antalya("Restaurant"), 1, OlayBilgi.class);
		assertEquals("Antalya Restaurant", ((TextView) bilgi.findViewById(R.id.textView1)).getText().toString());
		// The title still shows, and the list has an adapter with no rows.
		assertEquals(0, ((ListView) bilgi.findViewById(R.id.list)).getAdapter().getCount());

		// With the venue list unreadable, the list is empty but the banner still loads.
		Hosts.write(SITE, KLASOR + "restaurant.xml", "not xml");
		OlaylarSonuc sonuc = antalya("Restaurant");
		assertEquals(0, ((ListView) sonuc.findViewById(R.id.list)).getAdapter().getCount());
		assertEquals(Color.YELLOW, renk(((ImageView) sonuc.findViewById(R.id.imageView1)).getDrawable()));
	}
}
