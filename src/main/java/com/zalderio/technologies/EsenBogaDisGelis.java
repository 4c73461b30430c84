/*
 * Shows an arrivals board: a banner image plus flight rows read from a comma-separated text feed.
 * Each row has the airline code and flight number, city, status, scheduled and estimated time, and
 * an airline logo. onCreate starts arkaPlanIsleri, whose doInBackground downloads the banner,
 * calls readFlights to fill the feed lists, points the display lists at them and downloads one
 * logo per airline. onPostExecute then binds the adapter. All these lists run in parallel: getView
 * reads index position from each, so they must keep the same length and order.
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

public class EsenBogaDisGelis extends Activity{
	public static final String URL = "http://banners.example/TurkeyTravel/NewAndroidBanner/ankaradisgelis.png";
	ImageView imageView;
	arkaPlanIsleri arkaPlan;
	/**
	 * Display list; doInBackground replaces it and the five below with the matching feed list
	 * objects.
	 */
	ArrayList<String> numbers = new ArrayList<String>(); 
	ArrayList<String> cities = new ArrayList<String>(); 
	ArrayList<String> airlines = new ArrayList<String>();
	ArrayList<String> times = new ArrayList<String>();
	ArrayList<String> estimates = new ArrayList<String>();
	ArrayList<String> statuses = new ArrayList<String>();		

	/**
	 * One Fly per airline entry, added in airline order so that logos.get(position) is that row's
	 * logo.
	 */
	ArrayList<Fly> logos = new ArrayList<Fly>();
	/**
	 * Filled by readFlights with one entry per accepted flight record, in the same order across
	 * all six feed lists.
	 */
	List<String> feedNumbers = new ArrayList<String>();
	List<String> feedCities = new ArrayList<String>();
	List<String> feedAirlines = new ArrayList<String>();
	List<String> feedTimes = new ArrayList<String>();
	List<String> feedEstimates = new ArrayList<String>();
	List<String> feedStatuses = new ArrayList<String>(); // newdurumu

	public void readFlights(){
		try {
			Document doc = Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/2/intarr.txt").get();
			// "IA," counts only at the start or after a space (a line break in the text), not at the
			// end of a city such as SOFIA.
			String records[]=doc.text().split("(?<![^ ])IA,");
			String fields[]=null;
			for (int i = 0; i < records.length; i++) {
				// The limit -1 keeps trailing empty fields, so a record whose last columns are
				// blank still counts eight fields and keeps its columns in place.
				fields=records[i].split(",", -1);
				// records[0], the text before the first "IA,", is no flight, nor is a record short of its
				// eight fields: both are left out, so every list gets one entry per flight.
				if (i > 0 && fields.length > 7)
				for (int k = 0; k < fields.length; k++) {
					// Column map: 0 airline code with spaces removed (also used in the logo URL),
					// 1 flight number, 2 city, 4 scheduled time, 5 estimate, 7 status; columns 3
					// and 6 are not read.
					if (k==1)
						feedNumbers.add(fields[k]);
					if (k==2)
						feedCities.add(fields[k]); 
					if (k==0)
						feedAirlines.add(fields[k].replace(" ", "")); 
					if (k==4)
						feedTimes.add(fields[k]); 
					if (k==5)
						feedEstimates.add(fields[k]); 
					if (k==7){
						// Turkish status words are replaced by English ones and the text around
						// them stays. Each record but the last ends with the space before the next
						// "IA,", so a landed flight reads "LANDED " with that trailing space,
						// which getView compares against.
						feedStatuses.add(fields[k].replace("İNDİ","LANDED").replace("İPTAL", "CANCELLED").replace("GECİKMELİ", "DELAY").replace("ZAMANINDA", "ON TIME"));
					}

				}	  

			}
		} catch (IOException e) {
			// When the connection fails, the feed lists stay empty and the board shows no rows.
			e.printStackTrace();
		}


	}
	public void onCreate(Bundle savedInstanceState) {
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();  StrictMode.setThreadPolicy(policy);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhmmain);
		imageView = (ImageView) findViewById(R.id.imageView1);
		arkaPlan = new arkaPlanIsleri();
		arkaPlan.execute();
		Button buton1 = (Button) findViewById(R.id.buttoHty);
		// The button closes the screen; onDestroy then dismisses the loading dialog.
		buton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();				
			}
		});	
	}

	@Override
	protected void onDestroy() {
		// A task still loading must not leave its dialog on the closed screen.
		arkaPlan.dialog.dismiss();
		super.onDestroy();
	}

	public class arkaPlanIsleri extends AsyncTask <Void,  Void, Void> {
		private ProgressDialog dialog = new ProgressDialog(EsenBogaDisGelis.this);	
		/**
		 * Set in doInBackground and shown in onPostExecute on the UI thread.
		 */
		private Bitmap img;
		protected void onPostExecute(Void result) {					
			// Nothing is bound when the activity is finishing.
			if (isFinishing()) return;
			imageView.setImageBitmap(img);
			ListView listView1 = (ListView) findViewById(R.id.list);
			// The adapter's count comes from numbers, so getView is asked only for positions that
			// every parallel list has.
			MyCustomAdapter adapter = new MyCustomAdapter(EsenBogaDisGelis.this, R.layout.dhmlist, numbers);			
			listView1.setAdapter(adapter);
			dialog.dismiss();
		}  		  	
		protected void onPreExecute() {			
			dialog.setMessage("Loading...");
			dialog.show();		
			// A tap outside the dialog does not close it while loading runs.
			dialog.setCanceledOnTouchOutside(false);
		}  
		@Override
		protected Void doInBackground(Void... params) {
			// The banner and the feed are read here, off the UI thread.
			img = downloadImage(URL);
			readFlights();
			// The feed lists are created as ArrayList, so these casts hold; the display fields
			// become the same objects, not copies.
			numbers = (ArrayList<String>)  feedNumbers ;
			cities = (ArrayList<String>)  feedCities ;
			airlines = (ArrayList<String>)  feedAirlines ;
			// One download per flight, even when an airline repeats; a Fly is added whatever the
			// download returns, so logos stays aligned with airlines.
			for (int k=0;k<airlines.size();k++){
				Fly f = new Fly();
				f.Resim=downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+airlines.get(k).toString()+".gif");	
				logos.add(f);
			}
			times = (ArrayList<String>)  feedTimes;
			estimates = (ArrayList<String>)  feedEstimates;
			statuses = (ArrayList<String>)  feedStatuses;
			return null;
		}  
	}
	public class MyCustomAdapter extends ArrayAdapter<String> {
		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<String> objects) {
			super(context, textViewResourceId, objects);
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows may be recycled, so every view, including the status color, is set on each
			// call.
			View row = convertView;	
			if ( row == null) {
				row = getLayoutInflater().inflate(R.layout.dhmlist, parent, false);
			}			
			TextView label1 = (TextView) row.findViewById(R.id.textView1);	
			label1.setText(airlines.get(position)+numbers.get(position));	

			TextView label2 = (TextView) row.findViewById(R.id.text3);	
			label2.setText(cities.get(position));	

			// Status strings keep the trailing space left by readFlights, so the compares include
			// it: "LANDED " is green, "DELAY " and "CANCELLED " are red, and anything else, such
			// as "ON TIME ", is white.
			if (statuses.get(position).equals("LANDED ") ){ 
				TextView label3 = (TextView) row.findViewById(R.id.text4);	
				label3.setTextColor(Color.GREEN);
				label3.setText(statuses.get(position));}
			else if (statuses.get(position).equals("DELAY ")  ){
				TextView label3 = (TextView) row.findViewById(R.id.text4);	
				label3.setTextColor(Color.RED);
				label3.setText(statuses.get(position));}
			else if (statuses.get(position).equals("CANCELLED ")){
				TextView label3 = (TextView) row.findViewById(R.id.text4);	
				label3.setTextColor(Color.RED);
				label3.setText(statuses.get(position));}
			else {
				TextView label3 = (TextView) row.findViewById(R.id.text4);	
				label3.setTextColor(Color.WHITE);
				label3.setText(statuses.get(position));}

			TextView label4 = (TextView) row.findViewById(R.id.text5);	
			label4.setText(times.get(position));

			TextView label5 = (TextView) row.findViewById(R.id.text6);	
			label5.setText(estimates.get(position));

			ImageView imglogom = (ImageView) row.findViewById(R.id.imageView2);
			imglogom.setImageBitmap(logos.get(position).Resim);	

			return row;
		}
	}
	public class Fly {		
		public Bitmap Resim;
	}	
	/**
	 * Returns the response body only for HTTP 200; any other code, or an exception while casting
	 * or connecting, gives null, while a malformed URL or a failed openConnection throws
	 * IOException to the caller.
	 */
	private InputStream getHttpConnection(String urlString)  throws IOException {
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
	 * An IOException from getHttpConnection is printed and leaves stream null, which the check
	 * below turns into the bundled placeholder.
	 */
	private Bitmap downloadImage(String url) {
		Bitmap bitmap = null;
		InputStream stream = null;		
		BitmapFactory.Options bmOptions;
		bmOptions = new BitmapFactory.Options();
		// A sample size of 1 decodes the image at full resolution.
		bmOptions.inSampleSize = 1;

		try {
			stream = getHttpConnection(url);
			bitmap = BitmapFactory.
					decodeStream(stream, null, bmOptions);
			if (stream != null)
				stream.close();

		} catch (IOException e1) {
			e1.printStackTrace();    	
		}
		// no stream: show the blank placeholder instead
		if (stream == null)
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bos);
		return bitmap;
	}
}
