/*
 * Robolectric tests of the tips menu and its details screen. Each of the four cards starts
 * Tips_Details with a "type" extra. The details screen shows one filled row per tip of that type
 * and hides the rest, and back from the menu starts MainActivity.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.TipsTricks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.MainActivity;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    @Test
    public void eachCardOpensItsTips() {
        TipTricks tips = Robolectric.buildActivity(TipTricks.class).setup().get();
        // Card ids pair in order with the types; maincamera, not maincamera1, is the "out" card.
        int[] cards = {R.id.maincamera1, R.id.maincamera2, R.id.maincamer33, R.id.maincamera};
        String[] types = {"bed", "room", "bath", "out"};
        for (int i = 0; i < cards.length; i++) {
            tips.findViewById(cards[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks the one
            // its own click started.
            Intent next = shadowOf(tips).getNextStartedActivity();
            assertEquals(Tips_Details.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
        }
    }

    @Test
    public void detailsShowOnlyTheRowsTheTypeFills() {
        int[] rows = {R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4, R.id.ly5, R.id.ly6};
        int[] texts = {R.id.tip1, R.id.tip2, R.id.tip3, R.id.tip4, R.id.tip5, R.id.tip6};
        String[] types = {"bed", "room", "bath", "out"};
        // Tip counts per type: a row is VISIBLE exactly when its index is below the count, so
        // "bath" (4) shows rows 1 to 4 and hides rows 5 and 6 as GONE.
        int[] shown = {6, 5, 4, 2};
        for (int t = 0; t < types.length; t++) {
            // The intent is built directly, so each type is checked without going through the
            // menu.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Tips_Details.class).putExtra("type", types[t]);
            Tips_Details details = Robolectric.buildActivity(Tips_Details.class, intent).setup().get();
            for (int i = 0; i < rows.length; i++) {
                int visibility = i < shown[t] ? View.VISIBLE : View.GONE;
                assertEquals(types[t] + " row " + (i + 1), visibility, details.findViewById(rows[i]).getVisibility());
                // A row's text must be filled exactly when the row is shown.
                assertEquals(i < shown[t], ((TextView) details.findViewById(texts[i])).getText().length() > 0);
            }
        }
    }

    @Test
    public void backGoesHome() {
        TipTricks tips = Robolectric.buildActivity(TipTricks.class).setup().get();
        tips.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(tips).getNextStartedActivity().getComponent().getClassName());
    }
}
