package ir.cyvonia.remote;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.ServiceHelper;

/** Android's side of the app under Robolectric: a new process, the services that the app starts, SMS from the tracker. */
final class AppHost {
	/**
	 * International form. check_delivered_sms also takes the local form "09121234567" as this
	 * number.
	 */
	static final String TRACKER = "+989121234567";
	final Application app = RuntimeEnvironment.getApplication();
	private final Map<Class<?>, Service> running = new HashMap<Class<?>, Service>();

	/** Drops the static state that an earlier test left in this JVM, as a new process starts without it. */
	AppHost() {
		main.processBA = null;
		main.processGlobalsRun = false;
		starter.processBA = null;
		listensms.processBA = null;
		check_delivered_sms.processBA = null;
		event.processBA = null;
		// starterCreated false makes modules wait for the starter again. Clearing waitForLayouts
		// keeps an earlier test's screens from being created.
		ServiceHelper.StarterHelper.starterCreated = false;
		ServiceHelper.StarterHelper.waitForLayouts.clear();
	}

	/** The user taps the app's icon (having allowed SMS): Main opens from the launcher intent. */
	Activity launch(List<String> created) throws Exception {
		// Granted first, so Main's create skips the permission request.
		shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the manifest's launcher entry. setup() runs create, start and
		// resume.
		Activity screen = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		// Robolectric only records startService, so the services that Main's create started are
		// built here.
		created.addAll(runStartedServices());
		return screen;
	}

	/** Creates the services that the app started, in order; one already running only gets the start. */
	List<String> runStartedServices() throws Exception {
		List<String> created = new ArrayList<String>();
		Intent intent;
		// Drains the queue, including services that a service's create starts, such as
		// check_delivered_sms from the starter.
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
			Service service = running.get(cls);
			if (service == null) {
				service = Robolectric.buildService(cls, intent).create().get();
				running.put(cls, service);
				created.add(cls.getSimpleName());
			}
			service.onStartCommand(intent, 0, 0);
		}
		return created;
	}

	/** An SMS arrives: Android broadcasts SMS_RECEIVED with one PDU a part, and starts what its receivers start. */
	void receiveSms(String from, String... parts) throws Exception {
		byte[][] pdus = new byte[parts.length][];
		for (int i = 0; i < parts.length; i++)
			pdus[i] = pdu(from, parts[i]);
		app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", pdus));
		// Runs the receivers before the services they started are drained.
		shadowOf(Looper.getMainLooper()).idle();
		runStartedServices();
	}

	/** A GSM SMS-DELIVER PDU without SMSC: the sender's address, then the text in packed 7-bit. */
	private static byte[] pdu(String from, String text) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		String digits = from.replace("+", "");
		// No SMSC, so its length octet is 0.
		out.write(0x00);
		// First octet: SMS-DELIVER.
		out.write(0x04);
		// Counts digits, not octets: "+989121234567" gives 12.
		out.write(digits.length());
		out.write(from.startsWith("+") ? 0x91 : 0x81);
		// An odd count is padded with F, and each pair is written swapped, so "98" becomes 0x89.
		String semiOctets = digits.length() % 2 == 0 ? digits : digits + "F";
		for (int i = 0; i < semiOctets.length(); i += 2)
			out.write(Character.digit(semiOctets.charAt(i + 1), 16) << 4 | Character.digit(semiOctets.charAt(i), 16));
		// Protocol identifier 0, then data coding 0, the GSM 7-bit default alphabet.
		out.write(0x00);
		out.write(0x00);
		// The seven-octet service-centre timestamp.
		out.write(new byte[] {0x62, 0x21, 0x31, 0x21, 0x00, 0x00, 0x00}, 0, 7);
		// User data length in septets, one for each character.
		out.write(text.length());
		int bits = 0, pending = 0;
		for (char c : text.toCharArray()) {
			// c & 0x7F uses the ASCII code as the GSM 7-bit code. The two agree for letters,
			// digits, space and , . : !
			pending |= (c & 0x7F) << bits;
			// Each character adds 7 bits, and whole octets are written as they fill. "Door is " is
			// 8 characters, 56 bits, 7 octets with nothing left over.
			for (bits += 7; bits >= 8; bits -= 8, pending >>= 8)
				out.write(pending & 0xFF);
		}
		// Leftover bits make a last octet: 2 characters give 14 bits, so 2 octets.
		if (bits > 0)
			out.write(pending);
		return out.toByteArray();
	}

	/** The screen that the app opened last, by module name, or null. */
	String openedScreen() {
		// Takes the intent off the queue, so a second call gives the next one or null.
		Intent intent = shadowOf(app).getNextStartedActivity();
		// ".main" becomes "main".
		return intent == null ? null : intent.getComponent().getShortClassName().replace(".", "");
	}
}
