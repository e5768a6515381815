/*
 * Runs a prize-wheel screen where spins, drawn from a stored spin count, add coin prizes to a
 * stored coin total, with both values kept through SharedPrefUtils. Spinning and refilling both
 * require internetstate() to be true. When a rewarded ad is loaded in mRewardedAd, the action runs
 * only after the user earns the reward; otherwise it runs at once. After each use, rewardAd()
 * starts loading the next ad. A refill sets the spins to five, but only when they are zero and the
 * "refill" value is "notdone". A rating dialog grants 1000 coins and stores "rating" so the rate
 * button is hidden later.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget;
import com.bluehomestudio.luckywheel.WheelItem;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature.Worker.Refiil_Worker;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class SpinActivtiy extends AppCompatActivity {
    LuckyWheel lwv;
    RelativeLayout mainly;
    ArrayList<WheelItem> list = new ArrayList<>();
    TextView btnspin;
    /**
     * One-based wheel target held as a decimal string. Each spin path sets it just before calling
     * rotateWheelTo, and onReachTarget parses it again to choose the prize.
     */
    String points;
    TextView coincount;
    /**
     * Cached coin total shown in coincount. Inside onReachTarget a local variable shadows it, so
     * that code writes it as SpinActivtiy.this.coin.
     */
    int coin;
    ReviewManager manager;
    ImageView refillSpin;
    TextView totalspin;
    /**
     * Read once in onCreate for the first label. Later changes write the label straight from the
     * stored value.
     */
    int totalspincount;
    ImageView ratenow;
    private Dialog ratedialog;
    /**
     * Set by review() only when its request succeeds. startflow() does nothing while this is null.
     */
    ReviewInfo reviewInfo;
    private RewardedInterstitialAd rewardedInterstitialAd ;
    private Dialog dialog;
    /**
     * Null means no ad is ready. Each spin, refill and rating path then grants its reward without
     * showing an ad.
     */
    private RewardedAd mRewardedAd ;





    /**
     * Builds and styles the dialog but does not show it, so the caller must call dialog.show()
     * afterwards.
     */
    public void showDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.sorrydialog);
        // Context.getDrawable(int) exists only from API 21 on, so older devices keep the default
        // dialog background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.custom_dialog_background));
       }
       dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
       // Back presses and outside touches cannot dismiss the dialog, so btn_okay is the only way
       // to close it.
       dialog.setCancelable(false);
       dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

       Button btnok = dialog.findViewById(R.id.btn_okay);

            btnok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

    }



/**
 * The ReviewInfo arrives asynchronously, so startflow() can launch the review only after this task
 * has completed successfully.
 */
public void review(){

        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> task = manager.requestReviewFlow();
        task.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                reviewInfo = task1.getResult();
                Toast.makeText(SpinActivtiy.this, "called", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SpinActivtiy.this, "", Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void startflow(){
        if (reviewInfo!=null){
            // The completion listener does nothing. Finishing the flow does not tell the app
            // whether the user actually left a review.
            Task<Void> flow = manager.launchReviewFlow(SpinActivtiy.this, reviewInfo);
            flow.addOnCompleteListener(task1 -> {
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Views are looked up and the listener is set again on every resume, so each return to the
        // screen checks the stored rating state afresh.
        ratenow = findViewById(R.id.ratenow);

        String first = SharedPrefUtils.getStringData(SpinActivtiy.this, "rating");
        // Any non-null stored "rating" value hides the button. ratedialog stores "done" under that
        // key once the coins are granted.
        if (first!=null){

            ratenow.setVisibility(View.GONE);

        }

        ratenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is built and assigned to the field on every click, which is why
                // ratedialog is non-null when show() runs on the next line.
                ratedialog();
                ratedialog.show();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spinactvity);
        lwv = findViewById(R.id.lwv);
        mainly = findViewById(R.id.mainly);


        // Starts loading the first rewarded ad early so it may be ready by the first spin or
        // refill. rewardlistener only attaches its callback if an ad has already loaded at this
        // point; rewardAd attaches it to each ad when that ad loads.
        rewardAd();
        rewardlistener();



        refillSpin = findViewById(R.id.refillSpin);
        totalspin = findViewById(R.id.totalspin);
        totalspincount = SharedPrefUtils.gettotalspin(SpinActivtiy.this, "totalspin");
        totalspin.setText("Total Spins: "+totalspincount);

        coincount = findViewById(R.id.coincount);
        coin = SharedPrefUtils.getIntData(SpinActivtiy.this, "totalcoin");
        coincount.setText(""+coin);

        btnspin = findViewById(R.id.btnspin);






        // The order of the items defines the target mapping: target 1 gives "100", 2 gives "15", 3
        // gives "40", and so on up to 8, which gives "70". Each text must parse as an int because
        // onReachTarget calls Integer.parseInt on it.
        WheelItem wheelItem1 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.maincolor, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "100");
        list.add(wheelItem1);

        WheelItem wheelItem2 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "15");
        list.add(wheelItem2);

        WheelItem wheelItem3 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.maincolor, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "40");
        list.add(wheelItem3);

        WheelItem wheelItem4 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "20");
        list.add(wheelItem4);

        WheelItem wheelItem5 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.maincolor, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "50");
        list.add(wheelItem5);

        WheelItem wheelItem6 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "80");
        list.add(wheelItem6);

        WheelItem wheelItem7 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.maincolor, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "60");
        list.add(wheelItem7);

        WheelItem wheelItem8 = new WheelItem(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null), BitmapFactory.decodeResource(getResources(), R.drawable.dollar), "70");
        list.add(wheelItem8);


        lwv.addWheelItems(list);

        // Called when the wheel stops. The prize is granted and the spin consumed only here, after
        // the animation ends, not when the button is clicked.
        lwv.setLuckyWheelReachTheTarget(new OnLuckyWheelReachTheTarget() {
            @Override
            public void onReachTarget() {

                // Example: points "4" gives list.get(3), whose text is "20", so 20 coins are
                // added.
                int coin = Integer.parseInt(list.get(Integer.parseInt(points)-1).text);
                int totalcoin = SharedPrefUtils.getIntData(SpinActivtiy.this, "totalcoin");

                // Read-modify-write of the stored total, e.g. a stored 500 plus a prize of 40
                // saves 540.
                int setc = coin + totalcoin;
                SharedPrefUtils.saveData(SpinActivtiy.this, "totalcoin", setc);


                SpinActivtiy.this.coin = SharedPrefUtils.getIntData(SpinActivtiy.this, "totalcoin");
                coincount.setText(""+SpinActivtiy.this.coin);
                // Re-enables the button that the spin paths disabled, so only one spin can run at
                // a time.
                btnspin.setEnabled(true);
                btnspin.setTextColor(getResources().getColor(R.color.white));

                int first = SharedPrefUtils.getIntData(SpinActivtiy.this, "totalspin");

                // Example: a stored 5 becomes 4. The label is then set from the value read back
                // from storage.
                int setspin = first - 1;
                SharedPrefUtils.saveData(SpinActivtiy.this, "totalspin", setspin);
                setspin = SharedPrefUtils.getIntData(SpinActivtiy.this, "totalspin");

                totalspin.setText("Total Spins: "+setspin);


            }
        });


        btnspin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(internetstate()){
                    int first = SharedPrefUtils.getIntData(SpinActivtiy.this, "totalspin");

                    // A spin is allowed only while the stored count is not zero. The count drops
                    // only after the wheel stops.
                    if(first!=0){

                        // With an ad loaded, the wheel turns only inside onUserEarnedReward, so
                        // closing the ad before the reward starts no spin and uses no spin.
                        if (mRewardedAd != null) {
                            mRewardedAd.show(SpinActivtiy.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@androidx.annotation.NonNull RewardItem rewardItem) {

                                    Random random = new Random();
                                    // nextInt(8) + 1 gives 1 to 8, one target for each of the
                                    // eight items. The same value later picks list.get(points -
                                    // 1).
                                    points = String.valueOf(random.nextInt(8) + 1);
                                    lwv.rotateWheelTo(Integer.parseInt(points));


                                    btnspin.setEnabled(false);
                                    btnspin.setTextColor(getResources().getColor(R.color.colorof));
                                    // Starts loading the next ad, since this one will not be shown
                                    // again.
                                    rewardAd();
                                }
                            });
                        } else {


                            // With no ad loaded, the spin starts right away.
                            Random random = new Random();
                            points = String.valueOf(random.nextInt(8) + 1);
                            lwv.rotateWheelTo(Integer.parseInt(points));


                            btnspin.setEnabled(false);
                            btnspin.setTextColor(getResources().getColor(R.color.colorof));
                            rewardAd();
                        }


                    }else {
                        Toast.makeText(SpinActivtiy.this, "You Do not Have Spins, Click On Refill", Toast.LENGTH_SHORT).show();

                    }

                }else{
                    Toast.makeText(SpinActivtiy.this, "Enable Internet to spin", Toast.LENGTH_SHORT).show();
                }



            }
        });
        refillSpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(internetstate()){

                    String first = SharedPrefUtils.getStringDatarefill(SpinActivtiy.this, "refill");

                    if (first.equals("notdone")){

                        int spin = SharedPrefUtils.getIntData(SpinActivtiy.this, "totalspin");
                        // A refill is allowed only when the spins have run out, so unused spins
                        // are never topped up.
                        if (spin == 0){

                            if (mRewardedAd != null) {
                                mRewardedAd.show(SpinActivtiy.this, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(@androidx.annotation.NonNull RewardItem rewardItem) {


                                        // Sets the count to five rather than adding five.
                                        SharedPrefUtils.saveData(SpinActivtiy.this, "totalspin", 5);

                                        int spinCount = SharedPrefUtils.getIntData(SpinActivtiy.this, "totalspin");

                                        totalspin.setText("Total Spins: "+spinCount);
                                        SharedPrefUtils.saveData(SpinActivtiy.this, "refill", "done");

                                        // WorkManager runs Refiil_Worker no sooner than four hours
                                        // after this call. Until the "refill" value is "notdone"
                                        // again, refills are refused.
                                        WorkRequest refillWorkRequest = new OneTimeWorkRequest.Builder(Refiil_Worker.class)
                                                .setInitialDelay(4, TimeUnit.HOURS)
                                                .build();

                                        WorkManager.getInstance(SpinActivtiy.this).enqueue(refillWorkRequest);
                                        Toast.makeText(SpinActivtiy.this, "Congrats! You Got Five Spins.", Toast.LENGTH_SHORT).show();
                                        rewardAd();
                                    }
                                });
                            } else {

                                // The no-ad branch applies the same refill steps as the reward
                                // callback above, without showing an ad.
                                SharedPrefUtils.saveData(SpinActivtiy.this, "totalspin", 5);

                                spin = SharedPrefUtils.getIntData(SpinActivtiy.this, "totalspin");

                                totalspin.setText("Total Spins: "+spin);
                                SharedPrefUtils.saveData(SpinActivtiy.this, "refill", "done");

                                WorkRequest refillWorkRequest = new OneTimeWorkRequest.Builder(Refiil_Worker.class)
                                        .setInitialDelay(4, TimeUnit.HOURS)
                                        .build();

                                WorkManager.getInstance(SpinActivtiy.this).enqueue(refillWorkRequest);
                                Toast.makeText(SpinActivtiy.this, "Congrats! You Got Five Spins.", Toast.LENGTH_SHORT).show();
                                rewardAd();
                            }

                        }else {
                            Toast.makeText(SpinActivtiy.this, "Click when Spins are 0.", Toast.LENGTH_SHORT).show();
                        }

                    }else {
                        Toast.makeText(SpinActivtiy.this, "Refill After Some Time.", Toast.LENGTH_SHORT).show();
                    }

                }else{
                    Toast.makeText(SpinActivtiy.this, "Enable Internet to Refill", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
/**
 * On success the ad is stored in rewardedInterstitialAd, and on failure that field is set to null.
 * The Toasts only report the outcome.
 */
public void loadAd() {
    RewardedInterstitialAd.load(this, "ca-app-pub-3940256099942544/5354046379",
            new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedInterstitialAd ad) {
                    Toast.makeText(SpinActivtiy.this, "Pass", Toast.LENGTH_SHORT).show();
                    rewardedInterstitialAd = ad;

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Toast.makeText(SpinActivtiy.this, "Failed", Toast.LENGTH_SHORT).show();
                    rewardedInterstitialAd = null;
                }
            });
}
    /**
     * Loading is asynchronous. mRewardedAd changes only when a callback fires: the new ad, with
     * rewardlistener's callback attached, on success, or null on failure, which sends callers to
     * their no-ad branch.
     */
    public void rewardAd() {
        // A fresh AdRequest is built for each load.
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        // rewardlistener() works on the field's current value, so it must run
                        // after the assignment to attach callbacks to this new ad.
                        rewardlistener();
                    }
                });
    }
    /**
     * Attaches the full-screen callbacks to the ad now held in mRewardedAd and does nothing while
     * it is null. Because dismissal and show failure clear the field, each ad is used at most
     * once.
     */
    public void rewardlistener(){
        if (mRewardedAd != null) {
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    mRewardedAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.

                    // Set the ad reference to null so you don't show the ad a second time.
                    mRewardedAd = null;
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.

                }
            });
        }
    }
    /**
     * Example: a draw of 42 returns "000042". The result always has six digits.
     */
    public static String getRandomNumberString() {
        // Random number from 0 to 999998.
        Random rnd = new Random();
        int number = rnd.nextInt(999999);

        // Zero-padded to 6 digits.
        return String.format("%06d", number);
    }








    /**
     * Only mobile and Wi-Fi count, so a connection over any other transport reports false.
     */
    public boolean internetstate() {

        // An empty or missing NetworkInfo for a transport counts as not connected for that
        // transport.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // True when at least one of the two transports is in the CONNECTED state. Connecting,
        // suspended and other states count as offline.
        return ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED));

    }
    /**
     * Builds the dialog and sets the field to it, leaving the caller to show it. Both buttons
     * dismiss it through this field.
     */
    public  void ratedialog() {
        ratedialog = new Dialog(SpinActivtiy.this);
        ratedialog.setContentView(R.layout.ratedialog);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            ratedialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.custom_dialog_background));
        }
        ratedialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // With cancelling turned off, the only ways to close the dialog are its OK and cancel
        // buttons.
        ratedialog.setCancelable(false);
        ratedialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        Button btnok = ratedialog.findViewById(R.id.btn_okay);
        Button btncancel = ratedialog.findViewById(R.id.btn_cancel);

        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // When an ad is loaded, the 1000 coins and the "rating" flag are granted only
                // after the reward is earned. Closing the ad early leaves the dialog open with
                // nothing granted.
                if (mRewardedAd != null) {
                    mRewardedAd.show(SpinActivtiy.this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@androidx.annotation.NonNull RewardItem rewardItem) {


                            int totalcoin =SharedPrefUtils.getIntData(SpinActivtiy.this,"totalcoin");
                            // Example: a stored 250 becomes 1250.
                            int setcoin = totalcoin + 1000;
                            SharedPrefUtils.saveData(SpinActivtiy.this,"totalcoin",setcoin);

                            coin = SharedPrefUtils.getIntData(SpinActivtiy.this, "totalcoin");
                            coincount.setText(""+coin);

                            // Storing "rating" makes onResume hide the rate button on later
                            // resumes.
                            SharedPrefUtils.saveData(SpinActivtiy.this,"rating","done");
                            ratedialog.dismiss();
                            Toast.makeText(SpinActivtiy.this, "Congrats You Got 1000", Toast.LENGTH_SHORT).show();
                            rewardAd();
                        }


                    });
                } else {

                    // The no-ad branch grants the same 1000 coins and sets the same flag directly.
                    int totalcoin =SharedPrefUtils.getIntData(SpinActivtiy.this,"totalcoin");
                    int setcoin = totalcoin + 1000;
                    SharedPrefUtils.saveData(SpinActivtiy.this,"totalcoin",setcoin);

                    coin = SharedPrefUtils.getIntData(SpinActivtiy.this, "totalcoin");
                    coincount.setText(""+coin);

                    SharedPrefUtils.saveData(SpinActivtiy.this,"rating","done");
                    ratedialog.dismiss();
                    Toast.makeText(SpinActivtiy.this, "Ad Not Loaded,Congrats You still Got 1000 coin", Toast.LENGTH_SHORT).show();
                    rewardAd();

                }

            }
        });

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without rating grants nothing and leaves "rating" unset, so the rate
                // button stays visible.
                ratedialog.dismiss();

            }
        });


    }
}
