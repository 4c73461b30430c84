/*
 * Scrapes an events page with Jsoup and shows the events in a list, each row with date, title,
 * venue, translated category and picture. onCreate starts arkaPlanIsleri, whose doInBackground
 * runs readEvents to fill the field lists and download each picture. Its onPostExecute then binds
 * MyCustomAdapter to tarihList. A progress dialog covers the whole load and is also dismissed in
 * onDestroy. ConnectWebService separately packs the title, address, date and city fields into a
 * SOAP message.
 */
package com.zalderio.technologies;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Aktivite extends Activity {
	/**
	 * Each loop in readEvents sets only its own fields on a fresh object, and the picture loop
	 * sets HttpResim and Resim. The other fields of that object stay null.
	 */
	public class Etkinlik {

		public String Mekan;
		public String Konser;
		public String Tarih;
		public Bitmap Resim;
		public Bitmap ResimIme;
		public String HttpResim;
		public String Kategori;
	}

	/**
	 * The lists are read in parallel by row index in getView; tarihList sets the row count, and a
	 * row that another list lacks shows an empty text or the bos picture.
	 */
	ArrayList<Etkinlik> tarihList = new ArrayList<Etkinlik>();
	ArrayList<Etkinlik> mekanList = new ArrayList<Etkinlik>();
	ArrayList<Etkinlik> konserList = new ArrayList<Etkinlik>();
	ArrayList<Etkinlik> resimList = new ArrayList<Etkinlik>();
	ArrayList<Etkinlik> httpResimList = new ArrayList<Etkinlik>();
	ArrayList<Etkinlik> kategoriList = new ArrayList<Etkinlik>();
	List<String> Tutanac = new ArrayList<String>();
	ListView listView1;
	String link, title, dateText, address, image, deviceId, login, cityName,
			unicId, unicName;

	public void readEvents() {
		Document doc;
		String tarih = null;
		// The page is requested by POST with a 3000 ms timeout. An IOException from the request
		// skips every loop, which leaves the lists empty and the list view with no rows.
		try {
			doc = Jsoup
					.connect("http://www.gecce.com/kultur-sanat/etkinlik")
					.data("query", "Java").userAgent("Mozilla")
					.cookie("auth", "token").timeout(3000).post();

			Elements headings = doc.select("h2");
			// The same span set is selected three times, and each loop below keeps only the spans
			// whose text contains its own label.
			Elements categorySpans = doc.select("span");
			Elements venueSpans = doc.select("span");
			Elements dateSpans = doc.select("span");
			Elements pictureDivs = doc.select("div [class=etkinlikNav]");
			for (Element span : dateSpans) {
				Etkinlik etkinlik = new Etkinlik();
				// The offsets assume each span starts with its label: "Tarih: " is 7 characters,
				// "Saat: " is 6, "Kategori: " is 10, "Mekan: " is 7. "Tarih: X" gives "X". The
				// date is held in tarih and joined to the next "Saat" span. A "Saat" span before
				// any "Tarih" one yields "null" as the date.
				if (span.text().contains("Tarih")) {

					tarih = span.text().substring(7);
				}
				if (span.text().contains("Saat"))

				{
					etkinlik.Tarih = tarih + " "
							+ span.text().substring(6);
					tarihList.add(etkinlik);
				}
			}
			for (Element span : categorySpans) {
				Etkinlik etkinlik = new Etkinlik();
				if (span.text().contains("Kategori")) {
					// For "Kategori: Caz", substring gives "Caz" and the replace chain gives
					// "Jazz". Each replace acts on every occurrence, so "Caz, Dans" becomes "Jazz,
					// Dance".
					etkinlik.Kategori = span.text().substring(10)
							.replace("Canlı Müzik", "Live Music")
							.replace("Parti", "Party").replace("Konser", "Concert")
							.replace("Tiyatro", "Theater").replace("Caz", "Jazz")
							.replace("Müzikal", "Musical").replace("Dans", "Dance")
							.replace("Sergi", "Exhibition");
					kategoriList.add(etkinlik);
				}
			}
			// Every h2 on the page becomes a title entry with no label filter, and each & in it
			// becomes -.
			for (Element heading : headings) {
				Etkinlik etkinlik = new Etkinlik();
				etkinlik.Konser = heading.text().replace("&", "-");
				konserList.add(etkinlik);
			}
			for (Element span : venueSpans) {
				Etkinlik etkinlik = new Etkinlik();
				if (span.text().contains("Mekan")) {
					etkinlik.Mekan = span.text().substring(7)
							.replace("&", "-");
					mekanList.add(etkinlik);
				}
			}
			for (Element div : pictureDivs) {
				Etkinlik etkinlik = new Etkinlik();
				String HttpResim = div.toString();
				// A div without src=" gets an empty address, so its event shows the bos picture.
				if (HttpResim.contains("src=\"")) {
					// For a div printed as <div class="etkinlikNav"><img src="a.jpg"></div>, these
					// three steps keep the text after src=" and before the next quote, which gives
					// a.jpg.
					HttpResim = HttpResim.substring(HttpResim.indexOf("src=\""));
					HttpResim = HttpResim.substring("src=\"".length());
					HttpResim = HttpResim.substring(0, HttpResim.indexOf("\""));
				} else {
					HttpResim = "";
				}
				etkinlik.HttpResim = HttpResim;
				// Each picture is downloaded here one after another inside the background task, so
				// the load time grows with the number of pictures.
				etkinlik.Resim = downloadImage(HttpResim);
				resimList.add(etkinlik);
				httpResimList.add(etkinlik);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the body stream only for a 200 reply. Any other status, or an exception while
	 * connecting, gives null; that includes the cast failing for a non-HTTP address. new URL
	 * throws MalformedURLException, an IOException, for an empty or malformed address, and that
	 * exception reaches the caller.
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
	 * An empty address makes new URL throw, which is caught here; stream stays null and the bos
	 * picture is returned. When a stream arrives but holds no picture, decodeStream gives null and
	 * that null is returned. inSampleSize 1 decodes at full size.
	 */
	private Bitmap downloadImage(String url) {

		Bitmap bitmap = null;
		InputStream stream = null;
		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
		bmOptions.inSampleSize = 1;
		try {
			stream = getHttpConnection(url);
			bitmap = BitmapFactory.decodeStream(stream, null, bmOptions);
			if (stream != null)
				stream.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		if (stream == null) {
			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.bos);
		}
		return bitmap;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	protected void onCreate(Bundle savedInstanceState) {

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.aktivite);
		// The task is kept in gorev so that onDestroy can reach its dialog.
		gorev = new arkaPlanIsleri();
		gorev.execute();
	}

	arkaPlanIsleri gorev;

	// The loading dialog goes with the screen, so a task still running does not keep its window.
	@Override
	protected void onDestroy() {
		gorev.dialog.dismiss();
		super.onDestroy();
	}

	public class MyCustomAdapter extends ArrayAdapter<Etkinlik> {

		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<Etkinlik> tarihList) {
			super(context, textViewResourceId, tarihList);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is reused, and every view in it is set again, so no value from an
			// earlier position stays visible.
			View row = convertView;
			if (row == null) {
				LayoutInflater inflater = getLayoutInflater();

				row = inflater.inflate(R.layout.aktivitelist, parent, false);
			}

			TextView label = (TextView) row.findViewById(R.id.tarih);
			// The adapter is built over tarihList, so its row count is that list's size and
			// position is within it.
			label.setText(tarihList.get(position).Tarih);
			label = (TextView) row.findViewById(R.id.konser);
			label.setText(position < konserList.size() ? konserList.get(position).Konser : "");
			label = (TextView) row.findViewById(R.id.mekan);
			label.setText(position < mekanList.size() ? mekanList.get(position).Mekan : "");
			label = (TextView) row.findViewById(R.id.textView5);
			label.setText(position < kategoriList.size() ? kategoriList.get(position).Kategori : "");
			ImageView imglogo = (ImageView) row.findViewById(R.id.imageView1);
			// Rows past the end of resimList decode the bos picture again on each call.
			imglogo.setImageBitmap(position < resimList.size() ? resimList.get(position).Resim
					: BitmapFactory.decodeResource(getResources(), R.drawable.bos));

			return row;
		}
	}

	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {

		private ProgressDialog dialog = new ProgressDialog(Aktivite.this);

		@Override
		protected void onPostExecute(Void result) {
			// When the screen is already finishing, the list is not bound and the dialog is left
			// for onDestroy to dismiss.
			if (isFinishing()) return;
			listView1 = (ListView) findViewById(R.id.list);
			MyCustomAdapter adapter = new MyCustomAdapter(Aktivite.this,
					R.layout.aktivitelist, tarihList);
			listView1.setAdapter(adapter);
			this.dialog.dismiss();

		}

		@Override
		protected void onPreExecute() {
			this.dialog.setMessage("Loading...");
			this.dialog.show();
			this.dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected Void doInBackground(Void... params) {
			readEvents();
			return null;
		}
	}

	public boolean ConnectWebService() {
		// SoapObject which consists of web service namespace and method name
		String URL = "http://www.backend.example/filetransfer.asmx?op=SaveUserAdvice";
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = "SaveUserAdvice";
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		// Adding Request Data
		request.addProperty("guid", login);
		request.addProperty("UserID", unicId);
		// The title, address and date are joined by newlines inside HttpIsim, and the address also
		// fills HttpBilgi. image goes in unescaped, while the other values pass through xmlText.
		request.addProperty("Message", "<HttpResim>"
				+ image
				+ "</HttpResim><HttpBilgi>"
				+ xmlText(address)
				+ "</HttpBilgi><HttpIsim>"
				+ xmlText(title)
				+ "\n"
				+ xmlText(address)
				+ "\n"
				+ xmlText(dateText)
				+ "</HttpIsim><UserName>"
				+ xmlText(unicName)
				+ "</UserName><SehirName>"
				+ xmlText(cityName)
				+ "</SehirName><Key>"
				+ "Acktivite" + "</Key>");
		request.addProperty("IMEI", deviceId);
		request.addProperty("hlang", "Long");
		request.addProperty("hlong", "Language");
		// Creating SOAP envelope
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);
		envelope.dotNet = true;
		try {
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			androidHttpTransport.call(NAMESPACE + METHOD_NAME, envelope);
			SoapObject result = (SoapObject) envelope.bodyIn;
			// Only a reply other than the exact success text shows the retry toast, and an
			// exception is only printed. The method returns false on every path.
			if (!(result.getProperty(0).toString().equals("T-Mesaj gönderildi."))) {
				Toast toast = Toast.makeText(getApplicationContext(),
						"Please try again later.", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}
	private static String xmlText(String value) {
		return value == null ? null : TextUtils.htmlEncode(value);
	}

	final Context context = this; 
	String SDPathId="data/data/com.zalderio.technologies/files/yedek/Id.txt";
	String SDPath="data/data/com.zalderio.technologies/files/";
}
