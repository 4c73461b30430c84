/*
 * Shows detail for one item passed in the launching Intent: a picture sent as bytes, a title, and
 * a list of info lines fetched from the XML at the URL given under "bilgi". arkaPlanIsleri loads
 * the list behind a progress dialog, and MyCustomAdapter shows it. The share button asks for
 * confirmation. If a stored id file exists, it reads the user id and name from files and posts the
 * item to a SOAP service through ConnectWebService. Otherwise it opens the WEBYENI screen with the
 * login guid.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class OlayBilgi extends Activity {
 
	/**
	 * bilgi is the XML URL; resim and isim only travel into the shared message. Login, UnicID,
	 * UnicName and deviceId are filled just before ConnectWebService runs.
	 */
	String bilgi,deviceId,resim,isim,Login,UnicID,UnicName; 
	String Sehirisim;
	ArrayList<Bilgi> bilgiList = new ArrayList<Bilgi>();
	ImageView imageView;
	/**
	 * Whether Id.txt exists decides which branch the share dialog takes; Name.txt is read from the
	 * same yedek folder.
	 */
	String SDPathId = "data/data/com.zalderio.technologies/files/yedek/Id.txt";
	String SDPath = "data/data/com.zalderio.technologies/files/";
	/**
	 * Kept for the dialog builder, because inside the listeners "this" is the listener, not the
	 * activity.
	 */
	final Context context = this;

	public void onCreate(Bundle savedInstanceState) {
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.olaybilgi);

		// The launching Intent must carry extras and an "image" byte array; without them these
		// calls throw NullPointerException.
		Bundle extras = getIntent().getExtras();
		bilgi = extras.getString("bilgi");
		resim = extras.getString("resim");
		isim = extras.getString("isim");
		Sehirisim = extras.getString("Aktivite");
		
		byte[] byteArray = getIntent().getByteArrayExtra("image");
		// decodeByteArray returns null for bytes that are not an image, which leaves the view
		// empty.
		Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
				
		imageView = (ImageView) findViewById(R.id.imageView1);
		imageView.setImageBitmap(bmp);

		TextView label2 = (TextView) findViewById(R.id.textView1);
		label2.setText(Sehirisim);
		 

		 // The list is fetched off the main thread and bound in onPostExecute.
		 new arkaPlanIsleri().execute();
		 
		// Final so the dialog listener can fill and reuse them.
		final Bundle bundle = new Bundle();
		final Intent intent = new Intent("com.zalderio.technologies.WEBYENI");
		
		Button button = (Button) findViewById(R.id.button3);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						context);
				alertDialogBuilder.setTitle("Advice Information");
				alertDialogBuilder
						.setMessage("Do you want to share it?")
						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										
										
							
										 File idFile = new File(SDPathId);
											if (idFile.exists()) {

													try {
														Scanner input = new Scanner(
																(new File(
																		SDPathId)));
														// Scanner.next reads only the first
														// whitespace-separated token, so an id or name
														// containing a space is cut at that space.
														UnicID = input.next();
														Login = MainActivity.login;
														deviceId = android.provider.Settings.Secure
																.getString(
																		getContentResolver(),
																		android.provider.Settings.Secure.ANDROID_ID);

														Scanner input2 = new Scanner(
																(new File(
																		SDPath
																				+ "yedek/"
																				+ "Name.txt")));
														UnicName = input2.next();

														// The SOAP call runs on the main thread, which the
														// StrictMode policy set in onCreate allows; the
														// dialog closes only after the call returns.
														ConnectWebService();
														
														dialog.cancel();
													} catch (FileNotFoundException e) {
														// If either file is missing, dialog.cancel() above
														// is skipped and only the stack trace is printed.
														e.printStackTrace();
													}
												
											} else {
												dialog.cancel();

												// Without an id file the user goes to WEBYENI, with
												// the login guid under "guide".
												Login = MainActivity.login;
												bundle.putString("guide", Login);
												intent.putExtras(bundle);
												startActivity(intent);
												
												
											}
									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										dialog.cancel();
									}
								});
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
		});

	}

	/**
	 * onPreExecute shows the progress dialog, doInBackground replaces bilgiList, and onPostExecute
	 * binds the list and dismisses the dialog, in that order.
	 */
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		private ProgressDialog dialog = new ProgressDialog(OlayBilgi.this);

		protected void onPostExecute(Void result) {
			ListView listView1 = (ListView) findViewById(R.id.list);
			// Built only after loading, so it wraps the new list instance that doInBackground
			// assigned.
			MyCustomAdapter adapter = new MyCustomAdapter(OlayBilgi.this,
					R.layout.hotelbilgilist, bilgiList);
			listView1.setAdapter(adapter);
			dialog.dismiss();

		}

		protected void onPreExecute() {
			dialog.setMessage("Loading...");
			dialog.show();
			dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Assigned on the worker thread; onPostExecute reads it on the main thread only after
			// this returns.
			bilgiList = getBilgiListFromXml(bilgi);
			return null;

		}
	}

	public class Bilgi {
		public String info;

	}

	/**
	 * getView reads the activity's bilgiList field directly rather than getItem, so rows show
	 * whatever that field holds.
	 */
	public class MyCustomAdapter extends ArrayAdapter<Bilgi> {

		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<Bilgi> bilgiList) {
			super(context, textViewResourceId, bilgiList);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			// Reuses a recycled row when one is given and inflates a new one otherwise.
			if (row == null) {
				row = getLayoutInflater().inflate(R.layout.hotelbilgilist,
						parent, false);
			}
			TextView label1 = (TextView) row.findViewById(R.id.text1);
			label1.setText(bilgiList.get(position).info);

			return row;
		}
	}

	/**
	 * Downloads and parses the XML at address and returns one Bilgi per "info" element anywhere in
	 * the document, in document order, with info set to the text of its first child node. For
	 * example, <r><info>a</info><info/></r> gives two items, "a" and null. A bad URL, parser or
	 * I/O error is printed and an empty list is returned.
	 */
	public ArrayList<Bilgi> getBilgiListFromXml(String address) {
		ArrayList<Bilgi> list = new ArrayList<OlayBilgi.Bilgi>();
		URL url = null;
		try {
			url = new URL(address);

			// Create Object of DocumentBuilderFactory class and
			// DocumentBuilder
			// class to BuildDocument
			DocumentBuilderFactory dFactory = DocumentBuilderFactory
					.newInstance();
			// Entity references stay as separate nodes instead of being replaced by their text.
			dFactory.setExpandEntityReferences(false);
			DocumentBuilder dBuilder = dFactory.newDocumentBuilder();

			// Initialize document
			Document document = dBuilder
					.parse(new InputSource(url.openStream()));

			// Merges adjacent text nodes, so item(0) below holds a plain run of text as one node.
			document.getDocumentElement().normalize();

			// Fetch list according to the node need to fetch.
			NodeList nodeListInfo = document.getElementsByTagName("info");

			// This loop traverse list.
			for (int i = 0; i < nodeListInfo.getLength(); i++) {

				// Creating object of Element class to read xml file
				Element elementInfo = (Element) nodeListInfo.item(i);
				// Creating the Bilgi object
				Bilgi f = new Bilgi();

				if (nodeListInfo.getLength() > 0)
				{
					// Set the info line from the first child node's text

					if (elementInfo.getChildNodes().getLength() > 0)
						f.info = elementInfo.getChildNodes()
								.item(0).getNodeValue();

				} else {
					f.info = "";
				}

				list.add(f);
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return list;
	}

	
	/**
	 * Sends a SaveUserAdvice request carrying the guid, user id, a tagged message and the device
	 * id as a SOAP 1.1 call. It shows a retry toast when the reply differs from the fixed
	 * confirmation text. The return value is false on every path.
	 */
	public boolean ConnectWebService() {
		final String SERVICE_URL = "http://www.service.example/filetransfer.asmx?op=SaveUserAdvice";
		final String NAMESPACE = "http://tempuri.org/";
		final String METHOD_NAME = "SaveUserAdvice";

		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		request.addProperty("guid", Login);
		request.addProperty("UserID", UnicID);
		// Built by plain concatenation; a null field appears as the text "null" inside its tags.
		request.addProperty("Message", "<HttpResim>" + resim
				+ "</HttpResim><HttpBilgi>" + bilgi
				+ "</HttpBilgi><HttpIsim>" + isim
				+ "</HttpIsim><UserName>" + UnicName
				+ "</UserName><SehirName>" + Sehirisim
				+ "</SehirName><Key>" + "Aktivite" + "</Key>");
		request.addProperty("IMEI", deviceId);
		request.addProperty("hlang", "Long");
		request.addProperty("hlong", "Language");

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);
		// Sets ksoap2's encoding mode for .NET web services.
		envelope.dotNet = true;
		try {
			HttpTransportSE androidHttpTransport = new HttpTransportSE(SERVICE_URL);
			// The SOAPAction header is the namespace followed by the method name.
			androidHttpTransport.call(NAMESPACE + METHOD_NAME, envelope);
			SoapObject result = (SoapObject) envelope.bodyIn;
			// Any reply other than the fixed confirmation text shows the toast; a network or cast
			// failure only prints a stack trace, with no toast.
			if (!result.getProperty(0).toString().equals("T-Mesaj g\u00f6nderildi."))	{
								Toast toast = Toast.makeText(
						getApplicationContext(),
						"Please try again later." , Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER | Gravity.CENTER, 0, 0);
				toast.show();
			 
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;

	}


}
