/*
 * Shows fixed airport shuttle information for one city, chosen by a string the caller puts in the
 * launching Intent. onCreate compares that string against seven city keys, fills the single
 * TextView with that city's default text, and relabels or hides a row of buttons. Five detail
 * buttons each replace the TextView content with one block of literal text. Where a city has two
 * or three districts, each district button rewrites the labels and registers all five detail
 * listeners again with that district's texts. A View keeps only one click listener, so the last
 * registration wins: what a detail button shows depends on which district button was tapped last.
 * The field ilce holds the district key and is shared by those handlers.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

/**
 * An Activity that does all of its work in onCreate and has no other overrides. Each recreation
 * runs the whole setup again from the same Intent, which reinstalls the chosen city's default
 * text, labels and first-district listeners.
 */
public class BusServices extends Activity{
	/**
	 * sehir holds the city key from the Intent and selects the branch in onCreate. ilce holds the
	 * district key, which a district button's handler writes just before testing it. ilce starts
	 * as null, and it is read only right after one of those assignments, so it is never
	 * dereferenced while null.
	 */
	String sehir,ilce;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// The superclass call comes first, and the layout is inflated next because every
		// findViewById below searches it; a lookup made before setContentView would find no views
		// and return null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.busservices);
		
		// Precondition: the launching Intent must carry extras with a yaziveri string. getExtras
		// returns null when there are no extras, and getString returns null for an absent key. In
		// either case the calls that follow throw, and onCreate ends with an exception.
		Bundle veriler=getIntent().getExtras();
		// The accepted values are ataturk, sabiha, bodrum, antalya, dalaman, izmir and ankara, and
		// the tests are exact and case-sensitive. Any other value, such as "Ankara" with a capital
		// letter, matches no branch: the screen then keeps the layout's own text and captions, and
		// no click listener is set.
		sehir=veriler.getString("yaziveri");
		
		// The only output area. Every handler in this class replaces its whole content with
		// setText and never appends, so the screen always shows exactly one block of information.
		final TextView text=(TextView)findViewById(R.id.textView1);
		// buton1 to buton5 are the five detail buttons. buton1 carries the current origin's name,
		// such as Taksim or City Center, and its listener shows departures from that origin.
		final Button buton1=(Button)findViewById(R.id.buttoHty);
		// buton2 to buton5 get the same captions in every branch: Airport, Route, Contact and
		// DURATION & FARE. Only their listeners change, and those decide whose text each one
		// shows.
		final Button buton2=(Button)findViewById(R.id.button2);
		final Button buton3=(Button)findViewById(R.id.button3);
		final Button buton4=(Button)findViewById(R.id.button4);
		final Button buton5=(Button)findViewById(R.id.button5);
		// buton6 to buton8 form the district selector row. Cities with fewer districts remove the
		// unused buttons with GONE.
		final Button buton6=(Button)findViewById(R.id.button6);
		final Button buton7=(Button)findViewById(R.id.button7);
		final Button buton8=(Button)findViewById(R.id.button8);
		// buton14 looks up button6 again, so it is the same Button object as buton6, because
		// findViewById returns the existing view. Labels are set through buton6, and the first
		// district's click listener is set through buton14.
		final Button buton14=(Button)findViewById(R.id.button6);
		
		// the same buttons again, used for the click handlers
		final Button buton9=(Button)findViewById(R.id.buttoHty);
		// buton10 to buton13 alias buton2 to buton5 in the same way that buton9 aliases buton1.
		// Setting a listener through either name replaces the listener set through the other.
		final Button buton10=(Button)findViewById(R.id.button2);
		final Button buton11=(Button)findViewById(R.id.button3);
		final Button buton12=(Button)findViewById(R.id.button4);
		final Button buton13=(Button)findViewById(R.id.button5);
		// buton15 is the same view as buton7, the second district button. Its listener switches to
		// the city's second district.
		final Button buton15=(Button)findViewById(R.id.button7);
		
		//ilk info modu
	if(sehir.equals("ataturk")){
		
		// The Atatürk default screen is the Taksim city timetable, which matches the Taksim
		// listener set installed at the end of this branch. Read the grid down each column in
		// half-hour steps: the first column runs from 03:30 to 06:30, and the second resumes at
		// 07:00. The two short rows end in the final column, where 00:30 and 01:00 come last.
		text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
				"\n" +
				"03:30 07:00 10:30 14:00 17:30 21:00 00:30 \n" +
				"04:00 07:30 11:00 14:30 18:00 21:30 01:00 \n" +
				"04:30 08:00 11:30 15:00 18:30 22:00 \n" +
				"05:00 08:30 12:00 15:30 19:00 22:30 \n" +
				"05:30 09:00 12:30 16:00 19:30 23:00 \n" +
				"06:00 09:30 13:00 16:30 20:00 23:30 \n" +
				"06:30 10:00 13:30 17:00 20:30 00:00 \n" +
				"\n" +
				"Shuttle Departure Location \n" +
				"Taksim: Next to Metropolitan Art Gallery (20 mt. from THY office) "
				);
		
		// Only buton1's caption differs from district to district. Each district handler below
		// rewrites all eight captions, the unchanged ones included, so the labels always match the
		// last district tapped.
		buton1.setText("Taksim");
		buton2.setText("Airport");
		buton3.setText("Route");
		buton4.setText("Contact");
		buton5.setText("DURATION & FARE");
		// The district row in this branch reads Taksim, Kozyatağı, Bakırköy. Their click listeners
		// are set through buton14, buton15 and buton30, which are the same three views.
		buton6.setText("Taksim");
		buton7.setText("Kozyatağı");
		buton8.setText("Bakırköy");
		
		// Taksim district handler. It records the district, restores the Taksim default text and
		// captions, and then registers the five Taksim detail listeners. These replace whatever
		// listeners the initial setup or an earlier Kozyatağı or Bakırköy tap left on the detail
		// buttons.
		buton14.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				// ilce is assigned just before the test below, so on this path the test always
				// passes, and the Taksim listeners are registered again on every tap.
				ilce="taksim";
				text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
						"\n" +
						"03:30 07:00 10:30 14:00 17:30 21:00 00:30 \n" +
						"04:00 07:30 11:00 14:30 18:00 21:30 01:00 \n" +
						"04:30 08:00 11:30 15:00 18:30 22:00 \n" +
						"05:00 08:30 12:00 15:30 19:00 22:30 \n" +
						"05:30 09:00 12:30 16:00 19:30 23:00 \n" +
						"06:00 09:30 13:00 16:30 20:00 23:30 \n" +
						"06:30 10:00 13:30 17:00 20:30 00:00 \n" +
						"\n" +
						"Shuttle Departure Location \n" +
						"Taksim: Next to Metropolitan Art Gallery (20 mt. from THY office) "
						);
				
				buton1.setText("Taksim");
				buton2.setText("Airport");
				buton3.setText("Route");
				buton4.setText("Contact");
				buton5.setText("DURATION & FARE");
				buton6.setText("Taksim");
				buton7.setText("Kozyatağı");
				buton8.setText("Bakırköy");
				
				if(ilce.equals("taksim")){
					
					// Each registration creates a new anonymous listener, and the View drops the
					// one it held before. Repeated taps on a district button therefore still leave
					// exactly one listener on each detail button.
					buton9.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
								
							// This repeats the branch's default Taksim text word for word, so the
							// first detail button returns to the screen shown on entry. A change
							// to that text has to be made in every copy in this class to keep the
							// screens consistent.
							text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
									"\n" +
									"03:30 07:00 10:30 14:00 17:30 21:00 00:30 \n" +
									"04:00 07:30 11:00 14:30 18:00 21:30 01:00 \n" +
									"04:30 08:00 11:30 15:00 18:30 22:00 \n" +
									"05:00 08:30 12:00 15:30 19:00 22:30 \n" +
									"05:30 09:00 12:30 16:00 19:30 23:00 \n" +
									"06:00 09:30 13:00 16:30 20:00 23:30 \n" +
									"06:30 10:00 13:30 17:00 20:30 00:00 \n" +
									"\n" +
									"Shuttle Departure Location \n" +
									"Taksim: Next to Metropolitan Art Gallery (20 mt. from THY office) "
									);
							
								
						}
					});
					buton10.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {

							// Departures from the airport: this grid starts at 04:00 and has no
							// departure-location footer. Read down each column, it steps by half
							// an hour, so the first column runs from 04:00 to 07:00 and the second
							// starts at 07:30. The last column ends at 01:00.
							text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
									"\n" +
									"04:00 07:30 11:00 14:30 18:00 21:30 01:00 \n" +
									"04:30 08:00 11:30 15:00 18:30 22:00 \n" +
									"05:00 08:30 12:00 15:30 19:00 22:30 \n" +
									"05:30 09:00 12:30 16:00 19:30 23:00 \n" +
									"06:00 09:30 13:00 16:30 20:00 23:30 \n" +
									"06:30 10:00 13:30 17:00 20:30 00:00 \n" +
									"07:00 10:30 14:00 17:30 21:00 00:30 "
									);	
								
						}
					});
					// The Route, Contact and fare handlers only call setText. Pressing a detail
					// button never changes ilce, the captions or any listener; only the district
					// buttons do that.
					buton11.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
							
							text.setText(
									"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement. \n" +
									"\n" +
									"Shuttle Route \n" +
									"\n" +
									"Atatürk Airport, Bakırköy SeaBus Pier, Coastal Road, Aksaray, Tepebaşı, Taksim. \n" +
									"\n" +
									"Drop Off Points \n" +
									"\n" +
									"Aksaray, Şişhane and Tepebaşı. "
								);
						}
					});
					// The Contact text is repeated in each district set for this airport. Because
					// it is a string literal, new contact details have to be written into every
					// copy.
					buton12.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) {

							text.setText( 
									"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement. \n" +
									"\n" +
									"Airport Name Atatürk Airport \n" +
									"\n" +
									"Operational Representative Kerem Aksoy \n" +
									"\n" +
									"Office (0 000) 000 00 01 - 1000 \n" +
									"Fax (0 000) 000 00 02 \n" +
									"E-Mail kaksoy@shuttle.example \n" +
									"\n" +
									"Shuttle Company Ataturk Airport Shuttle Company \n" +
									"\n" +
									"Shuttle Company Phone 444 0 487 "
								 );
						}
					});
					// The duration and fare are plain text. Nothing in this class parses or
					// computes a price, so the comma is simply the decimal mark that is shown.
					buton13.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) {

							text.setText( 
									"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement. \n" +
									"\n" +
									"Approximately 40 minutes (depends on the traffic) \n" +
									"\n" +
									"Fare \n" +
									"\n" +
									"10,00 TL (VAT Included) "
								 );
						}
					});
				}
			}
		});
		
		
		// Kozyatağı district handler in the Atatürk branch. It follows the Taksim pattern but
		// looks the detail buttons up again as buton16 to buton20. Those lookups return the same
		// views as buton1 to buton5, so the listeners registered here replace the Taksim set.
		buton15.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				ilce="kozyatagi";
				// Hourly timetable. Read down each column in one-hour steps: 04:00 to 10:00 in the
				// first column, then 11:00 at the top of the second. The last column holds only
				// 01:00.
				text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
						"\n" +
						"\t04:00 11:00 18:00 01:00 \n" +
						"\t05:00 12:00 19:00  \n" +
						"\t06:00 13:00 20:00  \n" +
						"\t07:00 14:00 21:00  \n" +
						"\t08:00 15:00 22:00  \n" +
						"\t09:00 16:00 23:00  \n" +
						"\t10:00 17:00 00:00  \n" +
						"\n" +
						"Shuttle Departure Location\n" +
						"Kozyatağı: Derya Sokak.Moğulkoç Business Center No:7/A Sahrayıcedit - Kozyatağı/İSTANBUL"
				);
				// buton1 takes the district's name, and buton6 to buton8 are rewritten with the
				// same three names as before, so the selector row never changes.
				buton1.setText("Kozyatağı");
				buton2.setText("Airport");
				buton3.setText("Route");
				buton4.setText("Contact");
				buton5.setText("DURATION & FARE");
				buton6.setText("Taksim");
				buton7.setText("Kozyatağı");
				buton8.setText("Bakırköy");
				
				// ilce was set to kozyatagi at the top of this handler, so this block runs on
				// every tap.
				if(ilce.equals("kozyatagi")){
					
					// buton16 is a fresh lookup of buttoHty, so it is the same object as buton1
					// and buton9. Its new listener takes over from the Taksim one.
					final Button buton16=(Button)findViewById(R.id.buttoHty);
					buton16.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
								
							text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
									"\n" +
									"\t04:00 11:00 18:00 01:00 \n" +
									"\t05:00 12:00 19:00  \n" +
									"\t06:00 13:00 20:00  \n" +
									"\t07:00 14:00 21:00  \n" +
									"\t08:00 15:00 22:00  \n" +
									"\t09:00 16:00 23:00  \n" +
									"\t10:00 17:00 00:00  \n" +
									"\n" +
									"Shuttle Departure Location\n" +
									"Kozyatağı: Derya Sokak.Moğulkoç Business Center No:7/A Sahrayıcedit - Kozyatağı/İSTANBUL"
							);		
								
						}
					});
					// buton17 to buton20 follow the same rule: they are lookups of button2 to
					// button5, and therefore the views buton2 to buton5. Their listeners replace
					// the ones installed at startup or by an earlier Taksim or Bakırköy tap.
					final Button buton17=(Button)findViewById(R.id.button2);
					buton17.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
							// Departures from the airport for Kozyatağı use the same hourly times
							// as the city list. Only the departure-location footer is left out.
							text.setText( 
							"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
							"\n" +
							"\t04:00 11:00 18:00 01:00 \n" +
							"\t05:00 12:00 19:00  \n" +
							"\t06:00 13:00 20:00  \n" +
							"\t07:00 14:00 21:00  \n" +
							"\t08:00 15:00 22:00  \n" +
							"\t09:00 16:00 23:00  \n" +
							"\t10:00 17:00 00:00"
							);
								
						}
					});
					final Button buton18=(Button)findViewById(R.id.button3);
					buton18.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
								
							text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
									"\n" +
									"Shuttle Route\n" +
									"\n" +
									"Airport - Kozyatağı: Airport, Kavacık Bridge, Havaş Kozyatağı Office. \n" +
									"\n" +
									"Kozyatağı -Airport: Havaş Kozyatağı Office, Airport, Kavacık Bridge. \n" +
									"\n" +
									"Drop Off Points\n" +
									"From Airport to Kozyatağı: Kavacık Bridge. "
							);
						}
					});
					final Button buton19=(Button)findViewById(R.id.button4);
					buton19.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
								
							text.setText( 
							"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
							"\n" +
							"Airport Name Atatürk Airport \n" +
							"\n" +
							"Operational Representative Kerem Aksoy \n" +
							"\n" +
							"Office (0 000) 000 00 01 / 1000 \n" +
							"Fax (0 000) 000 00 02 \n" +
							"E-Mail kaksoy@shuttle.example \n" +
							"\n" +
							"Shuttle Company Ataturk Airport Shuttle Company \n" +
							"\n" +
							"Shuttle Company Phone 444 0 487 "
							 );
						}
					});
					// Same pattern as the Taksim fare text, with Kozyatağı's duration of about an
					// hour and its own fare. Only the text changes, not any number the code uses.
					final Button buton20=(Button)findViewById(R.id.button5);
					buton20.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
								
							text.setText( 
							"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
							"\n" +
							"Approximately 1 Hour (depends on the traffic) \n" +
							"\n" +
							"Fare\n" +
							"\n" +
							"17,00 TL (VAT Included) \u200b"
							 );
						}
					});
				}
			}
		});
		// buton30 is a new lookup of button8, the same view as buton8. The Bakırköy district
		// exists only in the Atatürk branch, and every other branch removes this button with GONE.
		final Button buton30=(Button)findViewById(R.id.button8);
		buton30.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
					
				// Each of the three Atatürk district handlers writes its own key, and each tests
				// it right away. Only the listeners registered by the most recent tap stay active.
				ilce="bakirkoy";
				// Bakırköy has no fixed timetable. The default text says that departures follow
				// the sea bus arrivals, and the Airport text adds that shuttles leave 20 minutes
				// before each arrival.
				text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Bakırköy - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n"+
						"\n"+
						"There is a shuttle for each SeaBus coming from Bostancı to Bakırköy."
				);
				buton1.setText("Bakırköy");
				buton2.setText("Airport");
				buton3.setText("Route");
				buton4.setText("Contact");
				buton5.setText("DURATION & FARE");
				buton6.setText("Taksim");
				buton7.setText("Kozyatağı");
				buton8.setText("Bakırköy");
				
				
				if(ilce.equals("bakirkoy")){
					
					// These buton16 to buton20 are new locals scoped to this handler. They are
					// separate declarations from the same-named locals in the Kozyatağı handler
					// but refer to the same five views.
					final Button buton16=(Button)findViewById(R.id.buttoHty);
					buton16.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
								
							text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Bakırköy - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n"+
									"\n"+
									"There is a shuttle for each SeaBus coming from Bostancı to Bakırköy."
							);		
								
						}
					});
					final Button buton17=(Button)findViewById(R.id.button2);
					buton17.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
							// No times are listed for this direction either. The text states the
							// rule: departure 20 minutes before each sea bus arrival.
							text.setText( 
							"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Bakırköy - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
							"\n" +
							"Shuttles depart from the Airport 20 minutes before arrival times of SeaBuses in order to meet every SeaBus coming from Bostancı to Bakırköy."
							);
								
						}
					});
					final Button buton18=(Button)findViewById(R.id.button3);
					buton18.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
								
							text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Bakırköy - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
									"\n" +
									"Shuttle Route\n" +
									"\n" +
									"Atatürk Airport, Yeşilyurt Crossroad, Galeria Shopping Mall, Bakırköy SeaBus Pier. \n" +
									"\n" +
									"Drop Off Points\n" +
									"\n" +
									"Passengers are dropped off at Galleria Shopping Mall on the way from the Airport to Bakırköy. "
							);
						}
					});
					final Button buton19=(Button)findViewById(R.id.button4);
					buton19.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
								
							text.setText( 
							"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Bakırköy - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
							"\n" +
							"Airport Name Atatürk Airport \n" +
							"\n" +
							"Operational Representative Kerem Aksoy \n" +
							"\n" +
							"Office (0 000) 000 00 01 / 1000 \n" +
							"Fax (0 000) 000 00 02 \n" +
							"E-Mail kaksoy@shuttle.example \n" +
							"\n" +
							"Shuttle Company Ataturk Airport Shuttle Company \n" +
							"\n" +
							"Shuttle Company Phone 444 0 487 "
							 );
						}
					});
					final Button buton20=(Button)findViewById(R.id.button5);
					buton20.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
								
							text.setText( 
							"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Bakırköy - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
							"\n" +
							"Approximately 15 minutes (Depends on the traffic) \n" +
							"\n" +
							"Fare\n" +
							"\n" +
							"5,00 TL (VAT Included)\u200b "
							 );
						}
					});
				}
			}
		});
		
		//input text modu
		
		buton9.setOnClickListener(new OnClickListener() 
		{
			// Initial detail listeners for the Atatürk branch, carrying the Taksim texts. They are
			// registered during onCreate, before any tap is possible, so until a district button
			// is pressed the detail buttons show Taksim data, matching the default text and
			// captions above.
			@Override
			public void onClick(View v) {
					
				text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
						"\n" +
						"03:30 07:00 10:30 14:00 17:30 21:00 00:30 \n" +
						"04:00 07:30 11:00 14:30 18:00 21:30 01:00 \n" +
						"04:30 08:00 11:30 15:00 18:30 22:00 \n" +
						"05:00 08:30 12:00 15:30 19:00 22:30 \n" +
						"05:30 09:00 12:30 16:00 19:30 23:00 \n" +
						"06:00 09:30 13:00 16:30 20:00 23:30 \n" +
						"06:30 10:00 13:30 17:00 20:30 00:00 \n" +
						"\n" +
						"Shuttle Departure Location \n" +
						"Taksim: Next to Metropolitan Art Gallery (20 mt. from THY office) "
				);		
					
			}
		});
		// The same 04:00-start airport grid as in the Taksim handler. The two copies must be kept
		// identical, or the screen shown on entry would differ from the one shown after tapping
		// Taksim.
		buton10.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				
				text.setText( 
				"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
				"\n" +
				"04:00 07:30 11:00 14:30 18:00 21:30 01:00 \n" +
				"04:30 08:00 11:30 15:00 18:30 22:00 \n" +
				"05:00 08:30 12:00 15:30 19:00 22:30 \n" +
				"05:30 09:00 12:30 16:00 19:30 23:00 \n" +
				"06:00 09:30 13:00 16:30 20:00 23:30 \n" +
				"06:30 10:00 13:30 17:00 20:30 00:00 \n" +
				"07:00 10:30 14:00 17:30 21:00 00:30 "
				);	
					
			}
		});
		buton11.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				
				text.setText(
						"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement. \n" +
						"\n" +
						"Shuttle Route \n" +
						"\n" +
						"Atatürk Airport, Bakırköy SeaBus Pier, Coastal Road, Aksaray, Tepebaşı, Taksim. \n" +
						"\n" +
						"Drop Off Points \n" +
						"\n" +
						"Aksaray, Şişhane and Tepebaşı. "
					);
			}
		});
		buton12.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {

				text.setText( 
						"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement. \n" +
						"\n" +
						"Airport Name Atatürk Airport \n" +
						"\n" +
						"Operational Representative Kerem Aksoy \n" +
						"\n" +
						"Office (0 000) 000 00 01 - 1000 \n" +
						"Fax (0 000) 000 00 02 \n" +
						"E-Mail kaksoy@shuttle.example \n" +
						"\n" +
						"Shuttle Company Ataturk Airport Shuttle Company \n" +
						"\n" +
						"Shuttle Company Phone 444 0 487 "
					 );
			}
		});

		buton13.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {

				text.setText( 
						"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement. \n" +
						"\n" +
						"Approximately 40 minutes (depends on the traffic) \n" +
						"\n" +
						"Fare \n" +
						"\n" +
						"10,00 TL (VAT Included) "
					 );
			}
		});
		
	}//write main text:sabiha 
	if(sehir.equals("sabiha")){

			// Sabiha branch. The default is the Kozyatağı timetable, in half-hour steps down each
			// column: 04:00 to 07:00 in the first column, then 07:30 at the top of the second. The
			// last column ends at 01:00.
			text.setText(
					"* We were forced to suspend our transportation services between İstanbul Sabiha Gökçen Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
					"\n" +
					"04:00 07:30 11:00 14:30 18:00 21:30 01:00 \n" +
					"04:30 08:00 11:30 15:00 18:30 22:00  \n" +
					"05:00 08:30 12:00 15:30 19:00 22:30  \n" +
					"05:30 09:00 12:30 16:00 19:30 23:00  \n" +
					"06:00 09:30 13:00 16:30 20:00 23:30  \n" +
					"06:30 10:00 13:30 17:00 20:30 00:00  \n" +
					"07:00 10:30 14:00 17:30 21:00 00:30  \n" +
					"\n" +
					"Shuttle Departure Locations\n" +
					"Kozyatağı: Derya Sokak.Moğulkoç Business Center No:7/A Sahrayıcedit - Kozyatağı/İSTANBUL "
			);
			// The district order is reversed from the Atatürk branch: buton6 and buton14 are
			// Kozyatağı, and buton7 and buton15 are Taksim.
			buton1.setText("Kozyatağı");
			buton2.setText("Airport");
			buton3.setText("Route");
			buton4.setText("Contact");
			buton5.setText("DURATION & FARE");
			buton6.setText("Kozyatağı");
			buton7.setText("Taksim");
			// GONE removes the third district button from the layout and, unlike INVISIBLE, frees
			// its space. No code in this class sets it back to VISIBLE, so it stays hidden for the
			// life of this activity.
			buton8.setVisibility(Button.GONE);
			
			// Kozyatağı district handler for Sabiha. It restores the default text and captions,
			// and then registers the Kozyatağı detail listeners in place of any Taksim set
			// registered by buton15.
			buton14.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					// The same key is used in the Atatürk branch, but only one city branch runs
					// per activity, so the two uses never meet.
					ilce="kozyatagi";
					text.setText("* We were forced to suspend our transportation services between İstanbul Sabiha Gökçen Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
							"\n" +
							"04:00 07:30 11:00 14:30 18:00 21:30 01:00 \n" +
							"04:30 08:00 11:30 15:00 18:30 22:00  \n" +
							"05:00 08:30 12:00 15:30 19:00 22:30  \n" +
							"05:30 09:00 12:30 16:00 19:30 23:00  \n" +
							"06:00 09:30 13:00 16:30 20:00 23:30  \n" +
							"06:30 10:00 13:30 17:00 20:30 00:00  \n" +
							"07:00 10:30 14:00 17:30 21:00 00:30  \n" +
							"\n" +
							"Shuttle Departure Locations\n" +
							"Kozyatağı: Derya Sokak.Moğulkoç Business Center No:7/A Sahrayıcedit - Kozyatağı/İSTANBUL "
					);
					buton1.setText("Kozyatağı");
					buton2.setText("Airport");
					buton3.setText("Route");
					buton4.setText("Contact");
					buton5.setText("DURATION & FARE");
					buton6.setText("Kozyatağı");
					buton7.setText("Taksim");
					// Hiding an already hidden view changes nothing. The call keeps each district
					// handler's caption block complete on its own.
					buton8.setVisibility(Button.GONE);
					
					// ilce was assigned at the top of this handler, so this block runs on every
					// tap.
					if(ilce.equals("kozyatagi")){
						
						buton9.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
									
								text.setText("* We were forced to suspend our transportation services between İstanbul Sabiha Gökçen Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
										"\n" +
										"04:00 07:30 11:00 14:30 18:00 21:30 01:00 \n" +
										"04:30 08:00 11:30 15:00 18:30 22:00  \n" +
										"05:00 08:30 12:00 15:30 19:00 22:30  \n" +
										"05:30 09:00 12:30 16:00 19:30 23:00  \n" +
										"06:00 09:30 13:00 16:30 20:00 23:30  \n" +
										"06:30 10:00 13:30 17:00 20:30 00:00  \n" +
										"07:00 10:30 14:00 17:30 21:00 00:30  \n" +
										"\n" +
										"Shuttle Departure Locations\n" +
										"Kozyatağı: Derya Sokak.Moğulkoç Business Center No:7/A Sahrayıcedit - Kozyatağı/İSTANBUL "
								);		
									
							}
						});
						buton10.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
								// Departures from Sabiha airport start at 05:00. Read down each
								// column, they step by half an hour, so the first column runs from
								// 05:00 to 07:30 and the second starts at 08:00. The note covers
								// service after the last departure at 00:00.
								text.setText( 
								"* We were forced to suspend our transportation services between İstanbul Sabiha Gökçen Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
								"\n" +
								"05:00 08:00 11:00 14:00 17:00 20:00 23:00 \n" +
								"05:30 08:30 11:30 14:30 17:30 20:30 23:30 \n" +
								"06:00 09:00 12:00 15:00 18:00 21:00 00:00 \n" +
								"06:30 09:30 12:30 15:30 18:30 21:30  \n" +
								"07:00 10:00 13:00 16:00 19:00 22:00  \n" +
								"07:30 10:30 13:30 16:30 19:30 22:30  \n" +
								"\n" +
								"Note: After 00:00, our shuttle buses are available for every aircraft landing at Sabiha Gökçen Airport. "
								);
									
							}
						});
						buton11.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
								
								// A short two-direction route text. It has no drop-off section,
								// unlike the Atatürk route texts.
								text.setText("* We were forced to suspend our transportation services between İstanbul Sabiha Gökçen Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
										"\n" +
										"Kozyatağı-Airport: Kozyatağı/Yeni Sahra(Havas Office), TEM, Airport\n" +
										"\n" +
										"Airport-Kozyatağı: TEM, Kozyatağı/Yeni Sahra(Havas Office) "
								);
							}
						});
						buton12.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View v) {

								text.setText( 
										"* We were forced to suspend our transportation services between İstanbul Sabiha Gökçen Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
										"\n" +
										"Airport Name Sabiha Gökçen Airport \n" +
										"Operational Represantative Kerem Aksoy \n" +
										"\n" +
										"Office (0 000) 000 00 01 / 1000 \n" +
										"Mobile  (0 000) 000 00 03 \n" +
										"Fax (0 000) 000 00 02 \n" +
										"E-Mail kaksoy@shuttle.example \n" +
										"\n" +
										"Shuttle Company Sabiha Gokcen Airport Shuttle Company \n" +
										"Shuttle Company Phone 444 0 487 "
								);
							}
						});

						buton13.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View v) {

								text.setText( 
										"* We were forced to suspend our transportation services between İstanbul Sabiha Gökçen Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
										"\n" +
										"Approximately 40 minutes (Depends on the traffic) \n" +
										"\n" +
										"Fare\n" +
										"10,00 TL (VAT Included) "
								);
							}
						});
					}
				}
			});
			
			
			// Taksim district handler inside the Sabiha branch. It shows the Atatürk Taksim
			// timetable, since that text names Atatürk Airport, and registers a Taksim set that
			// replaces the Kozyatağı listeners.
			buton15.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					ilce="taksim";
					text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
							"\n" +
							"03:30 07:00 10:30 14:00 17:30 21:00 00:30 \n" +
							"04:00 07:30 11:00 14:30 18:00 21:30 01:00 \n" +
							"04:30 08:00 11:30 15:00 18:30 22:00 \n" +
							"05:00 08:30 12:00 15:30 19:00 22:30 \n" +
							"05:30 09:00 12:30 16:00 19:30 23:00 \n" +
							"06:00 09:30 13:00 16:30 20:00 23:30 \n" +
							"06:30 10:00 13:30 17:00 20:30 00:00 \n" +
							"\n" +
							"Shuttle Departure Location \n" +
							"Taksim: Next to Metropolitan Art Gallery (20 mt. from THY office) "
							);
					
					buton1.setText("Taksim");
					buton2.setText("Airport");
					buton3.setText("Route");
					buton4.setText("Contact");
					buton5.setText("DURATION & FARE");
					// The selector captions stay in Sabiha order, Kozyatağı then Taksim, even
					// though buton1 now reads Taksim.
					buton6.setText("Kozyatağı");
					buton7.setText("Taksim");
					buton8.setVisibility(Button.GONE);
									
					if(ilce.equals("taksim")){
						
						// After this registration, the first detail button shows the Taksim city
						// grid until Kozyatağı is tapped again.
						buton9.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
									
								text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
										"\n" +
										"03:30 07:00 10:30 14:00 17:30 21:00 00:30 \n" +
										"04:00 07:30 11:00 14:30 18:00 21:30 01:00 \n" +
										"04:30 08:00 11:30 15:00 18:30 22:00 \n" +
										"05:00 08:30 12:00 15:30 19:00 22:30 \n" +
										"05:30 09:00 12:30 16:00 19:30 23:00 \n" +
										"06:00 09:30 13:00 16:30 20:00 23:30 \n" +
										"06:30 10:00 13:30 17:00 20:30 00:00 \n" +
										"\n" +
										"Shuttle Departure Location \n" +
										"Taksim: Next to Metropolitan Art Gallery (20 mt. from THY office) "
										);
								
									
							}
						});
						// The Taksim airport grid is reused from the Atatürk branch without
						// change.
						buton10.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {

								text.setText("* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
										"\n" +
										"04:00 07:30 11:00 14:30 18:00 21:30 01:00 \n" +
										"04:30 08:00 11:30 15:00 18:30 22:00 \n" +
										"05:00 08:30 12:00 15:30 19:00 22:30 \n" +
										"05:30 09:00 12:30 16:00 19:30 23:00 \n" +
										"06:00 09:30 13:00 16:30 20:00 23:30 \n" +
										"06:30 10:00 13:30 17:00 20:30 00:00 \n" +
										"07:00 10:30 14:00 17:30 21:00 00:30 "
										);	
									
							}
						});
						buton11.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
								
								text.setText(
										"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement. \n" +
										"\n" +
										"Shuttle Route \n" +
										"\n" +
										"Atatürk Airport, Bakırköy SeaBus Pier, Coastal Road, Aksaray, Tepebaşı, Taksim. \n" +
										"\n" +
										"Drop Off Points \n" +
										"\n" +
										"Aksaray, Şişhane and Tepebaşı. "
									);
							}
						});
						buton12.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View v) {

								text.setText( 
										"* We were forced to suspend our transportation services between İstanbul Sabiha Gökçen Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
										"\n" +
										"Airport Name Sabiha Gökçen Airport \n" +
										"Operational Represantative Kerem Aksoy \n" +
										"\n" +
										"Office (0 000) 000 00 01 / 1000 \n" +
										"Mobile  (0 000) 000 00 03 \n" +
										"Fax (0 000) 000 00 02 \n" +
										"E-Mail kaksoy@shuttle.example \n" +
										"\n" +
										"Shuttle Company Sabiha Gokcen Airport Shuttle Company \n" +
										"Shuttle Company Phone 444 0 487 "
								 );
							}
						});

						buton13.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View v) {

								text.setText( 
										"* We were forced to suspend our transportation services between İstanbul Atatürk Airport - Taksim - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement. \n" +
										"\n" +
										"Approximately 40 minutes (depends on the traffic) \n" +
										"\n" +
										"Fare \n" +
										"\n" +
										"10,00 TL (VAT Included) "
									 );
							}
						});
					}
				}
			});
			
			//input text sabiha
			
			buton9.setOnClickListener(new OnClickListener() 
			{
				// Initial Sabiha listeners with the Kozyatağı texts, registered during onCreate so
				// that the detail buttons match the Kozyatağı default shown on entry.
				@Override
				public void onClick(View v) {
						
					text.setText("* We were forced to suspend our transportation services between İstanbul Sabiha Gökçen Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
							"\n" +
							"04:00 07:30 11:00 14:30 18:00 21:30 01:00 \n" +
							"04:30 08:00 11:30 15:00 18:30 22:00  \n" +
							"05:00 08:30 12:00 15:30 19:00 22:30  \n" +
							"05:30 09:00 12:30 16:00 19:30 23:00  \n" +
							"06:00 09:30 13:00 16:30 20:00 23:30  \n" +
							"06:30 10:00 13:30 17:00 20:30 00:00  \n" +
							"07:00 10:30 14:00 17:30 21:00 00:30  \n" +
							"\n" +
							"Shuttle Departure Locations\n" +
							"Kozyatağı: Derya Sokak.Moğulkoç Business Center No:7/A Sahrayıcedit - Kozyatağı/İSTANBUL "
					);		
						
				}
			});
			buton10.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					// The same 05:00-start grid as in the Kozyatağı handler. The two copies must
					// stay equal so that entering the screen and tapping Kozyatağı give the same
					// result.
					text.setText( 
					"* We were forced to suspend our transportation services between İstanbul Sabiha Gökçen Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
					"\n" +
					"05:00 08:00 11:00 14:00 17:00 20:00 23:00 \n" +
					"05:30 08:30 11:30 14:30 17:30 20:30 23:30 \n" +
					"06:00 09:00 12:00 15:00 18:00 21:00 00:00 \n" +
					"06:30 09:30 12:30 15:30 18:30 21:30  \n" +
					"07:00 10:00 13:00 16:00 19:00 22:00  \n" +
					"07:30 10:30 13:30 16:30 19:30 22:30  \n" +
					"\n" +
					"Note: After 00:00, our shuttle buses are available for every aircraft landing at Sabiha Gökçen Airport. "
					);
						
				}
			});
			buton11.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					
					text.setText("* We were forced to suspend our transportation services between İstanbul Sabiha Gökçen Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
							"\n" +
							"Kozyatağı-Airport: Kozyatağı/Yeni Sahra(Havas Office), TEM, Airport\n" +
							"\n" +
							"Airport-Kozyatağı: TEM, Kozyatağı/Yeni Sahra(Havas Office) "
					);
				}
			});
			buton12.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v) {

					text.setText( 
							"* We were forced to suspend our transportation services between İstanbul Sabiha Gökçen Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
							"\n" +
							"Airport Name Sabiha Gökçen Airport \n" +
							"Operational Represantative Kerem Aksoy \n" +
							"\n" +
							"Office (0 000) 000 00 01 / 1000 \n" +
							"Mobile  (0 000) 000 00 03 \n" +
							"Fax (0 000) 000 00 02 \n" +
							"E-Mail kaksoy@shuttle.example \n" +
							"\n" +
							"Shuttle Company Sabiha Gokcen Airport Shuttle Company \n" +
							"Shuttle Company Phone 444 0 487 "
					);
				}
			});
			buton13.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v) {

					text.setText( 
							"* We were forced to suspend our transportation services between İstanbul Sabiha Gökçen Airport - Kozyatağı - İstanbul Atatürk Airport because of the reasons that occours in the public annoucement.\n" +
							"\n" +
							"Approximately 40 minutes (Depends on the traffic) \n" +
							"\n" +
							"Fare\n" +
							"10,00 TL (VAT Included) "
					);
				}
			});
			
		}
	//write main text:Bodrum	
	
	if(sehir.equals("bodrum")){
		
		// Bodrum has one origin and no district buttons, so ilce is never set in this branch. The
		// five detail listeners below are registered once and never replaced. There is no
		// timetable: the text ties departures to flight times, two hours before departure.
		text.setText(
				"Our shuttles are arranged according to departure times of domestic THY / ANADOLU JET / ONUR AIR / SUN EXPRESS / PEGASUS aircrafts."+
				"Our shuttles depart from the city departure point 2 hours before the aircraft departure time."+
				"\n\nShuttle Departure Locations" +
				"\n\nCity: Bodrum Intercity Bus Terminal"+
				"\n\nNote: Our shuttles pick up passengers on Torba road, as well as the Terminal, on their way to the airport. "
				
				);
		buton1.setText("City Center");
		buton2.setText("Airport");
		buton3.setText("Route");
		buton4.setText("Contact");
		buton5.setText("DURATION & FARE");
		// All three district buttons are removed. buton14 and buton15 get no listener here, and
		// since they are the hidden buton6 and buton7, they cannot be tapped anyway.
		buton6.setVisibility(Button.GONE);
		buton7.setVisibility(Button.GONE);
		buton8.setVisibility(Button.GONE);
		
		//input text bodrum
		
		buton9.setOnClickListener(new OnClickListener() 
		{
			// The only listener set for Bodrum. Because nothing replaces these listeners later,
			// the order in which detail buttons are pressed never changes what they show.
			@Override
			public void onClick(View v) {
					
				text.setText("Our shuttles are arranged according to departure times of domestic THY / ANADOLU JET / ONUR AIR / SUN EXPRESS / PEGASUS aircrafts."+
					"Our shuttles depart from the city departure point 2 hours before the aircraft departure time."+
					"\n\nShuttle Departure Locations" +
					"\n\nCity: Bodrum Intercity Bus Terminal"+
					"\n\nNote: Our shuttles pick up passengers on Torba road, as well as the Terminal, on their way to the airport. "
					);		
						
			}
		});
		buton10.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				// The Airport text describes the service instead of listing times; service is tied
				// to landings of the listed airlines.
				text.setText("Shuttle is available for every domestic THY / ANADOLU JET / ONUR AIR / SUN EXPRESS / PEGASUS aircrafts landing at Bodrum/Milas Airport."
				);
					
			}
		});
		buton11.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				
				// The strings are joined without separators, so a space or line break between
				// sections has to be written inside the literals.
				text.setText(
						"Shuttle Route" +
						"\n\nRouteBodrum Milas Airport, Güvercinlik, Torba Road, Bus Terminal" +
						"\n\nDrop Off Points"+
						"\n\nOur shuttles drop passengers in Güvercinlik, Hotel Etap Altınel, Hotel Blue Dreams, Hotel Samara Road and Torba road, on the way to the city center. "
				);
			}
		});
		buton12.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				
				text.setText(
						"Airport Name Bodrum Milas Airport " +
						"\n\nOperational Representative Burak Tan " +
						"\n\nOffice (0 000) 000 00 04 / 1001 "+
						"\nMobile Phone (0 000) 000 00 05 "+
						"\nFax (0 000) 000 00 06 "+
						"\nE-Mail btan@shuttle.example " +
						"\n\nShuttle Company Bodrum Milas Airport Shuttle Company " +
						"\nShuttle Company Phone 444 0 487 "
				);
			}
		});
		buton13.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				
				text.setText(
						"Approximately 45 minutes "+
						"\n\nFare"+
						"\n\n10,00 TL (VAT Including)"
				);
			}
		});
		
	}
	
	//write main text:antalya	
	
	if(sehir.equals("antalya")){
		
		// Antalya's default text starts with two line breaks and has no heading line. Read down
		// each column, the steps are uneven: the first column is 04:30, 05:30, 06:00, 07:00,
		// 08:00, and the second continues at 09:00. The last column ends at 22:00.
		text.setText(
				"\n\n04:30 09:00 14:00 19:00 "+
				"\n05:30 10:00 15:00 20:00 "+
				"\n06:00 11:00 16:00 21:00 "+ 
				"\n07:00 12:00 17:00 22:00 "+ 
				"\n08:00 13:00 18:00 "+
				"\n\nShuttle Departure Locations"+
				"\nCity: 5M Migros AVM Car Parking "
				
				);
		buton1.setText("City Center");
		buton2.setText("Airport");
		buton3.setText("Route");
		buton4.setText("Contact");
		buton5.setText("DURATION & FARE");
		// Like Bodrum, Antalya has a single origin, so the whole district row is removed and no
		// district handler is registered.
		buton6.setVisibility(Button.GONE);
		buton7.setVisibility(Button.GONE);
		buton8.setVisibility(Button.GONE);
	
		
		//input text antalya
		
		buton9.setOnClickListener(new OnClickListener() 
		{
			// The single Antalya listener set. It repeats the default text so that the first
			// detail button can bring back the entry screen after another tab.
			@Override
			public void onClick(View v) {
					
				text.setText(
						"\n\n04:30 09:00 14:00 19:00 "+
						"\n05:30 10:00 15:00 20:00 "+
						"\n06:00 11:00 16:00 21:00 "+ 
						"\n07:00 12:00 17:00 22:00 "+ 
						"\n08:00 13:00 18:00 "+
						"\n\nShuttle Departure Locations"+
						"\nCity: 5M Migros AVM Car Parking "
					);		
						
			}
		});
		buton10.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				// No airport times are listed. The text states the rule instead: departure 25
				// minutes after each domestic landing.
				text.setText("Shuttle is available for every domestic aircraft landing at Antalya Airport. International passengers, may use our shuttle buses by coming to domestic exit. "+
						"Our shuttles depart 25 minutes after landing of aircraft. "
				);
					
			}
		});
		buton11.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				
				// Because the segments are joined directly, Drop Off Points runs straight into the
				// first stop name with no line break.
				text.setText(
						"Shuttle Route "+
						"\nAntalya Airport, Serik Street (Peripheral Highway), Gazi Avenue, Dumlupınar Avenue, "+
						"Antalya Bus Station (for intercity buses), Akdeniz Univercity, Atatürk Avenue, 5M Migros AVM."+
						"\n\nDrop Off Points" +
						"Tedaş Crossroad, Hal Crossroad, Kepez Municipality, Kepez Police Department, Eski Sanayi, "+
						"Çallı Crossroad (Özdilek), Bus Station (for intercity buses), Öğretmen Evi, Akdeniz Univercity, "+
						"Kemer Bus Stop, Mini City, 5M Migros AVM."
				);
			}
		});
		buton12.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				
				text.setText(
						"Airport Name Antalya Airport "+
						"\nStation Manager Emre Kurt " +
						"\n\nPhone (0 000) 000 00 07 / 1002 "+
						"\nMobile (0 000) 000 00 08 "+
						"\nFax (0 000) 000 00 09 "+
						"\nE-Mail ekurt@shuttle.example " +
						"\n\nShuttle Company Antalya Airport Shuttle Company " +
						"\nShuttle Company Phone 444 0 487 "
				);
			}
		});
		buton13.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				
				text.setText(
						"Approximately 45 minutes "+
						"\n\nFare"+
						"\n10,00 TL (VAT Included)"
				);
			}
		});
		
	}
	
	//write main text:Dalaman	
	if(sehir.equals("dalaman")){
		
		// Dalaman shows a weekly grid: a header row of seven day names, then one departure per row
		// with a time under each day. The Sunday column differs in the third row, 15:30 where the
		// other days have 08:00. The alignment relies only on spaces, so edits must keep the
		// column widths.
		text.setText(
				" Mon     Tue     Wed     Thu       Fri       Sat       Sun "+
				"\n\n05:15  05:15  05:15  05:15  05:15  05:15  05:15 "+
				"\n05:45  05:45  05:45  05:45  05:45  05:45  05:45  "+
				"\n08:00  08:00  08:00  08:00  08:00  08:00  15:30 "+
				"\n16:00  16:00  16:00  16:00  16:00  16:00  16:00 "+
				"\n18:45  18:45  18:45  18:45  18:45  18:45  18:45  "+
				"\n21:00  21:00  21:00  21:00  21:00  21:00  21:00 "+
				"\n\nShuttle Departure Locations"+
				"\nMarmaris Intercity Bus Terminal."
				);
		
		buton1.setText("Marmaris");
		buton2.setText("Airport");
		buton3.setText("Route");
		buton4.setText("Contact");
		buton5.setText("DURATION & FARE");
		// Two districts, Marmaris and Fethiye, so only buton8 is removed.
		buton6.setText("Marmaris");
		buton7.setText("Fethiye");
		buton8.setVisibility(Button.GONE);
		
		// Marmaris district handler. It restores the Marmaris default and registers the Marmaris
		// detail listeners in place of any Fethiye set.
		buton14.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				// Assigned just before the test further down, so that block always runs on this
				// path.
				ilce="marmaris";
				text.setText(
						" Mon     Tue     Wed     Thu       Fri       Sat       Sun "+
						"\n\n05:15  05:15  05:15  05:15  05:15  05:15  05:15 "+
						"\n05:45  05:45  05:45  05:45  05:45  05:45  05:45  "+
						"\n08:00  08:00  08:00  08:00  08:00  08:00  15:30 "+
						"\n16:00  16:00  16:00  16:00  16:00  16:00  16:00 "+
						"\n18:45  18:45  18:45  18:45  18:45  18:45  18:45  "+
						"\n21:00  21:00  21:00  21:00  21:00  21:00  21:00 "+
						"\n\nShuttle Departure Locations"+
						"\nMarmaris Intercity Bus Terminal."
						);
	
				// Here the first detail button is relabelled through a fresh lookup, buton16,
				// instead of through buton1. Both names refer to the same view, so the result
				// equals the other district handlers.
				final Button buton16=(Button)findViewById(R.id.buttoHty);
				buton16.setText("Marmaris");
				buton2.setText("Airport");
				buton3.setText("Route");
				buton4.setText("Contact");
				buton5.setText("DURATION & FARE");
				buton6.setText("Marmaris");
				buton7.setText("Fethiye");
				buton8.setVisibility(Button.GONE);
				
				if(ilce.equals("marmaris")){
					
					buton9.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
								
							text.setText( 
									" Mon     Tue     Wed     Thu       Fri       Sat       Sun "+
									"\n\n05:15  05:15  05:15  05:15  05:15  05:15  05:15 "+
									"\n05:45  05:45  05:45  05:45  05:45  05:45  05:45  "+
									"\n08:00  08:00  08:00  08:00  08:00  08:00  15:30 "+
									"\n16:00  16:00  16:00  16:00  16:00  16:00  16:00 "+
									"\n18:45  18:45  18:45  18:45  18:45  18:45  18:45  "+
									"\n21:00  21:00  21:00  21:00  21:00  21:00  21:00 "+
									"\n\nShuttle Departure Locations"+
									"\nMarmaris Intercity Bus Terminal."
							);	
								
						}
					});
					// Airport departures use the weekly layout too. Sunday differs in the third
					// and fourth rows, 18:30 and 18:45 in place of 11:20 and 18:30.
					buton10.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
							text.setText(
									" Mon     Tue     Wed     Thu       Fri       Sat       Sun "+
									"\n\n08:00  08:00  08:00  08:00  08:00  08:00  08:00 "+
									"\n08:30  08:30  08:30  08:30  08:30  08:30  08:30 "+
									"\n11:20  11:20  11:20  11:20  11:20  11:20  18:30 "+
									"\n18:30  18:30  18:30  18:30  18:30  18:30  18:45 "+
									"\n21:45  21:45  21:45  21:45  21:45  21:45  21:45 "+
									"\n23:45  23:45  23:45  23:45  23:45  23:45  23:45 "
							);		
								
						}
					});
					buton11.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
							
							text.setText(
									"Shuttle Route"+
									"\n\nMarmaris, Gökova, Köyceğiz, Ortaca, Dalaman and Airport."+
									"\n\nDrop Off Points"+
									"\nOur shuttles can drop off at specified points on the route if the driver is notified after departure from the Airport. "+
									"\nYou may call 0 000 000 00 11 or 444 0 HVS (487) for complaints and comments. "
							);
						}
					});
					buton12.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) {

							text.setText( 
									"Airport Name Dalaman Airport "+
									"\nOperational Representative Selim Ay "+
									"\n\nOffice (0 000) 000 00 10 "+
									"\nMobile  (0 000) 000 00 11 "+
									"\nFax (0 000) 000 00 10 "+
									"\nE-Mail selimay@shuttle.example "+
									"\n\nShuttle Company Dalaman Airport Shuttle Company "+
									"\nShuttle Company Phone 444 0 487 "
							);
						}
					});
					buton13.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) {

							text.setText( 
									"Approximately 90 minutes "+
									"\n\nFare"+
									"\n15,00 TL (VAT Included) "
							);
						}
					});
				}
			}
		});
		
		// Fethiye district handler. It mirrors the Marmaris one and replaces the Marmaris detail
		// listeners with the Fethiye set.
		buton15.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				ilce="fethiye";
				// Each Fethiye city time is 30 minutes after the matching Marmaris time: 05:15
				// becomes 05:45, 18:45 becomes 19:15, and the Sunday 15:30 becomes 16:00.
				text.setText(
						" Mon     Tue     Wed     Thu       Fri       Sat       Sun "+
						"\n\n05:45  05:45  05:45  05:45  05:45  05:45  05:45 "+
						"\n06:15  06:15  06:15  06:15  06:15  06:15  06:15 "+
						"\n08:30  08:30  08:30  08:30  08:30  08:30  16:00 "+
						"\n16:30  16:30  16:30  16:30  16:30  16:30  16:30 "+
						"\n19:15  19:15  19:15  19:15  19:15  19:15  19:15 "+
						"\n21:30  21:30  21:30  21:30  21:30  21:30  21:30 "+
						"\n\nShuttle Departure Locations"+
						"\nFethiye Intercity Bus Terminal.\u200b"
						);
				
				buton1.setText("Fethiye");
				buton2.setText("Airport");
				buton3.setText("Route");
				buton4.setText("Contact");
				buton5.setText("DURATION & FARE");
				buton6.setText("Marmaris");
				buton7.setText("Fethiye");
				buton8.setVisibility(Button.GONE);
				
				
				// ilce was set to fethiye at the top of this handler, so this block runs on every
				// tap.
				if(ilce.equals("fethiye")){
					
					buton9.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
								
							text.setText( 
									" Mon     Tue     Wed     Thu       Fri       Sat       Sun "+
									"\n\n05:45  05:45  05:45  05:45  05:45  05:45  05:45 "+
									"\n06:15  06:15  06:15  06:15  06:15  06:15  06:15 "+
									"\n08:30  08:30  08:30  08:30  08:30  08:30  16:00 "+
									"\n16:30  16:30  16:30  16:30  16:30  16:30  16:30 "+
									"\n19:15  19:15  19:15  19:15  19:15  19:15  19:15 "+
									"\n21:30  21:30  21:30  21:30  21:30  21:30  21:30 "+
									"\n\nShuttle Departure Locations"+
									"\nFethiye Intercity Bus Terminal.\u200b"
									);	
								
						}
					});
					// The airport grid is identical for Marmaris and Fethiye, so the Airport tab
					// shows the same text whichever district is active.
					buton10.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
							text.setText(
									" Mon     Tue     Wed     Thu       Fri       Sat       Sun "+
									"\n\n08:00  08:00  08:00  08:00  08:00  08:00  08:00 "+
									"\n08:30  08:30  08:30  08:30  08:30  08:30  08:30 "+
									"\n11:20  11:20  11:20  11:20  11:20  11:20  18:30 "+
									"\n18:30  18:30  18:30  18:30  18:30  18:30  18:45 "+
									"\n21:45  21:45  21:45  21:45  21:45  21:45  21:45 "+
									"\n23:45  23:45  23:45  23:45  23:45  23:45  23:45 "
									);	
								
						}
					});
					buton11.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
							text.setText(
									"Shuttle Route"+
									"\n\nFethiye Intercity Bus Terminal, Adnan Menderes Boulevard, Günlükbaşı, Göcek, Dalaman and Airport. "+
									"\n\nDrop Off Points"+
									"\nOur shuttles can drop off at specified points on the route if the driver is notified after departure from the Airport. "+
									"\nYou may call 0 000 000 00 11 or 444 0 HVS (487) for complaints and comments. "
									);
						}
					});
					buton12.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
							
							text.setText(
									"Airport Name Dalaman Airport "+
									"\nOperational Representative Selim Ay "+
									"\n\nOffice (0 000) 000 00 10 "+
									"\nMobile  (0 000) 000 00 11 "+
									"\nFax (0 000) 000 00 10 "+
									"\nE-Mail selimay@shuttle.example "+
									"\n\nShuttle Company Dalaman Airport Shuttle Company "+
									"\nShuttle Company Phone 444 0 487 "
							);
						}
					});
					buton13.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View v) {
							
							// Fethiye has its own duration and fare, shorter and cheaper than the
							// Marmaris text, which is about 90 minutes at 15,00 TL.
							text.setText(
									"Approximately 60 minutes "+
									"\n\nFare"+
									"\n10,00 TL (VAT Included) "
							);
						}
					});
				}
			}
		});
		
		//input text Dalaman
		
		buton9.setOnClickListener(new OnClickListener() 
		{
			// Initial Dalaman listeners with the Marmaris texts, matching the Marmaris default
			// text shown on entry. A tap on Fethiye replaces them.
			@Override
			public void onClick(View v) {
					
				text.setText(
						" Mon     Tue     Wed     Thu       Fri       Sat       Sun "+
						"\n\n05:15  05:15  05:15  05:15  05:15  05:15  05:15 "+
						"\n05:45  05:45  05:45  05:45  05:45  05:45  05:45  "+
						"\n08:00  08:00  08:00  08:00  08:00  08:00  15:30 "+
						"\n16:00  16:00  16:00  16:00  16:00  16:00  16:00 "+
						"\n18:45  18:45  18:45  18:45  18:45  18:45  18:45  "+
						"\n21:00  21:00  21:00  21:00  21:00  21:00  21:00 "+
						"\n\nShuttle Departure Locations"+
						"\nMarmaris Intercity Bus Terminal."
				);		
					
			}
		});
		buton10.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				text.setText(
						" Mon     Tue     Wed     Thu       Fri       Sat       Sun "+
						"\n\n08:00  08:00  08:00  08:00  08:00  08:00  08:00 "+
						"\n08:30  08:30  08:30  08:30  08:30  08:30  08:30 "+
						"\n11:20  11:20  11:20  11:20  11:20  11:20  18:30 "+
						"\n18:30  18:30  18:30  18:30  18:30  18:30  18:45 "+
						"\n21:45  21:45  21:45  21:45  21:45  21:45  21:45 "+
						"\n23:45  23:45  23:45  23:45  23:45  23:45  23:45 "
						);	
					
			}
		});
		buton11.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				
				text.setText(
						"Shuttle Route"+
						"\n\nMarmaris, Gökova, Köyceğiz, Ortaca, Dalaman and Airport."+
						"\n\nDrop Off Points"+
						"\nOur shuttles can drop off at specified points on the route if the driver is notified after departure from the Airport. "+
						"\nYou may call 0 000 000 00 11 or 444 0 HVS (487) for complaints and comments. "
				);
			}
		});
		buton12.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {

				text.setText( 
						"Airport Name Dalaman Airport "+
						"\nOperational Representative Selim Ay "+
						"\n\nOffice (0 000) 000 00 10 "+
						"\nMobile  (0 000) 000 00 11 "+
						"\nFax (0 000) 000 00 10 "+
						"\nE-Mail selimay@shuttle.example "+
						"\n\nShuttle Company Dalaman Airport Shuttle Company "+
						"\nShuttle Company Phone 444 0 487 "
				);
			}
		});

		buton13.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {

				text.setText( 
						"Approximately 90 minutes "+
						"\n\nFare"+
						"\n15,00 TL (VAT Included) "
				);
			}
		});
		
	}
	//write main text:izmir	
	if(sehir.equals("izmir")){

			// Izmir branch, defaulting to Alsancak. The grid is hourly: read down each column,
			// 03:30 to 07:30 in the first, then 08:30 at the top of the second. The last column
			// holds only 23:30.
			text.setText(

					"\n\n03:30 08:30 13:30 18:30 23:30 "+
					"\n04:30 09:30 14:30 19:30 "+
					"\n05:30 10:30 15:30 20:30 "+
					"\n06:30 11:30 16:30 21:30 "+
					"\n07:30 12:30 17:30 22:30"+
					"\n\nShuttle Departure Locations" +
					"\nAlsancak: Büyük Efes Oteli "+
					"\n\nNote: No passengers are picked up at points other than departure points."
			);
			
			buton1.setText("Alsancak");
			buton2.setText("Airport");
			buton3.setText("Route");
			buton4.setText("Contact");
			buton5.setText("DURATION & FARE");
			// Districts are Alsancak on buton6 and buton14, and Karşıyaka on buton7 and buton15.
			// buton8 is removed.
			buton6.setText("Alsancak");
			buton7.setText("Karşıyaka");
			buton8.setVisibility(Button.GONE);
			
			// Alsancak district handler. It restores the default and registers the Alsancak detail
			// set in place of any Karşıyaka one.
			buton14.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					ilce="alsancak";
					text.setText(

							"\n\n03:30 08:30 13:30 18:30 23:30 "+
							"\n04:30 09:30 14:30 19:30 "+
							"\n05:30 10:30 15:30 20:30 "+
							"\n06:30 11:30 16:30 21:30 "+
							"\n07:30 12:30 17:30 22:30"+
							"\n\nShuttle Departure Locations" +
							"\nAlsancak: Büyük Efes Oteli "+
							"\n\nNote: No passengers are picked up at points other than departure points."
					);
					
					buton1.setText("Alsancak");
					buton2.setText("Airport");
					buton3.setText("Route");
					buton4.setText("Contact");
					buton5.setText("DURATION & FARE");
					buton6.setText("Alsancak");
					buton7.setText("Karşıyaka");
					buton8.setVisibility(Button.GONE);
					
					// ilce was set to alsancak at the top of this handler, so this block runs on
					// every tap.
					if(ilce.equals("alsancak")){
						
						buton9.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
									
								text.setText(
										"\n\n03:30 08:30 13:30 18:30 23:30 "+
										"\n04:30 09:30 14:30 19:30 "+
										"\n05:30 10:30 15:30 20:30 "+
										"\n06:30 11:30 16:30 21:30 "+
										"\n07:30 12:30 17:30 22:30"+
										"\n\nShuttle Departure Locations" +
										"\nAlsancak: Büyük Efes Oteli "+
										"\n\nNote: No passengers are picked up at points other than departure points."
								);	
									
							}
						});
						// The Airport text is the same for both Izmir districts. It states a rule
						// instead of listing times.
						buton10.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
								text.setText(
										"Shuttle is available for every domestic aircraft landing at Adnan Menderes Airport."+
										"\n\nNote: Shuttles are available to the bus terminal according to landing times of charter aircraft from international routes."
								);		
									
							}
						});
						buton11.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
								
								text.setText(
										"Shuttle Route" +
										"\n\nAdnan Menderes Havalimanı, Gaziemir, Karabağlar, Yeşildere, Kahramanlar, Basmahane, Çankaya, Efes Oteli"+
										"\n\nDrop Off Points"+
										"\nGaziemir Tansaş, Karabağlar Orcaner, Alsancak Efes Oteli, Bayraklı Üst Geçit, Karşıyaka İskele, Bostanlı İskele, Ege Park AVM "
								);
							}
						});
						buton12.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View v) {

								text.setText( 
										"Airport Name Adnan Menderes Airport  "+
										"\nOperational Representative Okan Sarı "+
										"\n\nOffice (0 000) 000 00 12 "+
										"\nMobile  (0 000) 000 00 13 "+
										"\nFax (0 000) 000 00 12 "+
										"\nE-Mail osari@shuttle.example "+
										"\n\nShuttle Company Adnan Menderes Airport Shuttle Company "+
										"\nShuttle Company Phone 444 0 487 "
								);
							}
						});
						buton13.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
								
								// The 25% night surcharge appears only in the text. At 10,00 TL it
								// would come to 12,50 TL, but no price is computed anywhere in
								// this class.
								text.setText(
										"Approximately 60 minutes"+
										"\n\nFare"+
										"\n10,00 TL (VAT Included) "+
										"\n\nNote: Fares are subject to 25% surcharge between 00.00 and 06.00 a.m."
								);
							}
						});
					}
				}
			});
			// Karşıyaka district handler. It shows the Karşıyaka timetable and departure point and
			// registers the Karşıyaka detail set in place of the Alsancak one.
			buton15.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					ilce="karsiyaka";
					// Each Karşıyaka time is 30 minutes before the matching Alsancak time, for
					// example 03:00 against 03:30 and 23:00 against 23:30, with the same hourly
					// step down each column.
					text.setText(

							"\n\n03:00 08:00 13:00 18:00 23:00 "+
							"\n04:00 09:00 14:00 19:00 "+
							"\n05:00 10:00 15:00 20:00 "+
							"\n06:00 11:00 16:00 21:00 "+
							"\n07:00 12:00 17:00 22:00 "+
							"\n\nShuttle Departure Locations" +
							"\nMavi Şehir: EGE Park Shopping Mall "+ 
							"\n\nNote: No passengers are picked up at points other than departure points. "
					);
					
					buton1.setText("Karşıyaka");
					buton2.setText("Airport");
					buton3.setText("Route");
					buton4.setText("Contact");
					buton5.setText("DURATION & FARE");
					buton6.setText("Alsancak");
					buton7.setText("Karşıyaka");
					buton8.setVisibility(Button.GONE);
					
					
					// ilce was set to karsiyaka at the top of this handler, so this block runs on
					// every tap.
					if(ilce.equals("karsiyaka")){
						
						buton9.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
									
								text.setText(

										"\n\n03:00 08:00 13:00 18:00 23:00 "+
										"\n04:00 09:00 14:00 19:00 "+
										"\n05:00 10:00 15:00 20:00 "+
										"\n06:00 11:00 16:00 21:00 "+
										"\n07:00 12:00 17:00 22:00 "+
										"\n\nShuttle Departure Locations" +
										"\nMavi Şehir: EGE Park Shopping Mall "+ 
										"\n\nNote: No passengers are picked up at points other than departure points. "
								);	
									
							}
						});
						buton10.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
								text.setText(
										"Shuttle is available for every domestic aircraft landing at Adnan Menderes Airport."+
										"\n\nNote: Shuttles are available to the bus terminal according to landing times of charter aircraft from international routes."
								);
									
							}
						});
						buton11.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
								
								// The Karşıyaka route text also covers Mavişehir and adds a
								// pick-up list, which the Alsancak route text does not have.
								text.setText(
										"Shuttle Route"+
						                "\n\nAdnan Menderes Airport, Gaziemir, Karabağlar, Yeşildere, Kahramanlar, Basmahane, Çankaya, Efes Hotel, Karşıyaka, Mavişehir. "+
						                "\n\nDrop Off Points"+
						                "\nGaziemir Tansaş, Karabağlar Orcaner, Alsancak Efes Hotel, Bayraklı Overpass, Karşıyaka Pier, Bostanlı Pier, Ege Park Shopping Mall "+ 
                                        "\n\nPicked Up Points"+
						                "\nEge Park Shopping Mall, Bostanlı Pier, Karşıyaka Pier, Alsancak Efes Hotel \u200b"
								);
							}
						});
						buton12.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View v) {

								text.setText( 
										"Airport Name Adnan Menderes Airport  "+
										"\nOperational Representative Okan Sarı "+
										"\n\nOffice (0 000) 000 00 12 "+
										"\nMobile  (0 000) 000 00 13 "+
										"\nFax (0 000) 000 00 12 "+
										"\nE-Mail osari@shuttle.example "+
										"\n\nShuttle Company Adnan Menderes Airport Shuttle Company "+
										"\nShuttle Company Phone 444 0 487 "
								);
							}
						});
						buton13.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
								
								text.setText(
										"Approximately 1 hour "+
										"\n\nFare"+
										"\n10,00 TL (VAT Included) "+
										"\n\nNote: Fares are subject to 25% surcharge between 00.00 and 06.00 a.m."

								);
							}
						});
					}
				}
			});
			
			//input text izmir
			
			buton9.setOnClickListener(new OnClickListener() 
			{
				// Initial Izmir listeners with the Alsancak texts, matching the default text and
				// captions set at the top of this branch.
				@Override
				public void onClick(View v) {
						
					text.setText(
							"\n\n03:30 08:30 13:30 18:30 23:30 "+
							"\n04:30 09:30 14:30 19:30 "+
							"\n05:30 10:30 15:30 20:30 "+
							"\n06:30 11:30 16:30 21:30 "+
							"\n07:30 12:30 17:30 22:30"+
							"\n\nShuttle Departure Locations" +
							"\nAlsancak: Büyük Efes Oteli "+
							"\n\nNote: No passengers are picked up at points other than departure points."
					);		
						
				}
			});
			buton10.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					text.setText(
							"Shuttle is available for every domestic aircraft landing at Adnan Menderes Airport."+
							"\n\nNote: Shuttles are available to the bus terminal according to landing times of charter aircraft from international routes."
					);
						
				}
			});
			buton11.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					
					text.setText(
							"Shuttle Route" +
							"\n\nAdnan Menderes Havalimanı, Gaziemir, Karabağlar, Yeşildere, Kahramanlar, Basmahane, Çankaya, Efes Oteli"+
							"\n\nDrop Off Points"+
							"\nGaziemir Tansaş, Karabağlar Orcaner, Alsancak Efes Oteli, Bayraklı Üst Geçit, Karşıyaka İskele, Bostanlı İskele, Ege Park AVM "
					);
				}
			});
			buton12.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v) {

					text.setText( 
							"Airport Name Adnan Menderes Airport  "+
							"\nOperational Representative Okan Sarı "+
							"\n\nOffice (0 000) 000 00 12 "+
							"\nMobile  (0 000) 000 00 13 "+
							"\nFax (0 000) 000 00 12 "+
							"\nE-Mail osari@shuttle.example "+
							"\n\nShuttle Company Adnan Menderes Airport Shuttle Company "+
							"\nShuttle Company Phone 444 0 487 "
					);
				}
			});
			buton13.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					
					text.setText(
							"Approximately 60 minutes"+
							"\n\nFare"+
							"\n10,00 TL (VAT Included) "+
							"\n\nNote: Fares are subject to 25% surcharge between 00.00 and 06.00 a.m."
					);
				}
			});	
		}
	//write main text:ankara	
	

	if(sehir.equals("ankara")){

			// Ankara's default grid is irregular at the start. Read down the first column: 02:00,
			// 03:00, 04:00, then half-hourly to 06:00. From 06:30, at the top of the second
			// column, every step is half an hour. The last column ends at 22:00.
			text.setText(
					
					"\n\n02:00 06:30 10:00 13:30 17:00 20:30 "+ 
					"\n03:00 07:00 10:30 14:00 17:30 21:00 "+
					"\n04:00 07:30 11:00 14:30 18:00 21:30 "+
					"\n04:30 08:00 11:30 15:00 18:30 22:00 "+
					"\n05:00 08:30 12:00 15:30 19:00  "+
					"\n05:30 09:00 12:30 16:00 19:30  "+
					"\n06:00 09:30 13:00 16:30 20:00   \n\n"+
					
					"Note: Shuttles adjusted daily according to aircraft take-off times between 22.00 - 02.00."+
					"\n\nShuttle Departure Locations" +
					"\nHavaş City Center Office: Ulus, 19 Mayıs Stadium, Gate B "
					
			);
			
			buton1.setText("City Center");
			buton2.setText("Airport");
			buton3.setText("Route");
			buton4.setText("Contact");
			buton5.setText("DURATION & FARE");
			// Districts are City Center on buton6 and buton14, and Aşti on buton7 and buton15.
			// buton8 is removed.
			buton6.setText("City Center");
			buton7.setText("Aşti");
			buton8.setVisibility(Button.GONE);
			
			// City Center district handler. It restores the default and registers the City Center
			// detail set in place of any Aşti set.
			buton14.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					// Assigned just before the test below, so that block runs on every tap.
					ilce="merkez";
					text.setText(
							
							"\n\n02:00 06:30 10:00 13:30 17:00 20:30 "+ 
							"\n03:00 07:00 10:30 14:00 17:30 21:00 "+
							"\n04:00 07:30 11:00 14:30 18:00 21:30 "+
							"\n04:30 08:00 11:30 15:00 18:30 22:00 "+
							"\n05:00 08:30 12:00 15:30 19:00  "+
							"\n05:30 09:00 12:30 16:00 19:30  "+
							"\n06:00 09:30 13:00 16:30 20:00   \n\n"+
							
							"Note: Shuttles adjusted daily according to aircraft take-off times between 22.00 - 02.00."+
							"\n\nShuttle Departure Locations" +
							"\nHavaş City Center Office: Ulus, 19 Mayıs Stadium, Gate B "
							
					);
					
					buton1.setText("City Center");
					buton2.setText("Airport");
					buton3.setText("Route");
					buton4.setText("Contact");
					buton5.setText("DURATION & FARE");
					buton6.setText("City Center");
					buton7.setText("Aşti");
					buton8.setVisibility(Button.GONE);
					
					if(ilce.equals("merkez")){
						
						buton9.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
									
								text.setText(
										
										"\n\n02:00 06:30 10:00 13:30 17:00 20:30 "+ 
										"\n03:00 07:00 10:30 14:00 17:30 21:00 "+
										"\n04:00 07:30 11:00 14:30 18:00 21:30 "+
										"\n04:30 08:00 11:30 15:00 18:30 22:00 "+
										"\n05:00 08:30 12:00 15:30 19:00  "+
										"\n05:30 09:00 12:30 16:00 19:30  "+
										"\n06:00 09:30 13:00 16:30 20:00   \n\n"+
										
										"Note: Shuttles adjusted daily according to aircraft take-off times between 22.00 - 02.00."+
										"\n\nShuttle Departure Locations" +
										"\nHavaş City Center Office: Ulus, 19 Mayıs Stadium, Gate B "
									
								);		
									
							}
						});
						buton10.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
									
								// States availability for all landings instead of listing times,
								// as in Izmir and Antalya.
								text.setText(
									
									"Shuttle is available for all domestic and international aircraft landing at Esenboğa Airport."	
								);
									
							}
						});
						buton11.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
									
								text.setText(
									
									"Shuttle Route" +
									"\n\nEsenboğa Airport, Çubuk Crossroad, Pursaklar, Hasköy, Keçiören Bridge, Etlik Crossroad, Havaş City Terminal. "+ 
									"\n\nNote: If there are passengers to go to the bus terminal, our shuttles drop off passengers at Havaş City Terminal and continue to AŞTİ. "+ 
									"\n\nDrop Off Points" +
									"\nOur shuttles drop off passengers at Çubuk Crossroad, Pursaklar, Hasköy, Aydınlıkevler, Keçiören Bridge and Etlik Crossroad on their way to the city center. "
								);
									
							}
						});
						buton12.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
								
								text.setText(
										"Airport Name Esenboğa Airport " +
										"\nOperational Representative Levent Koç " +
										"\n\nOffice (0 000) 000 00 14 / 1001 "+
										"\nMobile Phone (Airport) (0 000) 000 00 15 "+
										"\nMobile Phon\u200be (City Center) (0 000) 000 00 16 "+
										"\nFax (0 000) 000 00 17 "+
										"\nE-Mail lkoc@shuttle.example " +
										"\n\nShuttle Company Esenboğa Airport Shuttle Company " +
										"\nShuttle Company Phone 444 0 487 "
								);
							}
						});
						buton13.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
								
								text.setText(
										"Approximately 35 minutes (depends on the traffic) "+
										"\n\nFare"+
										"\n10,00 TL (VAT Included)"
								);
							}
						});
					}
				}
			});
			// Tapping the Aşti button (buton7's View) shows the Aşti timetable and departure point
			// and installs the Aşti set on the five detail buttons.
			buton15.setOnClickListener(new OnClickListener() 
			{
				// Like every district handler, this one writes ilce and tests it right away, so
				// the five replacement listeners are registered on each tap.
				@Override
				public void onClick(View v) {
					ilce="asti";
					// Each Aşti time is 30 minutes before the matching City Center time: 01:30
					// against 02:00 at the top of the first column, and 21:30 against 22:00 at the
					// end of the last.
					text.setText(

							"\n\n01:30 06:00 09:30 13:00 16:30 20:00 "+ 
							"\n02:30 06:30 10:00 13:30 17:00 20:30 "+
							"\n03:30 07:00 10:30 14:00 17:30 21:00 "+
							"\n04:00 07:30 11:00 14:30 18:00 21:30 "+
							"\n04:30 08:00 11:30 15:00 18:30  "+
							"\n05:00 08:30 12:00 15:30 19:00  "+
							"\n05:30 09:00 12:30 16:00 19:30   \n\n"+
							"Shuttle Departure Locations" +
							"\nBus Terminal: In front of passenger arrival hall, civilian car park. "
					);
					
					buton1.setText("Aşti");
					buton2.setText("Airport");
					buton3.setText("Route");
					buton4.setText("Contact");
					buton5.setText("DURATION & FARE");
					buton6.setText("City Center");
					buton7.setText("Aşti");
					buton8.setVisibility(Button.GONE);
					
					if(ilce.equals("asti")){
						
						buton9.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
									
								text.setText(
										
										"\n\n01:30 06:00 09:30 13:00 16:30 20:00 "+ 
										"\n02:30 06:30 10:00 13:30 17:00 20:30 "+
			                            "\n03:30 07:00 10:30 14:00 17:30 21:00 "+
			                            "\n04:00 07:30 11:00 14:30 18:00 21:30 "+
			                            "\n04:30 08:00 11:30 15:00 18:30  "+
			                            "\n05:00 08:30 12:00 15:30 19:00  "+
			                            "\n05:30 09:00 12:30 16:00 19:30   \n\n"+
			                            
			                            "Shuttle Departure Locations" +
			                            "\nBus Terminal: In front of passenger arrival hall, civilian car park. "
										
										
								);	
									
							}
						});
						buton10.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
									
								// Aşti's Airport text gives no times, only the rule that
								// departures follow landing times.
								text.setText(
										
										"Our shuttle times depend on the arrival times of aircraft landing at the airport. "					
								);
									
							}
						});
						buton11.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
									
								text.setText(
									
			                        "Shuttle Route " +
			                        "\nEsenboğa Airport, Çubuk Crossroad, Pursaklar, Hasköy, Etlik Crossroad, General Directorate of DHMI, Başkent Teacherage, AŞTİ. "+ 
			                        "\n\nNote: Our shuttles usually stop by at Havaş City Terminal on their way to the airport and continue their trip. "+ 
			                        "\n\nDrop Off Points " +
			                        "\nOur shuttles drop off passengers at Çubuk Crossroad, Pursaklar, Hasköy, Aydınlıkevler, Keçiören Bridge, Etlik Crossroad, "+
			                        "General Directorate of DHMI and Başkent Teacherage on their way to the city center. "


										
								);
							}
						});
						buton12.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View v) {

								text.setText( 
										"Airport Name Esenboğa Airport " +
										"\nOperational Representative Levent Koç " +
										"\n\nOffice (0 000) 000 00 14 / 1001 "+
										"\nMobile Phone (Airport) (0 000) 000 00 15 "+
										"\nMobile Phon\u200be (City Center) (0 000) 000 00 16 "+
										"\nFax (0 000) 000 00 17 "+
										"\nE-Mail lkoc@shuttle.example " +
										"\n\nShuttle Company Esenboğa Airport Shuttle Company " +
										"\nShuttle Company Phone 444 0 487 "
								);
							}
						});
						buton13.setOnClickListener(new OnClickListener() 
						{
							@Override
							public void onClick(View v) {
								
								// The longest fare text in this class. Its surcharge and VIP notes
								// are display text only and drive no logic.
								text.setText(
										"Approximately 60 minutes (depends on the traffic) "+
										"\n\nFare "+
										"\n10,00 TL (VAT included)"+
										"\n\nNote:"+
										"\n\nFares are subject to 25% surcharge between 00.00 and 06.00 a.m. "+
										"\nOur passengers traveling as VIP and CIP will be dropped off at appropriate locations close to VIP and CIP at the airport" +
										" if they inform the driver as they get on the shuttle at Havaş Terminal and AŞTİ departure locations. "
										
								);
							}
						});
					}
				}
			});
			
			//input text Ankara
			
			buton9.setOnClickListener(new OnClickListener() 
			{
				// Initial Ankara listeners with the City Center texts, registered during onCreate
				// so that the detail buttons match the default text until Aşti is tapped.
				@Override
				public void onClick(View v) {
						
					text.setText(
					
							"\n\n02:00 06:30 10:00 13:30 17:00 20:30 "+ 
							"\n03:00 07:00 10:30 14:00 17:30 21:00 "+
							"\n04:00 07:30 11:00 14:30 18:00 21:30 "+
							"\n04:30 08:00 11:30 15:00 18:30 22:00 "+
							"\n05:00 08:30 12:00 15:30 19:00  "+
							"\n05:30 09:00 12:30 16:00 19:30  "+
							"\n06:00 09:30 13:00 16:30 20:00   \n\n"+
							
							"Note: Shuttles adjusted daily according to aircraft take-off times between 22.00 - 02.00."+
							"\n\nShuttle Departure Locations" +
							"\nHavaş City Center Office: Ulus, 19 Mayıs Stadium, Gate B "
					);		
						
				}
			});
			buton10.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
						
					text.setText(
					
							"Shuttle is available for all domestic and international aircraft landing at Esenboğa Airport."	
					);
						
				}
			});
			buton11.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
						
					text.setText(
						
							"Shuttle Route" +
							"\n\nEsenboğa Airport, Çubuk Crossroad, Pursaklar, Hasköy, Keçiören Bridge, Etlik Crossroad, Havaş City Terminal. "+ 
							"\n\nNote: If there are passengers to go to the bus terminal, our shuttles drop off passengers at Havaş City Terminal and continue to AŞTİ. "+ 
							"\n\nDrop Off Points" +
							"\nOur shuttles drop off passengers at Çubuk Crossroad, Pursaklar, Hasköy, Aydınlıkevler, Keçiören Bridge and Etlik Crossroad on their way to the city center. "
					);
						
				}
			});
			buton12.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					
					text.setText(
							"Airport Name Esenboğa Airport " +
							"\nOperational Representative Levent Koç " +
							"\n\nOffice (0 000) 000 00 14 / 1001 "+
							"\nMobile Phone (Airport) (0 000) 000 00 15 "+
							"\nMobile Phon\u200be (City Center) (0 000) 000 00 16 "+
							"\nFax (0 000) 000 00 17 "+
							"\nE-Mail lkoc@shuttle.example " +
							"\n\nShuttle Company Esenboğa Airport Shuttle Company " +
							"\nShuttle Company Phone 444 0 487 "
					);
				}
			});
			buton13.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) {
					
					// Must stay equal to the City Center fare handler above, because this copy is
					// the one active before any district tap.
					text.setText(
							"Approximately 35 minutes (depends on the traffic) "+
							"\n\nFare"+
							"\n10,00 TL (VAT Included)"
					);
				}
			});
			
		}

		
		}
}
