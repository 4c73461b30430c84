/*
 * Lists the hotels of one web page: a background task fetches the page named by the link extra
 * with Jsoup, builds a Hotel for each list item with link, name, picture path and downloaded
 * picture, then fills the ListView through MyCustomAdapter. Tapping a row shows a toast and, a
 * second later, starts the detail screen with the hotel's absolute page and picture addresses, its
 * name, the city name and the picture as PNG bytes. ListText is filled on the worker thread and
 * handed to the adapter only in onPostExecute.
 */
package com.zalderio.technologies;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

//Hotel listesi sayfası
public class HoteliStanbul extends Activity {

/**
 * link is the page that is scraped; Sehirisim is passed on unchanged to the detail screen.
 */
String link, isim , Sehirisim;
	//arraylist resim ,isim ,linkweb
	public class Hotel
    {
    		public String linkweb;
    		public String isim;
    		public String HttpResim;
    		public Bitmap Resim;
    }
    
    
    // hotelguide sayfasına bağlanıp isim, resim ve link alır.
    ArrayList<Hotel> ListText = new ArrayList<Hotel>();
    /**
     * Runs on the worker thread; each item's HTML is scanned as text for the title link, name and
     * picture.
     */
    public void  readHotels()
    {         
    	try {
    			  
    			Document doc = Jsoup.connect(link).get();
    			 // Matches elements whose class attribute is exactly ad-list-item inside a div.
    			 Elements items = doc.select("div [class=ad-list-item]");
            	for (Element item : items) {
            	Hotel f = new Hotel();	
            	String webLink = item.toString();
            	// An item without a title or a picture cannot be listed, so it is skipped.
            	if (!webLink.contains("hai-title\">") || !webLink.contains("src=\"")) continue;
            	// For <h3 class="hai-title"><a href="/h/x">Inn</a> this gives the link /h/x, and
            	// the name scan below gives Inn.
            	webLink = webLink.substring(webLink.indexOf("hai-title\">"));
        		webLink= webLink.substring("hai-title\">".length());  
        		webLink = webLink.substring(webLink.indexOf("href=\""));
        		webLink= webLink.substring("href=\"".length());  
        		webLink= webLink.substring(0,webLink.indexOf("\""));
        		
        		
        		
        	f.linkweb=webLink;
        	
        	String name = item.toString();
        	name = name.substring(name.indexOf("hai-title\">"));
    		name= name.substring("hai-title\">".length());  
    		// The name starts after the first "> that follows the title marker, which closes the
    		// href attribute, and ends at </a>.
    		name = name.substring(name.indexOf("\">"));
    		name= name.substring("\">".length());  
    		name= name.substring(0,name.indexOf("</a>"));
    		
        	
    		f.isim=name;
    		
    		String picture = item.toString();
    		picture=picture.substring(picture.indexOf("src=\""));
    		picture= picture.substring("src=\"".length());
    		picture= picture.substring(0,picture.indexOf("\""));
    	
            
    		
    		f.HttpResim=picture;
    		
    		
    		// Pictures are downloaded one by one inside the loop, so loading time grows with the
    		// number of items.
    		f.Resim=downloadImage("http://www.hotelguide.com.tr"+picture);
    		
    		// Only items that passed all the scans are added, in page order.
    		ListText.add(f);
            	}
			  
			
		} catch (IOException e) {
			
			// A failed fetch leaves the list with whatever was added before it, often empty.
			e.printStackTrace();
		}
    
    }
    
    //Resim için webbağlantı örneği
    private InputStream getHttpConnection(String urlString)
	throws IOException 
{
// Returns null for any non-200 status or any exception after the connection is opened.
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
 * When no picture could be read or decoded, the bundled hotelbos drawable is used. The click
 * handler compresses Resim, so it relies on getting a bitmap here.
 */
private Bitmap downloadImage (String url) 
{
Bitmap bitmap = null;
InputStream stream = null; 
BitmapFactory.Options bmOptions = new BitmapFactory.Options();
bmOptions.inSampleSize = 1;
 
try {
	stream = getHttpConnection(url);
	bitmap = BitmapFactory.decodeStream(stream, null, bmOptions);
			
	if(stream != null)
	{
	 stream.close(); 
	}
} catch (IOException e1) {
	e1.printStackTrace();
}
if(bitmap == null)
{
	bitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.hotelbos);
}
return bitmap;
}
    /**
     * getView reads ListText by position directly; it is the same list handed to the superclass,
     * so positions match.
     */
    public class MyCustomAdapter extends ArrayAdapter<Hotel>{
    	 
        public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<Hotel> hotels) {
                super(context, textViewResourceId, hotels);               
                 
        }
 
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                View row=convertView;
                        // Reuses a recycled row when the ListView offers one and inflates listnam
                        // only otherwise.
                        if(row==null)
                                {
                                LayoutInflater inflater=getLayoutInflater();
                                row = inflater.inflate(R.layout.listnam, parent, false);
                                } 
           
                         TextView label=(TextView)row.findViewById(R.id.text1);
                         // Decodes a few HTML entities in the name, including &Ccedil;, for
                         // display only; the stored name stays encoded.
                         label.setText(ListText.get(position).isim.replace("&Ouml;", "Ö").replace("&amp;", "&").replace("&Uuml;", "Ü").replace("&ouml;", "ö").replace("&uuml;", "ü").replace("&ccedil;", "ç").replace("&acirc;", "a").replace("&Ccedil;", "Ç"));
                         
                         ImageView imglogo =(ImageView)row.findViewById(R.id.img);
                         imglogo.setImageBitmap(ListText.get(position).Resim);           
                 
                return row;
        }      
 
 
}
    public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
    	/**
    	 * Built together with the task, so the dialog belongs to this activity's window.
    	 */
    	private ProgressDialog dialog = new ProgressDialog(
    			HoteliStanbul.this);
    	@Override
		protected void onPostExecute(Void result) {
    		// Skips the view updates when the activity is already closing.
    		if (isFinishing()) return;
    		ListView listView1 = (ListView)findViewById(R.id.list);
            MyCustomAdapter adapter = new MyCustomAdapter(HoteliStanbul.this, R.layout.listnam, ListText);
        listView1.setAdapter(adapter);
    		this.dialog.dismiss();
		}
    	@Override
		protected void onPreExecute() {
    		this.dialog.setMessage("Loading...");
    		this.dialog.show();
    		// Only a touch outside is blocked; the back key can still cancel the dialog.
    		this.dialog.setCanceledOnTouchOutside(false);
		}
		@Override
		protected Void doInBackground(Void... arg0) {
			readHotels();
			return null;
		}
    	
    }
    @Override
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    protected void onCreate(Bundle savedInstanceState) {
    	
               // Lifts all StrictMode thread checks on this thread, so network and disk work on it
               // is not flagged.
               StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
               StrictMode.setThreadPolicy(policy);
    	
    	
        super.onCreate(savedInstanceState);
       
        
        setContentView(R.layout.hotelekran);      
        
        link=(getIntent().getExtras().getString("link"));
        
    		isim=(getIntent().getExtras().getString("isim"));
    		Sehirisim = (getIntent().getExtras().getString("Sehirisim"));
        
       
        TextView label7 = (TextView) findViewById(R.id.textView1);
		label7.setText(isim);
		
				// Kept in the gorev field so onDestroy can reach its dialog.
				gorev = new arkaPlanIsleri();
				gorev.execute();
			   
			 	
			
		// Created once and reused; every tap overwrites the same keys before starting the detail
		// screen.
		final Bundle bundle = new Bundle(); 
		final Intent intent = new Intent( "com.zalderio.technologies.HOTELBILGI" );
       
        ListView listView1 = (ListView)findViewById(R.id.list);
      
      
        listView1.setOnItemClickListener( new AdapterView.OnItemClickListener() {
        	 
        	 @Override
        	 public void onItemClick(AdapterView<?> arg0, //The AdapterView where the click happened
        	   View arg1, //The view within the AdapterView that was clicked
        	   final int position, //The position of the view in the adapter
        	   long arg3  //The row id of the item that was clicked 
        	 )
        	 {
       		  Toast toast = Toast.makeText(getApplicationContext(),"Hotel Loading...", Toast.LENGTH_SHORT);
		        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
		        toast.show();
		        
		        // The Handler posts to the main thread; the 1000 ms delay lets the toast appear
		        // before the detail screen starts.
		        Handler handler = new Handler(); 
		        handler.postDelayed(new Runnable() { 
		             public void run() { 
		            	 // Stored paths are relative, so the site host is prefixed to build full
		            	 // addresses.
		            	 Uri link = Uri.parse("http://www.hotelguide.com.tr"+ListText.get(position).linkweb); 
		            	 Uri resimLink = Uri.parse("http://www.hotelguide.com.tr"+ListText.get(position).HttpResim); 
		            	 Uri isimLink = Uri.parse(ListText.get(position).isim); 
		            	 Bitmap Bitmapgiden = ListText.get(position).Resim;
		            	 bundle.putString("bilgi",link.toString()); 
		            	
		            	 bundle.putString("resim", resimLink.toString());
		            	 bundle.putString("isim",isimLink.toString());
		            	 bundle.putString("Sehirisim",Sehirisim);
		            	 
		            	 ByteArrayOutputStream stream = new ByteArrayOutputStream();
		            	 // PNG is lossless, so the quality value of 100 has no effect; the detail
		            	 // screen decodes these bytes back into its thumbnail.
		            	 Bitmapgiden.compress(Bitmap.CompressFormat.PNG, 100, stream);
		            	 byte[] byteArray = stream.toByteArray();
		            	 
		            	 intent.putExtra("image", byteArray);
		            	 intent.putExtras(bundle);
		            	 startActivity( intent ); 
		             } 
		        }, 1000); 
		          
		       
		            
        	
        	 }
        	});
        }
    
    arkaPlanIsleri gorev;
    
    // The loading dialog goes with the screen, so a task still running does not keep its window.
    @Override
    protected void onDestroy() {
    	gorev.dialog.dismiss();
    	super.onDestroy();
    }
    	
    }
