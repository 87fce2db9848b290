/*
 * Turns one scheduled work run into a high-importance reminder notification. doWork reads a name
 * and a timestamp from the input data and formats them into the reminder text. It creates the
 * notification channel on Android 8.0 and later if it is missing, then posts a notification whose
 * tap opens MainActivity. The context given to the constructor is kept and used for resources, the
 * pending intent and the notification manager.
 */
package alnotro.hai.babycare.data.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.format.DateUtils2;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.ui.main.MainActivity;

public final class InjectionRemindWorker extends Worker {
    public final Context context;

    @Override
    public Result doWork() {
        String name = getInputData().getString("a");
        Object o = getInputData().getKeyValueMap().get("b");
        // The timestamp is read from the raw key-value map, so a missing key or a value of another
        // type falls back to 0 instead of throwing, and that 0 is then formatted like any other
        // date.
        long  date = ((o instanceof Long) ? (Long) o : 0);

        String message = context.getString(R.string.injection_notification_content,
                name, DateUtils2.INSTANCE.formatFullDate(date));
        Intent mainIntent = new Intent(context, MainActivity.class);
        // Request code 3 is fixed and FLAG_UPDATE_CURRENT is set, so each run reuses the same
        // pending intent instead of adding a new one.
        PendingIntent mainPendingIntent = PendingIntent.getActivity(context, 3, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
        String channelId = "injection";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is looked up by its id, so it is created only once.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                notificationManager.createNotificationChannel(
                        new NotificationChannel(channelId, "Injection Reminder", NotificationManager.IMPORTANCE_HIGH));
            }
        }

        android.app.Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.injection_reminder))
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(mainPendingIntent)
                .build();

        // Id 19 is fixed, so a new reminder replaces one that is still shown instead of stacking
        // beside it.
        notificationManager.notify(19, notification);

        // No failure or retry result is returned from this method, so WorkManager records each
        // completed run as done.
        Result result = new Result.Success();
        return result;
    }

    public InjectionRemindWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }
}
