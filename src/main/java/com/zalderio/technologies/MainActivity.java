/*
 * Shows the app's home screen: a grid of buttons that open other screens, a list of user posts
 * loaded from a SOAP web service, and a switch that opens a box for posting a message. onCreate
 * sets up the views and location text, and logs in when login is null. onResume calls
 * internetControl, which starts an arkaPlanIsleri task. That task either logs in or, once a token
 * exists, fetches the posts with getAdviceRows, sorts them by numeric UID and publishes them in
 * the static shownAdviceRows, which MyCustomAdapter and the item-click handler read. The static
 * login token and the listChanged flag link these steps across the UI and background threads.
 */
package com.zalderio.technologies;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings.Secure;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class MainActivity extends Activity {
	ConnectionMain cd;
	/**
	 * Holds the last connectivity result. Every caller re-queries isConnectingToInternet just
	 * before reading it, so no value carries over between calls.
	 */
	Boolean isInternetPresent = false;

	
	/**
	 * Starts a new arkaPlanIsleri on every call, so each onResume triggers one refresh or login
	 * attempt. When offline it only shows a centred toast and touches no list state.
	 */
	public void internetControl(){
		isInternetPresent = cd.isConnectingToInternet();	
		if (isInternetPresent) {
			new arkaPlanIsleri().execute();  //Internetten aktar Data
	
		} else {
			Toast toast = Toast
					.makeText(
							getApplicationContext(),
							"Check your internet connection or try again later.",
							Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}
	
	/**
	 * Restarts the ManiNoti service by stopping it and starting it again. This happens only when
	 * online, when the Id.txt file exists and when ManiNoti.ManiControl is false. It runs after
	 * every background refresh, from onPostExecute.
	 */
	void MainBasla(){
		isInternetPresent = cd.isConnectingToInternet();	
		if (isInternetPresent) {
			File outputy = new File(SDPathId);
			if (outputy.exists() && ManiNoti.ManiControl == false) {
			stopService(new Intent(MainActivity.this, ManiNoti.class));
			startService(new Intent(MainActivity.this, ManiNoti.class));
			}
		}
		
	}
	
	/**
	 * Runs on the background thread. It returns newly built rows only when the number of service
	 * entries differs from the number of rows already shown, and it sets listChanged to match. In
	 * every other case it returns an empty list, and the caller then leaves shownAdviceRows alone.
	 */
	public ArrayList<AdviceRow> getAdviceRows() {
		
	    final ArrayList<AdviceRow> list = new ArrayList<AdviceRow>();
	    Advice[] adviceEntries = webServices.GetUserAdvice(login);
	    // The service call failed; login was reset so the next run logs in again
	    if(adviceEntries==null){
	    	listChanged=false;
	    	return list;
	    }
	  
	    // Only the count is compared. A change that keeps the same count is not shown. Entries
	    // skipped below still count in adviceEntries.length, so while any entry is skipped the
	    // sizes differ on every run and the list is rebuilt each time.
	    if(shownAdviceRows.size()!=adviceEntries.length){			
	   listChanged=true;
	    // Clears the A and TA staging lists here because the sort step in arkaPlanIsleri only
	    // appends to them. Rows from an earlier rebuild would otherwise shift every index.
	    AUID.clear();
	    AIMEI.clear();
	    AUserId.clear();
	    AAdviceXml.clear();
	    AResim.clear();
	    AResimIme.clear();
	    AHttpResim.clear();
	    AHttpBilgi.clear();
	    AHttpiSim.clear();
	    AUserName.clear();
	    ASehirName.clear();
	    AKey.clear();
			
	    TAUID.clear();
	    TAIMEI.clear();
	    TAUserId.clear();
	    TAAdviceXml.clear();
	    TAResim.clear();
	    TAResimIme.clear();
	    TAHttpResim.clear();
	    TAHttpBilgi.clear();
	    TAHttpiSim.clear();
	    TAUserName.clear();
	    TASehirName.clear();
	    TAKey.clear();
	    
	    // Each kept entry becomes one AdviceRow. The activity fields HttpResim through Key serve
	    // as scratch space for the entry being parsed.
	    for(int d=0;d<adviceEntries.length;d++){
	        AdviceRow f = new AdviceRow();
	        Advice item=adviceEntries[d];
	        // An entry without an ID cannot be sorted, nor one lacking a tag cut out below: it is not listed
	        if(item.UID.trim().length()==0||!etiketli(item.AdviceXml)) continue;
	        
	        f.IMEI = item.IMEI;
	        f.UID = item.UID;
	        f.UserId = item.UserId;
	        f.AdviceXml = item.AdviceXml;
	        
	        HttpResim=item.AdviceXml;
	        // Cuts out the text between the first opening tag and the next closing tag. For
	        // example, "<Key>User</Key>" becomes "<Key>User</Key>" after the first cut,
	        // "User</Key>" after dropping the tag, and "User" after the final cut. The etiketli
	        // check above guarantees both indexOf calls succeed.
	        HttpResim=HttpResim.substring(HttpResim.indexOf("<HttpResim>"));
	        HttpResim=HttpResim.substring("<HttpResim>".length());
	        HttpResim=HttpResim.substring(0, HttpResim.indexOf("</HttpResim>"));
	        
	        HttpBilgi=item.AdviceXml;
	        HttpBilgi=HttpBilgi.substring(HttpBilgi.indexOf("<HttpBilgi>"));
	        HttpBilgi=HttpBilgi.substring("<HttpBilgi>".length());
	        HttpBilgi=HttpBilgi.substring(0, HttpBilgi.indexOf("</HttpBilgi>"));
	        
	        HttpiSim=item.AdviceXml;
	        HttpiSim=HttpiSim.substring(HttpiSim.indexOf("<HttpIsim>"));
	        HttpiSim=HttpiSim.substring("<HttpIsim>".length());
	        HttpiSim=HttpiSim.substring(0, HttpiSim.indexOf("</HttpIsim>"));
	        // Only HttpIsim, UserName and SehirName are decoded. These are the three fields
	        // ConnectWebService HTML-encodes when it posts.
	        HttpiSim=decodeField(HttpiSim);
	        
	        UserName=item.AdviceXml;
	        UserName=UserName.substring(UserName.indexOf("<UserName>"));
	        UserName=UserName.substring("<UserName>".length());
	        UserName=UserName.substring(0, UserName.indexOf("</UserName>"));
	        UserName=decodeField(UserName);
	        
	        SehirName=item.AdviceXml;
	        SehirName=SehirName.substring(SehirName.indexOf("<SehirName>"));
	        SehirName=SehirName.substring("<SehirName>".length());
	        SehirName=SehirName.substring(0, SehirName.indexOf("</SehirName>"));
	        SehirName=decodeField(SehirName);
	        
	        Key=item.AdviceXml;
	        Key=Key.substring(Key.indexOf("<Key>"));
	        Key=Key.substring("<Key>".length());
	        Key=Key.substring(0, Key.indexOf("</Key>"));
	       
	       // Every row's small avatar comes from the upload path built from the entry's IMEI. When
	       // the download fails, downloadImage substitutes the bundled profile drawable.
	       ResimIme=downloadImage("http://webservice.example/Upload/"+f.IMEI+"And/profile.jpg");	
	       // For "User" rows ResimBitmap is not reloaded, so f.Resim receives whatever bitmap an
	       // earlier row left in the field. The adapter hides that image for "User" rows.
	       if(Key.equals("User")==false){
	       ResimBitmap=downloadImage(HttpResim);
	       }
	       f.Resim=ResimBitmap;
	       f.ResimIme=ResimIme;
	        
	        f.HttpResim=HttpResim;
	        f.HttpBilgi=HttpBilgi;
	        f.HttpiSim=HttpiSim;
	        f.UserName=UserName;
	        f.SehirName=SehirName;
	        f.Key=Key;
	        
	        list.add(f);
	    }
	    return list;
	    }else{
	    	listChanged=false;	
	    return list;
	    }
	}
	
	
	/**
	 * Returns true only if each of the six tags has an opening form and, somewhere after it, a
	 * matching closing form. For example, "<Key>User" with no "</Key>" returns false. This is the
	 * precondition that keeps the substring cutting in getAdviceRows from throwing.
	 */
	private static boolean etiketli(String value) {
		for (String tag : new String[] { "HttpResim", "HttpBilgi", "HttpIsim", "UserName", "SehirName", "Key" }) {
			int at = value.indexOf("<" + tag + ">");
			if (at < 0 || value.indexOf("</" + tag + ">", at) < 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * "&amp;" is replaced last so that an encoded ampersand does not form a new entity. For
	 * example, "&amp;lt;" ends as "&lt;" rather than "<".
	 */
	private static String decodeField(String value) {
		return value.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
				.replace("&#39;", "'").replace("&amp;", "&");
	}

	/**
	 * Returns the response body stream only for an HTTP 200 reply. Any other status, or an
	 * exception during connect, yields null. A malformed URL or a failed openConnection throws
	 * IOException to the caller instead.
	 */
	private InputStream getHttpConnection(String urlString)   //Resim
    	    throws IOException {
    	 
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
    	     * Decodes the stream returned by getHttpConnection into a bitmap and closes the
    	     * stream. The result is the downloaded image, the bundled profile drawable when no
    	     * stream was obtained, or null when a stream arrived but held no decodable image.
    	     */
    	    private Bitmap downloadImage(String url) {
    	 
    	        Bitmap bitmap = null;    	 
    	        InputStream stream = null;    	 
    	        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
    	        // A sample size of 1 decodes at full resolution, with no downscaling.
    	        bmOptions.inSampleSize = 1;    	 
    	        try {
    	                stream = getHttpConnection(url);
    	                bitmap = BitmapFactory.decodeStream(stream, null, bmOptions);
    	                if (stream != null)
    	                        stream.close();
    	        } catch (IOException e1) {
    	                e1.printStackTrace();
    	        }

    	// A null stream covers both a non-200 reply and an IOException thrown before a stream was
    	// assigned.
    	if(stream==null){
             bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.profile);	
            }	
			
    	        return bitmap;
    	 
    	    }

	@SuppressLint("NewApi")
	Switch mySwitch;
	/**
	 * Holds the location text built by Gprs, or "N/A". It is sent as the Location extra and as the
	 * HttpIsim field of a posted message.
	 */
	static String bilgiGp;
	GPSTracker gps;
	/**
	 * Both coordinates stay 0.0 when the tracker has no location, and Gprs still geocodes that
	 * point.
	 */
	double latitude;
	double longitude;
	EditText txtCel;

	//Web Servİs//

	public class WebServices {
		/**
		 * Logs in with fixed credentials and returns the first property of the SOAP response body
		 * as the session token. Any exception, including a response of an unexpected shape,
		 * returns null, which keeps the app in the logged-out state.
		 */
		public String LoginWS() {
			SoapObject request = new SoapObject(NAMESPACE, METHOD_Login);
			request.addProperty("server", "");
			request.addProperty("companyDB", "");
			request.addProperty("userName", "YOUR_SERVICE_USER_ID");
			request.addProperty("password", "YOUR_SERVICE_PASSWORD");
			request.addProperty("languageCode", "");
			String rs = null;
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			try {
				HttpTransportSE androidHttpTransport = new HttpTransportSE(URL_LOGIN);
				androidHttpTransport.call(SOAP_ACTION_LOGIN, envelope);
				SoapObject result = (SoapObject) envelope.bodyIn;
				// The token is later passed as "guid" to GetUserAdvice and SaveUserAdvice, and as
				// the "guide" extra to other screens.
				rs = result.getProperty(0).toString();
			} catch (Exception ex) {
			ex.printStackTrace();
			rs = null;
			}
			return rs;
		}

		/**
		 * Reads the first body property as a list and maps each child's properties 0 to 3 onto
		 * UID, UserId, AdviceXml and IMEI. It returns one Advice per child, or null on failure.
		 */
		public Advice[] GetUserAdvice(String guid) {
			SoapObject request = new SoapObject(NAMESPACE, METHOD_GetUserAdvice);
			request.addProperty("guid", guid);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			try {
				HttpTransportSE androidHttpTransport = new HttpTransportSE(URL_GetUserAdvice);
				androidHttpTransport.call(SOAP_ACTION_GetUserAdvice, envelope);
				SoapObject result = (SoapObject) envelope.bodyIn;
				SoapObject result2 = (SoapObject) result.getProperty(0);
				Advice[] rs = null;
				// A missing list returns null without clearing login. getAdviceRows then reports
				// no change, and the same token is reused on the next run.
				if (result2 != null) {
					int count1 = result2.getPropertyCount();//özellik sayisi
					rs = new Advice[count1];
					for (int i = 0; i < count1; i++) {
						org.ksoap2.serialization.SoapObject gelen = (org.ksoap2.serialization.SoapObject) result2.getProperty(i);
						rs[i] = new Advice();
						// A missing property becomes a single space rather than null. A blank UID
						// or AdviceXml then fails the trim and tag checks in getAdviceRows, and
						// that entry is skipped.
						if(gelen.getProperty(0)!=null){//UID
						rs[i].UID = gelen.getProperty(0).toString();
						}else{
							rs[i].UID = " ";	
						}if(gelen.getProperty(1)!=null){//UserId
						rs[i].UserId = gelen.getProperty(1).toString();
						}else{
							rs[i].UserId = " ";	
						}if(gelen.getProperty(2)!=null){//AdviceXml
						rs[i].AdviceXml = gelen.getProperty(2).toString();
						}else{
							rs[i].AdviceXml= " ";	
						}if(gelen.getProperty(3)!=null){//IMEI
						rs[i].IMEI = gelen.getProperty(3).toString();
						}else{
							rs[i].IMEI = " ";	
						}
					}
				
				}
				return rs;
			} catch (Exception ex) {
				ex.printStackTrace();
				login = null;
				return null;
			}
		}
	}

	/**
	 * Holds one raw entry as returned by GetUserAdvice, before getAdviceRows parses its tags.
	 */
	public class Advice {
		public String UID;
		public String UserId;
		public String AdviceXml;
		public String IMEI;
		public String burc;
		public String Ulangs;
		public String Ulocation;
	}
	// XML ------------------------------------------------------------
	private static String SOAP_ACTION_LOGIN 		= "http://tempuri.org/Login";	
	private static String NAMESPACE 				= "http://tempuri.org/";
	private static String METHOD_Login 	     		= "Login";
	private static String URL_LOGIN  				= "http://webservice.example/filetransfer.asmx?op=Login";
	/**
	 * Holds no state of its own. The SOAP helpers read the static constants and the static login
	 * token.
	 */
	final WebServices webServices = new WebServices(); 	
    /**
     * The session token. Null means logged out: arkaPlanIsleri then logs in instead of loading
     * posts, and GetUserAdvice resets it to null on failure. It is static, so it outlives a single
     * activity instance within the process.
     */
    public static String login;

	// Driver [] //
	ArrayList<AdviceRow> adviceRows = new ArrayList<AdviceRow>(); //Mesaj
	/**
	 * Holds the ascending UIDs as strings during a sort. The matching loop consumes it from the
	 * front and leaves it empty once every row has been matched.
	 */
	ArrayList<String> sortedIdQueue = new ArrayList<String>();//New
	final Context context = this;
	private static String SOAP_ACTION_GetUserAdvice = "http://tempuri.org/GetUserAdvice";	
	private static String METHOD_GetUserAdvice 	 = "GetUserAdvice";
	private static String URL_GetUserAdvice 		 = "http://www.webservice.example/filetransfer.asmx?op=GetUserAdvice";
	/**
	 * The list the adapter and item clicks read. It is replaced wholesale only after a rebuild,
	 * and its size is the baseline for the next change check.
	 */
	static ArrayList<AdviceRow> shownAdviceRows = new ArrayList<AdviceRow>();	
	String UserId;
	String UserName;
	String SehirName;
	String Key;
	Bitmap ResimBitmap;
	Bitmap ResimIme;
	String HttpResim;
	String HttpBilgi;
	String HttpiSim;
	/**
	 * Checked before restarting ManiNoti, before showing the message box and before opening posts.
	 * Its first token is read as the user's own ID.
	 */
	String SDPathId="data/data/com.zalderio.technologies/files/yedek/Id.txt";
	RoundImage roundedImage;
	boolean Resumelik=false;
    String  UnicID;
    String UnicName;
    /**
     * Set by getAdviceRows on the background thread and read in doInBackground and onPostExecute
     * to decide whether to re-sort and rebind the list.
     */
    boolean listChanged=false;
    
	
	/**
	 * Staging lists that receive each row's fields in ascending UID order during a sort.
	 */
	ArrayList<String> AUID = new ArrayList<String>();    //String UID;
	ArrayList<String> AUserId = new ArrayList<String>(); //String UserId;
	ArrayList<String> AAdviceXml = new ArrayList<String>();//String AdviceXml;
	ArrayList<String> AUlocation = new ArrayList<String>();
	ArrayList<String> AHttpResim = new ArrayList<String>();	
	ArrayList<String> AHttpBilgi = new ArrayList<String>();	
	ArrayList<String> AHttpiSim = new ArrayList<String>();
	ArrayList<String> AUserName = new ArrayList<String>();
	ArrayList<String> ASehirName = new ArrayList<String>();
	ArrayList<String> AKey = new ArrayList<String>();
	ArrayList<String> AIMEI = new ArrayList<String>();
	ArrayList<Bitmap> AResim = new ArrayList<Bitmap>();
	ArrayList<Bitmap> AResimIme = new ArrayList<Bitmap>();
	
	/**
	 * The same fields in descending UID order, filled by reversing the A lists and then copied
	 * back into adviceRows.
	 */
	ArrayList<String> TAUID = new ArrayList<String>();    //String UID;
	ArrayList<String> TAUserId = new ArrayList<String>(); //String UserId;
	ArrayList<String> TAAdviceXml = new ArrayList<String>();//String AdviceXml;
	ArrayList<String> TAUlocation = new ArrayList<String>();
	ArrayList<String> TAHttpResim = new ArrayList<String>();	
	ArrayList<String> TAHttpBilgi = new ArrayList<String>();	
	ArrayList<String> TAHttpiSim = new ArrayList<String>();
	ArrayList<String> TAUserName = new ArrayList<String>();
	ArrayList<String> TASehirName = new ArrayList<String>();
	ArrayList<String> TAKey = new ArrayList<String>();
	ArrayList<String> TAIMEI = new ArrayList<String>();
	ArrayList<Bitmap> TAResim = new ArrayList<Bitmap>();
	ArrayList<Bitmap> TAResimIme = new ArrayList<Bitmap>();
	
    String TargetIME;
    Bitmap Bitmapgiden;
    String ConnetionControl;
    int drv;

    /**
     * Numeric UIDs, sorted ascending, used to build sortedIdQueue.
     */
    int sortedIds[];
  
    

	/**
	 * Refreshes the post list in the background and rebinds it on the UI thread.
	 */
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {

			super.onPreExecute();
		}
		@Override
		protected Void doInBackground(Void... params) { // Arka Planda 					
			// Without a token this run only logs in. The list loads on the next run. execute()
			// runs tasks one after another, so the task queued by onResume right after the one
			// from onCreate already finds the token.
			if(login!=null){
			adviceRows = getAdviceRows();//Mesaj		

			if(listChanged){
	    
	    sortedIds=new int[adviceRows.size()];  //For Convert to string
	    
		for(int xx=0;xx<adviceRows.size();xx++){
		// UIDs must be plain decimal integers written without leading zeros or a plus sign.
		// Integer.valueOf throws on anything else, and String.valueOf of the parsed number must
		// equal the original text for the matching loop to find the row.
		sortedIds[xx]=Integer.valueOf(adviceRows.get(xx).UID);
		}	

		Arrays.sort(sortedIds);
		
			
		for(int b=0;b<adviceRows.size();b++){
	    sortedIdQueue.add(String.valueOf(sortedIds[b]));  //New
		}
			    
    // Repeatedly scans all rows for the UID at the front of the queue and appends each match to
    // the A lists. For example, UIDs "12","3","7" give the queue "3","7","12". The first pass
    // picks up "3" and then "7", and the second pass picks up "12". Duplicate UIDs each match
    // once, because each match removes one queue entry.
    for(int s=0;s<adviceRows.size();s++) {
    for(int g=0;g<adviceRows.size();g++){	
    if(sortedIdQueue.size()==0){	 //New    	
    	break;
        }else if(sortedIdQueue.get(0).equals(adviceRows.get(g).UID)){  //New
        	AUID.add(adviceRows.get(g).UID); 
        	AIMEI.add(adviceRows.get(g).IMEI);  
        	AUserId.add(adviceRows.get(g).UserId); 
        	AAdviceXml.add(adviceRows.get(g).AdviceXml);
        	AResim.add(adviceRows.get(g).Resim);
        	AResimIme.add(adviceRows.get(g).ResimIme);
        	AHttpResim.add(adviceRows.get(g).HttpResim);                	
        	AHttpBilgi.add(adviceRows.get(g).HttpBilgi);                	
        	AHttpiSim.add(adviceRows.get(g).HttpiSim);                	
        	AUserName.add(adviceRows.get(g).UserName);                	
        	ASehirName.add(adviceRows.get(g).SehirName);                	
        	AKey.add(adviceRows.get(g).Key);                	                	
        	sortedIdQueue.remove(0);
          }
        }
      }        
   // Reverses the ascending order. Continuing the example, the TA lists hold 12, 7, 3.
   int lastIndex=adviceRows.size()-1;  
 	for(int qq=lastIndex;qq>=0;qq--){
     TAUID.add(AUID.get(qq));    
     TAIMEI.add(AIMEI.get(qq));
     TAUserId.add(AUserId.get(qq));
     TAAdviceXml.add(AAdviceXml.get(qq));
     TAResim.add(AResim.get(qq));
     TAResimIme.add(AResimIme.get(qq));
     TAHttpResim.add(AHttpResim.get(qq));
     TAHttpBilgi.add(AHttpBilgi.get(qq));
     TAHttpiSim.add(AHttpiSim.get(qq));
     TAUserName.add(AUserName.get(qq));
     TASehirName.add(ASehirName.get(qq));
     TAKey.add(AKey.get(qq));
 	}
       
       // Hepsini de Uid ye göre Sıraladık
       
        for (int i=0;i<adviceRows.size();i++){
        // Overwrites the existing AdviceRow objects field by field in descending UID order, so
        // each object ends up carrying another row's content. Dongu is not copied.
        adviceRows.get(i).UID=TAUID.get(i);
        adviceRows.get(i).IMEI=TAIMEI.get(i);
        adviceRows.get(i).UserId=TAUserId.get(i);
        adviceRows.get(i).AdviceXml=TAAdviceXml.get(i);
        adviceRows.get(i).Resim=TAResim.get(i);
        adviceRows.get(i).ResimIme=TAResimIme.get(i);
        adviceRows.get(i).HttpResim=TAHttpResim.get(i);
        adviceRows.get(i).HttpBilgi=TAHttpBilgi.get(i);
        adviceRows.get(i).HttpiSim=TAHttpiSim.get(i);
        adviceRows.get(i).UserName=TAUserName.get(i);
        adviceRows.get(i).SehirName=TASehirName.get(i);
        adviceRows.get(i).Key=TAKey.get(i);
		
		}
    
	// From here the static shown list and adviceRows are the same object.
	shownAdviceRows=adviceRows;	
	
		}
		
		}else{
			// The token is read by the next run. A failed login leaves it null, and the next run
			// tries again.
			login = webServices.LoginWS();
		 }

	return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// Runs on the UI thread. It builds a new adapter only when the list was rebuilt.
			// Otherwise the existing adapter keeps showing shownAdviceRows.
			if(listChanged){
			
	      ListView listView1 = (ListView)findViewById(R.id.list);
	      MyCustomAdapter adapter = new MyCustomAdapter(MainActivity.this, R.layout.advicelist, shownAdviceRows);
	      listView1.setAdapter(adapter);
			
			}
	      	      
			// Runs after every refresh, whether or not the list changed.
			MainBasla();

			super.onPostExecute(result);
		}
  }
   
   /**
    * One displayable post. The parsed tag texts and the downloaded bitmaps sit alongside the raw
    * service fields.
    */
   public class AdviceRow{
		
		public String   UID;
		public String   IMEI;
		public String   UserId;
		public String   AdviceXml;
		public String   Dongu;
		public String   UserName;
		public String   SehirName;
		public String   Key;
		public Bitmap   Resim;
		public Bitmap   ResimIme;
		public String   HttpResim;
		public String   HttpBilgi;
		public String   HttpiSim;

		}
   /**
    * Binds posts to the advicelist layout. getView reads from shownAdviceRows by position, which
    * is the same list this adapter was built over.
    */
   public class MyCustomAdapter extends ArrayAdapter<AdviceRow> {
		public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<AdviceRow> adviceRows) {
		super(context, textViewResourceId, adviceRows);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
		View row=convertView;
		if(row==null){
		LayoutInflater inflater=getLayoutInflater();
		row = inflater.inflate(R.layout.advicelist, parent, false);
		}   
		
		TextView label2=(TextView)row.findViewById(R.id.textView1);
				// Labels show HttpiSim, UserName and SehirName, already entity-decoded by
				// getAdviceRows.
				label2.setText(shownAdviceRows.get(position).HttpiSim);
				
				TextView label3=(TextView)row.findViewById(R.id.textView2);
				label3.setText(shownAdviceRows.get(position).UserName);
		        
				TextView label4=(TextView)row.findViewById(R.id.textView3);
				label4.setText(shownAdviceRows.get(position).SehirName);
				ImageView imglogo=(ImageView)row.findViewById(R.id.imglogo);
				imglogo.setImageBitmap(shownAdviceRows.get(position).ResimIme);		
				
				// The plain bitmap set just above is replaced by this RoundImage drawable built
				// from the same avatar.
				roundedImage = new RoundImage(shownAdviceRows.get(position).ResimIme);
				imglogo.setImageDrawable(roundedImage);
				
				// Both branches set the visibility because recycled row views keep whatever state
				// an earlier position left them in.
				if(shownAdviceRows.get(position).Key.equals("User")){
					ImageView imglogom=(ImageView)row.findViewById(R.id.imageView1);
					imglogom.setVisibility(View.GONE);
				
				}else {
					ImageView imglogom=(ImageView)row.findViewById(R.id.imageView1);
					imglogom.setVisibility(View.VISIBLE);
				imglogom.setImageBitmap(shownAdviceRows.get(position).Resim);
				}
				return row;
				}	
				}
   
   
   
   
   /**
    * Posts the user's message synchronously and returns true only when the reply's first property
    * equals a fixed success text. Any exception or other reply returns false. It relies on login,
    * UnicID, deviceId, bilgiGp, UnicName and Message having been set before the call.
    */
   public boolean ConnectWebService() {
	   		String SOAP_ACTION = "http://www.webservice.example/filetransfer.asmx?op=SaveUserAdvice";
			String NAMESPACE = "http://tempuri.org/";
			String METHOD_NAME = "SaveUserAdvice";

			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			request.addProperty("guid",login);						
			request.addProperty("UserID",UnicID);
			// Builds the same six tags that etiketli and getAdviceRows expect, with Key "User" and
			// a single space for HttpBilgi. The free-text fields are HTML-encoded so their content
			// cannot create a tag. A null value is sent as the text "null" because of
			// String.valueOf.
			request.addProperty("Message","<HttpResim>http://webservice.example/Upload/"+deviceId+"And/profile.jpg</HttpResim><HttpBilgi> </HttpBilgi><HttpIsim>"+TextUtils.htmlEncode(String.valueOf(bilgiGp))+"</HttpIsim><UserName>"+TextUtils.htmlEncode(String.valueOf(UnicName))+"</UserName><SehirName>"+TextUtils.htmlEncode(String.valueOf(Message))+"</SehirName><Key>User</Key>");		
			request.addProperty("IMEI",deviceId);
			request.addProperty("hlang","Long");
			request.addProperty("hlong","Language");
			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);

			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			
			try {
				HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ACTION);
				androidHttpTransport.call(NAMESPACE + METHOD_NAME, envelope);
				SoapObject rs = (SoapObject) envelope.bodyIn;
					if(rs.getProperty(0).toString().equals("T-Mesaj gönderildi.")){
					return true;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
	   
		}
   
   
   

  @Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	 // When the last refresh rebuilt the list, adviceRows is the same object as shownAdviceRows.
	 // Clearing it then also empties the static shown list, so the next refresh sees a size
	 // mismatch and rebuilds.
	 if (keyCode == KeyEvent.KEYCODE_BACK) {
		 adviceRows.clear();
		}
	return super.onKeyDown(keyCode, event);
}
  
  String SDPath = "data/data/com.zalderio.technologies/files/";
  FileOutputStream fop;
  String deviceId;
  String Message;
  
  public void onCreate(Bundle savedInstanceState) {
     // Allows disk and network access on the main thread for the whole activity. This covers the
     // geocoder lookup in Gprs and the file reads in the listeners, which run there.
     StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
       StrictMode.setThreadPolicy(policy);
        
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activitiy_main);
    
    
    // Must be created before Gprs and internetControl, because internetControl queries it straight
    // away.
    cd = new ConnectionMain(getApplicationContext());
	isInternetPresent = cd.isConnectingToInternet();	
	Gprs();
	if (login == null) internetControl(); // Giriş; onResume listeyi yükler
	
	// Each of the following buttons re-checks connectivity on click. It then either starts the
	// activity registered for an action string or shows the same offline toast.
	Button buton1=(Button)findViewById(R.id.buttoHty);
	buton1.setOnClickListener(new OnClickListener() {
	
	@SuppressWarnings("deprecation")
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		 Intent intentef = new  Intent("com.zalderio.technologies.HAVALIMANIMENU");
		 startActivity(intentef);
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	Button buton2=(Button)findViewById(R.id.button2);
	buton2.setOnClickListener(new OnClickListener() {
	@SuppressLint("NewApi")
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		// Opens a store page with whatever app handles ACTION_VIEW for this URL.
		String url="https://play.google.com/store/apps/details?id=com.example.panikbutonu&hl=en";
		Intent i=new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	Button buton2r=(Button)findViewById(R.id.Button01);
	buton2r.setOnClickListener(new OnClickListener() {
	@SuppressLint("NewApi")
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		String url="https://play.google.com/store/apps/details?id=com.maps.service.pro&hl=en";
		Intent i=new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	Button buton3=(Button)findViewById(R.id.button3);
	buton3.setOnClickListener(new OnClickListener() {
	
	@SuppressWarnings("deprecation")
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		 Intent intentef = new  Intent("com.zalderio.technologies.MUSEUMMENU");
		 startActivity(intentef);
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	Button buton4=(Button)findViewById(R.id.button4);
	buton4.setOnClickListener(new OnClickListener() {
	
	@SuppressWarnings("deprecation")
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		 Intent intentef = new  Intent("com.zalderio.technologies.HAVADURUMUMENU");
		 startActivity(intentef);
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	Button buton5=(Button)findViewById(R.id.button5);
	buton5.setOnClickListener(new OnClickListener() {
	
	@SuppressWarnings("deprecation")
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		 Intent intentef = new  Intent("com.zalderio.technologies.OLAYLAR");
		 startActivity(intentef);
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	Button buton6=(Button)findViewById(R.id.button6);
	buton6.setOnClickListener(new OnClickListener() {
	
	@SuppressWarnings("deprecation")
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		 Intent intentef = new  Intent("com.zalderio.technologies.DOVIZ");
		 startActivity(intentef);
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	Button buton7=(Button)findViewById(R.id.button7);
	buton7.setOnClickListener(new OnClickListener() {
	
	@SuppressWarnings("deprecation")
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		Intent intentef = new  Intent("com.zalderio.technologies.HARITA");
		 startActivity(intentef);
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	// These bundles and intents are created once and reused on every click. Keys put on earlier
	// clicks therefore stay in them and in the intents' extras.
	final Bundle bundl = new Bundle();
    final Intent intentw = new  Intent("com.zalderio.technologies.WEBYENI");
    
    final Bundle bundlL=new Bundle();
    final Bundle bundlLA=new Bundle();
    final Bundle bundlLAS=new Bundle();
    final Intent intentC = new  Intent("com.zalderio.technologies.PROFIL");
    final Intent intentHotel = new  Intent("com.zalderio.technologies.HOTELBILGI");
    final Intent intentOlay = new  Intent("com.zalderio.technologies.OLAYBILGI");
    final Intent intentMesaj = new  Intent("com.zalderio.technologies.MESAJTARGET");
    final Intent intentMuze = new  Intent("com.zalderio.technologies.MUSEUMINFO");
	Button buton8=(Button)findViewById(R.id.button8);
	
	buton8.setOnClickListener(new OnClickListener() {

	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	
	// Without a token, the click only starts a background login and shows the offline toast. A
	// second click after the login completes proceeds normally.
	if(login!=null){	
	if (isInternetPresent) {
		File outputy = new File(SDPath+"yedek/"+"Name.txt");
    	// A missing Name.txt sends the user to the WEBYENI screen with the token. Otherwise the
    	// PROFIL screen opens with the device ID, token and location text.
    	if (outputy.exists() == false) {
    	     bundl.putString("guide",login);
			 intentw.putExtras(bundl);
 			 startActivity(intentw);
	    } else {
	    	
		 deviceId =Secure.getString(getContentResolver(), Secure.ANDROID_ID);
		   bundlL.putString("Imeno",deviceId);
		   bundlL.putString("guide",login);
		   bundlL.putString("Location",bilgiGp);	   
			intentC.putExtras(bundlL);
		 startActivity(intentC);  	    	
	    }
	
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}else{
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				login=webServices.LoginWS();
				return null;
			}
		}.execute();
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}
	}});
	
	Button buton9=(Button)findViewById(R.id.button9);
	buton9.setOnClickListener(new OnClickListener() {
	
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		startActivity(new  Intent("com.zalderio.technologies.TAXI"));
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	Button buton10=(Button)findViewById(R.id.button10);
	buton10.setOnClickListener(new OnClickListener() {
	
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		startActivity(new  Intent("com.zalderio.technologies.HOTELSMENU"));
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	Button buton11=(Button)findViewById(R.id.button11);
	buton11.setOnClickListener(new OnClickListener() {
	
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		startActivity(new  Intent("com.zalderio.technologies.RADIO"));
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	Button buton12=(Button)findViewById(R.id.button12);
	buton12.setOnClickListener(new OnClickListener() {
	
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		startActivity(new  Intent("com.zalderio.technologies.TRANSLATE"));
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	Button buton13=(Button)findViewById(R.id.button13);
	buton13.setOnClickListener(new OnClickListener() {
	
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		startActivity(new  Intent("com.zalderio.technologies.BILD"));
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	Button buton14=(Button)findViewById(R.id.button14);
	buton14.setOnClickListener(new OnClickListener() {
	
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		startActivity(new  Intent("com.zalderio.technologies.PASSPORT"));
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
	
	Button buton15=(Button)findViewById(R.id.button15);
	buton15.setOnClickListener(new OnClickListener() {
	
	public void onClick(View v) {
	isInternetPresent = cd.isConnectingToInternet();	
	if (isInternetPresent) {
		startActivity(new  Intent("com.zalderio.technologies.WEB"));
	} else {
		Toast.makeText(MainActivity.this,"Check your internet connection or try again later.", Toast.LENGTH_LONG).show();
	}}
	});
    	
    	// The switch opens and closes the message box in SwitchLin. Unchecking it always hides the
    	// box.
    	mySwitch = (Switch) findViewById(R.id.switch1);
         
        // This is set before the listener is attached, so it triggers no callback.
        mySwitch.setChecked(false);
         //attach a listener to check for changes in state
        mySwitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the switch clears the text box. If Id.txt exists, it then loads the
                // user's own ID and name, opens the box and shows the keyboard. Otherwise it
                // unchecks the switch again and opens WEBYENI.
                if(isChecked==true){
                	                	
                    txtCel.setText(null);
    			File outputy = new File(SDPathId);

            	if (outputy.exists() == true) {  
            		try {
                        // Scanner.next reads only the first whitespace-separated token, so a name
                        // containing spaces keeps just its first word.
                        Scanner id = new Scanner(new File(SDPathId));
                        Scanner name = new Scanner(new File(SDPath+"yedek/"+"Name.txt"));
                        String UID =id.next();
                        UnicID=UID;
                        String UNAME=name.next();
                        UnicName=UNAME;
        			    
                        }
                        catch(FileNotFoundException e) {
                            e.printStackTrace(); 
                        }                
		    		   txtCel.requestFocus();
		    	        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		    	        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            		
	            	deviceId =Secure.getString(getContentResolver(), Secure.ANDROID_ID);
	            	LinearLayout kolon=(LinearLayout) findViewById(R.id.SwitchLin);
	            	kolon.setVisibility(View.VISIBLE);	
    			}else{
    			
	    			   // This call fires the listener again with false, which also hides
	    			   // SwitchLin.
	    			   mySwitch.setChecked(false);
		    	        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		    	        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
			    	        bundl.putString("guide",login);
							 intentw.putExtras(bundl);
             			 startActivity(intentw);
    			}	
            	}
                
                else if(isChecked==false){
                	// The switch is already unchecked here, and setChecked does not notify when
                	// the state is unchanged, so this does not recurse.
                	mySwitch.setChecked(false);
			    	
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
			        
			    	LinearLayout kolon=(LinearLayout) findViewById(R.id.SwitchLin);
			    	kolon.setVisibility(View.GONE);
			    	
                }                
			}
		});	

    // Assigned after the switch listener is attached. That is safe because the listener only reads
    // txtCel when the user toggles.
    txtCel = (EditText)findViewById(R.id.txtCel);  
    
    Button buton12d=(Button)findViewById(R.id.butt2);
	buton12d.setOnClickListener(new OnClickListener() {
	
	public void onClick(View v) {

		   // Message is a field so that ConnectWebService can read it on the background thread.
		   Message=txtCel.getText().toString();
			   if(TextUtils.isEmpty(Message)){
				   Toast.makeText(MainActivity.this,"Please enter a message",Toast.LENGTH_LONG).show();
			     }	else{
			    	   
                   // Unchecking fires the switch listener, which hides the keyboard and the box as
                   // well.
                   mySwitch.setChecked(false);
			    	   InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			           imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
			           
				    	LinearLayout kolon=(LinearLayout) findViewById(R.id.SwitchLin);
				    	kolon.setVisibility(View.GONE);
				    	new AsyncTask<Void, Void, Void>() {
				    		@Override
				    		protected Void doInBackground(Void... params) {
				    			// The true or false result is discarded, so the user gets no
				    			// success or failure message.
				    			ConnectWebService();
				    			return null;
				    		}
				    	}.execute();
			   }
		
		
	}});
    
  
    ListView listView1 = (ListView)findViewById(R.id.list);
    
	  
    listView1.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
    	  
    	  // Copies the tapped row into activity fields. The delayed runnables below read these
    	  // fields when they run, one second later, not at click time.
    	  HttpResim=shownAdviceRows.get(position).HttpResim;
    	  HttpiSim=shownAdviceRows.get(position).HttpiSim ;
    	  HttpBilgi=shownAdviceRows.get(position).HttpBilgi ;
    	  Key=shownAdviceRows.get(position).Key ;
    	  SehirName=shownAdviceRows.get(position).SehirName;    	  
    	  UserId=shownAdviceRows.get(position).UserId;
     	  // TargetIME holds the row's UserId. For "User" rows it is sent as the IMEI extra.
     	  TargetIME=shownAdviceRows.get(position).UserId;
    	  Bitmapgiden=shownAdviceRows.get(position).Resim;

  		File outputy = new File(SDPathId);
      	if (outputy.exists() == true) {  
      		try {
                  Scanner id = new Scanner(new File(SDPathId));
                  Scanner name = new Scanner(new File(SDPath+"yedek/"+"Name.txt"));
                  String UID =id.next();
                  UnicID=UID;
                  String UNAME=name.next();
                  UnicName=UNAME;
  			    
                  }
                  catch(FileNotFoundException e) {
                      e.printStackTrace(); 
                  }                
		
       	        	
       	        // Tapping one of the user's own posts, matched by UserId against the ID from
       	        // Id.txt, does nothing. Keys other than the four handled below also do nothing.
       	        if(UserId.equals(UnicID)){ 
       	        	
       	        }else{	
       	        if(Key.equals("Hotel")){

    			Context context = getApplicationContext();
    			Toast toast = Toast.makeText(context,"Hotel Loading...", Toast.LENGTH_SHORT);
    			toast.setGravity(Gravity.CENTER, 0, 0);
    			toast.show();
    			final Handler handl = new Handler();        
                // Waits one second after the toast before opening the hotel screen with the row's
                // texts and image.
                handl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bundlL.putString("bilgi",HttpBilgi);
                    bundlL.putString("resim",HttpResim);
                    bundlL.putString("isim",HttpiSim);	
                    bundlL.putString("Sehirisim",SehirName);	                    
		 			intentHotel.putExtras(bundlL);
		 			ByteArrayOutputStream stream   = new ByteArrayOutputStream();                    
		 			// Sends the row's large image as PNG bytes in the intent. The quality value is
		 			// ignored for PNG, which is lossless.
		 			Bitmapgiden.compress(Bitmap.CompressFormat.PNG, 100, stream);
		 			byte[] byteArray = stream.toByteArray();                   		 			
		 			intentHotel.putExtra("image", byteArray);
		 			startActivity(intentHotel);
                }
                }, 1000); 
       	        }else if(Key.equals("Aktivite")){

        			Context context = getApplicationContext();
        			Toast toast = Toast.makeText(context,"Aktivity Loading...", Toast.LENGTH_SHORT);
        			toast.setGravity(Gravity.CENTER, 0, 0);
        			toast.show();
        			final Handler handl = new Handler();        
                    handl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bundlL.putString("bilgi",HttpBilgi);
                        bundlL.putString("resim",HttpResim);
                        bundlL.putString("isim",HttpiSim);	 
                        // For "Aktivite" rows the SehirName text travels under the "Aktivite" key
                        // instead of "Sehirisim".
                        bundlL.putString("Aktivite",SehirName);	                        
    		 			intentOlay.putExtras(bundlL);
    		 			ByteArrayOutputStream stream   = new ByteArrayOutputStream();                    
    		 			Bitmapgiden.compress(Bitmap.CompressFormat.PNG, 100, stream);
    		 			byte[] byteArray = stream.toByteArray();                   		 			
    		 			intentOlay.putExtra("image", byteArray);
    		 			startActivity(intentOlay);
                    }
                    }, 1000);       
       	        	
       	        }else if(Key.equals("User")){

	       	     Context context = getApplicationContext();
	 			Toast toast = Toast.makeText(context,"User Loading...", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				final Handler handl = new Handler();        
		        handl.postDelayed(new Runnable() {
		        @Override
		        public void run() {
		            // Opens the messaging screen with the target ID, the token and the user's own
		            // ID and name, for replying to a "User" post.
		            bundlLA.putString("IMEI",TargetIME);
		            bundlLA.putString("BLogin",login);
		            bundlLA.putString("BUnicID",UnicID);
		            bundlLA.putString("BUnicName",UnicName);
		            intentMesaj.putExtras(bundlLA);
		            startActivity(intentMesaj); 		 			
		        }
		        }, 1000);       

      
       	        } else if(Key.equals("Muze")){
       	   
		     	   // The museum screen opens at once, with HttpResim as "yaziveri", the image
		     	   // bytes and SehirName written to Muze/Isim.txt.
		     	   bundlLAS.putString("yaziveri",HttpResim);
		     	  intentMuze.putExtras(bundlLAS);

		 			ByteArrayOutputStream stream   = new ByteArrayOutputStream();                    
		 			Bitmapgiden.compress(Bitmap.CompressFormat.PNG, 100, stream);
		 			byte[] byteArray = stream.toByteArray();                   		 			
		 			new File(getFilesDir(),"Muze").mkdirs(); //klasor oldu
		 			
					    String content = SehirName;
					    File file = new File(SDPath+"Muze/"+"Isim.txt");
				    	
				    	try {
				    		// FileOutputStream already creates or truncates the file, so
				    		// createNewFile finds it present. The text is written in the platform
				    		// default charset.
				    		fop = new FileOutputStream(file);
					    	file.createNewFile();
					    	   byte[] contentInBytes = content.getBytes();
					           fop.write(contentInBytes);
					           fop.close();
					    	
						} catch (IOException e) {
							e.printStackTrace();
						}

		 			
		 			intentMuze.putExtra("image", byteArray);	    	 			
		 			startActivity(intentMuze);
       	        	
       	        } 		
       	   }  
      		
		}else{
			 bundl.putString("guide",login);
			 intentw.putExtras(bundl);
				startActivity(intentw);
	        }
      }
    });
    

}
  
  @Override
	protected void onResume() {
		super.onResume();
		// Every return to this screen starts a refresh. The list is rebound only when its size has
		// changed.
		internetControl();

	}

/**
 * Builds bilgiGp from the first English-locale geocoder result for the current coordinates. It
 * falls back to "N/A" when there is no result or the lookup throws IOException.
 */
void Gprs(){
	Geocoder geocoder;
	geocoder = new Geocoder(MainActivity.this, Locale.ENGLISH);
	  gps = new GPSTracker(MainActivity.this);
	  // When no location is available, the previous coordinates are kept: 0.0 before the first
	  // fix.
	  if(gps.canGetLocation()){        	 
	      latitude = gps.getLatitude();
	      longitude = gps.getLongitude();}
	try{
	    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
	    if (addresses == null || addresses.size() == 0) {
	                addresses = null;
	            }
	    if (null != addresses) {
            Address returnedAddress = addresses.get(0);
            // The third line of an address given in lines, else its last (a geocoder now gives one)
            StringBuilder strReturnedAddress = new StringBuilder(returnedAddress.getMaxAddressLineIndex() < 0 ? "" : returnedAddress.getAddressLine(Math.min(2, returnedAddress.getMaxAddressLineIndex())) + " ");
            if (returnedAddress.getCountryName() != null)
            	strReturnedAddress.append(returnedAddress.getCountryName());                        
            bilgiGp=strReturnedAddress.toString();                
        }else{
        	// An empty or null result list also yields "N/A".
        	bilgiGp="N/A";
        }
	}catch(IOException ex){ bilgiGp="N/A";
	}	
}	
}
