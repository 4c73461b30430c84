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
 * Screen built from a comma-separated flight feed. The six string lists are read by the same
 * position in the adapter, so they must stay aligned.
 */
public class EsenBogaDisGidis extends Activity {
	ImageView imageView;
	arkaPlanIsleri ar;
    public static final String URL = "http://banners.example/TurkeyTravel/NewAndroidBanner/ankaradisgidis.png";
	ArrayList<String> xmlList1 = new ArrayList<String>();
	ArrayList<String> xmlList2 = new ArrayList<String>();
    ArrayList<String> xmlList3 = new ArrayList<String>();
    ArrayList<String> xmlList4 = new ArrayList<String>();
    ArrayList<String> xmlList5 = new ArrayList<String>();
    ArrayList<String> xmlList6 = new ArrayList<String>();
    ArrayList<Fly> xmlList=new ArrayList<Fly>();
    List<String> fileList2 = new ArrayList<String>();
	List<String> fileList3 = new ArrayList<String>();
	List<String> fileList4 = new ArrayList<String>();
	List<String> fileList5 = new ArrayList<String>();
	List<String> fileList6 = new ArrayList<String>();
	List<String> fileList7 = new ArrayList<String>();
	/**
	 * Fills fileList2 to fileList7 from the feed. Each "ID,"-separated segment is split on commas,
	 * and fields 0, 1, 2, 4, 5 and 7 go to separate lists. On IOException the lists stay empty and the
	 * screen shows no rows.
	 */
	public void Sain() {
		try {
			Document doc = Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/2/intdep.txt").get();
			// Text before the first "ID," becomes segment 0.
			// "ID," counts only at the start or after a space (a line break in the text), not at the
			// end of a city such as MADRID.
			String[] hh = doc.text().split("(?<![^ ])ID,");
			for (int i = 0; i < hh.length; i++) {
				String[] hb = hh[i].split(",", -1);
				// hh[0], the text before the first "ID,", is no flight, nor is a record short of its
				// eight fields: both are left out, so every list gets one entry per flight.
				if (i > 0 && hb.length > 7)
				for (int k = 0; k < hb.length; k++) {
					if(k==1){
						fileList2.add(hb[k]);
						}
					if(k==2){
						fileList3.add(hb[k]);
						}
					if(k==0){
						fileList4.add(hb[k].replace(" ", ""));
						}
					if(k==4){
						fileList5.add(hb[k]);
						}
					if(k==5){
						fileList6.add(hb[k]);
						}
					if(k==7){
						// Status words become English names that the adapter matches. The trailing
						// space kept by the comma split survives, so "KALKTI " becomes "DEPARTED
						// ".
						fileList7.add(hb[k].replace("KALKTI", "DEPARTED").replace("KAPI KAPANDI", "GATE CLOSE").replace("SON \u00c7A\u011eRI", "LAST CALL").replace("U\u00c7A\u011eA G\u0130D\u0130N\u0130Z", "BOARDING").replace("KONTUAR A\u00c7IK", "COUNTER OPEN").replace("KAPIYA G\u0130D\u0130N\u0130Z", "GO TO GATE").replace("\u0130PTAL", "CANCELLED").replace("GEC\u0130KMEL\u0130", "DELAY"));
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
        ar = new arkaPlanIsleri();
        ar.execute();
        Button buton1=(Button)findViewById(R.id.buttoHty);
		buton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
    }
	/**
	 * Returns null instead of throwing on a non-200 response or on any failure after opening. That
	 * includes a non-HTTP URL that fails the cast.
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
	/**
	 * Falls back to R.drawable.bos only when no stream was obtained. A stream that fails to decode
	 * still yields null.
	 */
	private Bitmap downloadImage(String url) {
	    Bitmap bitmap = null;
	    InputStream stream = null;
	    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
	    // 1 decodes at full resolution.
	    bmOptions.inSampleSize = 1;
	    try {
	        stream = getHttpConnection(url);
	        bitmap = BitmapFactory.decodeStream(stream, null, bmOptions);
	        if(stream != null)stream.close();
	    } catch (IOException e1) {
	        e1.printStackTrace();
	    }
	    if (stream==null) bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bos);
	    return bitmap;
	    }
	public class Fly {
		   public Bitmap Resim;
		   }
	public class MyCustomAdapter extends ArrayAdapter<String> {
		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<String> xmlList1) {
		super(context, textViewResourceId, xmlList1);	
		}
		/**
		 * The row count comes from xmlList1. Every other list, including xmlList, needs at least
		 * as many entries, or get throws IndexOutOfBoundsException.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

			View row = convertView;
		if (row == null) {
			LayoutInflater inflater = getLayoutInflater();
			row = inflater.inflate(R.layout.dhmlist, parent, false);
		}
		
		TextView label1 = (TextView) row.findViewById(R.id.textView1);
		label1.setText(xmlList3.get(position)+xmlList1.get(position));
		
		TextView label2 = (TextView) row.findViewById(R.id.text3);
		label2.setText(xmlList2.get(position));
		
		// These matches include the trailing space left by the comma split.
		if(xmlList6.get(position).equals("DEPARTED ")){
			TextView label3 = (TextView) row.findViewById(R.id.text4);
			label3.setTextColor(Color.GREEN);
			label3.setText(xmlList6.get(position));
			}
		else{
			if(xmlList6.get(position).equals("DELAY ")) {
				TextView label3 = (TextView) row.findViewById(R.id.text4);
				label3.setTextColor(Color.RED);
				label3.setText(xmlList6.get(position));
				}
			else {if(xmlList6.get(position).equals("CANCELLED ")) {
				TextView label3 = (TextView) row.findViewById(R.id.text4);
				label3.setTextColor(Color.RED);
				label3.setText(xmlList6.get(position));
				}
			else {
				TextView label3 = (TextView) row.findViewById(R.id.text4);
				label3.setTextColor(Color.WHITE);
				label3.setText(xmlList6.get(position));
				}
			}
		}
		
		TextView label4 = (TextView) row.findViewById(R.id.text5);
		label4.setText(xmlList4.get(position));
		
		TextView label5 = (TextView) row.findViewById(R.id.text6);
		label5.setText(xmlList5.get(position));
		
		ImageView imglogom =(ImageView) row.findViewById (R.id.imageView2);
		imglogom.setImageBitmap(xmlList.get(position).Resim);
		
		return row;
		}
	}

	@Override
	protected void onDestroy() {
		// A task still loading must not leave its dialog on the closed screen.
		ar.dialog.dismiss();
		super.onDestroy();
	}

	public class arkaPlanIsleri extends AsyncTask <Void, Void, Void>{
		private ProgressDialog dialog = new ProgressDialog(EsenBogaDisGidis.this);
		private Bitmap img;
		@Override
		protected void onPostExecute(Void result) {
			if (isFinishing()) return;
			imageView.setImageBitmap(img);
			ListView listView1  = (ListView)findViewById(R.id.list);
			ArrayAdapter<String> adapter = new MyCustomAdapter(
			EsenBogaDisGidis.this, R.layout.dhmlist, xmlList1);
			listView1.setAdapter(adapter);
			dialog.dismiss();
		}
		protected void onPreExecute() {
			dialog.setMessage("Loading...");
			dialog.show();
			// Tapping outside cannot dismiss the dialog before the list is set.
			dialog.setCanceledOnTouchOutside(false);
		}
		@Override
		protected Void doInBackground(Void... params) {
			// The banner and the feed are read here, off the UI thread.
			img = downloadImage(URL);
			Sain();
			// These assignments alias the fileLists; they do not copy them.
			xmlList1= (ArrayList)fileList2;  
			xmlList2= (ArrayList)fileList3;
			xmlList3= (ArrayList)fileList4;
			// Fetches one logo per code, so xmlList.size() equals xmlList3.size(). A failed fetch
			// becomes bos.
			for(int k=0; k<xmlList3.size(); k++)
			{
				Fly f= new Fly();
                Bitmap ResimBitmap = downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+xmlList3.get(k).toString()+".gif");
                 f.Resim= ResimBitmap;
                 xmlList.add(f);
			}
			xmlList4= (ArrayList)fileList5;
			xmlList5= (ArrayList)fileList6;
			xmlList6= (ArrayList)fileList7;
			return null;
		}
	}
 }
