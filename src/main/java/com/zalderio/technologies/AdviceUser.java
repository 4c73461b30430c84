/*
 * Collects a free-text advice from the user and posts it to a SOAP web service, along with the
 * login, user id, name and address passed in by the launching screen. The button handler checks
 * the text and starts arkaPlanIsleri. That task shows a dialog, calls ConnectWebService off the
 * main thread, then either closes the screen or asks the user to retry. The shared sent field
 * carries the outcome from the background call to onPostExecute.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class AdviceUser extends Activity {
	/**
	 * The B-prefixed extras fill login, unicId, unicName and address. advice is read from the text
	 * box on each click, and image is set to the device id just before the call.
	 */
	String login, unicId, deviceId, unicName, address, advice, name, image;
	EditText txtCel;
	boolean sent = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.adviceuser);
		// getExtras returns null when the intent carries no extras, so the launching screen must
		// supply them or this line throws.
		login = getIntent().getExtras().getString("BLogin");
		unicId = getIntent().getExtras().getString("BUnicID");
		unicName = getIntent().getExtras().getString("BUnicName");
		address = getIntent().getExtras().getString("BUnicAdres");
		deviceId = Settings.Secure.getString(this.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		txtCel = (EditText) findViewById(R.id.txtCel);
		Button buton2 = (Button) findViewById(R.id.button2);
		buton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				advice = txtCel.getText().toString();
				// An empty box only shows a hint, and no request is sent.
				if (TextUtils.isEmpty(advice)) {
					Toast toast_referred = Toast.makeText(AdviceUser.this,
							"Please enter a advice", Toast.LENGTH_LONG);
					toast_referred.show();
				} else {
					new arkaPlanIsleri().execute();
				}
			}
		});
	}

	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		private ProgressDialog dialog = new ProgressDialog(AdviceUser.this);

		@Override
		protected void onPostExecute(Void result) {
			txtCel.setText(null);
			if (sent)
				finish();
			else {
				Toast toast = Toast.makeText(getApplicationContext(),
						"Please try again later.", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
			dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			this.dialog.setMessage("Loading...");
			this.dialog.show();
			this.dialog.setCanceledOnTouchOutside(false);

		}

		@Override
		protected Void doInBackground(Void... params) {

			// The picture address inside the message is built from the device id.
			image = deviceId;
			ConnectWebService();
			return null;
		}
	}

	public boolean ConnectWebService() {
		// SoapObject which consists of web service namespace and method name
		String URL = "http://www.backend.example/filetransfer.asmx?op=SaveUserAdvice";
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = "SaveUserAdvice";
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		// Adding Request Data
		request.addProperty("guid", login);
		request.addProperty("UserID", unicId);
		// Field values pass through xmlText, so an advice of "a<b" arrives as "a&lt;b" and cannot
		// close a tag early. The device id in the picture address is not escaped.
		request
				.addProperty(
						"Message",
						"<HttpResim>"
								+ "http://backend.example/Upload/"
								+ image
								+ "And/profile"
								+ ".jpg"
								+ "</HttpResim><HttpBilgi> </HttpBilgi><HttpIsim>"
								+ xmlText(address)
								+ "</HttpIsim><UserName>"
								+ xmlText(unicName)
								+ "</UserName><SehirName>"
								+ xmlText(advice)
								+ "</SehirName><Key>"
								+ "User"
								+ "</Key>");
		request.addProperty("IMEI", deviceId);
		request.addProperty("hlang", "Long");
		request.addProperty("hlong", "Language");
		// Creating SOAP envelope
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);
		envelope.dotNet = true;
		try {
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			androidHttpTransport.call(NAMESPACE + METHOD_NAME, envelope);
			SoapObject result = (SoapObject) envelope.bodyIn;
			String bas = result.getProperty(0).toString();
			// Only an exact match of the service's success text counts as sent, and any other
			// reply sets false. An exception leaves sent at its previous value, which is false
			// until a success.
			if (bas.equals("T-Mesaj gönderildi.")) {
				sent = true;
			} else
				sent = false;

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// The outcome reaches onPostExecute through sent, not through this return value.
		return false;
	}

	private static String xmlText(String value) {
		// Null passes through and prints as "null" in the message. Other text has <, >, &, and
		// both quote marks escaped.
		return value == null ? null : TextUtils.htmlEncode(value);
	}
}
