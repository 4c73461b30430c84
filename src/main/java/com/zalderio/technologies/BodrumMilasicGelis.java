package com.zalderio.technologies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Screen that lists the records of the "DA," file, one row per record, with an airline logo
 * downloaded for each row.
 */
public class BodrumMilasicGelis extends Activity {

    public class Fly {
        public Bitmap Resim;

    }

    public class MyCustomAdapter extends ArrayAdapter<String> {

        public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<String> numbers){

            super(context,textViewResourceId, numbers);

        }

        /**
         * The row count comes from numbers, the list handed to super, but every other list is
         * read at the same position. Each list must therefore hold at least as many entries as
         * numbers.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            View row=convertView;
            if(row==null){
                //row should be defined in XML (dhmlist.xml)
                LayoutInflater inflater = getLayoutInflater();
                row = inflater.inflate(R.layout.dhmlist, parent, false);
            }
            TextView label1=(TextView)row.findViewById(R.id.textView1);
            // Shows column 0 with its spaces removed, followed directly by column 1.
            label1.setText(airlines.get(position)+numbers.get(position));
            TextView label2=(TextView)row.findViewById(R.id.text3);
            label2.setText(cities.get(position));
            // Split values keep their surrounding whitespace, so each status is matched with its
            // trailing space. "İNDİ " is shown in green, the delayed and cancelled statuses in
            // red, and anything else in white.
            if(statuses.get(position).equals("İNDİ ")) {
                TextView label3=(TextView)row.findViewById(R.id.text4);
                label3.setTextColor(Color.GREEN);
                label3.setText(statuses.get(position));
            }
            else if (statuses.get(position).equals("GECİKMELİ ")) {
                TextView label3=(TextView)row.findViewById(R.id.text4);
                label3.setTextColor(Color.RED);
                label3.setText(statuses.get(position));
            }
            else if(statuses.get(position).equals("İPTAL ")) {
                TextView label3=(TextView)row.findViewById(R.id.text4);
                label3.setTextColor(Color.RED);
                label3.setText(statuses.get(position));
            }
            else {
                TextView label3=(TextView)row.findViewById(R.id.text4);
                label3.setTextColor(Color.WHITE);
                label3.setText(statuses.get(position));
            }
            TextView label4=(TextView)row.findViewById(R.id.text5);
            label4.setText(times.get(position));
            TextView label5=(TextView)row.findViewById(R.id.text6);
            label5.setText(estimates.get(position));

            final ImageView imglogom = (ImageView)row.findViewById(R.id.imageView2);
            imglogom.setImageBitmap(logos.get(position).Resim);

            return row;
        }
    }


    ImageView imageView;
    arkaPlanIsleri gorev;
    boolean ilk=true;
    ArrayList<String> numbers = new ArrayList<String>();
    ArrayList<String> cities = new ArrayList<String>();
    ArrayList<String> airlines = new ArrayList<String>();
    ArrayList<String> times = new ArrayList<String>();
    ArrayList<String> estimates = new ArrayList<String>();
    ArrayList<String> statuses = new ArrayList<String>();
    ArrayList<Fly> logos = new ArrayList<Fly>();
    List<String> feedNumbers= new ArrayList<String>();
    List<String> feedCities= new ArrayList<String>();
    List<String> feedAirlines= new ArrayList<String>();
    List<String> feedTimes= new ArrayList<String>();
    List<String> feedEstimates= new ArrayList<String>();
    List<String> feedStatuses= new ArrayList<String>();
    public static final String URL = "http://banners.example/TurkeyTravel/NewAndroidBanner/bodrummilasicgelis.png";

    public void readFlights(){
        try {

            Document doc  = Jsoup.connect("http://www.dhmi.gov.tr/Ucusbilgileri/6/domarr.txt").get();
            // Each "DA," marker starts a record, and commas separate its fields. Fields 3 and 6
            // are never read. A record with fewer than eight fields (an empty last field counts)
            // is skipped, and of the text before the first marker only field 0 is read, so every
            // list gets one entry per record.
            String[] records = doc.text().split("DA,");
            for (int i = 0; i < records.length; i++) {
                String[] fields = records[i].split(",", -1);
                if (i == 0) {
                    fields = new String[] {fields[0]};
                } else if (fields.length < 8) {
                    continue;
                }
                for (int k = 0; k < fields.length; k++) {
                    if (k==1) {
                        feedNumbers.add(fields[k]);
                    }
                    if (k==2) {
                        feedCities.add(fields[k]);
                    }
                    if (k==0) {
                        feedAirlines.add(fields[k].replace(" ", ""));
                        // Only the column-0 list drops its first entry, which is the value taken
                        // from the text before the first marker; the other lists get nothing from
                        // that text. ilk is never reset, so a second call to readFlights drops nothing.
                        if (ilk) {
                            feedAirlines.remove(0);
                        }
                        ilk=false;
                    }
                    if (k==4) {
                        feedTimes.add(fields[k]);
                    }
                    if (k==5) {
                        feedEstimates.add(fields[k]);
                    }
                    if (k==7) {
                        feedStatuses.add(fields[k]);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        // Without this policy, Android rejects network access on the main thread. The banner
        // download and readFlights run in arkaPlanIsleri.
        StrictMode.ThreadPolicy policy = new
                StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dhmmain);

        gorev=new arkaPlanIsleri();
        gorev.execute();

        Button buton1=(Button)findViewById(R.id.buttoHty);
        buton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // A task still loading must not leave its dialog on this screen's window; once dismissed
        // here, the dismiss in onPostExecute does nothing.
        gorev.dialog.dismiss();
        super.onDestroy();
    }

    /**
     * Returns null when the response is not 200 or when connecting throws. A non-HTTP URL also
     * fails the cast, and that failure is caught here. Errors from building the URL or opening the
     * connection propagate to the caller.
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

    private Bitmap downloadImage(String url) {
        Bitmap bitmap = null;
        InputStream iStream=null;

            BitmapFactory.Options bmOptions;
            bmOptions = new BitmapFactory.Options();
            // A value of 1 decodes at full size.
            bmOptions.inSampleSize = 1;
        try {
            iStream=getHttpConnection(url);
            bitmap=BitmapFactory.decodeStream(iStream, null, bmOptions);
            // The stream is closed only when decoding finishes without an exception.
            if(iStream!= null){
                iStream.close();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // fall back to the bundled placeholder image when nothing could be fetched
        if(iStream==null){
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bos);
            return bitmap;
        }

        return bitmap;

    }


    public class arkaPlanIsleri extends AsyncTask<Void,Void,Void> {

        /**
         * Created along with the task, so the task must be constructed on the UI thread.
         */
        private ProgressDialog dialog=new ProgressDialog(BodrumMilasicGelis.this);
        private Bitmap img;


        /**
         * Runs on the UI thread once doInBackground returns, so the adapter only ever sees lists
         * that are already filled.
         */
        protected void onPostExecute(Void result){

            final ImageView imglogo = (ImageView)findViewById(R.id.imageView1);
            imglogo.setImageBitmap(img);

            final ListView listView1=(ListView)findViewById(R.id.list);

            MyCustomAdapter adapter = new MyCustomAdapter(BodrumMilasicGelis.this,R.layout.dhmlist,numbers);
            listView1.setAdapter(adapter);

            dialog.dismiss();



        };

        protected void onPreExecute(){

            this.dialog.setMessage("Loading...");
            this.dialog.show();
            // Stops a touch outside the dialog from dismissing it while loading is still under
            // way.
            dialog.setCanceledOnTouchOutside(false);
        }


        protected Void doInBackground(Void... params) {

            img=downloadImage(BodrumMilasicGelis.URL);
            readFlights();

            // These fields now refer to the same list objects readFlights filled. The casts hold because
            // every feed list is created as an ArrayList.
            numbers = (ArrayList<String>) feedNumbers;
            cities = (ArrayList<String>) feedCities;
            airlines = (ArrayList<String>) feedAirlines;



            // Adds one Fly per column-0 value, in order, so each logo shares its row's position.
            // Every download runs in sequence before the list appears.
            for (int k = 0; k < airlines.size(); k++) {
                Fly f = new Fly();
                f.Resim = downloadImage("http://www.dhmi.gov.tr/images/AirlineImages/" + airlines.get(k).toString() + ".gif");
                logos.add(f);
            }

            times = (ArrayList<String>) feedTimes;
            estimates = (ArrayList<String>) feedEstimates;
            statuses = (ArrayList<String>) feedStatuses;
            return null;


        }



    }


}
