/*
 * Checks MainActivity against the SOAP service used by these tests. Advice saved through soap()
 * under a guid from giris() must appear in the main list. Entries without their tags, unknown
 * guids and SOAP faults are handled as the tests assert. tavsiye() builds the tagged message that
 * one advice carries, and satir() reads one row's text, which HotelsTest reuses.
 */
package com.zalderio.technologies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.ksoap2.SoapFault;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

public class MainActivityTest extends Cihaz {

	/**
	 * Builds the tags in this order: picture URL, info, name, user, city and Key. Values are
	 * inserted as given, so callers escape markup themselves, as the "&amp;" case does.
	 */
	static String tavsiye(String isim, String kullanici, String sehir, String key) {
		return "<HttpResim>http://media.example/none.jpg</HttpResim><HttpBilgi> </HttpBilgi><HttpIsim>" + isim
				+ "</HttpIsim><UserName>" + kullanici + "</UserName><SehirName>" + sehir + "</SehirName><Key>" + key
				+ "</Key>";
	}

	/**
	 * Inflates a fresh row with no convertView, so it works without a layout pass.
	 */
	static String satir(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void launcherSignsInAndShowsTheAdviceList() throws Exception {
		String guid = giris();
		// Two advices are saved in order, and the assertions below expect the later one at row 0.
		soap(SERVICE, "SaveUserAdvice", "guid", guid, "UserID", "7", "Message",
				tavsiye("Topkapi Palace", "Ayse", "Istanbul", "Muze"), "IMEI", "a1");
		soap(SERVICE, "SaveUserAdvice", "guid", guid, "UserID", "8", "Message",
				tavsiye("Hotel Lara &amp; Spa", "Mehmet", "Antalya", "Hotel"), "IMEI", "b2");

		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Queries the manifest with the launcher intent, so the test checks that MainActivity is
		// the entry point before starting it with that same intent.
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
		assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);
		Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		bekle();

		ListView list = (ListView) main.findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Hotel Lara & Spa", satir(list, 0, R.id.textView1));
		assertEquals("Mehmet", satir(list, 0, R.id.textView2));
		assertEquals("Antalya", satir(list, 0, R.id.textView3));
		assertEquals("Topkapi Palace", satir(list, 1, R.id.textView1));
		assertEquals("Ayse", satir(list, 1, R.id.textView2));
		assertEquals("Istanbul", satir(list, 1, R.id.textView3));
	}

	@Test
	public void playStoreButtonsOpenTheirPages() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		bekle();
		main.findViewById(R.id.button2).performClick();
		Intent first = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, first.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.panikbutonu&hl=en"), first.getData());
		main.findViewById(R.id.Button01).performClick();
		Intent second = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, second.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.maps.service.pro&hl=en"), second.getData());
	}

	@Test
	public void aGuidTheServiceNeverGaveIsRefused() throws Exception {
		// Built but not set up, so no lifecycle callback runs. The call must return null for the
		// refused guid and also clear the static login.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
		MainActivity.login = "never-given";
		assertNull(main.webServices.GetUserAdvice("never-given"));
		assertNull(MainActivity.login);
	}

	@Test
	public void aSoapFaultReachesTheCallerAsAnException() throws Exception {
		try {
			// Called directly, an unknown guid surfaces as a SoapFault carrying the service's
			// fault string.
			soap(SERVICE, "GetUserAdvice", "guid", "never-given");
			fail("no fault");
		} catch (SoapFault e) {
			assertEquals("Unknown guid", e.faultstring);
		}
	}

	@Test
	public void anAdviceLackingItsTagsIsLeftOut() throws Exception {
		String guid = giris();
		// A plain-text message with none of the tags, which must not produce a row.
		soap(SERVICE, "SaveUserAdvice", "guid", guid, "UserID", "7", "Message", "Topkapi Palace", "IMEI", "a1");
		soap(SERVICE, "SaveUserAdvice", "guid", guid, "UserID", "8", "Message",
				tavsiye("Hotel Lara", "Mehmet", "Antalya", "Hotel"), "IMEI", "b2");
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		bekle();

		ListView list = (ListView) main.findViewById(R.id.list);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Hotel Lara", satir(list, 0, R.id.textView1));
	}

	@Test
	public void anEntryOpensWhenTheNameFileCannotBeRead() throws Exception {
		// Key "User" from user 8; a click on this entry is expected to open the MESAJTARGET chat
		// with that user id as the IMEI extra.
		soap(SERVICE, "SaveUserAdvice", "guid", giris(), "UserID", "8", "Message",
				tavsiye("Kaleici", "Mehmet", "Antalya", "User"), "IMEI", "b2");
		Files.createDirectories(Paths.get(ProfilTest.YEDEK));
		// Only Id.txt is written and there is no Name.txt, so reading the name fails, yet the
		// click must still open the chat.
		Files.write(Paths.get(ProfilTest.YEDEK + "Id.txt"), "5".getBytes(StandardCharsets.UTF_8));
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		bekle();

		ListView list = (ListView) main.findViewById(R.id.list);
		// Passes null as the view, so the click handler is expected to work from the position
		// alone.
		list.performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals("com.zalderio.technologies.MESAJTARGET", intent.getAction());
		assertEquals("8", intent.getStringExtra("IMEI"));
	}
}
