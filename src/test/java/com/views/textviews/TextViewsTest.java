/*
 * Checks each custom TextView class inside a layout where the app places it: its exact class, its
 * font and, for some classes, a text colour chosen from Constants.COLOR_CODE and
 * Constants.TEMPLATE. The shown helper inflates a fresh copy of the listed layout for every
 * lookup, so a view built after the statics change reflects them. PLACES drives both the font test
 * and the lookups in the colour tests.
 */
package com.views.textviews;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.login.GuestSession;
import com.sanchetiwedding.R;
import com.utils.Constants;
import com.utils.TypefaceCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class TextViewsTest {

    /** Each class, the layout a screen shows it in, the id the code looks it up by, and its font. */
    private static final Object[][] PLACES = {
            {BoldTextView.class, R.layout.blessing_list, R.id.title, "Roboto-Bold.ttf"},
            {Chancerytextvie.class, R.layout.custom_grid, R.id.text_menu, "CHANCERY.TTF"},
            {CinzelDecorativeBoldtextview.class, R.layout.toolbar, R.id.tvActivityTitle, "CinzelDecorative-Bold.ttf"},
            {Gothictextview.class, R.layout.activity_moments, R.id.txt_no_moments, "GreatVibes-Regular.ttf"},
            {GreatVibes.class, R.layout.cust_grid_transparent, R.id.text_menu, "GreatVibes-Regular.ttf"},
            {LightTextView.class, R.layout.blessing_list, R.id.desc, "Roboto-Light.ttf"},
            {MediumTextView.class, R.layout.section, R.id.section_text, "Roboto-Medium.ttf"},
            {Oldengltextview.class, R.layout.exclusivelayout, R.id.txtTimerDay1, "OLDENGL_0.TTF"},
            {Pt_sans_color.class, R.layout.blessing_list, R.id.date, "pt-sans.regular.ttf"},
            {master_of_break.class, R.layout.activity_blessing, R.id.txt_no_record, "OLDENGL_0.TTF"},
    };

    /** The classes whose colour follows the event colour; BoldTextView's fallback differs. */
    private static final Class<?>[] EVENT_COLOURED = {BoldTextView.class, GreatVibes.class, MediumTextView.class, Pt_sans_color.class};

    private Context context;

    @Before
    public void setUp() {
        // This runs before each test, and the application is wrapped in the app theme so inflated
        // views resolve themed attributes.
        GuestSession.freshProcess();
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    private TextView shown(Class<?> type) {
        for (Object[] place : PLACES) {
            if (place[0] == type) {
                // A null parent inflates without attaching. Building the view anew on each call
                // means it reflects the statics as they are set at that moment.
                TextView view = LayoutInflater.from(context).inflate((Integer) place[1], null).findViewById((Integer) place[2]);
                // assertSame on the class rejects a subclass, or a plain TextView left in the
                // layout.
                assertSame(type, view.getClass());
                return view;
            }
        }
        // A class missing from PLACES fails the test instead of returning null.
        throw new AssertionError(type);
    }

    private void assertColours(String colourCode, String template, String bold, String others) {
        Constants.COLOR_CODE = colourCode;
        Constants.TEMPLATE = template;
        for (Class<?> type : EVENT_COLOURED) {
            // Worked case: with code null and template 1, BoldTextView expects #9F1127 and the
            // other three expect #753A7E.
            int expected = Color.parseColor(type == BoldTextView.class ? bold : others);
            assertEquals(type.getSimpleName(), expected, shown(type).getCurrentTextColor());
        }
    }

    @Test
    public void eachStandsInAScreensLayoutWithItsFont() {
        for (Object[] place : PLACES) {
            TextView view = shown((Class<?>) place[0]);
            // assertSame requires the very Typeface instance TypefaceCache holds for that asset
            // path, so each view must take its font from the shared cache rather than load its
            // own.
            assertSame(view.getClass().getSimpleName(),
                    TypefaceCache.get(context.getAssets(), "fonts/" + place[3]), view.getTypeface());
        }
    }

    @Test
    public void noColourCodeGivesTheFallback() {
        assertColours(null, "1", "#9F1127", "#753A7E");
    }

    @Test
    public void emptyColourCodeGivesTheFallbackWithoutReadingTheTemplate() {
        // The template is null here, so a pass shows the fallback is chosen without consulting it.
        assertColours("", null, "#9F1127", "#753A7E");
    }

    @Test
    public void templateThreeGivesTheFixedColour() {
        // Template 3 overrides the event colour for all four classes, BoldTextView included.
        assertColours("#123456", "3", "#753A7E", "#753A7E");
    }

    @Test
    public void otherTemplatesTakeTheEventColour() {
        assertColours("#123456", "1", "#123456", "#123456");
    }

    @Test
    public void fixedColourClassesIgnoreTheEventColour() {
        Constants.COLOR_CODE = "#123456";
        Constants.TEMPLATE = "1";
        // These two classes keep fixed colours even when an event colour and template are set.
        assertEquals(Color.WHITE, shown(CinzelDecorativeBoldtextview.class).getCurrentTextColor());
        assertEquals(Color.parseColor("#753A7E"), shown(LightTextView.class).getCurrentTextColor());
    }
}
