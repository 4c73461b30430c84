/*
 * Loads a banner image and a comma-separated flight feed from domarr.txt and shows the flights in
 * a list with one airline logo per row. onCreate starts arkaPlanIsleri, which shows a dialog, then
 * in doInBackground downloads the banner, calls readFlights, makes the display lists point at the
 * feed lists and fetches one logo for each airline code. onPostExecute then binds MyCustomAdapter
 * and dismisses the dialog. The adapter reads six parallel lists and logos by the same position,
 * so every list must stay the same length and order.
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
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class EsenBogaicGelis extends Activity {
	ImageView imageView;
	arkaPlanIsleri arkaPlan;
    public static final String URL = "http://banners.example/TurkeyTravel/NewAndroidBanner/ankaraicgelis.png";
	ArrayList<String> numbers = new ArrayList<String>();
	ArrayList<String> cities = new ArrayList<String>();
    ArrayList<String> airlines = new ArrayList<String>();
    ArrayList<String> times = new ArrayList<String>();
    ArrayList<String> estimates = new ArrayList<String>();
    ArrayList<String> statuses = new ArrayList<String>();
    ArrayList<Fly> logos=new ArrayList<Fly>();
    List<String> feedNumbers = new ArrayList<String>();
	List<String> feedCities = new ArrayList<String>();
	List<String> feedAirlines = new ArrayList<String>();
	List<String> feedTimes = new ArrayList<String>();
	List<String> feedEstimates = new ArrayList<String>();
	List<String> feedStatuses = new ArrayList<String>();
	/**
	 * Fills feedNumbers to feedStatuses from "DA,"-separated segments, one entry per flight. On
	 * IOException every list stays empty.
	 */
	public void readFlights() {
		try {
			Document doc = Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/2/domarr.txt").get();
			// "DA," is matched wherever it appears in the text. For "x DA,a,b", records[0] is "x "
			// and records[1] is "a,b".
			String[] records = doc.text().split("DA,");
			for (int i = 0; i < records.length; i++) {
				// A limit of -1 keeps trailing empty fields, so "A,1,B,,t,e,,s" gives 8 fields and
				// passes the length test below.
				String[] fields = records[i].split(",", -1);
				// records[0], the text before the first "DA,", is no flight, nor is a record short of its
				// eight fields: both are left out, so every list gets one entry per flight.
				if (i > 0 && fields.length > 7)
				for (int k = 0; k < fields.length; k++) {
					// Each index matches once per kept record, so each list grows by one per
					// flight; fields 3 and 6 are not used.
					if(k==1){
						feedNumbers.add(fields[k]);
						}
					if(k==2){
						feedCities.add(fields[k]);
						}
					if(k==0){
						// With spaces removed, " TK" becomes "TK". The code forms the logo URL in
						// doInBackground and the label prefix.
						feedAirlines.add(fields[k].replace(" ", ""));
						}
					if(k==4){
						feedTimes.add(fields[k]);
						}
					if(k==5){
						feedEstimates.add(fields[k]);
						}
					if(k==7){
						// Statuses are stored as received, without translation, so getView
						// compares against the feed's own wording.
						feedStatuses.add(fields[k]);
						}
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				}
	}

	@Override
    public void onCreate(Bundle savedInstanceState){
        // Allows network calls on the UI thread; the banner and the feed are read in arkaPlanIsleri.
        final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dhmmain);
        imageView =(ImageView) findViewById (R.id.imageView1);
        arkaPlan = new arkaPlanIsleri();
        arkaPlan.execute();
        Button buton1=(Button)findViewById(R.id.buttoHty);
		buton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
    }
	/**
	 * Returns null when the response is not 200 or when connecting or reading the code throws,
	 * since that exception is caught here. Only errors from new URL or openConnection reach the
	 * caller.
	 */
	private InputStream getHttpConnection(String urlString)  throws IOException {
	    InputStream stream = null;
	    URL url = new URL(urlString);
	    URLConnection connection = url.openConnection();
	               
	    try{
	    HttpURLConnection httpConnection = (HttpURLConnection) connection;
	    httpConnection.setRequestMethod("GET");
	     httpConnection.connect();
	     
	    if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
	    stream = httpConnection.getInputStream();
	               }
	    }catch (Exception ex){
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
	        bitmap = BitmapFactory.decodeStream(stream, null, bmOptions);
	        if(stream != null)stream.close();
	    } catch (IOException e1) {
	        e1.printStackTrace();
	    }
	    // A null stream, from a non-200 response or a caught exception, becomes the bos drawable.
	    // A stream that arrives but can't be decoded leaves the bitmap from decodeStream.
	    if (stream==null) bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bos);
	    return bitmap;
	    }
	/**
	 * Holds one logo bitmap, and logos keeps one of these for each flight, in feed order.
	 */
	public class Fly {
		   public Bitmap Resim;
		   }
	public class MyCustomAdapter extends ArrayAdapter<String> {
		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<String> numbers) {
		// The row count is numbers.size(). After doInBackground, numbers is the same list as
		// feedNumbers.
		super(context, textViewResourceId, numbers);	
		}
		/**
		 * The row count comes from numbers. The other lists, including logos, must be at least
		 * as long.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

			// Every setter below, text color included, writes again on each call, so a reused row
			// keeps nothing from its earlier position.
			View row = convertView;
		if (row == null) {
			LayoutInflater inflater = getLayoutInflater();
			row = inflater.inflate(R.layout.dhmlist, parent, false);
		}
		
		TextView label1 = (TextView) row.findViewById(R.id.textView1);
		label1.setText(airlines.get(position)+numbers.get(position));
		
		TextView label2 = (TextView) row.findViewById(R.id.text3);
		label2.setText(cities.get(position));
		
		// The comparisons are exact and include a trailing space, so a status without that space
		// falls through to the white case.
		if(statuses.get(position).equals("\u0130ND\u0130 ")){
			TextView label3 = (TextView) row.findViewById(R.id.text4);
			label3.setTextColor(Color.GREEN);
			label3.setText(statuses.get(position));
			}
		else{
			if(statuses.get(position).equals("GEC\u0130KMEL\u0130 ")) {
				TextView label3 = (TextView) row.findViewById(R.id.text4);
				label3.setTextColor(Color.RED);
				label3.setText(statuses.get(position));
				}
			else {if(statuses.get(position).equals("\u0130PTAL ")) {
				TextView label3 = (TextView) row.findViewById(R.id.text4);
				label3.setTextColor(Color.RED);
				label3.setText(statuses.get(position));
				}
			else {
				TextView label3 = (TextView) row.findViewById(R.id.text4);
				label3.setTextColor(Color.WHITE);
				label3.setText(statuses.get(position));
				}
			}
		}
		
		TextView label4 = (TextView) row.findViewById(R.id.text5);
		label4.setText(times.get(position));
		
		TextView label5 = (TextView) row.findViewById(R.id.text6);
		label5.setText(estimates.get(position));
		
		ImageView imglogom =(ImageView) row.findViewById (R.id.imageView2);
		imglogom.setImageBitmap(logos.get(position).Resim);
		
		return row;
		}
	}

	@Override
	protected void onDestroy() {
		// A task still loading must not leave its dialog on the closed screen.
		arkaPlan.dialog.dismiss();
		super.onDestroy();
	}

	public class arkaPlanIsleri extends AsyncTask <Void, Void, Void>{
		/**
		 * Created with the activity at task construction, so onDestroy can reach it through
		 * arkaPlan.dialog.
		 */
		private ProgressDialog dialog = new ProgressDialog(EsenBogaicGelis.this);
		private Bitmap img;
		@Override
		protected void onPostExecute(Void result) {
			// A finishing activity returns before the list is bound. Dismissing the dialog is then
			// left to onDestroy.
			if (isFinishing()) return;
			imageView.setImageBitmap(img);
			ListView listView1  = (ListView)findViewById(R.id.list);
			ArrayAdapter<String> adapter = new MyCustomAdapter(
			EsenBogaicGelis.this, R.layout.dhmlist, numbers);
			listView1.setAdapter(adapter);
			dialog.dismiss();
		}
		protected void onPreExecute() {
			dialog.setMessage("Loading...");
			dialog.show();
			dialog.setCanceledOnTouchOutside(false);
		}
		@Override
		protected Void doInBackground(Void... params) {
			// The banner and the feed are read here, off the UI thread.
			img = downloadImage(URL);
			readFlights();
			// These are aliases, not copies, of the feed lists.
			numbers= (ArrayList)feedNumbers;  
			cities= (ArrayList)feedCities;
			airlines= (ArrayList)feedAirlines;
			// Logo requests run one after another, one per code, and the dialog stays up until all
			// of them end. logos is never cleared, so it holds only this task's entries.
			for(int k=0; k<airlines.size(); k++)
			{
				Fly f= new Fly();
                f.Resim= downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+airlines.get(k).toString()+".gif");
                 logos.add(f);
			}
			// These assignments finish before onPostExecute runs, so the adapter sees every list.
			times= (ArrayList)feedTimes;
			estimates= (ArrayList)feedEstimates;
			statuses= (ArrayList)feedStatuses;
			return null;
		}
	}
 }
