/*
 * Polls a SOAP service in the background for messages addressed to this device's stored ID, and
 * posts a notification when the newest message is dated later than the date saved in MesageNo.txt.
 * onStart reads the name and ID files, then Cegir starts a Timer whose ticks post to a Handler on
 * the starting thread. Each tick refetches through internetControl and getMessageRows, which sort
 * the rows newest-id-first into the Ters lists, and then compares dates in ZamanDateControl. A
 * newer message is saved, notified through onClick1, and switches to a 15-second polling chain in
 * onClick2. That chain pauses the Timer's work through timerKontrol. All steps share state through
 * instance lists and flags, so they rely on running on that one thread.
 */
package com.zalderio.technologies;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.StrictMode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ManiNoti extends Service {
	/**
	 * Static, so other classes can see that the service is running; it is true from onStart until
	 * onDestroy.
	 */
	public static boolean ManiControl = false;
	int[] sortedIds;
	final Timer timer = new Timer();
	String hu = "0";
	/**
	 * Set only in onDestroy; the onClick2 chain checks it at every tick and stops once it is true.
	 */
	boolean SonKontrol = false;
	/**
	 * The four Birlesen/BirLesen lists hold one entry per message in server order, so entries that
	 * share an index belong together.
	 */
	ArrayList<String> BirlesenID = new ArrayList<String>();
	ArrayList<String> BirlesenUserID = new ArrayList<String>();
	ArrayList<String> BirLesenParca = new ArrayList<String>();
	ArrayList<String> BirLesenTarih = new ArrayList<String>();

	String SDPath = "data/data/com.zalderio.technologies/files/";
	/**
	 * The numeric UIDs in ascending order as strings, consumed from the front while rows are
	 * regrouped.
	 */
	ArrayList<String> sortedIdQueue = new ArrayList<String>();
	/**
	 * The rows again, reordered to ascending UID.
	 */
	ArrayList<String> TazeCikti = new ArrayList<String>();
	ArrayList<String> TazeCiktiUserID = new ArrayList<String>();
	ArrayList<String> TazeCiktiTarih = new ArrayList<String>();
	FileOutputStream fileOutput;

	String NID;
	String UnicName;
	String senderUid;
	int Intarih;

	final WebServices webServices = new WebServices();
	/**
	 * Counts the ticks of the fast-poll chain; on the 40th tick it is reset and the chain ends.
	 */
	int TimerControl = 0;
	/**
	 * True while the fast-poll chain runs, which makes the Timer's ticks do nothing.
	 */
	boolean timerKontrol = false;

	/**
	 * Set by WebServices on any exception; the next internetControl logs in again instead of
	 * fetching.
	 */
	boolean callFailed = false;

	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public void onCreate() {

	}

	/**
	 * permitAll allows SOAP calls on the thread the Handler posts to. NID must be read before
	 * Cegir runs, because GetMessageTarget sends it.
	 */
	@Override
	public void onStart(Intent intent, int startId) {
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		ManiControl = true;

		Scanner input1 = null;
		try {
			input1 = new Scanner(new File(SDPath + "yedek/" + "Name.txt"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		Scanner input3 = null;
		try {
			input3 = new Scanner(new File(SDPath + "yedek/" + "Id.txt"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		UnicName = input1.next();
		NID = input3.next();
		Cegir();
	}

	public ArrayList<MessageRow> getMessageRows() {

		ArrayList<MessageRow> list = new ArrayList<MessageRow>();

		// A failed SOAP call sets callFailed, which selects the placeholder branch below.
		InboxMessage[] messages = webServices.GetMessageTarget(MainActivity.login);

		if (callFailed == false) {

			for (int index = 0, count = messages.length; index < count; index++) {
				MessageRow row = new MessageRow();
				if (count > index) {
					final InboxMessage item = messages[index];
					BirlesenID.add(item.UID);
					BirLesenParca.add(item.Message);
					BirlesenUserID.add(item.UserID);
					BirLesenTarih.add(item.Tarih);
					
					row.UserID = item.UserID;
					row.UID = item.UID;
					row.Message = item.Message;
					row.Tarih = item.Tarih;
					list.add(row);
				}
			}

			// Each UID must be a decimal integer string, or Integer.valueOf throws
			// NumberFormatException.
			sortedIds = new int[BirlesenID.size()]; // tanýmlandý
			for (int n = 0; n < BirlesenID.size(); n++) {
				sortedIds[n] = Integer.valueOf(BirlesenID.get(n));
			}

			Arrays.sort(sortedIds);

			for (int bas = 0; bas < BirlesenID.size(); bas++) {
				sortedIdQueue.add(String.valueOf(sortedIds[bas]));
			}
			// Each time the head of the queue equals a row's UID, that row is copied and the head
			// is popped. Example: UIDs [7,3,5] give the queue [3,5,7]. On the first outer pass,
			// j=1 takes 3 and j=2 takes 5. On the second pass, j=0 takes 7, so the output order is
			// 3,5,7.
			for (int d = 0; d < BirlesenID.size(); d++) {
				for (int j = 0; j < BirlesenID.size(); j++) {

					if (sortedIdQueue.size() == 0)
						break;
					else if (sortedIdQueue.get(0).equals(BirlesenID.get(j))) {

						TazeCikti.add(BirLesenParca.get(j));
						TazeCiktiUserID.add(BirlesenUserID.get(j));
						TazeCiktiTarih.add(BirLesenTarih.get(j));
						sortedIdQueue.remove(0);

					}
				}
			}

			// Reversal puts the highest UID at index 0; ZamanDateControl and onClick1 treat index
			// 0 as the newest message. Example: [3,5,7] becomes [7,5,3].
			for (int d = TazeCikti.size() - 1; d >= 0; d--) {
				Ters_Liste.add(TazeCikti.get(d));
				Ters_Liste2.add(TazeCiktiUserID.get(d));
				Ters_Liste3.add(TazeCiktiTarih.get(d));
			}

		} else {
			// A single blank row; the Ters lists stay empty, so the poll takes its no-message
			// branch.
			MessageRow row = new MessageRow();
			row.UserID = " ";
			row.UID = " ";
			row.Message = " ";
			row.Tarih = " ";
			list.add(row);

		}

		return list;
	}

	/**
	 * Sorts ascending in place. Pass i moves the largest value left to index length - i, so each
	 * inner loop ends one slot earlier. Example: in [3,1,2], pass 1 swaps twice to give [1,2,3],
	 * and pass 2 swaps nothing.
	 */
	public static void BubbleSort(int[] dizi) {
		int gecici;
		for (int i = 1; i < dizi.length; i++) {
			for (int j = 0; j < dizi.length - i; j++) {
				if (dizi[j] > dizi[j + 1]) {
					gecici = dizi[j];
					dizi[j] = dizi[j + 1];
					dizi[j + 1] = gecici;

				}
			}
		}

	}

	public void Cegir() {

		// The Handler is bound to the thread that calls Cegir. Every posted Runnable, with its
		// SOAP calls and list changes, therefore runs on that thread, the same one whose
		// StrictMode policy onStart relaxed.
		Handler handler = new Handler();
		// The first poll comes 120000 ms (2 minutes) after start, then every 180000 ms (3
		// minutes).
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				handler.post(new Runnable() {

					@Override
					public void run() {
						if (timerKontrol == false) {
							if (Mesaj.onScreen == false
									&& MesajTarget.onScreen == false) {

								internetControl();
								// A non-empty list means the fetch returned at least one message.
								if (Ters_Liste3.size() > 0) {

									File outputy = new File(SDPath + "Mesage/"
											+ "MesageNo.txt");
									// The file is written only when missing, so the first message
									// has a stored date to compare against. The date and time are
									// joined by '-' so that Scanner.next later reads them back as
									// one token.
									if (outputy.exists()) {

									} else {

										File subdir = new File(getFilesDir(),
												"Mesage");
										// The directory must exist before FileOutputStream can
										// create a file inside it.
										subdir.mkdirs();

										String content = "16.12.2014-11:30:59";
										// Mesaj yeni baþlýyorken koy ki ilk
										// gelen mesajda yeni düþmesi için orjin
										// lazým
										File files = new File(SDPath
												+ "Mesage/" + "MesageNo.txt");
										try {
											fileOutput = new FileOutputStream(
													files);
											files.createNewFile(); // kesin oluþ
																	// isteniyo
											byte[] contentInBytes = content
													.getBytes();

											fileOutput.write(contentInBytes);
											fileOutput.close();
										} catch (IOException e) {
											e.printStackTrace();
										}

									}

									// Notifies only if the newest message is at least a second
									// later than the saved date.
									ZamanDateControl();
								} else {
									// mesajýn klasörü yoksa oluþtur.
									File outputy = new File(SDPath + "Mesage/"
											+ "MesageNo.txt");
									if (outputy.exists()) {

									} else {
										File subdir = new File(getFilesDir(),
												"Mesage");
										subdir.mkdirs();
										String content = "16.12.2014-11:30:59";
										File files = new File(SDPath
												+ "Mesage/" + "MesageNo.txt");
										try {
											fileOutput = new FileOutputStream(
													files);
											files.createNewFile(); // kesin oluþ
																	// isteniyo
											byte[] contentInBytes = content
													.getBytes();

											fileOutput.write(contentInBytes);
											fileOutput.close();
										} catch (IOException e) {
											e.printStackTrace();
										}
									}
								}

							}

						}

					}

				});

			}

		}, 120000, 180000);
	}

	/**
	 * Polls every 15 s by re-posting itself. Ticks 1 to 39 poll and reschedule; tick 40 clears
	 * timerKontrol and stops, so the chain lasts about 40 × 15 s = 10 minutes. SonKontrol ends it
	 * early.
	 */
	public void onClick2() {

		Handler handler2 = new Handler();
		handler2.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (SonKontrol == false) {
					TimerControl += 1;
					if (TimerControl == 40) {
						timerKontrol = false;
						TimerControl = 0;
					} else {
						if (Mesaj.onScreen == false
								&& MesajTarget.onScreen == false) {

							internetControl();
							if (Ters_Liste3.size() > 0) {

								File outputy = new File(SDPath + "Mesage/"
										+ "MesageNo.txt");
								if (outputy.exists()) {

								} else {

									File subdir = new File(getFilesDir(),
											"Mesage");
									subdir.mkdirs();

									String content = "16.12.2014-11:30:59";
									// Mesaj yeni baþlýyorken koy ki ilk gelen
									// mesajda yeni düþmesi için orjin lazým
									File files = new File(SDPath + "Mesage/"
											+ "MesageNo.txt");
									try {
										fileOutput = new FileOutputStream(files);
										files.createNewFile(); // kesin oluþ
																// isteniyo
										byte[] contentInBytes = content
												.getBytes();

										fileOutput.write(contentInBytes);
										fileOutput.close();
									} catch (IOException e) {
										e.printStackTrace();
									}

								}

								// Unlike ZamanDateControl, this variant starts no second chain, so
								// only one fast-poll chain runs at a time.
								ZamanDateControl2();
							} else {
								// mesajýn klasörü yoksa oluþtur.
								File outputy = new File(SDPath + "Mesage/"
										+ "MesageNo.txt");
								if (outputy.exists()) {

								} else {
									File subdir = new File(getFilesDir(),
											"Mesage");
									subdir.mkdirs();
									String content = "16.12.2014-11:30:59";
									File files = new File(SDPath + "Mesage/"
											+ "MesageNo.txt");
									try {
										fileOutput = new FileOutputStream(files);
										files.createNewFile(); // kesin oluþ
																// isteniyo
										byte[] contentInBytes = content
												.getBytes();

										fileOutput.write(contentInBytes);
										fileOutput.close();
									} catch (IOException e) {
										e.printStackTrace();
									}
								}
							}

						}

						onClick2();
					}
				}

			}
		}, 15000);

	}

	/**
	 * Scanner.next reads the saved date up to the first whitespace, and replacing '-' with a space
	 * restores the format the parser expects. A value that fails to parse stays at the moment its
	 * Date was created.
	 */
	public void ZamanDateControl() {
		Scanner input2 = null;
		try {
			input2 = new Scanner(new File(SDPath + "Mesage/" + "MesageNo.txt"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		String strPrev = input2.next();

		Date now = new Date();
		try {
			now = sdf.parse(Ters_Liste3.get(0));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date previous = new Date();
		try {
			previous = sdf.parse(strPrev.replace("-", " "));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Calculate time difference in seconds
		long milisaniye1 = now.getTime();
		long milisaniye2 = previous.getTime();
		long diff = milisaniye1 - milisaniye2;
		long farkMs = diff;
		// Integer division truncates, so a difference of 999 ms gives 0 and no notification. An
		// older newest message gives a negative value and is also skipped.
		long diffSeconds = farkMs / 1000;
		if (diffSeconds >= 1) {

			File subdir = new File(getFilesDir(), "Mesage");
			subdir.mkdirs();
			// Brackets are stripped and spaces become '-', which keeps the saved value one Scanner
			// token.
			String content = Ters_Liste3.get(0).replace("[", "")
					.replace("]", "").replace(" ", "-");

			File files = new File(SDPath + "Mesage/" + "MesageNo.txt");
			try {
				fileOutput = new FileOutputStream(files);
				files.createNewFile(); // kesin oluþ isteniyo
				byte[] contentInBytes = content.getBytes();

				fileOutput.write(contentInBytes);
				fileOutput.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// timerKontrol must be set before the chain starts, so the 3-minute ticks stand aside
			// while the 15-second chain runs.
			timerKontrol = true;
			onClick2();
			onClick1();

		}
	}

	/**
	 * Called from inside the onClick2 chain. It saves the date and notifies, but leaves
	 * timerKontrol and the chain alone.
	 */
	public void ZamanDateControl2() {
		Scanner input2 = null;
		try {
			input2 = new Scanner(new File(SDPath + "Mesage/" + "MesageNo.txt"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		String strPrev = input2.next();
		Date now = new Date();
		try {
			now = sdf.parse(Ters_Liste3.get(0)); // En son mesaj
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date previous = new Date();
		try {
			previous = sdf.parse(strPrev.replace("-", " ")); // Makinede kayýtlý
																// olan
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Calculate time difference in seconds
		long milisaniye1 = now.getTime();
		long milisaniye2 = previous.getTime();
		long diff = milisaniye1 - milisaniye2;
		long farkMs = diff;
		long diffSeconds = farkMs / 1000;

		if (diffSeconds >= 1) {

			File subdir = new File(getFilesDir(), "Mesage");
			subdir.mkdirs();
			String content = Ters_Liste3.get(0).replace("[", "")
					.replace("]", "").replace(" ", "-");

			File files = new File(SDPath + "Mesage/" + "MesageNo.txt");
			try {
				fileOutput = new FileOutputStream(files);
				files.createNewFile(); // kesin oluþ isteniyo
				byte[] contentInBytes = content.getBytes();

				fileOutput.write(contentInBytes);
				fileOutput.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			onClick1();

		}
	}

	/**
	 * The lists are cleared first because getMessageRows only appends; without this, each poll
	 * would add the same rows again. After a failed SOAP call this method only logs in again.
	 */
	public void internetControl() {

		if (callFailed == false) {

			BirLesenParca.clear();
			sortedIdQueue.clear();
			TazeCikti.clear();
			BirLesenTarih.clear();
			BirlesenID.clear();
			BirlesenUserID.clear();
			TazeCiktiUserID.clear();
			TazeCiktiTarih.clear();
			Ters_Liste.clear();
			Ters_Liste2.clear();
			Ters_Liste3.clear();

			getMessageRows();

		} else {
			callFailed = false;
			// The token is stored in MainActivity.login, which getMessageRows sends as guid. A
			// failed login sets callFailed again, so the next poll retries the login.
			MainActivity.login = webServices.LoginWS();
		}
	}

	/**
	 * Reads index 0 of Ters_Liste2 and Ters_Liste. Callers reach it only when Ters_Liste3 is
	 * non-empty, and the three lists are filled together.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void onClick1() {
		Bundle bundle3 = new Bundle();
		Intent intentMesaj = new Intent("com.zalderio.technologies.MESAJTARGET");
		senderUid = Ters_Liste2.get(0);

		Uri alarmSound = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		bundle3.putString("IMEI", senderUid);
		bundle3.putString("BLogin", MainActivity.login);
		bundle3.putString("BUnicID", NID);
		bundle3.putString("BUnicName", UnicName);

		intentMesaj.putExtras(bundle3);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent, and its extras
		// are replaced with the latest sender's.
		PendingIntent pIntent = PendingIntent.getActivity(this, 0, intentMesaj,
				PendingIntent.FLAG_UPDATE_CURRENT);

		Notification noti = new Notification.Builder(this)
				.setContentTitle("Turkey Travel Guide")
				.setContentText(Ters_Liste.get(0))
				.setSmallIcon(R.drawable.flighttr).setContentIntent(pIntent)
				.setSound(alarmSound).build();

		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Hide the notification after it was selected
		noti.flags |= Notification.FLAG_AUTO_CANCEL;

		// Id 0 replaces any earlier notification from this service instead of adding another.
		notificationManager.notify(0, noti);

	};

	@Override
	public void onDestroy() {
		super.onDestroy();

		// SonKontrol stops the onClick2 chain at its next tick, and cancel stops further Timer
		// ticks. A Runnable that is already posted can still run.
		ManiControl = false;
		SonKontrol = true;
		timer.cancel();
	}

	private static String NAMESPACE = "http://tempuri.org/";

	private static String METHOD_Login = "Login";
	private static String SOAP_ACTION_LOGIN = "http://tempuri.org/Login";
	private static String URL_LOGIN = "https://service-host.example/filetransfer.asmx?op=Login";
	ArrayList<String> Ters_Liste = new ArrayList<String>();
	ArrayList<String> Ters_Liste2 = new ArrayList<String>();
	ArrayList<String> Ters_Liste3 = new ArrayList<String>();

	private static String SOAP_ACTION_GetMessageTarget = "http://tempuri.org/GetMessageTarget";
	private static String METHOD_GetMessageTarget = "GetMessageTarget";
	private static String URL_GetMessageTarget = "https://www.service-host.example/filetransfer.asmx?op=GetMessageTarget";

	public class MessageRow {
		public String Message, Tarih, TargetUserID, UserID, UID;

	}

	public class InboxMessage {
		public String Message, Tarih, TargetUserID, UserID, UID;

	}

	/**
	 * An inner class, so it can read NID and set the service's callFailed.
	 */
	public class WebServices {

		/**
		 * Returns the first property of the response body as a string, or null after any
		 * exception, when callFailed is also set.
		 */
		public String LoginWS() {
			SoapObject request = new SoapObject(NAMESPACE, METHOD_Login);
			request.addProperty("server", "");
			request.addProperty("companyDB", "");
			request.addProperty("userName",
					"YOUR_USER_NAME");
			request.addProperty("password", "YOUR_PASSWORD");
			request.addProperty("languageCode", "");

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapSerializationEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			// Sets ksoap2 to encode the request the way .NET ASMX services expect.
			envelope.dotNet = true;
			String response = null;

			try {

				HttpTransportSE androidHttpTransport = new HttpTransportSE(
						URL_LOGIN);
				androidHttpTransport.call(SOAP_ACTION_LOGIN, envelope);

				SoapObject result = (SoapObject) envelope.bodyIn;
				response = result.getProperty(0).toString();

			} catch (Exception e) {
				e.printStackTrace();
				callFailed = true;
			}

			return response;
		}

		public InboxMessage[] GetMessageTarget(String guid) {

			SoapObject request = new SoapObject(NAMESPACE, METHOD_GetMessageTarget);
			request.addProperty("guid", guid);
			request.addProperty("TargetUserID", NID);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapSerializationEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			envelope.dotNet = true;
			try {
				HttpTransportSE androidHttpTransport = new HttpTransportSE(
						URL_GetMessageTarget);
				androidHttpTransport.call(SOAP_ACTION_GetMessageTarget, envelope);

				SoapObject result = (SoapObject) envelope.bodyIn;

				// The first property holds one child per message. In each child, positions 0, 1, 3
				// and 5 are read as UID, UserID, Message and Tarih, and a missing value becomes a
				// single space.
				result = (SoapObject) result.getProperty(0);

				if (result != null) {

					InboxMessage[] output = new InboxMessage[result.getPropertyCount()];
					SoapObject temp;

					for (int i = 0; i < output.length; i++) {

						temp = (SoapObject) result.getProperty(i);

						output[i] = new InboxMessage();
						if (temp.getProperty(0) != null) {
							output[i].UID = temp.getProperty(0).toString();
						} else {
							output[i].UID = " ";
						}
						if (temp.getProperty(1) != null) {
							output[i].UserID = temp.getProperty(1).toString();
						} else {
							output[i].UserID = " ";
						}

						if (temp.getProperty(3) != null) {
							output[i].Message = temp.getProperty(3).toString();
						} else {
							output[i].Message = " ";
						}

						if (temp.getProperty(5) != null) {
							output[i].Tarih = temp.getProperty(5).toString();
						} else {
							output[i].Tarih = " ";
						}

					}

					return output;

				} else
					return null;

			} catch (Exception e) {
				e.printStackTrace();
				callFailed = true;
				return null;
			}

		}
	}

}
