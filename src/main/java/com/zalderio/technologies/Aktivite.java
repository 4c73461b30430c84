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
	 * Holder for one scraped value. Each list item fills only the field that list is named for.
	 */
	public class Fly {

		public String Mekan;
		public String Konser;
		public String Tarih;
		public Bitmap Resim;
		public Bitmap ResimIme;
		public String HttpResim;
		public String Text5;
	}

	/**
	 * The lists are read in parallel by row index in getView; xmlList1 sets the row count, and a
	 * row that another list lacks shows an empty text or the bos picture.
	 */
	ArrayList<Fly> xmlList1 = new ArrayList<Fly>();
	ArrayList<Fly> xmlList2Mekan = new ArrayList<Fly>();
	ArrayList<Fly> xmlList3Konser = new ArrayList<Fly>();
	ArrayList<Fly> xmlList4Resim = new ArrayList<Fly>();
	ArrayList<Fly> xmlListHttpResim = new ArrayList<Fly>();
	ArrayList<Fly> xmlList5Text = new ArrayList<Fly>();
	List<String> Tutanac = new ArrayList<String>();
	ListView listView1;
	String link, title, dateText, address, image, deviceId, login, cityName,
			unicId, unicName;

	/**
	 * Runs from doInBackground. An IOException part way through leaves the lists partly filled.
	 */
	public void Sain() {
		Document doc;
		String tutlink = null;
		try {
			doc = Jsoup
					.connect("http://www.gecce.com/kultur-sanat/etkinlik")
					.data("query", "Java").userAgent("Mozilla")
					.cookie("auth", "token").timeout(3000).post();

			Elements links2 = doc.select("h2");
			Elements links = doc.select("span");
			Elements links3 = doc.select("span");
			Elements links4 = doc.select("span");
			Elements links5 = doc.select("div [class=etkinlikNav]");
			for (Element link4 : links4) {
				Fly NewsData4 = new Fly();
				// The offsets assume each span starts with its label: "Tarih: " is 7 characters,
				// "Saat: " is 6, "Kategori: " is 10, "Mekan: " is 7. "Tarih: X" gives "X". The
				// date is held in tutlink and joined to the next "Saat" span. A "Saat" span before
				// any "Tarih" one yields "null" as the date.
				if (link4.text().contains("Tarih")) {

					tutlink = link4.text().substring(7);
				}
				if (link4.text().contains("Saat"))

				{
					NewsData4.Tarih = tutlink + " "
							+ link4.text().substring(6);
					xmlList1.add(NewsData4);
				}
			}
			for (Element link2 : links) {
				Fly NewsData2 = new Fly();
				if (link2.text().contains("Kategori")) {
					// Translates known category names to English. Unknown categories keep their
					// original text.
					NewsData2.Text5 = link2.text().substring(10)
							.replace("Canlı Müzik", "Live Music")
							.replace("Parti", "Party").replace("Konser", "Concert")
							.replace("Tiyatro", "Theater").replace("Caz", "Jazz")
							.replace("Müzikal", "Musical").replace("Dans", "Dance")
							.replace("Sergi", "Exhibition");
					xmlList5Text.add(NewsData2);
				}
			}
			for (Element link2 : links2) {
				Fly NewsData2 = new Fly();
				NewsData2.Konser = link2.text().replace("&", "-");
				xmlList3Konser.add(NewsData2);
			}
			for (Element link3 : links3) {
				Fly NewsData3 = new Fly();
				if (link3.text().contains("Mekan")) {
					NewsData3.Mekan = link3.text().substring(7)
							.replace("&", "-");
					xmlList2Mekan.add(NewsData3);
				}
			}
			for (Element link5 : links5) {
				Fly NewsData5 = new Fly();
				String HttpResim = link5.toString();
				// A div without src=" gets an empty address, so its event shows the bos picture.
				if (HttpResim.contains("src=\"")) {
					HttpResim = HttpResim.substring(HttpResim.indexOf("src=\""));
					HttpResim = HttpResim.substring("src=\"".length());
					HttpResim = HttpResim.substring(0, HttpResim.indexOf("\""));
				} else {
					HttpResim = "";
				}
				NewsData5.HttpResim = HttpResim;
				// Each image is downloaded synchronously inside the loop, so load time grows with
				// the number of events.
				Bitmap ResimBitmap = downloadImage(HttpResim);
				NewsData5.Resim = ResimBitmap;
				xmlList4Resim.add(NewsData5);
				xmlListHttpResim.add(NewsData5);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null on a non-200 response or any exception, so callers have to handle a null
	 * stream.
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
	 * When no stream could be opened, the bos drawable is used instead. A stream that opens but
	 * does not decode leaves the bitmap null. inSampleSize 1 keeps full resolution.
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

		// permitAll lifts StrictMode checks on this thread, including network access on the main
		// thread.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.aktivite);
		// Scraping starts at creation, and the list adapter is attached only in onPostExecute.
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

	public class MyCustomAdapter extends ArrayAdapter<Fly> {

		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<Fly> xmlList1) {
			super(context, textViewResourceId, xmlList1);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			// A recycled row is reused; a new one is inflated only when none is passed in.
			if (row == null) {
				LayoutInflater inflater = getLayoutInflater();

				row = inflater.inflate(R.layout.aktivitelist, parent, false);
			}

			TextView label = (TextView) row.findViewById(R.id.tarih);
			label.setText(xmlList1.get(position).Tarih);
			label = (TextView) row.findViewById(R.id.konser);
			label.setText(position < xmlList3Konser.size() ? xmlList3Konser.get(position).Konser : "");
			label = (TextView) row.findViewById(R.id.mekan);
			label.setText(position < xmlList2Mekan.size() ? xmlList2Mekan.get(position).Mekan : "");
			label = (TextView) row.findViewById(R.id.textView5);
			label.setText(position < xmlList5Text.size() ? xmlList5Text.get(position).Text5 : "");
			ImageView imglogo = (ImageView) row.findViewById(R.id.imageView1);
			imglogo.setImageBitmap(position < xmlList4Resim.size() ? xmlList4Resim.get(position).Resim
					: BitmapFactory.decodeResource(getResources(), R.drawable.bos));

			return row;
		}
	}

	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {

		private ProgressDialog dialog = new ProgressDialog(Aktivite.this);

		@Override
		protected void onPostExecute(Void result) {
			if (isFinishing()) return;
			listView1 = (ListView) findViewById(R.id.list);
			MyCustomAdapter adapter = new MyCustomAdapter(Aktivite.this,
					R.layout.aktivitelist, xmlList1);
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
			Sain();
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
		// image goes in unescaped, while the other text fields pass through xmlText.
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
			String bas = result.getProperty(0).toString();
			// Any reply other than the exact success text shows the retry toast. Exceptions are
			// only logged.
			if (!(bas.equals("T-Mesaj gönderildi."))) {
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
