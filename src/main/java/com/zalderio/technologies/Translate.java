/*
 * Reads the text and the two spinner choices on the click, then runs a background task that calls
 * the Translate operation of a SOAP web service and shows the returned text. Inputs and result
 * pass through the activity's fields: onClick fills Yazi, Kaynak and Hedef, doInBackground stores
 * the reply in Ceviri, and onPostExecute reads it on the main thread.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Translate screen: the text, the languages from and to (@array/language), and a button that asks
 * the app's web service (Translate) in the background and shows its answer.
 */
public class Translate extends Activity {
	EditText txtYazi;
	Spinner spinnerKaynak, spinnerHedef;
	TextView txtSonuc;
	String Yazi, Kaynak, Hedef, Ceviri;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.translate);

		txtYazi = (EditText) findViewById(R.id.editText1);
		spinnerKaynak = (Spinner) findViewById(R.id.spinner1);
		spinnerHedef = (Spinner) findViewById(R.id.spinner2);
		txtSonuc = (TextView) findViewById(R.id.textView1);

		Button buton = (Button) findViewById(R.id.buttoHty);
		buton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Yazi = txtYazi.getText().toString();
				// Only an empty box is refused; text made only of spaces still goes to the
				// service.
				if (TextUtils.isEmpty(Yazi)) {
					Toast.makeText(Translate.this, "Please enter a text", Toast.LENGTH_LONG).show();
				} else {
					Kaynak = spinnerKaynak.getSelectedItem().toString();
					Hedef = spinnerHedef.getSelectedItem().toString();
					new arkaPlanIsleri().execute();
				}
			}
		});
	}

	public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
		/**
		 * The dialog is created when the task is constructed, which onClick does on the main
		 * thread.
		 */
		private ProgressDialog dialog = new ProgressDialog(Translate.this);

		@Override
		protected void onPostExecute(Void result) {
			// Null is ConnectWebService's sign of any failure, so the user sees a retry toast
			// instead of a result.
			if (Ceviri != null) {
				txtSonuc.setText(Ceviri);
			} else {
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
			// A tap outside does not close the dialog while the call runs; onPostExecute dismisses
			// it in both outcomes.
			this.dialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected Void doInBackground(Void... params) {
			Ceviri = ConnectWebService();
			return null;
		}
	}

	public String ConnectWebService() {
		String URL = "http://webservice.example/filetransfer.asmx?op=Translate";
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = "Translate";
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		// The guid sent is whatever MainActivity.login holds at the moment of the call.
		request.addProperty("guid", MainActivity.login);
		request.addProperty("text", Yazi);
		request.addProperty("from", Kaynak);
		request.addProperty("to", Hedef);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);
		// dotNet makes ksoap2 serialize the request in the style an ASP.NET service expects.
		envelope.dotNet = true;
		try {
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			// The SOAP action is the namespace followed by the method name.
			androidHttpTransport.call(NAMESPACE + METHOD_NAME, envelope);
			SoapObject result = (SoapObject) envelope.bodyIn;
			// The first property of the reply body is taken as the translation; any exception,
			// including a fault or a reply of another shape, gives null.
			return result.getProperty(0).toString();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
}
