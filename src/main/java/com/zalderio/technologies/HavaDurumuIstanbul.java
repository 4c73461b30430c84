/*
 * Downloads an XML weather report from the address given in the starting intent, turns it into a
 * list of Weather rows and shows them in a list with one sky icon per row. onCreate stores the
 * address and starts arkaPlanIsleri. That task's onPreExecute shows a progress dialog, and its
 * doInBackground calls getListFromXml off the UI thread and replaces the shared days field. Its
 * onPostExecute then wraps days in MyCustomAdapter and dismisses the dialog. The first row holds
 * current conditions and the rest hold forecast days, so the same Weather fields carry different
 * values per row kind.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class HavaDurumuIstanbul extends Activity {
	/**
	 * Address of the XML document, read from the intent extra yaziveri in onCreate and passed to
	 * getListFromXml; it is set before the task starts, so the background thread sees it.
	 */
	String xmlUrl;
	/**
	 * The one loading task for this screen; onDestroy reaches into it to dismiss its dialog, so it
	 * must be assigned before the activity can be destroyed.
	 */
	arkaPlanIsleri gorev;
	/* Define data model class: 
	 * Weather */
	public class Weather {
		/**
		 * Fields are raw attribute strings copied from the XML with no parsing or units added;
		 * getView shows day, skyText, temperature and status in four text views and maps skyCode
		 * to an icon.
		 */
		public String temperature;
		public String skyCode;
		public String status;
		public String day;
		public String skyText;
		public String time2;
		}

	/* Define a custom adapter: 
	 * MyCustomAdapter */
	public class MyCustomAdapter extends ArrayAdapter<Weather> {

		/**
		 * Because getView below is overridden and inflates its own row, list rows are not built
		 * from the resource id given here; objects still supplies the row count through
		 * ArrayAdapter's getCount.
		 */
		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<Weather> objects) {
			super(context, textViewResourceId, objects);
		}

		/**
		 * Builds or refills one row. The ListView hands scrolled-off rows back as convertView, so
		 * every label and the icon must be set on each call; the final na branch matters for this,
		 * since a reused row would otherwise keep the previous row's icon.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			// Inflating with parent gives the row layout params from the list, and false leaves
			// adding the row to the ListView rather than the inflater.
			if (row==null)
			row = getLayoutInflater().inflate(R.layout.havadurumu_istanbul, parent, false);

			// Text ids are not in field order: text1 shows day, text4 skyText, text2 temperature
			// and text3 status.
			TextView label1 = (TextView) row.findViewById(R.id.text1);
			// This reads the outer days field, not the list handed to the adapter's
			// constructor. Both point to the same list only while nothing reassigns the field
			// after onPostExecute builds the adapter.
			label1.setText(days.get(position).day);
			        
			TextView label2 = (TextView) row.findViewById(R.id.text4);
			label2.setText(days.get(position).skyText);
			        
			TextView label3 = (TextView) row.findViewById(R.id.text2);
			label3.setText(days.get(position).temperature);
			
			TextView label4 = (TextView) row.findViewById(R.id.text3);
			label4.setText(days.get(position).status);
	
			
			// skyCode holds a sky code string; only the exact strings "0" to "47" pick drawables
			// n0 to n47, and anything else, including the empty string getAttribute returns for a
			// missing attribute, shows na. A null skyCode would throw here.
			if (days.get(position).skyCode.equalsIgnoreCase("0")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n0);
			else if (days.get(position).skyCode.equalsIgnoreCase("1")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n1);
			else if (days.get(position).skyCode.equalsIgnoreCase("2")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n2);
			else if (days.get(position).skyCode.equalsIgnoreCase("3")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n3);
			else if (days.get(position).skyCode.equalsIgnoreCase("4")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n4);
			else if (days.get(position).skyCode.equalsIgnoreCase("5")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n5);
			else if (days.get(position).skyCode.equalsIgnoreCase("6")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n6);
			else if (days.get(position).skyCode.equalsIgnoreCase("7")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n7);
			else if (days.get(position).skyCode.equalsIgnoreCase("8")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n8);
			else if (days.get(position).skyCode.equalsIgnoreCase("9")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n9);
			else if (days.get(position).skyCode.equalsIgnoreCase("10")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n10);
			else if (days.get(position).skyCode.equalsIgnoreCase("11")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n11);
			else if (days.get(position).skyCode.equalsIgnoreCase("12")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n12);
			else if (days.get(position).skyCode.equalsIgnoreCase("13")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n13);
			else if (days.get(position).skyCode.equalsIgnoreCase("14")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n14);
			else if (days.get(position).skyCode.equalsIgnoreCase("15")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n15);
			else if (days.get(position).skyCode.equalsIgnoreCase("16")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n16);
			else if (days.get(position).skyCode.equalsIgnoreCase("17")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n17);
			else if (days.get(position).skyCode.equalsIgnoreCase("18")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n18);
			else if (days.get(position).skyCode.equalsIgnoreCase("19")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n19);
			else if (days.get(position).skyCode.equalsIgnoreCase("20")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n20);
			else if (days.get(position).skyCode.equalsIgnoreCase("21")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n21);
			else if (days.get(position).skyCode.equalsIgnoreCase("22")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n22);
			else if (days.get(position).skyCode.equalsIgnoreCase("23")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n23);
			else if (days.get(position).skyCode.equalsIgnoreCase("24")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n24);
			else if (days.get(position).skyCode.equalsIgnoreCase("25")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n25);
			else if (days.get(position).skyCode.equalsIgnoreCase("26")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n26);
			else if (days.get(position).skyCode.equalsIgnoreCase("27")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n27);
			else if (days.get(position).skyCode.equalsIgnoreCase("28")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n28);
			else if (days.get(position).skyCode.equalsIgnoreCase("29")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n29);
			else if (days.get(position).skyCode.equalsIgnoreCase("30")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n30);
			else if (days.get(position).skyCode.equalsIgnoreCase("31")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n31);
			else if (days.get(position).skyCode.equalsIgnoreCase("32")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n32);
			else if (days.get(position).skyCode.equalsIgnoreCase("33")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n33);
			else if (days.get(position).skyCode.equalsIgnoreCase("34")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n34);
			else if (days.get(position).skyCode.equalsIgnoreCase("35")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n35);
			else if (days.get(position).skyCode.equalsIgnoreCase("36")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n36);
			else if (days.get(position).skyCode.equalsIgnoreCase("37")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n37);
			else if (days.get(position).skyCode.equalsIgnoreCase("38")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n38);
			else if (days.get(position).skyCode.equalsIgnoreCase("39")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n39);
			else if (days.get(position).skyCode.equalsIgnoreCase("40")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n40);
			else if (days.get(position).skyCode.equalsIgnoreCase("41")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n41);
			else if (days.get(position).skyCode.equalsIgnoreCase("42")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n42);
			else if (days.get(position).skyCode.equalsIgnoreCase("43")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n43);
			else if (days.get(position).skyCode.equalsIgnoreCase("44")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n44);
			else if (days.get(position).skyCode.equalsIgnoreCase("45")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n45);
			else if (days.get(position).skyCode.equalsIgnoreCase("46")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n46);
			else if (days.get(position).skyCode.equalsIgnoreCase("47")) 
				((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.n47);
			else
			((ImageView) row.findViewById(R.id.imglogo)).setImageResource(R.drawable.na);

			// position must be below the size of days, or the get calls above throw
			// IndexOutOfBoundsException.
			return row;
		}

	}

	/* Define your data set: 
	 * days */
	ArrayList<Weather> days = new ArrayList<Weather>();

	/* Define an AsyncTask */
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		/**
		 * The dialog is created when the task is constructed, which happens on the UI thread in
		 * onCreate. It is shown in onPreExecute and dismissed in onPostExecute, or in onDestroy
		 * when the screen goes first.
		 */
		private ProgressDialog dialog = new ProgressDialog(HavaDurumuIstanbul.this);

		/**
		 * Runs on the UI thread after doInBackground returns, so days already holds the list
		 * getListFromXml built. If the activity is finishing, it skips the adapter and leaves
		 * dismissing the dialog to onDestroy.
		 */
		protected void onPostExecute(Void unused) {
			if (isFinishing()) return;
			// The list view must exist in the gazetemain layout set in onCreate; findViewById
			// returns null otherwise and setAdapter would throw.
			ListView listView1 = (ListView) findViewById(R.id.list);
			MyCustomAdapter adapter = new MyCustomAdapter(HavaDurumuIstanbul.this,
					R.layout.havadurumu_istanbul, days);
			// An empty days gives an empty list with no message shown; the dialog is still
			// dismissed below.
			listView1.setAdapter(adapter);
			dialog.dismiss();
		}

		/**
		 * Runs on the UI thread before doInBackground, so the dialog is up for the whole download.
		 */
		protected void onPreExecute() {
			dialog.setMessage("Loading...");
			dialog.show();
		}

		/**
		 * Runs on a worker thread. It replaces days with a new list rather than filling the old
		 * one, so the adapter must be built afterwards, as onPostExecute does; AsyncTask makes
		 * this field write visible to onPostExecute.
		 */
		protected Void doInBackground(
				Void... unused) {
			days = getListFromXml(xmlUrl);
			// The result is Void; the data travels through days instead.
			return (null);
		}

	}

	public void onCreate(Bundle savedInstanceState) {
		// permitAll turns off StrictMode's checks for this thread, so disk or network use on the
		// UI thread is neither flagged nor penalized.
		final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
			.permitAll().build();
		StrictMode.setThreadPolicy(policy); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gazetemain);

		// getExtras returns null when the intent carries no extras, so the starter must put the
		// yaziveri extra or this line throws NullPointerException.
		xmlUrl = getIntent().getExtras().getString("yaziveri");

		// An AsyncTask runs only once, so each onCreate makes a fresh task, including when the
		// activity is recreated.
		gorev = new arkaPlanIsleri();
		gorev.execute();
	}
	protected void onDestroy() {
		// Dismissing a dialog that onPostExecute already closed has no effect, so this can run in
		// either order; it keeps the dialog from outliving the screen when it closes mid-download.
		gorev.dialog.dismiss();
		super.onDestroy();
	}
	/* Proses XML */
	public ArrayList<Weather> getListFromXml(String xmlUrl) {
	    // Fetches and parses the whole document on the calling thread and blocks until done, which
	    // is why doInBackground calls it rather than the UI thread.
	    ArrayList<Weather> list = new ArrayList<Weather>();
	    try {
	        // new URL checks only the form of the address; the connection opens in openStream
	        // below.
	        URL url = new URL(xmlUrl);
	        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
	        // Do not resolve external entities from the downloaded document
	        try {
	            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	        } catch (ParserConfigurationException ignored) {
	        }
	        // Keeps entity references as reference nodes instead of replacing them with their
	        // text; the code below reads only attributes.
	        dbFactory.setExpandEntityReferences(false);
	        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
	        // parse reads the stream to its end before returning; a network or XML error here
	        // lands in the catch blocks below with list still empty.
	        Document doc = dBuilder.parse(new InputSource(url.openStream()));
	        // normalize merges adjacent text nodes; it leaves attributes as they are, and
	        // attributes are all this method reads.
	        doc.getDocumentElement ().normalize ();
	        
	        // getElementsByTagName searches the whole document in order, so item(0) is the first
	        // weather element at any depth and later ones are ignored.
	        NodeList nodeListWeather = doc.getElementsByTagName("weather");
	        // A reply without a weather or a current element (the service's error document) gives
	        // the empty list, as an unreadable one does.
	        Node weatherNode = nodeListWeather.item(0);
	        if (weatherNode == null) return list;
	        // The cast holds because getElementsByTagName returns only elements.
	        Element weatherElement = (Element) weatherNode;
	        String locationName = weatherElement.getAttribute("weatherlocationname");
	        
	        NodeList nodeListCurrent = doc.getElementsByTagName("current");
	        Node currentNode = nodeListCurrent.item(0);
	        if (currentNode == null) return list;
	        Element currentElement = (Element) currentNode;
	        // Missing attributes come back as empty strings, so the row is still added with blank
	        // text and the na icon.
	        String currentSkyCode = currentElement.getAttribute("skycode");
	        String currentTemperature = currentElement.getAttribute("temperature");
	        String currentDay = currentElement.getAttribute("day");
	        
	        // The current-conditions row keeps the location name in status, where forecast rows keep
	        // the low. skyText is left null for this row only.
	        Weather fs = new Weather();
	        fs.skyCode = currentSkyCode;
	        fs.day = currentDay;
	        fs.temperature = currentTemperature;
	        fs.status = locationName;
	        list.add(fs);
	        
	        NodeList nodeListForecast = doc.getElementsByTagName("forecast");
		    // The loop starts at 1, so forecast item 0 makes no row: with five forecast elements
		    // the list gets one current row plus four forecast rows, five in all.
		    for (int i = 1; i<nodeListForecast.getLength(); i++) {
		        Node node = nodeListForecast.item(i);
		        Element elementMain = (Element) node;
		        String day = elementMain.getAttribute("day");
	            String skyText = elementMain.getAttribute("skytextday");
	            String skyCode = elementMain.getAttribute("skycodeday");
	            String high = elementMain.getAttribute("high");
	            String low = elementMain.getAttribute("low");
		        // Forecast rows store high in temperature, low in status, skytextday in skyText and
		        // skycodeday in skyCode, so the icon comes from the day's sky code.
		        Weather f = new Weather();
		        f.day = day;
		        f.skyCode = skyCode;
		        f.temperature = high;
		        f.status = low;
		        f.skyText = skyText;
		        list.add(f);
		    }
	    } 
	    catch (MalformedURLException e) {   e.printStackTrace(); } 
	    catch (ParserConfigurationException e) {  e.printStackTrace(); } 
	    catch (SAXException e) {  e.printStackTrace();  } 
	    catch (IOException e) { e.printStackTrace(); }
	    // Every caught exception is thrown by new URL, newDocumentBuilder or parse, before the
	    // first row is added, so any caught failure returns an empty list. The stack traces go
	    // only to the log, and the screen just shows no rows.
	    return list;
	}

}
