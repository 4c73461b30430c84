/*
 * Shows the signed-in user's own profile card and a paged list of other users, both loaded from a
 * SOAP service, and lets the user edit and save profile fields and upload a new profile picture.
 * After a 100 ms delay, onCreate starts arkaPlanIsleri. In the background, that task calls
 * WebServices.GetUsers, builds rows for the bir..iki window with downloaded avatars and, on the
 * first run, builds allUsers. On the UI thread it installs the adapter and calls Ekran once to
 * fill the own card by matching ImeNo. A save writes Name.txt, calls SaveUser and on success
 * resets paging and reloads. A picked image is resized, stored, Base64-encoded and sent by
 * arkaPlanIsleri2.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.kobjects.base64.Base64;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Profil extends Activity {

	/**
	 * One user as parsed by GetUsers from response properties 0 to 6, in field order; a property
	 * that is null arrives as a single space.
	 */
	public class User {
		public String UID;
		public String Uname;
		public String Ubirthdate;
		public String Ulocation;
		public String Ulangs;
		public String burc;
		public String IMEI;
	}

	private static String SOAP_ACTION_GetUsers = "http://tempuri.org/GetUsers";
	private static String NAMESPACE = "http://tempuri.org/";
	private static String METHOD_GetUsers = "GetUsers";
	private static String URL_GetUsers = "http://www.service.example/filetransfer.asmx?op=GetUsers";

	/**
	 * One list row: a User's fields plus the avatar bitmap in Resim that the adapter draws.
	 */
	public class UserRow {

		public String UID;
		public String Uname;
		public String Ubirthdate;
		public String Ulocation;
		public String Ulangs;
		public String burc;
		public String IMEI;
		public Bitmap Resim;
		public Bitmap ResimIme;
	}

	/**
	 * Read from the "Imeno" extra; used to find the own record in allUsers, to skip taps on the
	 * own row, as the upload folder name and in the own avatar path.
	 */
	String ImeNo;
	String Login;
	String Adres;
	int Sirala;
	String UnicID;
	String UnicName;
	String UnicLang;
	String Unicburc;
	String UnicBird;
	RoundImage roundedImage;

	Spinner spinnerMethod, spinnerHoroscope, spinnerLanguage;

	EditText txtFar;
	/**
	 * Current spinner choices, "N/A" until the user picks one; all three are sent by the SaveUser
	 * call.
	 */
	String Method = "N/A";
	String Horoscope = "N/A";
	String Language = "N/A";
	/**
	 * Last array returned by GetUsers, or null after a failed call; getAllUsers reads it, so it
	 * must run after getUserPage in the same load.
	 */
	User[] users;
	/**
	 * Total number of users, set by getAllUsers; the scroll listener compares the bir..iki window
	 * against it.
	 */
	int usersCount;
	ImageButton imageButton;
	Bitmap bmp;
	String IMAGERESIM;
	public Bitmap HttpResim;
	String rumuz, ConnetionControl;
	boolean DonenText = false;
	String TextDonen;
	/**
	 * getUserPage builds rows only for indexes bir (inclusive) to iki (exclusive); the first page
	 * is 0 to 10.
	 */
	int bir;
	int iki = 10;
	String uploadBuffer;
	FileOutputStream fop;

	final WebServices webServices = new WebServices();
	/**
	 * Rows the list adapter shows; replaced as a whole after each load rather than appended to.
	 */
	ArrayList<UserRow> userRows = new ArrayList<UserRow>();
	ArrayList<UserRow> allUsers = new ArrayList<UserRow>();
	
	/**
	 * False until the first load completes; while false the load rebuilds allUsers and runs Ekran,
	 * and a successful save sets it back to false.
	 */
	boolean allUsersLoaded = false;

	String uid, name, method, location, lang, burc, imei;
	String SDPath = "data/data/com.zalderio.technologies/files/Resimler/";
	String SDPathId = "data/data/com.zalderio.technologies/files/yedek/Id.txt";
	String SDPathMer = "data/data/com.zalderio.technologies/files/";

	/**
	 * Scans all of allUsers for records whose IMEI equals ImeNo; each match overwrites the labels
	 * and Unic fields, so the last match wins. With no match (empty list after a failed call) the
	 * card stays hidden and the Unic fields keep their old values.
	 */
	public void Ekran() {
		imageButton = (ImageButton) findViewById(R.id.imageBut);
		// HttpResim is the own avatar fetched in getUserPage, or the bundled profile drawable when
		// that download got no stream.
		imageButton.setImageBitmap(HttpResim);

		int d;
		for (d = 0; d < allUsers.size(); ++d) {
			if (ImeNo.equals(allUsers.get(d).IMEI)) {
				TextView label1 = (TextView) findViewById(R.id.textView1);
				label1.setText(allUsers.get(d).Uname);

				TextView label2 = (TextView) findViewById(R.id.textView2);
				label2.setText(allUsers.get(d).Ubirthdate);

				TextView label3 = (TextView) findViewById(R.id.textView3);
				// The address comes from the "Location" extra, not from the record, so it shows
				// where this device says it is.
				label3.setText(Adres);

				TextView label4 = (TextView) findViewById(R.id.textView4);
				label4.setText(allUsers.get(d).Ulangs);

				TextView label5 = (TextView) findViewById(R.id.textView5);
				label5.setText(allUsers.get(d).burc);

				txtFar.setText(allUsers.get(d).Uname, TextView.BufferType.EDITABLE);

				UnicName = allUsers.get(d).Uname;
				UnicID = allUsers.get(d).UID;
				UnicLang = allUsers.get(d).Ulangs;
				Unicburc = allUsers.get(d).burc;
				UnicBird = allUsers.get(d).Ubirthdate;

				// The yedek directory is created under getFilesDir only when Id.txt is missing; if
				// Id.txt exists its directory already exists, so Name.txt below can always be
				// opened.
				if (new File(SDPathId).exists() == false) {
					File file2 = new File(getFilesDir(), "yedek");
					file2.mkdirs();
				}

				String content2 = UnicName;
				File files2 = new File(SDPathMer + "yedek/" + "Name.txt");
				try {
					// Opening the stream already creates or truncates the file, so the
					// createNewFile call after it finds the file present and creates nothing.
					fop = new FileOutputStream(files2);
					files2.createNewFile();
					// get the content in bytes
					byte[] contentInBytes = content2.getBytes();

					fop.write(contentInBytes);
					fop.close();

				} catch (IOException e) {
					e.printStackTrace();
				}

				// Id.txt is written only when absent, so the first ID stored on this device is
				// kept across later loads and saves.
				if (new File(SDPathId).exists() == false) {
					String content = UnicID;
					File files = new File(SDPathId);
					try {
						fop = new FileOutputStream(files);
						files.createNewFile();
						// get the content in bytes
						byte[] contentInBytes = content.getBytes();

						fop.write(contentInBytes);
						fop.close();

					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				LinearLayout line = (LinearLayout) findViewById(R.id.linearLayout8);
				line.setVisibility(View.VISIBLE);

			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile);
		// getExtras must be non-null here; the caller has to pass "Imeno", "guide" and "Location".
		ImeNo = getIntent().getExtras().getString("Imeno");
		Login = getIntent().getExtras().getString("guide");
		Adres = getIntent().getExtras().getString("Location");

		spinnerMethod = (Spinner) findViewById(R.id.spinner1);
		spinnerHoroscope = (Spinner) findViewById(R.id.spinner2);
		spinnerLanguage = (Spinner) findViewById(R.id.spinner3);

		txtFar = (EditText) findViewById(R.id.editText1);

		File file = new File(SDPath);

		// Makes sure the Resimler directory exists before onActivityResult writes profile.jpg into
		// it.
		if (file.exists() == false) {
			File file2 = new File(getFilesDir(), "Resimler");
			file2.mkdirs();
		}
		// Spinner methods
		spinnerMethod = (Spinner) findViewById(R.id.spinner1);
		spinnerMethod
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int pos, long id) {
						// Each item id maps to one value; for example id 2 sets "Chat". An id
						// outside 0 to 3 leaves Method unchanged, so the mapping depends on the
						// order of the entries the spinner holds.
						if (parent.getItemIdAtPosition(pos) == 0) {
							Method = "N/A";
						}
						if (parent.getItemIdAtPosition(pos) == 1) {
							Method = "Advice";
						}
						if (parent.getItemIdAtPosition(pos) == 2) {
							Method = "Chat";
						}
						if (parent.getItemIdAtPosition(pos) == 3) {
							Method = "Flirting";
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> adapterView) {
						return;
					}
				});

		// Spinner Horoscope
		spinnerHoroscope = (Spinner) findViewById(R.id.spinner2);
		spinnerHoroscope
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int pos, long id) {
						// Ids 0 to 12 map to "N/A" and the twelve signs in the order listed; any
						// other id leaves Horoscope unchanged.
						if (parent.getItemIdAtPosition(pos) == 0) {
							Horoscope = "N/A";
						}
						if (parent.getItemIdAtPosition(pos) == 1) {
							Horoscope = "Aries";
						}
						if (parent.getItemIdAtPosition(pos) == 2) {
							Horoscope = "Taurus";
						}
						if (parent.getItemIdAtPosition(pos) == 3) {
							Horoscope = "Gemini";
						}
						if (parent.getItemIdAtPosition(pos) == 4) {
							Horoscope = "Cancer";
						}
						if (parent.getItemIdAtPosition(pos) == 5) {
							Horoscope = "Leo";
						}
						if (parent.getItemIdAtPosition(pos) == 6) {
							Horoscope = "Virgo";
						}
						if (parent.getItemIdAtPosition(pos) == 7) {
							Horoscope = "Libra";
						}
						if (parent.getItemIdAtPosition(pos) == 8) {
							Horoscope = "Scorpio";
						}
						if (parent.getItemIdAtPosition(pos) == 9) {
							Horoscope = "Sagittarius";
						}
						if (parent.getItemIdAtPosition(pos) == 10) {
							Horoscope = "Capricorn";
						}
						if (parent.getItemIdAtPosition(pos) == 11) {
							Horoscope = "Aquarius";
						}
						if (parent.getItemIdAtPosition(pos) == 12) {
							Horoscope = "Pisces";
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> adapterView) {
						return;
					}
				});

		// Spinner Leng
		spinnerLanguage = (Spinner) findViewById(R.id.spinner3);
		spinnerLanguage
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int pos, long id) {
						// Ids 0 to 13 map to "N/A" and the languages in the order listed; any
						// other id leaves Language unchanged.
						if (parent.getItemIdAtPosition(pos) == 0) {
							Language = "N/A";
						}
						if (parent.getItemIdAtPosition(pos) == 1) {
							Language = "Afrikaans";
						}
						if (parent.getItemIdAtPosition(pos) == 2) {
							Language = "Arabic";
						}
						if (parent.getItemIdAtPosition(pos) == 3) {
							Language = "Chinese";
						}
						if (parent.getItemIdAtPosition(pos) == 4) {
							Language = "English";
						}
						if (parent.getItemIdAtPosition(pos) == 5) {
							Language = "French";
						}
						if (parent.getItemIdAtPosition(pos) == 6) {
							Language = "German";
						}
						if (parent.getItemIdAtPosition(pos) == 7) {
							Language = "Hindi";
						}
						if (parent.getItemIdAtPosition(pos) == 8) {
							Language = "Italian";
						}
						if (parent.getItemIdAtPosition(pos) == 9) {
							Language = "Japanese";
						}
						if (parent.getItemIdAtPosition(pos) == 10) {
							Language = "Korean";
						}
						if (parent.getItemIdAtPosition(pos) == 11) {
							Language = "Persian";
						}
						if (parent.getItemIdAtPosition(pos) == 12) {
							Language = "Russian";
						}
						if (parent.getItemIdAtPosition(pos) == 13) {
							Language = "Turkish";
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> adapterView) {
						return;
					}
				});

		// Kaydet butonu
		Button buton4 = (Button) findViewById(R.id.button4);
		buton4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// rumuz is kept in a field because ConnectWebService sends it and onPostExecute
				// shows it after the save.
				rumuz = txtFar.getText().toString();
				// an empty name would leave Name.txt empty, which the other screens read a word from
				if (TextUtils.isEmpty(rumuz)) {
					Toast.makeText(Profil.this, "Please enter a name",
							Toast.LENGTH_LONG).show();
					return;
				}

				// Name.txt is rewritten before the service answers, so it holds the new name even
				// when the save then fails.
				String content2 = rumuz;
				File files2 = new File(SDPathMer + "yedek/" + "Name.txt");
				try {
					fop = new FileOutputStream(files2);
					files2.createNewFile();
					// get the content in bytes
					byte[] contentInBytes = content2.getBytes();

					fop.write(contentInBytes);
					fop.close();

				} catch (IOException e) {
					e.printStackTrace();
				}

				// The save is a network call: made in the background, its result shown on the UI thread
				new AsyncTask<Void, Void, Void>() {
					@Override
					protected Void doInBackground(Void... params) {
						Profil.this.ConnectWebService();
						return null;
					}

					@Override
					protected void onPostExecute(Void result) {
						// Success is detected only by an exact match of the service's first
						// response property with this text. ConnectWebService clears
						// ConnetionControl to null first, so a failed call always lands in the
						// else branch.
						if ("T-Kullanıcı Bilgileri güncellendi."
								.equals(ConnetionControl)) {

							TextView label1 = (TextView) findViewById(R.id.textView1);
							label1.setText(rumuz);

							TextView label2 = (TextView) findViewById(R.id.textView2);
							label2.setText(Method);

							TextView label3 = (TextView) findViewById(R.id.textView3);
							label3.setText(Adres);

							TextView label4 = (TextView) findViewById(R.id.textView4);
							label4.setText(Language);

							TextView label5 = (TextView) findViewById(R.id.textView5);
							label5.setText(Horoscope);

							// Leaves the edit panel and shows the list again, as buton5 does.
							LinearLayout lin = (LinearLayout) findViewById(R.id.linearbir);
							ListView listView1 = (ListView) findViewById(R.id.list);
							lin.setVisibility(View.GONE);
							listView1.setVisibility(View.VISIBLE);

							// Resets paging to the first page of 10 and clears allUsersLoaded, so
							// the reload rebuilds allUsers and Ekran refreshes the own card from
							// the saved data.
							allUsersLoaded = false;
							userRows.clear();
							allUsers.clear();
							usersCount = 0;
							bir = 0;
							iki = 10;
							new arkaPlanIsleri().execute();

						} else {
							Toast.makeText(Profil.this,
									"Please try again later.",
									Toast.LENGTH_LONG).show();

						}
					}
				}.execute();
			}
		});

		// Buton 5
		Button buton5 = (Button) findViewById(R.id.button5);
		buton5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Closes the edit panel without sending anything; spinner choices stay in their
				// fields.
				LinearLayout lin = (LinearLayout) findViewById(R.id.linearbir);
				ListView listView1 = (ListView) findViewById(R.id.list);
				lin.setVisibility(View.GONE);
				listView1.setVisibility(View.VISIBLE);

			}
		});

		addListenerOnButton();

		// The first load is posted 100 ms after onCreate instead of being started directly from
		// it.
		Handler handler2 = new Handler();
		handler2.postDelayed(new Runnable() {
			@Override
			public void run() {
				new arkaPlanIsleri().execute();
			}
		}, 100);

		final Bundle bundle2 = new Bundle();
		// bundle2 and intent2 are shared by every tap; each tap overwrites the same keys before
		// the intent starts.
		final Intent intent2 = new Intent("com.zalderio.technologies.MESAJ");

		final ListView listView1 = (ListView) findViewById(R.id.list);
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View v,
					int position, long id) {

				// When the list holds only the placeholder row, any tap retries the load; taps on
				// the own row do nothing.
				if (userRows.get(0).Uname
						.equals("Low internet.")) {
					new arkaPlanIsleri().execute();

				} else if (ImeNo.equals(userRows.get(position).IMEI)) {

				} else {

					uid = userRows.get(position).UID;
					name = userRows.get(position).Uname;
					// method holds the row's Ubirthdate and is passed on under the "Ubirthdate"
					// key.
					method = userRows.get(position).Ubirthdate;
					location = userRows.get(position).Ulocation;
					lang = userRows.get(position).Ulangs;
					burc = userRows.get(position).burc;
					imei = userRows.get(position).IMEI;

					Context context = getApplicationContext();

					Toast toast = Toast.makeText(context, name + " "
							+ "Loading...", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER_HORIZONTAL
							| Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();

					Handler handler2 = new Handler();
					// The message screen opens 1 s after the toast, with the tapped user's fields
					// plus Login, UnicID and UnicName, which Ekran sets.
					handler2.postDelayed(new Runnable() {
						@Override
						public void run() {

							bundle2.putString("UID", uid);
							bundle2.putString("Uname", name);
							bundle2.putString("Ubirthdate", method);
							bundle2.putString("Ulocation", location);
							bundle2.putString("Ulangs", lang);
							bundle2.putString("burc", burc);
							bundle2.putString("IMEI", imei);

							bundle2.putString("BLogin", Login);
							bundle2.putString("BUnicID", UnicID);
							bundle2.putString("BUnicName", UnicName);

							intent2.putExtras(bundle2);
							startActivity(intent2);

						}
					}, 1000);

				}
			}
		});

		// Moves the bir..iki window when scrolling stops with the last row visible, then shows the
		// More button, whose tap runs the load for the new window. With usersCount 25 and window
		// 0..10, the first stop gives iki 20 and bir 10. The next stop tries iki 30, falls back to
		// bir 20 and iki 25, and since 25 is not below 25 ends at bir 20, iki 25.
		listView1.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// With threshold 1 the test passes once the very last item is visible.
				int threshold = 1;
				int count = listView1.getCount();

				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					if (listView1.getLastVisiblePosition() >= count
							- threshold) {

						// When iki has reached usersCount there is nothing further, so the window
						// and the More button stay as they are.
						if (usersCount > iki) {

							// move the bir..iki window of loaded users forward
							iki++;
							iki++;
							iki++;
							iki++;
							iki++;
							iki++;
							iki++;
							iki++;
							iki++;
							iki++;
							if (usersCount > iki) {
								bir++;
								bir++;
								bir++;
								bir++;
								bir++;
								bir++;
								bir++;
								bir++;
								bir++;
								bir++;

								// The button is only offered when a page is on screen; setting a
								// listener again replaces the previous one, so one tap runs one
								// load.
								if (userRows.size() != 0) {

									Button butonMore = (Button) findViewById(R.id.button1);
									butonMore.setVisibility(View.VISIBLE);
									butonMore
											.setOnClickListener(new OnClickListener() {
												@Override
												public void onClick(View v) {
													Button butonMore = (Button) findViewById(R.id.button1);
													butonMore
															.setVisibility(View.GONE);
													new arkaPlanIsleri()
													.execute();

												}
											});
								}
							} else {
								// iki went 10 past usersCount; going back 10 gives the old end,
								// which becomes the new start, then a 5 step is tried. With
								// usersCount 27 and window 10..20: iki 30 becomes 20, bir 20, iki
								// 25, and 27 is above 25, so the window is 20..25.
								iki--;
								iki--;
								iki--;
								iki--;
								iki--;
								iki--;
								iki--;
								iki--;
								iki--;
								iki--;
								bir = iki;
								iki++;
								iki++;
								iki++;
								iki++;
								iki++;

								if (usersCount > iki) {

									if (userRows.size() != 0) {

										Button butonMore = (Button) findViewById(R.id.button1);
										butonMore.setVisibility(View.VISIBLE);

										butonMore
												.setOnClickListener(new OnClickListener() {
													@Override
													public void onClick(View v) {
														Button butonMore = (Button) findViewById(R.id.button1);
														butonMore
														.setVisibility(View.GONE);
														new arkaPlanIsleri()
														.execute();

													}
												});

									}

								} else {
									// Even 5 more passes the end, so the window runs from the old
									// end to usersCount. With usersCount 27 and window 20..25: bir
									// becomes 25 and iki becomes 27.
									iki--;
									iki--;
									iki--;
									iki--;
									iki--;
									bir = iki;
									iki = usersCount;

									if (userRows.size() != 0) {

										Button butonMore = (Button) findViewById(R.id.button1);
										butonMore.setVisibility(View.VISIBLE);

										butonMore
												.setOnClickListener(new OnClickListener() {
													@Override
													public void onClick(View v) {
														Button butonMore = (Button) findViewById(R.id.button1);
														butonMore
														.setVisibility(View.GONE);
														new arkaPlanIsleri()
														.execute();

													}
												});

									}
								}
							}
						}
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Both menu resources are inflated into the same menu, so it holds the items of both.
		getMenuInflater().inflate(R.menu.activity_main_actions, menu);
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// true marks the item as handled here; other ids go to the superclass.
		boolean result = true;
		switch (item.getItemId()) {

		case R.id.shareit:
			Shareit();
			break;

		case R.id.mesaj:
			Mesaj();
			break;
		case R.id.action_settings:
			Sertting();
			break;

		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	/**
	 * Opens the advice screen with the session fields and the address, and finishes this activity,
	 * whereas Mesaj keeps it on the back stack.
	 */
	private void Shareit() {

		final Bundle bundle = new Bundle();
		final Intent intentAdvice = new Intent(
				"com.zalderio.technologies.ADVICEUSER");

		bundle.putString("BLogin", Login);
		bundle.putString("BUnicID", UnicID);
		bundle.putString("BUnicName", UnicName);
		bundle.putString("BUnicAdres", Adres);

		intentAdvice.putExtras(bundle);
		startActivity(intentAdvice);
		finish();

	}

	private void Mesaj() {

		final Bundle bundle = new Bundle();
		final Intent intent = new Intent("com.zalderio.technologies.GELENMESAJ");

		bundle.putString("BLogin", Login);
		bundle.putString("BUnicID", UnicID);
		bundle.putString("BUnicName", UnicName);

		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Opens the edit panel in place of the list and hides the More button, so no page load can be
	 * started while editing.
	 */
	private void Sertting() {
		Button butonMore = (Button) findViewById(R.id.button1);
		butonMore.setVisibility(View.GONE);

		LinearLayout lin = (LinearLayout) findViewById(R.id.linearbir);
		ListView listView1 = (ListView) findViewById(R.id.list);
		lin.setVisibility(View.VISIBLE);
		listView1.setVisibility(View.GONE);

	}

	/**
	 * getView reads the outer userRows field, not the adapter's own list. onPostExecute assigns
	 * userRows before building the adapter, so both refer to the same list.
	 */
	public class MyCustomAdapter extends ArrayAdapter<UserRow> {

		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<UserRow> userRows) {
			super(context, textViewResourceId, userRows);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;

			// Rows are reused when convertView is given; every view in the row is set again below,
			// so no value from an older row survives.
			if (row == null) {
				LayoutInflater inflater = getLayoutInflater();
				row = inflater.inflate(R.layout.profilelist, parent, false);
			}
			TextView label1 = (TextView) row.findViewById(R.id.text1);
			label1.setText(userRows.get(position).Uname);

			TextView label3 = (TextView) row.findViewById(R.id.text3);
			label3.setText(userRows.get(position).Ulocation);

			// Row 0 being the placeholder means this is the only row, and it gets the refresh icon
			// instead of an avatar.
			if (userRows.get(0).Uname.equals("Low internet.")) {
				ImageView imglogo = (ImageView) row.findViewById(R.id.imglogo);
				imglogo.setImageResource(R.drawable.view_refresh);

			} else {
				ImageView imglogom = (ImageView) row.findViewById(R.id.imglogo);
				imglogom.setImageBitmap(userRows.get(position).Resim);

				// The rounded drawable replaces the bitmap set just above; roundedImage is a
				// shared field overwritten for each row drawn.
				roundedImage = new RoundImage(userRows.get(position).Resim);
				imglogom.setImageDrawable(roundedImage);
			}
			return row;
		}
	}

	/**
	 * Runs on the background thread. It fetches the whole user list again, copies only indexes bir
	 * to iki (capped at the array length) and downloads each avatar one after another, then
	 * refreshes the own avatar. After a failed call it returns an empty list, which the caller
	 * turns into the placeholder row.
	 */
	public ArrayList<UserRow> getUserPage() {
		ArrayList<UserRow> list = new ArrayList<UserRow>();
		users = webServices.GetUsers(Login);

		// callSucceeded was set by the GetUsers call just above; when it is false, users is null
		// and must not be read.
		if (callSucceeded == true) {

			for (int d = bir; d < iki && d < users.length; d++) {
				UserRow f = new UserRow();

				User item = users[d];
				f.IMEI = item.IMEI;
				f.Uname = item.Uname;
				f.Ubirthdate = item.Ubirthdate;
				f.Ulocation = item.Ulocation;
				f.Ulangs = item.Ulangs;
				f.burc = item.burc;
				f.UID = item.UID;

				// Avatars are looked up by each user's IMEI; a failed download yields the bundled
				// profile drawable.
				Bitmap ResimBitmap = downloadImage("http://service.example/Upload/"
						+ f.IMEI + "And/profile.jpg");
				f.Resim = ResimBitmap;
				list.add(f);

			}

			// The own avatar is fetched on every page load, not only the first, and is shown by
			// Ekran.
			Bitmap ResimBitmap = downloadImage("http://service.example/Upload/" + ImeNo + "And/profile.jpg");
			HttpResim = ResimBitmap;

			return list;
		} else
			return list;

	}

	/**
	 * Builds the single row shown when no users came back. Its Uname text is the marker that the
	 * adapter and the click listener compare against, so those three strings must stay identical.
	 */
	public ArrayList<UserRow> getPlaceholderRows() {
		ArrayList<UserRow> list = new ArrayList<UserRow>();
		UserRow f = new UserRow();

		f.IMEI = "";
		f.Uname = "Low internet.";
		f.Ubirthdate = "";
		f.Ulocation = "Check your internet connection or try again later.";
		f.Ulangs = "";
		f.burc = "";
		f.UID = "";

		Bitmap ResimBitmap;
		ResimBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.profile);
		f.Resim = ResimBitmap;
		list.add(f);

		return list;
	}

	/**
	 * Copies every user from the array left by the last GetUsers call, without images, and sets
	 * usersCount for paging. After a failed call it returns an empty list and leaves usersCount as
	 * it was.
	 */
	public ArrayList<UserRow> getAllUsers() {

		ArrayList<UserRow> list = new ArrayList<UserRow>();
		if (callSucceeded == true) {
			usersCount = users.length;
			for (int d = 0; d < usersCount; d++) {
				UserRow f = new UserRow();

				User item = users[d];
				f.IMEI = item.IMEI;
				f.Uname = item.Uname;
				f.Ubirthdate = item.Ubirthdate;
				f.Ulocation = item.Ulocation;
				f.Ulangs = item.Ulangs;
				f.burc = item.burc;
				f.UID = item.UID;
				list.add(f);

			}

			return list;
		} else
			return list;

	}

	/**
	 * Shared between GetUsers, which sets it, and the page and all-users builders, which check it
	 * right after, all within one background run.
	 */
	boolean callSucceeded = true;
	String ResimCheck = "yok";

	String tasut;

	/**
	 * Loads one page and, on the first run after a reset, the full user list, behind a modal
	 * progress dialog. A new instance is needed for each load, since an AsyncTask runs only once.
	 */
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {

		/**
		 * The dialog is built with the activity as its context, so it must be created and shown
		 * while the activity is alive.
		 */
		private ProgressDialog dialog = new ProgressDialog(Profil.this);

		// Loaded in the background, handed to userRows on the UI thread, since the list's adapter
		// reads userRows until the new one is set.
		ArrayList<UserRow> liste;

		@Override
		protected void onPostExecute(Void result) {
			userRows = liste;
			ListView listView1 = (ListView) findViewById(R.id.list);
			MyCustomAdapter adapter = new MyCustomAdapter(Profil.this,
					R.layout.profilelist, userRows);
			listView1.setAdapter(adapter);

			// Ekran needs allUsers, which doInBackground filled in this same run while
			// allUsersLoaded was still false.
			if (!allUsersLoaded) {
				Ekran();
				allUsersLoaded = true;
			}
			dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			dialog.setMessage("Loading...");
			dialog.show();
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected Void doInBackground(Void... params) {
			liste = getUserPage();
			// An empty page comes from a failed call, from a service with no users, or from a
			// window starting past the end of the list; all of them show the placeholder row.
			if (liste.size() == 0) {
				liste = getPlaceholderRows();
			}
			if (!allUsersLoaded) {
				allUsers = getAllUsers();
			}

			return null;
		}
	}

	public class WebServices {
		/**
		 * Sends a SOAP 1.1 GetUsers request carrying the guid and reads property 0 of the body as
		 * the list. Each child's properties 0 to 6 become UID, Uname, Ubirthdate, Ulocation,
		 * Ulangs, burc and IMEI. Any exception, whether network, cast or missing property, returns
		 * null and sets callSucceeded to false.
		 */
		public User[] GetUsers(String guid) {

			SoapObject request = new SoapObject(NAMESPACE, METHOD_GetUsers);
			request.addProperty("guid", guid);

			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			soapEnvelope.setOutputSoapObject(request);
			// ksoap2's dotNet flag serializes parameters the way .NET ASMX services read them;
			// without it the service may not see the guid.
			soapEnvelope.dotNet = true;
			try {
				HttpTransportSE androidHttpTransport = new HttpTransportSE(
						URL_GetUsers);
				androidHttpTransport.call(SOAP_ACTION_GetUsers, soapEnvelope);
				SoapObject result = (SoapObject) soapEnvelope.bodyIn;
				// an empty (nil) result is a list without users
				User[] userList = new User[0];

				// A nil list property gives null here, and the empty array above is returned as a
				// successful call with zero users.
				SoapObject result1 = (SoapObject) result.getProperty(0);
				if (result1 != null) {
					int resultCount = result1.getPropertyCount();
					userList = new User[resultCount];
					for (int iPos = 0; iPos < resultCount; iPos++) {
						SoapObject result2 = (SoapObject) result1
								.getProperty(iPos);
						userList[iPos] = new User();
						// Each null property becomes a single space, so no field of a parsed User
						// is ever null and later equals calls on them cannot hit null.
						if (result2.getProperty(0) != null)
							userList[iPos].UID = result2.getProperty(0)
									.toString();
						else
							userList[iPos].UID = " ";
						if (result2.getProperty(1) != null)
							userList[iPos].Uname = result2.getProperty(1)
									.toString();
						else
							userList[iPos].Uname = " ";

						if (result2.getProperty(2) != null)
							userList[iPos].Ubirthdate = result2.getProperty(2)
									.toString();
						else
							userList[iPos].Ubirthdate = " ";

						if (result2.getProperty(3) != null)
							userList[iPos].Ulocation = result2.getProperty(3)
									.toString();
						else
							userList[iPos].Ulocation = " ";

						if (result2.getProperty(4) != null)
							userList[iPos].Ulangs = result2.getProperty(4)
									.toString();
						else
							userList[iPos].Ulangs = " ";

						if (result2.getProperty(5) != null)
							userList[iPos].burc = result2.getProperty(5)
									.toString();
						else
							userList[iPos].burc = " ";

						if (result2.getProperty(6) != null)
							userList[iPos].IMEI = result2.getProperty(6)
									.toString();
						else
							userList[iPos].IMEI = " ";

					}
				}
				callSucceeded = true;
				return userList;

			} catch (Exception e) {
				e.printStackTrace();
				callSucceeded = false;
				return null;
			}
		}
	}

	public void addListenerOnButton() {
		imageButton = (ImageButton) findViewById(R.id.imageBut);
		imageButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				openGallery();
			}
		});
	}

	/**
	 * Request code 1 is the one onActivityResult checks for.
	 */
	private void openGallery() {
		Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
		photoPickerIntent.setType("image/*");
		startActivityForResult(photoPickerIntent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultcode, Intent intent) {
		super.onActivityResult(requestCode, resultcode, intent);

		// Only a successful pick that returned data is processed; anything else goes straight to
		// the upload check at the end.
		if (requestCode == 1 && intent != null	&& resultcode == RESULT_OK)   {

			Uri selectedImage = intent.getData();
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			// Resolves the picked content Uri to a file path through the MediaStore DATA column.
			Cursor cursor = getContentResolver().query(selectedImage,
					filePathColumn, null, null, null);
			// A provider may give no cursor, no row or no file path for the picture
			String filePath = null;
			if (cursor != null) {
				int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				if (cursor.moveToFirst() && columnIndex >= 0) {
					filePath = cursor.getString(columnIndex);
				}
				cursor.close();
			}

			// Drops the reference to the previously picked bitmap before decoding the new one.
			if (bmp != null && !bmp.isRecycled()) {
				bmp = null;
			}

			bmp = filePath == null ? null : BitmapFactory.decodeFile(filePath);
			if (bmp == null) {
				// no picture could be read: nothing is saved or uploaded
				return;
			}
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// Scaled to 380 by 380 whatever the source aspect ratio, without filtering, then JPEG
			// at quality 100. It overwrites Resimler/profile.jpg, and write errors are ignored.
			Bitmap resizedBitmap = Bitmap.createScaledBitmap(bmp, 380, 380,
					false);
			resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
			File file = new File(SDPath
					+ "profile.jpg");
			try {
				file.createNewFile();
				FileOutputStream fo = new FileOutputStream(file);
				fo.write(bytes.toByteArray());
				fo.close();
			} catch (Exception e) {
			}

			// The saved file is read back and Base64-encoded into uploadBuffer. If reading fails,
			// a toast is shown and uploadBuffer keeps whatever it held before.
			IMAGERESIM = SDPath + "profile.jpg";
			try {
				FileInputStream fis = new FileInputStream(IMAGERESIM);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				byte[] buffer = new byte[8192];
				int count = 0;
				// read returns -1 at end of stream and never 0 for this non-empty buffer, so the
				// >= 0 test ends the loop only at end of file.
				while ((count = fis.read(buffer)) >= 0) {
					baos.write(buffer, 0, count);
				}
				uploadBuffer = new String(Base64.encode(baos.toByteArray()));
				fis.close();

			} catch (FileNotFoundException e) {
				e.printStackTrace();
				Toast.makeText(this, "Connection problem.", Toast.LENGTH_LONG).show();
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(this, "Connection problem.", Toast.LENGTH_LONG).show();
			}

		}

		// The upload runs whenever bmp holds a bitmap, which after a successful pick is the one
		// just decoded.
		if (bmp != null && !bmp.isRecycled()) {
			new arkaPlanIsleri2().execute();
		}
	}

	/**
	 * Calls UploadFileAnd with the session guid, the Base64 image, ImeNo as folder and the file
	 * name. The outcome is left in DonenText and TextDonen for arkaPlanIsleri2 to show; the
	 * returned boolean is always false.
	 */
	public boolean ConnectWebService(String fileName, String imgBuffer) {
		String Uri = "http://service.example/filetransfer.asmx?op=UploadFileAnd";

		String Namespace = "http://tempuri.org/";
		String MethodName = "UploadFileAnd";
		// Create the SOAP Object to be sent
		SoapObject soap = new SoapObject(Namespace, MethodName);
		soap.addProperty("guid", Login);
		soap.addProperty("fsstring", imgBuffer);
		soap.addProperty("folderName", ImeNo);
		soap.addProperty("filename", fileName);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.setOutputSoapObject(soap);
		envelope.dotNet = true;

		try {
			// Establish connection
			HttpTransportSE transport = new HttpTransportSE(Uri);

			// Make the soap call.
			transport.call(Namespace + MethodName, envelope);

			String s = ((SoapObject) envelope.bodyIn).getProperty(0).toString();

			// Only this exact reply counts as success, including its last character; every other
			// reply is reported as a retry message.
			if (s.equals("File has already uploaded successfully。")) {
				DonenText = false;
				TextDonen = "File has already uploaded successfully。";

			}

			else {
				DonenText = true;
				TextDonen = "Please try again later.";
			}

		} catch (Exception e) {
			e.printStackTrace();
			// An exception during the call, such as no network or an unexpected response shape, is
			// reported as "Low internet.".
			DonenText = true;
			TextDonen = "Low internet.";
		}
		return false;
	}

	/**
	 * Returns the response stream only for HTTP 200, otherwise null; errors while connecting are
	 * caught here, while an invalid URL or failed openConnection throws to the caller.
	 */
	private InputStream getHttpConnection(String urlString) throws IOException {

		InputStream stream = null;
		URL url = new URL(urlString);
		URLConnection connection = url.openConnection();

		try {
			HttpURLConnection httpConnection = (HttpURLConnection) connection;
			httpConnection.setRequestMethod("GET");
			httpConnection.connect();

			if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				stream = httpConnection.getInputStream();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return stream;
	}

	/**
	 * Downloads and decodes one image at full size; inSampleSize 1 applies no downscaling.
	 */
	private Bitmap downloadImage(String url) {

		Bitmap bitmap = null;
		InputStream stream = null;
		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
		bmOptions.inSampleSize = 1;

		try {
			stream = getHttpConnection(url);
			bitmap = BitmapFactory.decodeStream(stream, null, bmOptions);
			if (stream != null) {
				stream.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// When no stream was obtained, the bundled profile drawable is used, so callers get an
		// image for a missing or unreachable file; a stream that does not decode still returns
		// null.
		if (stream == null) {
			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.profile);
		}

		return bitmap;
	}

	/**
	 * Runs the image upload off the UI thread and shows TextDonen afterwards; both branches show
	 * the same toast, so the result text alone tells success from failure.
	 */
	public class arkaPlanIsleri2 extends AsyncTask<Void, Void, Void> {
		private ProgressDialog dialog = new ProgressDialog(Profil.this);

		@Override
		protected void onPostExecute(Void result) {
			if (DonenText == true) {
				Toast.makeText(Profil.this, TextDonen,
						Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(Profil.this, TextDonen,
						Toast.LENGTH_LONG).show();
			}

			dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			dialog.setMessage("Loading...");
			dialog.show();
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected Void doInBackground(Void... params) {
			// uploadBuffer was filled in onActivityResult before this task was started.
			ConnectWebService("profile.jpg", uploadBuffer);
			return null;
		}
	}

	/**
	 * Sends SaveUser with the session guid, the stored ID, the typed name and the spinner choices;
	 * Method travels in the birthdate field. Only the first response property is kept in
	 * ConnetionControl, and the returned boolean is always false.
	 */
	public boolean ConnectWebService() {
		String Uri = "http://www.service.example/filetransfer.asmx?op=SaveUser";

		String Namespace = "http://tempuri.org/";
		String MethodName = "SaveUser";
		// Create the SOAP Object to be sent
		SoapObject soap = new SoapObject(Namespace, MethodName);
		// Add the user entered text to it
		soap.addProperty("guid", Login);
		soap.addProperty("ID", UnicID);
		soap.addProperty("name", rumuz);
		soap.addProperty("birthdate", Method);
		soap.addProperty("location", Adres);
		soap.addProperty("langs", Language);
		soap.addProperty("burc", Horoscope);
		soap.addProperty("IMEI", ImeNo);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.setOutputSoapObject(soap);
		envelope.dotNet = true;

		// Cleared before the call so that a failure cannot leave an earlier success text in place.
		ConnetionControl = null;
		try {

			// Establish connection
			HttpTransportSE transport = new HttpTransportSE(Uri);

			// Make the soap call.
			transport.call(Namespace + MethodName, envelope);

			String s = ((SoapObject) envelope.bodyIn).getProperty(0).toString();
			// Response is converted to String s

			ConnetionControl = s;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity here and is then passed to the superclass as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

}
