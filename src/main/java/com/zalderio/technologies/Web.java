package com.zalderio.technologies;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Web extends Activity {
	
	
	private static  String SOAP_ACTION_SetOnlineUser = "http://tempuri.org/SetOnlineUser";
	private static  String SOAP_ACTION_GetOnlineUser = "http://tempuri.org/GetOnlineUser";
	
	private static  String SOAP_ACTION_deleteOnlineUser = "http://tempuri.org/deleteOnlineUser";

	private static  String NAMESPACE = "http://tempuri.org/";
	private static  String METHOD_SetOnlineUser = "SetOnlineUser";
	private static  String METHOD_GetOnlineUser = "GetOnlineUser";
	private static  String METHOD_deleteOnlineUser = "deleteOnlineUser";
	private static  String URL_SetOnlineUser = "http://203.0.113.10/mysql/onlinemobile.asmx?op=SetOnlineUser";
	private static  String URL_GetOnlineUser = "http://203.0.113.10/mysql/onlinemobile.asmx?op=GetOnlineUser";
	private static  String URL_deleteOnlineUser = "http://203.0.113.10/mysql/onlinemobile.asmx?op=deleteOnlineUser";

	String rumuz;
	Button btnCel;
	Button btnClear;
	EditText txtCel;
	EditText txtFar;
	FileOutputStream fop;
	String SDPath = "data/data/com.zalderio.technologies/files/";
	ConnectionMain cd;
	Boolean isInternetPresent = false;
	private Switch mySwitch; 
	GPSTracker gps;
	double latitude;
    double longitude;
    String Adres;
    private LocationManager locationManager;
	String latitudes;
	String longitudes;
    		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webser);

		locationManager = (LocationManager)  
		getSystemService(Context.LOCATION_SERVICE);


		 Gprs();
		cd = new ConnectionMain(getApplicationContext());

		btnCel = (Button) findViewById(R.id.btnCel);
		
		  txtCel = (EditText) findViewById(R.id.txtCel);
		  txtFar = (EditText) findViewById(R.id.editText1);
		  mySwitch = (Switch) findViewById(R.id.switch1);
		  btnClear = (Button) findViewById(R.id.butt2);
		  
		  File outputy =  new File(SDPath + "yedek/" + "Name.txt"); 
		  
		  if (outputy.exists()) {
			  
			  
			  try {
				Scanner input = new Scanner(new File(SDPath + "yedek/" + "Name.txt"));
			
				String h = input.next();
				
				txtFar.setText(h);
				
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			 
		  }
		

		final Intent intente = new Intent(this, ManiNoti.class);
		mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {

					 File output =  new File(SDPath + "yedek/" + "fileName3.txt");
					    if (output.exists()) {
					      output.delete();
					    }

				} else {
					
					stopService(intente);
					File subdir = new File(getFilesDir(), "yedek");   
					 subdir.mkdirs();  
					   
					 
						  String content = "Yedek";

		        	        File files = new File(SDPath + "yedek/" + "fileName3.txt");
		        	        try {
								fop = new FileOutputStream(files);

		        	        		
		        	 			files.createNewFile();
									
									byte[] contentInBytes = content.getBytes();
									
								
									fop.write(contentInBytes);

									
									
									fop.close();
									
		        	 			} catch (IOException e) {
									
									e.printStackTrace();
								}
					
				}
			}
		});
		
	
		final WebServices webServices = new WebServices();

		
		final Bundle bundle = new Bundle();
		final Intent intent = new Intent("com.zalderio.technologies.CHATROOM");

		btnCel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				rumuz = txtFar.getText().toString();

				
				if (TextUtils.isEmpty(rumuz)) {
		        	  Toast.makeText(Web.this, "Please enter a name", 
		     		         Toast.LENGTH_LONG).show();
		             
				} else {
					
					// check for Internet status
					if (isInternetPresent) {
						

						btnCel.setEnabled(false);
						// Internet Connection is Present
						// make HTTP requests
						
						int id = webServices.SetOnlineUser(txtFar.getText().toString()+" "+ Adres);
						if (id == 0) {
							// the service gave no id: the nickname is not in the chat room
							Toast.makeText(Web.this, "Check your internet connection or try again later", 
									Toast.LENGTH_LONG).show();
						} else {
				        TextView label2 = (TextView) findViewById(R.id.textView4);
				        label2.setText(String.valueOf(id));		       
				        String nm = label2.getText().toString();
				        bundle.putInt("id", id); 
				        intent.putExtras(bundle);
				       
				        txtCel.setText(nm,  TextView.BufferType.EDITABLE);
				        
				        String[] list = webServices.GetOnlineUser();
				        
				        TextView label1=(TextView) findViewById(R.id.textView3);
				        
				        label1.setText(""); //You need to clear the textView at first

				        for (int i = 0; list != null && i < list.length; i++) {
				        	label1.append(list[i] + "\n"); //adding in the for loop
				        }
				        
				        bundle.putString("yaziveri", rumuz); 
				        intent.putExtras(bundle);
					    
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
						 
				        bundle.putStringArray("users", list);
					    intent.putExtras(bundle);

					    startActivity(intent);
						Web.this.finish();
						}
						
						
					} else {
						
						// Internet connection is not present
						// Ask user to connect to Internet
						Toast.makeText(Web.this, "Check your internet connection or try again later", 
			     		         Toast.LENGTH_LONG).show();
					}

					
					
					
					Handler handler2 = new Handler();
			        handler2.postDelayed(new Runnable() {
			            public void run() {
			            	btnCel.setEnabled(true);
			            }
			        }, 3000);
					
				}
			}
		});
		
		
		btnClear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				Web.this.finish();
				
			}
		});

	}

	
	
	void Gprs() {
		Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
		
		gps = new GPSTracker(this);
	
		if(gps.canGetLocation()){
	    	
           latitude = gps.getLatitude();
           longitude = gps.getLongitude();
           
           latitudes = String.valueOf(latitude);
           longitudes = String.valueOf(longitude);
       
       }
		
		try {
			List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
			if (addresses == null || addresses.size() == 0) {
				addresses = null;
			}
			if (addresses != null) {
				Address returnedAddress = addresses.get(0);
				StringBuilder strReturnedAddress = new StringBuilder(
						(returnedAddress.getCountryName() == null ? "" : returnedAddress.getCountryName()) + "\n");
				strReturnedAddress.append(returnedAddress.getLocality()).append("\n");
				strReturnedAddress.append(returnedAddress.getAddressLine(0));
				Adres = strReturnedAddress.toString();
			} else {
				Adres = "";
			}
		} catch (IOException e) {
			Adres = "";
		}
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	public class WebServices {
	

		public String[] GetOnlineUser() {

			SoapObject request = new SoapObject(NAMESPACE, METHOD_GetOnlineUser);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			try {
				HttpTransportSE androidHttpTransport = new HttpTransportSE(URL_GetOnlineUser);
				androidHttpTransport.call(SOAP_ACTION_GetOnlineUser, envelope);
				SoapObject result2 = (SoapObject) ((SoapObject) envelope.bodyIn)
						.getProperty(0);
				String[] list = null;
				
				
				
				if (result2 != null) {
					
					int count = result2.getPropertyCount();
					list = new String[count];

					for (int i = 0; i < count; i++) {
						list[i] = result2.getProperty(i).toString();
					}
                return list;
				}
				return list;
			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

		
		
		public int SetOnlineUser(String NickName) {
			int id = 0;
			SoapObject request = new SoapObject(NAMESPACE, METHOD_SetOnlineUser);
			request.addProperty("NickName", NickName);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			try {
				HttpTransportSE androidHttpTransport = new HttpTransportSE(URL_SetOnlineUser);
				androidHttpTransport.call(SOAP_ACTION_SetOnlineUser, envelope);
				SoapObject result = (SoapObject) envelope.bodyIn;
				
				if (result != null) {
						
						id = Integer.valueOf(result.getProperty(0).toString());
						
						
						
					}
					return id;
				
			} catch (Exception e) {
				e.printStackTrace();
			}

			return 0;
		}
		
		
		public void deleteOnlineUser(int id) {

			SoapObject request = new SoapObject(NAMESPACE, METHOD_deleteOnlineUser);
			request.addProperty("id", id);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			try {
				HttpTransportSE androidHttpTransport = new HttpTransportSE(URL_deleteOnlineUser);
				androidHttpTransport.call(SOAP_ACTION_deleteOnlineUser, envelope);
				SoapObject result = (SoapObject) envelope.bodyIn;
				

			
			} catch (Exception e) {
				e.printStackTrace();
			}

		
		}
		
	}

}
