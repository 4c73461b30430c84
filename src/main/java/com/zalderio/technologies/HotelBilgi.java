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

/**
 * Detail screen for one hotel, filled from the list screen's extras plus a scrape of the hotel
 * page. The user can step through its photos or share it through a SOAP call.
 */
public class HotelBilgi extends Activity {
	
	/**
	 * The presence of this file decides what the share dialog does. If it exists, the id and name
	 * are read and the service is called. If not, the WEBYENI screen is opened.
	 */
	String SDPathId = "data/data/com.zalderio.technologies/files/yedek/Id.txt";
    String SDPath = "data/data/com.zalderio.technologies/files/";
    
    	String Ime, UnicID, Login, UnicName;
  
	    /**
	     * Only element 0 of ListText is ever used, so it holds the single hotel this screen shows.
	     */
	    public class Fly
	    {
	    		public String bilgi;
	    		public String resim;
	    		public String isim;
	    		public String Sehirisim;
	    		public Bitmap Resim;
	    }
	    boolean server;
	    final Context context = this;
	    ArrayList<Fly> ListText = new ArrayList<Fly>();
	    List<String> fileList1 = new ArrayList<String>();
	    List<String> fileList2 = new ArrayList<String>();
	    ArrayList<String> xmlList1 = new ArrayList<String>();
	    ArrayList<String> xmlList2 = new ArrayList<String>();
	    ImageView imageView;
	    /**
	     * i is the index in xmlList2 of the photo shown by the buttons. y is the last valid index
	     * (size - 1) and stays 0 when the page has no photos.
	     */
	    int i=0, y=0;
	    /**
	     * Runs in the background: fetches the page, collects photo paths into fileList2 and hands the
	     * contact text to textView2 on the UI thread. An IOException sets server, which turns both
	     * photo buttons into a toast.
	     */
	    void saind()
	    {	         
	    	StringBuilder stringBuilder = new StringBuilder();
	    
	    		try {
	    				
	    				// Decodes a few HTML entities and turns spaces into %20 so the string can
	    				// be fetched as a URL. For example "a b&amp;c" becomes "a%20b&c".
	    				fileList1.add(ListText.get(0).bilgi.replace("&amp;", "&").replace("&Uuml;", "Ü").replace("&ouml;", "ö").replace("&uuml;", "ü").replace("&ccedil;", "ç").replace("&acirc;", "a").replace(" ", "%20"));
	    				// The cast holds because fileList1 was created as an ArrayList, so both
	    				// names then refer to the same list.
	    				xmlList1 = (ArrayList<String>) fileList1;
	    					  
	    				Document doc = Jsoup.connect(xmlList1.get(0).toString()).get();
	    				
	    				
	    				 // Takes the first src value in each slide item. For example <img
	    				 // src="/p/1.jpg"> gives "/p/1.jpg". The path is relative, and the button
	    				 // handlers prefix the host.
	    				 Elements links5 = doc.select("div [class=add-page-slide-item]");
	            		for (Element link : links5) {
	            		String text5 = link.toString();
	            		if (!text5.contains("src=\"")) continue;
	            		text5=text5.substring(text5.indexOf("src=\""));
	            		text5= text5.substring("src=\"".length());
	            		text5= text5.substring(0,text5.indexOf("\""));
	            		
	            	fileList2.add(text5.replace("&amp;", "&").replace("&Uuml;", "Ü").replace("&ouml;", "ö").replace("&uuml;", "ü").replace("&ccedil;", "ç").replace("&acirc;", "a").replace(" ", "%20"));
	            		}

	    				 // Each info box adds name, phone, fax, mail and web, one per line,
	    				 // followed by the option text, which gets no trailing newline. An entry the
	    				 // box lacks gets no line.
	    				 Elements links6 = doc.select("div [class=ad-page-info-box]");
	            		for (Element link : links6) {
	            		String text3 = link.toString();
	            		// Cuts between a start marker and an end marker. For example
	            		// hotel-name">Grand</h2 gives "Grand".
	            		text3 = text3.substring(text3.indexOf("hotel-name\">"));
	            		text3 = text3.substring("hotel-name\">".length());
	            		text3 = text3.substring(0,text3.indexOf("</h2"));
	            		stringBuilder.append(text3);
	            		stringBuilder.append("\n");
		            	
		            
	            		String text4 = link.toString();
	            		if (text4.contains("tel\"><i></i><span>")) {
	            		text4 = text4.substring(text4.indexOf("tel\"><i></i><span>"));
	            		text4 = text4.substring("tel\"><i></i><span>".length());
	            		text4 = text4.substring(0,text4.indexOf("</span>"));
	            		stringBuilder.append(text4);
	            		stringBuilder.append("\n");
	            		}
	            		
	            		String text5 = link.toString();
	            		if (text5.contains("fax\"><i></i><span>")) {
	            		text5 = text5.substring(text5.indexOf("fax\"><i></i><span>"));
	            		text5 = text5.substring("fax\"><i></i><span>".length());
	            		text5 = text5.substring(0,text5.indexOf("</span>"));
	            		stringBuilder.append(text5);
	            		stringBuilder.append("\n");
	            		}
	            		
	            		String text6 = link.toString();
	            		if (text6.contains("mail\"><i></i><span>")) {
	            		text6 = text6.substring(text6.indexOf("mail\"><i></i><span>"));
	            		text6 = text6.substring("mail\"><i></i><span>".length());
	            		text6 = text6.substring(0,text6.indexOf("</span>"));
	            		stringBuilder.append(text6);
	            		stringBuilder.append("\n");
	            		}
	            		
	            		String text7 = link.toString();
	            		if (text7.contains("web\"><i></i><span>")) {
	            		text7 = text7.substring(text7.indexOf("web\"><i></i><span>"));
	            		text7 = text7.substring("web\"><i></i><span>".length());
	            		text7 = text7.substring(0,text7.indexOf("</span>"));
	            		stringBuilder.append(text7);
	            		stringBuilder.append("\n");
	            		}
	            		
	            		String text8 = link.toString();
	            		if (text8.contains("apib-option-item")) {
	            		text8 = text8.substring(text8.indexOf("apib-option-item"));
	            		text8 = text8.substring("apib-option-item".length());
	            		text8 = text8.substring(0,text8.indexOf("</p>"));
	            		// The cut starts right after the class name, so the leftover "><b> is
	            		// stripped along with the bold tags. For example
	            		// apib-option-item"><b>Oda</b> 2</p> gives "Room 2".
	            		stringBuilder.append(text8.replace("\"><b>", "").replace("</b>", "").replace("<b>", "").replace("Oda", "Room").replace("Yatak", "Bed"));
	            		}
	            		}
	            		
	            	final String xml=stringBuilder.toString();
	            	runOnUiThread(new Runnable() { public void run() {
	            	TextView label5 = (TextView) findViewById(R.id.textView2);
	        		label5.setText(xml.replace("&Ouml;", "Ö").replace("&amp;", "&").replace("&Uuml;", "Ü").replace("&ouml;", "ö").replace("&uuml;", "ü").replace("&ccedil;", "ç").replace("&acirc;", "a"));
	            	}});
	        				        		
	        		// With 5 photos, y becomes 4. With none, y keeps its previous value and both
	        		// buttons do nothing.
	        		xmlList2 = (ArrayList<String>) fileList2;
	    			  if(xmlList2.size()!=0){
	    			     y = xmlList2.size();
	    				y--;
	    			  }
	    			
				
			} catch (IOException e) {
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
	        setContentView(R.layout.hotelbilgi);
	        
	        
	        
	        // The activity must be started with the extras bilgi (page URL), resim, isim,
	        // Sehirisim and the image bytes.
	        Fly f = new Fly();
	        f.bilgi=(getIntent().getExtras().getString("bilgi"));
	    		f.resim=(getIntent().getExtras().getString("resim"));
	    		f.isim=(getIntent().getExtras().getString("isim"));
	    		f.Sehirisim=(getIntent().getExtras().getString("Sehirisim"));
	    	    ListText.add(f);  
	    	    
	    	    // The thumbnail bytes from the list screen are shown until the user steps to
	    	    // another photo.
	    	    byte[] byteArray = getIntent().getByteArrayExtra("image");
	    		Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
	        
	        imageView = (ImageView) findViewById(R.id.imageView1);
	        imageView.setImageBitmap(bmp);
	        
	        TextView label4 = (TextView) findViewById(R.id.textView1);
    			label4.setText(ListText.get(0).isim.replace("&Ouml;", "Ö").replace("&amp;", "&").replace("&Uuml;", "Ü").replace("&ouml;", "ö").replace("&uuml;", "ü").replace("&ccedil;", "ç").replace("&acirc;", "a"));
	    		
    		    // The button listeners read xmlList2, y and server, which saind sets; until it has,
    		    // the photo buttons do nothing.
    		    new AsyncTask<Void, Void, Void>() {
    		    	@Override
    		    	protected Void doInBackground(Void... params) {
    		    		saind();
    		    		return null;
    		    	}
    		    }.execute();
    		    
    		    
	    		
	    	   Button buton1 = (Button) findViewById(R.id.buttoHty);
			       
			        // Next button. With y = 2, i goes 0 → 1 → 2 → 0. The first press shows index 1
			        // because the thumbnail stands in for the start.
			        OnClickListener lis = new OnClickListener(){
			            @Override
			            public void onClick(View v) {
				            	if(server == false){
			            		if (xmlList2.size()!=0){
						          		if (i < y)
						  			{
						  				i++;
						  			
						  			Bitmap ResimBitmap =downloadImage("http://www.hotelguide.com.tr"+xmlList2.get(i).toString());
						  			
						  			imageView = (ImageView) findViewById(R.id.imageView1);
						  			imageView.setImageBitmap(ResimBitmap);
						  			// Keeps resim in step with the shown photo so a later share
						  			// sends its URL.
						  			ListText.get(0).resim ="http://www.hotelguide.com.tr"+xmlList2.get(i).toString();
						  			}
						  			else{
						  				
						  				i=0;
						  				
						  				Bitmap ResimBitmap =downloadImage("http://www.hotelguide.com.tr"+xmlList2.get(i).toString());
						  				
						  				imageView = (ImageView) findViewById(R.id.imageView1);
						  				imageView.setImageBitmap(ResimBitmap);
						  				ListText.get(0).resim ="http://www.hotelguide.com.tr"+xmlList2.get(i).toString();
						  				
						  			}
			            		}
				            	}else{
			            		Toast.makeText(HotelBilgi.this, "Please try again later", Toast.LENGTH_SHORT).show();
			            	}
				            
			           }  	            	
 }; buton1.setOnClickListener(lis);
			        
			        Button buton2 = (Button) findViewById(R.id.button2);
				       
				        // Previous button. Pressing it at index 0 shows the last photo, index y.
				        OnClickListener lis2 = new OnClickListener(){
				            @Override
				            public void onClick(View v) {
				            	if (server == false){
				            		if (xmlList2.size() != 0){
						  		      		
						  		if (i == 0){
						  			
						  			i= y;
						  			
						  			Bitmap ResimBitmap =downloadImage("http://www.hotelguide.com.tr"+xmlList2.get(i).toString());
						  			
						  			imageView = (ImageView) findViewById(R.id.imageView1);
						  			imageView.setImageBitmap(ResimBitmap);
						  			ListText.get(0).resim ="http://www.hotelguide.com.tr"+xmlList2.get(i).toString();
						  			
						  		}else{
						  			if(i <= y){
						  				i--;
						  				
						  				Bitmap ResimBitmap =downloadImage("http://www.hotelguide.com.tr"+xmlList2.get(i).toString());
						  				
						  				imageView = (ImageView) findViewById(R.id.imageView1);
						  				imageView.setImageBitmap(ResimBitmap);
						  				ListText.get(0).resim ="http://www.hotelguide.com.tr"+xmlList2.get(i).toString();
						  				
						  				
						  			}
						  		}
				            		}
				            	}else{
				            		Toast.makeText(HotelBilgi.this, "Please try again later", Toast.LENGTH_SHORT).show();
				            		
				            	}
				            	
				            
				           }  	            	
         }; buton2.setOnClickListener(lis2);
				       
				       
				       final Bundle bundle = new Bundle(); 
				      // The bundle and intent are shared by every Yes press, so repeated presses
				      // overwrite the same keys.
				      final Intent intent = new Intent( "com.zalderio.technologies.WEBYENI" );
				     
				     
				      Button button = (Button) findViewById(R.id.button3);
				      button.setOnClickListener(new View.OnClickListener() {
				 
				        public void onClick(View arg0) {
				        	
				        	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
				 
							// set title
							alertDialogBuilder.setTitle("Advice Information");
				 
							// set dialog message
							alertDialogBuilder
								.setMessage("Do you want to share it?")
								.setCancelable(false)
								.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
									public void onClick(final DialogInterface dialog,int id) {
								      		
								      		File outputy = new File(SDPathId);  
								      		if (outputy.exists()) {
								      			try {
													Scanner input = new Scanner(new File(SDPathId));
													// Scanner.next returns only the first
													// whitespace-separated token of the file.
													String j=input.next();
													UnicID=j;
													Login=MainActivity.login;
													// The ANDROID_ID value is what gets sent as the IMEI
													// property.
													Ime=Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
													
													
													Scanner inputY = new Scanner(new File(SDPath+"yedek/"+"Name.txt"));
													// A two-word name such as "Ali Veli" is read as
													// "Ali".
													String adi=inputY.next();
													UnicName=adi;
													
													// The SOAP call runs in the background; the dialog
													// closes when it returns, with a toast if it failed.
													new AsyncTask<Void, Void, Boolean>() {
														@Override
														protected Boolean doInBackground(Void... params) {
															return ConnectWebService();
														}
														@Override
														protected void onPostExecute(Boolean gonderildi) {
															if (!gonderildi) {
																Toast toast = Toast.makeText(getApplicationContext(), "Please try again later.", Toast.LENGTH_SHORT);
																toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
																toast.show();
															}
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
										            	bundle.putString("guide", Login); 
								         			intent.putExtras(bundle); 
								         			startActivity( intent );
										 
											
								      	      }
								      		
								      		
								      		
								      		
												}
												  });
							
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
	    final String namespace = "http://tempuri.org/";
	    final String methodName ="SaveUserAdvice";
	    final SoapObject request = new SoapObject(namespace, methodName); 

		     request.addProperty("guid",Login);	   
		     request.addProperty("UserID", UnicID);
		     // Message is an XML fragment built by string concatenation. Each value is encoded so
		     // characters like & or < cannot break the markup, for example "A&B" becomes
		     // "A&amp;B". A null value ends up as the text "null".
		     request.addProperty("Message", "<HttpResim>"+xmlText(ListText.get(0).resim)+"</HttpResim><HttpBilgi>"+xmlText(ListText.get(0).bilgi)+"</HttpBilgi><HttpIsim>"+xmlText(ListText.get(0).isim)+"</HttpIsim><UserName>"+xmlText(UnicName)+"</UserName><SehirName>"+xmlText(ListText.get(0).Sehirisim)+"</SehirName><Key>Hotel</Key>");
		     request.addProperty("IMEI", Ime);
		     request.addProperty("hlang","Long");
		     request.addProperty("hlong","Language");
		    



	    final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11); 
	    envelope.setOutputSoapObject(request);
	    // Tells ksoap2 to serialize the parameters the way a .NET service expects.
	    envelope.dotNet = true;
	    try {

	        HttpTransportSE androidHttpTransport = new HttpTransportSE(Uri);      
	        androidHttpTransport.call(namespace+methodName, envelope);

	        SoapObject str = (SoapObject)envelope.bodyIn;
        
	        String j= str.getProperty(0).toString();
	        if(j.equals("T-Mesaj gönderildi."))
	        {
	        	return true;
	        }

	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	    return false;
	    }
	 
	 /**
	  * Null passes through, so the caller's concatenation prints "null" instead of throwing.
	  */
	 private static String xmlText(String s)
	 {
		 return s == null ? null : TextUtils.htmlEncode(s);
	 }
	 
	// getting input stream from the given url
	   		private InputStream getHttpConnection(String urlString)
	   				throws IOException 
	   		{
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
	   	 * Decodes at full size (inSampleSize 1) and returns null when nothing could be decoded. It
	   	 * blocks the calling thread.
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
	   					
	   			if (stream != null) {
	   				stream.close(); 
	   			}
	   		} catch (IOException e1) {
	   			e1.printStackTrace();
	   		}
	   		
	   		return bitmap;
	   		}
	    
	    
}
