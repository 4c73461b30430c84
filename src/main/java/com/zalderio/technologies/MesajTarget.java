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
	public static boolean MesajTarget_2 = false;
	public static String URL = "";
	String CUID, CUnicID, CUnicName, CLogin, Message, ConnetionControl,
			ResimCheck = "", CIMEI, MCUID;
	String CUbirthdate, CUlocation, CUlangs, Cburc, CUname;
	int listSize, lastListSize, Arrak[];
	Bitmap Bitmapgiden;
	ArrayList<String> BirLesenParca = new ArrayList<String>();
	ArrayList<String> BirlesenText = new ArrayList<String>();
	ArrayList<String> TazeCikti = new ArrayList<String>();
	ArrayList<String> TazeCiktiText = new ArrayList<String>();
	ArrayList<String> BubbleShort = new ArrayList<String>();
	ArrayList<String> Boyut_List = new ArrayList<String>();
	ArrayList<String> Ters_Liste = new ArrayList<String>();
	ArrayList<String> TazeCiktiTarget = new ArrayList<String>();
	ArrayList<String> TersTarget = new ArrayList<String>();
	ArrayList<String> BirlesenTarget = new ArrayList<String>();
	// The lists the message list shows; arkaPlanIsleri hands them over on the UI thread
	ArrayList<String> GosterListe = new ArrayList<String>();
	ArrayList<String> GosterTarget = new ArrayList<String>();
	final Timer timer = new Timer();
	ImageButton imageButton;
	LinearLayout lin, liniki;
	EditText txtCel;
	private static String NAMESPACE = "http://tempuri.org/";
	private static String SOAP_ACTION_DriverList = "http://tempuri.org/GetMessage";
	private static String METHOD_DriverList = "GetMessage";
	private static String URL_DriverList2 = "http://www.messaging.example/filetransfer.asmx?op=GetMessage";
	ArrayList<Fly> xmlList1 = new ArrayList<Fly>();
	private static String SOAP_ACTION_DriverList2 = "http://tempuri.org/GetUsers";
	private static String NAMESPACE2 = "http://tempuri.org/";
	private static String METHOD_DriverList2 = "GetUsers";
	private static String URL_DriverList = "http://www.messaging.example/filetransfer.asmx?op=GetUsers";
	ArrayList<Fly2> xmlList2 = new ArrayList<Fly2>();
	final WebServices webServices = new WebServices();
	final WebServices2 vs2 = new WebServices2();
	Drawable drawable;
	FileOutputStream fileOutput;
	boolean visibleControl = false;
	boolean ImageViewControl = false;

	public void internetControl()
	{
		if (hasutebi == false)
		{
		}
		else
		{
			hasutebi = false;
			return;
		}
		BubbleShort.clear();
		Boyut_List.clear();
		BirlesenText.clear();
		BirLesenParca.clear();
		TazeCiktiText.clear();
		Ters_Liste.clear();
		TazeCiktiTarget.clear();
		TersTarget.clear();
		BirlesenTarget.clear();
	}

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
		if (ImageViewControl)
		{
			return;
		}
		timer.cancel();
		MesajTarget.MesajTarget_2 = false;
		finish();
	}

	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void>
	{
		// this fetch's rows and messages: made here, handed to the list on the UI thread
		ArrayList<Fly> liste;
		ArrayList<String> mesajlar, hedefler;

		@Override protected void onPostExecute(Void result)
		{

			if (hasutebi == false)
			{
				xmlList1 = liste;
				listSize = xmlList1.size();
				GosterListe = mesajlar;
				GosterTarget = hedefler;
				if (listSize != lastListSize)
				{

					final ListView listView1 = (ListView) findViewById(R.id.list);

					MyCustomAdapter adapter = new MyCustomAdapter(
							MesajTarget.this, R.layout.profilelist, xmlList1);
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
			if (hasutebi == false)
			{
				if (zehutebi)
				{
					xmlList2 = getListFromXml2();
				}

				liste = getListFromXml1();
				mesajlar = new ArrayList<String>(Ters_Liste);
				hedefler = new ArrayList<String>(TersTarget);
			}

			return null;
		}
	}

	@Override public void onCreate(Bundle savedInstanceState)
	{
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mesage);

		MesajTarget.MesajTarget_2 = true;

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
		new AsyncTask<Void, Void, ArrayList<Fly2>>()
		{
			@Override protected ArrayList<Fly2> doInBackground(Void... params)
			{
				xmlList2 = getListFromXml2();
				return xmlList2;
			}

			@Override protected void onPostExecute(ArrayList<Fly2> xmlList2)
			{
				for (int c = 0; c < xmlList2.size(); c++)
				{

					if (CIMEI.equals(xmlList2.get(c).UID))
					{
						TextView label1 = (TextView) findViewById(R.id.textView1);
						label1.setText(xmlList2.get(c).Uname);

						TextView label2 = (TextView) findViewById(R.id.textView2);
						label2.setText(xmlList2.get(c).Ubirthdate);

						TextView label3 = (TextView) findViewById(R.id.textView3);
						label3.setText(xmlList2.get(c).Ulocation);

						TextView label4 = (TextView) findViewById(R.id.textView4);
						label4.setText(xmlList2.get(c).Ulangs);

						TextView label5 = (TextView) findViewById(R.id.textView5);
						label5.setText(xmlList2.get(c).burc);

						CUID = xmlList2.get(c).UID;
						MCUID = xmlList2.get(c).IMEI;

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
				ImageViewControl = true;
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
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

					txtCel.setText(null);
					ConnectWebService();
				}

			}
		});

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

	public ArrayList<Fly2> getListFromXml2()
	{
		int d;

		ArrayList<Fly2> list = new ArrayList<Fly2>();
		drivers2[] DrvList2 = vs2.GetDriverList2(CLogin);

		if (hasutebi == false && DrvList2 != null)
		{
			final int cntdrvr = DrvList2.length;
			for (d = 0; d < cntdrvr; d++)
			{
				Fly2 f = new Fly2();
				drivers2 item;

				item = DrvList2[d];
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
			Fly2 f = new Fly2();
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

	public ArrayList<Fly> getListFromXml1()
	{
		ArrayList<Fly> list = new ArrayList<Fly>();
		int d, hh, Kamal;
		drivers[] DrvList = webServices.GetDriverList(CLogin);
		Setdrivers[] SetDrvList = webServices.SetDriverList(CLogin);

		if (hasutebi == false)
		{
			final int cntdrvr = DrvList.length;
			final int Setcntdrvr = SetDrvList.length;
			if (cntdrvr > Setcntdrvr)
			{
				hh = cntdrvr;
			}
			else
			{
				hh = Setcntdrvr;
			}
			for (d = 0; d < hh; d++)
			{
				Fly f = new Fly();
				Fly g = new Fly();

				if (cntdrvr > d)
				{
                    drivers item = DrvList[d];
					if (item.TargetUserID.equals(CUID))
					{
						BirLesenParca.add(item.UID);
						Boyut_List.add(item.UID);
						BirlesenText.add(item.Message);
						BirlesenTarget.add(item.TargetUserID);
						g.UID = item.UID;
						list.add(g);
					}
				}// cntdrvr > d
				if (Setcntdrvr > d)
				{
                    Setdrivers itemSet = SetDrvList[d];
					if (CUnicID.equals(itemSet.TargetUserID))
					{
						Boyut_List.add(itemSet.UID);
						BirLesenParca.add(itemSet.UID);
						BirlesenText.add(itemSet.Message);
						BirlesenTarget.add(itemSet.TargetUserID);
						f.UID = itemSet.UID;
						list.add(f);
					}
				}// Setcntdrvr > d
			}

			Arrak = new int[Boyut_List.size()];

			for (d = 0; d < Boyut_List.size(); d++)
			{
                int gelensayi = Integer.valueOf(Boyut_List.get(d));
				Arrak[d] = gelensayi;
			}
			Arrays.sort(Arrak);
			for (d = 0; d < Boyut_List.size(); d++)
			{
                String gedi = String.valueOf(Arrak[d]);
				BubbleShort.add(gedi);
			}
			for (d = 0; d < Boyut_List.size(); d++)
			{
				for (int fahri = 0; fahri < Boyut_List.size(); fahri++)
				{
					if (!(BubbleShort.size() == 0))
					{
						if (BubbleShort.get(0).equals(BirLesenParca.get(fahri)))
						{
							TazeCiktiText.add(BirlesenText.get(fahri));
							TazeCiktiTarget.add(BirlesenTarget.get(fahri));
							BubbleShort.remove(0);
						}
					}
				}
			}

			Kamal = TazeCiktiText.size();
			Kamal = Kamal - 1;

			for (d = Kamal; d >= 0; d--)
			{
				Ters_Liste.add(TazeCiktiText.get(d));
				TersTarget.add(TazeCiktiTarget.get(d));
			}

			return list;
		}
		else
		{
			Fly f = new Fly();
			f.UID = " ";
			list.add(f);
		}
		return list;
	}
    boolean zehutebi = false;
	public class WebServices2
	{
		public drivers2[] GetDriverList2(String guid)
		{
			SoapObject request = new SoapObject(NAMESPACE2, METHOD_DriverList2);
			request.addProperty("guid", guid);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);

			envelope.dotNet = true;
			try
			{
				HttpTransportSE androidHttpTransport = new HttpTransportSE(
						URL_DriverList2);

				androidHttpTransport.call(SOAP_ACTION_DriverList2, envelope);

				SoapObject result = (SoapObject) envelope.bodyIn;
				SoapObject result2 = (SoapObject) result.getProperty(0);

				if (result2 != null)
				{
					int nodecount = result2.getPropertyCount();
					drivers2[] driverList2 = new drivers2[nodecount];
					int i = 0;
					for (; i < nodecount; i++)
					{
						SoapObject driver2;
						driver2 = (SoapObject) result2.getProperty(i);
						driverList2[i] = new drivers2();

						if (driver2.getProperty(0) != null)
						{
							driverList2[i].UID = driver2.getProperty(0)
									.toString();
						}
						else
						{
							driverList2[i].UID = " ";
						}

						if (driver2.getProperty(1) != null)
						{
							driverList2[i].Uname = driver2.getProperty(1)
									.toString();
						}
						else
						{
							driverList2[i].Uname = " ";
						}

						if (driver2.getProperty(2) != null)
						{
							driverList2[i].Ubirthdate = driver2.getProperty(2)
									.toString();
						}
						else
						{
							driverList2[i].Ubirthdate = " ";
						}

						if (driver2.getProperty(3) != null)
						{
							driverList2[i].Ulocation = driver2.getProperty(3)
									.toString();
						}
						else
						{
							driverList2[i].Ulocation = " ";
						}

						if (driver2.getProperty(4) != null)
						{
							driverList2[i].Ulangs = driver2.getProperty(4)
									.toString();
						}
						else
						{
							driverList2[i].Ulangs = " ";
						}

						if (driver2.getProperty(5) != null)
						{
							driverList2[i].burc = driver2.getProperty(5)
									.toString();
						}
						else
						{
							driverList2[i].burc = " ";
						}

						if (driver2.getProperty(6) != null)
						{
							driverList2[i].IMEI = driver2.getProperty(6)
									.toString();
						}
						else
						{
							driverList2[i].IMEI = " ";
						}

					}// for
					return driverList2;
				}// if
				return null;
			}// try
			catch (Exception e)
			{
				e.printStackTrace();
				zehutebi = true;

				return null;
			}

		}
	}

	public class WebServices
	{
		public drivers[] GetDriverList(String guid)
		{
			SoapObject request = new SoapObject(NAMESPACE, METHOD_DriverList);
			request.addProperty("guid", guid);
			request.addProperty("UserID", CUnicID);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			try
			{
				HttpTransportSE androidHttpTransport = new HttpTransportSE(
						URL_DriverList);
				androidHttpTransport.call(SOAP_ACTION_DriverList, envelope);
				SoapObject result = (SoapObject) envelope.bodyIn;
				SoapObject result2 = (SoapObject) result.getProperty(0);
				if (result2 != null)
				{
					int nodecount = result2.getPropertyCount();
					drivers[] driverList = new drivers[nodecount];
					int i = 0;
					for (; i < nodecount; i++)
					{
						SoapObject driver;
						driver = (SoapObject) result2.getProperty(i);
						driverList[i] = new drivers();

						if (driver.getProperty(0) != null)
						{
							driverList[i].UID = driver.getProperty(0)
									.toString();
						}
						else
						{
							driverList[i].UID = " ";
						}

						if (driver.getProperty(1) != null)
						{
							driverList[i].UserID = driver.getProperty(1)
									.toString();
						}
						else
						{
							driverList[i].UserID = " ";
						}

						if (driver.getProperty(2) != null)
						{
							driverList[i].TargetUserID = driver.getProperty(2)
									.toString();
						}
						else
						{
							driverList[i].TargetUserID = " ";
						}

						if (driver.getProperty(3) != null)
						{
							driverList[i].Message = driver.getProperty(3)
									.toString();
						}
						else
						{
							driverList[i].Message = " ";
						}

					}// for
					return driverList;
				}// if
				hasutebi = true;
				return null;
			}// try
			catch (Exception e)
			{
				e.printStackTrace();
				hasutebi = true;
				return null;
			}

		}

		public Setdrivers[] SetDriverList(String guid)
		{
			SoapObject request = new SoapObject(NAMESPACE, METHOD_DriverList);
			request.addProperty("guid", guid);
			request.addProperty("UserID", CUID);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			try
			{
				HttpTransportSE androidHttpTransport = new HttpTransportSE(
						URL_DriverList);
				androidHttpTransport.call(SOAP_ACTION_DriverList, envelope);
				SoapObject result = (SoapObject) envelope.bodyIn;
				SoapObject result2 = (SoapObject) result.getProperty(0);
				if (result2 != null)
				{
					int nodecount = result2.getPropertyCount();
					Setdrivers[] driverList = new Setdrivers[nodecount];
					int i = 0;
					for (; i < nodecount; i++)
					{
						SoapObject driver;
						driver = (SoapObject) result2.getProperty(i);
						driverList[i] = new Setdrivers();

						if (driver.getProperty(0) != null)
						{
							driverList[i].UID = driver.getProperty(0)
									.toString();
						}
						else
						{
							driverList[i].UID = " ";
						}

						if (driver.getProperty(1) != null)
						{
							driverList[i].UserID = driver.getProperty(1)
									.toString();
						}
						else
						{
							driverList[i].UserID = " ";
						}

						if (driver.getProperty(2) != null)
						{
							driverList[i].TargetUserID = driver.getProperty(2)
									.toString();
						}
						else
						{
							driverList[i].TargetUserID = " ";
						}

						if (driver.getProperty(3) != null)
						{
							driverList[i].Message = driver.getProperty(3)
									.toString();
						}
						else
						{
							driverList[i].Message = " ";
						}

					}// for
					return driverList;
				}// if
				hasutebi = true;
				return null;
			}// try
			catch (Exception e)
			{
				e.printStackTrace();
				hasutebi = true;
				return null;
			}

		}
	}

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

	public class MyCustomAdapter extends ArrayAdapter<Fly>
	{
		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<Fly> xmlList1)
		{
			super(context, textViewResourceId, xmlList1);
		}

		@Override public View getView(int position, View convertView,
				ViewGroup parent)
		{
			View row = convertView;
			if (row == null)
			{
				row = getLayoutInflater().inflate(R.layout.mesajlist, parent,
						false);
			}

			if (GosterListe.size() != 0)
			{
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

	public class Fly
	{
		public String UID;
		public String UserID;
		public String TargetUserID;
		public String Message;
		public String IsRead;
	}

	public class drivers
	{
		public String UID;
		public String UserID;
		public String TargetUserID;
		public String Message;
		public String IsRead;
	}

	public class Setdrivers
	{
		public String UID;
		public String UserID;
		public String TargetUserID;
		public String Message;
		public String IsRead;
	}

	public class Fly2
	{
		public String UID;
		public String Uname;
		public String Ubirthdate;
		public String Ulocation;
		public String Ulangs;
		public String burc;
		public String IMEI;
	}

	public class drivers2
	{
		public String UID;
		public String Uname;
		public String Ubirthdate;
		public String Ulocation;
		public String Ulangs;
		public String burc;
		public String IMEI;
	}

	@SuppressWarnings("unused") public boolean ConnectWebService()
	{

		if (hasutebi == false)
		{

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

	boolean hasutebi = false;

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
