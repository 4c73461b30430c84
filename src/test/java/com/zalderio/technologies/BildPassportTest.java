/*
 * Tests the headlines screen and the passport enquiry form, each reached by a main-screen button.
 * Feeds and mails go through the test hosts: Hosts.write serves a feed for a host and path, and
 * FileTransfer.mails records every mail the service receives. In one test the Konum shadow
 * replaces the geocoder, so the form's location text can be chosen.
 */
package com.zalderio.technologies;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;
import android.widget.ListView;

import hosts.FileTransfer;
import hosts.Hosts;

/** The newspaper headlines and the passport enquiry, each opened from the main screen. */
public class BildPassportTest extends Cihaz {

	/** Opens a screen from the main screen's button, resolved through the manifest. */
	static <T extends Activity> T ac(int button, Class<T> type) {
		return HavaDovizRadyoTest.ac(HavaDovizRadyoTest.ana(), button, type);
	}

	static Passport doldur(String email) {
		return gonder(ac(R.id.button14, Passport.class), email);
	}

	static Passport gonder(Passport form, String email) {
		// texts and ids are parallel arrays, so the i-th text goes into the i-th field; subject
		// and message are the same on every call.
		String[] texts = { "Ayse Yilmaz", email, "05551234567", "Residence permit", "How long does it take?" };
		int[] ids = { R.id.txtName, R.id.txtEmail, R.id.txtPhone, R.id.txtSubject, R.id.txtMessage };
		for (int i = 0; i < ids.length; i++) {
			((EditText) form.findViewById(ids[i])).setText(texts[i]);
		}
		form.findViewById(R.id.buttoHty).performClick();
		// Waits until the send's background work and its toast are done, so callers can assert
		// straight away.
		bekle();
		return form;
	}

	@Test
	public void theHeadlinesOfTheFeedAreListed() throws Exception {
		// The feed is written before the screen is opened, since the rows are checked as soon as
		// it opens.
		Hosts.write("www.milliyet.com.tr", "D/rss/rss/Rss_24.xml", "<rss><channel><title>Milliyet</title>"
				+ "<item><title>Bosphorus bridge reopens</title><description>Traffic flows again.</description></item>"
				+ "<item><title>Snow in Ankara</title><description>Schools closed.</description></item></channel></rss>");
		Bild bild = ac(R.id.button13, Bild.class);
		ListView list = (ListView) bild.findViewById(R.id.list);

		assertEquals(2, list.getAdapter().getCount());
		int[] ids = { R.id.text1, R.id.text2 };
		// Each row shows the item's title and description, and its logo is compared by drawable id
		// written as a string.
		HavaDovizRadyoTest.satir(list, 0, R.id.imglogo, ids, "Bosphorus bridge reopens", "Traffic flows again.", "" + R.drawable.millogo);
		HavaDovizRadyoTest.satir(list, 1, R.id.imglogo, ids, "Snow in Ankara", "Schools closed.", "" + R.drawable.millogo);
		bild.findViewById(R.id.buttoHty).performClick();
		// The buttoHty button closes the screen.
		assertTrue(bild.isFinishing());
	}

	@Test
	public void anEnquiryIsSentToTheService() throws Exception {
		doldur("ayse@example.com");

		assertEquals("Your message has been studied.", ShadowToast.getTextOfLatestToast());
		// Exactly one mail arrives, with the form's five fields, and " / N/A" is added after the
		// message.
		assertEquals(1, FileTransfer.mails.size());
		assertArrayEquals(new String[] { "Ayse Yilmaz", "ayse@example.com", "05551234567", "Residence permit",
				"How long does it take? / N/A" }, FileTransfer.mails.get(0));
	}

	@Test
	public void anEnquiryWithoutEmailIsRefused() throws Exception {
		doldur("");
		assertEquals("Please enter a email.", ShadowToast.getTextOfLatestToast());
		// An empty email stops the send before any mail reaches the service.
		assertEquals(0, FileTransfer.mails.size());
	}

	/** The phone's geocoder and its answer for where the phone is (null: no match). */
	@Implements(Geocoder.class)
	public static class Konum {
		/**
		 * Static so the test can set the answer before the screen asks for it; the default empty
		 * list means no match.
		 */
		static List<Address> yanit = Collections.emptyList();

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			return yanit;
		}
	}

	@Test
	@Config(shadows = Konum.class)
	public void anEnquiryCarriesTheAddressTheGeocoderGives() throws Exception {
		Address adres = new Address(Locale.ENGLISH);
		adres.setAddressLine(0, "Istiklal Cd. No:12, 34433 Beyoglu/Istanbul");
		adres.setCountryName("Turkey");
		Address denizde = new Address(Locale.ENGLISH);
		denizde.setAddressLine(0, "Sea of Marmara");
		List<List<Address>> yanitlar = Arrays.asList(Arrays.asList(adres), Arrays.asList(denizde), null);
		// Expected message tails for each answer: the address line and the country joined by a
		// space, an address without a country that keeps the space, and N/A for a null answer.
		String[] konumlar = { "Istiklal Cd. No:12, 34433 Beyoglu/Istanbul Turkey", "Sea of Marmara ", "N/A" };
		for (int i = 0; i < konumlar.length; i++) {
			// the main screen reads the same answer when it opens
			Konum.yanit = yanitlar.get(i);
			gonder(ac(R.id.button14, Passport.class), "ayse@example.com");
			// Reset right after the send, so later screens see no match again.
			Konum.yanit = Collections.emptyList();
			assertEquals("Your message has been studied.", ShadowToast.getTextOfLatestToast());
			// One mail arrives per round, so mail i belongs to round i; index 4 is the message
			// field.
			assertEquals("How long does it take? / " + konumlar[i], FileTransfer.mails.get(i)[4]);
		}
	}
}
