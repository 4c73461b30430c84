/*
 * Serves fixed weather, exchange-rate and radio feeds through Hosts.write under the host and path
 * each screen fetches. It then opens the screens from MainActivity and checks the rows their
 * adapters build, including each row's picture. ac clicks a view, and kur asserts which class the
 * started intent resolves to, builds that screen and waits with bekle, so lists are read after the
 * feed has been parsed. Further tests cover broken or partial feeds, starting and stopping the
 * radio player, and progress dialogs that must close when a screen is recreated mid-load.
 */
package com.zalderio.technologies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import hosts.Hosts;

/** Weather, exchange rates and the radio, opened from the main menu. */
public class HavaDovizRadyoTest extends Cihaz {
	/**
	 * Host and path pairs used as Hosts.write keys. Each pair must be the one its screen fetches
	 * for the written reply to reach it.
	 */
	static final String HAVA = "weather.service.msn.com";
	static final String HAVA_YOL = "data.aspx?src=vista&wealocations=wc:TUXX0014&weadegreetype=C&culture=en-US";
	static final String DOVIZ = "www.tcmb.gov.tr";
	static final String DOVIZ_YOL = "kurlar/today.xml";
	static final String RADYO = "feed.example";
	static final String RADYO_YOL = "Upload/tasut/Radio/radio.xml";

	/** Clicks a view, checks that the intent started resolves to the class, builds that screen. */
	static <T extends Activity> T ac(Activity from, int id, Class<T> type) {
		from.findViewById(id).performClick();
		return kur(from, type);
	}

	static <T extends Activity> T kur(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// The class comes from the package manager, so the check goes through the manifest's
		// intent filters rather than the intent's component alone.
		assertEquals(type.getName(), from.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		T next = Robolectric.buildActivity(type, intent).setup().get();
		bekle();
		return next;
	}

	static Activity ana() {
		// Every path in these tests starts from MainActivity, built here and given time to settle
		// with bekle.
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		bekle();
		return main;
	}

	static ListView liste(Activity a) {
		return (ListView) a.findViewById(R.id.list);
	}

	/** The texts of one row at the ids given, then the resource id of its picture. */
	static void satir(ListView list, int position, int image, int[] ids, String... texts) {
		// getView with no recycled view inflates a fresh row, so any position can be checked
		// whether or not it is on screen.
		View row = list.getAdapter().getView(position, null, list);
		for (int i = 0; i < ids.length; i++) {
			assertEquals(texts[i], ((TextView) row.findViewById(ids[i])).getText().toString());
		}
		// texts holds one more entry than ids. The last entry is the drawable's resource id
		// written as a decimal string, parsed and compared with the resource the row's ImageView
		// drawable was created from.
		assertEquals(Integer.parseInt(texts[ids.length]),
				shadowOf(((ImageView) row.findViewById(image)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void aCitysWeatherShowsTheCurrentRowThenTheForecastDays() throws Exception {
		Hosts.write(HAVA, HAVA_YOL, "<weatherdata><weather weatherlocationname=\"Istanbul, Turkey\">"
				+ "<current temperature=\"18\" skycode=\"30\" day=\"Monday\"/>"
				+ "<forecast day=\"Sunday\" low=\"9\" high=\"17\" skycodeday=\"28\" skytextday=\"Mostly Cloudy\"/>"
				+ "<forecast day=\"Monday\" low=\"11\" high=\"20\" skycodeday=\"32\" skytextday=\"Sunny\"/>"
				+ "<forecast day=\"Tuesday\" low=\"12\" high=\"19\" skycodeday=\"11\" skytextday=\"Showers\"/>"
				+ "<forecast day=\"Wednesday\" low=\"10\" high=\"16\" skytextday=\"Unknown\"/></weather></weatherdata>");
		Activity menu = ac(ana(), R.id.button4, HavaDurumuMenu.class);
		ListView list = liste(ac(menu, R.id.buttoHty, HavaDurumuIstanbul.class));

		int[] ids = { R.id.text1, R.id.text2, R.id.text3, R.id.text4 };
		// Four rows come from one current element and four forecasts. Row 0 is the current day,
		// with the temperature and the location name. The forecast rows follow with high then low,
		// for example Monday shows 20 in text2 and 11 in text3. The Sunday forecast is not listed.
		// Wednesday has no skycodeday, so it gets the na picture.
		assertEquals(4, list.getAdapter().getCount());
		satir(list, 0, R.id.imglogo, ids, "Monday", "18", "Istanbul, Turkey", "", "" + R.drawable.n30);
		satir(list, 1, R.id.imglogo, ids, "Monday", "20", "11", "Sunny", "" + R.drawable.n32);
		satir(list, 2, R.id.imglogo, ids, "Tuesday", "19", "12", "Showers", "" + R.drawable.n11);
		satir(list, 3, R.id.imglogo, ids, "Wednesday", "16", "10", "Unknown", "" + R.drawable.na);
	}

	@Test
	public void theRatesListShowsNamesBuyingSellingAndFlags() throws Exception {
		String[] names = { "US DOLLAR", "AUSTRALIAN DOLLAR", "DANISH KRONE", "EURO", "POUND STERLING", "SWISS FRANK",
				"SWEDISH KRONA", "CANADIAN DOLLAR", "KUWAITI DINAR", "NORWEGIAN KRONE", "SAUDI RIYAL", "JAPENESE YEN",
				"BULGARIAN LEV", "NEW LEU", "RUSSIAN ROUBLE", "IRANIAN RIAL", "CHINESE RENMINBI", "PAKISTANI RUPEE",
				"QATARI RIAL", "SPECIAL DRAWING RIGHT" };
		StringBuilder xml = new StringBuilder("<Tarih_Date Tarih=\"02.01.2014\">");
		for (int i = 0; i < names.length; i++) {
			xml.append("<Currency><Unit>1</Unit><CurrencyName>").append(names[i]).append("</CurrencyName><ForexBuying>")
					.append(i + 1).append(".10</ForexBuying><ForexSelling>").append(i + 1).append(".20</ForexSelling></Currency>");
		}
		Hosts.write(DOVIZ, DOVIZ_YOL, xml.append("</Tarih_Date>").toString());
		ListView list = liste(ac(ana(), R.id.button6, Doviz.class));

		int[] ids = { R.id.text1, R.id.text3, R.id.text4 };
		// The feed has 20 currencies but the list shows 19, and the twentieth is not listed. Entry
		// i buys at i+1 .10 and sells at i+1 .20, so row 18 is QATARI RIAL at 19.10 and 19.20 with
		// the intermoney picture.
		assertEquals(19, list.getAdapter().getCount());
		satir(list, 0, R.id.imageDoviz, ids, "US DOLLAR", "1.10", "1.20", "" + R.drawable.usa);
		satir(list, 3, R.id.imageDoviz, ids, "EURO", "4.10", "4.20", "" + R.drawable.euro);
		satir(list, 11, R.id.imageDoviz, ids, "JAPENESE YEN", "12.10", "12.20", "" + R.drawable.japon);
		satir(list, 18, R.id.imageDoviz, ids, "QATARI RIAL", "19.10", "19.20", "" + R.drawable.intermoney);
	}

	@Test
	public void aStationOfTheListPlaysInThePlayerUntilStopped() throws Exception {
		Hosts.write(RADYO, RADYO_YOL, "<radio><station><tarih>Radyo Mega</tarih><resim>mega.png</resim><subtitle>Pop</subtitle></station>"
				+ "<station><tarih>Stars Radio</tarih><resim>stars.png</resim><subtitle>Hits</subtitle></station>"
				+ "<station><tarih>Chillout</tarih><resim>chill.png</resim><subtitle>Music</subtitle></station></radio>");
		Activity radio = ac(ana(), R.id.button11, Radio.class);
		ListView list = liste(radio);

		int[] ids = { R.id.text1, R.id.text2 };
		assertEquals(3, list.getAdapter().getCount());
		satir(list, 0, R.id.img, ids, "Radyo Mega", "Pop", "" + R.drawable.turkey);
		satir(list, 1, R.id.img, ids, "Stars Radio", "Hits", "" + R.drawable.russia);
		satir(list, 2, R.id.img, ids, "Chillout", "Music", "" + R.drawable.music);

		String url = "http://46.165.209.229:9330";
		// Registers a one-hour source, with no preparation delay, at the URL the first station
		// plays. Without it, ShadowMediaPlayer would not know the source and could not start it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3600000, 0));
		// Picking a station shows its name in a toast and starts RadioPlayer, which kur then
		// builds from the started intent.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertEquals("Radyo Mega", ShadowToast.getTextOfLatestToast());
		RadioPlayer player = kur(radio, RadioPlayer.class);
		MediaPlayer media = player.player;
		assertEquals(DataSource.toDataSource(url), shadowOf(media).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(media).getState());

		ToggleButton toggle = (ToggleButton) player.findViewById(R.id.toggleButton1);
		// Unchecking the toggle releases the player: the shadow reports END and the activity's
		// player field is cleared.
		toggle.performClick();
		assertFalse(toggle.isChecked());
		assertNull(player.player);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
	}

	@Test
	public void unreadableFeedsLeaveTheirScreensEmpty() throws Exception {
		// All three feeds get an HTML page instead of XML. Each screen must end with an empty list
		// and stay open rather than finishing.
		String broken = "<html><body>Service unavailable";
		Hosts.write(HAVA, HAVA_YOL, broken);
		Hosts.write(DOVIZ, DOVIZ_YOL, broken);
		Hosts.write(RADYO, RADYO_YOL, broken);
		Activity main = ana();
		Activity hava = ac(ac(main, R.id.button4, HavaDurumuMenu.class), R.id.buttoHty, HavaDurumuIstanbul.class);
		Activity doviz = ac(main, R.id.button6, Doviz.class);
		Activity radio = ac(main, R.id.button11, Radio.class);
		for (Activity screen : new Activity[] { hava, doviz, radio }) {
			assertEquals(0, liste(screen).getAdapter().getCount());
			assertFalse(screen.isFinishing());
		}
	}

	@Test
	public void aWeatherErrorDocumentLeavesTheScreenEmpty() throws Exception {
		// A reply with no weather element and one whose weather carries an errormessage attribute
		// both give an empty list. The menu is reused, so each click builds a fresh screen that
		// reads the reply written just before it.
		String[] replies = { "<weatherdata></weatherdata>",
				"<weatherdata><weather weatherlocationname=\"Istanbul, Turkey\" errormessage=\"Data unavailable\"/></weatherdata>" };
		Activity menu = ac(ana(), R.id.button4, HavaDurumuMenu.class);
		for (String reply : replies) {
			Hosts.write(HAVA, HAVA_YOL, reply);
			Activity hava = ac(menu, R.id.buttoHty, HavaDurumuIstanbul.class);
			assertEquals(0, liste(hava).getAdapter().getCount());
		}
	}

	@Test
	public void aRatesFeedOfFewCurrenciesListsThem() throws Exception {
		Hosts.write(DOVIZ, DOVIZ_YOL, "<Tarih_Date Tarih=\"02.01.2014\">"
				+ "<Currency><Unit>1</Unit><CurrencyName>US DOLLAR</CurrencyName><ForexBuying>2.15</ForexBuying><ForexSelling>2.16</ForexSelling></Currency>"
				+ "<Currency><Unit>1</Unit><CurrencyName>EURO</CurrencyName><ForexBuying>2.95</ForexBuying><ForexSelling>2.96</ForexSelling></Currency>"
				+ "</Tarih_Date>");
		ListView list = liste(ac(ana(), R.id.button6, Doviz.class));

		int[] ids = { R.id.text1, R.id.text3, R.id.text4 };
		// A two-currency feed gives exactly two rows, each still matched to its own flag.
		assertEquals(2, list.getAdapter().getCount());
		satir(list, 0, R.id.imageDoviz, ids, "US DOLLAR", "2.15", "2.16", "" + R.drawable.usa);
		satir(list, 1, R.id.imageDoviz, ids, "EURO", "2.95", "2.96", "" + R.drawable.euro);
	}

	@Test
	public void stationsWithEmptyOrMissingFieldsAreListed() throws Exception {
		Hosts.write(RADYO, RADYO_YOL, "<radio><station><tarih></tarih><resim>talk.png</resim><subtitle>Talk</subtitle></station>"
				+ "<station><tarih>Jazz FM</tarih><resim>jazz.png</resim><subtitle></subtitle></station>"
				+ "<station><tarih>Chillout</tarih></station></radio>");
		ListView list = liste(ac(ana(), R.id.button11, Radio.class));

		// An empty tarih and an empty or missing subtitle all show as empty text, and every
		// station still gets a row.
		String[][] texts = { { "", "Talk" }, { "Jazz FM", "" }, { "Chillout", "" } };
		assertEquals(3, list.getAdapter().getCount());
		for (int i = 0; i < texts.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(texts[i][0], ((TextView) row.findViewById(R.id.text1)).getText().toString());
			assertEquals(texts[i][1], ((TextView) row.findViewById(R.id.text2)).getText().toString());
		}
	}

	@Test
	public void turningThePhoneWhileAFeedLoadsTakesTheOldDialogAlong() throws Exception {
		// Holds the phone's AsyncTask worker, so the feeds are still loading when the phone is turned.
		CountDownLatch kapi = new CountDownLatch(1);
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				try {
					kapi.await();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				return null;
			}
		}.execute();
		try {
			// HavaDurumuIstanbul is built without its menu, so the feed URL is passed directly in
			// the yaziveri extra.
			Intent hava = new Intent().putExtra("yaziveri", "http://" + HAVA + "/" + HAVA_YOL);
			ActivityController<?>[] screens = { Robolectric.buildActivity(Radio.class), Robolectric.buildActivity(Doviz.class),
					Robolectric.buildActivity(HavaDurumuIstanbul.class, hava) };
			for (ActivityController<?> screen : screens) {
				screen.setup();
				// setup starts the screen's load, whose progress dialog is the latest one.
				// recreate must dismiss it. With the worker held, the loads of all three screens
				// finish only after every screen has been recreated.
				Dialog dialog = ShadowDialog.getLatestDialog();
				assertTrue(dialog.isShowing());
				screen.recreate(); // the phone is turned
				assertFalse(dialog.isShowing());
			}
		} finally {
			// Released in finally so the worker is freed even when an assertion fails; otherwise
			// later AsyncTasks in the run would wait on it.
			kapi.countDown();
		}
		bekle();
		// Once the queued loads finish against the recreated screens, no dialog is showing again.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
