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

public class EsenBogaicGidis extends Activity {
	
    ArrayList<String> numbers = new ArrayList<String>();
    ArrayList<String> cities = new ArrayList<String>();
    ArrayList<String> airlines = new ArrayList<String>();
    ArrayList<String> times = new ArrayList<String>();
    ArrayList<String> estimates = new ArrayList<String>();
    ArrayList<String> statuses = new ArrayList<String>();
    ArrayList<Fly> logos = new ArrayList<Fly>();
    
	
	/**
	 * Holds one airline logo; logos keeps these in the same order as the codes in airlines, so a
	 * row's position picks its logo.
	 */
	public class Fly
	{
		public Bitmap Resim;
	}
	
	
	List<String> feedNumbers=new ArrayList<String>();
    List<String> feedCities=new ArrayList<String>();
    List<String> feedAirlines=new ArrayList<String>();
    List<String> feedTimes=new ArrayList<String>();
    List<String> feedEstimates=new ArrayList<String>();
    List<String> feedStatuses=new ArrayList<String>();
    
    /**
     * Fills the parallel feed lists from the text after each "DD," marker. Field k of a record
     * goes to one list, so every list gets one entry per flight.
     */
    public void readFlights()
    {        
    	try
        {
    		  Document doc = Jsoup
              .connect("http://www.dhmi.gov.tr/Ucusbilgileri/2/domdep.txt")
              .get();
    		  
    		  String[] records = doc.text().split("DD,"); 
    		  
    		    for (int i =0; i < records.length; i++)
     			{
      			String[] fields = records[i].split(",", -1);
      			// records[0], the text before the first "DD,", is no flight, nor is a record short of its
      			// eight fields: both are left out, so every list gets one entry per flight.
      			if (i > 0 && fields.length > 7)
      			for (int k =0; k < fields.length; k++)
        			{
        			if(k==1)feedNumbers.add(fields[k]);
        			if(k==2)feedCities.add(fields[k]);
        			if(k==0)
        				{
        				feedAirlines.add(fields[k].replace(" ",""));
        				}
        			if(k==4)feedTimes.add(fields[k]);
        			if(k==5)feedEstimates.add(fields[k]);
        			if(k==7)feedStatuses.add(fields[k]);
        		}
      		}
    		  
      }
      catch(IOException e)  
      {  
    	  e.printStackTrace();
      }
    }
    
    	
	public static final String URL = "http://banner-host.example/TurkeyTravel/NewAndroidBanner/ankaraicgidis.png";
    
	
	ImageView imageView;
	arkaPlanIsleri arkaPlan;
	
	
	public void onCreate(Bundle savedInstanceState) {
		
		// Allows network calls on the UI thread; the banner and the feed are read in arkaPlanIsleri.
		StrictMode.ThreadPolicy policy = new 
	    StrictMode.ThreadPolicy.Builder().permitAll().build();
	    StrictMode.setThreadPolicy(policy); 
		
		
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.dhmmain);
 
        imageView=(ImageView) findViewById(R.id.imageView1);
    	
    	

        arkaPlan = new arkaPlanIsleri();
        arkaPlan.execute();
        
        
        
        final Button buton1 = (Button) this.findViewById(R.id.buttoHty);
        
		// register listener
        buton1.setOnClickListener(new View.OnClickListener() {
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

    public class arkaPlanIsleri extends AsyncTask<Void, Void, Void>{


        private ProgressDialog dialog = new ProgressDialog(EsenBogaicGidis.this);
        private Bitmap img;

        protected void onPostExecute(Void result)
        {
            if (isFinishing()) return;
            imageView.setImageBitmap(img);
            ListView listView1 = (ListView)findViewById(R.id.list);
            MyCustomAdapter adapter =  new MyCustomAdapter(EsenBogaicGidis.this, R.layout.dhmlist, numbers);
            listView1.setAdapter(adapter);
            dialog.dismiss();
        }
         
        protected void onPreExecute()
        {

            dialog.setMessage("Loading...");
            dialog.show();
            // The dialog stays up until onPostExecute dismisses it.
            dialog.setCanceledOnTouchOutside(false);
         }
        
        
        protected Void doInBackground(Void... params) {  
        	// The banner and the feed are read here, off the UI thread.
        	img = downloadImage(URL);
        	readFlights();
            
        	// These casts hold because every feed list was created as an ArrayList. The shown lists
        	// then share those lists rather than copying them.
        	numbers= (ArrayList<String>) feedNumbers;
        	cities= (ArrayList<String>) feedCities;
        	airlines= (ArrayList<String>) feedAirlines;
            

            Fly f ;
            // Downloads one logo per code in order, so logos index k matches airlines index k.
            for(int k=0;k<airlines.size();k++)
            {
            f = new Fly();
            
            f.Resim = downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+airlines.get(k).toString() + ".gif");
                       
    		logos.add(f);
            }
        	// These are assigned before doInBackground returns, so the adapter built in
        	// onPostExecute sees them.
        	times=(ArrayList<String>) feedTimes;
        	estimates=(ArrayList<String>) feedEstimates;
        	statuses=(ArrayList<String>) feedStatuses;
        return null;
    	}
    }

    
  
    /**
     * The row count comes from numbers, and every other parallel list is read at the same
     * position, so each must be at least that long.
     */
    public class MyCustomAdapter extends ArrayAdapter<String>{
         
        public MyCustomAdapter(Context context, int textViewResourceId,ArrayList<String> numbers) {
             super(context, textViewResourceId, numbers);
        }
         
        public View getView(int position, View convertView, ViewGroup parent) {
         
        	View row = convertView;
            if(row== null)
            {
        		LayoutInflater inflater=getLayoutInflater();
        		row = inflater.inflate(R.layout.dhmlist, parent, false);
            }
            
                      	

            TextView label=(TextView)row.findViewById(R.id.textView1);
            // Joins the code (spaces already stripped) with the field from numbers, with no
            // separator.
            label.setText(airlines.get(position) + numbers.get(position));

            TextView sub=(TextView)row.findViewById(R.id.text3);
            sub.setText(cities.get(position));
            
            // These are exact matches including the trailing space kept by the comma split. Only
            // these three values get green or red; anything else is shown in white.
            if(statuses.get(position).equals("KALKTI "))	{
            TextView sub2=(TextView)row.findViewById(R.id.text4);
            sub2.setTextColor(Color.GREEN);
            sub2.setText(statuses.get(position));
            }
            
            else if(statuses.get(position).equals("GEC\u0130KMEL\u0130 ")){
            	TextView sub2=(TextView)row.findViewById(R.id.text4);
                sub2.setTextColor(Color.RED);
                sub2.setText(statuses.get(position));
                }
            
            else if(statuses.get(position).equals("\u0130PTAL ")){
            	TextView sub2=(TextView)row.findViewById(R.id.text4);
                sub2.setTextColor(Color.RED);
                sub2.setText(statuses.get(position));
                }
            
            else
            {
            	TextView sub2=(TextView)row.findViewById(R.id.text4);
                sub2.setTextColor(Color.WHITE);
                sub2.setText(statuses.get(position));
            }
            
            TextView sub3=(TextView)row.findViewById(R.id.text5);
            sub3.setText(times.get(position));
            TextView sub4=(TextView)row.findViewById(R.id.text6);
            sub4.setText(estimates.get(position));
            
        	ImageView imglogom=(ImageView) row.findViewById(R.id.imageView2);
        	imglogom.setImageBitmap(logos.get(position).Resim);
            
            return row;
                  
        }

    }
    
    /**
     * Returns null on a non-200 response or on any failure after the connection opens. URL parsing
     * and openConnection errors are thrown to the caller instead.
     */
    private  InputStream getHttpConnection(String urlString)  
            throws IOException {  
        InputStream stream = null;  
        java.net.URL url = new URL(urlString);  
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
  
    private Bitmap downloadImage(String URL) {   
        Bitmap bitmap = null;  
        InputStream in = null;          
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // A sample size of 1 decodes at full resolution.
        bmOptions.inSampleSize = 1;
        try {  
            in = getHttpConnection(URL); 
        bitmap = BitmapFactory.decodeStream(in,null, bmOptions);
        if (in != null) {
            in.close();
        }
        } catch (IOException e1) {
            e1.printStackTrace();        
        }
        // fall back to the placeholder image when nothing could be fetched
        if (in == null) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bos);

        return bitmap;                
    }  
}
