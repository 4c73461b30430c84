/*
 * Shows a category menu whose header image and three buttons depend on a category string from the
 * launching intent, and opens a result screen with the resources for the chosen city and category.
 * onCreate reads the category once into a field, picks the header drawable, then wires the three
 * buttons. Each button handler combines that category with its own city (Istanbul, Antalya or
 * Bodrum) to fill four bundles and send one shared intent. The bundles and the intent are created
 * once in onCreate and reused by every click, so each click rewrites the same keys before starting
 * the activity.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Menu screen for the three cities; its layout must contain imageView1, buttoHty, button2 and
 * button3, since onCreate looks each one up and casts it without checks.
 */
public class OlaylarMenu extends Activity {
	/**
	 * Category read from the incoming extras in onCreate; the header choice and every click
	 * handler compare it against "Clubs", "Restaurant" and "Shop" to decide what to show and send.
	 */
	String kategori;
	 @Override
     public void onCreate(Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);
             setContentView(R.layout.olaylarmenu);
			// Precondition: the launching intent carries extras with a "yaziveri" string. With no
			// extras getExtras returns null, and with no such key kategori is null, so the equals
			// calls below would throw.
			kategori = getIntent().getExtras().getString("yaziveri");
			// Only exact, case-sensitive matches change the header; any other value leaves the
			// image set in the layout, and then none of the buttons does anything when tapped.
			if (kategori.equals("Clubs"))
			{
				((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.menuclubs);

				
			}

			else if (kategori.equals("Restaurant"))
			{
				((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.menurest);

				
			}
			else if (kategori.equals("Shop"))
			{
				((ImageView) findViewById(R.id.imageView1)).setImageResource(R.drawable.menushop);

				
			}

       	// These four bundles live for the whole activity and are captured by all three listeners;
       	// every branch sets all five keys, so values from an earlier click are always replaced
       	// rather than left beside new ones.
       	Bundle bundle=new Bundle();
       	Bundle bundle2=new Bundle();
       	Bundle bundle3=new Bundle();
       	Bundle bundle4=new Bundle();
    	// Implicit intent named by an action string, resolved when started to whichever activity
    	// declares that action; it is shared by all clicks and carries the merged entries of the
    	// four bundles.
    	Intent intent=new Intent("com.zalderio.technologies.OLAYLARSONUC");
         // Istanbul button; the three listeners are identical except for the city in the banner
         // file name, the Aktivite label and the path segment (iStanbul, Antalya, Bodrum).
         Button buton1 = (Button) findViewById(R.id.buttoHty);
         buton1.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                	 // Example: with kategori "Clubs" this branch sends yaziveri as the Istanbul
                	 // club banner URL, Aktivite "Istanbul Club", yaziveri2 as club.xml, yaziveri3
                	 // as clubresim.xml and yaziveri4 as the folder URL ending in a slash.
                	 if (kategori.equals("Clubs"))
                	   {   String veri = "http://content.example/TurkeyTravel/NewAndroidBanner/clubistanbul.png";
		              		bundle.putString("yaziveri",veri);	
		              		bundle.putString("Aktivite","Istanbul Club");	
		              		// putExtras copies the bundle's entries into the intent's extras, so
		              		// the four bundles end up as one flat set of five keys; since no key
		              		// repeats across bundles, the order of these calls does not change the
		              		// result.
		              		intent.putExtras(bundle);
		              		String veri2 = "http://content.example/TurkeyTravel/Aktivite/iStanbul/Club/club.xml";
		             		bundle2.putString("yaziveri2",veri2);	
		             	   	intent.putExtras(bundle2);	      
			            
			          		// File names differ per category: club.xml with clubresim.xml,
			          		// restaurant.xml with resresim.xml, and shop.xml with shopresim.xml.
			          		String veri3 = "http://content.example/TurkeyTravel/Aktivite/iStanbul/Club/clubresim.xml";
				        		bundle3.putString("yaziveri3",veri3);	
				        	   	intent.putExtras(bundle3);	
				        	   	// The folder URL keeps its trailing slash and is exactly the
				        	   	// prefix shared by the two XML URLs above.
				        	   	String veri4 = "http://content.example/TurkeyTravel/Aktivite/iStanbul/Club/";
			             		bundle4.putString("yaziveri4",veri4);	
			             	   	intent.putExtras(bundle4);
			             	   	// Starting the next activity leaves this menu on the back stack,
			             	   	// so returning from it shows the same city buttons with the same
			             	   	// category.
			             	   	startActivity(intent);
                	   } else if (kategori.equals("Restaurant"))
                	   {	 String veri = "http://content.example/TurkeyTravel/NewAndroidBanner/resistanbul.png";
		              		bundle.putString("yaziveri",veri);	
		              		bundle.putString("Aktivite","Istanbul Restaurant");	
		              		intent.putExtras(bundle);
		              		String veri2 = "http://content.example/TurkeyTravel/Aktivite/iStanbul/Restaurant/restaurant.xml";
		             		bundle2.putString("yaziveri2",veri2);	
		             	   	intent.putExtras(bundle2);	      
			            
			          		String veri3 = "http://content.example/TurkeyTravel/Aktivite/iStanbul/Restaurant/resresim.xml";
				        		bundle3.putString("yaziveri3",veri3);	
				        	   	intent.putExtras(bundle3);	
				        	   	String veri4 = "http://content.example/TurkeyTravel/Aktivite/iStanbul/Restaurant/";
			             		bundle4.putString("yaziveri4",veri4);	
			             	   	intent.putExtras(bundle4);
			             	   	startActivity(intent);
                	   } else if (kategori.equals("Shop"))
                	   {	 String veri = "http://content.example/TurkeyTravel/NewAndroidBanner/shopistanbul.png";
		              		bundle.putString("yaziveri",veri);	
		              		bundle.putString("Aktivite","Istanbul Shop");	
		              		intent.putExtras(bundle);
		              		String veri2 = "http://content.example/TurkeyTravel/Aktivite/iStanbul/Shop/shop.xml";
		             		bundle2.putString("yaziveri2",veri2);	
		             	   	intent.putExtras(bundle2);	      
			            
			          		String veri3 = "http://content.example/TurkeyTravel/Aktivite/iStanbul/Shop/shopresim.xml";
				        		bundle3.putString("yaziveri3",veri3);	
				        	   	intent.putExtras(bundle3);	
				        	   	String veri4 = "http://content.example/TurkeyTravel/Aktivite/iStanbul/Shop/";
			             		bundle4.putString("yaziveri4",veri4);	
			             	   	intent.putExtras(bundle4);
			             	   	startActivity(intent);
                	   } 
                 }
         });   

         // Antalya button, same flow with Antalya paths and labels; for example kategori "Shop"
         // sends Aktivite "Antalya Shop", the banner shopantalya.png and shop.xml under
         // Aktivite/Antalya/Shop.
         Button buton2 = (Button) findViewById(R.id.button2);
         buton2.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                	 if (kategori.equals("Clubs"))
                	   {   String veri = "http://content.example/TurkeyTravel/NewAndroidBanner/clubantalya.png";
		              		bundle.putString("yaziveri",veri);	
		              		bundle.putString("Aktivite","Antalya Club");	
		              		intent.putExtras(bundle);
		              		String veri2 = "http://content.example/TurkeyTravel/Aktivite/Antalya/Club/club.xml";
		             		bundle2.putString("yaziveri2",veri2);	
		             	   	intent.putExtras(bundle2);	      
			            
			          		String veri3 = "http://content.example/TurkeyTravel/Aktivite/Antalya/Club/clubresim.xml";
				        		bundle3.putString("yaziveri3",veri3);	
				        	   	intent.putExtras(bundle3);	
				        	   	String veri4 = "http://content.example/TurkeyTravel/Aktivite/Antalya/Club/";
			             		bundle4.putString("yaziveri4",veri4);	
			             	   	intent.putExtras(bundle4);
			             	   	startActivity(intent);
                	   } else if (kategori.equals("Restaurant"))
                	   {	 String veri = "http://content.example/TurkeyTravel/NewAndroidBanner/resantalya.png";
		              		bundle.putString("yaziveri",veri);	
		              		bundle.putString("Aktivite","Antalya Restaurant");	
		              		intent.putExtras(bundle);
		              		String veri2 = "http://content.example/TurkeyTravel/Aktivite/Antalya/Restaurant/restaurant.xml";
		             		bundle2.putString("yaziveri2",veri2);	
		             	   	intent.putExtras(bundle2);	      
			            
			          		String veri3 = "http://content.example/TurkeyTravel/Aktivite/Antalya/Restaurant/resresim.xml";
				        		bundle3.putString("yaziveri3",veri3);	
				        	   	intent.putExtras(bundle3);	
				        	   	String veri4 = "http://content.example/TurkeyTravel/Aktivite/Antalya/Restaurant/";
			             		bundle4.putString("yaziveri4",veri4);	
			             	   	intent.putExtras(bundle4);
			             	   	startActivity(intent);
                	   } else if (kategori.equals("Shop"))
                	   {	 String veri = "http://content.example/TurkeyTravel/NewAndroidBanner/shopantalya.png";
		              		bundle.putString("yaziveri",veri);	
		              		bundle.putString("Aktivite","Antalya Shop");	
		              		intent.putExtras(bundle);
		              		String veri2 = "http://content.example/TurkeyTravel/Aktivite/Antalya/Shop/shop.xml";
		             		bundle2.putString("yaziveri2",veri2);	
		             	   	intent.putExtras(bundle2);	      
			            
			          		String veri3 = "http://content.example/TurkeyTravel/Aktivite/Antalya/Shop/shopresim.xml";
				        		bundle3.putString("yaziveri3",veri3);	
				        	   	intent.putExtras(bundle3);	
				        	   	String veri4 = "http://content.example/TurkeyTravel/Aktivite/Antalya/Shop/";
			             		bundle4.putString("yaziveri4",veri4);	
			             	   	intent.putExtras(bundle4);
			             	   	startActivity(intent);
                	   } 
                 }
         });  

         // Bodrum button, same flow again; for example kategori "Restaurant" sends Aktivite
         // "Bodrum Restaurant", the banner resbodrum.png and restaurant.xml under
         // Aktivite/Bodrum/Restaurant.
         Button buton3 = (Button) findViewById(R.id.button3);
         buton3.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                	 if (kategori.equals("Clubs"))
                	   {   String veri = "http://content.example/TurkeyTravel/NewAndroidBanner/clubbodrum.png";
		              		bundle.putString("yaziveri",veri);	
		              		bundle.putString("Aktivite","Bodrum Club");	
		              		intent.putExtras(bundle);
		              		String veri2 = "http://content.example/TurkeyTravel/Aktivite/Bodrum/Club/club.xml";
		             		bundle2.putString("yaziveri2",veri2);	
		             	   	intent.putExtras(bundle2);	      
			            
			          		String veri3 = "http://content.example/TurkeyTravel/Aktivite/Bodrum/Club/clubresim.xml";
				        		bundle3.putString("yaziveri3",veri3);	
				        	   	intent.putExtras(bundle3);	
				        	   	String veri4 = "http://content.example/TurkeyTravel/Aktivite/Bodrum/Club/";
			             		bundle4.putString("yaziveri4",veri4);	
			             	   	intent.putExtras(bundle4);
			             	   	startActivity(intent);
                	   } else if (kategori.equals("Restaurant"))
                	   {	 String veri = "http://content.example/TurkeyTravel/NewAndroidBanner/resbodrum.png";
		              		bundle.putString("yaziveri",veri);	
		              		bundle.putString("Aktivite","Bodrum Restaurant");	
		              		intent.putExtras(bundle);
		              		String veri2 = "http://content.example/TurkeyTravel/Aktivite/Bodrum/Restaurant/restaurant.xml";
		             		bundle2.putString("yaziveri2",veri2);	
		             	   	intent.putExtras(bundle2);	      
			            
			          		String veri3 = "http://content.example/TurkeyTravel/Aktivite/Bodrum/Restaurant/resresim.xml";
				        		bundle3.putString("yaziveri3",veri3);	
				        	   	intent.putExtras(bundle3);	
				        	   	String veri4 = "http://content.example/TurkeyTravel/Aktivite/Bodrum/Restaurant/";
			             		bundle4.putString("yaziveri4",veri4);	
			             	   	intent.putExtras(bundle4);
			             	   	startActivity(intent);
                	   } else if (kategori.equals("Shop"))
                	   {	 String veri = "http://content.example/TurkeyTravel/NewAndroidBanner/shopbodrum.png";
		              		bundle.putString("yaziveri",veri);	
		              		bundle.putString("Aktivite","Bodrum Shop");	
		              		intent.putExtras(bundle);
		              		String veri2 = "http://content.example/TurkeyTravel/Aktivite/Bodrum/Shop/shop.xml";
		             		bundle2.putString("yaziveri2",veri2);	
		             	   	intent.putExtras(bundle2);	      
			            
			          		String veri3 = "http://content.example/TurkeyTravel/Aktivite/Bodrum/Shop/shopresim.xml";
				        		bundle3.putString("yaziveri3",veri3);	
				        	   	intent.putExtras(bundle3);	
				        	   	String veri4 = "http://content.example/TurkeyTravel/Aktivite/Bodrum/Shop/";
			             		bundle4.putString("yaziveri4",veri4);	
			             	   	intent.putExtras(bundle4);
			             	   	startActivity(intent);
                	   } 
                 }
         });  


    }
    /**
     * Back key calls finish first and then still passes the event to the default handler; every
     * other key goes straight to that handler, and its result is returned unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
           if (keyCode == KeyEvent.KEYCODE_BACK) {
                  finish();
           }
           return super.onKeyDown(keyCode, event);
    }
}
