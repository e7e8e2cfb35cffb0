/*
 * Steps through one section of a raw question file, showing one question line at a time and its
 * answer on request. onCreate reads the section's start, end, title and file code from the
 * launching intent into fields that onClick shares. button1 moves indice forward two lines and
 * button2 moves it back two; both show the line at indice and blank the answer button. button3
 * shows the line right after indice. The ad view is created once in onCreate and follows the
 * activity's resume, pause and destroy calls.
 */
package syriria.Doctor;

import android.app.Activity;
import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Base extends Activity implements View.OnClickListener{

    /**
     * Line before the section's first question, from param1; button2 never moves indice below it.
     */
    int variable = 0;
    /**
     * Last question line of the section, param2 plus 2; button1 only steps while indice is below
     * it, so with param2 102 the last line shown is 104.
     */
    int variablefin = 0;
    /**
     * Resource line of the question on screen; it starts at variable and moves in steps of 2, so
     * questions sit two lines apart and each answer is on the line after its question.
     */
    int indice = 0;
	/**
	 * Selects the resource to read; only the value 0 opens one, and every section started from
	 * Espana sends 0.
	 */
	int codigo = 0;
	String titulo = "";
    /**
     * Replaced on each press because closing the BufferedReader after a read also closes this
     * stream.
     */
    InputStream fraw;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.base);

        // CreateAd looks up the ad view by id, so it must run after setContentView has inflated
        // the layout.
        CreateAd();

        // All five buttons share this activity as listener, but onClick has cases only for
        // button1, button2 and button3; presses on button4 and button5 match no case.
        Button btn = (Button) findViewById(R.id.button1);
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button2);
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button3);
        btn.setOnClickListener(this);

		btn = (Button) findViewById(R.id.button4);
        btn.setOnClickListener(this);
		
		btn = (Button) findViewById(R.id.button5);
        btn.setOnClickListener(this);
		
        TextView textview;
         
        textview = (TextView) findViewById(R.id.textView1);  
        // Default title, replaced below when the intent carries extras.
        textview.setText("Preguntas sobre virolog\u00eda 1");
		
		btn = (Button) findViewById(R.id.button4);
		btn.getBackground().setColorFilter(new LightingColorFilter(0x79973F, 0x79973F));

		btn = (Button) findViewById(R.id.button5);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffffff, 0x800000));
		
		
		//obtenemos el bundle. Tiene los valores
		Bundle extras = getIntent().getExtras();
		//si no viene vacio el bundle sacar los valores
		if (extras != null)
		{
		   // The casts unbox the extras, so param1, param2 and param4 must be present as Integer
		   // values; a missing key yields null and unboxing it throws. Starting indice at variable
		   // makes the first forward press show the line two below it.
		   variable = (Integer) extras.get("param1");//obtenemos el primero
                    indice = variable;
		   variablefin = (Integer) extras.get("param2"); //obtenemos el segundo
		   variablefin = variablefin + 2; //ajustamos para que coja el ultimo numero
		   titulo = extras.getString("param3");//obtenemos el tercero
		   codigo = (Integer) extras.get("param4");//obtenemos el cuarto
		   textview.setText(titulo);
		}

    }

    /**
     * Loads one ad into the layout's adView with the npa extra attached through the AdMob adapter,
     * then keeps the ad's child views from taking focus.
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

	
    @Override
    public void onClick(View v) {
         switch(v.getId()){
             
			case R.id.button1:
                 try {

                     // With param1 80 and param2 102, indice runs 80, 82 and so on; the press made
                     // at 102 moves it to 104, and at 104 the test fails and the press does
                     // nothing.
                     if (indice < variablefin) {
                         // indice moves before the read, so if reading throws, the position is
                         // already advanced while the buttons keep their previous text.
                         indice = indice + 2;

                         if (codigo == 0) {
                             // Reopened on every press, since the previous read closed it; the
                             // bytes are decoded as ISO-8859-1 below.
                             fraw = getResources().openRawResource(R.raw.radiologia);
                         }
                         String line = "";
                         int counter = 0;
                         BufferedReader breader = new BufferedReader(new InputStreamReader(fraw, "iso-8859-1"));
                         // This reads line 0, and the loop then reads indice more lines, so line
                         // ends holding line number indice. If the file runs out first, line is null.
                         line = breader.readLine();
                         while (counter < indice) {
                             line = breader.readLine();
                             counter++;
                         }
                         breader.close();

                         Button b = (Button) findViewById(R.id.button4);
                         b.setText(line);

                         // Resetting the answer button hides the previous answer until button3 is
                         // pressed for the new question.
                         b = (Button) findViewById(R.id.button5);
                         b.setText("\u00BF........?");
                     }

                 }catch (Exception ex)
                 { Log.e("Ficheros", "Error al leer fichero desde recurso raw");}


			    break;
				
			case R.id.button2:
			    try {

                    if (indice > variable) {
                        indice = indice - 2;

                        if (codigo == 0) {
                            fraw = getResources().openRawResource(R.raw.radiologia);
                        }
                        String line = "";
                        int counter = 0;

                        BufferedReader breader = new BufferedReader(new InputStreamReader(fraw, "iso-8859-1"));

                        // Same read as in button1: line ends holding resource line indice.
                        line = breader.readLine();
                        while (counter < indice) {
                            line = breader.readLine();
                            counter++;
                        }
                        breader.close();

                        Button b = (Button) findViewById(R.id.button4);
                        b.setText(line);

                        b = (Button) findViewById(R.id.button5);
                        b.setText("\u00BF........?");
                    }

                }catch (Exception ex)
                { Log.e("Ficheros", "Error al leer fichero desde recurso raw");}
				
			    break;
				
			case R.id.button3:
			    try {

                    if (codigo == 0) {
                        fraw = getResources().openRawResource(R.raw.radiologia);
                    }
                    String line = "";
                    int counter = 0;

                    BufferedReader breader = new BufferedReader(new InputStreamReader(fraw, "iso-8859-1"));

                    line = breader.readLine();
                    // One more line than the move buttons read, so line ends holding resource line
                    // indice + 1, the answer; before any move this is the line after variable.
                    while (counter < indice + 1) {
                        line = breader.readLine();
                        counter++;
                    }
                    breader.close();

                    Button b = (Button) findViewById(R.id.button5);
                    // Only the answer button changes; the question on button4 stays.
                    b.setText(line);


                }catch (Exception ex)
                { Log.e("Ficheros", "Error al leer fichero desde recurso raw");}
				
			    break;
		}	

	} 

    @Override
    public void onResume() {
        super.onResume();
        // adView stays null until CreateAd has run, so each lifecycle call checks it first.
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onPause() {
        // The ad is paused before super.onPause and destroyed before super.onDestroy, while resume
        // follows super.onResume.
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
