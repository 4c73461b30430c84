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
 * Screen listing departing flights. The feed is parsed into parallel lists with one entry per row,
 * and each row is shown with an airline logo.
 */
public class SabihadisGidis extends Activity {

	public static final String URL = "http://banners.example/TurkeyTravel/NewAndroidBanner/sabihadisgidis.png";
	ImageView imageView;
	arkaPlanIsleri arkaPlan;

	ArrayList<String> numbers = new ArrayList<String>();
	ArrayList<String> cities = new ArrayList<String>();
	ArrayList<String> airlines = new ArrayList<String>();
	ArrayList<String> times = new ArrayList<String>();
	ArrayList<String> estimates = new ArrayList<String>();
	ArrayList<String> statuses = new ArrayList<String>();

	/**
	 * Holds one logo per entry of airlines, in matching order, because the adapter reads it by row
	 * position.
	 */
	ArrayList<Fly> logos = new ArrayList<Fly>();

	List<String> feedNumbers = new ArrayList<String>();
	List<String> feedCities = new ArrayList<String>();
	List<String> feedAirlines = new ArrayList<String>();
	List<String> feedTimes = new ArrayList<String>();
	List<String> feedEstimates = new ArrayList<String>();
	List<String> feedStatuses = new ArrayList<String>();

	/**
	 * Fills the feed lists from the departures feed. An IOException is only printed, leaving
	 * every list empty and the screen without rows.
	 */
	public void readFlights() {
		try {
	        Document doc = Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/999/intdep.txt").get();	        
			// Each record begins with "ID,", so records[0] holds the text before the first marker.
			// "ID," counts only at the start or after a space (a line break in the text), not at the
			// end of a city such as MADRID.
			String[] records = doc.text().split("(?<![^ ])ID,");
			for (int i = 0; i < records.length; i++) {
				String[] fields = records[i].split(",", -1);
				// records[0], the text before the first "ID,", is no flight, nor is a record short of its
				// eight fields: both are left out, so every list gets one entry per flight.
				if (i > 0 && fields.length > 7)
				for (int k = 0; k < fields.length; k++) {
					if (k == 1) { feedNumbers.add(fields[k]); }	
					if (k == 2) { feedCities.add(fields[k]); }	
					// Field 0 is used in the logo file name, so its spaces are stripped.
					if (k == 0) { feedAirlines.add(fields[k].replace(" ", "")); }
					if (k == 4) { feedTimes.add(fields[k]); }	
					if (k == 5) { feedEstimates.add(fields[k]); }	
					// Trailing spaces are kept, so "KALKTI " becomes "DEPARTED ", matching the
					// colour check in getView. Statuses not listed here pass through untranslated.
					if (k == 7) { feedStatuses.add(fields[k].replace("KALKTI", "DEPARTED").replace("KAPI KAPANDI", "GATE CLOSE").replace("SON CAGRI", "LAST CALL").replace("UCAGA GIDINIZ", "BOARDING").replace("KONTUAR ACILDI", "COUNTER OPEN").replace("KAPIYA GIDINIZ", "GO TO GATE").replace("IPTAL", "CANCELLED").replace("GECIKME", "DELAY")); }
			
				}
				
			}
		} catch (IOException e) {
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
		buton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

			    
	}
	
	public class Fly {
		public Bitmap Resim;

	}	

	
	/**
	 * The row count comes from the list given here. The other lists are indexed by the same
	 * position, so none may be shorter.
	 */
	public class MyCustomAdapter extends ArrayAdapter<String> {        
        public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<String> numbers) {      
        super(context, textViewResourceId, numbers);
    }
    @Override
    public View getView(int position,  View convertView, ViewGroup parent) {

            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = getLayoutInflater();
                row = inflater.inflate(R.layout.dhmlist, parent, false);
            }
        	
        TextView label1 = (TextView) row.findViewById(R.id.textView1);
        label1.setText(airlines.get(position) + numbers.get(position));
         
        TextView label2 = (TextView) row.findViewById(R.id.text3);
        label2.setText(cities.get(position));
         
        // The compared strings carry the trailing space kept from the feed. Any other status,
        // including one with no space, is shown in white.
        if(statuses.get(position).equals("DEPARTED "))
         {
         TextView label3 = (TextView) row.findViewById(R.id.text4);
         label3.setTextColor(Color.GREEN);
         label3.setText(statuses.get(position));
         
         }
        else if(statuses.get(position).equals("DELAY "))
         {
         TextView label3 = (TextView) row.findViewById(R.id.text4);
         label3.setTextColor(Color.RED);
         label3.setText(statuses.get(position));
         
         }
        else if(statuses.get(position).equals("CANCELLED "))
         {
         TextView label3 = (TextView) row.findViewById(R.id.text4);
         label3.setTextColor(Color.RED);
         label3.setText(statuses.get(position));
         
         }
        else
         {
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

	/**
	 * Returns null rather than throwing on any response other than 200 or on a connection error.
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

	private Bitmap downloadImage(String url) {
		Bitmap bitmap = null;
		InputStream stream = null;
		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
		// A value of 1 keeps the full image size.
		bmOptions.inSampleSize = 1;
		try {
			stream = getHttpConnection(url);
			bitmap = BitmapFactory.decodeStream(stream, null, bmOptions);
			if (stream != null) {
				stream.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();

		}
		// Fall back to the placeholder image when nothing could be downloaded
		if(stream==null){bitmap= BitmapFactory.decodeResource(this.getResources(), R.drawable.bos);}
		return bitmap;
	}
	
	@Override
	protected void onDestroy() {
		// A task still loading must not leave its dialog on the closed screen.
		arkaPlan.dialog.dismiss();
		super.onDestroy();
	}

	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {

		private ProgressDialog dialog = new ProgressDialog(SabihadisGidis.this);
		private Bitmap img;

		@Override
		protected void onPostExecute(Void result) {
			if (isFinishing()) return;
			imageView.setImageBitmap(img);
			ListView listView1 = (ListView)findViewById(R.id.list);	 
    		MyCustomAdapter adapter = new MyCustomAdapter(SabihadisGidis.this, R.layout.dhmlist, numbers);
    		listView1.setAdapter(adapter);
    		this.dialog.dismiss();
			
		}

		@Override
		protected void onPreExecute() {
			this.dialog.setMessage("Loading...");
			this.dialog.show();
	        // Prevents a tap outside from closing the dialog before onPostExecute dismisses it.
	        this.dialog.setCanceledOnTouchOutside(false);

		}

		@Override
		protected Void doInBackground(Void... params) {
			// The banner and the feed are read here, off the UI thread.
			img = downloadImage(URL);
			readFlights();

			// These casts succeed because the feed lists were created as ArrayList.
			numbers = (ArrayList<String>) feedNumbers;
			cities = (ArrayList<String>) feedCities;
			airlines = (ArrayList<String>) feedAirlines;
			
            // Fetches one logo per row, sequentially. A row whose download fails still gets an
            // entry, so positions in logos match airlines.
            for (int k = 0; k < airlines.size(); k++) {  
            	Fly f = new Fly();
            	f.Resim = downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/" + airlines.get(k).toString() + ".gif");
		        logos.add(f); 
            }
			
			times = (ArrayList<String>) feedTimes;
			estimates = (ArrayList<String>) feedEstimates;
			statuses = (ArrayList<String>) feedStatuses;

			
			return null;

		}
	}

}
