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
	String resim,xml,link,hasut4,Aktive;
	ArrayList<Fly> xmlList1 = new ArrayList<Fly>();
    ArrayList<Fly> xmlList3 = new ArrayList<Fly>();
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
			link = getIntent().getExtras().getString("yaziveri"); 
			hasut4= getIntent().getExtras().getString("yaziveri4"); 
			Aktive= getIntent().getExtras().getString("Aktivite"); 
	    	imageView = (ImageView) findViewById(R.id.imageView1);
			gorev = new arkaPlanIsleri();
			gorev.execute();
			
			final Bundle bundle = new Bundle();

			final Intent intent = new Intent("com.zalderio.technologies.OLAYBILGI");

			ListView listView1 = (ListView) findViewById(R.id.list);

			listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				public void onItemClick(AdapterView<?> parent, final View view,
						int position, long id) {
					String bilgiveri;
					String resimveri;
					String hh = (String) xmlList1.get(position).flightid;
					Bitmap Bitmapgiden = position < xmlList3.size() ? xmlList3.get(position).Resim
							: BitmapFactory.decodeResource(getResources(), R.drawable.bos);
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					Bitmapgiden.compress(Bitmap.CompressFormat.PNG, 100, stream);
					byte[] byteArray = stream.toByteArray();
					intent.putExtra("image", byteArray);
					
					if (position ==0) {
						bilgiveri  = hasut4 + "position1.xml";
						resimveri  = hasut4 + "position1.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);
						startActivity(intent);
					}else if(position ==1) {
						bilgiveri  = hasut4 + "position2.xml";
						resimveri  = hasut4 + "position2.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);
					
						startActivity(intent);
					}else if(position ==2) {
						bilgiveri  = hasut4 + "position3.xml";
						resimveri  = hasut4 + "position3.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);
					
						startActivity(intent);
					}else if(position ==3) {
						bilgiveri  = hasut4 + "position4.xml";
						resimveri  = hasut4 + "position4.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);
					
						startActivity(intent);
					}else if(position ==4) {
						bilgiveri  = hasut4 + "position5.xml";
						resimveri  = hasut4 + "position5.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);
					
						startActivity(intent);
					}else if(position ==5) {
						bilgiveri  = hasut4 + "position6.xml";
						resimveri  = hasut4 + "position6.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==6) {
						bilgiveri  = hasut4 + "position7.xml";
						resimveri  = hasut4 + "position7.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==7) {
						bilgiveri  = hasut4 + "position8.xml";
						resimveri  = hasut4 + "position8.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==8) {
						bilgiveri  = hasut4 + "position9.xml";
						resimveri  = hasut4 + "position9.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==9) {
						bilgiveri  = hasut4 + "position10.xml";
						resimveri  = hasut4 + "position10.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==10) {
						bilgiveri  = hasut4 + "position11.xml";
						resimveri  = hasut4 + "position11.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==11) {
						bilgiveri  = hasut4 + "position12.xml";
						resimveri  = hasut4 + "position12.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==12) {
						bilgiveri  = hasut4 + "position13.xml";
						resimveri  = hasut4 + "position13.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
						bundle.putString("Aktivite" , Aktive);
						intent.putExtras(bundle);

						startActivity(intent);
					}else if(position ==13) {
						bilgiveri  = hasut4 + "position14.xml";
						resimveri  = hasut4 + "position14.jpg";
						bundle.putString("bilgi" , bilgiveri);
						bundle.putString("resim" , resimveri);
						bundle.putString("isim" , hh);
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

	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {

		private ProgressDialog dialog = new ProgressDialog(OlaylarSonuc.this);
		@Override
		protected void onPostExecute(Void result) {
			if (isFinishing()) return;
			imageView.setImageBitmap(ResimBitmap);
			ListView listView1 = (ListView) findViewById(R.id.list);
			MyCustomAdapter adapter = new MyCustomAdapter(OlaylarSonuc.this,
                    R.layout.olaylarlist, xmlList1);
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
			ResimBitmap = downloadImage(link);
			Bundle veriler2 = getIntent().getExtras();
			resim = veriler2.getString("yaziveri2"); 
			Bundle veriler3 = getIntent().getExtras();
			xml = veriler3.getString("yaziveri3"); 
			xmlList1 = getListFromXml1(resim);
            xmlList3 = getListFromXml3(xml);
			return null;
		}

	}
	public class MyCustomAdapter extends ArrayAdapter<Fly> {
		
		 public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<Fly> xmlList1) {
			 super(context, textViewResourceId, xmlList1); 
			
		}
		
        /**
         * getView Method is called for each item of Listview
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null)
                row = OlaylarSonuc.this.getLayoutInflater().inflate(R.layout.olaylarlist, parent, false);

            /**
             * Get each Model object from Arraylist
             * 
             */
        
            TextView label1 = (TextView) row.findViewById(R.id.text1);
	         label1.setText(xmlList1.get(position).flightid);
	         TextView label2 = (TextView) row.findViewById(R.id.text2);
	         label2.setText(xmlList1.get(position).airways);
	         ImageView imglogo = (ImageView) row.findViewById(R.id.img);
	        
	         // A name without a picture in the picture list gets the empty picture.
	         imglogo.setImageBitmap(position < xmlList3.size() ? xmlList3.get(position).Resim
	        		 : BitmapFactory.decodeResource(getResources(), R.drawable.bos));
            return row;
        }
    }
	 public ArrayList<Fly> getListFromXml1(String strng){
		 ArrayList<Fly> xmlList = new ArrayList<Fly>();
	        try {
	           URL url = new URL(strng);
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
	           //first get name list, as use name 
	           NodeList nodeListCountry = document.getElementsByTagName("name");
	           NodeList nodeListCountry1 = document.getElementsByTagName("adres");

	           for (int i = 0; i < nodeListCountry.getLength(); i++) {
	               Element elementTextFlight = (Element) nodeListCountry.item(i);
	               Element elementTextFlight1 = (Element) nodeListCountry1.item(i);
	               Fly f = new Fly();
	              
	               //add name
	               if (nodeListCountry.getLength() > 0) {
	                   if (elementTextFlight.getChildNodes().getLength() > 0) {
	                       f.flightid = elementTextFlight.getChildNodes().item(0).getNodeValue();
	                   }
	               } else {
	            	   f.flightid = "";
	               }
	               //add address
	               if (nodeListCountry1.getLength() > 0) {
	                   if (elementTextFlight1.getChildNodes().getLength() > 0) {
	                       f.airways = elementTextFlight1.getChildNodes().item(0).getNodeValue();
	                   }                   
	               } else {
	            	   f.airways = "";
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
	 public ArrayList<Fly> getListFromXml3(String strng){
		 ArrayList<Fly> xmlList = new ArrayList<Fly>();
	        try {
	           URL url = new URL(strng);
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
	           NodeList nodeListCountry = document.getElementsByTagName("resim");
	

	           for (int i = 0; i < nodeListCountry.getLength(); i++) {
	               Element elementTextFlight = (Element) nodeListCountry.item(i);
	               Fly f = new Fly();
	              
	               //add image url
	               if (nodeListCountry.getLength() > 0) {
	                   if (elementTextFlight.getChildNodes().getLength() > 0) {
	                       f.img_Logo = elementTextFlight.getChildNodes().item(0).getNodeValue();
	                   }
	               } else {
	            	   f.img_Logo = "";
	               }
	              
	               Bitmap ResimBitmap = downloadImage(f.img_Logo);
	               f.Resim = ResimBitmap;
	               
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
	 


	 
	 public class Fly {
         public String flightid;
         public String airways;
         public String town;
         public String img_Logo;
         public Bitmap Resim;
     }
   }
