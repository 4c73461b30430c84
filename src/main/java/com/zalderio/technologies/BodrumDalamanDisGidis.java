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

/**
 * Shows international departures as parallel lists, one per feed field. Row i reads index i of
 * every list, so the lists must stay aligned and equally long.
 */
public class BodrumDalamanDisGidis extends Activity {

	public static final String URL = "http://banners.example/TurkeyTravel/NewAndroidBanner/bodrumdisgidis.png";
	ImageView imageView;
  boolean ilk=true;
  arkaPlanIsleri gorev;
	ArrayList<String> numbers= new ArrayList<String>();
	ArrayList<String> cities= new ArrayList<String>();
	ArrayList<String> airlines= new ArrayList<String>();
	ArrayList<String> times= new ArrayList<String>();
	ArrayList<String> estimates= new ArrayList<String>();
	ArrayList<String> statuses= new ArrayList<String>();
	ArrayList<Fly> logos = new ArrayList<Fly>();
  List<String> feedNumbers = new ArrayList<String>();
  List<String> feedCities = new ArrayList<String>();
  List<String> feedAirlines = new ArrayList<String>();
  List<String> feedTimes = new ArrayList<String>();
  List<String> feedEstimates = new ArrayList<String>();
  List<String> feedStatuses = new ArrayList<String>();
  
	public void readFlights()  
	  {	
		 try {
			 
				Document doc = Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/5/intdep.txt").get();
				// Each record starts with "ID,", so records[0] holds the text before the first record.
				// "ID," counts only at the start or after a space (a line break in the text), not at the
				// end of a city such as MADRID.
				String [] records = doc.text().split("(?<![^ ])ID,");
				for(int i = 0; i< records.length; i++)  
				  {
				  // Fields are matched by position only, and 3, 6 and anything past 7 are dropped.
				  // A record with fewer than eight fields (an empty last field counts) is skipped,
				  // and of records[0] only field 0 is read, so every list gets one entry per record.
				  String []fields = records[i].split(",", -1);
				  if (i == 0) {
				    fields = new String[] { fields[0] };
				  } else if (fields.length < 8) {
				    continue;
				  }
				  for(int k = 0; k< fields.length; k++)  
				  {
				  if (k==1)
				  {
					 feedNumbers.add(fields[k]);
				  }
				  if (k==2)
				  {
					 feedCities.add(fields[k]);
				  }
				  if (k==0)
				  {
				   	// Spaces are removed because this value becomes part of the logo image URL.
				   	feedAirlines.add(fields[k].replace(" ", ""));
            // the first entry is the file header, not a flight
            if (ilk) {
              feedAirlines.remove(0);
            }
            ilk=false;
	           
				  }
				  if (k==4)
				  {
					 feedTimes.add(fields[k]);
				  }
				  if (k==5)
				  {
					 feedEstimates.add(fields[k]);
				  }
				  if (k==7)
				  {
					 // Only the Turkish status words are replaced; the rest of the field is kept.
					 // getView compares against values ending in a space, such as "DEPARTED ", so
					 // this field must not be trimmed.
					 feedStatuses.add(fields[k].replace("KALKTI", "DEPARTED")
				    .replace("KAPI KAPANDI", "GATE CLOSE")
				    .replace("SON ÇAĞRI", "LAST CALL")
				    .replace("UÇAĞA GİDİNİZ", "BOARDING")
				    .replace("KONTUAR AÇIK", "COUNTER OPEN")
				    .replace("KAPIYA GİDİNİZ", "GO TO GATE")
				    .replace("İPTAL", "CANCELLED")
				    .replace("GECİKMELİ", "DELAY"));
				  }
				  }
				  }
				
				  }
		    catch (IOException e) 
			  {
			 e.printStackTrace();
			  }
	}
	@Override
	  public void onCreate(Bundle savedInstanceState)
	  {
	     // Lets this thread make network calls; the banner download and readFlights run in
	     // arkaPlanIsleri.
	     StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	  StrictMode.setThreadPolicy(policy); 
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.dhmmain);

		 gorev = new arkaPlanIsleri();
		 gorev.execute();
	    
	    Button buton1 = (Button)findViewById(R.id.buttoHty);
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
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		private ProgressDialog dialog = new ProgressDialog(BodrumDalamanDisGidis.this);
		private Bitmap img;
		@Override
		protected void onPostExecute(Void result) { 
			ImageView imglogo = (ImageView) findViewById(R.id.imageView1);
			imglogo.setImageBitmap(img);
			ListView listView1 = (ListView) findViewById(R.id.list);
  	 	  // The adapter's row count comes from numbers. Every other list, including logos,
  	 	  // needs at least as many entries, or getView throws IndexOutOfBoundsException.
  	 	  MyCustomAdapter adapter = new MyCustomAdapter(BodrumDalamanDisGidis.this, R.layout.dhmlist, numbers);
  	       // Assign adapter to ListView
  	       listView1.setAdapter(adapter); 
  	   	dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			dialog.setMessage("Loading...");
			dialog.show();
			 // The dialog closes only from onPostExecute, or from onDestroy when the screen
			 // goes first.
			 dialog.setCanceledOnTouchOutside(false);
			}

	      
		@Override
		protected Void doInBackground(Void... params) {
			  img = downloadImage(URL);
			  readFlights();
			  // These casts succeed only because each feed list was created as an ArrayList. The
			  // lists are shared, not copied.
			  numbers =
					  (ArrayList<String> ) feedNumbers; 
			  cities =
					  (ArrayList<String>) feedCities;
			  airlines =
					  (ArrayList<String>) feedAirlines;
			  // One blocking download per code, so logos gets exactly one Fly per entry of
			  // airlines, in the same order.
			  for (int k=0; k<airlines.size();k++){ 
				  Fly f = new Fly();
				  f.Resim=downloadImage( "http://www.dhmi.gov.tr/images/AirlineImages/"+airlines.get(k).toString() + ".gif");  
					logos.add(f);
				} 
			  times = (ArrayList<String>) feedTimes; 
			  estimates =
					  (ArrayList<String>) feedEstimates;
			  statuses =
					  (ArrayList<String>) feedStatuses;
		return null;
}
	}	


	public class Fly{
		public Bitmap Resim;
	}
	public class MyCustomAdapter extends ArrayAdapter<String> {

	       public MyCustomAdapter(Context context, int textViewResourceId,
	    		   ArrayList<String> numbers) {
	           super(context, textViewResourceId, numbers);
	       }

	       @Override
	       public View getView(int position, View convertView, ViewGroup parent) {
	           View row = convertView;
	           if (row == null) {
	               row = getLayoutInflater().inflate(R.layout.dhmlist, parent, false);
	           }
	           TextView label1 = (TextView) row.findViewById(R.id.textView1);
	           label1.setText(airlines.get(position) + numbers.get(position) );
               TextView label2 = (TextView) row.findViewById(R.id.text3);
               label2.setText(cities.get(position));
               
               // Exact match, trailing space included. Anything unmatched is shown in white.
               if(statuses.get(position).equals("DEPARTED ")){
                     TextView label3 = (TextView) row.findViewById(R.id.text4);
                     label3.setTextColor(Color.GREEN);
                     label3.setText(statuses.get(position));
               }
               else if(statuses.get(position).equals("DELAY ")){
                     TextView label3 = (TextView) row.findViewById(R.id.text4);
                     label3.setTextColor(Color.RED);
                     label3.setText(statuses.get(position));
               }
               else if(statuses.get(position).equals("CANCELLED ")){
                     TextView label3 = (TextView) row.findViewById(R.id.text4);
                     label3.setTextColor(Color.RED);
                     label3.setText(statuses.get(position));
               }
               else{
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
		 * Returns the body only for HTTP 200. Any other status, or an exception after the
		 * connection opens, yields null. A malformed URL still throws.
		 */
		private InputStream getHttpConnection(String urlString)  
		throws IOException {
		InputStream stream = null;
		URL url = new URL(urlString);
		URLConnection connection = url.openConnection();
		
		try {
		// A non-http URL makes this cast fail, and the catch below turns that into a null stream.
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
		
		private Bitmap downloadImage(String URL) {
		Bitmap bitmap = null;
		InputStream stream = null;
		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
		bmOptions.inSampleSize = 1;
		
		try {
		stream = getHttpConnection(URL);
		bitmap = BitmapFactory.
		decodeStream(stream, null, bmOptions);
		if (stream != null)
		stream.close();
		} catch (IOException e1) {
		e1.printStackTrace(); 
		}
		// The placeholder is used only when no stream was obtained. A stream BitmapFactory cannot
		// decode leaves bitmap null.
		if (stream == null)
		{bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bos);}
		return bitmap;
		}

}
