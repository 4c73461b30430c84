/*
 * Checks the airport flight boards. Feeds, airline logos and banners are written with Hosts.write,
 * boards are reached through HavalimaniMenu and each airport's menu, and rows are read straight
 * from the list adapter. Most boards parse the comma-separated lines that kayit builds. The
 * Antalya boards instead read the span texts of an HTML page. Other tests cover skipped and capped
 * records, malformed lines, boards destroyed while loading, the shuttle text screen and menus with
 * no network connection.
 */
package com.zalderio.technologies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import hosts.Hosts;

public class HavalimaniTest extends Cihaz {
	static final String DHMI = "www.dhmi.gov.tr";
	/** A 1x1 GIF, as the airline logos are. */
	static final byte[] LOGO = HexFormat.of().parseHex("474946383961" + "01000100800000ff00000000002c00000000010001000002024401003b");

	/** Clicks a button, checks which class the started intent resolves to and builds that screen. */
	static <T extends Activity> T ac(Activity from, int id, Class<T> cls) {
		from.findViewById(id).performClick();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), from.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		T next = Robolectric.buildActivity(cls, intent).setup().get();
		bekle();
		return next;
	}

	static HavalimaniMenu havalimani() {
		// Builds the airports menu from its action, without going through MainActivity.
		return Robolectric.buildActivity(HavalimaniMenu.class, new Intent("com.zalderio.technologies.HAVALIMANIMENU")).setup().get();
	}

	static View satir(Activity board, int position) {
		ListView list = (ListView) board.findViewById(R.id.list);
		// A fresh row from the adapter, so positions below the visible part of the list can be
		// read too.
		return list.getAdapter().getView(position, null, list);
	}

	static int satirlar(Activity board) {
		return ((ListView) board.findViewById(R.id.list)).getAdapter().getCount();
	}

	static String yazi(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static int renk(View row, int id) {
		// The boards mark status by text colour, so tests compare this value with Color constants.
		return ((TextView) row.findViewById(id)).getCurrentTextColor();
	}

	static boolean bos(View parent, int id) {
		ImageView image = (ImageView) parent.findViewById(id);
		Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
		// Decodes the bos drawable and compares pixels with sameAs. Any other image, such as the
		// 1x1 logo or the 16x4 banner, counts as not bos.
		return shown.sameAs(BitmapFactory.decodeResource(image.getResources(), R.drawable.bos));
	}

	static byte[] banner() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A blank 16x4 PNG, enough to differ from bos once the board shows it as its banner.
		Bitmap.createBitmap(16, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/** One DHMİ feed line: the record marker, then the fields 0..7. */
	static String kayit(String marker, String code, String number, String city, String time, String estimate, String status) {
		// Example: kayit("DA","TK","2124","TRABZON","10:30","10:45","İNDİ") gives
		// DA,TK,2124,TRABZON,X,10:30,10:45,Y,İNDİ. Counting after the marker, the code is field 0,
		// the number 1, the city 2, the scheduled time 4, the estimate 5 and the status 7, with X
		// and Y filling 3 and 6.
		return marker + "," + code + "," + number + "," + city + ",X," + time + "," + estimate + ",Y," + status + "\n";
	}

	@Test
	public void airportsMenuLeadsToADomesticBoardShowingTheFeed() throws Exception {
		Hosts.write(DHMI, "Ucusbilgileri/2/domarr.txt", kayit("DA", "TK", "2124", "TRABZON", "10:30", "10:45", "İNDİ")
				+ kayit("DA", "PC", "2021", "İZMİR", "11:00", "11:40", "GECİKMELİ")
				+ kayit("DA", "TK", "2130", "KAYSERİ", "12:00", "12:00", "ZAMANINDA"));
		Hosts.write(DHMI, "images/AirlineImages/TK.gif", LOGO);
		Hosts.write("banners.example", "TurkeyTravel/NewAndroidBanner/ankaraicgelis.png", banner());

		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		bekle();
		HavalimaniMenu menu = ac(main, R.id.buttoHty, HavalimaniMenu.class);
		// Each of the seven airport buttons must start its own menu; only the resolved class is
		// checked. The EsenBogaMenu and its domestic arrivals board are then built for real.
		int[] ids = { R.id.buttoHty, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7 };
		Class<?>[] menus = { AtaturkMenu.class, SabihaMenu.class, EsenBogaMenu.class, AdnanMenderesMenu.class,
				AntalyaMenu.class, BodrumMilasMenu.class, BodrumDalamanMenu.class };
		for (int i = 0; i < ids.length; i++) {
			menu.findViewById(ids[i]).performClick();
			Intent intent = shadowOf(menu).getNextStartedActivity();
			assertEquals(menus[i].getName(), menu.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		}
		EsenBogaMenu esenboga = ac(menu, R.id.button3, EsenBogaMenu.class);
		EsenBogaicGelis board = ac(esenboga, R.id.buttoHty, EsenBogaicGelis.class);

		// The banner was written, so the board's top image is not bos.
		assertFalse(bos(board.getWindow().getDecorView(), R.id.imageView1));
		assertEquals(3, satirlar(board));
		View row = satir(board, 0);
		// The code and number are joined, so TK plus 2124 gives TK2124. The status keeps a
		// trailing space and is green for landed, red for delayed and white for on time. TK has a
		// logo written and PC has none, so PC's row falls back to bos.
		assertEquals("TK2124", yazi(row, R.id.textView1));
		assertEquals("TRABZON", yazi(row, R.id.text3));
		assertEquals("İNDİ ", yazi(row, R.id.text4));
		assertEquals(Color.GREEN, renk(row, R.id.text4));
		assertEquals("10:30", yazi(row, R.id.text5));
		assertEquals("10:45", yazi(row, R.id.text6));
		assertFalse(bos(row, R.id.imageView2));
		row = satir(board, 1);
		assertEquals("PC2021", yazi(row, R.id.textView1));
		assertEquals(Color.RED, renk(row, R.id.text4));
		assertTrue("no PC logo", bos(row, R.id.imageView2));
		assertEquals(Color.WHITE, renk(satir(board, 2), R.id.text4));
	}

	@Test
	public void anInternationalBoardTranslatesTheStatusWords() throws Exception {
		Hosts.write(DHMI, "Ucusbilgileri/2/intdep.txt", kayit("ID", "LH", "1301", "FRANKFURT", "12:00", "12:10", "KALKTI")
				+ kayit("ID", "TK", "1979", "LONDON", "13:00", "13:30", "GECİKMELİ")
				+ kayit("ID", "SU", "2135", "MOSKOVA", "14:00", "14:00", "SON ÇAĞRI"));
		EsenBogaMenu esenboga = ac(havalimani(), R.id.button3, EsenBogaMenu.class);
		EsenBogaDisGidis board = ac(esenboga, R.id.button4, EsenBogaDisGidis.class);

		assertEquals(3, satirlar(board));
		assertEquals("LH1301", yazi(satir(board, 0), R.id.textView1));
		// International boards translate the status words. The departed and delayed words keep the
		// trailing space, last call has none, and the same green and red colours apply.
		assertEquals("DEPARTED ", yazi(satir(board, 0), R.id.text4));
		assertEquals(Color.GREEN, renk(satir(board, 0), R.id.text4));
		assertEquals("DELAY ", yazi(satir(board, 1), R.id.text4));
		assertEquals(Color.RED, renk(satir(board, 1), R.id.text4));
		assertEquals("LAST CALL", yazi(satir(board, 2), R.id.text4));
	}

	@Test
	public void anAntalyaBoardReadsTheSpansOfThePage() throws Exception {
		StringBuilder page = new StringBuilder("<html><body>");
		// Eight spans make a row, and the header row is not listed, so 24 spans give two flights.
		// Span 0 fills textView1, span 1 text3, span 2 text4, span 3 text5, and span 7 the status
		// in text6: green for Landed, red for Expected. XQ has no logo, so its row shows bos.
		String[] spans = { "Flight", "Airline", "From", "Scheduled", "Estimated", "Gate", "Belt", "Status",
				"TK2412", "Turkish Airlines", "Berlin", "10:15", "10:20", "A", "3", "Landed",
				"XQ0141", "SunExpress", "Köln", "11:40", "12:30", "B", "4", "Expected" };
		for (String span : spans) {
			page.append("<div><span>").append(span).append("</span></div>");
		}
		Hosts.write("www.aytport.com", "user/flight.asp?FLIGHT_TYPE=1", page.append("</body></html>").toString());
		Hosts.write(DHMI, "images/AirlineImages/TK.gif", LOGO);
		AntalyaMenu antalya = ac(havalimani(), R.id.button5, AntalyaMenu.class);
		AntalyadisGelis board = ac(antalya, R.id.button3, AntalyadisGelis.class);

		assertEquals(2, satirlar(board));
		View row = satir(board, 0);
		assertEquals("TK2412", yazi(row, R.id.textView1));
		assertEquals("Turkish Airlines", yazi(row, R.id.text3));
		assertEquals("Berlin", yazi(row, R.id.text4));
		assertEquals("10:15", yazi(row, R.id.text5));
		assertEquals("Landed", yazi(row, R.id.text6));
		assertEquals(Color.GREEN, renk(row, R.id.text6));
		assertFalse(bos(row, R.id.imageView2));
		row = satir(board, 1);
		assertEquals("XQ0141", yazi(row, R.id.textView1));
		assertEquals(Color.RED, renk(row, R.id.text6));
		assertTrue("no XQ logo", bos(row, R.id.imageView2));
	}

	/**
	 * The four Antalya boards, in the order of their FLIGHT_TYPE numbers 1 to 4.
	 */
	static final List<Class<? extends Activity>> ANTALYA = List.of(AntalyadisGelis.class, AntalyadisGidis.class,
			AntalyaicGelis.class, AntalyaicGidis.class);

	@Test
	public void antalyaBoardsShowARowWithAnEmptyFlightCellAndLeaveOutAnIncompleteLastRow() throws Exception {
		Hosts.write(DHMI, "images/AirlineImages/TK.gif", LOGO);
		int[] buttons = { R.id.button3, R.id.button4, R.id.buttoHty, R.id.button2 };
		for (int b = 0; b < ANTALYA.size(); b++) {
			// Types 1 and 2 have eight spans a row, 3 and 4 seven; a one-character footer follows the rows.
			String between = b < 2 ? "<span>10:20</span><span>A</span><span>3</span>" : "<span>10:20</span><span>A</span>";
			StringBuilder page = new StringBuilder("<html><body>");
			for (String line : new String[] { "Flight,Airline,From,Scheduled,Status", "TK2412,Turkish Airlines,Berlin,10:15,Landed",
					",Corendon,Riga,11:00,Expected" }) {
				// The limit of -1 keeps the leading empty field, so the second data row has an
				// empty flight cell. That row must still show, with an empty textView1 and the bos
				// logo, while the lone footer span is too short to become a row.
				String[] f = line.split(",", -1);
				page.append("<span>" + f[0] + "</span><span>" + f[1] + "</span><span>" + f[2] + "</span><span>" + f[3] + "</span>"
						+ between + "<span>" + f[4] + "</span>");
			}
			Hosts.write("www.aytport.com", "user/flight.asp?FLIGHT_TYPE=" + (b + 1), page.append("<p><span>*</span></p></body></html>").toString());
			// Board b is reached through buttons[b] and fetches FLIGHT_TYPE b+1: button3 and
			// button4 for the eight-span types, buttoHty and button2 for the seven-span ones.
			Activity board = ac(ac(havalimani(), R.id.button5, AntalyaMenu.class), buttons[b], ANTALYA.get(b));

			assertEquals(2, satirlar(board));
			assertEquals("TK2412", yazi(satir(board, 0), R.id.textView1));
			assertFalse(bos(satir(board, 0), R.id.imageView2));
			View row = satir(board, 1);
			assertEquals("", yazi(row, R.id.textView1));
			assertEquals("Riga", yazi(row, R.id.text4));
			assertEquals("Expected", yazi(row, R.id.text6));
			assertTrue(bos(row, R.id.imageView2));
		}
	}

	@Test
	public void theShuttleScreenShowsACityAndADistrictButtonChangesTheText() {
		AtaturkMenu ataturk = ac(havalimani(), R.id.buttoHty, AtaturkMenu.class);
		BusServices bus = ac(ataturk, R.id.button5, BusServices.class);
		TextView text = (TextView) bus.findViewById(R.id.textView1);
		// The AtaturkMenu shuttle screen opens on its default text, with button7 labelled with the
		// other district. Clicking button7 switches the text and gives buttoHty that label, and
		// clicking buttoHty afterwards leaves the text as it is. On the EsenBogaMenu screen the
		// same two clicks leave one text in place.
		assertTrue(text.getText().toString().contains("Taksim: Next to Metropolitan Art Gallery"));
		assertEquals("Kozyatağı", ((TextView) bus.findViewById(R.id.button7)).getText().toString());

		bus.findViewById(R.id.button7).performClick();
		assertTrue(text.getText().toString().contains("Kozyatağı: Derya Sokak"));
		assertEquals("Kozyatağı", ((TextView) bus.findViewById(R.id.buttoHty)).getText().toString());
		bus.findViewById(R.id.buttoHty).performClick();
		assertTrue(text.getText().toString().contains("Kozyatağı: Derya Sokak"));

		BusServices ankara = ac(ac(havalimani(), R.id.button3, EsenBogaMenu.class), R.id.button5, BusServices.class);
		TextView asti = (TextView) ankara.findViewById(R.id.textView1);
		ankara.findViewById(R.id.button7).performClick();
		String shown = asti.getText().toString();
		assertTrue(shown.contains("Bus Terminal: In front of passenger arrival hall"));
		ankara.findViewById(R.id.buttoHty).performClick();
		assertEquals(shown, asti.getText().toString());
	}

	@Test
	public void aMissingFeedGivesAnEmptyBoardAndAMissingBannerBos() {
		// Nothing was written for this board, so both the feed and the banner are missing: the
		// list is empty and the top image stays bos.
		BodrumMilasMenu milas = ac(havalimani(), R.id.button6, BodrumMilasMenu.class);
		BodrumMilasicGidis board = ac(milas, R.id.button2, BodrumMilasicGidis.class);
		assertEquals(0, satirlar(board));
		assertTrue(bos(board.getWindow().getDecorView(), R.id.imageView1));
	}

	@Test
	public void ataturkBoardsSkipTheFirstRecordsAndAdnanMenderesBoardsKeep24() throws Exception {
		StringBuilder ataturk = new StringBuilder();
		StringBuilder izmir = new StringBuilder();
		// Writes twelve Atatürk records numbered 1011 to 1022 and thirty İzmir records numbered
		// 2011 to 2040. The Atatürk board drops the first ten, leaving two rows that start at
		// TK1021. The Adnan Menderes board keeps only the first 24, so its last row, index 23, is
		// TK2034.
		for (int i = 1; i <= 30; i++) {
			if (i <= 12) {
				ataturk.append(kayit("DA", "TK", "10" + (10 + i), "ANKARA", "10:00", "10:00", "İNDİ"));
			}
			izmir.append(kayit("DA", "TK", "20" + (10 + i), "ANKARA", "10:00", "10:00", "İNDİ"));
		}
		Hosts.write(DHMI, "Ucusbilgileri/1/domarr.txt", ataturk.toString());
		Hosts.write(DHMI, "Ucusbilgileri/3/domarr.txt", izmir.toString());

		AtaturkicGelis board = ac(ac(havalimani(), R.id.buttoHty, AtaturkMenu.class), R.id.buttoHty, AtaturkicGelis.class);
		assertEquals(2, satirlar(board));
		assertEquals("TK1021", yazi(satir(board, 0), R.id.textView1));
		AdnanMenderesIcGelis izmirBoard = ac(ac(havalimani(), R.id.button4, AdnanMenderesMenu.class), R.id.buttoHty,
				AdnanMenderesIcGelis.class);
		assertEquals(24, satirlar(izmirBoard));
		assertEquals("TK2034", yazi(satir(izmirBoard, 23), R.id.textView1));
	}

	/** The Bodrum boards in their menus' order, Dalaman's then Milas's. */
	static final List<Class<? extends Activity>> BODRUM = List.of(BodrumDalamanicGelis.class, BodrumDalamanicGidis.class,
			BodrumDalamanDisGelis.class, BodrumDalamanDisGidis.class, BodrumMilasicGelis.class, BodrumMilasicGidis.class,
			BodrumMilasDisGelis.class, BodrumMilasDisGidis.class);

	@Test
	@SuppressWarnings("unchecked")
	public void bodrumBoardsSkipTheTitleLineARecordCutShortAndAMarkerInACity() throws Exception {
		int[] buttons = { R.id.buttoHty, R.id.button2, R.id.button3, R.id.button4 };
		String[] feeds = { "domarr.txt", "domdep.txt", "intarr.txt", "intdep.txt" };
		String[] markers = { "DA", "DD", "IA", "ID" };
		String[] cities = { "ANKARA", "ANKARA", "SOFIA", "MADRID" };
		for (int i = 0; i < BODRUM.size(); i++) {
			String m = markers[i % 4];
			// i/4 picks the feed folder, 5 for the Dalaman boards and 6 for Milas, and i%4 picks
			// the feed, marker, button and city. Each feed has a title line, a record cut short
			// after its scheduled time and a record with an empty status. Only the full record and
			// the empty-status one are listed, the latter with an empty text4.
			String feed = "Ucusbilgileri/" + (5 + i / 4) + "/" + feeds[i % 4];
			Hosts.write(DHMI, feed, "DHMİ,Bodrum,16.12.2026\n"
					+ kayit(m, "TK", "2124", cities[i % 4], "10:30", "10:45", "GECİKMELİ") + m + ",TK,2140,ANKARA,X,13:00\n"
					+ kayit(m, "PC", "2021", "İZMİR", "11:00", "11:40", ""));
			Activity menu = i < 4 ? ac(havalimani(), R.id.button7, BodrumDalamanMenu.class)
					: ac(havalimani(), R.id.button6, BodrumMilasMenu.class);
			Activity board = ac(menu, buttons[i % 4], (Class<Activity>) BODRUM.get(i));
			// read once; the other cases find these feeds missing
			Files.delete(Hosts.content().resolve(DHMI).resolve(feed));

			assertEquals(2, satirlar(board));
			assertEquals("TK2124", yazi(satir(board, 0), R.id.textView1));
			assertEquals("10:45", yazi(satir(board, 0), R.id.text6));
			assertEquals(cities[i % 4], yazi(satir(board, 0), R.id.text3));
			View row = satir(board, 1);
			assertEquals("PC2021", yazi(row, R.id.textView1));
			assertEquals("İZMİR", yazi(row, R.id.text3));
			assertEquals("", yazi(row, R.id.text4));
		}
	}

	/** The DHMİ boards, four per airport: domestic and international arrivals and departures. */
	static final List<Class<? extends Activity>> DHMI_BOARDS = List.of(EsenBogaicGelis.class, EsenBogaicGidis.class,
			EsenBogaDisGelis.class, EsenBogaDisGidis.class, AdnanMenderesIcGelis.class, AdnanMenderesIcGidis.class,
			AdnanMenderesDisGelis.class, AdnanMenderesDisGidis.class, SabihaicGelis.class, SabihaicGidis.class,
			SabihadisGelis.class, SabihadisGidis.class, AtaturkicGelis.class, AtaturkicGidis.class, AtaturkdisGelis.class,
			AtaturkdisGidis.class);

	/** A feed with a header line, a city that ends in the record marker and a last flight without status yet. */
	@Test
	public void aHeaderAMarkerInACityAndALastFlightWithoutStatusKeepTheBoardsInLine() throws Exception {
		// i/4 picks the folder in DHMI_BOARDS order and i%4 the feed and marker. For example, i=14
		// is AtaturkdisGelis: it reads folder 1's intarr.txt with marker IA, thirty filler
		// records, then SOFIA, a city ending in its own marker. In every case the header line is
		// not a row, and the last record, with an empty status, still shows an empty text4 and
		// 11:40 in text6.
		String[] airports = { "2", "3", "999", "1" };
		String[] feeds = { "domarr", "domdep", "intarr", "intdep" };
		String[] markers = { "DA", "DD", "IA", "ID" };
		String[] cities = { "TRABZON", "TRABZON", "SOFIA", "MADRID" };
		for (int i = 0; i < DHMI_BOARDS.size(); i++) {
			String marker = markers[i % 4];
			StringBuilder feed = new StringBuilder("HAVALIMANI,TARIH,16.12.2026\n");
			// The Atatürk boards skip their first 10 (domestic) or 30 (international) records.
			for (int n = 0; i >= 12 && n < (i % 4 < 2 ? 10 : 30); n++) {
				feed.append(kayit(marker, "XQ", "0" + n, "ANTALYA", "09:00", "09:00", "ZAMANINDA"));
			}
			feed.append(kayit(marker, "TK", "2124", cities[i % 4], "10:30", "10:45", "ZAMANINDA"))
					.append(kayit(marker, "PC", "2021", "İZMİR", "11:00", "11:40", ""));
			Hosts.write(DHMI, "Ucusbilgileri/" + airports[i / 4] + "/" + feeds[i % 4] + ".txt", feed.toString());
			Activity board = Robolectric.buildActivity(DHMI_BOARDS.get(i)).setup().get();
			bekle();

			String name = DHMI_BOARDS.get(i).getSimpleName();
			// The board's class name is the failure message, so the board that breaks is named.
			assertEquals(name, 2, satirlar(board));
			assertEquals(name, "TK2124", yazi(satir(board, 0), R.id.textView1));
			assertEquals(name, cities[i % 4], yazi(satir(board, 0), R.id.text3));
			View last = satir(board, 1);
			assertEquals(name, "PC2021", yazi(last, R.id.textView1));
			assertEquals(name, "", yazi(last, R.id.text4));
			assertEquals(name, "11:40", yazi(last, R.id.text6));
		}
	}

	@Test
	public void aBoardClosedWhileLoadingTakesItsDialogAlong() {
		List<Runnable> pending = new ArrayList<Runnable>();
		// Background tasks are collected instead of run, so every board is still loading when it
		// is destroyed.
		ShadowPausedAsyncTask.overrideExecutor(pending::add);
		// Covers all 28 boards: 16 from DHMI_BOARDS, 4 from ANTALYA and 8 from BODRUM.
		for (Class<? extends Activity> cls : Stream.of(DHMI_BOARDS, ANTALYA, BODRUM).flatMap(List::stream).toList()) {
			ActivityController<? extends Activity> board = Robolectric.buildActivity(cls).setup();
			ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
			assertTrue(cls.getSimpleName(), dialog.isShowing());
			board.destroy();
			// Destroying the board must dismiss its progress dialog.
			assertFalse(cls.getSimpleName(), dialog.isShowing());
			// The task ends after the screen is gone.
			pending.remove(0).run();
			// Idling the main looper runs the finished task's main-thread part against the
			// destroyed board, which must not throw. Each board queues one task, and removing it
			// here puts the next board's task at index 0.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void withoutAConnectionTheMenusShowTheMessageAndStartNothing() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, both menus refuse to start a screen. Their toast texts differ:
		// one ends with a period and the other does not.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		HavalimaniMenu menu = havalimani();
		menu.findViewById(R.id.button2).performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals("Check your internet connection or try again later.", ShadowToast.getTextOfLatestToast());
		SabihaMenu sabiha = Robolectric.buildActivity(SabihaMenu.class, new Intent("com.zalderio.technologies.SABIHAMENU")).setup().get();
		sabiha.findViewById(R.id.buttoHty).performClick();
		assertNull(shadowOf(sabiha).getNextStartedActivity());
		assertEquals("Check your internet connection or try again later", ShadowToast.getTextOfLatestToast());
	}
}
