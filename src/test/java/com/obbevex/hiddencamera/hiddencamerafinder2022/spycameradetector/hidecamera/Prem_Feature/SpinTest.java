/*
 * Tests the spin screen and its refill worker under Robolectric, with the SharedPrefUtils keys
 * "totalcoin", "totalspin", "refill" and "rating" as shared state. A spin needs spins left and a
 * connection, picks a target from 1 to 8 and, once its delayed finish runs, adds that target's
 * prize and takes one spin. Rewarded-ad loads are held by a shadow, so the test decides when a
 * load answers. Refill gives five spins once, then waits for the worker, scheduled four hours out,
 * to clear the flag and post a notification; rating with OK adds 1000 coins.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature.Worker.Refiil_Worker;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SpinTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup runs create, start and resume, so the screen has read its saved counts and started its
     * first ad load before any click.
     */
    private SpinActivtiy open() {
        return Robolectric.buildActivity(SpinActivtiy.class).setup().get();
    }

    /**
     * Marks both the mobile and the Wi-Fi network records as disconnected; the spin and refill
     * checks then refuse with their internet toasts.
     */
    private void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    @Test
    public void spinAddsTheTargetsPrizeAndTakesOneSpin() {
        SharedPrefUtils.saveData(app, "totalcoin", 10);
        SharedPrefUtils.saveData(app, "totalspin", 3);
        SpinActivtiy spin = open();

        // The button stays disabled while the spin runs and is enabled again once it ends.
        spin.btnspin.performClick();
        assertFalse(spin.btnspin.isEnabled());
        int target = Integer.parseInt(spin.points);
        assertTrue(target >= 1 && target <= 8);
        // Runs the main looper's delayed tasks for five simulated seconds, long enough for the
        // spin to finish and pay out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Prize for each target, indexed by target minus one: target 3 pays 40, so 10 coins become
        // 50 and 3 spins become 2.
        int prize = new int[]{100, 15, 40, 20, 50, 80, 60, 70}[target - 1];
        assertEquals(10 + prize, SharedPrefUtils.getIntData(app, "totalcoin"));
        assertEquals(String.valueOf(10 + prize), spin.coincount.getText().toString());
        assertEquals(2, SharedPrefUtils.getIntData(app, "totalspin"));
        assertEquals("Total Spins: 2", spin.totalspin.getText().toString());
        assertTrue(spin.btnspin.isEnabled());
    }

    /** Hands each rewarded-ad load to the test, which answers it when it likes, as the network does. */
    @Implements(RewardedAd.class)
    public static class ShadowHeldRewardedAd {
        /**
         * Static, so it outlives a single test; the test that uses this shadow clears it first.
         */
        static final List<RewardedAdLoadCallback> loads = new ArrayList<>();

        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
            // Records the callback instead of loading, so nothing answers until the test calls
            // onAdLoaded itself.
            loads.add(callback);
        }
    }

    /** A loaded ad that the user closes before earning its reward. */
    private static class ClosedEarlyAd extends RewardedAd {
        FullScreenContentCallback callback;
        int shows;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            // Closes straight away through the content callback and never calls the reward
            // listener, so no reward is earned.
            shows++;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        }
    }

    @Test
    @Config(shadows = ShadowHeldRewardedAd.class, instrumentedPackages = "com.google.android.gms.ads.rewarded")
    public void anAdClosedBeforeItsRewardIsNotShownAgainAndTheNextSpinRuns() {
        ShadowHeldRewardedAd.loads.clear();
        SharedPrefUtils.saveData(app, "totalspin", 3);
        SpinActivtiy spin = open();
        ClosedEarlyAd ad = new ClosedEarlyAd();
        // Answers the load that opening the screen started, at index 0, with the ad that closes
        // early.
        ShadowHeldRewardedAd.loads.get(0).onAdLoaded(ad);

        spin.btnspin.performClick();
        assertEquals(1, ad.shows);
        // The first tap only shows the ad; with no reward earned no spin starts, so the button
        // stays enabled.
        assertTrue(spin.btnspin.isEnabled());
        spin.btnspin.performClick();
        // The second tap does not show the closed ad again but spins, which disables the button,
        // and by then a second load has been requested.
        assertEquals(1, ad.shows);
        assertFalse(spin.btnspin.isEnabled());
        assertEquals(2, ShadowHeldRewardedAd.loads.size());
    }

    @Test
    public void spinNeedsSpinsAndAConnection() {
        SpinActivtiy spin = open();
        // No spins were saved, so the count reads 0 and the tap only gives a toast.
        spin.btnspin.performClick();
        assertEquals("You Do not Have Spins, Click On Refill", ShadowToast.getTextOfLatestToast());

        SharedPrefUtils.saveData(app, "totalspin", 2);
        goOffline();
        spin.btnspin.performClick();
        assertEquals("Enable Internet to spin", ShadowToast.getTextOfLatestToast());
        // An offline tap leaves the button enabled and both spins unspent.
        assertTrue(spin.btnspin.isEnabled());
        assertEquals(2, SharedPrefUtils.getIntData(app, "totalspin"));
    }

    @Test
    public void refillGivesFiveSpinsOnceAndSchedulesTheWorker() throws Exception {
        SpinActivtiy spin = open();
        // First refill, with 0 spins and no "refill" flag saved yet.
        spin.refillSpin.performClick();

        assertEquals(5, SharedPrefUtils.getIntData(app, "totalspin"));
        assertEquals("Total Spins: 5", spin.totalspin.getText().toString());
        assertEquals("done", SharedPrefUtils.getStringData(app, "refill"));
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(Refiil_Worker.class.getName()).get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        String id = work.get(0).getId().toString();
        long delay = Executors.newSingleThreadExecutor().submit(() -> // Room refuses the main thread
                WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(id).initialDelay).get();
        // Four hours is 14,400,000 ms, the stored initial delay.
        assertEquals(TimeUnit.HOURS.toMillis(4), delay);

        // With the flag "done" and five spins left, the flag's message is the one shown.
        spin.refillSpin.performClick();
        assertEquals("Refill After Some Time.", ShadowToast.getTextOfLatestToast());
        // Clearing the flag by hand exposes the next check: spins must be 0.
        SharedPrefUtils.saveData(app, "refill", "notdone");
        spin.refillSpin.performClick();
        assertEquals("Click when Spins are 0.", ShadowToast.getTextOfLatestToast());
        SharedPrefUtils.saveData(app, "totalspin", 0);
        goOffline();
        // With 0 spins and no connection the refill is refused and no spins are added.
        spin.refillSpin.performClick();
        assertEquals("Enable Internet to Refill", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SharedPrefUtils.getIntData(app, "totalspin"));
    }

    @Test
    public void workerAllowsTheNextRefillAndNotifies() {
        SharedPrefUtils.saveData(app, "refill", "done");
        // Parameters built by hand so the worker can be created and its doWork called directly,
        // with no WorkManager in between.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);

        assertEquals(ListenableWorker.Result.success(), new Refiil_Worker(app, parameters).doWork());

        // The worker sets the flag back to "notdone", which allows the next refill.
        assertEquals("notdone", SharedPrefUtils.getStringDatarefill(app, "refill"));
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        // The notification's tap intent opens the spin screen.
        assertEquals(SpinActivtiy.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void rateOkAdds1000AndHidesTheButtonCancelOnlyCloses() {
        SharedPrefUtils.saveData(app, "totalcoin", 250);
        ActivityController<SpinActivtiy> controller = Robolectric.buildActivity(SpinActivtiy.class).setup();
        SpinActivtiy spin = controller.get();

        spin.ratenow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(250, SharedPrefUtils.getIntData(app, "totalcoin"));

        spin.ratenow.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_okay).performClick();
        assertFalse(dialog.isShowing());
        // OK adds 1000 to the 250 saved, giving 1250, and stores "rating" as "done".
        assertEquals(1250, SharedPrefUtils.getIntData(app, "totalcoin"));
        assertEquals("1250", spin.coincount.getText().toString());
        assertEquals("done", SharedPrefUtils.getStringData(app, "rating"));

        // After pausing and resuming, the saved "rating" flag shows as the rate button being gone.
        controller.pause().resume();
        assertEquals(View.GONE, spin.ratenow.getVisibility());
    }
}
