/*
 * Runs a two-person chat screen. onCreate reads both user identities and the profile fields from
 * the launching intent, loads a profile image, and wires up the send, toggle and image-view
 * handlers. While the screen is visible, a timer started in onResume runs arkaPlanIsleri every 7.5
 * seconds. That task clears the shared work lists through internetControl and calls
 * getMessageRows, which fetches both directions of messages through WebServices, orders them by
 * numeric UID and reverses them; it then hands copies to the UI thread, where MyCustomAdapter
 * draws each message on the left or right. The callFailed flag is shared by every network path:
 * any failed call sets it, and it blocks merging and sending until internetControl clears it.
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
import android.view.LayoutInflater;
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

public class Mesaj extends Activity {

	 /**
	  * All of these are filled once in onCreate from intent extras. CLogin is sent as the guid of
	  * every SOAP call, CUnicID is the author in SaveMessage and CUID is its target.
	  */
	 String CLogin,CUnicID,CUnicName,CUID,CUname,CUbirthdate;
	 String CUlocation,CUlangs,Cburc,CIMEI,Message;
	 /**
	  * Set by the download task in onCreate and may stay null; the image button click compresses
	  * it to PNG for the viewer.
	  */
	 Bitmap Bitmapgiden;
	 /**
	  * Built in onCreate from CIMEI; being static, it is shared by every instance of this
	  * activity.
	  */
	 public static String URL = "";
	  EditText txtCel;
	  Button buton1,buton2;
	  ImageButton imageButton;
	  /**
	   * listSize is the row count from the latest refresh and lastListSize the count when the
	   * adapter was last set; the adapter is rebuilt only when they differ.
	   */
	  int listSize,lastListSize;
	  /**
	   * Two layouts shown alternately: the first text change hides lin and shows liniki, and
	   * buton1 swaps them back.
	   */
	  LinearLayout lin,liniki;
	  Drawable drawable;
	  //getMessageRows uygulamada kullanýlan deðiþkenler.
	  ArrayList<String> BirLesenParca = new ArrayList<String>();
	  /**
	   * BirLesenParca, BirlesenText and BirlesenTarget hold the UID, text and target of each kept
	   * message at the same index; Boyut_List repeats the UIDs for sorting.
	   */
	  ArrayList<String> BirlesenText = new ArrayList<String>();
	  ArrayList<String> TazeCikti = new ArrayList<String>();
	  /**
	   * TazeCiktiText and TazeCiktiTarget receive texts and targets in ascending UID order before
	   * reversal.
	   */
	  ArrayList<String> TazeCiktiText = new ArrayList<String>();
	  /**
	   * Ascending UIDs as strings, consumed from the front by the merge loop in getMessageRows.
	   */
	  ArrayList<String> sortedIdQueue = new ArrayList<String>();
	  ArrayList<String> Boyut_List = new ArrayList<String>();
	  /**
	   * Ters_Liste and TersTarget are the final descending-UID lists that arkaPlanIsleri copies
	   * for display.
	   */
	  ArrayList<String> Ters_Liste = new ArrayList<String>();
	  ArrayList<String> TazeCiktiTarget = new ArrayList<String>();
	  ArrayList<String> TersTarget = new ArrayList<String>();
	  ArrayList<String> BirlesenTarget = new ArrayList<String>();
	  // Mesaj listesinin gosterdigi listeler; arkaPlanIsleri bunlari UI is parcaciginda verir
	  ArrayList<String> GosterListe = new ArrayList<String>();
	  /**
	   * Each refresh replaces these references with fresh copies instead of editing them, so
	   * background work never changes a list the adapter is reading.
	   */
	  ArrayList<String> GosterTarget = new ArrayList<String>();
	  FileOutputStream fileOutput;	  
	  /**
	   * Numeric UIDs of the kept messages, sorted ascending with Arrays.sort.
	   */
	  int sortedIds[]; 
	    /**
	     * True from onCreate until onPause ends the screen.
	     */
	    public static boolean onScreen = false;
	    /**
	     * One Timer for the life of the activity; onPause cancels it, and a cancelled Timer
	     * accepts no new tasks.
	     */
	    final Timer timer = new Timer();
	    ArrayList<MessageRow> messageRows = new ArrayList<MessageRow>();
	    String ResimCheck = "";
	    final WebServices webServices = new WebServices();
	    /**
	     * Set by WebServices on an exception or a null result table; read by getMessageRows,
	     * arkaPlanIsleri and ConnectWebService; cleared only by internetControl.
	     */
	    boolean callFailed = false;
	    /**
	     * True once typing has swapped the layouts, so the watcher does not swap them again on
	     * every keystroke.
	     */
	    boolean visibleControl = false;
	    /**
	     * True while the image viewer is open, so onPause keeps the timer and the activity, and
	     * onResume does not schedule a second periodic task on the same timer.
	     */
	    boolean ImageViewControl = false;
	    
	    /**
	     * Called at the start of every refresh. With no prior failure it empties all work lists so
	     * getMessageRows starts from nothing; after a failure it only clears the flag and leaves
	     * the lists as they were, letting the next round try the network again.
	     */
	    public void internetControl(){
			if(callFailed==false){
				sortedIdQueue.clear();
				Boyut_List.clear();
				BirlesenText.clear();
				BirLesenParca.clear();
				TazeCiktiText.clear();
				Ters_Liste.clear();
				TazeCiktiTarget.clear();
				TersTarget.clear();
				BirlesenTarget.clear();
			}else{
				callFailed=false;
			}
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Ag isteklerinin ana is parcaciginda yapilmasina izin verir
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();

		StrictMode.setThreadPolicy(policy);
		

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mesage);
		onScreen = true;
		// All extras come from the same launching intent; if it carries none, getExtras returns
		// null and this first getString throws NullPointerException.
		Bundle BLoGin = getIntent().getExtras(); //"BLogin"
		CLogin = BLoGin.getString("BLogin");//Login

		Bundle BUnicId = getIntent().getExtras(); //"BUnicID"
		CUnicID = BUnicId.getString("BUnicID");//UnicID

		Bundle BUnicName = getIntent().getExtras(); //"BUnicName"
		CUnicName = BUnicName.getString("BUnicName");//UnicName
		
		Bundle BUID = getIntent().getExtras(); //"UID"
		CUID = BUID.getString("UID");//UID
		
		Bundle BUname = getIntent().getExtras(); //"Uname"
		CUname = BUname.getString("Uname");//Uname
		
		Bundle BUbirthdate = getIntent().getExtras(); //"Ubirthdate"
		CUbirthdate = BUbirthdate.getString("Ubirthdate");//Ubirthdate
		
		Bundle BUlocation = getIntent().getExtras(); //"Ulocation"
		CUlocation = BUlocation.getString("Ulocation");//Ulocation
		
		Bundle BUlangs = getIntent().getExtras(); //"Ulangs"
		CUlangs = BUlangs.getString("Ulangs");//Ulangs
		
		Bundle Bburc= getIntent().getExtras(); //"burc"
		Cburc = Bburc.getString("burc");//burc
		
		Bundle BIMEI= getIntent().getExtras(); //"IMEI"
		CIMEI = BIMEI.getString("IMEI");//IMEI
		
		
		//Profile.jpg resmini getirmemize yarayan Satýr.
		URL = "http://chatservice.example/Upload/" + CIMEI + "And/profile.jpg";
		
		// onPostExecute runs on the main thread, and only after onCreate has returned, so
		// imageButton, which is assigned below, is already set when the result arrives.
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				return downloadImage2(URL);
			}

			@Override
			protected void onPostExecute(Bitmap img) {
				// If both the download and the fallback yield null, the button shows no image and
				// its click handler returns early.
				imageButton.setImageBitmap(img);
				Bitmapgiden = img;
			}
		}.execute();
		imageButton = (ImageButton) findViewById(R.id.imageBut);
		
		buton2 = (Button) findViewById(R.id.button2);
		buton1 = (Button) findViewById(R.id.button1);
		txtCel = (EditText) findViewById(R.id.txtCel);
		
		
		//Textview lara deðerleri yazdýðýmýz satýrlar
		TextView label1 = (TextView) findViewById(R.id.textView1);
		label1.setText(CUname);
		TextView label2 = (TextView) findViewById(R.id.textView2);
		label2.setText(CUbirthdate);
		TextView label3 = (TextView) findViewById(R.id.textView3);
		label3.setText(CUlocation);
		TextView label4 = (TextView) findViewById(R.id.textView4);
		label4.setText(CUlangs);
		TextView label5 = (TextView) findViewById(R.id.textView5);
		label5.setText(Cburc);
		
		lin = (LinearLayout) findViewById(R.id.HadiGari);
		liniki = (LinearLayout) findViewById(R.id.SniperLan);
		
		// Resim üzerine týklayýnca resmi Goster ekranýna yönlendiriyoz.
		Bundle bundle = new Bundle();
		
		final Intent intent = new Intent("com.zalderio.technologies.GOSTER");
		imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (Bitmapgiden == null) {
					return;
				}
				// Set before startActivity so the onPause that follows keeps the timer running and
				// the activity alive.
				ImageViewControl = true;
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				Bitmapgiden.compress(Bitmap.CompressFormat.PNG, 100, stream);
				byte[] byteArray = stream.toByteArray();
				intent.putExtra("image", byteArray);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		
		//Mesaj Gönder butonuna bastýðýmýzda yazdýðýmýz mesajýn kaydetmek ve
		//alttaki tabloya mesaj ekliyen satýrlar
		
		buton2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Message = txtCel.getText().toString();
				// Empty text shows a toast and sends nothing.
				if(TextUtils.isEmpty(Message)) {
					Toast.makeText(Mesaj.this, "Please enter a message", Toast.LENGTH_LONG).show();
				}else{
					// Message already holds the text for ConnectWebService; clearing the field
					// also fires the TextWatcher below.
					txtCel.setText(null);
					ConnectWebService();
				}
			}
		});
		
		//"Mesaj Showaka" butonumuz bunu Mesaj grnd butonu basýncaya kadar
		//Edittext ve buton kaybolsun ve Mesaj gönder butonuna basýncakken gelsin
		buton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				lin.setVisibility(View.VISIBLE);
				liniki.setVisibility(View.GONE);
				// Resetting the flag lets the next keystroke hide lin again.
				visibleControl = false;	
			}
		});
		
		// edit text ýn hiç bir yere týklanmadan yazý içerisine girip yazý yazdýðýmýza göre buton ve edittexti gizlemek için
		txtCel.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only the first change after a reset swaps the layouts; later changes leave them
				// as they are.
				if(visibleControl){
				}else{
					lin.setVisibility(View.GONE);
					liniki.setVisibility(View.VISIBLE);
					visibleControl = true;
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		
		
		
		}
	@Override
	protected void onResume() {
		super.onResume();
		if (ImageViewControl) {
			// Resimden donuldu: onPause zamanlayiciyi durdurmadi, gorev hala calisiyor
			ImageViewControl = false;
			return;
		}
		// The Handler is created on the main thread, so each tick posts there and the AsyncTask
		// starts from the main thread. The first run comes after 100 ms and then every 7500 ms,
		// and a new task starts even if the previous one is still running.
		final Handler handler = new Handler();
		  timer.schedule(new TimerTask() {

	                @Override
	                public void run() {

	                    handler.post(new Runnable() {
	                    	
	                        public void run() {
	                        	
	    						new arkaPlanIsleri().execute();
	                        }
	                    });
	                }
	            }, 100, 7500);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Any pause other than opening the image viewer ends the screen: the timer stops, onScreen
		// clears and the activity finishes, so the next visit gets a new instance and a new timer.
		if(ImageViewControl){
		}else{
		timer.cancel();
		onScreen = false;
		finish();
		}
	}

	//getMessageRows uygulanan Metot

	public ArrayList<MessageRow> getMessageRows() {

		// Both services are called first. Either call can set callFailed and return null, so the
		// array lengths are read only while the flag is still clear; otherwise a single
		// placeholder row with UID " " is returned and the work lists stay as they are.
		ArrayList<MessageRow> list = new ArrayList<MessageRow>();
		SentMessage[] sentMessages = webServices.GetSentMessages(CLogin);
		ReceivedMessage[] receivedMessages = webServices.GetReceivedMessages(CLogin);
		
		if (!callFailed) {
		int sentCount = sentMessages.length;
		int receivedCount = receivedMessages.length;
		
		int maxCount = 0;
		if(sentCount > receivedCount){
			maxCount = sentCount; 
		}else {
			maxCount = receivedCount; 
		}
		
		// Walks both arrays by index up to the longer length, adding the sent item before the
		// received one at each index. For example, sent [5] and received [3,7] give Boyut_List 5,
		// 3, 7. Only sent messages targeting CUID and received messages targeting CUnicID are
		// kept.
		for (int i = 0; i < maxCount; i++) {
			MessageRow receivedRow = new MessageRow();
			MessageRow sentRow = new MessageRow();
		if(sentCount > i){
			 SentMessage item = sentMessages[i];
			if(CUID.equals(item.TargetUserID)){
				//Paketler Karþýlýklý olarak mý atýlýyor kontrol.
				//Mesela CUID:A ',CUnicID:B' diyolum.
				BirLesenParca.add(item.UID);
				Boyut_List.add(item.UID);
	            BirlesenText.add(item.Message);
	            BirlesenTarget.add(item.TargetUserID);
	            
				sentRow.UID = item.UID;
				
				list.add(sentRow);
			}
		}
		if(receivedCount > i){
			ReceivedMessage itemSet = receivedMessages[i];
			if(CUnicID.equals(itemSet.TargetUserID)){
				//Paketler Karþýlýklý olarak mý atýlýyor kontrol.
				//Mesela CUID:A ',CUnicID:B' diyolum.
				Boyut_List.add(itemSet.UID);
				BirLesenParca.add(itemSet.UID);
	            BirlesenText.add(itemSet.Message);
	            BirlesenTarget.add(itemSet.TargetUserID);
	            receivedRow.UID = itemSet.UID;
				
	            list.add(receivedRow);
			}
		}
        	}
        	sortedIds = new int[Boyut_List.size()];
         	for(int d = 0; d < Boyut_List.size();d++){
         		//Bubble Shorda Kullanýlan Kodlar
        	sortedIds[d] = Integer.valueOf(Boyut_List.get(d));
         	}
         	Arrays.sort(sortedIds);
         	
         	for(int d = 0; d < Boyut_List.size();d++){
         		sortedIdQueue.add(String.valueOf(sortedIds[d]));
         	}
         	
         	// In each pass, whenever the front of sortedIdQueue equals the UID at index h, that
         	// text and target are appended and the front is removed. With 5, 3, 7: pass one takes
         	// 3 at h=1; pass two takes 5 at h=0 and 7 at h=2. Each pass removes at least one
         	// entry, so one pass per message is enough.
         	for(int g = 0; g < Boyut_List.size() ; g++){
				for(int h = 0; h < Boyut_List.size(); h++){
					// Once the queue is empty, the remaining iterations must not read its front
					// element.
					if(sortedIdQueue.size()==0){
					}else{
				if(sortedIdQueue.get(0).equals(BirLesenParca.get(h))){
					TazeCiktiText.add(BirlesenText.get(h));
					TazeCiktiTarget.add(BirlesenTarget.get(h));
					sortedIdQueue.remove(0);
					}
					}
				}
         	}
         	
         	
         	 // Reverses the lists into descending UID order, e.g. 7, 5, 3. With no messages
         	 // lastIndex is -1 and the loop does not run.
         	 int lastIndex = TazeCiktiText.size()-1;
         	 for(int i =lastIndex ;i >= 0;i--){
         		 Ters_Liste.add(TazeCiktiText.get(i));
         		TersTarget.add(TazeCiktiTarget.get(i));
         	 }
        	
        	// These rows follow the interleaved fetch order, not the sorted order; the adapter
        	// uses only their count and takes text from GosterListe by position.
        	return list;
		}else{
			MessageRow row = new MessageRow();
			row.UID= " ";
			list.add(row);
			return list;
		}
	}
	
	/**
	 * Sorts in place in ascending order. After pass i the i largest values sit at the end, so the
	 * inner loop stops at length minus i. For [3,1,2], pass one gives [1,3,2] and then [1,2,3];
	 * pass two swaps nothing.
	 */
	public static void BubbleSort(int[] dizi){
        for(int i = 1; i < dizi.length; i++){
            for(int j = 0; j < dizi.length - i; j++){
                if(dizi[j] > dizi[j+1]){
                    int temp = dizi[j];
                    dizi[j] = dizi[j+1];
                    dizi[j+1] = temp;
                }
            }
        }
    }
	
	
	// getMessageRows uygulanan Metot Son Satýrý

	public class MessageRow {

		/**
		 * getMessageRows sets only UID; the other fields stay null.
		 */
		public String UID;
		public String UserID;
		public String TargetUserID;
		public String Message;
		public String IsRead;

	}

	/**
	 * One refresh: the network and merge work runs off the main thread, and the results are
	 * published on the main thread.
	 */
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
	// Bu gorevin satirlari ve mesajlari: burada doldurulur, listeye UI is parcaciginda verilir
	ArrayList<MessageRow> liste;
	ArrayList<String> mesajlar, hedefler;
	@Override
	protected void onPreExecute() {}

	@Override
	protected Void doInBackground(Void... params) {
	// Listeleri dolduran gorev onlari once kendisi temizler
	internetControl();
	if (!callFailed) {

	liste = getMessageRows();
	// Copies are taken so that a later refresh clearing Ters_Liste and TersTarget cannot change
	// what this task publishes.
	mesajlar = new ArrayList<String>(Ters_Liste);
	hedefler = new ArrayList<String>(TersTarget);

		}
	return null;
	}

	@Override
	protected void onPostExecute(Void result) {
	// If this refresh failed, nothing is published and the screen keeps the previous results.
	if (!callFailed) {
		messageRows = liste;
		listSize = messageRows.size();
		GosterListe = mesajlar;
		GosterTarget = hedefler;
		// With an unchanged count the old adapter stays in place, but any later getView call reads
		// the new GosterListe and GosterTarget.
		if(listSize != lastListSize){
	  		ListView listView1 = (ListView) findViewById(R.id.list);
	    	MyCustomAdapter adapter;
	    	adapter = new MyCustomAdapter(Mesaj.this,R.layout.profilelist, messageRows);
	    	listView1.setAdapter(adapter);
	    	lastListSize = listSize;
		}else{
		}
	}

	}
	}
	
/**
 * Inflates R.layout.mesajlist rows and fills them from the outer GosterListe and GosterTarget by
 * position; the list passed to super sets only the row count.
 */
public class MyCustomAdapter extends ArrayAdapter<MessageRow> {
	
	public MyCustomAdapter(Context context, int textViewResourceId,
	ArrayList<MessageRow> messageRows) {
		super(context, textViewResourceId, messageRows);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

	// Recycled rows are safe to reuse because both branches below set the visibility of all four
	// views.
	View row = convertView;

	if (row == null) {
		LayoutInflater inflater = getLayoutInflater();
	    row = inflater.inflate(R.layout.mesajlist, parent, false);
	}   
	
	
	
	
	// When GosterListe is empty, the row is returned as inflated or recycled, without changes.
	if(GosterListe.size() != 0){
		// Hedefi CUID olan mesajlar sagda, digerleri solda gosterilir
		if(GosterTarget.get(position).equals(CUID)){
			// Sent messages were kept only when their target is CUID, so this branch shows what
			// CUnicID sent and the else branch what CUID sent.
			TextView tarih1 = (TextView) row.findViewById(R.id.textView3);
			tarih1.setText(GosterListe.get(position));
			tarih1.setVisibility(View.VISIBLE);//Tarih gözüksün
				
			ImageView MavikProf2 = (ImageView) row.findViewById(R.id.imageView2);
			MavikProf2.setImageResource(R.drawable.chatoksag);
			MavikProf2.setVisibility(View.VISIBLE);//Mavi profile Image gözüksün
					
				
			TextView tarih24 = (TextView) row.findViewById(R.id.textView1);
			tarih24.setVisibility(View.GONE);//Tarih gizlensin
					
			ImageView SariProf1 = (ImageView) row.findViewById(R.id.imageView1);
			SariProf1.setVisibility(View.GONE);//Sarý profile Image gizlensin					
		}else{
			TextView tarih24 = (TextView) row.findViewById(R.id.textView1);
			tarih24.setText(GosterListe.get(position));
			tarih24.setVisibility(View.VISIBLE);//Tarih gözüksün
					
			ImageView SariProf1 = (ImageView) row.findViewById(R.id.imageView1);
			SariProf1.setImageResource(R.drawable.chatoksol);
			SariProf1.setVisibility(View.VISIBLE);//Sarý profile Image gözüksün
					
					
			TextView tarih1 = (TextView) row.findViewById(R.id.textView3);
			tarih1.setVisibility(View.GONE);//tarih gizlensin
					
			ImageView MavikProf2 = (ImageView) row.findViewById(R.id.imageView2);
			MavikProf2.setImageResource(R.drawable.chatoksag);
			MavikProf2.setVisibility(View.GONE);//Mavi profile Image gizlensin					
		}
		
	}
	else{
	
	
	}
	return row;
	}
	}

	/**
	 * Both calls use the GetMessage operation with the login as guid and differ only in UserID:
	 * CUnicID for sent messages, CUID for received ones. Each returns the parsed array or null,
	 * and sets callFailed on failure.
	 */
	public class WebServices {

    private final static String NAMESPACE = "http://tempuri.org/";

	// method name and the url link with the .asmx link

	private final static String SOAP_ACTION_GetMessage = "http://tempuri.org/GetMessage";
	private final static String METHOD_GetMessage = "GetMessage";
	private final static String URL_GetMessage = "http://www.chatservice.example/filetransfer.asmx?op=GetMessage";
	

	public SentMessage[] GetSentMessages(String guid) {

		SentMessage[] output = null;
		
		SoapObject request = new SoapObject(NAMESPACE, METHOD_GetMessage);
		
		request.addProperty("guid", guid);
		request.addProperty("UserID", CUnicID);


		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);

		envelope.dotNet = true;

		try {

			HttpTransportSE androidHttpTransport = new HttpTransportSE(
					URL_GetMessage);
			androidHttpTransport.call(SOAP_ACTION_GetMessage, envelope);
			SoapObject mainTable = ((SoapObject) envelope.bodyIn);
			// The first body property is the result table. Each child holds UID, UserID,
			// TargetUserID and Message at positions 0 to 3, and a null value becomes " "; IsRead
			// is never filled.
			SoapObject resulttable = ((SoapObject) mainTable.getProperty(0));
			if (resulttable != null) {
				int count = resulttable.getPropertyCount();
				
				output = new SentMessage[count];
					
					
					for (int i = 0; i < count; i++) {
							SoapObject j = (SoapObject)resulttable.getProperty(i);
							output[i] = new SentMessage();
							if (j.getProperty(0) != null){
								output[i].UID = j.getProperty(0).toString();
							}else{
								output[i].UID = " ";
							}
							if (j.getProperty(1) != null){
								output[i].UserID = j.getProperty(1).toString();
							}else{
								output[i].UserID = " ";
							}
							if (j.getProperty(2) != null){
								output[i].TargetUserID = j.getProperty(2).toString();
							}else{
								output[i].TargetUserID = " ";
							}
							if (j.getProperty(3) != null){
								output[i].Message = j.getProperty(3).toString();
							}else{
								output[i].Message = " ";
							}
					}
			}else{
				// A null table sets the flag and leaves output null.
				callFailed = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, whether from the network, a cast or a missing property, sets the flag
			// and returns null, so callers must check callFailed before using the result.
			callFailed = true;
			return null;
		}
		return output;
	}

	
	public ReceivedMessage[] GetReceivedMessages(String guid) {

		ReceivedMessage[] output = null;
		
		SoapObject request = new SoapObject(NAMESPACE, METHOD_GetMessage);
		
		request.addProperty("guid", guid);
		request.addProperty("UserID", CUID);


		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);

		envelope.dotNet = true;

		try {

			HttpTransportSE androidHttpTransport = new HttpTransportSE(
					URL_GetMessage);
			// The response is parsed the same way as in GetSentMessages.
			androidHttpTransport.call(SOAP_ACTION_GetMessage, envelope);
			SoapObject mainTable = ((SoapObject) envelope.bodyIn);
			SoapObject resulttable = ((SoapObject) mainTable.getProperty(0));
			if (resulttable != null) {
				int count = resulttable.getPropertyCount();
				
				output = new ReceivedMessage[count];
					
					
					for (int i = 0; i < count; i++) {
							SoapObject j = (SoapObject)resulttable.getProperty(i);
							output[i] = new ReceivedMessage();
							if (j.getProperty(0) != null){
								output[i].UID = j.getProperty(0).toString();
							}else{
								output[i].UID = " ";
							}
							if (j.getProperty(1) != null){
								output[i].UserID = j.getProperty(1).toString();
							}else{
								output[i].UserID = " ";
							}
							if (j.getProperty(2) != null){
								output[i].TargetUserID = j.getProperty(2).toString();
							}else{
								output[i].TargetUserID = " ";
							}
							if (j.getProperty(3) != null){
								output[i].Message = j.getProperty(3).toString();
							}else{
								output[i].Message = " ";
							}
					}
			}else{
				callFailed = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			callFailed = true;
			return null;
		}
		return output;
	}
}

	/**
	 * Holds one parsed message; the parsers never set IsRead.
	 */
	public class SentMessage {
		public String UID;
		public String UserID;
		public String TargetUserID;
		public String Message;
		public String IsRead;
	}
	
	public class ReceivedMessage {
		public String UID;
		public String UserID;
		public String TargetUserID;
		public String Message;
		public String IsRead;
	}
	
	//Bu Kod verilen URL'ye GET istegi atar, cevap 200 ise gelen akisi dondurur.
private InputStream getHttpConnection(String urlString) throws IOException {

    InputStream stream = null;
    URL url = new URL(urlString);
    URLConnection connection = url.openConnection();

    // Any status other than 200, or an exception inside this try, yields null; a non-HTTP URL
    // fails the cast and is caught the same way. MalformedURLException from new URL and
    // IOException from openConnection reach the caller.
    try {
        HttpURLConnection httpConnection = (HttpURLConnection) connection;
        httpConnection.setRequestMethod("GET");
        httpConnection.connect();

        if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            stream = httpConnection.getInputStream();
        }
    } 
    catch (Exception ex) {
        ex.printStackTrace();
    
    }
    return stream;
}

//Bu Kod resmi URL üzerinden indirir; indirilemezse varsayilan profil resmini dondurur.

private Bitmap downloadImage2(String url) {    
    Bitmap bitmap = null;
    InputStream stream = null;
    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
    // A sample size of 1 decodes at full resolution.
    bmOptions.inSampleSize = 1;

    try {
        stream = getHttpConnection(url);
        bitmap = BitmapFactory.
        decodeStream(stream, null, bmOptions);
        if (stream != null) {
            stream.close();
        }
    } catch (IOException e1) {
        e1.printStackTrace();
    }
    // The fallback is used only when no stream was opened; a stream that opened but did not decode
    // leaves bitmap null.
    if(stream == null){
    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.profile);
    }
   return bitmap;          
}


/**
 * Sends Message to SaveMessage as "CUnicName: text", from CUnicID to CUID with CLogin as guid. The
 * call runs in an AsyncTask, so this method returns before it finishes and always returns false;
 * success is seen only in onPostExecute. While callFailed is set, it only shows a toast.
 */
public boolean ConnectWebService(){
	if (!callFailed) {
	String Url= "http://www.chatservice.example/filetransfer.asmx?op=SaveMessage";
	String NAMESPACE = "http://tempuri.org/";
	String METHOD = "SaveMessage";
	SoapObject request = new SoapObject(NAMESPACE, METHOD);
	//SaveMessage(string guid, string UserID, string TargetUserID, string message)
	request.addProperty("guid", CLogin);
	request.addProperty("UserID", CUnicID);
	request.addProperty("TargetUserID", CUID);
	request.addProperty("message", CUnicName +": "+ Message);
	SoapSerializationEnvelope envelope = new
	SoapSerializationEnvelope(SoapEnvelope.VER11);
	envelope.setOutputSoapObject(request);
	//---- Web servicin için gerekli olan ifade.
	envelope.dotNet = true;
	
	new AsyncTask<Void, Void, String>() {
	@Override
	protected String doInBackground(Void... params) {
	try {
	HttpTransportSE androidHttpTransport = new HttpTransportSE(Url);
	// The SOAP action is the namespace followed by the method name, the same form as the
	// GetMessage action constant.
	androidHttpTransport.call(NAMESPACE+METHOD, envelope);
	SoapObject result = (SoapObject) envelope.bodyIn;
	return result.getProperty(0).toString();
	} catch (Exception e) {
	e.printStackTrace();
	return null;
	}
	}

	@Override
	protected void onPostExecute(String Control) {
	// Success only when the first response property equals this exact confirmation text; a refresh
	// then starts at once instead of waiting for the next tick. A null or any other reply shows
	// the retry toast.
	if(Control != null && Control.equals("T-Mesaj g\u00f6nderildi.")){
		new arkaPlanIsleri().execute();
	}else{
		Toast.makeText(Mesaj.this, "Please try again", Toast.LENGTH_LONG).show();
		}
	}
	}.execute();
	}else{
		Toast.makeText(Mesaj.this, "Please try again", Toast.LENGTH_LONG).show();
		return false;
	}
	return false;
}

	

}
