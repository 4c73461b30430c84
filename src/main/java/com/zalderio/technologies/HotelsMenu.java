/*
 * Builds a menu of three city spinners whose picks all open one shared listing screen, each with
 * different parameters. onCreate inflates the layout, binds thirteen Spinner fields, then creates
 * one Bundle and one Intent that all three listeners capture and reuse. When a pick's adapter item
 * id matches a branch, the listener writes a listing address under "link", a label under "isim"
 * and a city label under "Sehirisim". It copies them into the intent and starts the activity that
 * answers the intent's action string. Each listener then resets its spinner to position 0, and
 * pressing back finishes the activity.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * All per-pick state lives in the Bundle and Intent created inside onCreate, not in fields. A
 * recreated activity therefore starts with an empty bundle rather than the last pick's values.
 */
public class HotelsMenu extends Activity {
	/**
	 * These fields stay null until onCreate assigns them. The three city listeners read
	 * istanbulSpinner, antalyaSpinner and bodrumSpinner from these fields when they reset the
	 * selection, so the fields must keep pointing at the same views once the listeners are
	 * attached.
	 */
	Spinner istanbulSpinner, antalyaSpinner, bodrumSpinner,spinner4 ,spinner5,spinner6,spinner7,spinner8,spinner9,spinner10,spinner11,spinner12,spinner13;
	/**
	 * The order is layout first, then view lookups, then the shared bundle and intent, then the
	 * listeners, because each step needs the one before it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The platform requires this superclass call, and an activity that skips it fails with an
		// exception when it is created.
		super.onCreate(savedInstanceState);
		// This must run before any findViewById call, since the lookups search this inflated
		// layout. The hotelsmenu layout has to contain Spinner views with ids spinner1 to
		// spinner13. Otherwise the casts below throw ClassCastException, and a missing spinner1,
		// spinner2 or spinner3 leaves a null field that fails when its listener is attached.
		setContentView(R.layout.hotelsmenu);


		// Each field is bound to the view id in the same order, so istanbulSpinner pairs with
		// spinner1.
		istanbulSpinner = (Spinner) findViewById(R.id.spinner1);
		antalyaSpinner = (Spinner) findViewById(R.id.spinner2);
		bodrumSpinner = (Spinner) findViewById(R.id.spinner3);
		spinner4 = (Spinner) findViewById(R.id.spinner4);
		spinner5 = (Spinner) findViewById(R.id.spinner5);
		spinner6 = (Spinner) findViewById(R.id.spinner6);
		spinner7 = (Spinner) findViewById(R.id.spinner7);
		spinner8 = (Spinner) findViewById(R.id.spinner8);
		spinner9 = (Spinner) findViewById(R.id.spinner9);
		spinner10 = (Spinner) findViewById(R.id.spinner10);
		spinner11 = (Spinner) findViewById(R.id.spinner11);
		spinner12 = (Spinner) findViewById(R.id.spinner12);
		spinner13 = (Spinner) findViewById(R.id.spinner13);
		// One bundle is shared by all three listeners and never cleared, so a key written by one
		// pick stays until a later pick overwrites it. It is final so the anonymous listener
		// classes can capture it. Every launching branch ends up with link, isim and Sehirisim
		// freshly written, so no value from an earlier pick reaches the launched screen.
		final Bundle bundle = new Bundle();
		// This is an implicit intent chosen by action string rather than by class, so the target
		// is whichever activity declares this action. Every city and district opens that same
		// target, and only the extras tell them apart. Like the bundle, this single object is
		// reused for every launch.
		final Intent intent = new Intent("com.zalderio.technologies.HOTELISTABUL");

		// The first spinner's listings all use rid=59, and each entry differs only in its blid
		// value. Every entry also sets "Sehirisim" to "Istanbul Hotel".
		istanbulSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Maps the picked item to a listing by comparing the adapter's item id for pos
					// against 1 to 37 in turn, and the first match fills the shared bundle and
					// launches. Android also calls this once when the spinner is first laid out.
					// An initial item whose id lies outside 1 to 37 is what keeps the screen from
					// opening a listing as soon as the menu appears.
					public void onItemSelected(AdapterView<?> parent,
							View view, int pos, long id) {
						// Each branch asks the adapter again for the id at pos, and every test
						// gets the same answer for the same pos. Any id with no branch, such as 0
						// or 38, skips straight to the reset below without touching the bundle.
						if (parent.getItemIdAtPosition(pos) == 1) {
							// Worked example: the item with id 1 puts the listing address ending
							// in blid=156 under link, Town Center under isim and Istanbul Hotel
							// under Sehirisim. It then starts the listing screen with those three
							// values.
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=156&");
							bundle.putString("isim", "Town Center");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							// putExtras copies every key currently in the bundle into the intent,
							// replacing any same-named key left from an earlier launch. It has to
							// come after the three puts, or the intent would carry the previous
							// pick's values.
							intent.putExtras(bundle);
							// The listing screen starts on top of this activity. When the user
							// comes back, the menu shows the spinner already reset by the line
							// after this if chain.
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 2) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=157&");
							bundle.putString("isim", "Hotels Eminonu");
							bundle.putString("Sehirisim", "Istanbul Hotel");

							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 3) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=159&");
							bundle.putString("isim", "Hotels Sultanahmet");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 4) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=160&");
							bundle.putString("isim", "Hotels Sirkeci");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 5) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=161&");
							bundle.putString("isim", "Hotels Beyazıt");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 6) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=162&");
							bundle.putString("isim", "Hotels Laleli");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 7) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=163&");
							bundle.putString("isim", "Hotels Aksaray - Sehzadebasi");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 8) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=166&");
							bundle.putString("isim", "Hotels Beyoglu");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 9) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=167&");
							bundle.putString("isim", "Hotels Taksim");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 10) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=169&");
							bundle.putString("isim", "Hotels Tepebasi - Galatasaray");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 11) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=170&");
							bundle.putString("isim", "Hotels Elmadag");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 12) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=173&");
							bundle.putString("isim", "Hotels Besiktas");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 13) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=175&");
							bundle.putString("isim", "Hotels Sisli");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 14) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=183&");
							bundle.putString("isim", "Hotels Bebek");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 15) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=188&");
							bundle.putString("isim", "Hotels Yesilkoy - Yesilyurt");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 16) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=190&");
							bundle.putString("isim", "Hotels Kadikoy - Uskudar");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 17) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=192&");
							bundle.putString("isim", "Hotels Suadiye");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 18) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=194&");
							bundle.putString("isim", "Hotels Bogaz - Asya");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 19) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=195&");
							bundle.putString("isim", "Hotels Maltepe");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 20) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=197&");
							bundle.putString("isim", "Hotels Buyukada");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 21) {
							// The blid values do not follow id order. Id 21 uses 213, id 22 uses
							// 208, and id 23 drops back to 177. The mapping can only be read from
							// this table, so a new entry needs its own branch with its own blid
							// rather than a computed one.
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=213&");
							bundle.putString("isim", "Hotels Kartal");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 22) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=208&");
							bundle.putString("isim", "Hotels Kilyos");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 23) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=177&");
							bundle.putString("isim", "Hotels Nisantasi - Tesvikiye");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 24) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=212&");
							bundle.putString("isim", "Hotels Sile");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 25) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=203&");
							bundle.putString("isim", "Hotels Silivri");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 26) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=216&");
							bundle.putString("isim", "Hotels Zeytinburnu");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 27) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=168&");
							bundle.putString("isim", "Hotels Cihangir");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 28) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=164&");
							bundle.putString("isim", "Hotels Yenikapi");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 29) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=179&");
							bundle.putString("isim", "Hotels 4. Levent");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 30) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=185&");
							bundle.putString("isim", "Hotels Bakirkoy");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 31) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=186&");
							bundle.putString("isim", "Hotels Merter");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 32) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=174&");
							bundle.putString("isim", "Hotels Gayrettepe - Esentepe");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 33) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=189&");
							bundle.putString("isim", "Hotels Atakoy");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 34) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=199&");
							bundle.putString("isim", "Hotels Buyukcekmece");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 35) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=182&");
							bundle.putString("isim", "Hotels Ortakoy");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 36) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=178&");
							bundle.putString("isim", "Hotels Maslak");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 37) {
							// Id 37 is the last mapped id for this spinner. An item added to its
							// list without a matching branch here launches nothing when picked.
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=59&blid=158&");
							bundle.putString("isim", "Hotels Topkapi");
							bundle.putString("Sehirisim", "Istanbul Hotel");
							intent.putExtras(bundle);
							startActivity(intent);
						}
						// back to the prompt entry so the same item can be picked again
						istanbulSpinner.setSelection(0);
					}

					// Left empty, so nothing is launched or undone when the selection disappears.
					// The shared bundle simply keeps whatever the last pick wrote.
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		// Follows the same pattern as the Istanbul listener, with its own table: rid=57 for every
		// entry and ids 1 to 21. Sehirisim is written once before the id test rather than inside
		// each branch.
		antalyaSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// This also runs on the spinner's first layout. In that call an unmatched
					// initial id only stores the city label and starts nothing.
					public void onItemSelected(AdapterView<?> parent,
							View view, int pos, long id) {
						// The same id rules apply as for the first spinner: id 0 and ids above 21
						// launch nothing. Every entry carries "Sehirisim" "Antalya Hotel".
						bundle.putString("Sehirisim", "Antalya Hotel");
						// Because Sehirisim was set above, even an unmatched id such as 0 writes
						// Antalya Hotel into the shared bundle. Any later launch from another
						// spinner rewrites Sehirisim before sending, so the city label that
						// reaches the listing screen always matches the spinner that was picked.
						if (parent.getItemIdAtPosition(pos) == 1) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=15&");
							// Antalya's id 1 carries the label Town Center, just as Istanbul's and
							// Bodrum's do. isim alone therefore does not identify the city, and
							// the launched screen has to rely on Sehirisim or the link to tell
							// them apart.
							bundle.putString("isim", "Town Center");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 2) {
							// Worked example: id 2 sends the address ending in blid=42 with isim
							// Hotels Belek, plus the Antalya Hotel label already placed in the
							// bundle at the top of this call.
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=42&");
							bundle.putString("isim", "Hotels Belek");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 3) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=27&");
							bundle.putString("isim", "Hotels Alara");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 4) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=20&");
							bundle.putString("isim", "Hotels Konakli");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 5) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=45&");
							bundle.putString("isim", "Hotels Kizilagac Side");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 6) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=35&");
							bundle.putString("isim", "Hotels Goynuk Kemer");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 7) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=36&");
							bundle.putString("isim", "Hotels Tekirova Kemer");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 8) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=39&");
							bundle.putString("isim", "Hotels Beldibi Kemer");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 9) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=25&");
							bundle.putString("isim", "Hotels Incekum Alanya");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 10) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=19&");
							bundle.putString("isim", "Hotels Alanya");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 11) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=18&");
							bundle.putString("isim", "Hotels Lara Kundu");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 12) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=16&");
							bundle.putString("isim", "Hotels Kaleici Antalya");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 13) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=17&");
							bundle.putString("isim", "Hotels Konyaalti Antalya");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 14) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=21&");
							bundle.putString("isim", "Hotels Kestel Antalya");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 15) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=23&");
							bundle.putString("isim", "Hotels Mahmutlar Alanya");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 16) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=24&");
							bundle.putString("isim", "Hotels Kargicak Antalya");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 17) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=34&");
							bundle.putString("isim", "Hotels Kemer");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 18) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=44&");
							bundle.putString("isim", "Hotels Side");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 19) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=46&");
							bundle.putString("isim", "Hotels Kumkoy Side");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 20) {
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=47&");
							bundle.putString("isim", "Hotels Titreyengol Side");
							intent.putExtras(bundle);
							startActivity(intent);
						} else if (parent.getItemIdAtPosition(pos) == 21) {
							// Id 21 is the last mapped id for this spinner, and higher ids fall
							// through to the reset exactly like id 0.
							bundle
									.putString(
											"link",
											"http://www.hotelguide.com.tr/hg/otelliste/?rid=57&blid=49&");
							bundle.putString("isim", "Hotels Colakli Side");
							intent.putExtras(bundle);
							startActivity(intent);
						}

						// After the reset, Android may report the selection again with the first
						// entry's id. That call writes Antalya Hotel into the bundle and launches
						// nothing, as long as the id is not between 1 and 21, so a reset cannot
						// start a second launch.
						antalyaSpinner.setSelection(0);
					}

					// Intentionally a no-op. Nothing here depends on the selection being cleared.
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		// Bodrum listings use rid=60 and ids 1 to 14. The structure matches the Antalya listener,
		// including the Sehirisim write before the id test.
		bodrumSpinner
		.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent,
					View view, int pos, long id) {
				// Id 0 and ids above 14 launch nothing. Every entry carries "Sehirisim" "Bodrum Hotel".
				bundle.putString("Sehirisim", "Bodrum Hotel");
				// Id 1 is the town-centre listing here too. Only rid=60 in the address and the
				// Bodrum Hotel label distinguish it from the other two cities' first entries.
				if (parent.getItemIdAtPosition(pos) == 1) {
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=268&");
					bundle.putString("isim", "Town Center");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (parent.getItemIdAtPosition(pos) == 2) {
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=273&");
					bundle.putString("isim", "Hotels Yalikavak");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (parent.getItemIdAtPosition(pos) == 3) {
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=274&");
					bundle.putString("isim", "Hotels Turkbuku");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (parent.getItemIdAtPosition(pos) == 4) {
					// Worked example: id 4 sends the address ending in blid=280 with isim Hotels
					// Torba and Sehirisim Bodrum Hotel.
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=280&");
					bundle.putString("isim", "Hotels Torba");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (parent.getItemIdAtPosition(pos) == 5) {
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=283&");
					bundle.putString("isim", "Hotels Kadikalesi");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (parent.getItemIdAtPosition(pos) == 6) {
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=303&");
					bundle.putString("isim", "Hotels Dalyan Mugla");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (parent.getItemIdAtPosition(pos) == 7) {
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=281&");
					bundle.putString("isim", "Hotels Golkoy");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (parent.getItemIdAtPosition(pos) == 8) {
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=282&");
					bundle.putString("isim", "Hotels Guvercinlik");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (parent.getItemIdAtPosition(pos) == 9) {
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=286&");
					bundle.putString("isim", "Hotels Golturkbuku");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (parent.getItemIdAtPosition(pos) == 10) {
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=279&");
					bundle.putString("isim", "Hotels Turgut Reis");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (parent.getItemIdAtPosition(pos) == 11) {
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=277&");
					bundle.putString("isim", "Hotels Ortakent");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (parent.getItemIdAtPosition(pos) == 12) {
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=270&");
					bundle.putString("isim", "Hotels Gumbet");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (parent.getItemIdAtPosition(pos) == 13) {
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=271&");
					bundle.putString("isim", "Hotels Yaliciftlik");
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (parent.getItemIdAtPosition(pos) == 14) {
					// Id 14 is the last mapped id for this spinner, so id 0 and anything above 14
					// launch nothing.
					bundle
							.putString(
									"link",
									"http://www.hotelguide.com.tr/hg/otelliste/?rid=60&blid=269&");
					bundle.putString("isim", "Hotels Gundogan");
					intent.putExtras(bundle);
					startActivity(intent);
				}

				// The same reset as the other two spinners. The bundle still holds this pick's
				// link and isim afterwards, and the next launching branch overwrites them.
				bodrumSpinner.setSelection(0);
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});		
		
	}
	/**
	 * Handles key presses so that the hardware back key closes this menu with finish(). All other
	 * keys keep their default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Only the back key is intercepted. Every other key code goes straight to the superclass
	    // call below.
	    if (keyCode == KeyEvent.KEYCODE_BACK ) {
	         finish();
	    }
	    // The back key is still passed on after finish(), and whatever the superclass returns is
	    // reported as whether the event was handled.
	    return super.onKeyDown(keyCode, event);
	}

}
