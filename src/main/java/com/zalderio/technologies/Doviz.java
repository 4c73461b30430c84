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
	ArrayList<Fly> xmlList1 = new ArrayList<Fly>(); 
	arkaPlanIsleri gorev;
	public void onCreate(Bundle savedInstanceState) {		
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();  StrictMode.setThreadPolicy(policy);		
		super.onCreate(savedInstanceState);				
		setContentView(R.layout.doviz);
		gorev = new arkaPlanIsleri();
		gorev.execute();
	}
	protected void onDestroy() {
		gorev.dialog.dismiss();
		super.onDestroy();
	}
	public class Fly {		
		public String flightid;
		public String airways;
		public String town;
		public String status;
		public String time1;
		public String time2;
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {			
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}	
	public class arkaPlanIsleri extends AsyncTask <Void,  Void, Void> {
		private ProgressDialog dialog = new ProgressDialog(Doviz.this);	
		protected void onPostExecute(Void result) {					
			if (isFinishing()) return;
			ListView listView1 = (ListView) findViewById(R.id.list);
			MyCustomAdapter adapter = new MyCustomAdapter(Doviz.this, R.layout.dovizlist, xmlList1);			
			listView1.setAdapter(adapter);		
			dialog.dismiss();
		}  		  	
		protected void onPreExecute() {			
			dialog.setMessage("Loading...");
			dialog.show();
		}  
		protected Void doInBackground(Void...xvoid ) { 
			xmlList1 = getListFromXml1("http://www.tcmb.gov.tr/kurlar/today.xml");
			return null; 	          
		} 
	}
	public class MyCustomAdapter extends ArrayAdapter<Fly> {
		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<Fly> objects) {
			super(context, textViewResourceId, objects);
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;	
			if ( row == null) {
				row = getLayoutInflater().inflate(R.layout.dovizlist, parent, false);
			}			
			if (xmlList1.get(position).flightid != null){
				TextView label1 = (TextView) row.findViewById(R.id.text1);	
				label1.setText(xmlList1.get(position).flightid);	

				TextView label3 = (TextView) row.findViewById(R.id.text3);	
				label3.setText(xmlList1.get(position).town);	
				TextView label4 = (TextView) row.findViewById(R.id.text4);	
				label4.setText(xmlList1.get(position).status);
			}
			else{
				TextView label1 = (TextView) row.findViewById(R.id.text1);	
				label1.setText("----");	
				TextView label3 = (TextView) row.findViewById(R.id.text3);	
				label3.setText("----");	
				TextView label4 = (TextView) row.findViewById(R.id.text4);	
				label4.setText("----");	
			}		
			if (xmlList1.get(position).airways != null){
				if (xmlList1.get(position).airways.equals("US DOLLAR"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.usa);
				else if (xmlList1.get(position).airways.equals("CANADIAN DOLLAR"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.canada);
				else if (xmlList1.get(position).airways.equals("DANISH KRONE"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.danis);
				else if (xmlList1.get(position).airways.equals("SWEDISH KRONA"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.swedish);
				else if (xmlList1.get(position).airways.equals("SWISS FRANK"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.swiss);
				else if (xmlList1.get(position).airways.equals("NORWEGIAN KRONE"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.norwegian);
				else if (xmlList1.get(position).airways.equals("DANISH KRONE"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.danis);
				else if (xmlList1.get(position).airways.equals("JAPENESE YEN"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.japon);
				else if (xmlList1.get(position).airways.equals("SAUDI RIYAL"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.suudi);
				else if (xmlList1.get(position).airways.equals("KUWAITI DINAR"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.kuwait);
				else if (xmlList1.get(position).airways.equals("AUSTRALIAN DOLLAR"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.australian);
				else if (xmlList1.get(position).airways.equals("EURO"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.euro);
				else if (xmlList1.get(position).airways.equals("POUND STERLING"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.britania);
				else if (xmlList1.get(position).airways.equals("RUSSIAN ROUBLE"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.russian);
				else if (xmlList1.get(position).airways.equals("NEW LEU"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.romania);
				else if (xmlList1.get(position).airways.equals("PAKISTANI RUPEE"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.pakistan);
				else if (xmlList1.get(position).airways.equals("IRANIAN RIAL"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.iran);
				else if (xmlList1.get(position).airways.equals("CHINESE RENMINBI"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.china);
				else if (xmlList1.get(position).airways.equals("BULGARIAN LEV"))
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.bulgaria);
				else 
					((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.intermoney);
			}		
			else
				((ImageView)row.findViewById(R.id.imageDoviz)).setImageResource(R.drawable.bos);
			return row;
		}
	}
	public ArrayList<Fly> getListFromXml1(String myData1){                                         
		ArrayList<Fly> tempList = new ArrayList<Fly>();           

		try {
			URL url = new URL(myData1);

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();                
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();

			Document doc = db.parse(new InputSource(url.openStream()));
			doc.getDocumentElement().normalize();

			NodeList nodeListCountry = doc.getElementsByTagName("CurrencyName");
			NodeList nodeListAlis = doc.getElementsByTagName("CurrencyName");
			NodeList nodeListSatis = doc.getElementsByTagName("ForexBuying");
			NodeList nodeListUnit = doc.getElementsByTagName("ForexSelling");


			for(int i=0;i<19 && i<nodeListCountry.getLength();i++){ 
				Element elementTextFlight = (Element)nodeListCountry.item(i);
				Element elementTextAlis = (Element)nodeListAlis.item(i);
				Element elementTextSatis = (Element)nodeListSatis.item(i);
				Element elementTextUnit = (Element)nodeListUnit.item(i);

				Fly s = new Fly();

				if (nodeListCountry.getLength()>0){
					if (elementTextFlight.getChildNodes().getLength()>0){
						s.flightid = elementTextFlight.getChildNodes().item(0).getNodeValue();}
				}
				else
					s.flightid="";
				if (nodeListAlis.getLength()>0){
					if (elementTextAlis.getChildNodes().getLength()>0){
						s.airways = elementTextAlis.getChildNodes().item(0).getNodeValue();}
				}
				else
					s.airways="";	
				if (nodeListSatis.getLength()>0){
					if (elementTextSatis.getChildNodes().getLength()>0){
						s.town = elementTextSatis.getChildNodes().item(0).getNodeValue();}
				}
				else
					s.town="";	
				if (nodeListUnit.getLength()>0){
					if (elementTextUnit.getChildNodes().getLength()>0){
						s.status = elementTextUnit.getChildNodes().item(0).getNodeValue();}
				}
				else
					s.status="";	

				tempList.add(s);

			}

		} catch (MalformedURLException e) {
			e.printStackTrace();} 
		catch (ParserConfigurationException e) {
			e.printStackTrace();}
		catch (SAXException e) {
			e.printStackTrace();}
		catch (IOException e) {e.printStackTrace();}

		return tempList;

	}
}
