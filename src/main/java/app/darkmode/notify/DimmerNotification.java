/*
 * Builds and posts the ongoing status notification for the screen filter. The constructor fills
 * the static notificationManager and notificationBuilder. It sets an icon, an "OPEN PANEL" action
 * that starts MainActivity, and a tap intent that sends the "PRESS BUTTON" broadcast.
 * setFilterState then sets the on or off title and text and posts the result. The constructor must
 * run before setFilterState, which reads those static fields.
 */
package app.darkmode.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.solredex.darkMode.MainActivity;

import company.sahani2020.screenDimmer.R;

public class DimmerNotification {

      /**
       * Static, so every instance shares them and each constructor call replaces what an earlier
       * one set.
       */
      public static NotificationManager notificationManager;
      public static NotificationCompat.Builder notificationBuilder;

      public DimmerNotification( Context context){
            notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder( context,null );
            builder.setSmallIcon( R.mipmap.night_192 );
            builder.setAutoCancel( false );
            notificationBuilder = builder;

            final PendingIntent panelPendingIntent = PendingIntent.getActivity(context,0, new Intent(context, MainActivity.class),0);
            notificationBuilder.addAction( new NotificationCompat.Action( R.mipmap.ic_settings_white_24dp, "OPEN PANEL" , panelPendingIntent));

            final PendingIntent buttonPendingIntent = PendingIntent.getBroadcast(context,0, new Intent("PRESS BUTTON"),0);
            notificationBuilder.setContentIntent( buttonPendingIntent );
      }

      public void setFilterState(boolean isActive){
            if(isActive){
                  notificationBuilder.setContentTitle("FILTER IS ON");
                  notificationBuilder.setContentText("CLICK TO DEACTIVATE");
            }
            else {
                  notificationBuilder.setContentTitle("FILTER IS OFF");
                  notificationBuilder.setContentText("CLICK TO ACTIVATE");
            }

            Notification notification = notificationBuilder.build();
            // keeps the notification from being cleared by the user
            notification.flags |= Notification.FLAG_NO_CLEAR;

            // The same id is used on every call, so each post replaces the shown notification
            // instead of adding a second one.
            int id = R.string.app_name;
            notificationManager.notify( id, notification );
      }


}
