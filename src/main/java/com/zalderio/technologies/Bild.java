/*
 * Shows a list of news items read from an RSS feed, each row with a title, a description and a
 * fixed logo. onCreate starts a background task that fetches and parses the feed into Headline
 * objects. onPostExecute then binds those objects to the list view and closes the loading dialog.
 * getView reads the headlines field by position, while the adapter's count comes from the list it
 * was given, so both must be the same list. The button closes the screen.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Bild extends Activity {

	/**
	 * Empty until the background task replaces it as a whole.
	 */
	ArrayList<Headline> headlines = new ArrayList<Bild.Headline>();
	
	public class Headline{ 
		   public String title, description, status, town, time1, time2, img_Logo;
	}
	
	  @Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.gazetemain);
			//Section	
			new arkaPlanIsleri().execute();
					//Button
				        Button buton = (Button) findViewById(R.id.buttoHty);
				        buton.setOnClickListener(new View.OnClickListener() {
				            @Override
				            public void onClick(View v) {
				                finish();
				            }
				        });
					
		}
	    
	  //Model Functions
	  public ArrayList<Headline> getListFromXml(String xmlUrl){
	      // Parses the document at xmlUrl and builds one Headline per item element, in document
	      // order. A network, parse or configuration error is logged and ends the parse, returning
	      // whatever was gathered. Errors before the loop give an empty list.
	      ArrayList<Headline> list = new ArrayList<Headline>();
	      try {
	  	URL url = new URL(xmlUrl);
	  	javax.xml.parsers.DocumentBuilderFactory dFactory = 
	  	                          javax.xml.parsers.DocumentBuilderFactory.newInstance();
	  	// entity references in the remote feed are not expanded
	  	dFactory.setExpandEntityReferences(false);
	  	 
	  	javax.xml.parsers.DocumentBuilder dBuilder = dFactory.newDocumentBuilder(); 
	  	org.w3c.dom.Document document = dBuilder.parse(new InputSource(url.openStream()));
	  	// normalize merges adjacent text nodes, so item(0) below holds a whole run of text rather
	  	// than a fragment of it.
	  	document.getDocumentElement().normalize();
	  	org.w3c.dom.NodeList nodeListItem = document.getElementsByTagName("item");
	  	 
	  	for (int i = 0; i < nodeListItem.getLength(); i++) {
	  	org.w3c.dom.Node node = nodeListItem.item(i);
	     Element elementMain = (Element)node;
	     // These lookups search every descendant of the item, and only the first match of each is
	     // used.
	     NodeList nodeListTitle = elementMain.getElementsByTagName("title");
	     NodeList nodeListDescription = elementMain.getElementsByTagName("description");
	     
	     Element elementTextTitle = (Element)nodeListTitle.item(0);
	     Element elementTextDescription = (Element)nodeListDescription.item(0);
	     // title
	     Headline f = new Headline();
	     // A missing element gives an empty string, while an element with no child nodes leaves
	     // the field null. Only the first child node's value is read.
	     if(nodeListTitle.getLength()>0){
	     if(elementTextTitle.getChildNodes().getLength()>0){
	     f.title = (elementTextTitle.getChildNodes().item(0)).getNodeValue();
	     }
	     }else{
	     f.title= "";     }
	     
	     // description
	     if(nodeListDescription.getLength() > 0 ){
	     if(elementTextDescription.getChildNodes().getLength()>0){
	     f.description = (elementTextDescription.getChildNodes().item(0)).getNodeValue();
	     }} else {
	     f.description = "";}
	  	 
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
  
    	 
   	  public class MyCustomAdapter extends ArrayAdapter<Headline> {
   		  /**
   		   * objects sets the row count. onPostExecute passes headlines here, which is the list
   		   * getView reads.
   		   */
   		  public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<Headline> objects) {
   		          super(context, textViewResourceId, objects);
   		 
   		  }
   		 
   		  @Override
   		  public View getView(int position, View convertView, ViewGroup parent) {
   		         
   		          // assign the view we are converting to a local variable
   		          View row = convertView;
   		 
   		          // first check to see if the view is null. if so, we have to inflate it.
   		          if (row == null) {
   		                  LayoutInflater inflater = getLayoutInflater();
   		                  row = inflater.inflate(R.layout.gazetelist, parent, false);
   		          }
   		          //ROW
   		 
   		          TextView label1 = (TextView) row.findViewById(R.id.text1);
   		          label1.setText(headlines.get(position).title);
   		          
   		          TextView label2 = (TextView) row.findViewById(R.id.text2);
   		          label2.setText(headlines.get(position).description);
   		       
  		          ImageView imglogom = (ImageView) row.findViewById(R.id.imglogo);
  		          // Every row shows the same bundled logo, whatever the item.
  		          imglogom.setImageResource(R.drawable.millogo);

   		          return row;
   		         
   		  }
   		      
   	  }
   	  
   	  
   	//Loading ArkaPlan
     public class arkaPlanIsleri extends AsyncTask<Void, Void, Void>{
   	
 	      private ProgressDialog dialog = new ProgressDialog(Bild.this);
   	  
   		@Override
   		protected void onPreExecute() {
   		  dialog.setMessage("Loading...");
   		  dialog.show();
   		}
   		@Override
   		protected Void doInBackground(Void...voids) {
   			// Runs off the UI thread. The whole list is swapped in at once, and nothing reads it
   			// before onPostExecute.
   			headlines = getListFromXml("http://www.milliyet.com.tr/D/rss/rss/Rss_24.xml");
   			return(null);
   		}

   		@Override
   		protected void onPostExecute(Void unused) {
   		
   		    //List 1
   		   	ListView listView1 = (ListView) findViewById(R.id.list);
   		   	
   		   	// instantiate our custom adapter
   		   	MyCustomAdapter adapter1 = new MyCustomAdapter(Bild.this, R.layout.gazetelist, headlines);
   		   	listView1.setAdapter(adapter1);
   		   	// The dialog stays up until the adapter is set, including when the list came back
   		   	// empty.
   		   	dialog.dismiss();
   		}
   	}	
	
}
