/*
 * Drives the AppOptions screen under Robolectric: each test opens a fresh activity, clicks views
 * by id and checks the started intent, the background drawable, a toast, a dialog or a PrefSave
 * value. Preferences saved by one open carry into the next open, which is how saved state is
 * checked.
 */
package com.prinotra.android.BestieCam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.appcompat.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prinotra.android.BestieCam.cloud.FbMgr;
import com.prinotra.android.BestieCam.libapi.PrefSave;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppOptionsTest {
    /**
     * Ids of the two switch views and of the drawables a switch shows when on or off; image() is
     * compared against the last two.
     */
    static final int HOMEPAGE = R.style.Base_V21_Theme_AppCompat;
    static final int LIVE_PREVIEW = R.style.Base_TextAppearance_AppCompat_Subhead;
    static final int CHECK_ON = com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.drawable.btn_checkon;
    static final int CHECK_OFF = com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.drawable.btn_checkoff;

    static AppOptions open() {
        return Robolectric.buildActivity(AppOptions.class).setup().get();
    }

    /**
     * Returns the next intent the application shadow recorded, or null if the click started
     * nothing; each call consumes one intent, so every click must be read back separately.
     */
    static Intent click(AppOptions screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reads which drawable resource the view's background was made from, so the switch state is
     * known without checking pixels.
     */
    static int image(AppOptions screen, int id) {
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Both fields are static and outlive a test, so leaving them set would change the Reset or
     * login result in later tests.
     */
    @After
    public void reset() {
        AppMain.isRelease = false;
        FbMgr.account = null;
    }

    @Test
    public void opensWithFacebookLoggedOutAndOtherNetworksGone() {
        AppOptions screen = open();
        assertEquals("Facebook", ((TextView) screen.findViewById(R.style.Theme_AppCompat_Light_NoActionBar)).getText().toString());
        assertEquals("Login", ((Button) screen.findViewById(R.style.Base_TextAppearance_AppCompat_Caption)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.style.Base_TextAppearance_AppCompat_Display1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.style.Widget_AppCompat_ProgressBar).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.style.Widget_AppCompat_Spinner_Underlined).getVisibility());
    }

    /**
     * Each id gets its own screen because the first click already finishes the activity.
     */
    @Test
    public void backRowAndCloseButtonFinish() {
        for (int id : new int[]{R.style.Widget_AppCompat_CompoundButton_Switch, R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2}) {
            AppOptions screen = open();
            click(screen, id);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aboutRowOpensDialogThatItsButtonCloses() {
        AppOptions screen = open();
        click(screen, R.style.Widget_AppCompat_CompoundButton_CheckBox);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // This id matches the screen's close button, but findViewById on the dialog searches only
        // the dialog's own views.
        dialog.findViewById(R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void contactRowOffersSupportMail() {
        // The mail intent sits inside a chooser, so it is read from the chooser's EXTRA_INTENT.
        Intent chooser = click(open(), R.style.Widget_AppCompat_Light_ActionButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mailhost.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /**
     * Both switches start on. A click flips the icon and saves the new value at once: 0 for off, 5
     * for on. The -1 default makes a missing key fail the check.
     */
    @Test
    public void togglesSwitchAndKeepTheirState() {
        for (String key : new String[]{"App_Show_Homepage", "Camera_Live_Preview"}) {
            int id = key.equals("App_Show_Homepage") ? HOMEPAGE : LIVE_PREVIEW;
            AppOptions screen = open();
            assertEquals(CHECK_ON, image(screen, id));
            click(screen, id);
            assertEquals(CHECK_OFF, image(screen, id));
            assertEquals(0, PrefSave.getInt(key, -1));
            // Reopening shows the saved off state, so the second click starts from off.
            screen = open();
            assertEquals(CHECK_OFF, image(screen, id));
            click(screen, id);
            assertEquals(CHECK_ON, image(screen, id));
            assertEquals(5, PrefSave.getInt(key, -1));
        }
    }

    @Test
    public void likeAndRateRowsOpenTheirPages() {
        // One screen serves all three clicks because each click() reads back only its own intent;
        // every link must carry NEW_TASK, which SysHelper adds.
        AppOptions screen = open();
        Intent facebook = click(screen, R.style.Widget_AppCompat_ListMenuView);
        Intent gPlus = click(screen, R.style.Widget_AppCompat_PopupWindow);
        Intent rate = click(screen, com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.id.vRateUs);
        for (Intent intent : new Intent[]{facebook, gPlus, rate}) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
        assertTrue(facebook.getDataString().startsWith("https://www.facebook.com/"));
        assertTrue(gPlus.getDataString().startsWith("https://plus.google.com/"));
        assertEquals("market://details?id=com.beautyplus.bestiecammera.selfiecamera.cameramakup", rate.getDataString());
    }

    @Test
    public void resetRestoresDefaultsUnlessRelease() {
        // Homepage is switched off before Reset. With release false the values are cleared and the
        // next open shows on; with release true it stays off. The false case runs first, so the
        // true case also starts from a cleared switch.
        for (boolean release : new boolean[]{false, true}) {
            AppMain.isRelease = release;
            AppOptions screen = open();
            click(screen, HOMEPAGE);
            click(screen, com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.id.vReset);
            assertEquals("Done", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
            assertEquals(release ? CHECK_OFF : CHECK_ON, image(open(), HOMEPAGE));
        }
    }

    @Test
    public void loginButtonToastsTheResult() {
        // The FbMgr stub fails while account is null and succeeds once it is set, so the same
        // button gives Login Failed and then Welcome with the name.
        AppOptions screen = open();
        click(screen, R.style.Base_TextAppearance_AppCompat_Caption);
        assertEquals("Login Failed", ShadowToast.getTextOfLatestToast());
        FbMgr.account = "Ann";
        click(screen, R.style.Base_TextAppearance_AppCompat_Caption);
        assertEquals("Welcome Ann", ShadowToast.getTextOfLatestToast());
    }
}
