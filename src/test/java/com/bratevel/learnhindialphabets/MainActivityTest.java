/*
 * Drives MainActivity under Robolectric with native graphics, so the tracing canvas renders real
 * pixels that ink() can count. Each test starts from a fresh activity built in setUp, acts only
 * through enabled buttons and touch events sent through the window, and checks the shown letter,
 * button states and how many canvas pixels are not white. The ad test reads the private
 * interstitial field by reflection and relies on its isLoaded staying true from loadAd until show.
 */
package com.bratevel.learnhindialphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Eleven characters in the order the vowel test expects them to show, so VOWELS.substring(i, i
     * + 1) is the one expected after i presses of next.
     */
    private static final String VOWELS = "\u0905\u0906\u0907\u0908\u0909\u090A\u090B\u090F\u0910\u0913\u0914";
    /**
     * Fifteen marks; the consonant test expects the n-th press of next, counting from one, to
     * append SIGNS.charAt(n - 1) to the consonant.
     */
    private static final String SIGNS = "\u093E\u093F\u0940\u0941\u0942\u0943\u0944\u0945\u0946\u0947\u0948\u0949\u094A\u094B\u094C";

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so views are laid out and
        // have sizes before any test touches them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean enabled(int id) {
        return activity.findViewById(id).isEnabled();
    }

    /** Clicks as a learner can: only an enabled button. */
    private void click(int id) {
        View button = activity.findViewById(id);
        // A disabled button fails the test here instead of doing nothing, so every click also
        // checks the button state.
        assertTrue("enabled: " + button, button.isEnabled());
        button.performClick();
    }

    /** A finger stroke across the canvas, sent through the window as Android sends a gesture. */
    private void stroke() {
        // The canvas's position in the window is added so the three points land at (40,60),
        // (150,120) and (250,60) inside the canvas once the decor view routes them down.
        int[] at = new int[2];
        activity.findViewById(R.id.view).getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 40, at[1] + 60, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, at[0] + 150, at[1] + 120, 0));
        // ACTION_UP is what makes DrawingView commit the path to its bitmap, so the stroke stays
        // for later ink() counts.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, at[0] + 250, at[1] + 60, 0));
    }

    /** Pixels of the canvas that are not its white background. */
    private int ink() {
        View view = activity.findViewById(R.id.view);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Renders the view as it appears, background included, into a fresh bitmap of the same
        // size.
        view.draw(new Canvas(bitmap));
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // The comparison is exact, so anti-aliased edge pixels count as ink too.
                if (bitmap.getPixel(x, y) != Color.WHITE) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void startShowsFirstVowelWithLabelsAndHiddenActionBar() {
        assertEquals("\u0905", text(R.id.textView));
        assertEquals("\u0905", text(R.id.uyir));
        assertEquals("\u0915", text(R.id.consonants));
        assertEquals("\u0939", text(R.id.thirtyseven));
        assertFalse(enabled(R.id.previous));
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void nextWalksTheElevenVowelsAndWrapsAndPreviousStepsBack() {
        click(R.id.uyir);
        for (int i = 1; i < 11; i++) {
            click(R.id.next);
            assertEquals(VOWELS.substring(i, i + 1), text(R.id.textView));
        }
        click(R.id.next);
        assertEquals("\u0905", text(R.id.textView));
        click(R.id.next);
        click(R.id.next);
        click(R.id.previous);
        click(R.id.previous);
        assertEquals("\u0905", text(R.id.textView));
        assertFalse(enabled(R.id.previous));
    }

    @Test
    public void nextWalksAConsonantThroughItsVowelSignsAndPreviousStopsOnThePlainConsonant() {
        click(R.id.two);
        assertEquals("\u0916", text(R.id.textView));
        for (int i = 0; i < 15; i++) {
            click(R.id.next);
            assertEquals("\u0916" + SIGNS.charAt(i), text(R.id.textView));
        }
        click(R.id.next);
        assertEquals("\u0916", text(R.id.textView));
        assertFalse(enabled(R.id.previous));
        click(R.id.next);
        click(R.id.next);
        click(R.id.previous);
        click(R.id.previous);
        assertEquals("\u0916", text(R.id.textView));
        assertFalse(enabled(R.id.previous));
    }

    @Test
    public void traceTurnsTheGuideOffAndOn() {
        // No letter chosen yet, so the canvas holds no guide and every pixel must be background.
        assertEquals(0, ink());
        click(R.id.uyir);
        assertTrue(ink() > 0);
        click(R.id.trace);
        assertEquals("Trace", text(R.id.trace));
        assertEquals(0, ink());
        click(R.id.trace);
        assertEquals("No Trace", text(R.id.trace));
        assertTrue(ink() > 0);
    }

    @Test
    public void touchDrawsAStrokeAndEnablesErase() {
        click(R.id.trace);
        click(R.id.erase);
        assertFalse(enabled(R.id.erase));
        stroke();
        assertTrue(ink() > 0);
        assertTrue(enabled(R.id.erase));
    }

    @Test
    public void eraseWipesTheStrokeAndRedrawsTheGuide() {
        click(R.id.consonants);
        int guide = ink();
        stroke();
        // guide is the count for the guide letter alone; after erase the count must return to
        // exactly that, showing the stroke gone and the guide redrawn at the same size and place.
        assertTrue(ink() > guide);
        click(R.id.erase);
        assertEquals(guide, ink());
        assertFalse(enabled(R.id.erase));
        stroke();
        assertTrue(enabled(R.id.erase));
    }

    @Test
    public void widthButtonsSetTheStrokeWidthWhichHoldsAfterErase() {
        click(R.id.trace);
        click(R.id.smallFont);
        stroke();
        int thin = ink();
        click(R.id.erase);
        click(R.id.veryLargeFont);
        stroke();
        int thick = ink();
        // The same three points are traced both times and only the width differs, so the wider
        // stroke must cover more pixels.
        assertTrue(thick > thin);
        click(R.id.erase);
        stroke();
        // An identical stroke after another erase must give the identical count, showing erase
        // kept the very large width instead of resetting it.
        assertEquals(thick, ink());
    }

    @Test
    public void fifthEraseLoadsAnInterstitialAndTenthShowsIt() {
        InterstitialAd ad = ReflectionHelpers.getField(activity, "mInterstitialAd");
        for (int i = 1; i <= 10; i++) {
            stroke();
            click(R.id.erase);
            // Traced: erases one to four leave it unloaded, the fifth loads it and it stays loaded
            // through the ninth, and the tenth calls show, which clears the flag.
            assertEquals("after erase " + i, i >= 5 && i < 10, ad.isLoaded());
        }
        // The counter must read zero after the tenth erase.
        assertEquals(0, activity.adCounter);
    }
}
