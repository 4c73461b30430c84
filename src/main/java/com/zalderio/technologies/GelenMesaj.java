/*
 * Shows the signed-in user's inbox as a list with one row per sender, built from two SOAP calls.
 * onCreate reads the session values from the intent and starts a background task. That task
 * fetches the user list and the inbox, orders the messages by numeric id, keeps each sender's
 * newest message and downloads one profile picture per row. Back on the UI thread, Baslatma turns
 * those parallel lists into list items. Tapping a row opens a chat screen for that sender, and
 * multi-select mode deletes all of a sender's messages through a third SOAP call; this shared
 * field state means getMessageRows must run before Baslatma and before any delete.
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
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GelenMesaj extends Activity {
	private static String NAMESPACE = "http://tempuri.org/";
	private static String METHOD_GetMessageTarget = "GetMessageTarget";
	/**
	 * The SOAP action is the namespace followed by the method name, as the envelope call below
	 * expects for a .NET-style service.
	 */
	private static String SOAP_ACTION_GetMessageTarget = NAMESPACE + METHOD_GetMessageTarget;
	private static String URL_GetMessageTarget = "https://www.service-host.example/filetransfer.asmx?op=" + METHOD_GetMessageTarget;

	private static String METHOD_GetUsers = "GetUsers";
	private static String SOAP_ACTION_GetUsers = NAMESPACE + METHOD_GetUsers;
	private static String URL_GetUsers = "https://www.service-host.example/filetransfer.asmx?op=" + METHOD_GetUsers;

	/**
	 * Session values copied from the intent extras in onCreate: CLogin is sent as "guid" on every
	 * call and CUnicID as the inbox's TargetUserID.
	 */
	String CLogin;
	String CUnicID;
	String CUnicName;

	/**
	 * Index into userRows of the tapped sender, or -1 when the tapped row's sender has no matching
	 * user.
	 */
	int userIndex;
	String name;
	String method;
	String nuid;
	String burc;
	String location;
	String lang;
	String imei;

	ArrayList<MessageRow> messageRows = new ArrayList<MessageRow>();


	String[] country;
	String[] rank;	
	String messageId;
	String selectedUid;


	String[] population;
	List<String> ResimArray = new ArrayList<String>();
	List<Bitmap> ResimVArray = new ArrayList<Bitmap>();

	String uid;
	int[] sortedIds;
	Bitmap flag;
	String sifir= "0";
	/**
	 * Error flag: GetMessageTarget sets it to "HataVar" on any exception, and both getMessageRows
	 * and the empty-list label read it; nothing shown resets it.
	 */
	String Hata = "Yok";
	String defaultValue = "0";
	/**
	 * Raw inbox columns in arrival order (sender, date, text, message id). They stay parallel by
	 * index.
	 */
	ArrayList<String> BirLesenParca = new ArrayList<String>();
	ArrayList<String> BirLesenParcaDate = new ArrayList<String>();
	ArrayList<String> BirlesenText = new ArrayList<String>();
	ArrayList<String> BirlesenID = new ArrayList<String>();


	/**
	 * The same four columns reordered by ascending numeric message id.
	 */
	ArrayList<String> TazeCikti = new ArrayList<String>();
	ArrayList<String> TazeCiktiText = new ArrayList<String>();
	ArrayList<String> TazeCiktiID = new ArrayList<String>();
	ArrayList<String> TazeCiktiDate = new ArrayList<String>();

	ArrayList<String> sortedIdQueue = new ArrayList<String>();
	/**
	 * Ters_* and TersCikti/TersID hold the id-sorted columns reversed, newest first. Yazdirma,
	 * Listem, Idim and DateList are the per-sender result (sender, text, id, date), one index per
	 * list row.
	 */
	ArrayList<String> Ters_Liste = new ArrayList<String>();
	ArrayList<String> TersID = new ArrayList<String>();
	ArrayList<String> TersCikti = new ArrayList<String>();
	ArrayList<String> Ters_Liste_Date = new ArrayList<String>();
	ArrayList<String> Yazdirma = new ArrayList<String>();
	ArrayList<String> Listem = new ArrayList<String>();
	ArrayList<String> Idim = new ArrayList<String>();
	ArrayList<String> DateList = new ArrayList<String>();
	ArrayList<String> ConnectIdYolla = new ArrayList<String>();

	public class InboxMessage
	{
		public String UID;
		public String UserID;
		public String TargetUserID;
		public String Message;
		public String IsRead;
		public String msgDate;
	}
	ArrayList<UserRow> userRows = new ArrayList<UserRow>();
	public class User
	{
		public String IMEI;
		public String Uname;
		public String Ubirthdate;
		public String Ulocation;
		public String Ulangs;
		public String burc;
		public String UID;
	}
	/**
	 * Builds a fresh list instead of reusing userRows, so the caller must assign the result. A
	 * failed or empty GetUsers call yields an empty list rather than null.
	 */
	public ArrayList<UserRow> getUserRows() {
		this.userRows.clear();
		ArrayList<UserRow> lUsers = new ArrayList<UserRow>();
		User[] users = webServices.GetUsers(CLogin);
		if (users == null) {
			return lUsers;
		}
		int cntdrvr = users.length;
		for (int d = 0; d < cntdrvr; d++) {
			UserRow f = new UserRow();
			User item = users[d];
			f.IMEI = item.IMEI;
			f.Uname = item.Uname;
			f.Ubirthdate = item.Ubirthdate;
			f.Ulocation = item.Ulocation;
			f.Ulangs = item.Ulangs;
			f.burc = item.burc;
			f.UID = item.UID;
			lUsers.add(f);
		}
		return lUsers;
	}
	public class MessageRow {
		public String UID;
		public String UserID;
		public String TargetUserID;
		public String Message;
		public String IsRead;

	}
	/**
	 * Fills the per-sender lists read by doInBackground, Baslatma and the delete handler, and
	 * returns only placeholder rows holding the message UID. Every shared list is cleared first,
	 * so a repeated call starts from scratch.
	 */
	public ArrayList<MessageRow> getMessageRows() {
		this.messageRows.clear();
		BirLesenParca.clear();
		BirLesenParcaDate.clear();
		BirlesenText.clear();
		BirlesenID.clear();

		TazeCikti.clear();
		TazeCiktiText.clear();
		TazeCiktiID.clear();
		TazeCiktiDate.clear();

		sortedIdQueue.clear();
		Ters_Liste.clear();
		TersID.clear();
		TersCikti.clear();
		Ters_Liste_Date.clear();
		Yazdirma.clear();
		Listem.clear();
		Idim.clear();
		DateList.clear();
		ConnectIdYolla.clear();
		ArrayList<MessageRow> lUsers = new ArrayList<MessageRow>();
		InboxMessage [] inbox = webServices.GetMessageTarget(CLogin);
		// A failed call returns null and also sets Hata, so either check leaves all per-sender
		// lists empty.
		if(Hata.equals("HataVar") || inbox == null)
		{
			return lUsers;
		}
		else
		{
			int cntdrvr = inbox.length;
			for (int d = 0; d < cntdrvr; d++) {
				MessageRow g = new MessageRow();
				if(cntdrvr > d)
				{
					InboxMessage item = inbox[d];
					BirLesenParca.add(item.UserID);
					BirlesenText.add(item.Message);
					BirlesenID.add(item.UID);
					BirLesenParcaDate.add(item.msgDate);
					g.UID = item.UID;
					lUsers.add(g);
				}
			}

			// Message UIDs must parse as int for this sort. Sorting copies of the ids gives the
			// target order without moving the parallel lists.
			sortedIds = new int[BirLesenParca.size()]  ;
			for (int d = 0; d < BirLesenParca.size(); d++) {
				sortedIds [d]= Integer.valueOf(BirlesenID.get(d));
			}
			Arrays.sort(sortedIds);

			for (int d = 0; d < BirLesenParca.size(); d++) {


				sortedIdQueue.add(String.valueOf(sortedIds[d]));
			}  

			// Order the messages by ascending message id
			for (int d = 0; d < BirLesenParca.size(); d++) {
				for (int j = 0; j < BirLesenParca.size(); j++) {

					if (sortedIdQueue.size() == 0) {
					} 
					else {
						if (sortedIdQueue.get(0).equals(BirlesenID.get(j))) {

							TazeCiktiText.add(BirlesenText.get(j));
							TazeCiktiID.add(BirlesenID.get(j));
							TazeCikti.add(BirLesenParca.get(j));
							TazeCiktiDate.add(BirLesenParcaDate.get(j));

							sortedIdQueue.remove(0);
						}
					}
				}
			}

			// Walking backwards puts the highest id, taken as the newest message, first; 3,5,7
			// becomes 7,5,3.
			int lastIndex = TazeCiktiText.size()-1;
			for (int d = lastIndex; d >= 0; d--) {


				Ters_Liste.add(TazeCiktiText.get(d));
				TersID.add(TazeCiktiID.get(d));
				TersCikti.add(TazeCikti.get(d));
				Ters_Liste_Date.add(TazeCiktiDate.get(d)); 			
			}

			// Keep only the newest message of each sender
			boolean firstAdded = false;
			for (int d = 0; d < TersCikti.size(); d++) {
				if (firstAdded == false) {
					Yazdirma.add(TersCikti.get(d));
					Listem.add(Ters_Liste.get(d));
					Idim.add(TersID.get(d));
					DateList.add(Ters_Liste_Date.get(d));
					firstAdded = true;
				} else 
				{
					if (Yazdirma.contains(TersCikti.get(d))) {
					} else {
						Yazdirma.add(TersCikti.get(d));
						Listem.add(Ters_Liste.get(d));
						Idim.add(TersID.get(d));
						DateList.add(Ters_Liste_Date.get(d));

					}
				}
			}

			
			return lUsers;


		}
	}




	/**
	 * Sorts in place in ascending order. Each outer pass i moves the largest remaining value to
	 * index length-i; for example, [3,1,2] becomes [1,2,3] after the first pass.
	 */
	public static void BubbleSort(int dizi[]){ 
		for (int i = 1; i < dizi.length; i++) {
			for (int j = 0; j < dizi.length-i; j++) {
				if (dizi[j] > dizi[j+1]) { int temp = dizi[j]; dizi[j] = dizi[j+1]; dizi[j+1] = temp; }
			} 		
		} 
	}

	public class MyCustomAdapter extends ArrayAdapter<MessageRow> {
		public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<MessageRow> messageRows) {
			super(context, textViewResourceId, messageRows);

		}


		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View row = convertView;
			if (row == null) {
				LayoutInflater inflater = getLayoutInflater();
				row = inflater.inflate(R.layout.listview_item, parent, false);
			}

			return row;
		}	
	}

	ListView list;
	ListViewAdapter listviewadapter;

	final WebServices webServices = new WebServices();
	public class WebServices 
	{

		/**
		 * Properties are read by position from each returned child: 0 UID, 1 sender, 2 target, 3
		 * text, 5 date. Any exception, including a cast or index failure while parsing, sets Hata
		 * and returns null. An empty first property gives a zero-length array.
		 */
		public InboxMessage[] GetMessageTarget(String guid)
		{
			InboxMessage[] output = null ;
			SoapObject request = new SoapObject(NAMESPACE, METHOD_GetMessageTarget); 
			request.addProperty("guid", guid);
			request.addProperty("TargetUserID", CUnicID);       

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;

			try {
				HttpTransportSE androidHttpTransport = new HttpTransportSE(URL_GetMessageTarget); 
				androidHttpTransport.call(SOAP_ACTION_GetMessageTarget, envelope);
				SoapObject result = (SoapObject) envelope.bodyIn;

				SoapObject result2 = (SoapObject)result.getProperty(0); 
				if(result2 != null) {

					int count = result2.getPropertyCount();
					output = new InboxMessage[count];

					for (int i=0; i<count; i++)
					{
						SoapObject ii = (SoapObject)result2.getProperty(i);

						output[i] = new InboxMessage();
						output[i].UID = ii.getProperty(0).toString();
						output[i].UserID = ii.getProperty(1).toString();
						output[i].TargetUserID= ii.getProperty(2).toString();
						output[i].Message= ii.getProperty(3).toString();
						output[i].msgDate= ii.getProperty(5).toString();

					}
				}       

			}
			catch (Exception e) {
				e.printStackTrace();

				Hata = "HataVar";
				return null;
			}
			return output;
		}
		/**
		 * Maps child properties by position (0 UID, 1 name, 2 birthdate, 3 location, 4 languages,
		 * 5 burc, 6 IMEI). Unlike GetMessageTarget, a failure here only returns null and leaves
		 * Hata alone.
		 */
		public User[] GetUsers(String guid)
		{
			User[] output = null ;
			SoapObject request = new SoapObject(NAMESPACE, METHOD_GetUsers);
			request.addProperty("guid", guid);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;

			try {
				HttpTransportSE androidHttpTransport = new HttpTransportSE(URL_GetUsers); 
				androidHttpTransport.call(SOAP_ACTION_GetUsers, envelope);
				SoapObject result = (SoapObject) envelope.bodyIn;

				SoapObject result2 = (SoapObject)result.getProperty(0); 
				if(result2 != null) {
					int count = result2.getPropertyCount();
					output = new User[count];

					for (int i=0; i<count; i++)
					{
						SoapObject ii = (SoapObject)result2.getProperty(i);

						output[i] = new User();
						output[i].IMEI = ii.getProperty(6).toString();
						output[i].Uname = ii.getProperty(1).toString();
						output[i].Ubirthdate = ii.getProperty(2).toString();
						output[i].Ulocation = ii.getProperty(3).toString();
						output[i].Ulangs = ii.getProperty(4).toString();
						output[i].burc = ii.getProperty(5).toString();
						output[i].UID = ii.getProperty(0).toString();
					}
				}       

			}
			catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			return output;
		}
	}
	public class UserRow {
		public String IMEI;
		public String Uname;
		public String Ubirthdate;
		public String Ulocation;
		public String Ulangs;
		public String burc;
		public String UID;
	}
	/**
	 * The ProgressDialog is created with the task, so the task must be built on the UI thread, as
	 * onCreate does. onPostExecute runs Baslatma only after both web calls and all downloads
	 * finish.
	 */
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void>  {
		private ProgressDialog dialog = new ProgressDialog(GelenMesaj.this);
		@Override
		protected void onPostExecute(Void result) {
			Baslatma();
			dialog.dismiss();
		}


		@Override
		protected void onPreExecute() {
			dialog.setMessage("Loading...");
			dialog.show();
		}


		@Override
		protected Void doInBackground(Void... params) {
			// Users must be loaded before messages, because the picture loop below looks up each
			// sender by UID in userRows.
			userRows = getUserRows();
			messageRows = getMessageRows();
			// The pictures are downloaded here, off the main thread
			for (int f = 0; f < Yazdirma.size(); f++) 
			{
				String senderUid = Yazdirma.get(f);
				for (int r = 0; r < userRows.size(); r++) {
					// Matching the sender's UID picks the user's IMEI, which names that user's
					// picture folder on the server.
					if (userRows.get(r).UID.equals(senderUid)) {
						ResimArray.add(userRows.get(r).IMEI);
					}
				}
				// A sender missing from the user list gets the default picture
				if (ResimArray.size() == f) {
					ResimArray.add("");
				}
			}

			// Downloads run sequentially on this background thread. ResimVArray gets one bitmap
			// per ResimArray entry, which Baslatma reads by row index.
			for (int i = 0; i < ResimArray.size(); i++) {
				ResimIme = downloadImage("http://messaging.example/Upload/" + ResimArray.get(i)
						+ "And/profile.jpg");
				ResimVArray.add(ResimIme);			
			}


			return null;
		}

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_main);

		Bundle bundle = getIntent().getExtras();

		// getExtras must be non-null with these three keys; the calling screen is expected to
		// supply them.
		CLogin = bundle.getString("BLogin");
		CUnicID  = bundle.getString("BUnicID");
		CUnicName = bundle.getString("BUnicName");

		arkaPlanIsleri arkaPlanIsler = new arkaPlanIsleri();
		arkaPlanIsler.execute();
	}



	Bitmap ResimIme;
	final Context context = this;
	Boolean isInternetPresent = false;
	String SDPath = "data/data/com.zalderio.technologies/files/";
	FileOutputStream fop;
	List<WorldPopulation> worldpopulationlist = new ArrayList<WorldPopulation>();
	/**
	 * Runs on the UI thread after the background task. It copies the per-sender lists into arrays
	 * and builds one WorldPopulation per row from picture, date, text and sender UID;
	 * getPopulation later returns that sender UID.
	 */
	public void Baslatma() {
		rank = new String[DateList.size()];
		country = new String[Listem.size()];
		population = new String[Yazdirma.size()];

		for (int i = 0; i < Listem.size(); i++) {
			country[i] = Listem.get(i);
			rank[i] = DateList.get(i);
			population[i] = Yazdirma.get(i);
		} 
		for (int i = 0; i < Listem.size(); i++) {
			WorldPopulation worldpopulation = new WorldPopulation(ResimVArray.get(i),
					rank[i], country[i], population[i]);
			worldpopulationlist.add(worldpopulation);
		}

		// With no rows, the label tells a failed inbox call (Hata set) apart from an empty inbox.
		if (Listem.size() == 0) {
			TextView label = (TextView) findViewById(R.id.textView1);
			label.setText(Hata.equals("HataVar") ? "Check your internet connection or try again later." : "You have no messages yet");
			label.setVisibility(View.VISIBLE);
		}


		list = (ListView) findViewById(R.id.listview);
		listviewadapter = new ListViewAdapter(this, R.layout.listview_item, worldpopulationlist);
		list.setAdapter(listviewadapter);
		// Modal multi-choice starts an action mode on long-press, and onCreateActionMode below
		// shows the delete prompt as soon as that mode begins.
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);

		list.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

			@Override
			public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

				return false;
			}

			@Override
			public boolean onCreateActionMode(final ActionMode mode, Menu menu) {


				final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						context);

				alertDialogBuilder.setTitle("Delete messages");

				alertDialogBuilder
				.setMessage("Do you want to delete messages?")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int id) {

						// Captures the adapter's selection map for the background delete and the
						// later list update.
						final SparseBooleanArray selected = listviewadapter
								.getSelectedIds();
						// Deleted in the background; a row stays if any of its messages was not deleted
						new AsyncTask<Void, Void, Boolean>() {
							@Override
							protected Boolean doInBackground(Void... params) {
								boolean hepsiSilindi = true;
								// Walks the selection backwards. For each selected row it collects
								// every message id in TersID from that sender, not just the one
								// shown, and deletes them one by one.
								for (int i = (selected.size() - 1); i >= 0; i--) {
									if (selected.valueAt(i)) {
										String satirUid = listviewadapter.getItem(selected.keyAt(i)).getPopulation();
										ConnectIdYolla.clear();
										for (int d = 0; d < TersCikti.size(); d++) {
											if (satirUid.equals(TersCikti
													.get(d))) {
												ConnectIdYolla.add(TersID.get(d
														));
											}
										}

										for (int d = 0; d < ConnectIdYolla
												.size(); d++) {

											// ConnectWebService reads the messageId field, so it
											// must be set before each call.
											messageId = ConnectIdYolla.get(d);
											if (!ConnectWebService()) {
												// Clearing the flag for a row with any failed delete
												// keeps that row on screen in onPostExecute.
												selected.put(selected.keyAt(i), false);
												hepsiSilindi = false;
											}

										}
									}
								}
								return hepsiSilindi;
							}

							@Override
							protected void onPostExecute(Boolean hepsiSilindi) {
								// Runs on the UI thread and removes only rows whose selection flag
								// survived the deletes; going backwards keeps the positions still
								// to be visited unchanged.
								for (int i = (selected.size() - 1); i >= 0; i--) {
									if (selected.valueAt(i)) {
										WorldPopulation selecteditem = listviewadapter
												.getItem(selected.keyAt(i));

										// Remove selected items following the ids
										listviewadapter.remove(selecteditem);
									}
								}
								if (!hepsiSilindi) {
									Toast toast = Toast.makeText(getApplicationContext(),
											"Messages could not be deleted. Please try again.", Toast.LENGTH_SHORT);
									toast.setGravity(Gravity.CENTER, 0, 0);
									toast.show();
								}
							}
						}.execute();


						mode.finish();
						dialog.cancel();
					}
				})
				.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int id) {
						mode.finish();
						dialog.cancel();
					}
				});


				AlertDialog alertDialog = alertDialogBuilder.create();

				alertDialog.show();

				return true;
			}


			@Override
			public void onDestroyActionMode(ActionMode mode) {
				// Remove selection
				listviewadapter.removeSelection();
			}

			@Override
			public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
				return false;
			}

			@Override
			public void onItemCheckedStateChanged(ActionMode mode,
					int position, long id, boolean checked) {
				// Keeps the adapter's selection in step with the list's checked state, which the
				// delete handler reads.
				listviewadapter.toggleSelection(position);

				selectedUid = listviewadapter.worldpopulationlist.get(position).getPopulation().toString();

			}

		});
		// The bundle and intent are created once per Baslatma call and refilled on every tap, so
		// each tap overwrites the previous values.
		final Bundle bundle = new Bundle();
		final Intent intent = new Intent("com.zalderio.technologies.MESAJ");

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					final int position, long id) {

				selectedUid = listviewadapter.worldpopulationlist.get(position).getPopulation().toString();

				userIndex = -1;
				// No break, so when several users share the UID, the last match wins.
				for (int f = 0; f < userRows.size(); f++) {
					if (userRows.get(f).UID.equals(selectedUid)) {
						userIndex =f;
					}
				}
				// A sender missing from the user list has no chat to open
				if (userIndex == -1) {
					return;
				}

				nuid = userRows.get(userIndex).UID;
				name = userRows.get(userIndex).Uname;
				method = userRows.get(userIndex).Ubirthdate;
				location = userRows.get(userIndex).Ulocation;
				lang = userRows.get(userIndex).Ulangs;
				burc =  userRows.get(userIndex).burc;
				imei =  userRows.get(userIndex).IMEI;

				bundle.putString("UID", nuid);
				bundle.putString("Uname", name);
				bundle.putString("Ubirthdate", method);
				bundle.putString("Ulocation", location);
				bundle.putString("Ulangs", lang);
				bundle.putString("burc", burc);
				bundle.putString("IMEI", imei);

				// Session values are passed on so the opened screen can make its own authenticated
				// calls.
				bundle.putString("BLogin", CLogin);
				bundle.putString("BUnicID", CUnicID);
				bundle.putString("BUnicName", CUnicName);

				intent.putExtras(bundle);

				Context context = getApplicationContext();
				CharSequence text = name+ " " + "Loading...";
				int duration = Toast.LENGTH_SHORT;

				Toast toast = Toast.makeText(context, text, duration);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();

				startActivity(intent);

			}
		});
	}
	/**
	 * inSampleSize 1 decodes at full resolution. An IOException from opening the URL is caught
	 * here, which leaves the stream null.
	 */
	private Bitmap downloadImage(String url) {
		Bitmap bm = null;
		InputStream is = null;
		BitmapFactory.Options bmOptions;
		bmOptions = new BitmapFactory.Options();
		bmOptions.inSampleSize = 1;

		try {
			is = getHttpConnection(url);
			bm = BitmapFactory.decodeStream(is, null, bmOptions);
			if (is != null)
				is.close();

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// Fall back to the default profile picture
		if (is == null) {
			bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.profile);		
		}  



		return bm;

	}


	/**
	 * Returns the response stream only on HTTP 200, and null for any other status or a caught
	 * connection error. URL creation and openConnection can still throw IOException to the caller.
	 */
	private InputStream getHttpConnection(String urlString) throws IOException {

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
	 * Deletes the single message named by the messageId field for the CLogin session. It returns
	 * true whenever the call and reading the first body property complete without an exception,
	 * whatever that property holds, and false otherwise.
	 */
	public boolean ConnectWebService() {

		String URL="https://www.service-host.example/filetransfer.asmx?op=DeleteMessage";
		String NAMESPACE = "http://tempuri.org/";
		String METHOD = "DeleteMessage";
		SoapObject request;


		request = new SoapObject(NAMESPACE, METHOD);
		request.addProperty("guid", CLogin);
		request.addProperty("MessageID", messageId);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);
		envelope.dotNet = true;

		try {
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

			androidHttpTransport.call(NAMESPACE+METHOD, envelope);
			SoapObject response =(SoapObject) envelope.bodyIn;

			String yo = response.getProperty(0).toString();
			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}



}
