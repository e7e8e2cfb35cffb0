/*
 * Checks the app's screens under Robolectric by tapping buttons and reading the text they show.
 * The menu activity Espana is built first. The open helper taps one of its buttons, checks which
 * activity the tap started, and builds that activity from the same intent, so the new screen gets
 * the menu's extras. The tests then walk a section's questions, or draw from the random quiz until
 * it shows an "End" toast.
 */
package syriria.Doctor;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Taps a menu button and starts the activity that the tap asked for, with its intent. */
    private static <T extends Activity> T open(Activity menu, int button, Class<T> type) {
        menu.findViewById(button).performClick();
        // The shadow returns the intent the click asked for and removes it from its queue; if the
        // tap started nothing this is null and the next line fails.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // Building from the started intent rather than a fresh one carries the menu's extras into
        // the new screen; setup takes it through create, start and resume.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensSectionWithItsTitleAndAsksForNonPersonalisedAds() {
        Espana menu = Robolectric.buildActivity(Espana.class).setup().get();
        AdView ad = menu.findViewById(R.id.adView);
        // The banner must hold a request whose extras, keyed by AdMobAdapter, map "npa" to the
        // string "1"; without a loadAd call getAdRequest returns null and this throws.
        assertEquals("1", ad.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));

        Base section = open(menu, R.id.button1, Base.class);
        assertEquals("Pleura, Mediastino y Diafragma", text(section, R.id.textView1));
    }

    @Test
    public void sectionWalksItsOwnQuestionsAndStopsAtBothEnds() {
        Base section = open(Robolectric.buildActivity(Espana.class).setup().get(), R.id.button1, Base.class);
        Button next = section.findViewById(R.id.button1);
        Button previous = section.findViewById(R.id.button2);

        // Going back before any question has been shown must leave the placeholder "Pregunta" in
        // place.
        previous.performClick();
        assertEquals("Pregunta", text(section, R.id.button4));

        next.performClick();
        assertEquals("\u00BFPregunta 41?", text(section, R.id.button4));
        assertEquals("\u00BF........?", text(section, R.id.button5));
        // The answer area shows dots until button3 is tapped, which reveals the answer for
        // question 41.
        section.findViewById(R.id.button3).performClick();
        assertEquals("Respuesta 41", text(section, R.id.button5));

        next.performClick();
        previous.performClick();
        assertEquals("\u00BFPregunta 41?", text(section, R.id.button4));

        // Twelve taps from question 41 would reach 53 if nothing stopped them, so expecting 52
        // proves the section halts at its last question.
        for (int i = 0; i < 12; i++) {
            next.performClick();
        }
        assertEquals("\u00BFPregunta 52?", text(section, R.id.button4));
    }

    @Test
    public void randomDrawsEachQuestionOnceWithItsAnswerThenEnds() {
        Activity menu = Robolectric.buildActivity(Espana.class).setup().get();
        random quiz = open(menu, R.id.button17, random.class);
        Button next = quiz.findViewById(R.id.button1);
        Button answer = quiz.findViewById(R.id.button2);

        Set<String> shown = new HashSet<>();
        for (int draw = 0; draw < 345; draw++) {
            next.performClick();
            String question = text(quiz, R.id.button4);
            assertTrue(question, shown.add(question));
            answer.performClick();
            // "Respuesta " is ten characters, so "Respuesta 41".substring(10) gives "41", and
            // rebuilding the question text from it proves each answer belongs to the question
            // shown.
            assertEquals("\u00BFPregunta " + text(quiz, R.id.button5).substring(10) + "?", question);
        }
        // No toast may appear during the 345 draws, so "End" can only come from the tap after
        // them.
        assertEquals(null, ShadowToast.getLatestToast());

        String last = text(quiz, R.id.button4);
        next.performClick();
        assertEquals("End", ShadowToast.getTextOfLatestToast());
        assertEquals(last, text(quiz, R.id.button4));
        answer.performClick();
        assertEquals(last, "\u00BFPregunta " + text(quiz, R.id.button5).substring(10) + "?");

        quiz.findViewById(R.id.button3).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void randomWithASmallerEndShowsEveryDrawFromItsOwnPairsThenEnds() {
        // The extras are set directly instead of coming from the menu, so this test fixes the
        // range the quiz draws from.
        Intent smaller = new Intent().putExtra("param1", 0).putExtra("param2", 98)
                .putExtra("param3", "").putExtra("param4", 0);
        random quiz = Robolectric.buildActivity(random.class, smaller).setup().get();

        Set<String> shown = new HashSet<>();
        for (int draw = 0; draw < 50; draw++) {
            quiz.findViewById(R.id.button1).performClick();
            String question = text(quiz, R.id.button4);
            assertTrue(question, shown.add(question));
            // Each draw must be a new question numbered at most 50, and the 51st tap must bring
            // the "End" toast.
            assertTrue(question, question.matches("\u00BFPregunta \\d+\\?")
                    && Integer.parseInt(question.replaceAll("\\D", "")) <= 50);
        }
        quiz.findViewById(R.id.button1).performClick();
        assertEquals("End", ShadowToast.getTextOfLatestToast());
    }
}
