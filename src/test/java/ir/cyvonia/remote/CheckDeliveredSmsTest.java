/*
 * Tests how check_delivered_sms handles a delivery report. Each test launches the app, sets the
 * tracker's number, marks Main as the last screen and turns Main's timer on. It then broadcasts
 * ACTION_SMS_DELIVERED for one number and checks the timer, the recorded last activity and the
 * screen that was opened. A report for the tracker's number, in international or local form, stops
 * the timer and reopens Main. A report for another number, or one while adding a device, leaves
 * all three unchanged.
 */
package ir.cyvonia.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.phone.PhoneEvents;

/** Delivery reports of the command SMS that Main sends, heard by check_delivered_sms while the app runs. */
@RunWith(RobolectricTestRunner.class)
public class CheckDeliveredSmsTest {
	private AppHost host;

	@Before
	public void setUp() throws Exception {
		// A new AppHost clears the static state that an earlier test left in the JVM, and launch
		// starts the starter and check_delivered_sms.
		host = new AppHost();
		host.launch(new ArrayList<String>());
		starter._devicesimcard = AppHost.TRACKER;
		starter._lastactivity = "Main";
		// The timer is on, so each test can see whether the report turned it off.
		main._timer1.setEnabled(true);
	}

	/** The system fires the delivery PendingIntent of an SMS that Main sent to this number. */
	private void delivered(String number) {
		host.app.sendBroadcast(new Intent(PhoneEvents.ACTION_SMS_DELIVERED).setPackage(host.app.getPackageName())
				.putExtra(PhoneEvents.EXTRA_PHONE_NUMBER, number));
		// The broadcast is only queued on the main looper; idling runs the receiver before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void deliveredCommandStopsTheTimerAndOpensMain() throws Exception {
		starter._smsmode = "Lock";
		delivered(AppHost.TRACKER);

		assertFalse(main._timer1.getEnabled());
		// The "Lock" mode is recorded as the suffix of the last activity.
		assertEquals("Check_Delivered_SMS_Lock", starter._lastactivity);
		assertEquals("main", host.openedScreen());
	}

	@Test
	public void localFormOfTheTrackerNumberIsAccepted() throws Exception {
		starter._smsmode = "Arm";
		// The local form shares its last ten digits with the tracker's +98 number, and the test
		// expects it to count as the same number.
		delivered("09121234567");

		// The "Arm" mode is recorded with the suffix "Alarm", not "Arm".
		assertEquals("Check_Delivered_SMS_Alarm", starter._lastactivity);
		assertEquals("main", host.openedScreen());
	}

	@Test
	public void reportFromAnotherNumberChangesNothing() throws Exception {
		starter._smsmode = "Lock";
		delivered("+989350000000");

		assertTrue(main._timer1.getEnabled());
		assertEquals("Main", starter._lastactivity);
		assertNull(host.openedScreen());
	}

	@Test
	public void addDeviceReportLeavesTheTimerAndTheScreenAlone() throws Exception {
		starter._smsmode = "AddDevice";
		main._adddevicesimcard_text = "09127654321";
		// This number is the +98 form of the add-device form's SIM number. The report still
		// changes nothing while the mode is AddDevice.
		delivered("+989127654321");

		assertTrue(main._timer1.getEnabled());
		assertEquals("Main", starter._lastactivity);
		assertNull(host.openedScreen());
	}
}
