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

public class BodrumDalamanicGidis extends Activity {

	public static final String URL ="http://banners.example/TurkeyTravel/NewAndroidBanner/bodrumicgidis.png";
	ImageView imageView;
	arkaPlanIsleri gorev;
	boolean ilk=true;
	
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

	
	public void readFlights() {

		try {
			Document doc = Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/5/domdep.txt").get();
			// The fetched text is cut at every "DD," marker, so each chunk after the first holds
			// one record's comma-separated fields.
			String[] records=doc.text().split("DD,");
			
			for(int i=0;i<records.length;i++)
			{

				// Fields 3 and 6 are never kept. A chunk with fewer than eight fields (an empty last
				// field counts) is skipped, and of the text before the first marker only field 0 is
				// read, so every list gets one entry per record.
				String[] fields=records[i].split(",",-1);
				if(i==0)
					fields=new String[]{fields[0]};
				else if(fields.length<8)
					continue;
				
				for(int k=0;k<fields.length;k++)
				{
					if(k==1)
						feedNumbers.add(fields[k]);
					if(k==2)
						feedCities.add(fields[k]);
					if(k==0)
					{
						// Spaces are stripped because this value becomes part of an image file
						// name; for example " AB 1" becomes "AB1".
						feedAirlines.add(fields[k].replace(" ",""));
						// The first chunk is the text before the first marker, so its field 0 is
						// removed right after being added. Since ilk never turns true again, a
						// repeated call drops nothing.
						if(ilk)
							feedAirlines.remove(0);
						ilk=false;
						
					}
					if(k==4)
						feedTimes.add(fields[k]);
					if(k==5)
						feedEstimates.add(fields[k]);
					if(k==7)
						feedStatuses.add(fields[k]);
					
					
				}
			}
			
		} catch (IOException e) {
			// When the fetch fails, nothing is added and the list shows no rows.
			e.printStackTrace();
		}
		

	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		// This policy keeps StrictMode from rejecting network calls on the main thread; readFlights and
		// the banner download run in arkaPlanIsleri.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		
		
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dhmmain);
		gorev=new arkaPlanIsleri();
		gorev.execute();
		
		
		
		Button buton1=(Button) findViewById(R.id.buttoHty);
	    buton1.setOnClickListener(new View.OnClickListener() {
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
	
	
	
	private InputStream getHttpConnection(String urlString)  throws IOException {  
        InputStream stream = null;  
        URL url = new URL(urlString);  
        URLConnection connection = url.openConnection();  
        try {  
                HttpURLConnection httpConnection = (HttpURLConnection) connection;  
                httpConnection.setRequestMethod("GET");  
                httpConnection.connect();  
  
                // Any status other than 200, or an exception inside this block, returns null, and
                // downloadImage answers that with the bundled placeholder.
                if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {  
                        stream = httpConnection.getInputStream();  
                }  
        }   
        catch (Exception ex)   
        {  
          ex.printStackTrace();  
        }  
        return stream;  
}
	
	
	private Bitmap downloadImage(String URL)  
	{       
	        Bitmap bitmap = null;
	        InputStream stream = null;  
	        BitmapFactory.Options bmOptions = new BitmapFactory.Options();   
	        // A sample size of 1 decodes at full resolution, with no downscaling.
	        bmOptions.inSampleSize = 1;   
	        
	        try   
	        {  
	                stream = getHttpConnection(URL);  
	                bitmap = BitmapFactory.  
	                decodeStream(stream, null, bmOptions);  
	                
	                if (stream != null)
	                stream.close();  
	        }  
	        
	        catch (IOException e1)   
	        {  
	                e1.printStackTrace();  
	        }  
	                
	        // The placeholder depends only on whether a stream was obtained, not on whether
	        // decoding produced a bitmap.
	        if(stream==null)
	        	bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.bos);
	        return bitmap;      
	} 
	
	
	/**
	 * Holds one downloaded logo per entry of airlines, in the same order.
	 */
	public class Fly
	{
		public Bitmap Resim;
	}
	
	public class arkaPlanIsleri extends AsyncTask<Void,Void,Void>{
		private ProgressDialog dialog=new ProgressDialog(BodrumDalamanicGidis.this);
		private Bitmap img;

 		@Override
 		protected void onPostExecute(Void sonuc) {
			// Kuyrukta işlemden sonra yapılacak.
			ImageView imglogo=(ImageView)findViewById(R.id.imageView1);
			imglogo.setImageBitmap(img);

			ListView listView1=(ListView)findViewById(R.id.list);
			// The row count comes from numbers, so getView expects every other list to have at
			// least as many entries.
			MyCustomAdapter adapter=new MyCustomAdapter(BodrumDalamanicGidis.this,R.layout.dhmlist,numbers);
			listView1.setAdapter(adapter);
			
			
 			dialog.dismiss();
 		}
 		@Override
 		protected void onPreExecute() {
 			// Kuyrukta işlemden önce yapılacak.
 			dialog.setMessage("Loading...");
 			dialog.show();
 			// Taps outside the dialog do not close it while the logos load.
 			dialog.setCanceledOnTouchOutside(false);
 		}
 		@Override
 		protected Void doInBackground(Void... params) {
 			// Kuyrukta yapılacak işleri burada yapacağız.
			img=downloadImage(URL);
			readFlights();

			
			numbers=(ArrayList<String>) feedNumbers;
			// These casts hold because every feed list is created as an ArrayList. Afterwards
			// each shown list is the same object as its feed list.
			cities=(ArrayList<String>) feedCities;
			airlines=(ArrayList<String>) feedAirlines;
			


			// Each code costs one blocking download, so entry k of logos matches entry k of
			// airlines, and the list appears only after all of them finish.
			for(int k=0;k<airlines.size();k++)
			{
				Fly f=new Fly();
				
				f.Resim=downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+airlines.get(k).toString()+".gif");
				
				logos.add(f);
				
			}
			
			times=(ArrayList<String>) feedTimes;
			estimates=(ArrayList<String>) feedEstimates;
			statuses=(ArrayList<String>) feedStatuses;
			
			return null;
		}
	}
	
	
	public class MyCustomAdapter extends ArrayAdapter<String> {

		 
		 
		public MyCustomAdapter(Context context, int textViewResourceId,   
				ArrayList<String> numbers) {   
				super(context, textViewResourceId, numbers);   
		}   
		 
		@Override   
		public View getView(int position, View convertView, ViewGroup parent) {   
				View row = convertView;   
		 
		 
				// Rows are recycled, and a fresh one is inflated only when none is offered.
				if(row == null){   
						LayoutInflater inflater=getLayoutInflater();   
						row=inflater.inflate(R.layout.dhmlist,parent,false);   
				}   
		 
				 
				TextView label=(TextView)row.findViewById(R.id.textView1);   
				
				// Here numbers is the activity's field, not the constructor argument. The code
				// and field 1 are joined with no separator.
				label.setText(airlines.get(position) + numbers.get(position).toString());   
				 
				TextView label2=(TextView)row.findViewById(R.id.text3);
				
				label2.setText(cities.get(position).toString());
				
		
				// Status values are compared whole, trailing space included. "KALKTI " shows
				// green, "GECİKMELİ " and "İPTAL " show red, and anything else shows white. Every
				// branch sets a colour so that a recycled row never keeps the previous one.
				if(statuses.get(position).equals("KALKTI "))
				{
					TextView label3=(TextView)row.findViewById(R.id.text4);
					label3.setTextColor(Color.GREEN);
					label3.setText(statuses.get(position).toString());
				}
				
				else if(statuses.get(position).equals("GECİKMELİ "))
				{
					TextView label3=(TextView)row.findViewById(R.id.text4);
					label3.setTextColor(Color.RED);
					label3.setText(statuses.get(position).toString());
				}
				
				else if(statuses.get(position).equals("İPTAL "))
				{
					TextView label3=(TextView)row.findViewById(R.id.text4);
					label3.setTextColor(Color.RED);
					label3.setText(statuses.get(position).toString());
				}
				
				else{
					TextView label3=(TextView)row.findViewById(R.id.text4);
					label3.setTextColor(Color.WHITE);
					label3.setText(statuses.get(position).toString());
				}
				
				TextView label4=(TextView)row.findViewById(R.id.text5);
		
				label4.setText(times.get(position).toString());
				
				
				TextView label5=(TextView)row.findViewById(R.id.text6);
		
				label5.setText(estimates.get(position).toString());
				

						
		
				ImageView imglogom=(ImageView)row.findViewById(R.id.imageView2);


				// The logo is looked up by the same position as airlines, so it is the one built
				// from this row's code.
				imglogom.setImageBitmap(logos.get(position).Resim);

				
				return row;   
		}   
	} 
}
