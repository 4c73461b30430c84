/*
 * Shows a chat with one partner. It loads the user list over SOAP to find the partner and fill the
 * header, downloads the partner's profile picture, and polls the sent and received messages every
 * 7.5 seconds. Each poll runs arkaPlanIsleri: internetControl clears the shared working lists,
 * getMessageRows fetches both message sets and merges and sorts them by numeric id, and
 * newest-first copies go to MyCustomAdapter on the UI thread. The callFailed flag ties the steps
 * together: a failing message call sets it, the next poll clears it, and while it is set the list
 * is not refreshed and sending is refused. Leaving the screen cancels the timer and finishes the
 * activity, except while the picture viewer is open.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class MesajTarget extends Activity
{

	Button buton1;
	Button buton2;
	/**
	 * True from onCreate until onPause clears it; static, so it can be read without an instance.
	 */
	public static boolean onScreen = false;
	/**
	 * The partner's picture address, built once the partner is found in the user list; static, so
	 * every instance shares it.
	 */
	public static String URL = "";
	/**
	 * CLogin is the guid sent with every call. CUnicID and CUnicName are the signed-in user's id
	 * and the name put in front of each sent message. CIMEI is matched against user UIDs to find
	 * the partner; CUID then holds the partner's UID and MCUID the partner's IMEI, which goes into
	 * the picture path. Message holds the text being sent.
	 */
	String CUID, CUnicID, CUnicName, CLogin, Message, ConnetionControl,
			ResimCheck = "", CIMEI, MCUID;
	String CUbirthdate, CUlocation, CUlangs, Cburc, CUname;
	/**
	 * listSize and lastListSize compare this poll's row count with the one the adapter last got,
	 * starting from 0; sortedIds is rebuilt on each fetch.
	 */
	int listSize, lastListSize, sortedIds[];
	Bitmap Bitmapgiden;
	/**
	 * Per-poll working lists, filled by getMessageRows and cleared by internetControl.
	 * BirLesenParca and Boyut_List both hold the kept message ids in fetch order; BirlesenText and
	 * BirlesenTarget hold the matching texts and target ids at the same index.
	 */
	ArrayList<String> BirLesenParca = new ArrayList<String>();
	ArrayList<String> BirlesenText = new ArrayList<String>();
	ArrayList<String> TazeCikti = new ArrayList<String>();
	/**
	 * TazeCiktiText and TazeCiktiTarget hold texts and targets in ascending id order, Ters_Liste
	 * and TersTarget hold the same reversed, and sortedIdQueue holds the sorted ids still waiting
	 * to be placed.
	 */
	ArrayList<String> TazeCiktiText = new ArrayList<String>();
	ArrayList<String> sortedIdQueue = new ArrayList<String>();
	ArrayList<String> Boyut_List = new ArrayList<String>();
	ArrayList<String> Ters_Liste = new ArrayList<String>();
	ArrayList<String> TazeCiktiTarget = new ArrayList<String>();
	ArrayList<String> TersTarget = new ArrayList<String>();
	ArrayList<String> BirlesenTarget = new ArrayList<String>();
	// The lists the message list shows; arkaPlanIsleri hands them over on the UI thread
	ArrayList<String> GosterListe = new ArrayList<String>();
	ArrayList<String> GosterTarget = new ArrayList<String>();
	/**
	 * One timer per activity. Once cancelled it takes no new tasks, so onPause finishes the
	 * activity after cancelling it instead of letting it resume.
	 */
	final Timer timer = new Timer();
	ImageButton imageButton;
	LinearLayout lin, liniki;
	EditText txtCel;
	private static String NAMESPACE = "http://tempuri.org/";
	private static String SOAP_ACTION_GetMessage = "http://tempuri.org/GetMessage";
	private static String METHOD_GetMessage = "GetMessage";
	private static String URL_GetUsers = "http://www.messaging.example/filetransfer.asmx?op=GetMessage";
	/**
	 * The adapter only counts these rows; their text comes from GosterListe.
	 */
	ArrayList<MessageRow> messageRows = new ArrayList<MessageRow>();
	private static String SOAP_ACTION_GetUsers = "http://tempuri.org/GetUsers";
	private static String NAMESPACE_GetUsers = "http://tempuri.org/";
	private static String METHOD_GetUsers = "GetUsers";
	private static String URL_GetMessage = "http://www.messaging.example/filetransfer.asmx?op=GetUsers";
	ArrayList<UserRow> userRows = new ArrayList<UserRow>();
	final WebServices webServices = new WebServices();
	final UserWebServices userWebServices = new UserWebServices();
	Drawable drawable;
	FileOutputStream fileOutput;
	/**
	 * visibleControl records whether typing has already swapped lin for liniki. ImageViewControl
	 * is set while the picture viewer is open, so onPause and onResume leave the timer running.
	 */
	boolean visibleControl = false;
	boolean ImageViewControl = false;

	/**
	 * Must run before getMessageRows, which only appends. If the previous message call failed, it
	 * just clears callFailed and keeps the lists: that run cleared them at its start, and
	 * getMessageRows adds nothing once a call has failed.
	 */
	public void internetControl()
	{
		if (callFailed == false)
		{
		}
		else
		{
			callFailed = false;
			return;
		}
		sortedIdQueue.clear();
		Boyut_List.clear();
		BirlesenText.clear();
		BirLesenParca.clear();
		TazeCiktiText.clear();
		Ters_Liste.clear();
		TazeCiktiTarget.clear();
		TersTarget.clear();
		BirlesenTarget.clear();
	}

	/**
	 * After 100 ms and then every 7500 ms, the timer thread posts to a Handler made here on the
	 * main thread. Each arkaPlanIsleri is therefore created and executed on the UI thread, as
	 * AsyncTask requires.
	 */
	@Override protected void onResume()
	{

		super.onResume();
		if (ImageViewControl)
		{
			// back from the picture: onPause left the timer and its task running
			ImageViewControl = false;
			return;
		}
		final Handler handler = new Handler();

		timer.schedule(new TimerTask()
		{
			@Override public void run()
			{
				handler.post(new Runnable()
				{
					@Override public void run()
					{
						new arkaPlanIsleri().execute();
					}
				});
			}
		}, 100, 7500);
	}

	@Override protected void onPause()
	{

		super.onPause();
		// Opening the picture viewer pauses this screen. With ImageViewControl set, the timer and
		// the activity stay alive, so polling goes on and onResume does not schedule a second
		// task.
		if (ImageViewControl)
		{
			return;
		}
		timer.cancel();
		MesajTarget.onScreen = false;
		finish();
	}

	/**
	 * One poll: the background part fetches and orders the messages, and the UI part swaps them
	 * into the list.
	 */
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void>
	{
		// this fetch's rows and messages: made here, handed to the list on the UI thread
		ArrayList<MessageRow> liste;
		ArrayList<String> mesajlar, hedefler;

		@Override protected void onPostExecute(Void result)
		{

			// Skipped when this poll's message call failed, so the list keeps its last content
			// until a later poll succeeds.
			if (callFailed == false)
			{
				messageRows = liste;
				listSize = messageRows.size();
				GosterListe = mesajlar;
				GosterTarget = hedefler;
				// The adapter is rebuilt only when the row count changes, and it reads GosterListe
				// in every getView call. Because lastListSize starts at 0, an empty first result
				// creates no adapter.
				if (listSize != lastListSize)
				{

					final ListView listView1 = (ListView) findViewById(R.id.list);

					MyCustomAdapter adapter = new MyCustomAdapter(
							MesajTarget.this, R.layout.profilelist, messageRows);
					listView1.setAdapter(adapter);
					lastListSize = listSize;
				}
			}
		}

		@Override protected void onPreExecute()
		{
		}

		@Override protected Void doInBackground(Void... params)
		{
			// the task that fills the lists clears them first
			internetControl();
			if (callFailed == false)
			{
				// GetUsers sets usersCallFailed when it throws, and nothing shown resets it, so
				// from then on every poll loads the user list again.
				if (usersCallFailed)
				{
					userRows = getUserRows();
				}

				liste = getMessageRows();
				// Copies are taken because the next poll's internetControl clears Ters_Liste and
				// TersTarget while the adapter may still be reading the lists handed over.
				mesajlar = new ArrayList<String>(Ters_Liste);
				hedefler = new ArrayList<String>(TersTarget);
			}

			return null;
		}
	}

	@Override public void onCreate(Bundle savedInstanceState)
	{
		// permitAll lifts StrictMode's thread checks, network and disk access included, for the
		// main thread.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mesage);

		MesajTarget.onScreen = true;

		// The starting intent must carry extras, because getExtras() is used without a null check;
		// all four reads hit the same Bundle.
		Bundle BLoGin = this.getIntent().getExtras();
		CLogin = BLoGin.getString("BLogin");

		Bundle BUnicId = this.getIntent().getExtras();
		CUnicID = BUnicId.getString("BUnicID");

		Bundle BUnicName = this.getIntent().getExtras();
		CUnicName = BUnicName.getString("BUnicName");

		Bundle BIMEI = this.getIntent().getExtras();
		CIMEI = BIMEI.getString("IMEI");

		// the user list and the picture load in the background; the first poll follows the user
		// list, as it reads the partner's id (CUID) found in it
		new AsyncTask<Void, Void, ArrayList<UserRow>>()
		{
			@Override protected ArrayList<UserRow> doInBackground(Void... params)
			{
				userRows = getUserRows();
				return userRows;
			}

			@Override protected void onPostExecute(ArrayList<UserRow> userRows)
			{
				// getUserRows never returns null; on failure it returns a single row of " " fields
				// that matches no id.
				for (int c = 0; c < userRows.size(); c++)
				{

					// If no row's UID equals CIMEI, CUID and MCUID stay null and the picture path
					// contains the text "null". If several rows match, the last one wins.
					if (CIMEI.equals(userRows.get(c).UID))
					{
						TextView label1 = (TextView) findViewById(R.id.textView1);
						label1.setText(userRows.get(c).Uname);

						TextView label2 = (TextView) findViewById(R.id.textView2);
						label2.setText(userRows.get(c).Ubirthdate);

						TextView label3 = (TextView) findViewById(R.id.textView3);
						label3.setText(userRows.get(c).Ulocation);

						TextView label4 = (TextView) findViewById(R.id.textView4);
						label4.setText(userRows.get(c).Ulangs);

						TextView label5 = (TextView) findViewById(R.id.textView5);
						label5.setText(userRows.get(c).burc);

						CUID = userRows.get(c).UID;
						MCUID = userRows.get(c).IMEI;

					}
				}

				URL = "http://messaging.example/Upload/" + MCUID + "And" + "/"
						+ "profile.jpg";

				new AsyncTask<Void, Void, Bitmap>()
				{
					@Override protected Bitmap doInBackground(Void... params)
					{
						return downloadImage2(URL);
					}

					@Override protected void onPostExecute(Bitmap img)
					{
						// If the download decoded nothing, img is null: the button image is
						// cleared and Bitmapgiden stays null, so clicks are ignored.
						imageButton.setImageBitmap(img);
						Bitmapgiden = img;
					}
				}.execute();
				new arkaPlanIsleri().execute();
			}
		}.execute();
		imageButton = (ImageButton) findViewById(R.id.imageBut);
		buton2 = (Button) findViewById(R.id.button2);
		buton1 = (Button) findViewById(R.id.button1);
		txtCel = (EditText) findViewById(R.id.txtCel);

		lin = (LinearLayout) findViewById(R.id.HadiGari);
		liniki = (LinearLayout) findViewById(R.id.SniperLan);

		// bundle is empty, and the one intent is reused, so each click overwrites its "image"
		// extra.
		Bundle bundle = new Bundle();
		final Intent intent = new Intent("com.zalderio.technologies.GOSTER");
		imageButton.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View arg0)
			{
				if (Bitmapgiden == null)
				{
					return;
				}
				// Set before startActivity so that the onPause it causes keeps the timer and the
				// activity.
				ImageViewControl = true;
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// PNG is lossless, so the quality argument has no effect; the encoded bytes travel
				// inside the intent.
				Bitmapgiden.compress(Bitmap.CompressFormat.PNG, 100, stream);
				byte[] byteArray = stream.toByteArray();
				intent.putExtra("image", byteArray);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

		// Send Button
		buton2.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				// Read before the field is cleared, because ConnectWebService takes the text from
				// this field.
				Message = txtCel.getText().toString();

				if (TextUtils.isEmpty(Message))
				{
					Toast.makeText(
							MesajTarget.this,
							"Please enter a message",
							Toast.LENGTH_LONG).show();

				}
				else
				{

					// Clearing the field also fires onTextChanged, which swaps the panels again if
					// buton1 had reset visibleControl.
					txtCel.setText(null);
					ConnectWebService();
				}

			}
		});

		// Shows lin, hides liniki and resets visibleControl, so the next text change swaps them
		// back.
		buton1.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				lin.setVisibility(View.VISIBLE);
				liniki.setVisibility(View.GONE);
				visibleControl = false;
			}
		});

		txtCel.addTextChangedListener(new TextWatcher()
		{
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{
				// Only the first change after a reset swaps the panels; later keystrokes do
				// nothing here.
				if (visibleControl == false)
				{
					lin.setVisibility(View.GONE);
					liniki.setVisibility(View.VISIBLE);
					visibleControl = true;
				}
			}

			public void afterTextChanged(Editable s)
			{

			}
		});

	}

	/**
	 * Copies each User from GetUsers into a UserRow. When the call returns null, or a message call
	 * has set callFailed, the result is a single row whose fields are all " ".
	 */
	public ArrayList<UserRow> getUserRows()
	{
		int d;

		ArrayList<UserRow> list = new ArrayList<UserRow>();
		User[] users = userWebServices.GetUsers(CLogin);

		if (callFailed == false && users != null)
		{
			final int sentCount = users.length;
			for (d = 0; d < sentCount; d++)
			{
				UserRow f = new UserRow();
				User item;

				item = users[d];
				f.IMEI = item.IMEI;
				f.Uname = item.Uname;
				f.Ubirthdate = item.Ubirthdate;
				f.Ulocation = item.Ulocation;
				f.Ulangs = item.Ulangs;
				f.burc = item.burc;
				f.UID = item.UID;

				list.add(f);

			}
		}// if
		else
		{
			UserRow f = new UserRow();
			f.IMEI = " ";
			f.Uname = " ";
			f.Ubirthdate = " ";
			f.Ulocation = " ";
			f.Ulangs = " ";
			f.burc = " ";
			f.UID = " ";

			list.add(f);
		}
		return list;
	}

	/**
	 * Builds the conversation from two calls. Messages the user sent (queried with CUnicID) are
	 * kept when aimed at CUID; messages from the partner (queried with CUID) are kept when aimed
	 * at CUnicID. Both calls run before callFailed is checked, so a failed first call still makes
	 * the second request. Texts and targets end up newest first in Ters_Liste and TersTarget,
	 * while the returned rows carry only ids in fetch order, one per kept message.
	 */
	public ArrayList<MessageRow> getMessageRows()
	{
		ArrayList<MessageRow> list = new ArrayList<MessageRow>();
		int d, maxCount, lastIndex;
		SentMessage[] sentMessages = webServices.GetSentMessages(CLogin);
		ReceivedMessage[] receivedMessages = webServices.GetReceivedMessages(CLogin);

		if (callFailed == false)
		{
			final int sentCount = sentMessages.length;
			final int receivedCount = receivedMessages.length;
			if (sentCount > receivedCount)
			{
				maxCount = sentCount;
			}
			else
			{
				maxCount = receivedCount;
			}
			// Walks both arrays side by side up to the longer length, so fetch order mixes sent
			// and received items; the id sort below restores id order.
			for (d = 0; d < maxCount; d++)
			{
				MessageRow f = new MessageRow();
				MessageRow g = new MessageRow();

				if (sentCount > d)
				{
                    SentMessage item = sentMessages[d];
					if (item.TargetUserID.equals(CUID))
					{
						BirLesenParca.add(item.UID);
						Boyut_List.add(item.UID);
						BirlesenText.add(item.Message);
						BirlesenTarget.add(item.TargetUserID);
						g.UID = item.UID;
						list.add(g);
					}
				}// sentCount > d
				if (receivedCount > d)
				{
                    ReceivedMessage itemSet = receivedMessages[d];
					if (CUnicID.equals(itemSet.TargetUserID))
					{
						Boyut_List.add(itemSet.UID);
						BirLesenParca.add(itemSet.UID);
						BirlesenText.add(itemSet.Message);
						BirlesenTarget.add(itemSet.TargetUserID);
						f.UID = itemSet.UID;
						list.add(f);
					}
				}// receivedCount > d
			}

			// Every kept id must parse as an int; a non-numeric one, such as a " " placeholder,
			// throws NumberFormatException on the background thread.
			sortedIds = new int[Boyut_List.size()];

			for (d = 0; d < Boyut_List.size(); d++)
			{
				sortedIds[d] = Integer.valueOf(Boyut_List.get(d));
			}
			Arrays.sort(sortedIds);
			for (d = 0; d < Boyut_List.size(); d++)
			{
				sortedIdQueue.add(String.valueOf(sortedIds[d]));
			}
			// Each inner pass walks all entries, takes the one whose id equals the queue head,
			// then checks the following entries against the new head. With ids 5, 3, 8 the queue
			// is 3, 5, 8: pass one takes 3 at index 1, and pass two takes 5 at index 0 and 8 at
			// index 2. Equal ids are each taken once. An id written as "07" never equals its
			// queued form "7", so the queue stops there and later ids are left out.
			for (d = 0; d < Boyut_List.size(); d++)
			{
				for (int h = 0; h < Boyut_List.size(); h++)
				{
					if (!(sortedIdQueue.size() == 0))
					{
						if (sortedIdQueue.get(0).equals(BirLesenParca.get(h)))
						{
							TazeCiktiText.add(BirlesenText.get(h));
							TazeCiktiTarget.add(BirlesenTarget.get(h));
							sortedIdQueue.remove(0);
						}
					}
				}
			}

			lastIndex = TazeCiktiText.size();
			lastIndex = lastIndex - 1;

			// Reversed, so the highest id comes first in the lists the adapter shows.
			for (d = lastIndex; d >= 0; d--)
			{
				Ters_Liste.add(TazeCiktiText.get(d));
				TersTarget.add(TazeCiktiTarget.get(d));
			}

			return list;
		}
		else
		{
			// onPostExecute ignores this row, since callFailed is set whenever this branch runs.
			MessageRow f = new MessageRow();
			f.UID = " ";
			list.add(f);
		}
		return list;
	}
    boolean usersCallFailed = false;
	public class UserWebServices
	{
		/**
		 * Maps each child of the first result property to a User by position: 0 UID, 1 Uname, 2
		 * Ubirthdate, 3 Ulocation, 4 Ulangs, 5 burc, 6 IMEI, with " " for a missing value. A
		 * missing result list gives null without setting a flag; an exception sets usersCallFailed
		 * and also gives null.
		 */
		public User[] GetUsers(String guid)
		{
			SoapObject request = new SoapObject(NAMESPACE_GetUsers, METHOD_GetUsers);
			request.addProperty("guid", guid);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);

			// dotNet makes ksoap2 write the request in the form that .NET services expect.
			envelope.dotNet = true;
			try
			{
				HttpTransportSE androidHttpTransport = new HttpTransportSE(
						URL_GetUsers);

				androidHttpTransport.call(SOAP_ACTION_GetUsers, envelope);

				SoapObject result = (SoapObject) envelope.bodyIn;
				SoapObject result2 = (SoapObject) result.getProperty(0);

				if (result2 != null)
				{
					int nodecount = result2.getPropertyCount();
					User[] users = new User[nodecount];
					int i = 0;
					for (; i < nodecount; i++)
					{
						SoapObject user;
						user = (SoapObject) result2.getProperty(i);
						users[i] = new User();

						if (user.getProperty(0) != null)
						{
							users[i].UID = user.getProperty(0)
									.toString();
						}
						else
						{
							users[i].UID = " ";
						}

						if (user.getProperty(1) != null)
						{
							users[i].Uname = user.getProperty(1)
									.toString();
						}
						else
						{
							users[i].Uname = " ";
						}

						if (user.getProperty(2) != null)
						{
							users[i].Ubirthdate = user.getProperty(2)
									.toString();
						}
						else
						{
							users[i].Ubirthdate = " ";
						}

						if (user.getProperty(3) != null)
						{
							users[i].Ulocation = user.getProperty(3)
									.toString();
						}
						else
						{
							users[i].Ulocation = " ";
						}

						if (user.getProperty(4) != null)
						{
							users[i].Ulangs = user.getProperty(4)
									.toString();
						}
						else
						{
							users[i].Ulangs = " ";
						}

						if (user.getProperty(5) != null)
						{
							users[i].burc = user.getProperty(5)
									.toString();
						}
						else
						{
							users[i].burc = " ";
						}

						if (user.getProperty(6) != null)
						{
							users[i].IMEI = user.getProperty(6)
									.toString();
						}
						else
						{
							users[i].IMEI = " ";
						}

					}// for
					return users;
				}// if
				return null;
			}// try
			catch (Exception e)
			{
				e.printStackTrace();
				usersCallFailed = true;

				return null;
			}

		}
	}

	public class WebServices
	{
		/**
		 * Queried with UserID set to CUnicID, the signed-in user. Positions 0 to 3 map to UID,
		 * UserID, TargetUserID and Message, and IsRead stays null. A missing result list or any
		 * exception sets callFailed and returns null; getMessageRows checks that flag before
		 * touching the array.
		 */
		public SentMessage[] GetSentMessages(String guid)
		{
			SoapObject request = new SoapObject(NAMESPACE, METHOD_GetMessage);
			request.addProperty("guid", guid);
			request.addProperty("UserID", CUnicID);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			try
			{
				HttpTransportSE androidHttpTransport = new HttpTransportSE(
						URL_GetMessage);
				androidHttpTransport.call(SOAP_ACTION_GetMessage, envelope);
				SoapObject result = (SoapObject) envelope.bodyIn;
				SoapObject result2 = (SoapObject) result.getProperty(0);
				if (result2 != null)
				{
					int nodecount = result2.getPropertyCount();
					SentMessage[] messages = new SentMessage[nodecount];
					int i = 0;
					for (; i < nodecount; i++)
					{
						SoapObject message;
						message = (SoapObject) result2.getProperty(i);
						messages[i] = new SentMessage();

						if (message.getProperty(0) != null)
						{
							messages[i].UID = message.getProperty(0)
									.toString();
						}
						else
						{
							messages[i].UID = " ";
						}

						if (message.getProperty(1) != null)
						{
							messages[i].UserID = message.getProperty(1)
									.toString();
						}
						else
						{
							messages[i].UserID = " ";
						}

						if (message.getProperty(2) != null)
						{
							messages[i].TargetUserID = message.getProperty(2)
									.toString();
						}
						else
						{
							messages[i].TargetUserID = " ";
						}

						if (message.getProperty(3) != null)
						{
							messages[i].Message = message.getProperty(3)
									.toString();
						}
						else
						{
							messages[i].Message = " ";
						}

					}// for
					return messages;
				}// if
				callFailed = true;
				return null;
			}// try
			catch (Exception e)
			{
				e.printStackTrace();
				callFailed = true;
				return null;
			}

		}

		/**
		 * Same SOAP method and mapping as GetSentMessages, but queried with the partner's CUID, so
		 * it is only useful after the user list has set CUID.
		 */
		public ReceivedMessage[] GetReceivedMessages(String guid)
		{
			SoapObject request = new SoapObject(NAMESPACE, METHOD_GetMessage);
			request.addProperty("guid", guid);
			request.addProperty("UserID", CUID);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			try
			{
				HttpTransportSE androidHttpTransport = new HttpTransportSE(
						URL_GetMessage);
				androidHttpTransport.call(SOAP_ACTION_GetMessage, envelope);
				SoapObject result = (SoapObject) envelope.bodyIn;
				SoapObject result2 = (SoapObject) result.getProperty(0);
				if (result2 != null)
				{
					int nodecount = result2.getPropertyCount();
					ReceivedMessage[] messages = new ReceivedMessage[nodecount];
					int i = 0;
					for (; i < nodecount; i++)
					{
						SoapObject message;
						message = (SoapObject) result2.getProperty(i);
						messages[i] = new ReceivedMessage();

						if (message.getProperty(0) != null)
						{
							messages[i].UID = message.getProperty(0)
									.toString();
						}
						else
						{
							messages[i].UID = " ";
						}

						if (message.getProperty(1) != null)
						{
							messages[i].UserID = message.getProperty(1)
									.toString();
						}
						else
						{
							messages[i].UserID = " ";
						}

						if (message.getProperty(2) != null)
						{
							messages[i].TargetUserID = message.getProperty(2)
									.toString();
						}
						else
						{
							messages[i].TargetUserID = " ";
						}

						if (message.getProperty(3) != null)
						{
							messages[i].Message = message.getProperty(3)
									.toString();
						}
						else
						{
							messages[i].Message = " ";
						}

					}// for
					return messages;
				}// if
				callFailed = true;
				return null;
			}// try
			catch (Exception e)
			{
				e.printStackTrace();
				callFailed = true;
				return null;
			}

		}
	}

	/**
	 * Sorts dizi ascending in place. Pass i moves the largest remaining value to index length - i,
	 * so the inner loop stops before that tail. [3, 1, 2] becomes [1, 3, 2] and then [1, 2, 3] in
	 * the first pass, and the second pass swaps nothing. Arrays with fewer than two items are left
	 * unchanged.
	 */
	public static void BubbleSort(int[] dizi)
	{
		for (int i = 1; i < dizi.length; i++)
		{
			for (int j = 0; j < dizi.length - i; j++)
			{
				int temp;
				if (dizi[j] > dizi[j + 1])
				{
					temp = dizi[j];

					dizi[j] = dizi[j + 1];
					dizi[j + 1] = temp;

				}
			}
		}

	}// [BubbleSort]

	/**
	 * Returns the response body only for HTTP 200. Other codes, errors while connecting and a
	 * failed cast to HttpURLConnection all give null, but new URL still throws a malformed address
	 * to the caller.
	 */
	private InputStream getHttpConnection(String urlString) throws IOException
	{
		InputStream stream = null;
		URL url = new URL(urlString);
		URLConnection connection = url.openConnection();

		try
		{
			HttpURLConnection httpConnection = (HttpURLConnection) connection;
			httpConnection.setRequestMethod("GET");
			httpConnection.connect();

			if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK)
			{
				stream = httpConnection.getInputStream();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		return stream;
	}

	/**
	 * Decodes the picture at full size. When no stream came back, the bundled profile drawable is
	 * used instead; a stream that fails to decode yields null with no fallback.
	 */
	private Bitmap downloadImage2(String URL)
	{
		Bitmap bitmap = null;
		InputStream in = null;

		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inSampleSize = 1;

		try
		{
			in = getHttpConnection(URL);
			bitmap = BitmapFactory.decodeStream(in, null, option);
			if (in != null)
			{
				in.close();
			}
		}
		catch (IOException e1)
		{
			e1.printStackTrace();
		}

		if (in == null)
		{
			bitmap = BitmapFactory.decodeResource(MesajTarget.this
					.getResources(), R.drawable.profile);
		}
		return bitmap;
	}// downloadImage2(String URL)

	/**
	 * Row count comes from messageRows, but each row's text and side come from GosterListe and
	 * GosterTarget by position, so all three must be the same length.
	 */
	public class MyCustomAdapter extends ArrayAdapter<MessageRow>
	{
		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<MessageRow> messageRows)
		{
			super(context, textViewResourceId, messageRows);
		}

		@Override public View getView(int position, View convertView,
				ViewGroup parent)
		{
			// Rows are recycled, so each branch sets the visibility of both sides; setting only
			// one side would leave a bubble from an earlier row showing.
			View row = convertView;
			if (row == null)
			{
				row = getLayoutInflater().inflate(R.layout.mesajlist, parent,
						false);
			}

			if (GosterListe.size() != 0)
			{
				// A target equal to CUID marks a message the user sent to the partner; it goes in
				// the textView3 and imageView2 bubble, and received ones go in textView1 and
				// imageView1.
				if (GosterTarget.get(position).equals(CUID))
				{
					TextView label1 = (TextView) row
							.findViewById(R.id.textView3);
					label1.setText(GosterListe.get(position));
					label1.setVisibility(View.VISIBLE);
					ImageView image = (ImageView) row
							.findViewById(R.id.imageView2);
					image.setImageResource(R.drawable.chatoksag);
					image.setVisibility(View.VISIBLE);
					TextView label2 = (TextView) row
							.findViewById(R.id.textView1);
					label2.setVisibility(View.GONE);
					ImageView imaget = (ImageView) row
							.findViewById(R.id.imageView1);
					imaget.setVisibility(View.GONE);
				}
				else
				{
					TextView label2 = (TextView) row
							.findViewById(R.id.textView1);
					label2.setText(GosterListe.get(position));
					label2.setVisibility(View.VISIBLE);
					ImageView image = (ImageView) row
							.findViewById(R.id.imageView1);
					image.setImageResource(R.drawable.chatoksol);
					image.setVisibility(View.VISIBLE);
					TextView label1 = (TextView) row
							.findViewById(R.id.textView3);
					label1.setVisibility(View.GONE);
					ImageView image2 = (ImageView) row
							.findViewById(R.id.imageView2);
					image2.setImageResource(R.drawable.chatoksag);
					image2.setVisibility(View.GONE);
				}

			}

			return row;
		}
	}

	/**
	 * getMessageRows sets only UID, and the adapter uses these rows only for their count.
	 */
	public class MessageRow
	{
		public String UID;
		public String UserID;
		public String TargetUserID;
		public String Message;
		public String IsRead;
	}

	/**
	 * Filled by GetSentMessages; the parsing shown never sets IsRead.
	 */
	public class SentMessage
	{
		public String UID;
		public String UserID;
		public String TargetUserID;
		public String Message;
		public String IsRead;
	}

	/**
	 * Filled by GetReceivedMessages, with the same fields as SentMessage.
	 */
	public class ReceivedMessage
	{
		public String UID;
		public String UserID;
		public String TargetUserID;
		public String Message;
		public String IsRead;
	}

	/**
	 * getUserRows copies each User into one of these; the header labels and the partner lookup
	 * read it.
	 */
	public class UserRow
	{
		public String UID;
		public String Uname;
		public String Ubirthdate;
		public String Ulocation;
		public String Ulangs;
		public String burc;
		public String IMEI;
	}

	public class User
	{
		public String UID;
		public String Uname;
		public String Ubirthdate;
		public String Ulocation;
		public String Ulangs;
		public String burc;
		public String IMEI;
	}

	/**
	 * Sends Message to CUID through SaveMessage, prefixed with CUnicName and ": ". It returns
	 * false on every path, because the outcome only arrives later in onPostExecute. While
	 * callFailed is set, nothing is sent and a toast asks the user to try again.
	 */
	@SuppressWarnings("unused") public boolean ConnectWebService()
	{

		if (callFailed == false)
		{

			// These locals shadow the static URL and NAMESPACE fields; the SOAP action is
			// NAMESPACE followed by the method name.
			String URL = "http://www.messaging.example/filetransfer.asmx?op=SaveMessage";
			String NAMESPACE = "http://tempuri.org/";
			String METHOD_CONNECT = "SaveMessage";

			SoapObject request = new SoapObject(NAMESPACE, METHOD_CONNECT);
			request.addProperty("guid", CLogin);
			request.addProperty("UserID", CUnicID);
			request.addProperty("TargetUserID", CUID);
			request.addProperty("message", CUnicName + ": " + Message);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			new AsyncTask<Void, Void, String>()
			{
				@Override protected String doInBackground(Void... params)
				{
					try
					{
						HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
						androidHttpTransport.call(NAMESPACE + METHOD_CONNECT, envelope);
						SoapObject result = (SoapObject) envelope.bodyIn;

						return result.getProperty(0).toString();
					}// try
					catch (Exception e)
					{
						e.printStackTrace();
						return null;
					}
				}

				@Override protected void onPostExecute(String errorcode)
				{
					// Only the exact status text compared here counts as sent, and it starts a
					// poll at once so the message shows without waiting for the timer. Any other
					// reply, including null from an exception, shows a toast and is not retried.
					if (errorcode != null && errorcode.equals("T-Mesaj g\u00f6nderildi."))
					{
						new arkaPlanIsleri().execute();
					}
					else
					{
						Toast.makeText(
								MesajTarget.this,
								"Please try again",
								Toast.LENGTH_LONG).show();
					}
				}
			}.execute();
		}
		else
		{
			Toast.makeText(
					this,
					"Please try again",
					Toast.LENGTH_LONG).show();

		}// if
		return false;
	}

	/**
	 * Set by the message calls on failure and cleared by the next internetControl. While it is
	 * set, onPostExecute skips the refresh, getUserRows returns its placeholder and
	 * ConnectWebService refuses to send. It is written on background threads and read on the UI
	 * thread.
	 */
	boolean callFailed = false;

	/**
	 * Back cancels the timer and finishes before super handles the key. onPause then clears
	 * onScreen, and its second cancel has no effect on an already cancelled Timer.
	 */
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			timer.cancel();
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
