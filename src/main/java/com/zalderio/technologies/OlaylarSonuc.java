/*
 * Shows a list of places read from two remote XML documents under a header image, and opens a
 * detail screen when a row is tapped. onCreate takes the header image URL and a folder prefix from
 * the launching intent, then starts arkaPlanIsleri. On a background thread that task downloads the
 * header bitmap, parses names and addresses into mekanList and picture URLs into resimList
 * (downloading each picture), and then binds MyCustomAdapter on the UI thread. The two lists are
 * paired only by index: row i shows name i and picture i. Until the task finishes the list view
 * has no adapter, so no rows can be tapped.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class OlaylarSonuc extends Activity  {
	Bitmap BitmapGiden;
	String mekanXml,resimXml,link,klasor,Aktive;
	/**
	 * Both lists are replaced, not filled, by doInBackground; the adapter built in onPostExecute
	 * wraps whichever mekanList is assigned at that moment.
	 */
	ArrayList<Mekan> mekanList = new ArrayList<Mekan>();
    ArrayList<Mekan> resimList = new ArrayList<Mekan>();
	/**
	 * Returns the response body only for HTTP 200. Any other status, or an exception while
	 * connecting (including the cast failing for a non-HTTP URL), yields null, so callers must
	 * accept a null stream. A malformed URL or an openConnection failure is thrown as IOException
	 * instead.
	 */
	private InputStream getHttpConnection(String urlString) 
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
	ImageView imageView;
	Bitmap ResimBitmap;
	/**
	 * Never returns null: on the IOException path, or whenever decoding leaves bitmap null, the
	 * drawable bos is returned instead. Every list entry therefore has a picture to show. An
	 * inSampleSize of 1 decodes at full resolution.
	 */
	private Bitmap downloadImage(String URL) {
		Bitmap bitmap = null;
		InputStream stream = null;
		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
		bmOptions.inSampleSize = 1;

		try {
			stream = getHttpConnection(URL);
			bitmap = BitmapFactory.
					decodeStream(stream, null, bmOptions);
			if (stream != null)
				stream.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		if (bitmap==null){
			bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bos);
		}
		return bitmap;
	}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			super.onCreate(savedInstanceState);
			setContentView(R.layout.olaylarekran);
			// getExtras() is used without a null check, so the launching intent must carry these
			// extras; yaziveri2 and yaziveri3 are read later by the background task.
			link = getIntent().getExtras().getString("yaziveri"); 
			klasor= getIntent().getExtras().getString("yaziveri4"); 
			Aktive= getIntent().getExtras().getString("Aktivite"); 
	    	imageView = (ImageView) findViewById(R.id.imageView1);
			// gorev is assigned here, before onDestroy can dereference it.
			gorev = new arkaPlanIsleri();
			gorev.execute();
			
			// The bundle and intent are created once and reused by every tap; each tap overwrites
			// the same keys, so the values from an earlier tap are replaced, not added to.
			final Bundle bundle = new Bundle();

			final Intent intent = new Intent("com.zalderio.technologies.OLAYBILGI");

			ListView listView1 = (ListView) findViewById(R.id.list);

			listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				public void onItemClick(AdapterView<?> parent, final View view,
						int position, long id) {
					String bilgiveri;
					String resimveri;
					// position indexes mekanList, the list the adapter shows, so it is always in
					// range; resimList may be shorter, hence the bounds check on the next line.
					String isim = mekanList.get(position).isim;
					Bitmap Bitmapgiden = position < resimList.size() ? resimList.get(position).Resim
							: BitmapFactory.decodeResource(getResources(), R.drawable.bos);
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					// The picture travels to the detail screen as PNG bytes in the "image" extra;
					// PNG is lossless, so the quality argument has no effect.
					Bitmapgiden.compress(Bitmap.CompressFormat.PNG, 100, stream);
					byte[] byteArray = stream.toByteArray();
					intent.putExtra("image", byteArray);
					
					// Row position p maps to klasor + "position(p+1).xml" and ".jpg"; for example,
					// position 0 with klasor "a/" gives "a/position1.xml". Only positions 0 to 13
					// start the activity; a tap on a later row only sets the image extra.
					if (position ==0) {
						bilgiveri  = klasor + "position1.xml";
						resimveri  = klasor + "position1.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);
						startActivity(intent);
					}else if(position ==1) {
						bilgiveri  = klasor + "position2.xml";
						resimveri  = klasor + "position2.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);
					
						startActivity(intent);
					}else if(position ==2) {
						bilgiveri  = klasor + "position3.xml";
						resimveri  = klasor + "position3.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);
					
						startActivity(intent);
					}else if(position ==3) {
						bilgiveri  = klasor + "position4.xml";
						resimveri  = klasor + "position4.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);
					
						startActivity(intent);
					}else if(position ==4) {
						bilgiveri  = klasor + "position5.xml";
						resimveri  = klasor + "position5.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);
					
						startActivity(intent);
					}else if(position ==5) {
						bilgiveri  = klasor + "position6.xml";
						resimveri  = klasor + "position6.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==6) {
						bilgiveri  = klasor + "position7.xml";
						resimveri  = klasor + "position7.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==7) {
						bilgiveri  = klasor + "position8.xml";
						resimveri  = klasor + "position8.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==8) {
						bilgiveri  = klasor + "position9.xml";
						resimveri  = klasor + "position9.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==9) {
						bilgiveri  = klasor + "position10.xml";
						resimveri  = klasor + "position10.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==10) {
						bilgiveri  = klasor + "position11.xml";
						resimveri  = klasor + "position11.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==11) {
						bilgiveri  = klasor + "position12.xml";
						resimveri  = klasor + "position12.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==12) {
						bilgiveri  = klasor + "position13.xml";
						resimveri  = klasor + "position13.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==13) {
						bilgiveri  = klasor + "position14.xml";
						resimveri  = klasor + "position14.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , isim);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}
					
				}

			});


		}
	
	
	arkaPlanIsleri gorev;

	// The loading dialog goes with the screen, so a task still running does not keep its window.
	@Override
	protected void onDestroy() {
		gorev.dialog.dismiss();
		super.onDestroy();
	}

	/**
	 * Runs the slow fetches off the UI thread: onPreExecute shows a dialog that a touch outside it
	 * does not close, doInBackground fills the fields, and onPostExecute binds the views. The
	 * dialog is built with the activity as its context when the task is constructed.
	 */
	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {

		private ProgressDialog dialog = new ProgressDialog(OlaylarSonuc.this);
		@Override
		protected void onPostExecute(Void result) {
			// When the screen is already closing, the views are left alone; onDestroy handles the
			// dialog.
			if (isFinishing()) return;
			imageView.setImageBitmap(ResimBitmap);
			ListView listView1 = (ListView) findViewById(R.id.list);
			MyCustomAdapter adapter = new MyCustomAdapter(OlaylarSonuc.this,
                    R.layout.olaylarlist, mekanList);
            listView1.setAdapter(adapter);
            dialog.dismiss();
		}
		@Override
		protected void onPreExecute() {
			dialog.setMessage("Loading...");
			dialog.show();
			dialog.setCanceledOnTouchOutside(false);
		}
		@Override
		protected Void doInBackground(Void... params) {
			// Order is header image, then names, then pictures. Pictures download one after
			// another inside getResimListFromXml, so the dialog stays up longer as the picture
			// count grows.
			ResimBitmap = downloadImage(link);
			mekanXml = getIntent().getExtras().getString("yaziveri2"); 
			resimXml = getIntent().getExtras().getString("yaziveri3"); 
			mekanList = getMekanListFromXml(mekanXml);
            resimList = getResimListFromXml(resimXml);
			return null;
		}

	}
	/**
	 * getView reads the outer mekanList and resimList fields directly rather than calling getItem;
	 * this matches because the fields are not reassigned after the adapter is built.
	 */
	public class MyCustomAdapter extends ArrayAdapter<Mekan> {
		
		 public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<Mekan> mekanList) {
			 super(context, textViewResourceId, mekanList); 
			
		}
		
        /**
         * getView Method is called for each item of Listview
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // convertView is a recycled row; it is inflated only when none is offered, so
            // scrolling does not inflate a new row every time.
            View row = convertView;
            if (row == null)
                row = OlaylarSonuc.this.getLayoutInflater().inflate(R.layout.olaylarlist, parent, false);

            /**
             * Get each Model object from Arraylist
             * 
             */
        
            TextView label1 = (TextView) row.findViewById(R.id.text1);
	         label1.setText(mekanList.get(position).isim);
	         TextView label2 = (TextView) row.findViewById(R.id.text2);
	         label2.setText(mekanList.get(position).adres);
	         ImageView imglogo = (ImageView) row.findViewById(R.id.img);
	        
	         // A name without a picture in the picture list gets the empty picture.
	         imglogo.setImageBitmap(position < resimList.size() ? resimList.get(position).Resim
	        		 : BitmapFactory.decodeResource(getResources(), R.drawable.bos));
            return row;
        }
    }
	 /**
	  * Fetches the document at address and pairs the i-th name element with the i-th adres
	  * element. The number of Mekan entries equals the number of name elements. On a malformed
	  * URL, a parse error or an I/O error it returns the list built so far, which is empty when
	  * the failure happens before the loop. The screen then shows no rows.
	  */
	 public ArrayList<Mekan> getMekanListFromXml(String address){
		 ArrayList<Mekan> xmlList = new ArrayList<Mekan>();
	        try {
	           URL url = new URL(address);
	           DocumentBuilderFactory dFactory = DocumentBuilderFactory.newInstance();
	           try {
	               // Turns off external general and parameter entities so the parser does not
	               // fetch or expand entities declared outside the document. A parser that rejects
	               // these features throws, and it is then left at its defaults.
	               dFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	               dFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	           } catch (ParserConfigurationException e) {
	               // parser does not support these features
	           }
	           DocumentBuilder dBuilder = dFactory.newDocumentBuilder();
	           Document document = dBuilder.parse(new InputSource(url.openStream()));
	           // normalize merges adjacent text nodes, so the first child of an element holds its
	           // whole text, which the loop reads through item(0).
	           document.getDocumentElement().normalize();
	           //first get name list, as use name 
	           NodeList nodeListName = document.getElementsByTagName("name");
	           NodeList nodeListAdres = document.getElementsByTagName("adres");

	           for (int i = 0; i < nodeListName.getLength(); i++) {
	               Element elementName = (Element) nodeListName.item(i);
	               Element elementAdres = (Element) nodeListAdres.item(i);
	               Mekan f = new Mekan();
	              
	               //add name
	               if (nodeListName.getLength() > 0) {
	                   if (elementName.getChildNodes().getLength() > 0) {
	                       // An element with no children leaves isim at its default of null.
	                       f.isim = elementName.getChildNodes().item(0).getNodeValue();
	                   }
	               } else {
	            	   f.isim = "";
	               }
	               //add address
	               if (nodeListAdres.getLength() > 0) {
	                   if (elementAdres.getChildNodes().getLength() > 0) {
	                       f.adres = elementAdres.getChildNodes().item(0).getNodeValue();
	                   }                   
	               } else {
	            	   f.adres = "";
	               }
             
	               //save all in Array List
	               xmlList.add(f);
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
	        return xmlList;
	    }
	 /**
	  * Each resim element's text is treated as a picture URL and downloaded at once, on the
	  * calling thread. An empty element leaves HttpResim null; new URL(null) then fails inside
	  * downloadImage, which falls back to bos. Errors are handled as in getMekanListFromXml.
	  */
	 public ArrayList<Mekan> getResimListFromXml(String address){
		 ArrayList<Mekan> xmlList = new ArrayList<Mekan>();
	        try {
	           URL url = new URL(address);
	           DocumentBuilderFactory dFactory = DocumentBuilderFactory.newInstance();
	           try {
	               dFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	               dFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	           } catch (ParserConfigurationException e) {
	               // parser does not support these features
	           }
	           DocumentBuilder dBuilder = dFactory.newDocumentBuilder();
	           Document document = dBuilder.parse(new InputSource(url.openStream()));
	           document.getDocumentElement().normalize();
	           //first get image list
	           NodeList nodeListResim = document.getElementsByTagName("resim");
	

	           for (int i = 0; i < nodeListResim.getLength(); i++) {
	               Element elementResim = (Element) nodeListResim.item(i);
	               Mekan f = new Mekan();
	              
	               //add image url
	               if (nodeListResim.getLength() > 0) {
	                   if (elementResim.getChildNodes().getLength() > 0) {
	                       f.HttpResim = elementResim.getChildNodes().item(0).getNodeValue();
	                   }
	               } else {
	            	   f.HttpResim = "";
	               }
	              
	               f.Resim = downloadImage(f.HttpResim);
	               
	               //save all in Array List
	               xmlList.add(f);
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
	        return xmlList;
	    }
	 


	 
	 /**
	  * One record type serves both lists: name entries fill isim and adres, and picture entries
	  * fill HttpResim and Resim.
	  */
	 public class Mekan {
         public String isim;
         public String adres;
         public String town;
         public String HttpResim;
         public Bitmap Resim;
     }
   }
