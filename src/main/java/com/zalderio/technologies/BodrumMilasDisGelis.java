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
 * Shows international arrivals for one airport, parsed from a comma-separated feed into parallel
 * lists that are indexed by row position.
 */
public class BodrumMilasDisGelis extends Activity {

	ArrayList<String> numbers = new ArrayList<String>();
	ArrayList<String> cities = new ArrayList<String>();
	ArrayList<String> airlines = new ArrayList<String>();
	ArrayList<String> times = new ArrayList<String>();
	ArrayList<String> estimates = new ArrayList<String>();
	ArrayList<String> statuses = new ArrayList<String>();
	ArrayList<Fly> logos = new ArrayList<Fly>();

	List<String> feedNumbers = new ArrayList<String>();
	List<String> feedCities = new ArrayList<String>();
	List<String> feedAirlines = new ArrayList<String>();
	List<String> feedTimes = new ArrayList<String>();
	List<String> feedEstimates = new ArrayList<String>();
	List<String> feedStatuses = new ArrayList<String>();

	boolean ilk = true;
	
	
	public static final String URL = "http://banner-host.example/TurkeyTravel/NewAndroidBanner/bodrummilasdisgelis.png";
    ImageView imageView;
    arkaPlanIsleri gorev;
    
    
	public void readFlights() {

		Document doc;
		try {

			doc = Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/6/intarr.txt").get();
			// "IA," counts only at the start or after a space (a line break in the text), not at the
			// end of a city such as SOFIA.
			String[] records = doc.text().split("(?<![^ ])IA,");
			for (int i = 0; i < records.length; i++) {
				// A record with fewer than eight fields (an empty last field counts) is skipped,
				// and of the text before the first marker only field 0 is read, so every list
				// gets one entry per record.
				String[] fields = records[i].split(",", -1);
				if (i == 0) {
					fields = new String[] { fields[0] };
				} else if (fields.length < 8) {
					continue;
				}

				for (int k = 0; k < fields.length; k++) {

					if (k == 1) {
						feedNumbers.add(fields[k]);
					}

					if (k == 2) {
						feedCities.add(fields[k]);
					}
					
					if (k == 0) {
						// Spaces are stripped because this code later becomes part of the logo URL
						// path.
						feedAirlines.add(fields[k].replace(" ", ""));
						// Splitting leaves the text before the first "IA," marker as chunk 0, and
						// its field 0 is dropped here. ilk is never reset, so this happens once
						// per instance.
						if (ilk) {
							feedAirlines.remove(0);
						}
						ilk = false;
					}
					
					if (k == 4) {
						feedTimes.add(fields[k]);
						
					}
					
					if (k == 5) {
						feedEstimates.add(fields[k]);
						
					}
					
					if (k == 7) {
						// Substring replacement turns feed statuses into the English labels the
						// adapter colours, and keeps surrounding text such as the trailing space.
						feedStatuses.add(fields[k].replace("İNDİ","LANDED").replace("İPTAL","CANCELLED").replace("GECİKMELİ","DELAY").replace("ZAMANINDA","ON TIME"));
						
					}
					
				}
			}

			
		} catch (IOException e) {

			e.printStackTrace();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Lifting the thread policy lets this thread make network calls; the banner download and
		// readFlights run in arkaPlanIsleri.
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
		// Returns null instead of throwing on a non-200 response or any failure after opening. A
		// malformed URL still throws from the URL constructor.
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
		// A value of 1 decodes at full size, with no downsampling.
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
		// The bos drawable is used only when no stream was obtained. A stream that fails to decode
		// leaves bitmap null.
		if(stream==null) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bos);
		return bitmap;
		}
		/* END Loading Image */
		
		public class MyCustomAdapter extends ArrayAdapter<String> {
		public MyCustomAdapter(Context context, int textViewResourceId,
		ArrayList<String> numbers) {
		super(context, textViewResourceId, numbers);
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
		     label1.setText(airlines.get(position) + numbers.get(position));
		     
		     TextView label2 = (TextView)row.findViewById(R.id.text3);
		     label2.setText(cities.get(position));
		     
		        // Status values keep the trailing space from the feed field, so matching needs
		        // "LANDED " with the space. Any other text falls through to white.
		        if (statuses.get(position).equals("LANDED ") ){ //GREEN
		        	TextView label3 = (TextView)row.findViewById(R.id.text4);
		        	label3.setTextColor(Color.GREEN);
		        	label3.setText(statuses.get(position));
		        }else if(statuses.get(position).equals("DELAY ")){ //RED
		        	 TextView label3 = (TextView)row.findViewById(R.id.text4);
		        	 label3.setTextColor(Color.RED);
		        	 label3.setText(statuses.get(position));
		        }else if(statuses.get(position).equals("CANCELLED ")){ //RED
		        	TextView label3 = (TextView)row.findViewById(R.id.text4);
		        	label3.setTextColor(Color.RED);
		        	label3.setText(statuses.get(position));
		        }else { //WHITE
		        	TextView label3 = (TextView)row.findViewById(R.id.text4);
		        	label3.setTextColor(Color.WHITE);
		        	label3.setText(statuses.get(position));
		        
		        }
		        
			    TextView label4 = (TextView)row.findViewById(R.id.text5);
			    label4.setText(times.get(position));
			    
			    TextView label5 = (TextView)row.findViewById(R.id.text6);
			    label5.setText(estimates.get(position));
			    
			    
		        ImageView imglogom = (ImageView) row.findViewById(R.id.imageView2);
		        imglogom.setImageBitmap(logos.get(position).Resim);
		        
		        return row;
		      } 
		}  

		public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		private ProgressDialog dialog = new ProgressDialog(BodrumMilasDisGelis.this);
		private Bitmap img;

		@Override
		protected void onPostExecute(Void result) {
		ImageView imglogo = (ImageView) findViewById(R.id.imageView1);
		imglogo.setImageBitmap(img);
		ListView listView1 = (ListView) findViewById(R.id.list);
		// The adapter must be built here, after doInBackground has replaced the field references;
		// a list taken earlier would be the original empty one.
		MyCustomAdapter adapter = new MyCustomAdapter(BodrumMilasDisGelis.this,
		R.layout.dhmlist, numbers);
		
		listView1.setAdapter(adapter);
		dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
		dialog.setMessage("Loading...");
		dialog.show();
		// Touching outside does not close the dialog; only onPostExecute, or onDestroy when the
		// screen goes first, dismisses it.
		dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected Void doInBackground(Void... params){
		img = downloadImage(URL);
		readFlights();
		
		// These casts hold because every feed list is created as an ArrayList. Afterwards
		// each shown list and its feed list refer to the same list.
		numbers = (ArrayList<String>) feedNumbers;
		cities = (ArrayList<String>) feedCities;
		airlines = (ArrayList<String>) feedAirlines;
		
			// Logos download one at a time and block, in row order, so logos index k matches row
			// k.
			for(int k=0;k<airlines.size();k++){
				Fly f = new Fly();
        		// For example, a code "AB" requests .../AirlineImages/AB.gif.
        		f.Resim=downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+airlines.get(k).toString()+".gif");
				logos.add(f);
			}
			
		times = (ArrayList<String>) feedTimes;
		estimates = (ArrayList<String>) feedEstimates;
		statuses = (ArrayList<String>) feedStatuses;
		
		return null;
	
		}

}
		
		/**
		 * One logo per row. Resim is null when a fetched image fails to decode.
		 */
		public class Fly {
		public Bitmap Resim;
		}
	}
