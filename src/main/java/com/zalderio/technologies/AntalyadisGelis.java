/*
 * Shows a screen of flights scraped from an airport web page, one row per flight with a logo
 * image, under a downloaded banner. onCreate starts the arkaPlanIsleri task. Its onPreExecute
 * shows a progress dialog. Its doInBackground downloads the banner, calls readFlights to split
 * every span text of the page into parallel per-column lists, and fetches one logo per row through
 * downloadImage and getHttpConnection. Its onPostExecute attaches MyCustomAdapter, which reads all
 * those lists at the same row position. The lists are activity fields shared by the task and the
 * adapter, so the adapter is attached only after the task has filled them.
 */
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
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AntalyadisGelis extends Activity {
	ImageView imageView;
	/**
	 * Banner drawn in imageView once the task finishes.
	 */
	public static final String URL = "http://banner-host.example/TurkeyTravel/NewAndroidBanner/antalyadisgelis.png";
	boolean ilk = true;
	
	/**
	 * Each name has three stages. List 1 holds every span text of the page, list 2 the texts after
	 * the first eight, and list 3 one text per row taken from list 2 at a fixed offset. ResimId4
	 * holds the short prefixes that name the logo files.
	 */
	List<String> ResimId1 = new ArrayList<String>();
	List<String> ResimId2 = new ArrayList<String>();
	List<String> ResimId3 = new ArrayList<String>();
	List<String> ResimId4 = new ArrayList<String>();
	
	List<String> FlightId1 = new ArrayList<String>();
	List<String> FlightId2 = new ArrayList<String>();
	List<String> FlightId3 = new ArrayList<String>();
	
	List<String> AirLine1 = new ArrayList<String>();
	List<String> AirLine2 = new ArrayList<String>();
	List<String> AirLine3 = new ArrayList<String>();
	
	List<String> Origin1 = new ArrayList<String>();
	List<String> Origin2 = new ArrayList<String>();
	List<String> Origin3 = new ArrayList<String>();
	
	List<String> Time1 = new ArrayList<String>();
	List<String> Time2 = new ArrayList<String>();
	List<String> Time3 = new ArrayList<String>();
	
	List<String> Bilgi1 = new ArrayList<String>();
	List<String> Bilgi2 = new ArrayList<String>();
	List<String> Bilgi3 = new ArrayList<String>();
	
	/**
	 * Fetches the page and, for each column, walks the span texts eight at a time from that
	 * column's start offset. It appends to the field lists and never clears them, so it runs once
	 * per activity, from the background task. A failed fetch throws IOException, which is caught
	 * below before anything is added, so every list stays empty and the screen shows no rows.
	 */
	public void readFlights() {  
	      
	    try {
	    	Document doc;
	    	String url = "http://www.aytport.com/user/flight.asp?FLIGHT_TYPE=1";
	    	doc = Jsoup.connect(url).get();
	    	Elements spans = doc.select("span");
        	for (Element link : spans) {
		         ResimId1.add(link.text());    
		    }
	       // Indexes 0 to 7 are dropped, and spans from index 8 on are treated as rows of eight
	       // spans each.
	       for(int i = 0; i<ResimId1.size();i++){
	    	   if(i>7){
	    		   ResimId2.add(ResimId1.get(i));
	    	   }
	       }
	       int nextResim = 0;
	       // One increment plus seven more move nextResim by 8, keeping ResimId2 indexes 0, 8, 16 and
	       // so on, the first span of each row.
	       for(int i = 0; i<ResimId2.size();i++){
	    	   if(nextResim==i){
	    		   ResimId3.add(ResimId2.get(i));
	    		   nextResim++;
	    		   nextResim=nextResim+1;
	    		   nextResim=nextResim+1;
	    		   nextResim=nextResim+1;
	    		   nextResim=nextResim+1;
	    		   nextResim=nextResim+1;
	    		   nextResim=nextResim+1;
	    		   nextResim=nextResim+1;
	    	   }
	       }
	       for(int i = 0; i<ResimId3.size();i++){
	    	   // A text shorter than two characters is used whole. It names no logo, so its row
	    	   // shows the bundled image.
	    	   ResimId4.add((ResimId3.get(i)).substring(0,Math.min(2,ResimId3.get(i).length())));
	       }
	       
	       // FlightId1 now points at the same list as ResimId1 and is not a copy. AirLine1,
	       // Origin1, Time1 and Bilgi1 get the same treatment further down, and each pass only
	       // reads from it.
	       FlightId1 = ResimId1;
	       for(int i = 0; i<FlightId1.size();i++){
	    	   if(i>7){
	    		   FlightId2.add(FlightId1.get(i));
	    	   }
	       }
	       int nextFlight = 0;
	       for(int i = 0; i<FlightId2.size();i++){
	    	   if(nextFlight==i){
	    		   FlightId3.add(FlightId2.get(i));
	    		   nextFlight++;
	    		   nextFlight=nextFlight+1;
	    		   nextFlight=nextFlight+1;
	    		   nextFlight=nextFlight+1;
	    		   nextFlight=nextFlight+1;
	    		   nextFlight=nextFlight+1;
	    		   nextFlight=nextFlight+1;
	    		   nextFlight=nextFlight+1;
	    	   }
	       }
	       
	       AirLine1 = ResimId1;
	       for(int i = 0; i<AirLine1.size();i++){
	    	   if(i>7){
	    		   AirLine2.add(AirLine1.get(i));
	    	   }
	       }
	       // The start offsets 0, 1, 2, 3 and 7 used for the columns pick the first, second,
	       // third, fourth and eighth span of each eight-span row.
	       int nextAirLine = 1;
	       for(int i = 0; i<AirLine2.size();i++){
	    	   if(nextAirLine==i){
	    		   AirLine3.add(AirLine2.get(i));
	    		   nextAirLine++;
	    		   nextAirLine=nextAirLine+1;
	    		   nextAirLine=nextAirLine+1;
	    		   nextAirLine=nextAirLine+1;
	    		   nextAirLine=nextAirLine+1;
	    		   nextAirLine=nextAirLine+1;
	    		   nextAirLine=nextAirLine+1;
	    		   nextAirLine=nextAirLine+1;
	    	   }
	       }
	       
	       Origin1 = ResimId1;
	       for(int i = 0; i<Origin1.size();i++){
	    	   if(i>7){
	    		   Origin2.add(Origin1.get(i));
	    	   }
	       }
	       int nextOrigin = 2;
	       for(int i = 0; i<Origin2.size();i++){
	    	   if(nextOrigin==i){
	    		   Origin3.add(Origin2.get(i));
	    		   nextOrigin++;
	    		   nextOrigin=nextOrigin+1;
	    		   nextOrigin=nextOrigin+1;
	    		   nextOrigin=nextOrigin+1;
	    		   nextOrigin=nextOrigin+1;
	    		   nextOrigin=nextOrigin+1;
	    		   nextOrigin=nextOrigin+1;
	    		   nextOrigin=nextOrigin+1;
	    	   }
	       }
	       
	       Time1 = ResimId1;
	       for(int i = 0; i<Time1.size();i++){
	    	   if(i>7){
	    		   Time2.add(Time1.get(i));
	    	   }
	       }
	       int nextTime = 3;
	       for(int i = 0; i<Time2.size();i++){
	    	   if(nextTime==i){
	    		   Time3.add(Time2.get(i));
	    		   nextTime++;
	    		   nextTime=nextTime+1;
	    		   nextTime=nextTime+1;
	    		   nextTime=nextTime+1;
	    		   nextTime=nextTime+1;
	    		   nextTime=nextTime+1;
	    		   nextTime=nextTime+1;
	    		   nextTime=nextTime+1;
	    	   }
	       }
	       
	       Bilgi1 = ResimId1;
	       for(int i = 0; i<Bilgi1.size();i++){
	    	   if(i>7){
	    		   Bilgi2.add(Bilgi1.get(i));
	    	   }
	       }
	       // With 20 texts in Bilgi2, offset 7 picks only indexes 7 and 15, because 23 is past the
	       // end. Offset 0 picks 0, 8 and 16. Bilgi3 ends with 2 entries and FlightId3 with 3, and
	       // the trim below cuts FlightId3 to 2.
	       int nextBilgi = 7;
	       for(int i = 0; i<Bilgi2.size();i++){
	    	   if(nextBilgi==i){
	    		   Bilgi3.add(Bilgi2.get(i));
	    		   nextBilgi++;
	    		   nextBilgi=nextBilgi+1;
	    		   nextBilgi=nextBilgi+1;
	    		   nextBilgi=nextBilgi+1;
	    		   nextBilgi=nextBilgi+1;
	    		   nextBilgi=nextBilgi+1;
	    		   nextBilgi=nextBilgi+1;
	    		   nextBilgi=nextBilgi+1;
	    	   }
	       }
	       // Bilgi3 holds one entry per complete row, so an incomplete last row is left out.
	       FlightId3.subList(Bilgi3.size(), FlightId3.size()).clear();
	      
	    } catch (IOException e) {  
	        e.printStackTrace();  
	    }  
	}
	
	/**
	 * Holds the bitmap downloadImage returned for one row, which is either the bundled image or
	 * null when a fetched file does not decode.
	 */
	public class Fly {
		public Bitmap Resim;
	}
	/**
	 * Replaced in doInBackground by FlightId3 itself, so the adapter's row count is the trimmed
	 * row count.
	 */
	ArrayList<String> numbers = new ArrayList<String>();
    ArrayList<Fly> logos = new ArrayList<Fly>();
    arkaPlanIsleri arkaPlan;

    @Override

    public void onCreate(Bundle savedInstanceState) {
    	// The network calls of this screen run in the background task started below.
    	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
        .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dhmmain);
        
        imageView = (ImageView) findViewById(R.id.imageView1);
        
        // The task loads the banner and runs readFlights before it reads FlightId3, ResimId3 and ResimId4.
        arkaPlan = new arkaPlanIsleri();
        arkaPlan.execute(new Void[0]);
        
        // Closing the screen this way makes onPostExecute skip its work if the task is still
        // running.
        final Button buton1 = (Button) findViewById(R.id.buttoHty);
		buton1.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				finish();
			}
		});
    }

	@Override
	protected void onDestroy() {
		// A dialog still showing when the screen goes would leak its window.
		arkaPlan.dialog.dismiss();
		super.onDestroy();
	}
    
    /**
     * Returns the response body only for HTTP 200. Any other status, or an exception while casting
     * or connecting, yields null. An IOException from building the URL or opening the connection
     * still reaches the caller.
     */
    private InputStream getHttpConnection(String urlString) throws IOException {
		InputStream stream = null;
		java.net.URL url = new java.net.URL(urlString);
		java.net.URLConnection connection = url.openConnection();
 
		try {
			java.net.HttpURLConnection httpConnection = (java.net.HttpURLConnection) connection;
			httpConnection.setRequestMethod("GET");
			httpConnection.connect();
 
			if (httpConnection.getResponseCode() == java.net.HttpURLConnection.HTTP_OK) {
				stream = httpConnection.getInputStream();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return stream;
	}
 
	/**
	 * Decodes at full size, since inSampleSize is 1. When no stream was obtained, the bundled
	 * image replaces the result. When a stream arrived but does not decode, the result can be
	 * null.
	 */
	private Bitmap downloadImage(String url) {
		Bitmap bitmap = null;
		InputStream stream = null;
		android.graphics.BitmapFactory.Options bmOptions = new android.graphics.BitmapFactory.Options();
		bmOptions.inSampleSize = 1;
 
		try {
			
				stream = getHttpConnection(url);
			
		bitmap = BitmapFactory.decodeStream(stream, null, bmOptions);
			if (stream != null)
				stream.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		if(stream==null){
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bos);
		}
		
		return bitmap;
	}
    
	public class MyCustomAdapter extends ArrayAdapter<String> {
		 
		public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<String> numbers) {
			super(context, textViewResourceId, numbers);
			
		}
		
		/**
		 * Reuses convertView when one is given. Each branch below sets both the status text and
		 * its colour, so a recycled row keeps nothing from its previous position.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
				View row = convertView;
	 
				if (row == null) {
					LayoutInflater inflater = getLayoutInflater();
					row = inflater.inflate(R.layout.dhmlist, parent, false);
				}
				
	 
				TextView label1 = (TextView) row.findViewById(R.id.textView1);
				// Every list is read at the same position. readFlights keeps complete rows only, so no
				// list is shorter than FlightId3.
				label1.setText(FlightId3.get(position));
				
				TextView label2 = (TextView) row.findViewById(R.id.text3);
				label2.setText(AirLine3.get(position));
				
				TextView label3 = (TextView) row.findViewById(R.id.text4);
				label3.setText(Origin3.get(position));
				
				TextView label4 = (TextView) row.findViewById(R.id.text5);
				label4.setText(Time3.get(position));
				
				// Matching is exact and case-sensitive. "Landed" is green, "Expected" and
				// "Cancelled" are red, and any other text is white.
				if(Bilgi3.get(position).equals("Landed")) {
					TextView label5 = (TextView) row.findViewById(R.id.text6);
					label5.setTextColor(Color.GREEN);
					label5.setText(Bilgi3.get(position));
				}
				
				else if(Bilgi3.get(position).equals("Expected")) {
					TextView label5 = (TextView) row.findViewById(R.id.text6);
					label5.setTextColor(Color.RED);
					label5.setText(Bilgi3.get(position));
				}
				
				else if(Bilgi3.get(position).equals("Cancelled")) {
					TextView label5 = (TextView) row.findViewById(R.id.text6);
					label5.setTextColor(Color.RED);
					label5.setText(Bilgi3.get(position));
				}
				else{
					TextView label5 = (TextView) row.findViewById(R.id.text6);
					label5.setTextColor(Color.WHITE);
					label5.setText(Bilgi3.get(position));
				}
				
				ImageView imglogom = (ImageView) row.findViewById(R.id.imageView2);
				imglogom.setImageBitmap(logos.get(position).Resim);
				return row;
		}
	}
	/**
	 * The dialog is created along with the task, shown before the background work, and dismissed
	 * either here after the work or by onDestroy.
	 */
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		private ProgressDialog dialog = new ProgressDialog(
				AntalyadisGelis.this);
		private Bitmap img;

		@Override
		protected void onPostExecute(Void result) //Doingbackground isleminden sonraki sonuç
		{
			// When the screen is already closing, the adapter is not attached and onDestroy
			// dismisses the dialog instead.
			if (isFinishing()) return;
			imageView.setImageBitmap(img);
			ListView listView1 = (ListView) findViewById(R.id.list);

			MyCustomAdapter adapter = new MyCustomAdapter(AntalyadisGelis.this,
					R.layout.dhmlist, numbers);

			listView1.setAdapter(adapter);
			
			dialog.dismiss();
		}

		@Override
		protected void onPreExecute() //background isleminden önce calisacagindan yükleniyor kismini koyduk
		{
			dialog.setMessage("Loading...");
			dialog.show();
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected Void doInBackground(Void... unused) {
			img = downloadImage(URL);
			readFlights();
			// FlightId3 was created as an ArrayList and is never reassigned, so the cast holds,
			// and numbers and FlightId3 become the same list.
			numbers = (ArrayList<String>) FlightId3;
		for(int k = 0; k < ResimId3.size(); k++){
			Fly f = new Fly();
			// The logo file name is the first two characters of the row's first span. Entry k of
			// logos belongs to row k.
			f.Resim = downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+ResimId4.get(k)+".gif");
			logos.add(f);
			}
			return null;
		}
	}
}
