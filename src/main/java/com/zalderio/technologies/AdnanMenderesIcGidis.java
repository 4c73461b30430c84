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
 * Shows departures read from domdep.txt. The structure matches the arrivals screen; only the
 * source, separator and status values differ.
 */
public class AdnanMenderesIcGidis extends Activity {

 	/**
 	 * Header banner, fetched in arkaPlanIsleri; R.drawable.bos is used when no stream
 	 * comes back.
 	 */
 	public static final String URL = "http://banners.example/TurkeyTravel/NewAndroidBanner/izmiricgidis.png";
	
    ImageView imageView;
    arkaPlanIsleri arkaPlan;
    
	/**
	 * Rebound in doInBackground to the feed lists; reference assignments, not copies.
	 */
	ArrayList<String> numbers = new ArrayList<String>();
	ArrayList<String> cities = new ArrayList<String>();
	ArrayList<String> airlines = new ArrayList<String>();
	ArrayList<String> times = new ArrayList<String>();
	ArrayList<String> estimates = new ArrayList<String>();
	ArrayList<String> statuses = new ArrayList<String>();
	/**
	 * Parallel to airlines: one Fly per code, same order, indexed by adapter position.
	 */
	ArrayList<Fly> logos = new ArrayList<Fly>();
	
	/**
	 * Field to list: 1→feedNumbers, 2→feedCities, 0→feedAirlines (spaces removed), 4→feedTimes,
	 * 5→feedEstimates, 7→feedStatuses; fields 3 and 6 are dropped.
	 */
	List<String> feedNumbers = new ArrayList<String>();
	List<String> feedCities = new ArrayList<String>();
	List<String> feedAirlines = new ArrayList<String>();
	List<String> feedTimes = new ArrayList<String>();
	List<String> feedEstimates = new ArrayList<String>();
	List<String> feedStatuses = new ArrayList<String>();
	
	public class Fly {
	       public Bitmap Resim;
	}
	
	/**
	 * Fills the feed lists at the start of arkaPlanIsleri, which reads them afterwards.
	 */
	public void readFlights(){
		  
		
   	    try {

   	    	Document doc = Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/3/domdep.txt").get();
   	    	
	        // Chunks are split on "DD,"; e.g. "head DD,a,b" gives ["head ", "a,b"]. The leading
	        // chunk is counted in Boyut but not parsed.
	        String[] records = doc.text().split("DD,");
	        int Boyut = 0;
	        for (int i = 0; i < records.length; i++) {
	        	// Caps parsing at 25 chunks, the leading one included; later chunks are looped
	        	// over but ignored.
	        	if(Boyut<25)
	        	{
            	    String[] fields = records[i].split(",", -1);
	        	
	        		// records[0], the text before the first "DD,", is no flight, nor is a record short of its
	        		// eight fields: both are left out, so every list gets one entry per flight.
	        		if (i > 0 && fields.length > 7)
	        		for (int k = 0; k < fields.length; k++)
	        		{
					 if(k==1)feedNumbers.add(fields[k]);
	      	         if(k==2)feedCities.add(fields[k]);
	      	         if(k==0)
	      	         {
	      	        	feedAirlines.add(fields[k].replace(" ", ""));
	      	         }
	      	         if(k==4)feedTimes.add(fields[k]);
	      	         if(k==5)feedEstimates.add(fields[k]);
	      	         if(k==7)feedStatuses.add(fields[k]);
	    	        }
	          }
	        	Boyut++;
	        }
	   }catch (IOException e) 
	    {
	       	    					// Only IOException is caught; the lists keep any partial
	       	    					// content.
	       	    					e.printStackTrace();
	    }
    	}
		
    @Override
    public void onCreate(Bundle savedInstanceState) {        
     	
        // Allows network calls on the UI thread; the banner and the feed are read in arkaPlanIsleri.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy); 
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.dhmmain);
        
        imageView = (ImageView) findViewById(R.id.imageView1);
        
        
     arkaPlan = new arkaPlanIsleri();
     arkaPlan.execute();
                
           Button buton1 = (Button) findViewById(R.id.buttoHty);
		   buton1.setOnClickListener(new android.view.View.OnClickListener() {
						public void onClick(View view) {
							finish();
					}
					});	
    }
    
	 /**
	  * Returns null for a non-200 response or any exception after the connection opens.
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
	  * Decodes at full size (inSampleSize 1); closes the stream only if one was obtained.
	  */
	 private Bitmap downloadImage(String URL) {
	        
	        Bitmap bitmap = null;
	        InputStream stream = null;
	        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
	        bmOptions.inSampleSize = 1;

	        try {
	            stream = getHttpConnection(URL);
	            bitmap = BitmapFactory.
	                    decodeStream(stream, null, bmOptions);
	            if (stream != null) {
	                stream.close();
	            }
	        }catch (IOException e1) {
				e1.printStackTrace();
			}
	        // The fallback is used only when no stream was returned; a failed decode of a real
	        // stream still yields null.
	        if(stream == null)bitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.bos);
	        return bitmap;
	    }

    @Override
    protected void onDestroy() {
        // A task still loading must not leave its dialog on the closed screen.
        arkaPlan.dialog.dismiss();
        super.onDestroy();
    }

	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> { 
		/**
		 * Needs the live activity as context, so the task is created from onCreate.
		 */
		private ProgressDialog dialog = new ProgressDialog(AdnanMenderesIcGidis.this);
		private Bitmap img;
	
		protected void onPostExecute(Void result)
		{
			  if (isFinishing()) return;
			  imageView.setImageBitmap(img);
			  ListView listView1 = (ListView)findViewById(R.id.list);    
			  // Row count follows numbers; every list indexed in getView must be at least as
			  // long.
			  final MyCustomAdapter adapter = new MyCustomAdapter(AdnanMenderesIcGidis.this, R.layout.dhmlist, numbers); 
			  listView1.setAdapter(adapter);
			  
			    dialog.dismiss();
		}
		
		protected void onPreExecute() {
			    dialog.setMessage("Loading...");
			    dialog.show();
			    dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// The banner and the feed are read here, off the UI thread.
			img = downloadImage(URL);
			readFlights();
		       
			// The casts succeed because every feed list is constructed as an ArrayList.
			numbers = (ArrayList<String>) feedNumbers; 
			cities = (ArrayList<String>) feedCities;
			airlines = (ArrayList<String>) feedAirlines;
	        // Downloads each logo in turn; e.g. code "ABC" → ".../AirlineImages/ABC.gif".
	        for (int k = 0; k < airlines.size(); k++)
			{
	        	Fly f= new Fly();
				
				f.Resim = downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+airlines.get(k).toString() + ".gif");
				
				logos.add(f);
	        
			}
			// Assigned before onPostExecute runs, so the adapter sees them.
			times = (ArrayList<String>) feedTimes;
			estimates = (ArrayList<String>) feedEstimates;
			statuses = (ArrayList<String>) feedStatuses;
			
			
			return null;
		}
		}
	
public class MyCustomAdapter extends ArrayAdapter<String> {

	public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<String> numbers) {
			super(context, textViewResourceId, numbers);
	 }
	 
        @Override
		 public View getView(int position, View convertView, ViewGroup parent) {
                   View row = convertView;
                   if(row == null) {
                          LayoutInflater inflater = getLayoutInflater();
                          row = inflater.inflate(R.layout.dhmlist, parent, false);
                   }

                   TextView label = (TextView) row.findViewById(R.id.textView1);
                   // Code and field 1 are concatenated with nothing between them.
                   label.setText(airlines.get(position)+numbers.get(position));

                   TextView label2 = (TextView) row.findViewById(R.id.text3);
                   label2.setText(cities.get(position));

                   // An exact match that includes the trailing space; anything else is shown in
                   // white.
                   if(statuses.get(position).equals("KALKTI "))
                   {
                   TextView label4 = (TextView) row.findViewById(R.id.text4);
                   label4.setTextColor(Color.GREEN);
                   label4.setText(statuses.get(position));
                   }
                   else if(statuses.get(position).equals("GECİKMELİ "))
                   {
                   TextView label4 = (TextView) row.findViewById(R.id.text4);
                   label4.setTextColor(Color.RED);
                   label4.setText(statuses.get(position));
                   }
                   else if(statuses.get(position).equals("İPTAL "))
                   {
                   TextView label4 = (TextView) row.findViewById(R.id.text4);
                   label4.setTextColor(Color.RED);
                   label4.setText(statuses.get(position));
                   }
                   else
                   {
                   TextView label4 = (TextView) row.findViewById(R.id.text4);
                   label4.setTextColor(Color.WHITE);
                   label4.setText(statuses.get(position));
                   }
                   
                   TextView label5 = (TextView) row.findViewById(R.id.text5);
                   label5.setText(times.get(position));

                   TextView label6 = (TextView) row.findViewById(R.id.text6);
                   label6.setText(estimates.get(position));
                                      
                   ImageView imglogom = (ImageView) row.findViewById(R.id.imageView2);
                   imglogom.setImageBitmap(logos.get(position).Resim);

                   return row;
			 }
	    }
}
