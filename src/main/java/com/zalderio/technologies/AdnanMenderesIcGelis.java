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
 * Shows arrivals read from domarr.txt as a list with one airline logo per row. arkaPlanIsleri
 * reads the banner and, by readFlights, the feed lists, fetches logos and binds the list.
 */
public class AdnanMenderesIcGelis extends Activity {

	/**
	 * Header banner, fetched in arkaPlanIsleri; if the server gives no stream,
	 * downloadImage shows R.drawable.bos instead.
	 */
	public static final String URL = "http://banners.example/TurkeyTravel/NewAndroidBanner/izmiricgelis.png";
	
    ImageView imageView;
    arkaPlanIsleri arkaPlan;
    
	/**
	 * Rebound in doInBackground to the feed lists themselves. These are reference
	 * assignments, so both names point at one list.
	 */
	ArrayList<String> numbers = new ArrayList<String>();
	ArrayList<String> cities = new ArrayList<String>();
	ArrayList<String> airlines = new ArrayList<String>();
	ArrayList<String> times = new ArrayList<String>();
	ArrayList<String> estimates = new ArrayList<String>();
	ArrayList<String> statuses = new ArrayList<String>();
	/**
	 * One Fly per entry of airlines, in the same order, so the adapter position also indexes this
	 * list.
	 */
	ArrayList<Fly> logos = new ArrayList<Fly>();
	
	/**
	 * Field to list: 1→feedNumbers, 2→feedCities, 0→feedAirlines (spaces removed), 4→feedTimes,
	 * 5→feedEstimates, 7→feedStatuses; fields 3 and 6 are not kept.
	 */
	List<String> feedNumbers = new ArrayList<String>();
	List<String> feedCities = new ArrayList<String>();
	List<String> feedAirlines = new ArrayList<String>();
	List<String> feedTimes = new ArrayList<String>();
	List<String> feedEstimates = new ArrayList<String>();
	List<String> feedStatuses = new ArrayList<String>();
	
	/**
	 * Holds one downloaded logo; Resim is null when decoding fails.
	 */
	public class Fly {
	       public Bitmap Resim;
	}
	
	/**
	 * Fills the feed lists from the arrivals text. Runs at the start of arkaPlanIsleri,
	 * which then reads these lists.
	 */
	public void readFlights(){
		  
		
   	    try {

   	    	Document doc = Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/3/domarr.txt").get();
   	    	
	        // Chunks are split on "DA,"; e.g. "head DA,a,b DA,c" gives ["head ", "a,b ", "c"]. The
	        // leading chunk is counted in Boyut but not parsed.
	        String[] records = doc.text().split("DA,");
	        int Boyut = 0;
	        for (int i = 0; i < records.length; i++) {
	        	// Boyut counts every chunk, including the leading one, so at most 25 chunks are
	        	// parsed; the rest are skipped, not read.
	        	if(Boyut<25)
	        	{
            	    String[] fields = records[i].split(",", -1);
	        	
	        		// records[0], the text before the first "DA,", is no flight, nor is a record short of its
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
	       	    					// On a fetch failure the lists keep whatever was added so far,
	       	    					// possibly nothing, and the screen still opens.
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
	  * Returns null on a non-200 response or on any exception after the connection is opened.
	  * Errors from new URL or openConnection propagate.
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
	  * inSampleSize 1 decodes at full resolution. The stream is closed only when one was obtained.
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
	        // The fallback depends only on the stream being null; a stream that decodes to nothing
	        // leaves bitmap null.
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
		 * Built with the activity as context, so the task must be created while the activity is
		 * alive.
		 */
		private ProgressDialog dialog = new ProgressDialog(AdnanMenderesIcGelis.this);
		private Bitmap img;
	
		protected void onPostExecute(Void result)
		{
			  if (isFinishing()) return;
			  imageView.setImageBitmap(img);
			  ListView listView1 = (ListView)findViewById(R.id.list);    
			  // The adapter's row count is numbers's size; getView indexes every other list by
			  // the same position, so each must be at least that long.
			  final MyCustomAdapter adapter = new MyCustomAdapter(AdnanMenderesIcGelis.this, R.layout.dhmlist, numbers); 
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
			// The casts hold because every feed list is created as an ArrayList.
			numbers = (ArrayList<String>) feedNumbers; 
			cities = (ArrayList<String>) feedCities;
			airlines = (ArrayList<String>) feedAirlines;
	        // One blocking download per code, e.g. code "ABC" → ".../AirlineImages/ABC.gif".
	        for (int k = 0; k < airlines.size(); k++)
			{
	        	Fly f= new Fly();
				
				f.Resim = downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+airlines.get(k).toString() + ".gif");
				
				logos.add(f);
	        
			}
			// These are assigned before onPostExecute, so getView sees the filled lists.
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
                   // Code and field 1 are joined with no separator.
                   label.setText(airlines.get(position)+numbers.get(position));

                   TextView label2 = (TextView) row.findViewById(R.id.text3);
                   label2.setText(cities.get(position));

                   // The comparison is exact and includes the trailing space; any other value,
                   // including one without the space, falls through to white.
                   if(statuses.get(position).equals("İNDİ "))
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
