/*
 * Shows a screen of flights scraped from an airport web page, with a logo per row and a banner
 * above. Its structure matches the arrival screen but uses a different page and status word.
 * onCreate starts an arkaPlanIsleri task. In that task a progress dialog is shown, then, off the
 * main thread, the banner is downloaded, readFlights breaks the page's span texts into one list
 * per column, and one logo per row is fetched. Back on the main thread, onPostExecute attaches
 * MyCustomAdapter to the list view. The adapter reads every column list and logos at the same
 * position, so it relies on readFlights having run to completion before it is created.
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

public class AntalyadisGidis extends Activity {
	ImageView imageView;
	/**
	 * Fetched by downloadImage in the background and drawn in imageView by onPostExecute.
	 */
	public static final String URL = "http://banner-host.example/TurkeyTravel/NewAndroidBanner/antalyadisgidis.png";
	boolean ilk = true;
	
	/**
	 * Names ending in 1 hold every span text of the page and those ending in 2 the texts after the
	 * first eight. Names ending in 3 hold one text per row, chosen from list 2 by a start offset
	 * and a step of eight. ResimId4 keeps a short prefix of each ResimId3 text for the logo file
	 * names.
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
	 * Appends to the field lists without clearing them first, so a second call would add its rows
	 * after the first call's rows. Only the task's doInBackground calls it. When the fetch throws
	 * IOException, nothing has been added yet, so every list stays empty and the screen shows an
	 * empty list.
	 */
	public void readFlights() {  
	      
	    try {                                                            
	    	Document doc;                                                   
	    	// The whole page is fetched synchronously, and readFlights returns only after every list
	    	// below is filled or the fetch has failed.
	    	String url = "http://www.aytport.com/user/flight.asp?FLIGHT_TYPE=2";
	    	doc = Jsoup.connect(url).get();
	    	// Every span in document order. The parsing below depends only on the number and order
	    	// of spans, not on their tags or attributes.
	    	Elements spans = doc.select("span");
        	for (Element link : spans) {
		         ResimId1.add(link.text());    
		    }
        	
	       // Index 8 is the first text kept, and everything before it is dropped.
	       for(int i = 0; i<ResimId1.size();i++){                                  
	    	   if(i>7){                                                        
	    		   ResimId2.add(ResimId1.get(i));                           
	    	   }                                                              
	       }                                                                  
	       int nextResim = 0;                                                     
	       for(int i = 0; i<ResimId2.size();i++){                              
	    	   // nextResim grows by exactly 8 each time it matches (one ++ and seven +1), so with 32
	    	   // entries ResimId3 receives indexes 0, 8, 16 and 24.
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
	       // For a text such as "AB123" the prefix is "AB". ResimId3 is built with the same offset
	       // as FlightId3 but is not trimmed, so it and ResimId4 can hold one more entry than
	       // there are rows.
	       for(int i = 0; i<ResimId3.size();i++){                  
	    	   // A text shorter than two characters is used whole. It names no logo, so its row
	    	   // shows the bundled image.
	    	   ResimId4.add((ResimId3.get(i)).substring(0,Math.min(2,ResimId3.get(i).length())));
	       }
	        
	       // This points FlightId1 at the very list ResimId1 refers to, without copying it. The
	       // same kind of assignment is repeated for AirLine1, Origin1, Time1 and Bilgi1, and all
	       // of them are only read afterwards.
	       FlightId1 = ResimId1;                                                
	       for(int i = 0; i<FlightId1.size();i++){                              
	    	   if(i>7){                                                       
	    		   FlightId2.add(FlightId1.get(i));
	    	   }
	       }
	       // Offset 0 picks the same texts as ResimId3, the first span of each row.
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
	       // With 32 texts in AirLine2, offset 1 picks indexes 1, 9, 17 and 25, the second span of
	       // each row.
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
	       // Offset 2 picks the third span of each row, for example indexes 2, 10, 18 and 26 out
	       // of 32.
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
	       // Offset 3 picks the fourth span of each row, for example indexes 3, 11, 19 and 27 out
	       // of 32.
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
	       // Offset 7 picks the eighth span of each row. Spans at offsets 4 to 6 are copied into
	       // Bilgi2 but picked by no column. With 20 texts, this offset reaches only 7 and 15, so
	       // Bilgi3 gets 2 entries while FlightId3 gets 3 (from 0, 8 and 16) until the trim below.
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
	        // The failure is only printed, and the caller carries on with whatever lists were
	        // built.
	        e.printStackTrace();                                 
	    }                                                       
	}                                                           
	
	/**
	 * Holds one row's logo. Its position in logos matches the row index.
	 */
	public class Fly {
		public Bitmap Resim;
	}
	/**
	 * Given to the adapter as its data, which sets the number of rows. doInBackground replaces it
	 * with FlightId3 itself.
	 */
	ArrayList<String> numbers = new ArrayList<String>();
    /**
     * Filled by doInBackground in row order, one entry per ResimId3 item. That is at least the row
     * count, so the adapter can read logos at every position.
     */
    ArrayList<Fly> logos = new ArrayList<Fly>();         
    /**
     * Set in onCreate. onDestroy reads its dialog, so onDestroy depends on onCreate having reached
     * this assignment.
     */
    arkaPlanIsleri arkaPlan;
                        
    @Override                                                                        
                        
    public void onCreate(Bundle savedInstanceState) {                                   
    	// Android rejects network access on the main thread by default. The banner download and
    	// readFlights run in the background task started below.
    	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
        .permitAll().build();
        // permitAll lifts every thread-policy check for the main thread, not only the check on
        // network access.
        StrictMode.setThreadPolicy(policy);                              
        super.onCreate(savedInstanceState);                
        setContentView(R.layout.dhmmain);                      
                        
        // Filled with the banner bitmap by onPostExecute.
        imageView = (ImageView) findViewById(R.id.imageView1);    
                        
        // The task loads the banner and runs readFlights before it reads FlightId3, ResimId3 and ResimId4.
        arkaPlan = new arkaPlanIsleri();
        // The task starts before the button listener is set. The list stays empty until
        // onPostExecute attaches the adapter.
        arkaPlan.execute(new Void[0]);
        
        // Closes the screen. A task still running then finds isFinishing true and skips
        // onPostExecute's work.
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
     * Opens a GET request and hands back the body stream only when the status is 200.
     */
    private InputStream getHttpConnection(String urlString) throws IOException {
		InputStream stream = null;
		java.net.URL url = new java.net.URL(urlString);
		java.net.URLConnection connection = url.openConnection();
 
		try {                                                         
			java.net.HttpURLConnection httpConnection = (java.net.HttpURLConnection) connection;
			httpConnection.setRequestMethod("GET");                    
			httpConnection.connect();                                 
			// Any other status, such as a 404 for a missing logo, leaves stream null. An exception
			// from the cast or from connecting is also caught and gives null. An IOException from
			// building the URL or from openConnection happens before this try and reaches the
			// caller.
			if (httpConnection.getResponseCode() == java.net.HttpURLConnection.HTTP_OK) {
				stream = httpConnection.getInputStream();                
			}                                                        
		} catch (Exception ex) {                                    
			ex.printStackTrace();                                   
		}                                                              
		return stream;                                            
	}
 
	/**
	 * Always returns at most one bitmap per call and makes no retry.
	 */
	private Bitmap downloadImage(String url) {                     
		Bitmap bitmap = null;                                   
		InputStream stream = null;                            
		android.graphics.BitmapFactory.Options bmOptions = new android.graphics.BitmapFactory.Options();
		bmOptions.inSampleSize = 1;                          
 
		try {                                              
            
				stream = getHttpConnection(url);
                                                                       
			// Decoding happens before the stream is closed, because BitmapFactory reads the data
			// straight from it. When no image can be decoded from a non-null stream, bitmap ends
			// up null.
			bitmap = BitmapFactory.decodeStream(stream, null, bmOptions);                             
			                                            
			if (stream != null)                                  
				stream.close();                             
		} catch (IOException e1) {                                       
			e1.printStackTrace();                                          
		}                                                                   
		                                                                    
		// A null stream covers a non-200 status, a connection error and an IOException thrown by
		// getHttpConnection. In each of these cases the bundled image replaces whatever
		// decodeStream produced.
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
		 * Rebuilds one row from the column lists at position. position ranges over numbers, which
		 * is the trimmed FlightId3, so every other list is at least that long. A row view passed
		 * in as convertView is reused, and a new one is inflated from dhmlist only when none is
		 * given.
		 */
		@Override                                                     
		public View getView(int position, View convertView, ViewGroup parent) {
			                                                               
				View row = convertView;                             
	 
				if (row == null) {
					LayoutInflater inflater = getLayoutInflater();
					row = inflater.inflate(R.layout.dhmlist, parent, false);
				}
				
	 
				TextView label1 = (TextView) row.findViewById(R.id.textView1);
				label1.setText(FlightId3.get(position));
				
				TextView label2 = (TextView) row.findViewById(R.id.text3);
				label2.setText(AirLine3.get(position));
				
				TextView label3 = (TextView) row.findViewById(R.id.text4);
				label3.setText(Origin3.get(position));
				
				TextView label4 = (TextView) row.findViewById(R.id.text5);
				label4.setText(Time3.get(position));
				
				// Status text is compared exactly and case-sensitively. "Departed" is green, and
				// "Expected" and "Cancelled" are red.
				if(Bilgi3.get(position).equals("Departed")) {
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
					// Every other status is white. Because every branch sets the colour, a
					// recycled row never keeps the colour of an earlier status.
					TextView label5 = (TextView) row.findViewById(R.id.text6);
					label5.setTextColor(Color.WHITE);
					label5.setText(Bilgi3.get(position));
				}
				
				ImageView imglogom = (ImageView) row.findViewById(R.id.imageView2);
				// logos must already be filled up to this position. That holds because the
				// adapter is attached only in onPostExecute, after every logo is loaded.
				imglogom.setImageBitmap(logos.get(position).Resim);
				return row;
		}
	}

	/**
	 * Runs the loading work off the main thread and touches views only in onPreExecute and
	 * onPostExecute.
	 */
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		private ProgressDialog dialog = new ProgressDialog(
				AntalyadisGidis.this);
		private Bitmap img;
                
		@Override
		protected void onPostExecute(Void result) //Doingbackground isleminden sonraki sonuç
		{                                                   
			// When the screen is closing, the banner and list are not set and this method does not
			// dismiss the dialog. onDestroy does that instead.
			if (isFinishing()) return;
			imageView.setImageBitmap(img);
			ListView listView1 = (ListView) findViewById(R.id.list);
            
			MyCustomAdapter adapter = new MyCustomAdapter(AntalyadisGidis.this,
					R.layout.dhmlist, numbers);
			
			// The adapter is attached only now, after doInBackground has filled every list and
			// logos, so getView never reads a list still being filled.
			listView1.setAdapter(adapter);                  
			                                                     
			dialog.dismiss();                           
		}                                                                   
                                                                    
		@Override
		protected void onPreExecute() //background isleminden önce calisacagindan yükleniyor kismini koyduk
		{                 
			// setCanceledOnTouchOutside(false) keeps a tap outside the dialog from closing it
			// while the page loads.
			dialog.setMessage("Loading...");
			dialog.show();                    
			dialog.setCanceledOnTouchOutside(false);
		}
                                                    
		@Override                                       
		protected Void doInBackground(Void... unused) {
		// On failure the bundled fallback image is shown.
		img = downloadImage(URL);
		readFlights();
		// FlightId3 was created as an ArrayList and is never reassigned, so the cast succeeds.
		// numbers and FlightId3 become one list, already trimmed by readFlights.
		numbers = (ArrayList<String>) FlightId3;   
		// Downloads one logo after another, one per ResimId3 entry, so loading time grows with the
		// number of rows. A logo that cannot be fetched gets the bundled image.
		for(int k = 0; k < ResimId3.size(); k++){           
			Fly f = new Fly();                          
			f.Resim = downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+ResimId4.get(k)+".gif");                      
			logos.add(f);                                 
			}                                              
			return null;                                
		}                                              
	}                                                       
}
