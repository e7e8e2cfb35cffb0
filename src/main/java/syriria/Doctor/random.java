package syriria.Doctor;

import android.app.Activity;
import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Asks questions in random order, picking each question pair below the end only once until 345
 * picks have been made, or all of them when there are fewer.
 */
public class random extends Activity implements View.OnClickListener{

    /**
     * From param1; it only seeds indice, so button2 before the first draw shows resource line
     * variable + 1, and the draws do not depend on it.
     */
    int variable = 0;
    /**
     * param2 plus 2, or 700 without extras; half of it bounds the pairs that can be drawn, so 700
     * allows pairs 0 to 349.
     */
    int variablefin = 0;
    int codigo = 0;
    /**
     * Pair number while drawing, then the resource line of the question on screen, which button2
     * reads one past.
     */
    int indice = 0;
	/**
	 * Counts how many questions have been picked so far; when it reaches 345 (or the number of
	 * pairs below the end, if that is smaller), a press only shows "End".
	 */
	int sumatorio = 0;
	String titulo = "";
	/**
	 * numeros[k] == k marks pair k as drawn; the 351 slots cover every pair number pares allows, 0
	 * to 349.
	 */
	int[] numeros = new int[351];
    InputStream fraw;

    private AdView adView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.random);

        CreateAd();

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
		
		btn = (Button) findViewById(R.id.button4);
		btn.getBackground().setColorFilter(new LightingColorFilter(0x79973F, 0x79973F));

		btn = (Button) findViewById(R.id.button5);
		btn.getBackground().setColorFilter(new LightingColorFilter(0xffffffff, 0x800000));

		// Incializamos el array
		for (int i=0; i< numeros.length; i++)
		{	
			// -1 marks a pair as unused, because a default 0 would already equal pair number 0 and
			// make that pair look drawn.
			numeros[i]=-1;
		}
		
		//obtenemos el bundle. Tiene los valores
		Bundle extras = getIntent().getExtras();
		//si no viene vacio el bundle sacar los valores
		if (extras != null)
		{
		   // The casts unbox the extras, so param1, param2 and param4 must be present as Integer
		   // values; a missing key yields null and unboxing it throws.
		   variable = (Integer) extras.get("param1");//obtenemos el primero
                    indice = variable;
		   variablefin = (Integer) extras.get("param2"); //obtenemos el segundo
		   variablefin = variablefin + 2; //ajustamos para que coja el ultimo numero
		   titulo = extras.getString("param3");//obtenemos el tercero
		   codigo = (Integer) extras.get("param4");//obtenemos el cuarto
		   textview.setText(titulo);
		}
	
		else
		{
            // Without extras the whole range applies: 700 gives pares 350, the same as a start
            // from the menu.
            variablefin = 700;
		}
		
    }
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
                    //Nos aseguramos que no se repiten números
                    boolean finrutina = false;
                    // Pairs whose question line is within the end: 350 from the menu, fewer for a
                    // smaller end.
                    int pares = Math.min(350, variablefin / 2);
                     // With pares 0, from an end below 2, the limit is 0, so the first press
                     // already shows End and nothing is drawn.
                     if (sumatorio == Math.min(345, pares)) {
                         Toast.makeText(this, "End", Toast.LENGTH_LONG).show();
                     }
                    if (sumatorio < Math.min(345, pares)) {
                        // Draws a pair number from 0 to pares - 1 (0 to 349 from the menu).
                        indice = (int) (Math.random() * pares);
                        // Each pass redraws once if the pick is taken and ends only on an unused
                        // pick, so the loop repeats until one comes up; entry requires sumatorio
                        // below a limit no larger than pares, so at least one unused pair always
                        // remains.
                        while (finrutina == false) {
                            if (numeros[indice] == indice) {
                                indice = (int) (Math.random() * pares);
                            }

                            if (numeros[indice] != indice) {
                                numeros[indice] = indice;
                                sumatorio++;
                                finrutina = true;
                            }
                        }

                        indice = indice * 2;


                        if (indice < variablefin) {
                            indice = indice + 2;

                            if (codigo == 0) {
                                // Reopened on every press because the previous read closed the
                                // stream; bytes are decoded as ISO-8859-1.
                                fraw = getResources().openRawResource(R.raw.radiologia);
                            }
                            String line = "";
                            int counter = 0;
                            BufferedReader breader = new BufferedReader(new InputStreamReader(fraw, "iso-8859-1"));
                            line = breader.readLine();
                            while (counter < indice) {
                                line = breader.readLine();
                                counter++;
                            }
                            breader.close();

                            // Shows the drawn question and resets the answer button to the
                            // placeholder until button2 is pressed.
                            Button b = (Button) findViewById(R.id.button4);
                            b.setText(line);

                            b = (Button) findViewById(R.id.button5);
                            b.setText("\u00BF........?");
                        }
                    }

                }catch (Exception ex)
                { Log.e("Ficheros", "Error al leer fichero desde recurso raw");}

			    break;

			case R.id.button2:
                 try {
                         if (codigo == 0) {
                             fraw = getResources().openRawResource(R.raw.radiologia);
                         }
                         String line = "";
                         int counter = 0;
                         BufferedReader breader = new BufferedReader(new InputStreamReader(fraw, "iso-8859-1"));
                         line = breader.readLine();
                         while (counter < indice + 1) {
                             line = breader.readLine();
                             counter++;
                         }
                         breader.close();

                         Button b = (Button) findViewById(R.id.button5);
                         b.setText(line);

                 }catch (Exception ex)
                 { Log.e("Ficheros", "Error al leer fichero desde recurso raw");}

			    break;
			
			case R.id.button3:
				// Ends this activity; a new visit starts with fresh numeros and sumatorio, since
				// both live only in this instance.
				finish();
			    break;
		}	

	} 

    @Override
    public void onResume() {
        super.onResume();
        // adView stays null until CreateAd has run, so each lifecycle call checks it first; pause
        // and destroy run before the matching super call.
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
