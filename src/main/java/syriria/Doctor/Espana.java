/*
 * Shows the menu of question sections and starts the activity that presents the chosen one.
 * onCreate tints and wires fourteen buttons, and onClick maps each to a range of resource lines, a
 * title and code 0, passed as the intent extras param1 to param4. Thirteen buttons open Base for a
 * single section, stepping two lines per question. button17 opens random, which draws from the
 * whole range instead. The ad view is loaded in onCreate and follows the activity's resume, pause
 * and destroy calls.
 */
package syriria.Doctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Espana extends Activity implements View.OnClickListener  {

    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.espana);

        // CreateAd looks up the ad view by id, so it must follow setContentView.
        CreateAd();

        // Each section button gets the same tint and this activity as its click listener.
        Button btn = (Button) findViewById(R.id.button1);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffcc, 0xff00ff));
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button2);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffcc, 0xff00ff));
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button3);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffcc, 0xff00ff));
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button4);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffcc, 0xff00ff));
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button5);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffcc, 0xff00ff));
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button6);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffcc, 0xff00ff));
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button7);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffcc, 0xff00ff));
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button8);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffcc, 0xff00ff));
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button9);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffcc, 0xff00ff));
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button10);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffcc, 0xff00ff));
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button11);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffcc, 0xff00ff));
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button12);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffcc, 0xff00ff));
        btn.setOnClickListener(this);
		
		btn = (Button) findViewById(R.id.button14);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffcc, 0xff00ff));
        btn.setOnClickListener(this);

		// button17 alone gets a different tint, the same one Base puts on its question button.
		btn = (Button) findViewById(R.id.button17);
		btn.getBackground().setColorFilter(new LightingColorFilter(0x79973F, 0x79973F));
        btn.setOnClickListener(this);

    }
    /**
     * Same ad setup as Base: one request carrying the npa extra through the AdMob adapter, loaded
     * into the layout's adView, whose children are then kept from taking focus.
     */
    void CreateAd() {
        Bundle extras = new Bundle();
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // Anuncios no personalizados
        extras.putString("npa", "1");


        AdRequest.Builder builder = new AdRequest.Builder();

        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(builder.addNetworkExtrasBundle(AdMobAdapter.class, extras).build());



        adView.setDescendantFocusability(AdView.FOCUS_BLOCK_DESCENDANTS);


    }

	
    /**
     * The extras are: param1 is the line before the section's first question (lines 0 and 1 of
     * the file are its heading), param2 is the end value (Base adds 2 to it), param3 is the title,
     * and param4 is the code that selects which file to open (0 is the radiologia resource). The
     * ranges follow one another with a step of 2. For example, one section ends at 102 and the
     * next starts at 104, so the sections do not overlap.
     */
    @Override
    public void onClick(View v) {
        // intent is final and assigned once in whichever case matches; a click from a view with no
        // case starts nothing.
        final Intent intent; 
        
         switch(v.getId()){

             case R.id.button1:
                intent = new Intent(this, Base.class);
					//enviamos parámetros
					intent.putExtra("param1", 80);
					
					intent.putExtra("param2", 102);
					
					intent.putExtra("param3", "Pleura, Mediastino y Diafragma");

					intent.putExtra("param4", 0);
			    startActivity(intent);
			    break;
				
				
			case R.id.button2:
                intent = new Intent(this, Base.class);
					//enviamos parámetros
					intent.putExtra("param1", 104);
					
					intent.putExtra("param2", 160);
					
					intent.putExtra("param3", "Corazon, Sistema Nervioso central");

					intent.putExtra("param4", 0);

			    startActivity(intent);
			    break;
				
			case R.id.button3:
                intent = new Intent(this, Base.class);
					//enviamos parámetros
					intent.putExtra("param1", 162);
					
					intent.putExtra("param2", 202);
					
					intent.putExtra("param3", "Abdomen");

					intent.putExtra("param4", 0);
			    startActivity(intent);
			    break;
			
			case R.id.button4:
                intent = new Intent(this, Base.class);
					//enviamos parámetros
					intent.putExtra("param1", 204);
					
					intent.putExtra("param2", 252);
					
					intent.putExtra("param3", "Sistema urinario y digestivo");

					intent.putExtra("param4", 0);
			    startActivity(intent);
			    break;

			case R.id.button5:
                intent = new Intent(this, Base.class);
					//enviamos parámetros
					intent.putExtra("param1", 254);
					
					intent.putExtra("param2", 292);
					
					intent.putExtra("param3", "Medicina Nuclear \u00f3sea");

					intent.putExtra("param4", 0);
			    startActivity(intent);
			    break;
				
			case R.id.button6:
                intent = new Intent(this, Base.class);
					//enviamos parámetros
					intent.putExtra("param1", 294);
					
					intent.putExtra("param2", 312);
					
					intent.putExtra("param3", "Medicina Nuclear nefrourol\u00f3gica");

					intent.putExtra("param4", 0);
			    startActivity(intent);
			    break;
				
			case R.id.button7:
                intent = new Intent(this, Base.class);
					//enviamos parámetros
					intent.putExtra("param1", 314);
					
					intent.putExtra("param2", 340);
					
					intent.putExtra("param3", "Medicina Nuclear tiroidea");

					intent.putExtra("param4", 0);
			    startActivity(intent);
			    break;

			case R.id.button8:
                intent = new Intent(this, Base.class);
					//enviamos parámetros
					intent.putExtra("param1", 342);
					
					intent.putExtra("param2", 418);
					
					intent.putExtra("param3", "Escoliosis, osteonecrosis, enfermedad de Paget");

					intent.putExtra("param4", 0);
			    startActivity(intent);
			    break;
				
			case R.id.button9:
                intent = new Intent(this, Base.class);
					//enviamos parámetros
					intent.putExtra("param1", 420);
					
					intent.putExtra("param2", 464);
					
					intent.putExtra("param3", "Infecciones m\u00fasculo esquel\u00e9ticas");

					intent.putExtra("param4", 0);
			    startActivity(intent);
			    break;
				
			case R.id.button10:
                intent = new Intent(this, Base.class);
					//enviamos parámetros
					intent.putExtra("param1", 466);
					
					intent.putExtra("param2", 522);
					
					intent.putExtra("param3", "Osteoporosis");

					intent.putExtra("param4", 0);
			    startActivity(intent);
			    break;
				
			case R.id.button11:
                intent = new Intent(this, Base.class);
					//enviamos parámetros
					intent.putExtra("param1", 524);
					
					intent.putExtra("param2", 620);
					
					intent.putExtra("param3", "Artrosis");

					intent.putExtra("param4", 0);
			    startActivity(intent);
			    break;
				
			case R.id.button12:
                intent = new Intent(this, Base.class);
					//enviamos parámetros
					intent.putExtra("param1", 622);
					
					intent.putExtra("param2", 718);
					
					intent.putExtra("param3", "Tumores \u00f3seos");

					intent.putExtra("param4", 0);
			    startActivity(intent);
			    break;

			// The Torax section covers the start of the file (0 to 78, so it shows lines 2 to 80),
			// just before the section that starts at 80.
			case R.id.button14:
                intent = new Intent(this, Base.class);

					//enviamos parámetros
					intent.putExtra("param1", 0);
					
					intent.putExtra("param2", 78);
					
					intent.putExtra("param3", "Torax");

					intent.putExtra("param4", 0);
			    startActivity(intent);
			    break;

			// Random mode over the whole file. It uses the random activity instead of Base, with
			// 698 as the end value, so its limit is 700, the last question line it can draw.
			case R.id.button17:
                intent = new Intent(this, random.class);

					//enviamos parámetros
					intent.putExtra("param1", 0);
					
					intent.putExtra("param2", 698);
					
					intent.putExtra("param3", "Preguntas aleatorias de todos los temas");

					intent.putExtra("param4", 0);
			    startActivity(intent);
			    break;

			
		} 

	} 

    /**
     * The ad view follows the lifecycle: resume after super.onResume, pause and destroy before the
     * matching super call, each only once CreateAd has set adView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
