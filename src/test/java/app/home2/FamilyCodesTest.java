/*
 * Exercises the home screen's add sheets against the in-test family server. The tests cover asking
 * for kid and parent codes, a tap while offline, sharing the kid link, another kid using the code,
 * and the order in which back presses close the sheets. Each test starts from a kid that has just
 * joined a new family.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norleren.gpslocator.parent.MainActivity;
import com.norleren.gpslocator.parent.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.Host;
import app.kid.socket.KidSocket;
import server.FamilyServer;

@RunWith(RobolectricTestRunner.class)
public class FamilyCodesTest {
    MainActivity activity;
    HomeFragment home;

    @Before
    public void setUp() {
        Host.reset();
        activity = Host.home().get();
        home = (HomeFragment) Host.shown(activity);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void kidAndParentCodesAreAskedForOnceAndShown() {
        Host.click(activity, R.id.btn_home_add);
        // Opening the add menu moves the add sheet to state 3 and shows it.
        assertEquals(3, home.addSheet.getState());
        assertEquals(View.VISIBLE, visibility(R.id.bs_home_add));

        // Clicked without settle, so the checks below see the screen before the server answers: a
        // placeholder code, the expired text and a visible spinner.
        activity.findViewById(R.id.cv_addkid).performClick();
        assertEquals("---", text(R.id.tv_add_new_kid_code));
        assertEquals(activity.getString(R.string.kid_code_expired), text(R.id.tv_add_new_kid_expire));
        assertEquals(View.VISIBLE, visibility(R.id.pb_family_kid_code));
        // settle delivers the kid code; its text is the key of a code the server holds for this
        // kid's family.
        Host.settle();
        FamilyServer.Code kid = FamilyServer.instance.codes.get(text(R.id.tv_add_new_kid_code));
        assertEquals(KidSocket.instance.familyId, kid.familyId);
        assertTrue(text(R.id.tv_add_new_kid_expire).startsWith("Kid code valid until "));
        assertEquals(View.INVISIBLE, visibility(R.id.pb_family_kid_code));
        // A second tap reuses the held code, so the server still holds just one.
        Host.click(activity, R.id.cv_addkid);
        assertEquals(1, FamilyServer.instance.codes.size());

        // The parent code is fetched the same way, and the server marks it forParent.
        Host.click(activity, R.id.cv_addparent);
        FamilyServer.Code parent = FamilyServer.instance.codes.get(text(R.id.tv_add_new_parent_code));
        assertTrue(parent.forParent);
        assertTrue(text(R.id.tv_add_new_parent_expire).startsWith("Parent code valid until "));
        assertEquals(View.VISIBLE, visibility(R.id.bs_home_addparent));
    }

    @Test
    public void offlineTapToastsCheckInternet() {
        // Closing the socket directly means the next tap finds the connection down.
        KidSocket.instance.socket.close();
        Host.settle();
        Host.click(activity, R.id.cv_addkid);
        assertEquals(activity.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendLinkSharesTheKidCode() {
        Host.click(activity, R.id.cv_addkid);
        Host.click(activity, R.id.cv_send_kid_url);
        // The chooser wraps the share intent in EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("code=" + KidSocket.instance.kidCode.code));
    }

    @Test
    public void codeUsedByAnotherKidClosesSheetsAndIsNotOfferedAgain() throws Exception {
        Host.click(activity, R.id.btn_home_add);
        Host.click(activity, R.id.cv_addkid);
        // A second client acts as a new kid: it logs in with empty ids and joins using this kid's
        // code.
        io.socket.client.Socket other = new io.socket.client.Socket().connect();
        other.emit("kid_login", new JSONObject().put("kidId", "").put("adId", ""));
        other.emit("code_kid_to_family", KidSocket.instance.kidCode.code);
        Host.settle();
        // The code_used event clears the held kid code, whose score now reads 0, and both sheets
        // close.
        assertEquals(0, KidSocket.instance.kidCode.score);
        assertEquals(View.GONE, visibility(R.id.bs_home_addkid));
        assertEquals(View.GONE, visibility(R.id.bs_home_add));
        // The family now holds two kids.
        assertEquals(2, FamilyServer.instance.families.get(KidSocket.instance.familyId).size());
    }

    @Test
    public void collapsedSheetHidesAndBackClosesSheetsInOrder() {
        // Setting state 4 on the kid sheet leaves it in state 5.
        home.addKidSheet.setState(4);
        assertEquals(5, home.addKidSheet.getState());
        Host.click(activity, R.id.btn_home_add);
        Host.click(activity, R.id.cv_addkid);
        Host.click(activity, R.id.cv_addparent);
        activity.onBackPressed();
        // The digits read parent, kid, add sheet: the first back press moves only the top sheet,
        // the parent one, to 5.
        assertEquals("533", "" + home.addParentSheet.getState() + home.addKidSheet.getState() + home.addSheet.getState());
        activity.onBackPressed();
        // The second back press moves the kid sheet to 5, and the third moves the add sheet.
        assertEquals("553", "" + home.addParentSheet.getState() + home.addKidSheet.getState() + home.addSheet.getState());
        activity.onBackPressed();
        assertEquals(5, home.addSheet.getState());
        assertFalse(activity.isFinishing());
        // With every sheet closed, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
