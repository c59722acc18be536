/*
 * Covers the first-run agreement on the splash screen, the timed hand-off to login on later
 * launches, and the login itself against ScreenTestBase's backend. The splash reads and writes its
 * agreement flag through SPUtil, so each splash test sets or checks ConstantUtils.isFirstLogin.
 * The login tests share requestSmsCode from the base class, then read the code the backend
 * recorded under sms: plus the phone and type either that code or a different one. They end by
 * checking the stored shop and login flags and the screen started next.
 */
package com.solvofen.zerorentshop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.MainActivity;
import com.solvofen.zerorentshop.ScreenTestBase;
import com.solvofen.zerorentshop.fragment.TabHomeFragment;
import com.solvofen.zerorentshop.untils.ConstantUtils;
import com.solvofen.zerorentshop.untils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The agreement on first run, and the login with captcha and SMS code, then the shop. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends ScreenTestBase {

    @Test
    public void agreeingOnFirstRunStoresTheFlagAndOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // On first run the splash shows the agreement dialog at once.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_sure).performClick();

        // Agreeing stores true under isFirstLogin, starts login and finishes the splash.
        assertEquals(true, SPUtil.get(ConstantUtils.isFirstLogin, false));
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();

        // Refusing finishes the splash without starting anything and leaves the flag unset, so it
        // reads as the false default.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(false, SPUtil.get(ConstantUtils.isFirstLogin, false));
    }

    @Test
    public void aLaterLaunchOpensLoginAfterTwoSecondsUnlessTheUserLeavesFirst() {
        // With the flag already true, no agreement is asked for and the splash waits on its own.
        SPUtil.put(ConstantUtils.isFirstLogin, true);
        SplashActivity waited = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2100 ms runs just past the two-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(waited).getNextStartedActivity().getComponent().getClassName());

        // Back pressed within the two seconds: the splash goes, and nothing opens after it.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed();
        // Destroying the splash before idling lets the three-second wait show that its delayed
        // start was dropped.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void loginWithCaptchaAndSmsCodeReachesMainWithItsTabs() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        requestSmsCode(login);
        assertNotNull(backend.shown.get("sms:" + PHONE));
        ((EditText) login.findViewById(R.id.etCode)).setText(backend.shown.get("sms:" + PHONE));
        login.findViewById(R.id.tvGetLogin).performClick();

        // The shop picker lists the account's two shops, the first one chosen.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.consure) != null);
        Dialog shops = ShadowDialog.getLatestDialog();
        RecyclerView list = shops.findViewById(R.id.recycler);
        // The account has two shops.
        assertEquals(2, list.getAdapter().getItemCount());
        shops.findViewById(R.id.consure).performClick();

        // peek leaves the intent in place for getNextStartedActivity below.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The first shop's id and the login flag are stored before the main screen opens.
        assertEquals("S1001", SPUtil.get("shopid", ""));
        assertEquals(true, SPUtil.get("isLogin", false));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A tab tapped before the version answer arrives; the tabs are added once all the same.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.framelayout) != null);
        main.findViewById(R.id.rb_tab_task).performClick();
        waitForTabs(main);
        // A count of exactly one home fragment shows the tabs were added only once despite the
        // early tap.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TabHomeFragment).count());
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.rb_tab_home).getParent();
        // The tab bar holds three buttons.
        assertEquals(3, tabs.getChildCount());
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        requestSmsCode(login);
        // Whatever code was sent, the typed code differs from it.
        String wrong = backend.shown.get("sms:" + PHONE).equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.etCode)).setText(wrong);
        login.findViewById(R.id.tvGetLogin).performClick();

        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login starts no screen and leaves the login flag false.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(false, SPUtil.get("isLogin", false));
    }
}
