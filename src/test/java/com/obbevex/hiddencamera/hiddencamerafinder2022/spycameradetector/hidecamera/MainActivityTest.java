/*
 * Finds the launcher activity the way a home screen would, through the package manager, and checks
 * that it is MainActivity. It then clicks each of the five feature buttons in turn, checks that
 * the intent each click fires names the expected screen, and builds that screen from the intent,
 * so a crash while it starts fails the test.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature.InfraSelect_Actvity;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature.SpinActivtiy;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature.WifiDetails;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.STUD.StudListholderActivty;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.TipsTricks.TipTricks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does, then opens every feature from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEveryFeature() throws Exception {
        // Robolectric's WifiManager has no DHCP record until one is set; a device always has one.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // First activity in this package answering MAIN with the launcher category; get(0) throws
        // when no activity answers.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // asSubclass fails with ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> start = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(start, launch).setup().get();
        assertEquals(MainActivity.class, home.getClass());

        // Parallel arrays: buttons[i] must open screens[i], so both lists keep the same order.
        int[] buttons = {R.id.btnInfrared, R.id.btnSpin, R.id.btnWifi, R.id.btnStud, R.id.btnTips};
        Class<?>[] screens = {InfraSelect_Actvity.class, SpinActivtiy.class, WifiDetails.class, StudListholderActivty.class, TipTricks.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent only.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // setup runs create, start and resume, so a screen that throws while starting fails
            // here.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup();
        }
    }
}
