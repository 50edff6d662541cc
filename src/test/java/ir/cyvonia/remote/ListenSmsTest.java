/*
 * Tests listensms from the SMS_RECEIVED broadcast onward. The cases are the registration reply
 * while adding a tracker, a wrong password during that, event reports, other replies from the
 * saved tracker, and SMS from other numbers. Each test starts from a launched app with Main's
 * timer on. The checks read the starter's fields, the setting files, the latest toast and the
 * screen opened. The last test starts a fresh process without launching, so only the saved file
 * can tell listensms the tracker's number.
 */
package ir.cyvonia.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** SMS from the tracker, from Android's SMS_RECEIVED broadcast through listensms. */
@RunWith(RobolectricTestRunner.class)
public class ListenSmsTest {
	private static final String REGISTERED = "ردیاب با موفقیت ثبت شد.";
	private AppHost host;

	@Before
	public void setUp() throws Exception {
		host = new AppHost();
		host.launch(new ArrayList<String>());
		// The timer is on, so the tests can see that a reply turns it off.
		main._timer1.setEnabled(true);
	}

	/** What Main's add-device form sets before it sends the registration command. */
	private static void addingTracker() {
		starter._smsmode = "AddDevice";
		main._adddevicesimcard_text = AppHost.TRACKER;
		main._adddevicepassword_text = "123456";
		main._addadminnumber_text = "09121111111";
		main._addcarmodel_text = "Pride";
	}

	/**
	 * Reads a setting file from getFilesDir, the folder that File.getDirInternal names, as UTF-8.
	 */
	private String saved(String file) throws Exception {
		return new String(Files.readAllBytes(new File(host.app.getFilesDir(), file).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void registrationReplySavesTheTrackerAndOpensMain() throws Exception {
		addingTracker();
		// The model in this reply, "W200", becomes _devicemodel and DeviceModel.txt.
		host.receiveSms(AppHost.TRACKER, "CyvoNia, W200");

		assertEquals("W200", starter._devicemodel);
		List<String> files = new ArrayList<String>();
		// All twelve setting files are written on registration. The condition, speed and geo files
		// are empty because those fields are still "" here.
		for (String file : new String[] {"DeviceModel", "DeviceSimcard", "DevicePassword", "AdminNumber", "CarModel", "LockCondition",
				"PowerOffCondition", "AlarmCondition", "MaxSpeedCondition", "GeoCondition", "MaxSpeed", "Geo"})
			files.add(saved(file + ".txt"));
		// The expected file contents, in the order of the file names above: "W200", the tracker's
		// number, "123456", "09121111111", "Pride", then seven empty files.
		assertEquals(Arrays.asList("W200", AppHost.TRACKER, "123456", "09121111111", "Pride", "", "", "", "", "", "", ""), files);
		assertFalse(main._timer1.getEnabled());
		assertEquals(REGISTERED, ShadowToast.getTextOfLatestToast());
		assertEquals("", starter._smsmode);
		assertEquals("ListenSMS_AddDevice_OK", starter._lastactivity);
		assertEquals("main", host.openedScreen());
	}

	@Test
	public void versionReplyRegistersTheModelOfItsPrefix() throws Exception {
		addingTracker();
		host.receiveSms(AppHost.TRACKER, "CyvoNia, v5.2 IMEI:3568");

		assertEquals("W500", starter._devicemodel);
		assertEquals("W500", saved("DeviceModel.txt"));
		assertEquals("ListenSMS_AddDevice_OK", starter._lastactivity);

		// A second registration in the same test overwrites DeviceModel.txt. A reply with the
		// prefix "Carsimo" and "C9+" is expected to give "W700".
		addingTracker();
		host.receiveSms(AppHost.TRACKER, "Carsimo, C9+ V2.1");
		assertEquals("W700", saved("DeviceModel.txt"));
	}

	@Test
	public void wrongPasswordWhileAddingReportsItToMain() throws Exception {
		addingTracker();
		host.receiveSms(AppHost.TRACKER, "pwd fail");

		assertFalse(main._timer1.getEnabled());
		assertEquals("", starter._smsmode);
		assertEquals("ListenSMS_AddDevice_Password", starter._lastactivity);
		assertEquals("main", host.openedScreen());
		// A failed password while adding leaves the tracker unregistered, so _devicesimcard stays
		// empty.
		assertEquals("", starter._devicesimcard);
	}

	@Test
	public void eventReportInTwoPartsOpensTheEventScreen() throws Exception {
		starter._devicesimcard = AppHost.TRACKER;
		// The report comes as two PDUs. Together they give "Door is Opened" as the event, and the
		// picture file name follows from it.
		host.receiveSms(AppHost.TRACKER, "Door is ", "Opened at 12:30");

		assertEquals("Door is Opened.png", starter._imagefilename);
		assertEquals("Siren.mp3", starter._soundfilename);
		assertEquals("درب خودرو باز شد.", starter._eventname);
		assertEquals("event", host.openedScreen());
	}

	@Test
	public void wrongPasswordFromTheTrackerClearsTheSavedConditions() throws Exception {
		starter._devicesimcard = AppHost.TRACKER;
		starter._lockcondition = "Lock";
		// A wrong password clears the saved condition both in the starter and in its file.
		host.receiveSms(AppHost.TRACKER, "Wrong Password!");

		assertEquals("", starter._lockcondition);
		assertEquals("", saved("LockCondition.txt"));
		assertEquals("پسورد ردیاب اشتباه است.", ShadowToast.getTextOfLatestToast());
		assertEquals("main", host.openedScreen());
	}

	@Test
	public void relayReplyShowsItsToastAndAnUnknownReportClearsTheSmsFields() throws Exception {
		starter._devicesimcard = AppHost.TRACKER;
		host.receiveSms(AppHost.TRACKER, "Relay Actived OK");
		assertEquals("خودرو خاموش شد.", ShadowToast.getTextOfLatestToast());
		assertEquals("Relay Actived OK", starter._smsbody);

		// An unknown report clears the sender, the body and _flag_intent back to 0, and opens no
		// screen.
		host.receiveSms(AppHost.TRACKER, "Unknown report text");
		assertEquals("", starter._smsfrom);
		assertEquals("", starter._smsbody);
		assertEquals(0, starter._flag_intent);
		assertNull(host.openedScreen());
	}

	@Test
	public void smsFromAnotherNumberChangesNothing() throws Exception {
		starter._devicesimcard = AppHost.TRACKER;
		host.receiveSms("+989350000000", "Door is Opened at 12:30");

		// A sender that is not the tracker is dropped before any field is set.
		assertEquals("", starter._smsfrom);
		assertEquals("", starter._imagefilename);
		assertNull(host.openedScreen());
	}

	@Test
	public void newProcessStartedByTheSmsStillHearsTheSavedTracker() throws Exception {
		// The file is written before the new AppHost clears the statics. Only the file survives,
		// as in a new process. Receiving the SMS starts the services, so service_create restores
		// the number before the report is matched.
		Files.write(new File(host.app.getFilesDir(), "DeviceSimcard.txt").toPath(), AppHost.TRACKER.getBytes(StandardCharsets.UTF_8));
		host = new AppHost();
		host.receiveSms(AppHost.TRACKER, "Car Turned Off at 08:00");

		assertEquals(AppHost.TRACKER, starter._devicesimcard);
		assertEquals("Car Turned Off.png", starter._imagefilename);
		assertEquals("event", host.openedScreen());
	}
}
