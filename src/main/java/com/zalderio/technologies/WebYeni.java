package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebYeni extends Activity {
	
	
	private static  String NAMESPACE = "http://tempuri.org/";
	String deviceId;
	 int drv;
	final WebYeni.WebServices webServices = new WebYeni.WebServices();
	String Hata = "Yok";
	String rumuz;
	EditText txtCel;
	FileOutputStream fop;
    GPSTracker gps;
	double latitude;
    double longitude;
	String login;
	String Adres;
	String SDPath = "data/data/com.zalderio.technologies/files/";
	ArrayList<UserRow> userRows = new ArrayList<UserRow>();
	String Varmi = "Yok";
	String Girme = "Yok";
	
    String longitudes;
	
    private static String SOAP_ACTION_GetUsers = "http://tempuri.org/GetUsers";
	private static String METHOD_GetUsers = "GetUsers";
	private static String URL_GetUsers = "http://files.example/filetransfer.asmx?op=GetUsers";
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webser);
	
		login = getIntent().getExtras().getString("guide");
		
		 Gprs();
		 
		 deviceId = Settings.Secure.getString(this.getContentResolver(),
	                Settings.Secure.ANDROID_ID);
		 
		 
		 // the user list is a network call: loaded in the background, looked through on the UI thread;
		 // the button waits for it, so that a registered phone is not registered again
		 findViewById(R.id.btnCel).setEnabled(false);
		 new AsyncTask<Void, Void, Void>() {
			 @Override
			 protected Void doInBackground(Void... params) {
				 userRows = getUserRows();
				 return null;
			 }

			 @Override
			 protected void onPostExecute(Void result) {
				 findViewById(R.id.btnCel).setEnabled(true);
				 for(int i=0;i<userRows.size();i++){
			 
					 Varmi = userRows.get(i).IMEI.toString();
			 
					if (Varmi.equals(deviceId)) {
				
						Girme = "Evet";
					}
			 
				 }
		 
		 
			
					if (Girme.equals("Evet")) {
				
						  txtCel = (EditText) findViewById(R.id.txtCel);
						  txtCel.setVisibility(View.INVISIBLE);
			
					}
			 }
		 }.execute();
		      txtCel = (EditText) findViewById(R.id.txtCel);
		
		  
		  File outputy =  new File(SDPath + "yedek/" + "Name.txt"); 
		  
		  if (outputy.exists()) {
			  
			  
			  try {
				Scanner input = new Scanner(new File(SDPath + "yedek/" + "Name.txt"));
			
				String h = input.next();
				
				txtCel.setText(h,  TextView.BufferType.EDITABLE);
				txtCel.setVisibility(View.INVISIBLE);
				
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			 
		  }
		
		
		final Bundle bundle = new Bundle();
		final Intent intent = new Intent("com.zalderio.technologies.PROFIL");
		
		Button buton1=(Button)findViewById(R.id.btnCel);
		
        buton1.setOnClickListener(new View.OnClickListener()  {
          public void onClick(View v) { 
        	  
        	  if (Girme.equals("Evet")) {
					
        		  
        		  bundle.putString("Imeno", deviceId); 
  			     
          		bundle.putString("guide", login); 
          		
          		bundle.putString("Location", Adres);
					
					intent.putExtras(bundle);

				    startActivity(intent);
					WebYeni.this.finish();
					
			} else {
        	  
        	 rumuz = txtCel.getText().toString();
				
				if (TextUtils.isEmpty(rumuz)) {
		        	  Toast.makeText(WebYeni.this, "Please enter a name", 
		     		         Toast.LENGTH_LONG).show();
		             
				} else {
					 File subdir = new File(getFilesDir(), "yedek");   
					 subdir.mkdirs();  
					   
					 
						  String content = rumuz;

		        	        File files = new File(SDPath + "yedek/" + "Name.txt");
		        	
		        	        
		        	        try {
								fop = new FileOutputStream(files);

		        	        		
		        	 			files.createNewFile();
									
									byte[] contentInBytes = content.getBytes();
									
								
									fop.write(contentInBytes);

									
									
									fop.close();
									
		        	 			} catch (IOException e) {
									
									e.printStackTrace();
								}
							
					
				
					
					if (Hata.equals("HataVar")) {
						
						  Toast.makeText(WebYeni.this, "Check your internet connection or try again later.", 
					     		         Toast.LENGTH_LONG).show();
					} else {
						
						  ConnectWebService();
			        	  // Starting new intent
			        		
			        		  
			        		  bundle.putString("Imeno", deviceId); 
			        	   	
			        	 		bundle.putString("guide", login); 
			        	 		
			        	 		bundle.putString("Location", Adres);
									
									intent.putExtras(bundle);

								    startActivity(intent);
									WebYeni.this.finish();
									}
					
         			}
          }
        }
        });
	
	}
	
	public ArrayList<UserRow> getUserRows(){
		ArrayList<UserRow> list = new ArrayList<UserRow>();
		UserRow f = null;
		
		
		User[] users = webServices.GetUsers(login);
		
		if (!Hata.equals("HataVar")) {
			
			drv = users.length;
			
			for (User item : users) {
				f = new UserRow();
				f.IMEI = item.IMEI;
				list.add(f);
			}
		
		return list;
		}
		return list;
	}
	
	
	void Gprs() {
		Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
	

		gps = new GPSTracker(this);
	
			
		if(gps.canGetLocation()){
	    	
           latitude = gps.getLatitude();
           
           longitude = gps.getLongitude();
       }
		
		try {
			List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
			if (addresses == null || addresses.size() == 0) {
				addresses = null;
			}
			if (addresses != null) {
				
				
				Address returnedAddress = addresses.get(0);
				// The third line of an address given in lines, else its last (a geocoder now gives one)
				StringBuilder strReturnedAddress = new StringBuilder(returnedAddress.getMaxAddressLineIndex() < 0 ? "" : returnedAddress.getAddressLine(Math.min(2, returnedAddress.getMaxAddressLineIndex())) + " ");
				if (returnedAddress.getCountryName() != null)
					strReturnedAddress.append(returnedAddress.getCountryName());
				Adres = strReturnedAddress.toString();
			} else {
				Adres = "N/A";
			}
		} catch (IOException e) {
			Adres = "N/A";
		}
	}

	
	public boolean ConnectWebService() { 

        final String Uri = "http://files.example/filetransfer.asmx?op=SaveUser";  
        final String namespace = "http://tempuri.org/"; 
        
        final String methodName = "SaveUser";  
        SoapObject request = new SoapObject(namespace, methodName); 
        request.addProperty("guid", login);
        request.addProperty("ID", "0"); 
        request.addProperty("name", rumuz);  
        request.addProperty("birthdate", "N/A"); 
        request.addProperty("location", Adres);
        request.addProperty("langs", "N/A"); 
        request.addProperty("burc", "N/A");   
        request.addProperty("IMEI", deviceId);
 
               
        
       try {  
        
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        
        envelope.setOutputSoapObject(request); 
        
        envelope.dotNet = true;  
        
        HttpTransportSE androidHttpTransport = new HttpTransportSE(Uri);
        
         androidHttpTransport.call(namespace + methodName, envelope);   
         
           return false;
       } catch (Exception e) {  
           e.printStackTrace(); 
           return false; 
           
       }   
     }    
	
	
	public class User {
		
		public String UID;
		public String IMEI;
		public String Uname;
		public String Ubirthdate;
		public String Ulocation;
		public String Ulangs;
		public String burc;
	}
	
	
	public class WebServices {

		
		public User[] GetUsers(String guid){
			

			SoapObject request = new SoapObject(NAMESPACE, METHOD_GetUsers);
			
			request.addProperty("guid", guid);
			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					110);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			try {
				HttpTransportSE androidHttpTransport = new HttpTransportSE(URL_GetUsers);
				androidHttpTransport.call(SOAP_ACTION_GetUsers, envelope);
				SoapObject result = (SoapObject) envelope.bodyIn;
				// an empty (nil) result is a list without users
				User[] userList = new User[0];
				
		      		
				SoapObject result2 = (SoapObject) result.getProperty(0); 
				
				if (result2 != null) {
					int count = result2.getPropertyCount();
					userList = new User[count];
					for (int i = 0; i < count; i++) {

						
						SoapObject itemSoapObject = (SoapObject) result2.getProperty(i); 
						userList[i] = new User();
						
						userList[i].IMEI = itemSoapObject.getProperty(6).toString();
				
					}  
					return userList;

					
				}
				return userList;
			} catch (Exception e) {
				
				e.printStackTrace();  
				Hata = "HataVar";
			}

			return null;
		}
	}
	
	
	 //Listeye UserRow turunden veri aktarmak icin
			public class UserRow {

				public String Uname;
				public String Ubirthdate;
				public String Ulocation;
				public String Ulangs;
				public String burc;
				public String UID;
				public String IMEI;
			

			}
}
