package com.zalderio.technologies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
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

public class AdnanMenderesDisGidis extends Activity {

	ImageView imageView;
	arkaPlanIsleri arkaPlan;
	public final static String URL = "http://banners.example/TurkeyTravel/NewAndroidBanner/izmirdisgidis.png";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Allows network calls on the UI thread; the banner and the feed are read in arkaPlanIsleri.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.dhmmain);
	    
	    
	    imageView=(ImageView) findViewById(R.id.imageView1);
		
		arkaPlan = new arkaPlanIsleri();
		arkaPlan.execute();
	    
		Button buton1=(Button) findViewById(R.id.buttoHty); 
		buton1.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				finish();
				}});	
	
	}
		
	
	/**
	 * These hold columns 1, 2, 0, 4, 5 and 7 of each record, in that order.
	 */
	List<String> feedNumbers=new ArrayList<String>();
	List<String> feedCities=new ArrayList<String>();
	List<String> feedAirlines=new ArrayList<String>();
	List<String> feedTimes=new ArrayList<String>();
	List<String> feedEstimates=new ArrayList<String>();
	List<String> feedStatuses=new ArrayList<String>();
	
	// Splits the first 25 records of the departures feed into one list per column
	public void readFlights(){
		
		  try {
			  Document doc = Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/3/intdep.txt").get();
				// Each piece after the first begins with one record. The piece before the first
				// "ID," is the leading text.
				// "ID," counts only at the start or after a space (a line break in the text), not at the
				// end of a city such as MADRID.
				String[] records=doc.text().split("(?<![^ ])ID,");
				
				   // Boyut also counts the leading piece, so only pieces 0 to 24 are read. With 40
				   // pieces, the last 15 are ignored.
				   int Boyut =0;
					   for(int i=0;i<records.length;i++){
						   if(Boyut<25){
							   String[] fields=records[i].split(",", -1);
						   // records[0], the text before the first "ID,", is no flight, nor is a record short of its
						   // eight fields: both are left out, so every list gets one entry per flight.
						   if (i > 0 && fields.length > 7)
						   for (int k=0;k<fields.length;k++){
							   if(k==1)feedNumbers.add(fields[k]);
							   if(k==2)feedCities.add(fields[k]);
							   if(k==0){
								   // Spaces are stripped because this value becomes the logo file
								   // name in doInBackground.
								   feedAirlines.add(fields[k].replace(" ", ""));
							   }
							   if(k==4) feedTimes.add(fields[k]);
							   if(k==5) feedEstimates.add(fields[k]);
							   
							   // Each replace changes only the matched substring, so the rest of
							   // the field, such as a trailing space, stays. Statuses not listed
							   // keep their Turkish text.
							   if(k==7) feedStatuses.add(fields[k].replace("KALKTI", "DEPARTED").replace("KAPI KAPANDI", "GATE CLOSE").replace("SON ÇAĞRI", "LAST CALL").replace("UÇAĞA GİDİNİZ", "BOARDING").replace("KONTUAR AÇIK", "COUNTER OPEN").replace("KAPIYA GİDİNİZ", "GO TO GATE").replace("İPTAL", "CANCELLED").replace("GECİKMELİ", "DELAY"));
						   }
						   }
					   Boyut++;
					   }
               } catch (IOException e) {
		    	   e.printStackTrace();
		    	   }
	   }

	 /**
	  * Returns the decoded image, or the bos drawable when no stream was obtained. A stream that
	  * fails to decode leaves null.
	  */
	 private Bitmap downloadImage(String url) {
	        InputStream is = null;
			Bitmap bm = null;
			BitmapFactory.Options bmOptions;
		    bmOptions = new BitmapFactory.Options();
			// A sample size of 1 decodes at full resolution.
			bmOptions.inSampleSize = 1;

			try {
			      is = getHttpConnection(url);
			    
			    bm = BitmapFactory.decodeStream(is, null, bmOptions);
				if (is != null) {
		            is.close();}
		        } catch (IOException e1) {
		            e1.printStackTrace();
		        }
		    
		        // fall back to the placeholder image when nothing could be fetched
		        if (is==null){
		        	 Resources res=getResources();
			         bm = BitmapFactory.decodeResource(res, R.drawable.bos);
		        }
			  return bm; 
		      
	    	}
	 
	 /**
	  * Returns the body stream only for a 200 response. Any other code, or a failure while
	  * connecting, gives null. A malformed URL or a failing openConnection still throws to the
	  * caller, who closes the stream.
	  */
	 private InputStream getHttpConnection(String urlString) 
		        throws IOException 
		   {

		      InputStream in = null; 
		      int response = -1;
		                
		      URL url = new URL(urlString); 
		      URLConnection conn = url.openConnection();
		      
		      try{
		         // A non-HTTP URL fails this cast, which is caught below and gives null.
		         HttpURLConnection httpConn = (HttpURLConnection) conn;
		         httpConn.setRequestMethod("GET");
		         httpConn.connect(); 
		         response = httpConn.getResponseCode();                 
		         if (response == HttpURLConnection.HTTP_OK) {
		            in = httpConn.getInputStream();   //Aldığımız HttpUrlConneciton'dan Inputstram'ı elde edeceğiz.                              
		         }                     
		      }
		      catch (Exception ex)
		      {
		          ex.printStackTrace();
		      }
		      return in;     
		   }
		  /**
		   * Holds the airline logo for the row at the same index.
		   */
		  public class Fly {
			   public Bitmap Resim;}
		
		 ArrayList<String> numbers = new ArrayList<String>(); ArrayList<String> cities = new ArrayList<String>(); ArrayList<String> airlines = new ArrayList<String>(); 
		 ArrayList<String> times = new ArrayList<String>(); ArrayList<String> estimates = new ArrayList<String>(); ArrayList<String> statuses = new ArrayList<String>();
		 ArrayList<Fly> logos = new ArrayList<Fly>();
		
	@Override
	protected void onDestroy() {
		// A task still loading must not leave its dialog on the closed screen.
		arkaPlan.dialog.dismiss();
		super.onDestroy();
	}

		public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		    private ProgressDialog dialog = new ProgressDialog(AdnanMenderesDisGidis.this);
		    private Bitmap img;
		    
		    protected void onPostExecute(Void result) {
		        if (isFinishing()) return;
		        imageView.setImageBitmap(img);
		        ListView listView1 = (ListView)findViewById(R.id.list);
		        // numbers sets the row count. getView reads every other list at the same
		        // position, so each needs at least that many entries.
		        MyCustomAdapter adapter = new MyCustomAdapter(AdnanMenderesDisGidis.this, R.layout.dhmlist, numbers);	        
		        listView1.setAdapter(adapter);
		        dialog.dismiss();
		    }
		 
		    protected void onPreExecute() {
		        dialog.setMessage("Loading...");
		        dialog.show();
		        // Touching outside does not close the dialog. Only onPostExecute dismisses it.
		        dialog.setCanceledOnTouchOutside(false);
		    }   
		 
		    protected Void doInBackground(Void... params) {
		    	// The banner and the feed are read here, off the UI thread.
		    	img = downloadImage(URL);
		    	readFlights();
		    	// These are aliases, not copies. The casts hold because each feed list is created
		    	// as an ArrayList.
		    	numbers=(ArrayList<String>) feedNumbers;
		    	cities=(ArrayList<String>) feedCities;
		    	airlines=(ArrayList<String>) feedAirlines;
		    	
			    // Logos are fetched one after another, so logos.get(k) pairs with
			    // airlines.get(k).
			    for(int k=0;k<airlines.size();k++){
			    	 Fly f=new Fly();   			
	    			 f.Resim=downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+airlines.get(k).toString()+ ".gif");
	   			     logos.add(f);  			      
			    }
		    	
			    times=(ArrayList<String>) feedTimes;
			    estimates=(ArrayList<String>) feedEstimates;
			    statuses=(ArrayList<String>) feedStatuses;
			return null;
		    }
		}
		
		public class MyCustomAdapter extends ArrayAdapter<String> {
	        public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<String> objects) {
		            super(context, textViewResourceId, objects);
		    }
		
		  @Override
		        public View getView(int position, View convertView, ViewGroup parent) {
		          // Rows are recycled, so every field, including the text color, is set on each
		          // call.
		          View row = convertView;
		          if (row == null) {
		              LayoutInflater inflater = getLayoutInflater();
		                  row = inflater.inflate(R.layout.dhmlist, parent, false);
		          }
		 
		          TextView label1 = (TextView) row.findViewById(R.id.textView1);
		  		  label1.setText(airlines.get(position)+numbers.get(position));
		  		  
		          TextView label2 = (TextView) row.findViewById(R.id.text3);
		          label2.setText(cities.get(position));
	          
		          // The trailing space matches the field as split from the feed. Only DEPARTED
		          // shows green and only DELAY or CANCELLED show red. Every other status,
		          // translated or not, shows white.
		          if(statuses.get(position).equals("DEPARTED ")){
		        	  TextView label3 = (TextView) row.findViewById(R.id.text4);
		        	  label3.setTextColor(Color.GREEN);
		        	  label3.setText(statuses.get(position));
		          } else if(statuses.get(position).equals("DELAY ")){
		        	  TextView label3 = (TextView) row.findViewById(R.id.text4);
		        	  label3.setTextColor(Color.RED);
		   		      label3.setText(statuses.get(position));
		          } else if(statuses.get(position).equals("CANCELLED ")){
		        	  TextView label3 = (TextView) row.findViewById(R.id.text4);
		        	  label3.setTextColor(Color.RED);
		   		      label3.setText(statuses.get(position));
		          } else {
		        	  TextView label3 = (TextView) row.findViewById(R.id.text4);
		        	  label3.setTextColor(Color.WHITE);
		   		      label3.setText(statuses.get(position));
		          }
		          
		          TextView label4 = (TextView) row.findViewById(R.id.text5);
		          label4.setText(times.get(position));
		          
		          TextView label5 = (TextView) row.findViewById(R.id.text6);
		          label5.setText(estimates.get(position));

		          ImageView imglogom = (ImageView) row.findViewById(R.id.imageView2);
		  		  imglogom.setImageBitmap(logos.get(position).Resim);
		        
		          return row;
		        }
		}
	
}
