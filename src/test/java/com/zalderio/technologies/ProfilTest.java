/*
 * Drives the profile screens against the service. Before each test, MainActivity starts on a
 * device whose ANDROID_ID is CIHAZ, the test waits until MainActivity.login is set, and giris()
 * gives the guid the helper SOAP calls use. kayitli() registers the device's user and writes
 * Name.txt and Id.txt; profil() then opens Profil from the main menu's button8, and kaydet() edits
 * and saves through the settings menu item. Waits go through bekle(BooleanSupplier), which repeats
 * bekle() until a condition holds or 30 s pass.
 */
package com.zalderio.technologies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

public class ProfilTest extends Cihaz {
	/**
	 * Used as the ANDROID_ID and as the registered user's IMEI, so the service row (property 6)
	 * and the uploaded picture path Upload/cihaz42And/profile.jpg both carry it.
	 */
	static final String CIHAZ = "cihaz42";
	/**
	 * Relative to the working directory, which Files.write and readAllBytes resolve it against.
	 */
	static final String YEDEK = "data/data/com.zalderio.technologies/files/yedek/";

	ActivityController<MainActivity> ana;
	String guid;

	@Before
	public void ana() throws Exception {
		// Set before MainActivity is built, so the device id is already in place when the app
		// starts.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, CIHAZ);
		ana = Robolectric.buildActivity(MainActivity.class).setup();
		// The test goes on only once MainActivity has set login.
		bekle(() -> MainActivity.login != null);
		guid = giris();
	}

	/** bekle() until the screen is ready. */
	static void bekle(BooleanSupplier hazir) {
		// A 30 s wall-clock limit. When it passes, the loop just ends and the caller's next
		// assertion reports the failure.
		long deadline = System.currentTimeMillis() + 30000;
		// A do-while, so bekle() runs at least once even if the condition already holds.
		do {
			bekle();
		} while (!hazir.getAsBoolean() && System.currentTimeMillis() < deadline);
	}

	/** No loading dialog is showing. */
	static boolean yuklendi() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// No dialog shown yet also counts as loaded.
		return dialog == null || !dialog.isShowing();
	}

	int tavsiyeSayisi() {
		try {
			// The IOException is turned into an AssertionError so the method fits in a
			// BooleanSupplier lambda, which cannot throw checked exceptions.
			return ((SoapObject) soap(SERVICE, "GetUserAdvice", "guid", guid).getProperty(0)).getPropertyCount();
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	static String sinif(Intent intent) {
		return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
	}

	static String yazi(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String dosya(String name) throws Exception {
		return new String(Files.readAllBytes(Paths.get(YEDEK + name)), StandardCharsets.UTF_8);
	}

	String kullanici(String name, String imei) throws Exception {
		soap(SERVICE, "SaveUser", "guid", guid, "ID", "0", "name", name, "birthdate", "N/A", "location", "Izmir",
				"langs", "N/A", "burc", "N/A", "IMEI", imei);
		SoapObject users = (SoapObject) soap(SERVICE, "GetUsers", "guid", guid).getProperty(0);
		// The new user is taken as the last row of GetUsers; property 0 of that row is its id.
		return ((SoapObject) users.getProperty(users.getPropertyCount() - 1)).getProperty(0).toString();
	}

	SoapObject satir(int i) throws Exception {
		// In a user row, property 0 is the id, 1 the name, 2, 4 and 5 the fields the profile
		// edits, and 6 the IMEI, as the tests read them.
		return (SoapObject) ((SoapObject) soap(SERVICE, "GetUsers", "guid", guid).getProperty(0)).getProperty(i);
	}

	/** The device's user as registered before: in the service, with Name.txt and Id.txt kept. */
	void kayitli() throws Exception {
		String id = kullanici("Ayse", CIHAZ);
		new File(YEDEK).mkdirs();
		Files.write(Paths.get(YEDEK + "Name.txt"), "Ayse".getBytes(StandardCharsets.UTF_8));
		Files.write(Paths.get(YEDEK + "Id.txt"), id.getBytes(StandardCharsets.UTF_8));
	}

	/** The main menu's button opens the registered user's profile. */
	Profil profil() throws Exception {
		kayitli();
		// With Name.txt and Id.txt present, button8 leads to Profil; without them, it leads to
		// WebYeni, as the first test shows.
		ana.get().findViewById(R.id.button8).performClick();
		Intent intent = shadowOf(ana.get()).getNextStartedActivity();
		assertEquals(Profil.class.getName(), sinif(intent));
		return ac(intent);
	}

	static Profil ac(Intent intent) {
		Profil profil = Robolectric.buildActivity(Profil.class, intent).setup().get();
		// 100 ms of looper time lets the screen put up its loading dialog before the wait checks
		// that none is showing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		bekle(ProfilTest::yuklendi);
		return profil;
	}

	@Test
	public void firstVisitRegistersAndOpensTheProfile() throws Exception {
		ana.get().findViewById(R.id.button8).performClick();
		Intent intent = shadowOf(ana.get()).getNextStartedActivity();
		assertEquals(WebYeni.class.getName(), sinif(intent));
		WebYeni web = Robolectric.buildActivity(WebYeni.class, intent).setup().get();
		bekle();
		((EditText) web.findViewById(R.id.txtCel)).setText("Zeynep");
		web.findViewById(R.id.btnCel).performClick();
		// Registering finishes WebYeni and stores the user with the device's id as IMEI.
		assertTrue(web.isFinishing());
		assertEquals("Zeynep", satir(0).getProperty(1).toString());
		assertEquals(CIHAZ, satir(0).getProperty(6).toString());

		intent = shadowOf(web).getNextStartedActivity();
		assertEquals(Profil.class.getName(), sinif(intent));
		Profil profil = ac(intent);
		assertEquals("Zeynep", yazi(profil, R.id.textView1));
		assertEquals("Zeynep", dosya("Name.txt"));
		assertEquals(satir(0).getProperty(0).toString(), dosya("Id.txt"));
	}

	Profil kaydet(Profil profil, String name) {
		// The settings menu item opens the edit fields.
		shadowOf(profil).clickMenuItem(R.id.action_settings);
		((EditText) profil.findViewById(R.id.editText1)).setText(name);
		((Spinner) profil.findViewById(R.id.spinner1)).setSelection(2);
		((Spinner) profil.findViewById(R.id.spinner2)).setSelection(5);
		((Spinner) profil.findViewById(R.id.spinner3)).setSelection(13);
		// Idled so the spinners' selection listeners run before the save reads them.
		shadowOf(Looper.getMainLooper()).idle();
		profil.findViewById(R.id.button4).performClick();
		bekle(ProfilTest::yuklendi);
		return profil;
	}

	@Test
	public void editedProfileIsSaved() throws Exception {
		Profil profil = kaydet(profil(), "Mehmet");
		assertEquals("Mehmet", yazi(profil, R.id.textView1));
		// Spinner positions 2, 5 and 13 give "Chat", "Turkish" and "Leo".
		assertEquals("Chat", yazi(profil, R.id.textView2));
		assertEquals("Turkish", yazi(profil, R.id.textView4));
		assertEquals("Leo", yazi(profil, R.id.textView5));
		assertEquals("Mehmet", dosya("Name.txt"));
		SoapObject user = satir(0);
		assertEquals("Mehmet", user.getProperty(1).toString());
		assertEquals("Chat", user.getProperty(2).toString());
		assertEquals("Turkish", user.getProperty(4).toString());
		assertEquals("Leo", user.getProperty(5).toString());
	}

	@Test
	public void pickedPictureIsUploadedAndServed() throws Exception {
		Profil profil = profil();
		profil.findViewById(R.id.imageBut).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(profil).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		assertEquals("image/*", pick.intent.getType());

		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		// A MediaStore row gives a content uri whose DATA column is a file path; the picture is
		// then written to that path.
		Uri uri = profil.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		File picture;
		try (Cursor cursor = profil.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null)) {
			cursor.moveToFirst();
			picture = new File(cursor.getString(0));
		}
		picture.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(picture)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Delivers the picked uri as the picker's result.
		shadowOf(profil).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
		bekle(ProfilTest::yuklendi);
		assertEquals("File has already uploaded successfully。", ShadowToast.getTextOfLatestToast());

		try (InputStream in = new URL("http://media.example/Upload/" + CIHAZ + "And/profile.jpg").openStream()) {
			Bitmap served = BitmapFactory.decodeStream(in);
			// The 60 by 40 picture is served as 380 by 380.
			assertEquals(380, served.getWidth());
			assertEquals(380, served.getHeight());
			int pixel = served.getPixel(190, 190);
			// A colour range rather than an exact value, because the served file is a JPEG and its
			// colours shift slightly.
			assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 50);
		}
	}

	@Test
	public void aPictureWithoutAFilePathIsNotUploaded() throws Exception {
		Profil profil = profil();
		profil.findViewById(R.id.imageBut).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(profil).getNextStartedActivityForResult();
		shadowOf(profil).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://com.example.documents/document/12")));
		bekle();
		// No toast, because nothing was uploaded.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void userListPagesToTheLastUser() throws Exception {
		// Twelve users plus the device's user make 13, shown ten at a time.
		for (int i = 1; i <= 12; i++) {
			kullanici("Kisi" + i, "imei" + i);
		}
		Profil profil = profil();
		ListView list = (ListView) profil.findViewById(R.id.list);
		assertEquals(10, list.getAdapter().getCount());
		assertEquals("Kisi1", ad(list, 0));

		// Selecting the last row and reporting an idle scroll to the listener by hand stands in
		// for a user scrolling to the end, which shows the more button.
		list.setSelection(9);
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		View more = profil.findViewById(R.id.button1);
		assertEquals(View.VISIBLE, more.getVisibility());
		more.performClick();
		arkaPlan(); // loaded, not yet shown: the attached list still draws its ten rows
		assertEquals("Kisi10", ad(list, 9));
		bekle(ProfilTest::yuklendi);
		// The second page holds the remaining three users: Kisi11, Kisi12, and the device's user,
		// registered last.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Kisi11", ad(list, 0));
		assertEquals("Ayse", ad(list, 2));

		// Row 0 of the second page is Kisi11, so the chat intent carries its IMEI "imei11".
		list.performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent mesaj = shadowOf(profil).getNextStartedActivity();
		assertEquals("com.zalderio.technologies.MESAJ", mesaj.getAction());
		assertEquals("imei11", mesaj.getStringExtra("IMEI"));
	}

	static String ad(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.text1)).getText().toString();
	}

	/** The advice list after MainActivity comes back to the front. */
	ListView tavsiyeler() {
		// Pausing and resuming makes MainActivity load its advice list again; the wait ends once
		// the list has an adapter.
		ana.pause().resume();
		bekle(() -> ((ListView) ana.get().findViewById(R.id.list)).getAdapter() != null);
		return (ListView) ana.get().findViewById(R.id.list);
	}

	@Test
	public void adviceFromTheProfileMenuIsListed() throws Exception {
		Profil profil = profil();
		shadowOf(profil).clickMenuItem(R.id.shareit);
		// Choosing shareit finishes the profile and starts AdviceUser.
		assertTrue(profil.isFinishing());
		Intent intent = shadowOf(profil).getNextStartedActivity();
		assertEquals(AdviceUser.class.getName(), sinif(intent));
		AdviceUser advice = Robolectric.buildActivity(AdviceUser.class, intent).setup().get();
		((EditText) advice.findViewById(R.id.txtCel)).setText("Try the fish market");
		advice.findViewById(R.id.button2).performClick();
		bekle(ProfilTest::yuklendi);
		// A sent advice finishes AdviceUser.
		assertTrue(advice.isFinishing());

		ListView list = tavsiyeler();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Ayse", MainActivityTest.satir(list, 0, R.id.textView2));
		assertEquals("Try the fish market", MainActivityTest.satir(list, 0, R.id.textView3));
	}

	@Test
	public void adviceFromTheMainPanelIsListed() throws Exception {
		kayitli();
		MainActivity main = ana.get();
		((Switch) main.findViewById(R.id.switch1)).setChecked(true);
		assertEquals(View.VISIBLE, main.findViewById(R.id.SwitchLin).getVisibility());
		((EditText) main.findViewById(R.id.txtCel)).setText("Sunset at Galata");
		main.findViewById(R.id.butt2).performClick();
		assertEquals(View.GONE, main.findViewById(R.id.SwitchLin).getVisibility());
		// Waits on the service itself, so the list is read only after the advice is stored.
		bekle(() -> tavsiyeSayisi() == 1);

		ListView list = tavsiyeler();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Ayse", MainActivityTest.satir(list, 0, R.id.textView2));
		assertEquals("Sunset at Galata", MainActivityTest.satir(list, 0, R.id.textView3));
	}

	@Test
	public void emptyAdviceIsRefused() throws Exception {
		Profil profil = profil();
		shadowOf(profil).clickMenuItem(R.id.shareit);
		AdviceUser advice = Robolectric.buildActivity(AdviceUser.class, shadowOf(profil).getNextStartedActivity()).setup().get();
		advice.findViewById(R.id.button2).performClick();
		bekle();
		// Empty text is refused in both places, each with its own toast, and no advice is stored.
		assertEquals("Please enter a advice", ShadowToast.getTextOfLatestToast());

		MainActivity main = ana.get();
		((Switch) main.findViewById(R.id.switch1)).setChecked(true);
		assertEquals(View.VISIBLE, main.findViewById(R.id.SwitchLin).getVisibility());
		main.findViewById(R.id.butt2).performClick();
		bekle();
		assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());
		assertEquals(0, tavsiyeSayisi());
	}

	@Test
	public void anEmptyNameIsNotSaved() throws Exception {
		Profil profil = kaydet(profil(), "");
		assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
		// The name stays the same in the file, in the service and on screen.
		assertEquals("Ayse", dosya("Name.txt"));
		assertEquals("Ayse", satir(0).getProperty(1).toString());
		assertEquals("Ayse", yazi(profil, R.id.textView1));
	}

	@Test
	public void failedSaveReportsFailure() throws Exception {
		Profil profil = kaydet(profil(), "Mehmet");
		assertEquals("Mehmet", yazi(profil, R.id.textView1));
		// A guid the service never issued, so the next save fails.
		profil.Login = "never-given";
		kaydet(profil, "Can");
		assertEquals("Please try again later.", ShadowToast.getTextOfLatestToast());
		// The name shown and stored stays as it was before the failed save.
		assertEquals("Mehmet", yazi(profil, R.id.textView1));
		assertEquals("Mehmet", satir(0).getProperty(1).toString());
	}
}
