/*
 * Shows a list of radio stations read from a remote XML feed and starts a player screen for the
 * row tapped. onCreate starts a background task that shows a progress dialog, parses the feed into
 * Station objects off the UI thread, then fills the list through a custom adapter. That adapter
 * puts a name, a subtitle and an image chosen by name into each row. Tapping a row sends a fixed
 * stream address for that row position, under the extra key yaziveri, to the activity with action
 * RADIOPLAYER. The stations field is shared: the task replaces it and the adapter reads from it.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Radio extends Activity {

	/**
	 * Starts empty and is replaced by the parsed feed in the background task; getView reads rows
	 * from this field by position.
	 */
	ArrayList<Station> stations = new ArrayList<Station>();

	/** The feed task of this screen; onDestroy dismisses its dialog. */
	arkaPlanIsleri gorev;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.radioekran);

		// Started before the click listener is set; rows appear only once onPostExecute sets the
		// adapter, so until then there is nothing to tap.
		gorev = new arkaPlanIsleri();
		gorev.execute();

		imageView = (ImageView) findViewById(R.id.imageView1);
		imageView.setImageResource(R.drawable.radiobanner);

		// One Bundle and one Intent serve every tap: each tap overwrites the yaziveri string and
		// copies the bundle into the intent's extras again, so the player gets the address of the
		// latest tap.
		final Bundle bundle = new Bundle();
		final Intent intent = new Intent(
				"com.zalderio.technologies.RADIOPLAYER");

		ListView listView = (ListView) findViewById(R.id.list);
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				// The stream depends only on the tapped position, not on the name the feed put in
				// that row, so position 2 sends the third address and its fixed toast text
				// whatever the feed lists there. Positions above 19 match no branch, so such a tap
				// does nothing.
				if (position == 0) {
					final String veri = "http://46.165.209.229:9330";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Radyo Mega", Toast.LENGTH_LONG);
					// Places the toast at the top of the screen, offset 100 pixels down.
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 1) {
					final String veri = "http://195.151.242.137:8000";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Stars Radio", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 2) {
					final String veri = "http://217.76.201.26:8000";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Kiev Fm", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 3) {
					final String veri = "http://212.77.167.221:80";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Radio Heimatmelodie", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 4) {
					final String veri = "http://206.190.136.141:4144";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Seul FM", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 5) {
					final String veri = "http://192.184.9.158:8048";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Habibi Radio", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 6) {
					final String veri = "http://178.19.127.4:8002";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Radio Nederlands", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 7) {
					final String veri = "http://95.215.45.225:8124";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"AnimeNfo Radio", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 8) {
					final String veri = "http://88.190.24.47:80";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"French Kiss FM", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 9) {
					final String veri = "http://174.36.206.197:8000";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Vennice Classic Radio", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 10) {
					final String veri = "http://108.61.73.119:8032";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Alternative", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 11) {
					final String veri = "http://205.164.62.11:8010";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Chillout", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 12) {
					final String veri = "http://80.237.210.39:80";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Classiccal", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 13) {
					final String veri = "http://5.135.191.40:8000";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Dance", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 14) {
					final String veri = "http://82.197.165.139:80";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Opera", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 15) {
					final String veri = "http://222.122.178.180:7810";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Piano", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 16) {
					final String veri = "http://184.107.197.154:8002";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Reggae", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 17) {
					final String veri = "http://82.196.14.242:9000";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Romantic", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 18) {
					final String veri = "http://205.164.62.15:10108";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"Soundtrack", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				} else if (position == 19) {
					final String veri = "http://193.243.169.34:9160";
					bundle.putString("yaziveri", veri);
					intent.putExtras(bundle);
					Toast toast = Toast.makeText(getApplicationContext(),
							"World Folk", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.TOP, 0, 100);
					toast.show();
					Radio.this.startActivity(intent);

				}

			}
		});

	}

	ImageView imageView;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity, which leads to onDestroy dismissing the loading dialog; the
		// event is still passed on to the default key handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Needed because onPostExecute returns early while the activity is finishing and does not
		// dismiss the dialog itself; gorev is set in onCreate, so it is non-null here.
		gorev.dialog.dismiss();
		super.onDestroy();
	}

	/**
	 * Shows a progress dialog, fetches the feed off the UI thread, then builds the list adapter
	 * and dismisses the dialog, unless the screen is finishing by then.
	 */
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {

		/**
		 * Created with this activity when the task is constructed in onCreate; the outer class
		 * reaches this private field through gorev in onDestroy.
		 */
		private ProgressDialog dialog = new ProgressDialog(Radio.this);

		@Override
		protected void onPostExecute(Void result) {
			// Skips touching the views and the dialog once the activity is finishing, leaving
			// onDestroy to dismiss the dialog.
			if (isFinishing()) return;
			ListView listView = (ListView) findViewById(R.id.list);
			// Built on the stations list that doInBackground just assigned, the same list getView
			// reads by position.
			MyCustomAdapter adapter = new MyCustomAdapter(Radio.this,
					R.layout.radiolist, stations);
			listView.setAdapter(adapter);
			dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground, so the dialog is showing while the feed
			// loads.
			dialog.setMessage("Loading...");
			dialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Replaces the whole list rather than adding to it; on a caught fetch or parse failure
			// getListFromXml returns an empty list, so the list shows no rows.
			stations = getListFromXml("http://feed.example/Upload/tasut/Radio/radio.xml");
			return null;
		}

	}

	// Create list from XML
	public ArrayList<Station> getListFromXml(String xmlUrl) {
		// Returned even when an exception is caught below; each caught exception comes from
		// building the URL, the parser or the parse, all before the loop, so such a failure gives
		// an empty list.
		ArrayList<Station> list = new ArrayList<Station>();
		try {
			URL url = new URL(xmlUrl);
			DocumentBuilderFactory dFactory = DocumentBuilderFactory
					.newInstance();
			// Keep the remote feed from pulling in external entities
			try {
				// If the parser rejects either feature, the catch below drops the error and
				// parsing goes on with the factory's defaults.
				dFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException e) {
				// parser does not support these features
			}
			DocumentBuilder dBuilder = dFactory.newDocumentBuilder();
			// openStream makes the network request, so this method has to run off the UI thread,
			// as doInBackground does.
			Document document = dBuilder.parse(new InputSource(url
					.openStream()));
			// Merges adjacent text nodes, so the first child read below holds the element's whole
			// text rather than a fragment.
			document.getDocumentElement().normalize();
			// The three lists are paired by index: the i-th tarih goes with the i-th resim and
			// subtitle. The number of rows follows the tarih count; a row past the last resim or
			// subtitle gets an empty string for it.
			NodeList nodeListName = document.getElementsByTagName("tarih");
			NodeList nodeListLogo = document.getElementsByTagName("resim");
			NodeList nodeListSubtitle = document.getElementsByTagName("subtitle");
			// getElementsByTagName collects matches from the whole document in document order, so
			// nesting does not matter, only the order in which each tag appears.
			for (int i = 0; i < nodeListName.getLength(); i++) {
				Element elementTextName = (Element) nodeListName.item(i);
				Element elementTextLogo = (Element) nodeListLogo.item(i);
				Element elementTextSubtitle = (Element) nodeListSubtitle.item(i);
				Station f = new Station();
				// Inside the loop this test is always true, so name is set only from a
				// non-empty element. It stays empty when the element has no children.
				if (nodeListName.getLength() > 0) {
					if (elementTextName.getChildNodes().getLength() > 0) {
						// Only the first child node's value is taken; after normalize this is the
						// full text of an element holding plain text.
						f.name = elementTextName.getChildNodes().item(0)
								.getNodeValue();
					}
				} else {
					f.name = "";
				}

				// A missing resim or subtitle gives an empty string, and so does an empty element.
				if (nodeListLogo.getLength() > i) {
					// The length test runs first, so elementTextLogo, which item(i) gives as null
					// past the end of the list, is dereferenced only when it exists.
					if (elementTextLogo.getChildNodes().getLength() > 0) {
						f.logo = elementTextLogo.getChildNodes().item(0)
								.getNodeValue();
					}
				} else {
					f.logo = "";
				}

				if (nodeListSubtitle.getLength() > i) {
					if (elementTextSubtitle.getChildNodes().getLength() > 0) {
						f.subtitle = elementTextSubtitle.getChildNodes().item(0)
								.getNodeValue();
					}
				} else {
					f.subtitle = "";
				}

				// Each tarih element yields one entry, even when all three of its fields stay
				// empty.
				list.add(f);

			}
		} catch (MalformedURLException e) {
			// Errors are only printed; the caller gets the list as it stands, which is empty at
			// this point.
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	// Custom ArrayAdapter
	public class MyCustomAdapter extends ArrayAdapter<Station> {

		/**
		 * The layout id is passed on to ArrayAdapter, but getView below inflates
		 * R.layout.radiolist itself and fills its views by id.
		 */
		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<Station> objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when the ListView offers one and inflates a new row only when
			// convertView is null.
			View row = convertView;
			if (row == null) {
				LayoutInflater inflater = getLayoutInflater();
				row = inflater.inflate(R.layout.radiolist, parent, false);
			}
			// Reads from the activity's stations field rather than getItem; onPostExecute built
			// the adapter on that same list, so the positions match.
			TextView label = (TextView) row.findViewById(R.id.text1);
			label.setText(stations.get(position).name);
			TextView label1 = (TextView) row.findViewById(R.id.text2);
			label1.setText(stations.get(position).subtitle);

			// Picks an image by exact, case-sensitive name match, checked in order, with a
			// subtitle of Music as the last case. A row matching none keeps the image it was
			// inflated with, or the one left by the row it was recycled from.
			if (stations.get(position).name.equals("Radyo Mega")) {
				ImageView img = (ImageView) row.findViewById(R.id.img);
				img.setImageResource(R.drawable.turkey);

			} else if (stations.get(position).name.equals("Stars Radio")) {
				ImageView img = (ImageView) row.findViewById(R.id.img);
				img.setImageResource(R.drawable.russia);
			} else if (stations.get(position).name.equals("Kiev Fm")) {
				ImageView img = (ImageView) row.findViewById(R.id.img);
				img.setImageResource(R.drawable.ukraine);
			} else if (stations.get(position).name
					.equals("Radio Heimatmelodie")) {
				ImageView img = (ImageView) row.findViewById(R.id.img);
				img.setImageResource(R.drawable.germany);
			} else if (stations.get(position).name.equals("Seul FM")) {
				ImageView img = (ImageView) row.findViewById(R.id.img);
				img.setImageResource(R.drawable.korea);
			} else if (stations.get(position).name.equals("Habibi Radio")) {
				ImageView img = (ImageView) row.findViewById(R.id.img);
				img.setImageResource(R.drawable.suudiradio);
			} else if (stations.get(position).name
					.equals("Radio Nederlands")) {
				ImageView img = (ImageView) row.findViewById(R.id.img);
				img.setImageResource(R.drawable.netherlands);
			} else if (stations.get(position).name.equals("AnimeNfo Radio")) {
				ImageView img = (ImageView) row.findViewById(R.id.img);
				img.setImageResource(R.drawable.japan);
			} else if (stations.get(position).name.equals("French Kiss FM")) {
				ImageView img = (ImageView) row.findViewById(R.id.img);
				img.setImageResource(R.drawable.french);
			} else if (stations.get(position).name
					.equals("Vennice Classic Radio")) {
				ImageView img = (ImageView) row.findViewById(R.id.img);
				img.setImageResource(R.drawable.italy);
			} else if (stations.get(position).subtitle.equals("Music")) {
				ImageView img = (ImageView) row.findViewById(R.id.img);
				img.setImageResource(R.drawable.music);
			}

			return row;
		}

	}

	/**
	 * One feed entry: name from tarih, logo from resim and subtitle from subtitle. A field
	 * stays empty when its element is empty.
	 */
	public class Station {
		/**
		 * Defaults to empty, so a field the parser leaves unset is not null when getView calls
		 * equals on it.
		 */
		public String name = "";
		public String logo = "";
		public String subtitle = "";
	}

}
