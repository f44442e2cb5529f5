package app.darkmode.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import b.g.b.e;
import b.g.b.f;

import com.solredex.darkMode.MainActivity;

import company.sahani2020.screenDimmer.R;

/**
 * Manager and builder are static, so every new instance replaces them for all callers.
 */
public class DimmerNotification {

      public static NotificationManager notificationManager;
      public static f notificationBuilder;

      public DimmerNotification( Context context){
            notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

            f builder = new f( context,null );
            builder.k.icon = R.mipmap.night_192;
            builder.c( false );
            notificationBuilder = builder;

            final PendingIntent panelPendingIntent = PendingIntent.getActivity(context,0, new Intent(context, MainActivity.class),0);
            notificationBuilder.b_4.add( new e( R.mipmap.ic_settings_white_24dp, "OPEN PANEL" , panelPendingIntent));

            // The broadcast carries only the action "PRESS BUTTON"; a receiver must match that
            // exact string.
            final PendingIntent buttonPendingIntent = PendingIntent.getBroadcast(context,0, new Intent("PRESS BUTTON"),0);
            notificationBuilder.f = buttonPendingIntent;
      }

      /**
       * Sets title and text, then reposts. The constructor must run first, because it sets the
       * static fields.
       */
      public void setFilterState(boolean isActive){
            if(isActive){
                  notificationBuilder.e("FILTER IS ON");
                  notificationBuilder.d("CLICK TO DEACTIVATE");
            }
            else {
                  notificationBuilder.e("FILTER IS OFF");
                  notificationBuilder.d("CLICK TO ACTIVATE");
            }

            Notification notification = notificationBuilder.a();
            // keeps the notification from being cleared by the user
            notification.flags |= Notification.FLAG_NO_CLEAR;

            // The app_name resource id serves as the notification id, so each call replaces the
            // same notification instead of adding another.
            int id = R.string.app_name;
            notificationManager.notify( id, notification );
      }


}
