/*
 * Reaches the Translate screen as a user would: clicking MainActivity's button12 starts an intent,
 * and ceviri() checks that the intent resolves to Translate before building that activity with it.
 * Each test then fills the fields or leaves them empty, clicks buttoHty and reads the result after
 * bekle(). The glossary must be written through Hosts before the click, because the Translate
 * service reads it from the content folder at that moment.
 */
package com.zalderio.technologies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import hosts.Hosts;

public class TranslateTest extends Cihaz {

	/**
	 * Each call builds a fresh MainActivity, so the navigation from the main screen is tested
	 * along with Translate.
	 */
	static Translate ceviri() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		bekle();
		main.findViewById(R.id.button12).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// resolveActivity matches the intent against the manifest, so a wrong target fails here
		// rather than when the activity is built.
		assertEquals(Translate.class.getName(), main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		return Robolectric.buildActivity(Translate.class, intent).setup().get();
	}

	@Test
	public void theTextComesBackTranslatedWordByWord() throws Exception {
		// FileTransfer.Translate reads glossary/<from>-<to>.txt, so the spinner positions below
		// must select this English-Turkish pair for the file to be found.
		Hosts.write("glossary", "English-Turkish.txt", "good=iyi\nmorning=günaydın\nsea=deniz\n");
		Translate ceviri = ceviri();
		((EditText) ceviri.findViewById(R.id.editText1)).setText("Good morning, Antalya sea!");
		((Spinner) ceviri.findViewById(R.id.spinner1)).setSelection(4);
		((Spinner) ceviri.findViewById(R.id.spinner2)).setSelection(13);
		ceviri.findViewById(R.id.buttoHty).performClick();
		bekle();
		// The service lowercases each word before looking it up. "Good" becomes iyi and "sea"
		// becomes deniz, while Antalya has no entry and stays as it is. The comma, spaces and "!"
		// lie between word matches, and appendReplacement and appendTail keep them.
		assertEquals("iyi günaydın, Antalya deniz!", ((TextView) ceviri.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void anEmptyTextIsRefusedWithItsMessage() {
		Translate ceviri = ceviri();
		ceviri.findViewById(R.id.buttoHty).performClick();
		bekle();
		assertEquals("Please enter a text", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("", ((TextView) ceviri.findViewById(R.id.textView1)).getText().toString());
	}
}
