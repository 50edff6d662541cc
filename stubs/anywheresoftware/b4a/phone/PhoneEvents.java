/*
 * Stand-in for the B4A Phone library's PhoneEvents, which no package registry serves. Written from
 * check_delivered_sms, its one caller: it hears the delivery report of a sent SMS, the broadcast
 * that the sender's delivery PendingIntent fires, and raises <eventname>_smsdelivered.
 */
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
	/** The action of the delivery PendingIntent that a sender of SMS gives SmsManager. */
	public static final String ACTION_SMS_DELIVERED = "anywheresoftware.b4a.phone.SMS_DELIVERED";
	/** The extra that carries the number that the SMS was sent to. */
	public static final String EXTRA_PHONE_NUMBER = "phone";

	/**
	 * This stub only hears delivery reports, unlike B4A's PhoneEvents, which also listens for
	 * other system broadcasts such as battery and screen changes.
	 */
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(Locale.ROOT) + "_smsdelivered";
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				ba.raiseEvent(PhoneEvents.this, event, intent.getStringExtra(EXTRA_PHONE_NUMBER), new IntentWrapper(intent));
			}
		};
		IntentFilter filter = new IntentFilter(ACTION_SMS_DELIVERED);
		if (Build.VERSION.SDK_INT >= 33)
			BA.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		else
			BA.applicationContext.registerReceiver(receiver, filter);
	}
}
