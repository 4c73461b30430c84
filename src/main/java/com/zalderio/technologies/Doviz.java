/*
 * Loads a currency-rate XML feed in the background and shows up to 19 currencies as rows with a
 * name, a buying rate, a selling rate and a flag image. onCreate starts an arkaPlanIsleri task.
 * The task shows a progress dialog, calls getListFromXml off the UI thread and stores the result
 * in currencies. Back on the UI thread, it binds that list to a MyCustomAdapter on the ListView.
 * getView reads the outer currencies list by position, so that list must not be replaced once the
 * adapter is set. onDestroy dismisses the task's dialog.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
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
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Doviz extends Activity {
	/**
	 * Starts empty and is replaced, not filled, by the task's doInBackground; onPostExecute and
	 * getView then read it on the UI thread.
	 */
	ArrayList<Currency> currencies = new ArrayList<Currency>(); 
	/**
	 * Kept as a field so onDestroy can reach the task's dialog.
	 */
	arkaPlanIsleri gorev;
	public void onCreate(Bundle savedInstanceState) {		
		// Turns off all StrictMode thread checks for the UI thread, so disk or network access
		// there is not flagged; this runs before super.onCreate and before the task starts.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();  StrictMode.setThreadPolicy(policy);		
		super.onCreate(savedInstanceState);				
		setContentView(R.layout.doviz);
		// A new task is built on every onCreate, because an AsyncTask instance can be executed
		// only once.
		gorev = new arkaPlanIsleri();
		gorev.execute();
	}
	protected void onDestroy() {
		// Dismissed here so the dialog does not stay attached to a window that is going away,
		// whether or not the task has finished.
		gorev.dialog.dismiss();
		super.onDestroy();
	}
	/**
	 * One row of the rate table; name, flagName, buying and selling hold the raw text of an XML
	 * element, or null when that element had no child text.
	 */
	public class Currency {		
		public String name;
		public String flagName;
		public String buying;
		public String selling;
		public String time1;
		public String time2;
	}
	/**
	 * Back finishes the activity on the key press itself; the event is still passed on to the
	 * default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {			
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}	
	public class arkaPlanIsleri extends AsyncTask <Void,  Void, Void> {
		/**
		 * Built with the task on the UI thread in onCreate, with the activity as its context,
		 * which a ProgressDialog needs to show.
		 */
		private ProgressDialog dialog = new ProgressDialog(Doviz.this);	
		protected void onPostExecute(Void result) {					
			// When the activity is finishing, no list is built and the dialog is left to
			// onDestroy.
			if (isFinishing()) return;
			ListView listView1 = (ListView) findViewById(R.id.list);
			// The adapter holds the same list object as currencies, so its item count matches the
			// positions getView reads from the field.
			MyCustomAdapter adapter = new MyCustomAdapter(Doviz.this, R.layout.dovizlist, currencies);			
			listView1.setAdapter(adapter);		
			dialog.dismiss();
		}  		  	
		protected void onPreExecute() {			
			dialog.setMessage("Loading...");
			dialog.show();
		}  
		/**
		 * Runs on a worker thread; the network read and the parse happen here, and the new list
		 * reaches the UI thread through onPostExecute.
		 */
		protected Void doInBackground(Void...params ) { 
			currencies = getListFromXml("http://www.tcmb.gov.tr/kurlar/today.xml");
			return null; 	          
		} 
	}
	public class MyCustomAdapter extends ArrayAdapter<Currency> {
		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<Currency> objects) {
			super(context, textViewResourceId, objects);
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView may be a recycled row, so every text view and the flag are set on each
			// call, placeholders included, or a reused row would show stale values.
			View row = convertView;	
			if ( row == null) {
				row = getLayoutInflater().inflate(R.layout.dovizlist, parent, false);
			}			
			// A null name means the CurrencyName element had no text; the row then shows four
			// dashes in all three text views.
			if (currencies.get(position).name != null){
				TextView label1 = (TextView) row.findViewById(R.id.text1);	
				label1.setText(currencies.get(position).name);	

				TextView label3 = (TextView) row.findViewById(R.id.text3);	
				label3.setText(currencies.get(position).buying);	
				TextView label4 = (TextView) row.findViewById(R.id.text4);	
				label4.setText(currencies.get(position).selling);
			}
			else{
				TextView label1 = (TextView) row.findViewById(R.id.text1);	
				label1.setText("----");	
				TextView label3 = (TextView) row.findViewById(R.id.text3);	
				label3.setText("----");	
				TextView label4 = (TextView) row.findViewById(R.id.text4);	
				label4.setText("----");	
			}		
			// flagName is matched by exact, case-sensitive text: for example "EURO" picks the euro
			// drawable, a name not in the chain gets intermoney, and a null flagName gets bos.
			if (currencies.get(position).flagName != null){
				if (currencies.get(position).flagName.equals("US DOLLAR"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.usa);
				else if (currencies.get(position).flagName.equals("CANADIAN DOLLAR"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.canada);
				else if (currencies.get(position).flagName.equals("DANISH KRONE"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.danis);
				else if (currencies.get(position).flagName.equals("SWEDISH KRONA"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.swedish);
				else if (currencies.get(position).flagName.equals("SWISS FRANK"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.swiss);
				else if (currencies.get(position).flagName.equals("NORWEGIAN KRONE"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.norwegian);
				else if (currencies.get(position).flagName.equals("DANISH KRONE"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.danis);
				else if (currencies.get(position).flagName.equals("JAPENESE YEN"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.japon);
				else if (currencies.get(position).flagName.equals("SAUDI RIYAL"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.suudi);
				else if (currencies.get(position).flagName.equals("KUWAITI DINAR"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.kuwait);
				else if (currencies.get(position).flagName.equals("AUSTRALIAN DOLLAR"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.australian);
				else if (currencies.get(position).flagName.equals("EURO"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.euro);
				else if (currencies.get(position).flagName.equals("POUND STERLING"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.britania);
				else if (currencies.get(position).flagName.equals("RUSSIAN ROUBLE"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.russian);
				else if (currencies.get(position).flagName.equals("NEW LEU"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.romania);
				else if (currencies.get(position).flagName.equals("PAKISTANI RUPEE"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.pakistan);
				else if (currencies.get(position).flagName.equals("IRANIAN RIAL"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.iran);
				else if (currencies.get(position).flagName.equals("CHINESE RENMINBI"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.china);
				else if (currencies.get(position).flagName.equals("BULGARIAN LEV"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.bulgaria);
				else 
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.intermoney);
			}		
			else
				((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.bos);
			return row;
		}
	}
	/**
	 * Parses the XML at xmlUrl into Currency objects, pairing the i-th CurrencyName, ForexBuying
	 * and ForexSelling elements in document order.
	 */
	public ArrayList<Currency> getListFromXml(String xmlUrl){                                         
		ArrayList<Currency> list = new ArrayList<Currency>();           

		try {
			URL url = new URL(xmlUrl);

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();                
			// Entity references stay as reference nodes rather than being replaced by their text.
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();

			// The stream is opened and fully parsed here; a network or parse failure throws out of
			// the try before any Currency is added.
			Document doc = db.parse(new InputSource(url.openStream()));
			// Merges adjacent text nodes, so the first child of each element carries its whole
			// text, which the loop reads with item(0).
			doc.getDocumentElement().normalize();

			NodeList nodeListName = doc.getElementsByTagName("CurrencyName");
			// Reads the same tag as nodeListName, so flagName always gets the same text as name;
			// getView then matches that text against its flag names.
			NodeList nodeListFlagName = doc.getElementsByTagName("CurrencyName");
			NodeList nodeListBuying = doc.getElementsByTagName("ForexBuying");
			NodeList nodeListSelling = doc.getElementsByTagName("ForexSelling");


			// Keeps at most 19 currencies, and fewer when the document has fewer CurrencyName
			// elements; a document without any gives an empty list.
			for(int i=0;i<19 && i<nodeListName.getLength();i++){ 
				Element elementTextName = (Element)nodeListName.item(i);
				Element elementTextFlagName = (Element)nodeListFlagName.item(i);
				Element elementTextBuying = (Element)nodeListBuying.item(i);
				Element elementTextSelling = (Element)nodeListSelling.item(i);

				Currency s = new Currency();

				// Inside the loop this length is always at least i + 1, so the inner check
				// decides: an element with no child nodes leaves the field null.
				if (nodeListName.getLength()>0){
					if (elementTextName.getChildNodes().getLength()>0){
						s.name = elementTextName.getChildNodes().item(0).getNodeValue();}
				}
				else
					s.name="";
				if (nodeListFlagName.getLength()>0){
					if (elementTextFlagName.getChildNodes().getLength()>0){
						s.flagName = elementTextFlagName.getChildNodes().item(0).getNodeValue();}
				}
				else
					s.flagName="";	
				if (nodeListBuying.getLength()>0){
					if (elementTextBuying.getChildNodes().getLength()>0){
						s.buying = elementTextBuying.getChildNodes().item(0).getNodeValue();}
				}
				else
					s.buying="";	
				if (nodeListSelling.getLength()>0){
					if (elementTextSelling.getChildNodes().getLength()>0){
						s.selling = elementTextSelling.getChildNodes().item(0).getNodeValue();}
				}
				else
					s.selling="";	

				list.add(s);

			}

		} catch (MalformedURLException e) {
			e.printStackTrace();} 
		catch (ParserConfigurationException e) {
			e.printStackTrace();}
		catch (SAXException e) {
			e.printStackTrace();}
		catch (IOException e) {e.printStackTrace();}

		// Empty whenever one of the caught exceptions occurred, because all of them are thrown
		// before the loop adds anything.
		return list;

	}
}
