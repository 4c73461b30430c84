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
 * Screen listing arriving flights. The feed is parsed into parallel lists with one entry per row,
 * and each row is shown with an airline logo.
 */
public class SabihadisGelis extends Activity {

	public static final String URL = "http://banners.example/TurkeyTravel/NewAndroidBanner/sabihadisgelis.png";
	ImageView imageView;
	arkaPlanIsleri ar;
		
	
	/**
	 * This flag is cleared by the first field-0 entry, so exactly one element is ever removed from
	 * fileList4.
	 */
	ArrayList<String> xmlList1 = new ArrayList<String>();
	ArrayList<String> xmlList2 = new ArrayList<String>();
	ArrayList<String> xmlList3 = new ArrayList<String>();
	ArrayList<String> xmlList4 = new ArrayList<String>();
	ArrayList<String> xmlList5 = new ArrayList<String>();
	ArrayList<String> xmlList6 = new ArrayList<String>();

	/**
	 * Holds one logo per entry of xmlList3, in the same order, so the adapter can read it by row
	 * position.
	 */
	ArrayList<Fly> xmlList = new ArrayList<Fly>();

	List<String> fileList2 = new ArrayList<String>();
	List<String> fileList3 = new ArrayList<String>();
	List<String> fileList4 = new ArrayList<String>();
	List<String> fileList5 = new ArrayList<String>();
	List<String> fileList6 = new ArrayList<String>();
	List<String> fileList7 = new ArrayList<String>();

	/**
	 * Fills the fileList fields from the arrivals feed. An IOException is only printed, which
	 * leaves the lists empty and the screen with no rows.
	 */
	public void Sain() {

		try {
	        Document doc = Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/999/intarr.txt").get();	        
	        String ghj = doc.text();
			// Each record begins with "IA,", so hh[0] is whatever text precedes the first marker.
			// "IA," counts only at the start or after a space (a line break in the text), not at the
			// end of a city such as SOFIA.
			String[] hh = ghj.split("(?<![^ ])IA,");
			for (int i = 0; i < hh.length; i++) {
				String[] hb = hh[i].split(",", -1);
				// hh[0], the text before the first "IA,", is no flight, nor is a record short of its
				// eight fields: both are left out, so every list gets one entry per flight.
				if (i > 0 && hb.length > 7)
				for (int k = 0; k < hb.length; k++) {
					if (k == 1) { fileList2.add(hb[k]); }	
					if (k == 2) { fileList3.add(hb[k]); }	
					// Field 0 goes into the logo URL, so its spaces are removed.
					if (k == 0) { fileList4.add(hb[k].replace(" ", ""));}
					if (k == 4) { fileList5.add(hb[k]); }	
					if (k == 5) { fileList6.add(hb[k]); }	
					// A trailing space survives the replace, so "INDI " becomes "LANDED ". That is
					// the exact string the colour checks in getView compare against.
					if (k == 7) { fileList7.add(hb[k].replace("INDI", "LANDED").replace("IPTAL", "CANCELLED").replace("GECIKME", "DELAY").replace("ZAMANINDA", "ON TIME")); }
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
		
		ar = new arkaPlanIsleri();
		ar.execute();
		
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
	 * The row count comes from the list passed in. Every other list is read at the same position,
	 * so each must be at least that long.
	 */
	public class MyCustomAdapter extends ArrayAdapter<String> {        
        public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<String> xmlList1) {      
        super(context, textViewResourceId, xmlList1);
    }
    @Override
    public View getView(int position,  View convertView, ViewGroup parent) {

            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = getLayoutInflater();
                row = inflater.inflate(R.layout.dhmlist, parent, false);
            }
        	
        TextView label1 = (TextView) row.findViewById(R.id.textView1);
        label1.setText(xmlList3.get(position) + xmlList1.get(position));
         
        TextView label2 = (TextView) row.findViewById(R.id.text3);
        label2.setText(xmlList2.get(position));
         
        // Statuses keep the trailing space from the feed. Without it no branch matches, and the
        // text is shown in white.
        if(xmlList6.get(position).equals("LANDED "))
         {
         TextView label3 = (TextView) row.findViewById(R.id.text4);
         label3.setTextColor(Color.GREEN);
         label3.setText(xmlList6.get(position));
         
         }
        else if(xmlList6.get(position).equals("DELAY "))
         {
         TextView label3 = (TextView) row.findViewById(R.id.text4);
         label3.setTextColor(Color.RED);
         label3.setText(xmlList6.get(position));
         
         }
        else if(xmlList6.get(position).equals("CANCELLED "))
         {
         TextView label3 = (TextView) row.findViewById(R.id.text4);
         label3.setTextColor(Color.RED);
         label3.setText(xmlList6.get(position));
         
         }
        else
         {
         TextView label3 = (TextView) row.findViewById(R.id.text4);
         label3.setTextColor(Color.WHITE);
         label3.setText(xmlList6.get(position));
         
         }
        TextView label4 = (TextView) row.findViewById(R.id.text5);
        label4.setText(xmlList4.get(position));
         
        TextView label5 = (TextView) row.findViewById(R.id.text6);
        label5.setText(xmlList5.get(position));
    
        ImageView imglogom = (ImageView) row.findViewById(R.id.imageView2);
        imglogom.setImageBitmap(xmlList.get(position).Resim);
                            
         return row;        
        }
    }

	/**
	 * Returns null instead of throwing when the response is not 200 or the connection fails.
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
		// A value of 1 decodes at full size, with no downsampling.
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
		ar.dialog.dismiss();
		super.onDestroy();
	}

	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {

		private ProgressDialog dialog = new ProgressDialog(SabihadisGelis.this);
		private Bitmap img;

		@Override
		protected void onPostExecute(Void result) {
			if (isFinishing()) return;
			imageView.setImageBitmap(img);
			ListView listView1 = (ListView)findViewById(R.id.list);	 
    		MyCustomAdapter adapter = new MyCustomAdapter(SabihadisGelis.this, R.layout.dhmlist, xmlList1);
    		listView1.setAdapter(adapter);
    		this.dialog.dismiss();
			
		}

		@Override
		protected void onPreExecute() {
			this.dialog.setMessage("Loading...");
			this.dialog.show();
	        // Stops a tap outside from closing the dialog. It stays up until onPostExecute
	        // dismisses it.
	        this.dialog.setCanceledOnTouchOutside(false);

		}

		@Override
		protected Void doInBackground(Void... params) {
			// The banner and the feed are read here, off the UI thread.
			img = downloadImage(URL);
			Sain();

			// These casts hold because the fileList fields were created as ArrayList.
			xmlList1 = (ArrayList<String>) fileList2;
			xmlList2 = (ArrayList<String>) fileList3;
			xmlList3 = (ArrayList<String>) fileList4;
			
            // Requests one logo per row, one after another. Every row gets an entry even when its
            // download fails, so xmlList stays aligned with xmlList3.
            for (int k = 0; k < xmlList3.size(); k++) {  
            	Fly f = new Fly();
            	Bitmap ResimBitmap = downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/" + xmlList3.get(k).toString() + ".gif");
            	f.Resim = ResimBitmap;
		        xmlList.add(f); 
            }
			
			xmlList4 = (ArrayList<String>) fileList5;
			xmlList5 = (ArrayList<String>) fileList6;
			xmlList6 = (ArrayList<String>) fileList7;

			
			return null;

		}
	}

	
	}
