package com.zalderio.technologies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Shows international departures for one airport, parsed from a comma-separated feed into parallel
 * lists that are indexed by row position.
 */
public class BodrumMilasDisGidis extends Activity {

	ArrayList<String> xmlList1 = new ArrayList<String>();
	ArrayList<String> xmlList2 = new ArrayList<String>();
	ArrayList<String> xmlList3 = new ArrayList<String>();
	ArrayList<String> xmlList4 = new ArrayList<String>();
	ArrayList<String> xmlList5 = new ArrayList<String>();
	ArrayList<String> xmlList6 = new ArrayList<String>();
	ArrayList<Fly> xmlList = new ArrayList<Fly>();
		
	List<String> fileList2 = new ArrayList<String>();
	List<String> fileList3 = new ArrayList<String>();
	List<String> fileList4 = new ArrayList<String>();
	List<String> fileList5 = new ArrayList<String>();
	List<String> fileList6 = new ArrayList<String>();
	List<String> fileList7 = new ArrayList<String>(); 
	
	boolean ilk=true;
	
	public static final String URL = "http://banner-host.example/TurkeyTravel/NewAndroidBanner/bodrummilasdisgidis.png";
    ImageView imageView;
    arkaPlanIsleri gorev;
	
	public void Sain(){
		
		Document doc;
		try {
			
			doc = Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/6/intdep.txt").get();
			// "ID," counts only at the start or after a space (a line break in the text), not at the
			// end of a city such as MADRID.
			String[] hh = doc.text().split("(?<![^ ])ID,");
			for(int i=0;i<hh.length;i++){
			// A record with fewer than eight fields (an empty last field counts) is skipped, and of
			// the text before the first marker only field 0 is read, so every list gets one entry
			// per record.
			String[] hb = hh[i].split(",", -1);
			if(i==0){
				hb = new String[]{hb[0]};
			}else if(hb.length<8){
				continue;
			}
			
			for(int k=0;k<hb.length;k++){
				
				if(k==1){
					fileList2.add(hb[k]);
				}
				
				if(k==2){
					fileList3.add(hb[k]);
				}
				
				if(k==0){
					// Spaces are removed so the code can be placed directly into the logo URL.
					fileList4.add(hb[k].replace(" ", ""));
					// Chunk 0 is whatever precedes the first "ID," marker, and its field 0 is
					// removed. Because ilk is never set back to true, only the first call's first
					// chunk is affected.
					if(ilk){
					fileList4.remove(0);
					}
					ilk=false;
				}
				
				if(k==4){
					fileList5.add(hb[k]);
					
				}
				
				if(k==5){
					fileList6.add(hb[k]);
					
				}	
			
				if(k==7){
					// Departure statuses are replaced as substrings, so text around them,
					// including the trailing space, survives.
					fileList7.add(hb[k].replace("KALKTI","DEPARTED").replace("KAPI KAPANDI","GATE CLOSE").replace("SON ÇAĞRI","LAST CALL").replace("UÇAĞA GİDİNİZ","BOARDING")
							.replace("KONTUAR AÇIK","COUNTER OPEN").replace("KAPIYA GİDİNİZ","GO TO GATE").replace("İPTAL","CANCELLED").replace("GECİKMELİ","DELAY"));
					
				}
				
			}
			}											
		
		}catch (IOException e) {
	
			e.printStackTrace();
		}		
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Permitting everything on this thread allows network use here; the banner fetch and Sain
		// run in arkaPlanIsleri.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
		.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dhmmain);
		
		gorev = new arkaPlanIsleri();
		gorev.execute();
		
		/**
		* Button Geri sayfa
		* */
		Button buton1 = (Button) findViewById(R.id.buttoHty);
		buton1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					
						finish();
						
					}

					});
				}
    	
	@Override
	protected void onDestroy() {
		// A task still loading must not leave its dialog on this screen's window; once dismissed
		// here, the dismiss in onPostExecute does nothing.
		gorev.dialog.dismiss();
		super.onDestroy();
	}

				/* START Loading Image */
		private InputStream getHttpConnection(String urlString) throws IOException {
		// A non-200 status or any failure after opening yields null, not an exception. The URL
		// constructor can still throw MalformedURLException.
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
		}
		catch (Exception ex) {
		ex.printStackTrace();
		}
		return stream;
		}
		private Bitmap downloadImage(String url) {
		Bitmap bitmap = null;
		InputStream stream = null;
		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
		bmOptions.inSampleSize = 1;
		try {
		stream = getHttpConnection(url);
		bitmap = BitmapFactory.
		decodeStream(stream, null, bmOptions);
		if(stream!=null) stream.close();
		}
		catch (IOException e1) {
		e1.printStackTrace();
		}
		// The fallback applies only when the stream is null. If a stream is obtained but does not
		// decode, the result stays null.
		if(stream==null) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bos);
		return bitmap;
		}
		/* END Loading Image */
		
				public class MyCustomAdapter extends ArrayAdapter<String> {
		public MyCustomAdapter(Context context, int textViewResourceId,
		ArrayList<String> xmlList1) {
		super(context, textViewResourceId, xmlList1);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
		
		View row = convertView;
		
		if(row == null)
		{
		LayoutInflater inflater = getLayoutInflater();
		row = inflater.inflate(R.layout.dhmlist, parent, false);		
		}
			 TextView label1 = (TextView)row.findViewById(R.id.textView1);
		     label1.setText(xmlList3.get(position) + xmlList1.get(position));
		     
		     TextView label2 = (TextView)row.findViewById(R.id.text3);
		     label2.setText(xmlList2.get(position));
		     
		        // Matches include the trailing space the feed field carries. A value without it,
		        // or any unmapped status, is shown in white.
		        if (xmlList6.get(position).equals("DEPARTED ") ){ //GREEN
		        	TextView label3 = (TextView)row.findViewById(R.id.text4);
		        	label3.setTextColor(Color.GREEN);
		        	label3.setText(xmlList6.get(position));
		        }else if(xmlList6.get(position).equals("DELAY ")){ //RED
		        	 TextView label3 = (TextView)row.findViewById(R.id.text4);
		        	 label3.setTextColor(Color.RED);
		        	 label3.setText(xmlList6.get(position));
		        }else if(xmlList6.get(position).equals("CANCELLED ")){ //RED
		        	TextView label3 = (TextView)row.findViewById(R.id.text4);
		        	label3.setTextColor(Color.RED);
		        	label3.setText(xmlList6.get(position));
		        }else { //WHITE
		        	TextView label3 = (TextView)row.findViewById(R.id.text4);
		        	label3.setTextColor(Color.WHITE);
		        	label3.setText(xmlList6.get(position));
		        
		        }
		        
			    TextView label4 = (TextView)row.findViewById(R.id.text5);
			    label4.setText(xmlList4.get(position));
			    
			    TextView label5 = (TextView)row.findViewById(R.id.text6);
			    label5.setText(xmlList5.get(position));
			    
			    
		        ImageView imglogom = (ImageView) row.findViewById(R.id.imageView2);
		        imglogom.setImageBitmap(xmlList.get(position).Resim);
		        
		        return row;
		      } 
		}  

		public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		private ProgressDialog dialog = new ProgressDialog(BodrumMilasDisGidis.this);
		private Bitmap img;

		@Override
		protected void onPostExecute(Void result) {
		ImageView imglogo = (ImageView) findViewById(R.id.imageView1);
		imglogo.setImageBitmap(img);
		ListView listView1 = (ListView) findViewById(R.id.list);
		// The adapter is created after doInBackground so that it gets the reassigned xmlList1, not
		// the empty list from field initialisation.
		MyCustomAdapter adapter = new MyCustomAdapter(BodrumMilasDisGidis.this,
		R.layout.dhmlist, xmlList1);
		
		listView1.setAdapter(adapter);
		dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
		dialog.setMessage("Loading...");
		dialog.show();
		// Outside touches cannot dismiss the dialog; it closes in onPostExecute, or in onDestroy
		// when the screen goes first.
		dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected Void doInBackground(Void... params){
		img = downloadImage(URL);
		Sain();
		
		// The casts work only because the fileList fields were created as ArrayList. After this
		// line both fields alias one list.
		xmlList1 = (ArrayList<String>) fileList2;
		xmlList2 = (ArrayList<String>) fileList3;
		xmlList3 = (ArrayList<String>) fileList4;
		
			// Sequential blocking downloads keep xmlList in the same order as xmlList3, one entry
			// per row.
			for(int k=0;k<xmlList3.size();k++){
				Fly f = new Fly();
        		// For example, a code "AB" becomes .../AirlineImages/AB.gif.
        		Bitmap ResimBitmap = downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+xmlList3.get(k).toString()+".gif");
				
        		f.Resim=ResimBitmap;
				xmlList.add(f);
			}
			
		xmlList4 = (ArrayList<String>) fileList5;
		xmlList5 = (ArrayList<String>) fileList6;
		xmlList6 = (ArrayList<String>) fileList7;
		
		return null;
		}

		}
		
		/**
		 * Holds one logo bitmap per row; it may be null.
		 */
		public class Fly {
		public Bitmap Resim;
			}
		}
