/*
 * Posts a notification that opens the spin screen each time WorkManager runs this worker. doWork
 * stores "notdone" under the "refill" key through SharedPrefUtils, then calls notification() to
 * build and show the alert, and always reports success, so a run is never retried. On Android O
 * and later the builder is tagged with a channel id and that channel is registered before posting;
 * older versions build the same notification without a channel.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature.Worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.core.content.res.ResourcesCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature.SharedPrefUtils;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature.SpinActivtiy;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

public class Refiil_Worker extends Worker {

    /**
     * Shared by setChannelId and the NotificationChannel created on O and later; the two must
     * match for the post to land in that channel.
     */
    private static String CHANNEL_ID = "Hidden Cam Channel";
    /**
     * A fixed id, so each run replaces the earlier notification rather than adding a second one.
     */
    private static int NOTIFICATION_ID = 100;
    /**
     * With FLAG_UPDATE_CURRENT, reusing this request code makes every run refresh one pending
     * intent instead of creating new ones.
     */
    private static int REQ_CODE = 100;


    Context context;

    public Refiil_Worker(final Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;


    }

    @Override
    public Result doWork() {
        // The refill state is written before the notification is built, and the success result
        // does not depend on whether the notification was shown.
        SharedPrefUtils.saveData(context, "refill", "notdone");
        notification();

        return Result.success();
    }




    public void notification() {
        // The launcher mipmap is cast to a BitmapDrawable and its bitmap becomes the large icon.
        Bitmap icon = ((BitmapDrawable) ResourcesCompat.getDrawable(
                getApplicationContext().getResources(), R.mipmap.ic_launcher, null
        )).getBitmap();

        NotificationManager nm = (NotificationManager)
                getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent i = new Intent(getApplicationContext(), SpinActivtiy.class);

        // If SpinActivtiy is already in the task, activities above it are closed and it is brought
        // to the front.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pi = PendingIntent.getActivity(getApplicationContext(),
                REQ_CODE, i, PendingIntent.FLAG_UPDATE_CURRENT);


        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle()
                .bigText("Spinner Now");


        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = new Notification.Builder(getApplicationContext())
                    .setLargeIcon(icon)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("Spin and Win")
                    .setSubText("Your Spinner is refresh now, come and try your luck.")
                    .setStyle(bigTextStyle)
                    .setChannelId(CHANNEL_ID)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(pi)
                    .build();

            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID, "HiddenSpiner", NotificationManager.IMPORTANCE_HIGH
            );
            // On API 26 and later a notification is shown only if its channel is registered, so
            // this must run before the notify call below.
            nm.createNotificationChannel(channel);

        } else {
            notification = new Notification.Builder(getApplicationContext())
                    .setLargeIcon(icon)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("Spin and Win")
                    .setSubText("Your Spinner is refresh now, come and try your luck.")
                    .setStyle(bigTextStyle)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(pi)
                    .build();
        }
        nm.notify(NOTIFICATION_ID, notification);
    }
}
