/*
 * Runs a chat screen that polls a server for the message list and the online-user list, shows them
 * in a list view and a spinner, and posts new messages over HTTP. onCreate does one load at once,
 * and onClick2 starts a timer that repeats the load every ten seconds. Both loads store the
 * fetched posts in the static posts list and redraw through arkaPlanGoster only when the hash of
 * the first post's date differs from current. The internet field, set on each timer tick, decides
 * whether sending is allowed. Every exit path deletes a marker file, removes the user from the
 * server's online list through leaveServices and cancels the timer.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ChatRoom extends Activity {
	/**
	 * Each SOAP action string is the namespace followed by the method name; WebServices uses these
	 * values for its two calls.
	 */
	private static String SOAP_ACTION_GetOnlineUser = "http://tempuri.org/GetOnlineUser";
	private static String SOAP_ACTION_deleteOnlineUser = "http://tempuri.org/deleteOnlineUser";
	private static String NAMESPACE = "http://tempuri.org/";
	private static String METHOD_GetOnlineUser = "GetOnlineUser";
	private static String METHOD_deleteOnlineUser = "deleteOnlineUser";
	private static String URL_GetOnlineUser = "http://203.0.113.10/mysql/onlinemobile.asmx?op=GetOnlineUser";	
	private static String URL_deleteOnlineUser = "http://203.0.113.10/mysql/onlinemobile.asmx?op=deleteOnlineUser";
	/**
	 * Static, so every instance of the activity shares these lists. posts is what the list view
	 * shows, and fetched holds the latest result of getPostsFromXml, which is null after a failed
	 * read.
	 */
	static ArrayList<Post> posts = new ArrayList<Post>();
	static ArrayList<Post> fetched = new ArrayList<Post>();
	ConnectionMain cd;
	/**
	 * Hash of the date of the newest post shown so far; it starts at 0, and a fetched first date
	 * with a different hash triggers a redraw.
	 */
	int current;
	FileOutputStream fop;
	Spinner  spinner1;
	String nickname;
	String[] list,spinnerItems;
	/**
	 * internet is "Var" or "Yok" and starts as "Var", so sending is allowed until a timer tick
	 * finds no connection.
	 */
	String postText,SDPath="data/data/com.zalderio.technologies/files/",internet="Var"; 
	WebServices webServices;
	int id;
	Boolean isInternetPresent = false;
	/**
	 * A cancelled Timer cannot be scheduled again, so onClick2 may only run before any exit path
	 * has cancelled it.
	 */
	final Timer timer = new Timer();
	// the online users shown in the spinner: none until it is filled
	String[] shownUsers = { } ;
	/**
	 * A separate instance used only by the exit paths to remove the user from the online list.
	 */
	final WebServices leaveServices = new WebServices();
@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
setContentView(R.layout.chatroom);	
// The directory is created from getFilesDir, while the file path is built from SDPath. The file
// holds "Yedek", and every exit path deletes it.
File subdir = new File(this.getFilesDir(), "yedek");
subdir.mkdirs();
String content = "Yedek";
File files = new File(SDPath+"yedek/" + "fileName.txt");
try {
	 fop = new FileOutputStream(files);
	files.createNewFile();
	byte[] contentInBytes = content.getBytes();
	fop.write(contentInBytes);
	fop.close();
} 
catch (IOException e) 
	{
	e.printStackTrace();
	}
	// This connection check only decides whether the first load runs; later checks happen on the
	// timer.
	cd = new ConnectionMain(getApplicationContext());
	isInternetPresent = cd.isConnectingToInternet();
	webServices = new WebServices();
	// The starting intent must carry extras, or getExtras returns null and this line throws; a
	// missing "id" gives getInt's default of 0.
	nickname = getIntent().getExtras().getString("yaziveri");
	id = getIntent().getExtras().getInt("id");
if(isInternetPresent)
{
	// the posts and the online users are loaded in the background, then shown on the UI thread
	new AsyncTask<Void, Void, Void>() {
	@Override
	protected Void doInBackground(Void... params)
	{
	 fetched = getPostsFromXml("http://chatservice.example/xml-files/usermessages.xml");
	 // Users are fetched only after a successful posts load, so a failed read leaves list as it
	 // was.
	 if(fetched!=null)
		 list = webServices.GetOnlineUser();
	 return null;
	}
	@Override
	protected void onPostExecute(Void result)
	{
	 if(fetched!=null)
	 	{
		 posts=fetched;
		 // A null list from a failed SOAP call leaves the spinner as it was.
		 if(list!=null)
		 Users();
		 if(!posts.isEmpty())
		 {
		 // Only the newest post is compared; a changed date hash updates current and redraws the
		 // whole list.
		 int lastdate = posts.get(0).date.hashCode();
			 if(lastdate!=current)
			 {
				 current=lastdate;
				 new arkaPlanGoster().execute();
			 }
		 }
		 
	 	}
	}
	}.execute();
}
// Starts polling; the first tick comes after 5 s and the next ones every 10 s.
onClick2();
final EditText edit = (EditText) findViewById(R.id.editText1);
Button buton1 =(Button) findViewById(R.id.buttoHty);
buton1.setOnClickListener(new View.OnClickListener(){
@Override
public void onClick(View arg0) 
{
postText= edit.getText().toString();
// An empty field shows only a toast; a text of spaces is not empty and is sent.
if (TextUtils.isEmpty(postText)) 
{ 
Toast.makeText(ChatRoom.this, "Please enter a character", Toast.LENGTH_LONG).show();
}
else
	{
	edit.setText(null);
	// Relies on the last timer check rather than a fresh connectivity test.
	if(internet.equals("Var"))
	{
	new AsyncTask<Void, Void, Void>() {
		@Override
		protected Void doInBackground(Void... params)
		{
			// Runs off the UI thread because postData does blocking network I/O; postData swallows
			// its failures, so nothing reports a failed send.
			postData();
			return null;
		}
	}.execute();
	// The dialog does not wait for the post; it closes after 4000 ms whether or not the request
	// has finished.
	final ProgressDialog dialog = new ProgressDialog(ChatRoom.this);
    dialog.setMessage("Loading...");
    dialog.show();
    // dismiss the dialog after a fixed delay
    Handler handler2 = new Handler();
    handler2.postDelayed(new Runnable() {
      @Override
      public void run() {
        dialog.dismiss();
      }
    }, 4000);
	}
	else
		Toast.makeText(ChatRoom.this, "Not Connection Please Try Again", Toast.LENGTH_LONG).show();
    }
}
});
}
	/**
	 * Builds the spinner items as "Online N" followed by the users in order. For {"a","b"}:
	 * [a,b,tasut], then the shift gives [a,b,b] and [a,a,b], and the header makes it ["Online
	 * 2","a","b"]. "tasut" is overwritten whenever a user exists, and an empty list gives ["Online
	 * 0"].
	 */
	public void Users ()
	{
	int userCount=list.length;
	int len=userCount+1;
	spinnerItems = new String[len];
	for (int i = 0; i < userCount; i++) 
		{
		spinnerItems[i] = list[i];
		}
	spinnerItems[len-1] = "tasut";
	for(int y =len-2; y >= 0; y--)
		{
		spinnerItems[y+1] = spinnerItems[y];
		}
		spinnerItems[0]="Online "+list.length;
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		ArrayAdapter<String> adapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_item, spinnerItems);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(adapter);
		}
	
	/**
	 * Calls finish, so leaving the screen in any way ends the activity. deleteOnlineUser runs here
	 * on the UI thread and waits until the SOAP call returns or fails.
	 */
	@Override
	public void onPause()
	{
	super.onPause();
	File output = new File(SDPath+"yedek/" + "fileName.txt");
	if (output.exists())
		{
		output.delete();
		}
	leaveServices.deleteOnlineUser(id);
	timer.cancel();
	finish();
	}
		/**
		 * Repeats the cleanup from onPause. Because onPause has already run, deleteOnlineUser is
		 * called again and the file is usually already gone.
		 */
		@Override
		public void onDestroy()
		{
		super.onDestroy();
		File output = new File(SDPath+"yedek/" + "fileName.txt");
		if (output.exists())
			{
			output.delete();
			}
		leaveServices.deleteOnlineUser(id);
		timer.cancel();
		finish();
	}
		/**
		 * Sends the nickname between asterisks, three spaces and the text as a UTF-8 body;
		 * nickname "x" with text "hi" gives "*x*   hi".
		 */
		public void postData() 
		{
		    // Create a new HttpClient and Post Header
		    HttpClient httpclient = new DefaultHttpClient();
		    HttpPost httppost = new HttpPost("http://chatservice.example/chat/a.php");
		try {
			httppost.setEntity(new StringEntity( "*"+nickname+"*   " + postText,"UTF-8" ));
		
		    // Execute HTTP Post Request
		    httpclient.execute(httppost);
		    
		}
		catch (ClientProtocolException e)
				{
				}
		catch (IOException e)
				{
				}
		}
		/**
		 * Returns the posts in document order, an empty list when the status is not 200, and null
		 * on parser or I/O failure; callers treat null as a failed load.
		 */
		public ArrayList<Post> getPostsFromXml(String urlString)
		{
				
				ArrayList<Post> list = new ArrayList<Post>();
				DocumentBuilder dBuilder;
				Post f;
				
				try
				{
				
					URL url = new URL(urlString);	    				
			        HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
			        // Both limits are 500 ms, so a slow server ends in an IOException and a null
			        // result.
			        urlc.setConnectTimeout(500);
			        urlc.setReadTimeout(500);
			        urlc.connect();
			       
		            if(urlc.getResponseCode()==200)
		            { 
		            	
				    	DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
				    	// Entity references are not expanded while the document is parsed.
				    	dbFactory.setExpandEntityReferences(false);
				    	dBuilder = dbFactory.newDocumentBuilder();
				    	// The document is read through a second request made by url.openStream;
				    	// urlc is used only for the status check.
				    	Document document = dBuilder.parse(new InputSource(url.openStream()));
						document.getDocumentElement().normalize();
						
				    	// Each comment element holds a message and a date
						NodeList nodeListComment = document.getElementsByTagName("comment");
						Node node;
						Element elementMain;
						Element elementTextMessage;
						Element elementTextDate;
						NodeList nodeListMessage;
						NodeList nodeListDate;
						
						for (int i = 0; i < nodeListComment.getLength(); i++) 
						{
							node = nodeListComment.item(i);	    					
				    		elementMain = (Element) node;
				    		nodeListMessage = elementMain.getElementsByTagName("message");
				    		nodeListDate = elementMain.getElementsByTagName("date");   		
				    		
				    		elementTextMessage = (Element) nodeListMessage.item(0);
				    		elementTextDate = (Element) nodeListDate.item(0);
				    		
				    		f = new Post();
				    		// A missing message element gives "", while a message element with no
				    		// children leaves message null; date follows the same rule.
				    		if (nodeListMessage.getLength() > 0) 
				    		{
				    			if(elementTextMessage.getChildNodes().getLength()>0)
				    				f.message = elementTextMessage.getChildNodes().item(0).getNodeValue();				    			
				    		}
				    		else
				    		{
				    			f.message = "";
				    		}
		 
				    		if (nodeListDate.getLength() > 0) 
				    		{
				    			if(elementTextDate.getChildNodes().getLength()>0)
				    				f.date = elementTextDate.getChildNodes().item(0).getNodeValue();
				    		}
				    		else
				    		{
				    			f.date = "";
				    		}
				    		list.add(f);				    						    		
				    	} 
		            }
				} 
				catch (ParserConfigurationException e)
				{
					list = null;  	
					
				} 
				catch (SAXException e)
				{
					list = null;  	
				} 
				catch (IOException e)
				{  	
					list = null;
				} 
				return list;
				
		}
		
	/**
	 * doInBackground does nothing, so the task only moves the redraw into onPostExecute on the UI
	 * thread, where a new adapter over the current posts replaces the old one.
	 */
	public class arkaPlanGoster extends AsyncTask<Void, Void, Void>
	{								
			@Override
			protected Void doInBackground(Void... params)
			{	
				return null;
			}
					
			@Override
			protected void onPostExecute(Void result) 
			{
				ListView listView1 = (ListView)findViewById(R.id.list);
				 MyCustomAdapter adapter = new MyCustomAdapter(ChatRoom.this, 
							R.layout.chatroomlist,
							posts);
			 listView1.setAdapter(adapter);
			 
			}
	}
/**
 * Reuses convertView when the list passes one and inflates chatroomlist only otherwise; text1
 * shows the message and text2 the date.
 */
public class MyCustomAdapter extends ArrayAdapter<Post> 
{
	public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<Post> posts) {
			super(context, textViewResourceId, posts);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if(row == null)
		{
			LayoutInflater inflater = getLayoutInflater();
			row = inflater.inflate(R.layout.chatroomlist, parent, false);
		}
		TextView label1 = (TextView)row.findViewById(R.id.text1);
		label1.setText(getItem(position).message);
		TextView label2 = (TextView)row.findViewById(R.id.text2);
		label2.setText(getItem(position).date);
		return row;
		}
	}

	/**
	 * Holds one parsed comment; either field may be null when its element exists but has no text.
	 */
	public class Post 
		{		
			public String message;
			public String date;			
		}
	/**
	 * Performs the exit cleanup on the back key and then still passes the key to super, so with
	 * onPause and onDestroy the user can be removed up to three times.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
		File output = new File(SDPath+"yedek/" + "fileName.txt");
		if (output.exists())
			{
			output.delete();
			}
		leaveServices.deleteOnlineUser(id);
		timer.cancel();
		finish();
		}
		return super.onKeyDown(keyCode, event);
	} 
	public void onClick2() 
	{

		final Handler handler = new Handler();
		timer.schedule(new TimerTask() 
			{
			@Override
			public void run()
			{
				// The TimerTask runs on the timer's own thread. The handler was created on the UI
				// thread, so this body runs there, where starting an AsyncTask is allowed.
				handler.post(new Runnable()
				{
					public void run()
					{
						isInternetPresent = cd.isConnectingToInternet();
						if(isInternetPresent)
						{
						internet="Var";
						new AsyncTask<Void, Void, Void>() {
						@Override
						protected Void doInBackground(Void... params)
						{
						fetched = getPostsFromXml("http://chatservice.example/xml-files/usermessages.xml");
						if(fetched!=null)
							list = webServices.GetOnlineUser();
						return null;
						}
						@Override
						protected void onPostExecute(Void result)
						{
						if(fetched!=null)
						 	{
							 posts=fetched;
							 if(list!=null)
							 {
								 // The spinner is rebuilt only when the user count changes, so a
								 // list of the same size with different names stays unchanged.
								 // Because shownUsers starts empty, an empty user list never
								 // causes a rebuild.
								 if(list.length!=shownUsers.length)
									 Users();
								 shownUsers=list;
							 }
							 
							 if(posts.isEmpty())
								 return;
							 int lastdate = posts.get(0).date.hashCode();
							 if(lastdate!=current)
							 {
								 // Writes the new hash as decimal text to fileName2.txt; a failed
								 // write is only printed, and the redraw still happens.
								 File subdir = new File(ChatRoom.this.getFilesDir(), "yedek");
								 subdir.mkdirs();
								 String content = String.valueOf(lastdate);
								 File files = new File(SDPath+"yedek/" + "fileName2.txt");
								 try {
								 	 fop = new FileOutputStream(files);
									 files.createNewFile();
									 byte[] contentInBytes = content.getBytes();
									 fop.write(contentInBytes);
									 fop.close();
								 } 
								 catch (IOException e) 
								 	{
									e.printStackTrace();
									 }
								current=lastdate;
								new arkaPlanGoster().execute();
							 }							 
						 	}
						}
						}.execute();
						}
						else
							internet="Yok";
				    	}
					});
				}  
			},5000, 10000);
	}
	
	/**
	 * Blocking SOAP 1.1 calls in .NET style; callers must run GetOnlineUser off the UI thread.
	 */
	public class WebServices
	{
		public  String[]  GetOnlineUser () 
		{			
			SoapObject request = new SoapObject(NAMESPACE, METHOD_GetOnlineUser);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// /** set output SOAP object */
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			HttpTransportSE androidHttpTransport = null;
			try
			{
			// The request times out after 2500 ms, and a failure to create the transport returns
			// null.
			androidHttpTransport = new HttpTransportSE(URL_GetOnlineUser, 2500);
			}
			catch(Exception e)
			{
			e.printStackTrace();
			return null;
			}
			try 
			{
				androidHttpTransport.call(SOAP_ACTION_GetOnlineUser, envelope);
			// /** get the response */
				SoapObject response = (SoapObject)envelope.bodyIn;
				response = (SoapObject) response.getProperty(0);
				String result ;
			
				 String[] list=null;
			if (response!=null)
				{
				int	count = response.getPropertyCount();
				list = new String[count];
				for (int i=0; i<count; i++) {
			result = response.getProperty(i).toString();
				list[i] = result;
				}
				}
			
				 return list;	
			}
			catch (Exception e) 
			{
			}
			return null;
			}
			/**
			 * Sends the id as the only parameter with no timeout set; the response is read but not
			 * used, and failures are only printed.
			 */
			public void deleteOnlineUser (int id) 
			{			
			SoapObject request = new SoapObject(NAMESPACE, METHOD_deleteOnlineUser);
			// /** simple parameter */
			request.addProperty("id", id);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11); // /** set output SOAP object */
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			try 
			{
			HttpTransportSE androidHttpTransport = new HttpTransportSE (URL_deleteOnlineUser); 
			androidHttpTransport.call(SOAP_ACTION_deleteOnlineUser, envelope);
			// /** get the response */
			SoapObject response = (SoapObject) envelope.bodyIn;
			
			}
			 catch (Exception e)
			  { 
			 
			 e.printStackTrace();
			  }
			}
	}
}
