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
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AntalyaicGelis extends Activity  {
	
  
    boolean ilk = true;
    
   ImageView imageView;
   
    /**
     * Banner for the top of the screen. downloadImage falls back to the bundled image when the
     * fetch gives no stream.
     */
    public static final String URL =  "http://banner-host.example/TurkeyTravel/NewAndroidBanner/antalyaicgelis.png";
    /**
     * Holds one row's airline logo, and its index in logos is the row position.
     */
    public class Fly 
    {
    
   
    public Bitmap Resim;
 
    
    }
	


    List<String> ResimId1=new ArrayList<String>();
    List<String> ResimId2=new ArrayList<String>();
    List<String> ResimId3=new ArrayList<String>();
    List<String> ResimId4=new ArrayList<String>();
    List<String> FlightId1=new ArrayList<String>();
    List<String> FlightId2=new ArrayList<String>();
    List<String> FlightId3=new ArrayList<String>();
    List<String> AirLine1=new ArrayList<String>();
    List<String> AirLine2=new ArrayList<String>();
    List<String> AirLine3=new ArrayList<String>();
    List<String> Origin1=new ArrayList<String>();
    List<String> Origin2=new ArrayList<String>();
    List<String> Origin3=new ArrayList<String>();
    List<String> Time1=new ArrayList<String>();
    List<String> Time2=new ArrayList<String>();
    List<String> Time3=new ArrayList<String>();
    List<String> Bilgi1=new ArrayList<String>();
    List<String> Bilgi2=new ArrayList<String>();
    List<String> Bilgi3=new ArrayList<String>();
    ArrayList<String> numbers = new ArrayList<String>();
    ArrayList<Fly> logos = new ArrayList<Fly>();
    arkaPlanIsleri arkaPlan;
	
	
	
	 public void readFlights()
	    {
	    	
			try {
				// Each flight row on this page is read as seven consecutive span texts.
				Document doc = Jsoup.connect("http://www.aytport.com/user/flight.asp?FLIGHT_TYPE=3").get();
				Elements spans =  doc.select("span");
				
				
				for (Element link  : spans ) {	
					
					
					ResimId1.add(link.text());
					
					
				}
				
//ResimId Img Source
							
							for(int i = 0; i < ResimId1.size(); i++) 
							{
								// The first seven spans are skipped, and only spans from index 7
								// on are treated as flight rows.
								if (i>6)
								{
									ResimId2.add(ResimId1.get(i));
								}
							}
							int nextResim=0;
							for(int i = 0; i < ResimId2.size(); i++) 
							{
								
								if (nextResim==i)
								{
									ResimId3.add(ResimId2.get(i));
									// Rows are seven spans apart, so this picks indices 0, 7 and
									// 14 of the trimmed list, which are spans 7, 14 and 21 of the
									// page. The other columns below use the same step with start
									// offsets 1, 2, 3 and 6.
									nextResim=nextResim+1+1+1+1+1+1+1;
								}
							}
							
								
								 for (int i = 0; i < ResimId3.size(); i++) 
								  { 
										
										// The first two characters of the flight entry name the
										// logo file, so an entry beginning with XY loads XY.gif.
										// A shorter entry is used whole. It names no logo, so its
										// row shows the bundled image.
										ResimId4.add(ResimId3.get(i).substring(0, Math.min(2, ResimId3.get(i).length())));
									
								  } 
						
							
//FlightId						
							FlightId1 = ResimId1;

							// FlightId1 now points to the same list object as ResimId1, not a
							// copy. AirLine1, Origin1, Time1 and Bilgi1 below are assigned the
							// same way, so every loop reads the raw span texts.
							for(int i = 0; i < FlightId1.size(); i++) 
							{
								if (i>6)
								{
									FlightId2.add(FlightId1.get(i));
								}
							}
							int nextFlight=0;
							for(int i = 0; i < FlightId2.size(); i++) 
							{
								
								if (nextFlight==i)
								{
									FlightId3.add(FlightId2.get(i));
									nextFlight=nextFlight+1+1+1+1+1+1+1;
								}
							}
		
//AirLine
							
							AirLine1 = ResimId1;
							
							for(int i = 0; i < AirLine1.size(); i++) 
							{
								if (i>6)
								{
									AirLine2.add(AirLine1.get(i));
								}
							}
							int nextAirLine=1;
							for(int i = 0; i < AirLine2.size(); i++) 
							{
								
								if (nextAirLine==i)
								{
									AirLine3.add(AirLine2.get(i));
									nextAirLine=nextAirLine+1+1+1+1+1+1+1;
								}
							}
							
							
	//Origin
							
							Origin1 = ResimId1;
							
							for(int i = 0; i < Origin1.size(); i++) 
							{
								if (i>6)
								{
									Origin2.add(Origin1.get(i));
								}
							}
							int nextOrigin=2;
							for(int i = 0; i < Origin2.size(); i++) 
							{
								
								if (nextOrigin==i)
								{
									Origin3.add(Origin2.get(i));
									nextOrigin=nextOrigin+1+1+1+1+1+1+1;
								}
							}
							
							
	//Time
							
							Time1 = ResimId1;
							
							for(int i = 0; i < Time1.size(); i++) 
							{
								if (i>6)
								{
									Time2.add(Time1.get(i));
								}
							}
							int nextTime=3;
							for(int i = 0; i < Time2.size(); i++) 
							{
								
								if (nextTime==i)
								{
									Time3.add(Time2.get(i));
									nextTime=nextTime+1+1+1+1+1+1+1;
								}
							}
							

	//Bilgi
							
							Bilgi1 = ResimId1;
							
							for(int i = 0; i < Bilgi1.size(); i++) 
							{
								if (i>6)
								{
									Bilgi2.add(Bilgi1.get(i));
								}
							}
							int nextBilgi=6;
							for(int i = 0; i < Bilgi2.size(); i++) 
							{
								
								if (nextBilgi==i)
								{
									Bilgi3.add(Bilgi2.get(i));
									nextBilgi=nextBilgi+1+1+1+1+1+1+1;
								}
							}
					 		
							// Bilgi3 holds one entry per complete row, so an incomplete last
							// row is left out.
							FlightId3.subList(Bilgi3.size(), FlightId3.size()).clear();
			} catch (IOException e) {
				// If the page fetch fails, every list stays empty and the screen shows no rows.
				e.printStackTrace();
			}
	    }
	 
	 
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	 
    	// Android throws NetworkOnMainThreadException for network calls on the UI thread. The
    	// banner download and readFlights run in the background task started below.
    	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    	 StrictMode.setThreadPolicy(policy);
    	 
        super.onCreate(savedInstanceState);
        
        
        
        setContentView(R.layout.dhmmain);
        
        
        imageView = (ImageView)findViewById(R.id.imageView1);
        
        // The task loads the banner and runs readFlights before it reads FlightId3, ResimId3 and
        // ResimId4, which readFlights fills.
        arkaPlan = new arkaPlanIsleri();
        arkaPlan.execute();
        
        
        
        
        
        Button buton1   = (Button)findViewById(R.id.buttoHty);
        buton1.setOnClickListener(new View.OnClickListener() { 
        @Override public void onClick(View v) { 
      	
        	finish();
        	
        } 
        });
        
        
       
        
    }
    
    @Override
    protected void onDestroy() {
    	// A dialog still showing when the screen goes would leak its window.
    	arkaPlan.dialog.dismiss();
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
            // Any status other than 200, or an error after openConnection, returns null instead of
            // a stream. A malformed URL or a failing openConnection still throws IOException.
            if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                stream = httpConnection.getInputStream();
                }
        } catch (Exception ex) {
            ex.printStackTrace();
            }
 return stream;
    }
    private Bitmap downloadImage(String path) {
        Bitmap bitmap = null;
       InputStream stream = null;
       BitmapFactory.Options bmOptions = new BitmapFactory.Options();
       bmOptions.inSampleSize = 1;
       try {
            stream =  getHttpConnection(path);
            bitmap = BitmapFactory.
                        decodeStream(stream, null, bmOptions);
            if (stream != null) {
                stream.close();
            }
            }catch (IOException e1) {
                e1.printStackTrace();
            }
            // The bundled image is used only when no stream was obtained. A stream that does not
            // decode leaves the result null.
            if(stream==null){
            	bitmap=BitmapFactory.decodeResource(this.getResources(), R.drawable.bos);}
        return bitmap;
   }
   
    
    public class MyCustomAdapter extends ArrayAdapter<String>
    {
        	/*
        	* Constructor of the custom adapter.
        	*/
        	public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<String> numbers) {
        			super(context, textViewResourceId, numbers);
        			/*
        			* The first parameter is the context the adapter is created from,
        			* textViewResourceId is the row layout resource.
        			* List is the values that are being passed from the main control class.
        			*/
        		 
        	}
        	@Override
        	public View getView(int position, View convertView, ViewGroup parent) {

        	
        			View row=convertView;
        			
        			if (row==null)
        			{
        				 
	        			/*
	        			 * Only inflate a new row when there is no recycled one to reuse.
	        			 */
        				LayoutInflater inflater=getLayoutInflater();
        				
	        			row=inflater.inflate(R.layout.dhmlist, parent, false);
        			}
        			// All column lists are indexed by the row position of FlightId3. AirLine3,
        			// Origin3, Time3, Bilgi3 and logos must each hold at least as many entries
        			// as FlightId3.
        			TextView label1=(TextView)row.findViewById(R.id.textView1);
        			label1.setText(FlightId3.get(position));
        			
        			TextView label2=(TextView)row.findViewById(R.id.text3);
        			label2.setText(AirLine3.get(position));
        			
        			TextView label3=(TextView)row.findViewById(R.id.text4);
        			label3.setText(Origin3.get(position));
        			
        			TextView label4=(TextView)row.findViewById(R.id.text5);
        			label4.setText(Time3.get(position));
        			
        			
        			// Every branch sets a colour, because a recycled row would otherwise keep the
        			// colour of the row it last showed. The status texts are compared exactly,
        			// including the dotted capital İ.
        			if( Bilgi3.get(position).equals("İndi"))
        			{
        				TextView label5=(TextView)row.findViewById(R.id.text6);
            			label5.setTextColor(Color.GREEN);
            			label5.setText(Bilgi3.get(position));
        			}
        			else  if( Bilgi3.get(position).equals("Beklenen"))
        			{
        				TextView label5=(TextView)row.findViewById(R.id.text6);
            			label5.setTextColor(Color.RED);
            			label5.setText(Bilgi3.get(position));
        			}
        			
        			else  if( Bilgi3.get(position).equals("İptal"))
        			{
        				TextView label5=(TextView)row.findViewById(R.id.text6);
            			label5.setTextColor(Color.RED);
            			label5.setText(Bilgi3.get(position));
        			}

        			else 
        			{
        				TextView label5=(TextView)row.findViewById(R.id.text6);
            			label5.setTextColor(Color.WHITE);
            			label5.setText(Bilgi3.get(position));
        			}
        			  
        			// logos was filled in ResimId3 order, and ResimId3 is picked with the same
        			// offset and step as FlightId3, so each logo matches its row.
        			ImageView imglogom = (ImageView)row.findViewById(R.id.imageView2);
        			imglogom.setImageBitmap(logos.get(position).Resim);
        				 
        			
        			return row;
	        }
	       
    }
	    public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		
			/*
			 * Downloads the banner, the page and the airline logos in the background while a
			 * loading dialog is shown, then fills the list on the UI thread.
			 */
			
	    private ProgressDialog dialog = new ProgressDialog(AntalyaicGelis.this);
	    private Bitmap img;
		@Override  // Executed on the UI Thread, fills the list and closes the loading dialog
		protected void onPostExecute(Void result) {
					if (isFinishing()) return;
					imageView.setImageBitmap(img);
				        ListView listView1;
				        listView1 = (ListView) findViewById(R.id.list);
						
						
						// The adapter is built only after doInBackground has added one Fly per
						// ResimId3 entry.
						MyCustomAdapter adapter = new MyCustomAdapter(AntalyaicGelis.this,R.layout.dhmlist,numbers);
						listView1.setAdapter(adapter);
						
			     
		dialog.dismiss();
		 
		}
		@Override  // Executed on the UI Thread, Gives a pop up window to the user with message "Loading" 
		protected void onPreExecute() {
			dialog.setMessage("Loading...");
			dialog.show();
			// Taps outside the dialog do not close it while the logos load.
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override  // Executed on a Background
		protected Void doInBackground(Void... params) {
			Fly f;
			
        	Bitmap ResimBitmap;
        	
        	img = downloadImage(URL);
        	readFlights();
        	
        	// The cast holds because FlightId3 is created as an ArrayList and never reassigned.
        	// The adapter then shows one row per FlightId3 entry.
        	numbers = (ArrayList<String>) FlightId3;
        	
        	for (int k = 0; k < ResimId3.size(); k++) 
        	{	
         		f = new Fly();
         		
        		 // Logos are fetched one at a time. A Fly is added whether the fetch gives a logo,
        		 // the bundled image or null, so positions in logos stay in step with ResimId3.
        		 ResimBitmap = downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/"+ResimId4.get(k)+".gif");
             	 
                    f.Resim = ResimBitmap;
                    logos.add(f);
 			} 
						
		return null;
	}
    }	
}
