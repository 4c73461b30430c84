/*
 * Shows one hotel handed over by the list screen: its name and thumbnail come from the intent
 * extras, then a background task fetches the hotel's web page with Jsoup and pulls out photo paths
 * and contact details. Two buttons step through the scraped photos, downloading each on click and
 * storing its address in the single Hotel record. A third button offers to share; with a saved
 * user id file it sends the hotel through ConnectWebService, otherwise it opens another screen
 * with the login value. The fields photos, lastPhoto and server carry the background results to
 * the button handlers.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class HotelBilgi extends Activity {
	
	/**
	 * Whether this file exists decides the share path: present means a SOAP message is sent,
	 * absent means the share screen is opened instead.
	 */
	String SDPathId = "data/data/com.zalderio.technologies/files/yedek/Id.txt";
    /**
     * Base directory; the user name is read from Name.txt in its yedek subfolder.
     */
    String SDPath = "data/data/com.zalderio.technologies/files/";
    
    	/**
    	 * Filled in the share handler just before the SOAP call; ConnectWebService reads them as
    	 * request properties.
    	 */
    	String deviceId, UnicID, Login, UnicName;
  
	    /**
	     * Holds the strings the list screen passed in; resim is overwritten with the address of
	     * each photo the buttons show, so a later share sends the photo on screen.
	     */
	    public class Hotel
	    {
	    		public String bilgi;
	    		public String resim;
	    		public String isim;
	    		public String Sehirisim;
	    		public Bitmap Resim;
	    }
	    /**
	     * Set only by the catch in readHotelPage and never reset, so after one failed fetch the
	     * photo buttons stay disabled for the life of this screen.
	     */
	    boolean server;
	    /**
	     * Kept so the listeners inside anonymous classes can build the dialog with this activity.
	     */
	    final Context context = this;
	    /**
	     * Holds exactly one Hotel after onCreate; every reader uses index 0.
	     */
	    ArrayList<Hotel> ListText = new ArrayList<Hotel>();
	    List<String> pageList = new ArrayList<String>();
	    List<String> photoList = new ArrayList<String>();
	    ArrayList<String> pages = new ArrayList<String>();
	    ArrayList<String> photos = new ArrayList<String>();
	    ImageView imageView;
	    /**
	     * photoIndex is the index in photos of the photo shown by the buttons. lastPhoto is the last
	     * valid index (size - 1) and stays 0 when the page has no photos.
	     */
	    int photoIndex=0, lastPhoto=0;
	    /**
	     * Runs in the background: fetches the page, collects photo paths into photoList and hands the
	     * contact text to textView2 on the UI thread. An IOException sets server, which turns both
	     * photo buttons into a toast.
	     */
	    void readHotelPage()
	    {	         
	    	// Collects the contact lines of all info boxes before one hand-off to the UI thread.
	    	StringBuilder stringBuilder = new StringBuilder();
	    
	    		try {
	    				
	    				// Decodes a few HTML entities and turns spaces into %20 so the string can
	    				// be fetched as a URL. For example "a b&amp;c" becomes "a%20b&c".
	    				pageList.add(ListText.get(0).bilgi.replace("&amp;", "&").replace("&Uuml;", "Ü").replace("&ouml;", "ö").replace("&uuml;", "ü").replace("&ccedil;", "ç").replace("&acirc;", "a").replace(" ", "%20"));
	    				// The cast holds because pageList was created as an ArrayList, so both
	    				// names then refer to the same list.
	    				pages = (ArrayList<String>) pageList;
	    					  
	    				// Network fetch; any IOException from here on skips the rest and goes to
	    				// the catch.
	    				Document doc = Jsoup.connect(pages.get(0).toString()).get();
	    				
	    				
	    				 // Matches any element whose class attribute is exactly that value and
	    				 // that sits inside a div.
	    				 Elements slides = doc.select("div [class=add-page-slide-item]");
	            		for (Element slide : slides) {
	            		// Scans the element's HTML text rather than its attributes: cut to the
	            		// first src=", drop that prefix, keep up to the next quote. For example
	            		// <img src="/p/a.jpg"> gives /p/a.jpg.
	            		String src = slide.toString();
	            		if (!src.contains("src=\"")) continue;
	            		src=src.substring(src.indexOf("src=\""));
	            		src= src.substring("src=\"".length());
	            		src= src.substring(0,src.indexOf("\""));
	            		
	            	// The path is relative; the button handlers prefix the site host before
	            	// downloading it.
	            	photoList.add(src.replace("&amp;", "&").replace("&Uuml;", "Ü").replace("&ouml;", "ö").replace("&uuml;", "ü").replace("&ccedil;", "ç").replace("&acirc;", "a").replace(" ", "%20"));
	            		}

	    				 // Each info box adds name, phone, fax, mail and web, one per line,
	    				 // followed by the option text, which gets no trailing newline. An entry the
	    				 // box lacks gets no line.
	    				 Elements infoBoxes = doc.select("div [class=ad-page-info-box]");
	            		for (Element box : infoBoxes) {
	            		String name = box.toString();
	            		// Name is the text between the hotel-name marker and the next </h2.
	            		name = name.substring(name.indexOf("hotel-name\">"));
	            		name = name.substring("hotel-name\">".length());
	            		name = name.substring(0,name.indexOf("</h2"));
	            		stringBuilder.append(name);
	            		stringBuilder.append("\n");
		            	
		            
	            		String phone = box.toString();
	            		// Phone, fax, mail and web use the same marker, prefix and </span> scan,
	            		// each only when its marker is present.
	            		if (phone.contains("tel\"><i></i><span>")) {
	            		phone = phone.substring(phone.indexOf("tel\"><i></i><span>"));
	            		phone = phone.substring("tel\"><i></i><span>".length());
	            		phone = phone.substring(0,phone.indexOf("</span>"));
	            		stringBuilder.append(phone);
	            		stringBuilder.append("\n");
	            		}
	            		
	            		String fax = box.toString();
	            		if (fax.contains("fax\"><i></i><span>")) {
	            		fax = fax.substring(fax.indexOf("fax\"><i></i><span>"));
	            		fax = fax.substring("fax\"><i></i><span>".length());
	            		fax = fax.substring(0,fax.indexOf("</span>"));
	            		stringBuilder.append(fax);
	            		stringBuilder.append("\n");
	            		}
	            		
	            		String mail = box.toString();
	            		if (mail.contains("mail\"><i></i><span>")) {
	            		mail = mail.substring(mail.indexOf("mail\"><i></i><span>"));
	            		mail = mail.substring("mail\"><i></i><span>".length());
	            		mail = mail.substring(0,mail.indexOf("</span>"));
	            		stringBuilder.append(mail);
	            		stringBuilder.append("\n");
	            		}
	            		
	            		String web = box.toString();
	            		if (web.contains("web\"><i></i><span>")) {
	            		web = web.substring(web.indexOf("web\"><i></i><span>"));
	            		web = web.substring("web\"><i></i><span>".length());
	            		web = web.substring(0,web.indexOf("</span>"));
	            		stringBuilder.append(web);
	            		stringBuilder.append("\n");
	            		}
	            		
	            		String option = box.toString();
	            		if (option.contains("apib-option-item")) {
	            		option = option.substring(option.indexOf("apib-option-item"));
	            		option = option.substring("apib-option-item".length());
	            		option = option.substring(0,option.indexOf("</p>"));
	            		// The option text loses its bold tags and two Turkish words are replaced
	            		// by English ones; for example apib-option-item"><b>Oda</b> 2</p> becomes
	            		// Room 2.
	            		stringBuilder.append(option.replace("\"><b>", "").replace("</b>", "").replace("<b>", "").replace("Oda", "Room").replace("Yatak", "Bed"));
	            		}
	            		}
	            		
	            	// Must be final so the Runnable below can read it.
	            	final String contact=stringBuilder.toString();
	            	// Views may only be touched on the UI thread, and this method runs on the
	            	// AsyncTask's worker thread.
	            	runOnUiThread(new Runnable() { public void run() {
	            	TextView label5 = (TextView) findViewById(R.id.textView2);
	        		// Same entity decoding as the page address, plus &Ouml;, applied to the whole
	        		// block at once.
	        		label5.setText(contact.replace("&Ouml;", "Ö").replace("&amp;", "&").replace("&Uuml;", "Ü").replace("&ouml;", "ö").replace("&uuml;", "ü").replace("&ccedil;", "ç").replace("&acirc;", "a"));
	            	}});
	        				        		
	        		// With 5 photos, lastPhoto becomes 4. With none, lastPhoto keeps its previous value and
	        		// both buttons do nothing.
	        		photos = (ArrayList<String>) photoList;
	    			  if(photos.size()!=0){
	    			     lastPhoto = photos.size();
	    				lastPhoto--;
	    			  }
	    			
				
			} catch (IOException e) {
				 // Read by both photo buttons, which then only show a toast.
				 server = true;
				runOnUiThread(new Runnable() { public void run() {
				Toast.makeText(HotelBilgi.this, "Please try again later", Toast.LENGTH_LONG).show();
				}});
				
				e.printStackTrace();
			}
	    
	    }
	    
	    
	
	
	
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Must precede the findViewById calls below, which look up views in this layout.
	        setContentView(R.layout.hotelbilgi);
	        
	        
	        
	        Hotel f = new Hotel();
	        // Assumes the intent carries extras; the list screen always puts these four keys.
	        f.bilgi=(getIntent().getExtras().getString("bilgi"));
	    		f.resim=(getIntent().getExtras().getString("resim"));
	    		f.isim=(getIntent().getExtras().getString("isim"));
	    		f.Sehirisim=(getIntent().getExtras().getString("Sehirisim"));
	    	    ListText.add(f);  
	    	    
	    	    // The list screen sends the thumbnail as PNG bytes, decoded here back into a
	    	    // bitmap.
	    	    byte[] byteArray = getIntent().getByteArrayExtra("image");
	    		Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
	        
	        imageView = (ImageView) findViewById(R.id.imageView1);
	        imageView.setImageBitmap(bmp);
	        
	        TextView label4 = (TextView) findViewById(R.id.textView1);
    			// Shows the name with the same HTML entities decoded as the contact text.
    			label4.setText(ListText.get(0).isim.replace("&Ouml;", "Ö").replace("&amp;", "&").replace("&Uuml;", "Ü").replace("&ouml;", "ö").replace("&uuml;", "ü").replace("&ccedil;", "ç").replace("&acirc;", "a"));
	    		
    		    // The button listeners read photos, lastPhoto and server, which readHotelPage sets; until
    		    // it has, the photo buttons do nothing.
    		    new AsyncTask<Void, Void, Void>() {
    		    	@Override
    		    	protected Void doInBackground(Void... params) {
    		    		// Fetch and parse run off the UI thread; doInBackground returns nothing
    		    		// because results go into fields.
    		    		readHotelPage();
    		    		return null;
    		    	}
    		    }.execute();
    		    
    		    
	    		
	    	   Button buton1 = (Button) findViewById(R.id.buttoHty);
			       
			        // Next button. With lastPhoto = 2, photoIndex goes 0 → 1 → 2 → 0. The first press shows
			        // index 1 because the thumbnail stands in for the start.
			        OnClickListener nextListener = new OnClickListener(){
			            @Override
			            public void onClick(View v) {
				            	// With no photos scraped, neither branch acts and the press is
				            	// ignored.
				            	if(server == false){
			            		if (photos.size()!=0){
						          		if (photoIndex < lastPhoto)
						  			{
						  				photoIndex++;
						  			
						  			// Downloads on the UI thread inside the click; a failed load
						  			// shows the fallback image or nothing.
						  			Bitmap ResimBitmap =downloadImage("http://www.hotelguide.com.tr"+photos.get(photoIndex).toString());
						  			
						  			imageView = (ImageView) findViewById(R.id.imageView1);
						  			imageView.setImageBitmap(ResimBitmap);
						  			// Records the full address so a share sends the photo now on
						  			// screen.
						  			ListText.get(0).resim ="http://www.hotelguide.com.tr"+photos.get(photoIndex).toString();
						  			}
						  			else{
						  				
						  				// Past the last photo the index wraps to 0.
						  				photoIndex=0;
						  				
						  				Bitmap ResimBitmap =downloadImage("http://www.hotelguide.com.tr"+photos.get(photoIndex).toString());
						  				
						  				imageView = (ImageView) findViewById(R.id.imageView1);
						  				imageView.setImageBitmap(ResimBitmap);
						  				ListText.get(0).resim ="http://www.hotelguide.com.tr"+photos.get(photoIndex).toString();
						  				
						  			}
			            		}
				            	}else{
			            		Toast.makeText(HotelBilgi.this, "Please try again later", Toast.LENGTH_SHORT).show();
			            	}
				            
			           }  	            	
 }; buton1.setOnClickListener(nextListener);
			        
			        Button buton2 = (Button) findViewById(R.id.button2);
				       
				        // Previous button. Pressing it at index 0 shows the last photo, index lastPhoto.
				        OnClickListener previousListener = new OnClickListener(){
				            @Override
				            public void onClick(View v) {
				            	if (server == false){
				            		if (photos.size() != 0){
						  		      		
						  		// Wraps backwards: index 0 jumps to lastPhoto.
						  		if (photoIndex == 0){
						  			
						  			photoIndex= lastPhoto;
						  			
						  			Bitmap ResimBitmap =downloadImage("http://www.hotelguide.com.tr"+photos.get(photoIndex).toString());
						  			
						  			imageView = (ImageView) findViewById(R.id.imageView1);
						  			imageView.setImageBitmap(ResimBitmap);
						  			ListText.get(0).resim ="http://www.hotelguide.com.tr"+photos.get(photoIndex).toString();
						  			
						  		}else{
						  			// Holds while photoIndex stays within 0..lastPhoto, so the
						  			// index just steps back by one.
						  			if(photoIndex <= lastPhoto){
						  				photoIndex--;
						  				
						  				Bitmap ResimBitmap =downloadImage("http://www.hotelguide.com.tr"+photos.get(photoIndex).toString());
						  				
						  				imageView = (ImageView) findViewById(R.id.imageView1);
						  				imageView.setImageBitmap(ResimBitmap);
						  				ListText.get(0).resim ="http://www.hotelguide.com.tr"+photos.get(photoIndex).toString();
						  				
						  				
						  			}
						  		}
				            		}
				            	}else{
				            		Toast.makeText(HotelBilgi.this, "Please try again later", Toast.LENGTH_SHORT).show();
				            		
				            	}
				            	
				            
				           }  	            	
         }; buton2.setOnClickListener(previousListener);
				       
				       
				       // Created once and reused; each press of the share button in the no-id path
				       // overwrites the guide key.
				       final Bundle bundle = new Bundle(); 
				      // Implicit intent by action string; the matching activity is resolved from
				      // the manifest.
				      final Intent intent = new Intent( "com.zalderio.technologies.WEBYENI" );
				     
				     
				      Button button = (Button) findViewById(R.id.button3);
				      button.setOnClickListener(new View.OnClickListener() {
				 
				        public void onClick(View arg0) {
				        	
				        	// Non-cancelable, so only Yes or No closes it.
				        	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
				 
							// set title
							alertDialogBuilder.setTitle("Advice Information");
				 
							// set dialog message
							alertDialogBuilder
								.setMessage("Do you want to share it?")
								.setCancelable(false)
								.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
									public void onClick(final DialogInterface dialog,int id) {
								      		
								      		File idFile = new File(SDPathId);  
								      		if (idFile.exists()) {
								      			try {
													// Scanner.next takes the first whitespace-separated
													// token of the file as the user id.
													Scanner input = new Scanner(new File(SDPathId));
													UnicID=input.next();
													// Login is read from a static field of MainActivity
													// at the time of the click.
													Login=MainActivity.login;
													// The ANDROID_ID value is what is sent under the
													// IMEI property.
													deviceId=Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
													
													
													Scanner inputY = new Scanner(new File(SDPath+"yedek/"+"Name.txt"));
													UnicName=inputY.next();
													
													// The SOAP call runs in the background; the dialog
													// closes when it returns, with a toast if it failed.
													new AsyncTask<Void, Void, Boolean>() {
														@Override
														protected Boolean doInBackground(Void... params) {
															return ConnectWebService();
														}
														@Override
														protected void onPostExecute(Boolean gonderildi) {
															// False covers both a reply other than the expected
															// text and an exception during the call.
															if (!gonderildi) {
																Toast toast = Toast.makeText(getApplicationContext(), "Please try again later.", Toast.LENGTH_SHORT);
																toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
																toast.show();
															}
															// Runs after the call finished, successful or not.
															dialog.cancel();
														}
													}.execute();
												} catch (FileNotFoundException e) {
													e.printStackTrace();
												}
								      			
								      	      } else
								      	      {
								      	      	
								      	      	dialog.cancel();
								      	      	
										                Login=MainActivity.login;
										            	// The share screen receives the login under the key
										            	// guide.
										            	bundle.putString("guide", Login); 
								         			intent.putExtras(bundle); 
								         			startActivity( intent );
										 
											
								      	      }
								      		
								      		
								      		
								      		
												}
												  });
							
							// No just closes the dialog without sending anything.
							alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,int id) {
										
										
										dialog.cancel();
									}
								});
				 
				 
								AlertDialog alertDialog = alertDialogBuilder.create();
				 
								 alertDialog.show();
								 
								 
				        	
				           
				        }
				       
				      });
		
	    		    
	    		    

	 }
	 
	 /**
	  * Sends the current hotel as a SOAP 1.1 request to the .NET service. Only the exact reply
	  * string counts as success and gives true; any other reply or an exception gives false.
	  */
	 public boolean ConnectWebService()
	    { String Uri="http://www.advice-service.example/filetransfer.asmx?op=SaveUserAdvice";
	    // The SOAPAction sent below is this namespace followed by the method name.
	    final String namespace = "http://tempuri.org/";
	    final String methodName ="SaveUserAdvice";
	    final SoapObject request = new SoapObject(namespace, methodName); 

		     // The login value travels under the property name guid.
		     request.addProperty("guid",Login);	   
		     request.addProperty("UserID", UnicID);
		     // Message is an XML fragment built by string concatenation. Each value is encoded so
		     // characters like & or < cannot break the markup, for example "A&B" becomes
		     // "A&amp;B". A null value ends up as the text "null".
		     request.addProperty("Message", "<HttpResim>"+xmlText(ListText.get(0).resim)+"</HttpResim><HttpBilgi>"+xmlText(ListText.get(0).bilgi)+"</HttpBilgi><HttpIsim>"+xmlText(ListText.get(0).isim)+"</HttpIsim><UserName>"+xmlText(UnicName)+"</UserName><SehirName>"+xmlText(ListText.get(0).Sehirisim)+"</SehirName><Key>Hotel</Key>");
		     request.addProperty("IMEI", deviceId);
		     // Both are fixed strings, sent unchanged on every call.
		     request.addProperty("hlang","Long");
		     request.addProperty("hlong","Language");
		    



	    // SOAP 1.1 envelope; dotNet makes ksoap2 serialize the request in the form ASP.NET
	    // services expect.
	    final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11); 
	    envelope.setOutputSoapObject(request);
	    envelope.dotNet = true;
	    try {

	        HttpTransportSE androidHttpTransport = new HttpTransportSE(Uri);      
	        // Blocking network call; ConnectWebService must therefore run off the UI thread, as
	        // the share handler does.
	        androidHttpTransport.call(namespace+methodName, envelope);

	        // A SOAP fault would make this cast fail; the exception is caught below and the method
	        // returns false.
	        SoapObject response = (SoapObject)envelope.bodyIn;
        
	        // Compares the first reply property with the exact text, so any difference in wording
	        // or spacing means false.
	        if(response.getProperty(0).toString().equals("T-Mesaj gönderildi."))
	        {
	        	return true;
	        }

	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	    return false;
	    }
	 
	 /**
	  * Escapes the characters that are special in XML and HTML with TextUtils.htmlEncode, for
	  * example a<b becomes a&lt;b; null is passed through unchanged.
	  */
	 private static String xmlText(String s)
	 {
		 return s == null ? null : TextUtils.htmlEncode(s);
	 }
	 
	// getting input stream from the given url
	   		private InputStream getHttpConnection(String urlString)
	   				throws IOException 
	   		{
	   		// Returns the response stream for HTTP 200; for any other status it fetches a fixed
	   		// fallback image instead, and on an exception the result is null.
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
	   			
	   			else{
	   				// Fallback image, downloaded from a fixed address on a different host.
	   				URL urlc = new URL("http://www.image-host.example/TurkeyTravel/hotelBos.png");

		   			URLConnection connectionc = urlc.openConnection();

		   			HttpURLConnection httpConnectionc = (HttpURLConnection) connectionc;
		   			httpConnectionc.setRequestMethod("GET");
		   			httpConnectionc.connect();
		   			
	   				stream = httpConnectionc.getInputStream();
	   			}
	   			
	   		 
	   			
	   		} catch (Exception ex) {
	   			ex.printStackTrace();
	   		}
	   		
	   		return stream;
	   		}
	   		
	   	/**
	   	 * Decodes the stream into a full-size bitmap; a null stream or undecodable data gives
	   	 * null, which the caller puts into the ImageView as is.
	   	 */
	   	private Bitmap downloadImage (String url) 
	   		{
	   		Bitmap bitmap = null;
	   		InputStream stream = null; 
	   		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
	   		// A sample size of 1 keeps the image at full resolution.
	   		bmOptions.inSampleSize = 1;
	   		 
	   		try {
	   			stream = getHttpConnection(url);
	   			
	   			bitmap = BitmapFactory.decodeStream(stream, null, bmOptions);
	   					
	   			if (stream != null) {
	   				// The stream is closed only after decoding has read it.
	   				stream.close(); 
	   			}
	   		} catch (IOException e1) {
	   			e1.printStackTrace();
	   		}
	   		
	   		return bitmap;
	   		}
	    
	    
}
