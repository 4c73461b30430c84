/*
 * Contact form that sends the user's details through a SOAP SendMail call. On each button press,
 * Gprs turns the device position into a short address text in bilgiGpr. If an email is present,
 * the name, subject and message go into fields and Teslim sends them all, with the address
 * appended to the message. Teslim depends on that order, because it reads bilgiGpr and the text
 * fields instead of taking them as parameters.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Passport extends Activity {
	String nameText ,subjectText , messageText ;
	 GPSTracker gps;
	 String bilgiGpr;
	 double latitude; // latitude
	 double longitude; // longitude
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.passport);
	        
	        Button buton = (Button) findViewById(R.id.buttoHty);
	        buton.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	// Gprs runs before the email check so that bilgiGpr is set before Teslim reads
	            	// it; it also runs when the email is empty.
	            	Gprs();
	            	EditText Phone = (EditText)findViewById(R.id.txtPhone);
		    		EditText Email = (EditText) findViewById(R.id.txtEmail);
		    		EditText Name = (EditText)findViewById(R.id.txtName);
		    		EditText Subject = (EditText)findViewById(R.id.txtSubject);
		    		EditText Message = (EditText)findViewById(R.id.txtMessage);
		    		
		    	
		    		
		    		
		    		if (TextUtils.isEmpty(Email.getText())) {
		    			Toast toast = Toast.makeText(getApplicationContext(), "Please enter a email.", Toast.LENGTH_SHORT);
		    		    toast.setGravity(Gravity.CENTER, 0, 0);
		    		    toast.show();
		    		
		    		}else {
		    			
		    			
		    			nameText = Name.getText().toString();
		    			subjectText = Subject.getText().toString();
		    			messageText = Message.getText().toString();
		    			Teslim(Phone.getText().toString(), Email.getText().toString());
		    		
		    		}
	                
	                	            
	                
	            }
	        });
	        
	    }
	 
	 /**
	  * When canGetLocation is false, latitude and longitude keep their previous values (0.0 on the
	  * first press), and the geocoder is still asked about them. bilgiGpr ends as "N/A" when no
	  * address is found or the geocoder throws IOException.
	  */
	 void Gprs() {
		Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);	
	    gps = new GPSTracker(this);
	      if(gps.canGetLocation()){ // gps enabled
	      latitude = gps.getLatitude(); // returns latitude
	      longitude = gps.getLongitude(); // returns longitude
	    
	      }
	  
	      List<Address> list = null;
		try {
			list = geocoder.getFromLocation(latitude, longitude, 1);
			// An empty result is turned into null so that the single null check below covers both
			// cases.
			if (list == null || list.size() == 0) {

			    list = null; // If address does not exist

			}

			if (list != null) {
			    Address returnedAddress = list.get(0);
			    // The third line of an address given in lines, else its last (a geocoder now gives one)
			    StringBuilder strReturnedAddress = new StringBuilder(returnedAddress.getMaxAddressLineIndex() < 0 ? "" : returnedAddress.getAddressLine(Math.min(2, returnedAddress.getMaxAddressLineIndex())) + " ");
			    if (returnedAddress.getCountryName() != null)
			    	strReturnedAddress.append(returnedAddress.getCountryName().toString());
			    bilgiGpr = strReturnedAddress.toString();
			} else {
				bilgiGpr = "N/A";
			}
		} catch (IOException e) {
			bilgiGpr = "N/A";
		}
	 }
	 /**
	  * Builds the request, then sends it on an AsyncTask, so this method returns false at once,
	  * before any reply arrives; the outcome reaches the user only as a toast.
	  */
	 public boolean Teslim(String Phone,String Email) {
			

			 String URL = "http://mail-service.example/filetransfer.asmx?op=SendMail";
		    	String NAMESPACE = "http://tempuri.org/";
		    	String METHOD_NAME = "SendMail";
		    	SoapObject request = new SoapObject(NAMESPACE,METHOD_NAME);
		    	request.addProperty("fullname",nameText);
		    	request.addProperty("email",Email);
		    	request.addProperty("tel",Phone);
		    	request.addProperty("subject",subjectText);
		    	// The message and the location are joined with " / "; for example, "Hello" with no
		    	// address found is sent as "Hello / N/A".
		    	request.addProperty("maintext",messageText+ " / "+bilgiGpr);
		    	
		        SoapSerializationEnvelope envelope = new  SoapSerializationEnvelope(SoapEnvelope.VER11);
		        envelope.setOutputSoapObject(request);
		        envelope.dotNet = true;
		        
		        new AsyncTask<Void, Void, String>() {
		        	@Override
		        	protected String doInBackground(Void... params) {
		        		try {
		        		    HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		        		    // The SOAP action is the namespace followed by the method name, which
		        		    // the dotNet envelope setting above expects.
		        		    androidHttpTransport.call(NAMESPACE+METHOD_NAME, envelope);
		        		    SoapObject response = (SoapObject)envelope.bodyIn;
		            
		        		    // Only a first response property of "T" counts as success. Any other
		        		    // reply gives the retry text, and any exception (network, cast or
		        		    // missing property) gives the other retry text.
		        		    if(response.getProperty(0).toString().equals("T"))
		        		    {
		        		    	return "Your message has been studied.";
			            
		        		    }
		        		    else
		        		    {
		        		    	return "Please try again later.";
		        		    }
		        		}
		        		catch (Exception e) {
		        		    e.printStackTrace();
		        		    return "Lütfen Tekrar Deneyiniz!";
		        		}
		        	}
		        	@Override
		        	protected void onPostExecute(String mesaj) {
		        	    Toast.makeText(Passport.this, mesaj, Toast.LENGTH_LONG).show();
		        	}
		        }.execute();
			return false;
			}
	 @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			 // Back finishes the activity and still passes the key on to super.
			 if (keyCode == KeyEvent.KEYCODE_BACK) {
				 finish();
			 }
			return super.onKeyDown(keyCode, event);
		}
}
