/*
 * The starter service runs first in the process. It builds its BA and makes sure every module's
 * process globals have run. Then it raises its own service_create and releases the screens that
 * queued themselves to wait for it. Its static fields are the app's shared state: the tracker's
 * settings, the SMS just heard and the event to show, which listensms, check_delivered_sms, main
 * and event read and write. service_create reloads the settings from text files in the internal
 * folder and starts check_delivered_sms.
 */
package ir.cyvonia.remote;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common.File;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service {
	public static BA processBA;

	@Override
	public void onCreate() {
		super.onCreate();
		if (processBA == null) {
			processBA = new BA(this, null, null, "ir.cyvonia.remote", "ir.cyvonia.remote.starter");
			try {
				// main's initializeProcessGlobals is found by the package name and called by
				// reflection. If main has already run it, its flag turns this into a no-op.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			processBA.loadHtSubs(this.getClass());
		}
		processBA.service = this;
		// The starter's create runs before any other module's events; then the modules that waited go on.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
			// Unpausing comes before raiseEvent, since a paused BA drops the event and
			// service_create would never run.
			processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (starter) Create ***");
			processBA.raiseEvent(null, "service_create");
		}
		// This runs the afterStarter callbacks that main or event queued while the starter was not
		// yet created. By now service_create has restored the settings they read.
		ServiceHelper.StarterHelper.runWaitForLayouts();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (starter) Start **");
		// START_NOT_STICKY means the system does not recreate the service on its own after killing
		// it. It runs again only when something starts it.
		return Service.START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.LogInfo("** Service (starter) Destroy **");
		// With its service cleared and the BA paused, any later event raised on this module is
		// dropped.
		processBA.service = null;
		processBA.setActivityPaused(true);
	}

	@Override
	public android.os.IBinder onBind(Intent intent) {
		return null;
	}
/**
 * _smsmode names the command whose reply is awaited, such as "AddDevice", "Lock" or "Arm" in the
 * tests. _lastactivity records where the last reply led, such as "ListenSMS_AddDevice_OK".
 */
public static String _smsmode = "";
public static String _lastactivity = "";
public static String _devicesimcard = "";
public static String _devicemodel = "";
public static String _devicepassword = "";
public static String _adminnumber = "";
public static String _carmodel = "";
public static String _lockcondition = "";
public static String _poweroffcondition = "";
public static String _alarmcondition = "";
public static String _maxspeedcondition = "";
public static String _geocondition = "";
public static String _maxspeed = "";
public static String _geo = "";
public static String _smsfrom = "";
public static String _smsbody = "";
/**
 * These three fields are set by listensms for an event report and read by event when it is
 * created. For example a door report gives "Door is Opened.png" and "Siren.mp3", and an empty
 * sound name means no sound.
 */
public static String _imagefilename = "";
public static String _soundfilename = "";
public static String _eventname = "";
public static String _timee = "";
public static String _datee = "";
public static String _position = "";
public static String _nowspeed = "";
public static int _flag_intent = 0;
public static String  _process_globals() throws Exception{
_smsmode = "";
_lastactivity = "";
_devicesimcard = "";
_devicemodel = "";
_devicepassword = "";
_adminnumber = "";
_carmodel = "";
_lockcondition = "";
_poweroffcondition = "";
_alarmcondition = "";
_maxspeedcondition = "";
_geocondition = "";
_maxspeed = "";
_geo = "";
_smsfrom = "";
_smsbody = "";
_imagefilename = "";
_soundfilename = "";
_eventname = "";
_timee = "";
_datee = "";
_position = "";
_nowspeed = "";
_flag_intent = (int) (0);
return "";
}
/**
 * Returns the file's text when the file exists in the internal folder, and the given value
 * otherwise. A missing setting therefore keeps the field as it was, which at process start is ""
 * from _process_globals. For example, a DeviceSimcard.txt holding the tracker's number sets
 * _devicesimcard to that number.
 */
public static String  _readsetting(String _filename,String _value) throws Exception{
if (File.Exists(File.getDirInternal(),_filename)) {
return File.ReadString(File.getDirInternal(),_filename);
}
return _value;
}
public static String  _service_create() throws Exception{
// Restore the tracker's settings that listensms saved, so that an SMS that starts a new process is still heard
_devicemodel = _readsetting("DeviceModel.txt",_devicemodel);
_devicesimcard = _readsetting("DeviceSimcard.txt",_devicesimcard);
_devicepassword = _readsetting("DevicePassword.txt",_devicepassword);
_adminnumber = _readsetting("AdminNumber.txt",_adminnumber);
_carmodel = _readsetting("CarModel.txt",_carmodel);
_lockcondition = _readsetting("LockCondition.txt",_lockcondition);
_poweroffcondition = _readsetting("PowerOffCondition.txt",_poweroffcondition);
_alarmcondition = _readsetting("AlarmCondition.txt",_alarmcondition);
_maxspeedcondition = _readsetting("MaxSpeedCondition.txt",_maxspeedcondition);
_geocondition = _readsetting("GeoCondition.txt",_geocondition);
_maxspeed = _readsetting("MaxSpeed.txt",_maxspeed);
_geo = _readsetting("Geo.txt",_geo);
// Delivery reports of the command SMS are heard while the app runs
anywheresoftware.b4a.keywords.Common.StartService(processBA,check_delivered_sms.getObject());
return "";
}
}
