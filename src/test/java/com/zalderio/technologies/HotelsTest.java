/*
 * Drives the hotel screens end to end under Robolectric, against pages and images written into the
 * hosts server. site() writes an area list holding one hotel, together with that hotel's detail
 * page. otel() then taps from the main menu through the area spinner and the list into HotelBilgi.
 * The tests check the detail text, the pixel colour of imageView1 after next and previous taps,
 * sharing into the main advice list, and the fallbacks for missing or broken content. Every helper
 * that opens a screen calls bekle() before returning, and dosya() writes the yedek files that
 * sharing reads.
 */
package com.zalderio.technologies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import hosts.Hosts;

public class HotelsTest extends Cihaz {
	static final String SITE = "www.hotelguide.com.tr";
	/**
	 * Relative path under SITE, written without a leading slash, where site() writes the list
	 * page. otel() expects position 1 of spinner1 to load the list from here.
	 */
	static final String MERKEZ = "hg/otelliste/?rid=59&blid=156&";


	/**
	 * The image is one solid colour on 8x8 pixels, so the (0,0) pixel that renk() reads identifies
	 * which image the app loaded. PNG is lossless, so the quality argument has no effect and the
	 * colour survives the round trip unchanged.
	 */
	static byte[] resim(int renk) {
		Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		b.eraseColor(renk);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/**
	 * Throws if the view holds no drawable or holds one that is not a BitmapDrawable.
	 */
	static int renk(Activity a, int id) {
		return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap().getPixel(0, 0);
	}

	static String yazi(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Resolves the intent through the manifest, so an implicit, action-only intent is checked the
	 * way the system would route it. resolveActivity returns null when nothing matches, which
	 * makes this line throw.
	 */
	static String sinif(Intent intent) {
		return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
	}

	/**
	 * Asserts the routing before building the activity. setup() then runs create, start and
	 * resume, and bekle() follows before the caller reads any views.
	 */
	static <T extends Activity> T ac(Class<T> type, Intent intent) {
		assertEquals(type.getName(), sinif(intent));
		T a = Robolectric.buildActivity(type, intent).setup().get();
		bekle();
		return a;
	}

	/**
	 * The path is relative to the working directory. Parent directories are created first because
	 * Files.writeString fails when they are missing; an existing file is truncated and replaced.
	 */
	static void dosya(String path, String text) throws Exception {
		File f = new File("data/data/com.zalderio.technologies/files/" + path);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
	}

	/** Writes Istanbul Town Center's list with one hotel, Grand Hotel, whose page shows the given photos. */
	static void site(String... fotolar) throws Exception {
		// One ad-list-item whose thumbnail is blue, so a blue imageView1 on the detail screen
		// means the list thumbnail is showing rather than any slide photo.
		Hosts.write(SITE, MERKEZ, "<html><body><div><div class=\"ad-list-item\"><img src=\"/img/grand.png\">"
				+ "<h3 class=\"hai-title\"><a href=\"/otel/grand\">Grand Hotel</a></h3></div></div></body></html>");
		Hosts.write(SITE, "img/grand.png", resim(Color.BLUE));
		// Writes one add-page-slide-item per argument, in order. A path that is never written to
		// the host stays unfetchable, which the first test uses to reach the placeholder.
		StringBuilder page = new StringBuilder("<html><body><div>");
		for (String foto : fotolar) {
			page.append("<div class=\"add-page-slide-item\"><img src=\"").append(foto).append("\"></div>");
		}
		// The info box holds name, tel, fax, mail, web and an option item labelled Oda. The app is
		// expected to render these as the six lines of BILGI, with the option shown as "Room 120".
		page.append("<div class=\"ad-page-info-box\"><h2 class=\"hotel-name\">Grand Hotel</h2>"
				+ "<p class=\"tel\"><i></i><span>0212 555 00 00</span></p><p class=\"fax\"><i></i><span>0212 555 00 01</span></p>"
				+ "<p class=\"mail\"><i></i><span>info@grand.example</span></p><p class=\"web\"><i></i><span>www.grand.example</span></p>"
				+ "<p class=\"apib-option-item\"><b>Oda</b> 120</p></div></div></body></html>");
		Hosts.write(SITE, "otel/grand", page.toString());
	}

	/**
	 * Lines follow page order, are joined by newlines, and have no trailing newline.
	 */
	static final String BILGI = "Grand Hotel\n0212 555 00 00\n0212 555 00 01\ninfo@grand.example\nwww.grand.example\nRoom 120";

	/** Main menu's Hotels button, Istanbul's Town Center, then a tap on the list's first hotel. */
	static HotelBilgi otel(Activity main) {
		main.findViewById(R.id.button10).performClick();
		HotelsMenu menu = ac(HotelsMenu.class, shadowOf(main).getNextStartedActivity());
		((Spinner) menu.findViewById(R.id.spinner1)).setSelection(1);
		bekle();
		HoteliStanbul liste = ac(HoteliStanbul.class, shadowOf(menu).getNextStartedActivity());
		assertEquals("Town Center", yazi(liste, R.id.textView1));
		ListView list = (ListView) liste.findViewById(R.id.list);
		// getView with a null convertView inflates a fresh row, so the text is read without any
		// layout pass.
		assertEquals("Grand Hotel", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.text1)).getText().toString());
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		// Advances the paused main looper by one second, running everything posted up to then, so
		// the start of HotelBilgi that the click schedules has happened before it is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		return ac(HotelBilgi.class, shadowOf(liste).getNextStartedActivity());
	}

	/**
	 * Returns the controller rather than the activity, so a test can later pause and resume the
	 * same MainActivity.
	 */
	static ActivityController<MainActivity> main() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		bekle();
		return main;
	}

	static void paylas(Activity a, int id) {
		a.findViewById(id).performClick();
		// Assumes the click shows an AlertDialog; if none is showing, this dialog is null and the
		// next line throws.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		bekle();
	}

	@Test
	public void aHotelFromTheAreaMenuShowsItsDetailsAndSteps() throws Exception {
		site("/foto/a.png", "/foto/b.png", "/foto/c.png");
		Hosts.write(SITE, "foto/a.png", resim(Color.RED));
		Hosts.write(SITE, "foto/b.png", resim(Color.GREEN));
		// Fallback image for a slide that cannot be fetched; gray keeps it distinct from the three
		// real slide colours.
		Hosts.write("www.image-host.example", "TurkeyTravel/hotelBos.png", resim(Color.GRAY));
		HotelBilgi otel = otel(main().get());
		assertEquals("Grand Hotel", yazi(otel, R.id.textView1));
		assertEquals(BILGI, yazi(otel, R.id.textView2));
		assertEquals(Color.BLUE, renk(otel, R.id.imageView1));
		// next: b, c (missing, so the image host's placeholder), then around to a; previous: c, b, a
		int[] ileri = { Color.GREEN, Color.GRAY, Color.RED }, geri = { Color.GRAY, Color.GREEN, Color.RED };
		// The walk starts from the blue thumbnail, so the first slide, a, is reached going forward
		// only by wrapping round.
		for (int r : ileri) {
			otel.findViewById(R.id.buttoHty).performClick();
			assertEquals(r, renk(otel, R.id.imageView1));
		}
		for (int r : geri) {
			otel.findViewById(R.id.button2).performClick();
			assertEquals(r, renk(otel, R.id.imageView1));
		}
	}

	@Test
	public void previousWithOnePhotoStaysOnIt() throws Exception {
		// With a single slide, three previous taps and then one next tap must all land on that
		// slide.
		site("/foto/a.png");
		Hosts.write(SITE, "foto/a.png", resim(Color.RED));
		HotelBilgi otel = otel(main().get());
		for (int n = 0; n < 3; n++) {
			otel.findViewById(R.id.button2).performClick();
			assertEquals(Color.RED, renk(otel, R.id.imageView1));
		}
		otel.findViewById(R.id.buttoHty).performClick();
		assertEquals(Color.RED, renk(otel, R.id.imageView1));
	}

	@Test
	public void eachAreaCarriesItsCity() {
		HotelsMenu menu = Robolectric.buildActivity(HotelsMenu.class).setup().get();
		((Spinner) menu.findViewById(R.id.spinner1)).setSelection(12);
		bekle();
		Intent liste = shadowOf(menu).getNextStartedActivity();
		assertEquals("http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=173&", liste.getStringExtra("link"));
		assertEquals("Istanbul Hotel", liste.getStringExtra("Sehirisim"));
		int[] spinners = { R.id.spinner2, R.id.spinner3 };
		String[] cities = { "Antalya Hotel", "Bodrum Hotel" };
		for (int i = 0; i < spinners.length; i++) {
			((Spinner) menu.findViewById(spinners[i])).setSelection(1);
			bekle();
			assertEquals(cities[i], shadowOf(menu).getNextStartedActivity().getStringExtra("Sehirisim"));
		}
	}

	@Test
	public void aSharedHotelIsInTheAdviceListAndReopensFromThere() throws Exception {
		site("/foto/a.png");
		Hosts.write(SITE, "foto/a.png", resim(Color.RED));
		// With both yedek files present, sharing goes to the service instead of registration,
		// which is the case sharingWithoutAnIdOpensRegistration covers.
		dosya("yedek/Id.txt", "7");
		dosya("yedek/Name.txt", "Ayse");
		ActivityController<MainActivity> geri = main();
		HotelBilgi otel = otel(geri.get());
		// One next tap moves from the thumbnail to the red slide before sharing; the reopened
		// screen is later expected to show red.
		otel.findViewById(R.id.buttoHty).performClick();
		paylas(otel, R.id.button3);

		dosya("yedek/Id.txt", "8"); // another user's phone
		Activity main = geri.pause().resume().get(); // back on the main screen
		bekle();
		ListView list = (ListView) main.findViewById(R.id.list);
		// A count of one means no other advice is expected in the service for this test. The third
		// row field carries the city extra set by the menu.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Grand Hotel", MainActivityTest.satir(list, 0, R.id.textView1));
		assertEquals("Ayse", MainActivityTest.satir(list, 0, R.id.textView2));
		assertEquals("Istanbul Hotel", MainActivityTest.satir(list, 0, R.id.textView3));
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// Opening the entry from the main list must rebuild the same title, info text and photo.
		HotelBilgi tekrar = ac(HotelBilgi.class, shadowOf(main).getNextStartedActivity());
		assertEquals("Grand Hotel", yazi(tekrar, R.id.textView1));
		assertEquals(BILGI, yazi(tekrar, R.id.textView2));
		assertEquals(Color.RED, renk(tekrar, R.id.imageView1));
	}

	@Test
	public void sharingWithoutAnIdOpensRegistration() throws Exception {
		// No yedek/Id.txt is written here, so the share confirmation is expected to lead to
		// registration.
		site();
		HotelBilgi otel = otel(main().get());
		paylas(otel, R.id.button3);
		Intent kayit = shadowOf(otel).getNextStartedActivity();
		// Registration is reached through an implicit action, and the current login value travels
		// in the "guide" extra.
		assertEquals("com.zalderio.technologies.WEBYENI", kayit.getAction());
		assertEquals(MainActivity.login, kayit.getStringExtra("guide"));
	}

	@Test
	public void partsMissingFromTheListOrThePageAreLeftOutAndABadThumbnailIsTheEmptyHotel() throws Exception {
		site();
		// The first item has no img and must be left out entirely, so Grand Hotel stays at row 0,
		// as otel() asserts.
		Hosts.write(SITE, MERKEZ, "<html><body><div><div class=\"ad-list-item\"><h3 class=\"hai-title\"><a href=\"/otel/kucuk\">Small Hotel</a></h3></div>"
				+ "<div class=\"ad-list-item\"><img src=\"/img/grand.png\"><h3 class=\"hai-title\"><a href=\"/otel/grand\">Grand Hotel</a></h3></div></div></body></html>");
		// Text bytes under the thumbnail path decode to no bitmap, so imageView1 is expected to
		// fall back to the hotelbos drawable.
		Hosts.write(SITE, "img/grand.png", "not a picture");
		// The slide holds an iframe instead of an img, and the page has neither fax nor web, so
		// those two lines must be missing from textView2.
		Hosts.write(SITE, "otel/grand", "<html><body><div><div class=\"add-page-slide-item\"><iframe></iframe></div>"
				+ "<div class=\"ad-page-info-box\"><h2 class=\"hotel-name\">Grand Hotel</h2>"
				+ "<p class=\"tel\"><i></i><span>0212 555 00 00</span></p><p class=\"mail\"><i></i><span>info@grand.example</span></p>"
				+ "<p class=\"apib-option-item\"><b>Oda</b> 120</p></div></div></body></html>");
		HotelBilgi otel = otel(main().get());
		assertEquals("Grand Hotel\n0212 555 00 00\ninfo@grand.example\nRoom 120", yazi(otel, R.id.textView2));
		// Compares against the drawable's own pixel instead of a fixed colour, so the check holds
		// whatever hotelbos looks like.
		assertEquals(BitmapFactory.decodeResource(otel.getResources(), R.drawable.hotelbos).getPixel(0, 0), renk(otel, R.id.imageView1));
	}

	@Test
	public void aShareTheServiceRefusesShowsItsMessage() throws Exception {
		site("/foto/a.png");
		dosya("yedek/Id.txt", "7");
		dosya("yedek/Name.txt", "Ayse");
		HotelBilgi otel = otel(main().get());
		// Set after main() has run, so the share call goes out with a guid the service rejects.
		MainActivity.login = "an-expired-guid";
		paylas(otel, R.id.button3);
		// This message ends with a period, unlike the page-load message in the next test; the two
		// are different strings.
		assertEquals("Please try again later.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anUnreadableHotelPageLeavesThePhotoButtonsWithTheirMessage() throws Exception {
		site();
		// Removes the detail page from the hosts content directory, so only that fetch fails while
		// the list and its thumbnail still load.
		Files.delete(Hosts.content().resolve(SITE).resolve("otel/grand"));
		HotelBilgi otel = otel(main().get());
		assertEquals("Please try again later", ShadowToast.getTextOfLatestToast());
		// Without the reset, the next assertion could read the earlier toast instead of proving
		// that the tap posts its own.
		ShadowToast.reset();
		otel.findViewById(R.id.button2).performClick();
		assertEquals("Please try again later", ShadowToast.getTextOfLatestToast());
		// The thumbnail stays shown after the failed tap.
		assertEquals(Color.BLUE, renk(otel, R.id.imageView1));
	}
}
