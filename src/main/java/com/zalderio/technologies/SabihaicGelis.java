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
 * Shows one flight list built from six parallel string lists and one list of logos. All seven are
 * read by the same row position.
 */
public class SabihaicGelis extends Activity{
	public static final String URL = "http://banners.example/TurkeyTravel/NewAndroidBanner/sabihaicgelis.png";
	ImageView imageView;
	arkaPlanIsleri arkaPlan;
    ArrayList<String> numbers=new ArrayList<String>();
    ArrayList<String> cities=new ArrayList<String>();
    ArrayList<String> airlines=new ArrayList<String>();
    ArrayList<String> times=new ArrayList<String>();
    ArrayList<String> estimates=new ArrayList<String>();
    ArrayList<String> statuses=new ArrayList<String>();
    ArrayList<Fly> logos=new ArrayList<Fly>();
    List<String> feedNumbers = new ArrayList<String>();
    List<String> feedCities = new ArrayList<String>();
    List<String> feedAirlines = new ArrayList<String>();
    List<String> feedTimes = new ArrayList<String>();
    List<String> feedEstimates = new ArrayList<String>();
    List<String> feedStatuses = new ArrayList<String>();
    
 
    /**
     * Fills the feed lists from the feed text. Each "DA," starts a record and commas separate
     * its fields. Example: record "X 1,a,b,c,d,e,f,g" adds "X1" to feedAirlines, "a" to feedNumbers,
     * "b" to feedCities, "d" to feedTimes, "e" to feedEstimates and "g" to feedStatuses. Fields 3 and 6
     * are not kept.
     */
    public void readFlights() {
        try {
        	Document doc=Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/999/domarr.txt").get();
	        String[] records=doc.text().split("DA,");
	        // On IOException all lists stay empty and no rows are shown.
	        for(int i=0;i<records.length;i++){
	        	String[] fields=records[i].split(",", -1);
	        	// records[0], the text before the first "DA,", is no flight, nor is a record short of its
	        	// eight fields: both are left out, so every list gets one entry per flight.
	        	if (i > 0 && fields.length > 7)
	        	for(int k=0;k<fields.length;k++){
	        		if(k==1)feedNumbers.add(fields[k]);
	        		if(k==2)feedCities.add(fields[k]);
	        		if(k==0)feedAirlines.add(fields[k].replace(" ", ""));
	        		if(k==4)feedTimes.add(fields[k]);
	        		if(k==5)feedEstimates.add(fields[k]);
	        		if(k==7)feedStatuses.add(fields[k]);
	        	}
	        }
        } catch (IOException e) {
            e.printStackTrace();
        }

   
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
            // Allows network calls on the UI thread; the banner and the feed are read in
            // arkaPlanIsleri.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy); 
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dhmmain);
            
          imageView = (ImageView)findViewById(R.id.imageView1);
        arkaPlan = new arkaPlanIsleri();
        arkaPlan.execute();
        
        Button buton1 = (Button)findViewById(R.id.buttoHty);
		
        buton1.setOnClickListener(new Button.OnClickListener() {
     		public void onClick(View v) {
     			finish();
     		}
    });
    }


    public class Fly {
        public Bitmap Resim;
    }

	@Override
	protected void onDestroy() {
		// A task still loading must not leave its dialog on the closed screen.
		arkaPlan.dialog.dismiss();
		super.onDestroy();
	}

  /**
   * Reads the banner, the feed and one logo per flight off the main thread, then binds the list.
   * A dialog that outside touches do not close is shown meanwhile.
   */
  public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
     
        private ProgressDialog dialog = new ProgressDialog(SabihaicGelis.this);
        private Bitmap img;
     
        protected void onPostExecute(Void result) {
        	 if (isFinishing()) return;
        	 imageView.setImageBitmap(img);
        	 ListView listView1=(ListView)findViewById(R.id.list);
             // numbers sets the row count. getView reads every other list at the same index, so
             // each must be at least as long.
             MyCustomAdapter adapter=new MyCustomAdapter(SabihaicGelis.this,R.layout.dhmlist,numbers);
             listView1.setAdapter(adapter);
            
            dialog.dismiss();}
     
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
          
          
        // These assignments share the lists rather than copying them. The casts hold because each
        // feed list was created as an ArrayList.
        numbers=(ArrayList<String>) feedNumbers;
        cities=(ArrayList<String>) feedCities;
        airlines=(ArrayList<String>) feedAirlines;
        // Adds one Fly per code, in order, so logos index k holds the logo for row k. A logo
        // that cannot be fetched gets the placeholder image.
        for(int k=0;k<airlines.size();k++){
            Fly f=new Fly();
            f.Resim=downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+airlines.get(k).toString()+".gif");
            logos.add(f);
            }
        times=(ArrayList<String>) feedTimes;
        estimates=(ArrayList<String>) feedEstimates;
        statuses=(ArrayList<String>) feedStatuses;
    	
        
        return null;}
    }
  
/**
 * Returns null when the status is not 200 or when any exception occurs, so callers must handle a
 * null stream.
 */
private InputStream OpenHttpConnection(String urlString) throws IOException
{
	InputStream in = null;
	int response = -1;
	URL url = new URL(urlString);
	URLConnection conn = url.openConnection();

	try{
		HttpURLConnection httpConn = (HttpURLConnection) conn;
		httpConn.setRequestMethod("GET");
		httpConn.connect();
		response = httpConn.getResponseCode();
		if (response == HttpURLConnection.HTTP_OK) 
			in = httpConn.getInputStream();
	}

	catch (Exception ex) 
	{ ex.printStackTrace(); }
	return in; 
}

/**
 * inSampleSize 1 decodes at full size.
 */
private Bitmap downloadImage(String URL) 
{                          
	Bitmap bitmap = null;
	InputStream in = null;
	BitmapFactory.Options options = new  BitmapFactory.Options ();
	options.inSampleSize = 1;

	try
	{
		in = OpenHttpConnection(URL);
		bitmap = BitmapFactory.decodeStream(in, null, options);
		if(in !=null)
			in.close();
	}
	catch (IOException e1) {
		e1.printStackTrace();
	}
	
	// Only a missing stream triggers the placeholder. A stream that does not decode leaves bitmap
	// null.
	if (in == null)
		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bos);

	return bitmap;
} 
	public class MyCustomAdapter extends ArrayAdapter<String> {
          
		public MyCustomAdapter(Context context,int textViewResourceId,ArrayList<String> numbers) {
            super(context, textViewResourceId,numbers);
        }
          
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
              
			View row=convertView;

            // Rows are recycled, so every field and the status colour are set on each call to
            // overwrite the previous row's values.
            if(row==null)
               row=getLayoutInflater().inflate(R.layout.dhmlist, parent,false);
           
              
         TextView label=(TextView)row.findViewById(R.id.textView1);
         label.setText(airlines.get(position)+numbers.get(position));
         TextView label2=(TextView)row.findViewById(R.id.text3);
         label2.setText(cities.get(position));
     	// Status matching is exact and includes the trailing space. Any other value, including one
     	// without that space, is shown in white.
     	if(statuses.get(position).equals("İNDİ ")){
     		TextView label3=(TextView)row.findViewById(R.id.text4);
	     	label3.setTextColor(Color.GREEN);
     		label3.setText(statuses.get(position));
            }else if(statuses.get(position).equals("GECİKMELİ ")){
            	TextView label3=(TextView)row.findViewById(R.id.text4);
            	label3.setTextColor(Color.RED);
         		label3.setText(statuses.get(position));
            }else if(statuses.get(position).equals("İPTAL ")){
            	TextView label3=(TextView)row.findViewById(R.id.text4);
            	label3.setTextColor(Color.RED);
         		label3.setText(statuses.get(position));
            }else{TextView label3=(TextView)row.findViewById(R.id.text4);
            label3.setTextColor(Color.WHITE);
 		    label3.setText(statuses.get(position));}
  	  TextView label4=(TextView)row.findViewById(R.id.text5);
  	  label4.setText(times.get(position));
      TextView label5=(TextView)row.findViewById(R.id.text6);
      label5.setText(estimates.get(position));
      
      ImageView imglogom = (ImageView)row.findViewById(R.id.imageView2);
      imglogom.setImageBitmap(logos.get(position).Resim);
              
            return row;
        }
    }
}
