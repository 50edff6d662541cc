/*
 * Receives SMS broadcasts through the nested receiver, which wraps each broadcast into a start
 * request for this service. The service's start handling raises the service_start event, which
 * dispatches to _service_start. That method parses the PDUs with _parsesmsintent, joins the
 * bodies, and acts only when the sender equals the tracker number held in the starter module or
 * the number being entered in the main module. In registration mode it recognises the tracker's
 * reply, writes the device settings to internal files and starts Main; otherwise it maps event
 * reports onto an image, sound and caption in starter fields and starts the Event activity. The
 * static _messagefrom and _messagematn carry the message between steps and are emptied after every
 * start, and processBA is built once per process in onCreate before any event is raised.
 */
package ir.cyvonia.remote;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Lifecycle callbacks forward to the event machinery held in processBA. The service is only
 * started, never bound, and each start ends up in handleStart.
 */
public class listensms extends Service {
	/**
	 * _service_start reads the starter and main modules through this instance. It is set in
	 * onCreate and set back to null in onDestroy, so _service_start may only run while the service
	 * exists.
	 */
	static listensms mostCurrent;
	/**
	 * Shared by every instance in the process. It is created by the first onCreate only, because
	 * of the null check, so later instances reuse the same event table and process globals.
	 */
	public static BA processBA;
    /**
     * Helper for the current instance, recreated on every onCreate; handleStartIntent and
     * StopAutomaticForeground at the end of _service_start both use it.
     */
    private ServiceHelper _service;
	
	/**
	 * Returns the class object so that the framework can refer to this module by its class.
	 */
	public static Class<?> getObject() {
		return listensms.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Stored before anything else so that events raised during creation already find the
		// current instance.
		mostCurrent = this;
        // One-time setup runs in this order: build processBA, report shell mode, initialise
        // process globals, load the sub table, then initialise ServiceHelper.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.cyvonia.remote", "ir.cyvonia.remote.listensms");
            if (BA.isShellModeRuntimeCheck(processBA)) 
                processBA.raiseEvent2(null, true, "SHELL", false);		    
			try {
                // Calls the static initializeProcessGlobals of the package's main class by
                // reflection. Any failure, such as a missing class or method or an exception
                // thrown inside it, is rethrown unchecked, so creation stops rather than going on
                // with uninitialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Builds the name-to-method table that handleStart later searches for service_start.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Runs on every onCreate, not only the first, because each new service instance needs its
        // own helper; processBA.service is pointed at the new instance for the same reason.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			// In shell mode the create event is raised with the module name, processBA, the helper
			// and the screen density.
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.cyvonia.remote.listensms", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows a start from creation, service_create is raised here;
        // otherwise the deferred runnable in onStartCommand raises it.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            // Marks the BA as active before the create event so that the event is not treated as
            // arriving while paused.
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (listensms) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Any registered oncreate hook runs after the create event.
        processBA.runHook("oncreate", this, null);
	}

    @Override
	public void onStart(Intent intent, int startId) {
		// Legacy start callback. It forwards with flags and startId of 0, which onStartCommand
		// only passes on to the onstartcommand hook.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the starter helper accepts the start, it runs handleStart through this runnable. If
    	// it returns false, the work is queued with addWaitForLayout, and that runnable raises
    	// service_create first and then handles the same intent.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    // The deferred path repeats the create steps from onCreate here, because
                    // onCreate did not raise service_create on this path.
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (listensms) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    // Removes the wait registered by addWaitForLayout once the deferred start has
                    // finished.
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // The hook receives the intent, flags and startId unchanged.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: after the process is killed, the system does not restart the service
		// on its own; it runs again only on a new start request.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
       // Only delegates to the superclass; no module event is raised when the task is removed.
       super.onTaskRemoved(rootIntent);
    }
    /**
     * Dispatches the service_start sub. It passes an IntentWrapper only when the sub declares a
     * parameter, and if no such sub was loaded the start is only logged.
     */
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (listensms) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// Example: _service_start declares one IntentWrapper parameter, so
    		// getParameterTypes().length is 1 and the intent is converted by handleStartIntent
    		// before the event is raised.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			// The wrapper passed on is the one handleStartIntent builds from the service
    			// intent and the helper.
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			// A sub with no parameter is raised with no arguments.
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (listensms) Destroy **");
		// The destroy event is raised while processBA.service and mostCurrent are still set, so
		// handlers can still reach the instance; both are cleared only afterwards.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		// From here on mostCurrent is null, so any _service_start that ran after this would fail
		// on its first mostCurrent access.
		mostCurrent = null;
		// Marks the BA as paused once the instance is gone; onCreate and the deferred start set it
		// back to false.
		processBA.setActivityPaused(true);
        // The ondestroy hook runs last, after all state has been cleared.
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service is only used through start requests.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Sender of the last PDU in the current broadcast. It is reset to empty at the end of
 * _service_start and in _process_globals.
 */
public static String _messagefrom = "";
/**
 * Joined body text of all PDUs in the current broadcast. It must be empty when _service_start
 * begins, because the loop there appends to it.
 */
public static String _messagematn = "";
/**
 * _service_start dereferences _main and _starter through mostCurrent. They start as null here, so
 * they must refer to those modules by the time an SMS is handled.
 */
public ir.cyvonia.remote.main _main = null;
public ir.cyvonia.remote.starter _starter = null;
public ir.cyvonia.remote.check_delivered_sms _check_delivered_sms = null;
public ir.cyvonia.remote.aboutus _aboutus = null;
public ir.cyvonia.remote.commonquestions _commonquestions = null;
public ir.cyvonia.remote.event _event = null;
public static String _stringg = "";
/**
 * Record of one decoded SMS part. Initialize marks it initialised and empties both strings, but
 * _parsesmsintent assigns Body and Address directly without calling it, so IsInitialized stays
 * false on parsed parts.
 */
public static class _message{
public boolean IsInitialized;
public String Address;
public String Body;
public void Initialize() {
IsInitialized = true;
Address = "";
Body = "";
}
/**
 * Formats the record through BA.TypeToString, for logging.
 */
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Turns the "pdus" extra of an SMS broadcast into one _message per PDU, in PDU order. Each PDU is
 * passed by reflection to android.telephony.SmsMessage.createFromPdu with the byte-array signature
 * "[B", and the body and originating address are read from the result. When the extra is missing
 * or empty it returns a zero-length array, not null.
 */
public static ir.cyvonia.remote.listensms._message[] _parsesmsintent(anywheresoftware.b4a.objects.IntentWrapper _intent1) throws Exception{
ir.cyvonia.remote.listensms._message[] _smsmessage = null;
Object[] _pdu = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _i = 0;
ir.cyvonia.remote.listensms._message[] _sms = null;
// Starts as an empty array so that the no-PDU paths return length 0. The fill loop below does
// nothing for length 0.
_smsmessage = new ir.cyvonia.remote.listensms._message[(int) (0)];
{
int d0 = _smsmessage.length;
for (int i0 = 0;i0 < d0;i0++) {
_smsmessage[i0] = new ir.cyvonia.remote.listensms._message();
}
}

	// Without a "pdus" extra nothing is parsed, and the empty array from above is returned.
	if ((_intent1.HasExtra("pdus"))){
		_pdu = new Object[(int) (0)];
		{
int d0 = _pdu.length;
for (int i0 = 0;i0 < d0;i0++) {
_pdu[i0] = new Object();
}
}

		// A single Reflection object is reused. Its Target is replaced for each PDU, so the two
		// RunMethod calls in an iteration always act on the current message.
		_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
		// The extra is cast to Object[]; each element is passed on as the byte-array argument of
		// createFromPdu.
		_pdu = (Object[])(_intent1.GetExtra("pdus"));
		// An empty PDU array keeps the zero-length result.
		if ((_pdu.length>0)){
			// One record per PDU is allocated and created before the loop, so the loop can fill
			// index _i in place.
			_smsmessage = new ir.cyvonia.remote.listensms._message[(int) (_pdu.length)];
			{
int d0 = _smsmessage.length;
for (int i0 = 0;i0 < d0;i0++) {
_smsmessage[i0] = new ir.cyvonia.remote.listensms._message();
}
}

			{
final int step4 = 1;
// Example: three PDUs give limit4 = 2, and with step4 = 1 the loop visits _i = 0, 1, 2. Only the
// first half of the loop condition matters for a positive step.
final int limit4 = (int) (_pdu.length-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
// Target now holds the decoded message for this PDU; both reads below use it.
_r.Target = _r.RunStaticMethod("android.telephony.SmsMessage","createFromPdu",new Object[]{_pdu[_i]},new String[]{"[B"});
_smsmessage[_i].Body = BA.ObjectToString(_r.RunMethod("getMessageBody"));
_smsmessage[_i].Address = BA.ObjectToString(_r.RunMethod("getOriginatingAddress"));
}
};
		}
	};
	// Returns the array built above: one entry per PDU, or zero entries.
	_sms = _smsmessage;
	return _sms;
}
/**
 * Resets the three static strings to empty when process globals are initialised.
 */
public static String  _process_globals() throws Exception{
_messagefrom = "";
_messagematn = "";
_stringg = "";
return "";
}
/**
 * service_create and service_destroy need no work in this module and just return an empty string.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Handles one start of the service. Only SMS_RECEIVED intents are processed; any other action goes
 * straight to the resets and StopAutomaticForeground at the end. An accepted SMS updates starter
 * fields, may write settings files to the internal directory, and may start Main or Event.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
ir.cyvonia.remote.listensms._message[] _smsmsg = null;
int _i = 0;
if ((_intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED"))) { 
// Empty placeholder array; the parse result replaces it on the next step.
_smsmsg = new ir.cyvonia.remote.listensms._message[(int) (0)];
{
int d0 = _smsmsg.length;
for (int i0 = 0;i0 < d0;i0++) {
_smsmsg[i0] = new ir.cyvonia.remote.listensms._message();
}
}

// One entry per PDU, in order; a zero-length result skips the joining loop.
_smsmsg = _parsesmsintent(_intent);
// A multipart SMS arrives as several parts from the same sender; the bodies are joined
{
final int step3 = 1;
// Example: parts "Battery is Low" and ", level 10" from one number give _messagematn "Battery is
// Low, level 10", and _messagefrom holds that number.
final int limit3 = (int) (_smsmsg.length-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
// The address is overwritten by each part, so the sender of the last part is kept. With zero parts
// both strings stay empty.
_messagefrom = _smsmsg[_i].Address;
_messagematn = _messagematn+_smsmsg[_i].Body;
 }
};
// Only messages from the registered tracker or from the tracker being added are handled
if (((_messagefrom).equals(mostCurrent._starter._devicesimcard) || (_messagefrom).equals(mostCurrent._main._adddevicesimcard_text))) { 
// The sender check above compares exact strings, so a number stored in a different format from the
// sender address does not match, and the SMS is ignored. For an accepted SMS, the sender, the
// joined body and flag_intent = 1 are stored in starter before any branch runs; the final else of
// the event block puts flag_intent back to 0 and clears them.
mostCurrent._starter._smsfrom = _messagefrom;
mostCurrent._starter._smsbody = _messagematn;
mostCurrent._starter._flag_intent = (int) (1);
// Registration mode is on while starter._smsmode equals "AddDevice". Whole-body replies are tested
// first, then the wrong-password replies, then prefix matches for bodies of at least 14
// characters; the first match wins.
if ((mostCurrent._starter._smsmode.equals("AddDevice"))) { 
// Registration reply: exact model names first, then known reply prefixes
if (((_messagematn.equals("CyvoNia, W200") || _messagematn.equals("SinaRadar, SX200") || _messagematn.equals("Carsimo, C7")))) { 
// Success sequence shared by the registration branches: stop main's timer1 and show the success
// toast. Set the model label, then copy the SIM, password, admin number and car model entered in
// Main into starter and write each to its own file in the internal directory. Set every condition
// field, the maximum speed and the geo value to empty and write those too, so earlier settings do
// not carry over. Finally clear smsmode, set a lastactivity marker and start Main.
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ردیاب با موفقیت ثبت شد."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._devicemodel = "W200";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceModel.txt",mostCurrent._starter._devicemodel);
mostCurrent._starter._devicesimcard = mostCurrent._main._adddevicesimcard_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceSimcard.txt",mostCurrent._starter._devicesimcard);
mostCurrent._starter._devicepassword = mostCurrent._main._adddevicepassword_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DevicePassword.txt",mostCurrent._starter._devicepassword);
mostCurrent._starter._adminnumber = mostCurrent._main._addadminnumber_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdminNumber.txt",mostCurrent._starter._adminnumber);
mostCurrent._starter._carmodel = mostCurrent._main._addcarmodel_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CarModel.txt",mostCurrent._starter._carmodel);
mostCurrent._starter._lockcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LockCondition.txt",mostCurrent._starter._lockcondition);
mostCurrent._starter._poweroffcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PowerOffCondition.txt",mostCurrent._starter._poweroffcondition);
mostCurrent._starter._alarmcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AlarmCondition.txt",mostCurrent._starter._alarmcondition);
mostCurrent._starter._maxspeedcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeedCondition.txt",mostCurrent._starter._maxspeedcondition);
mostCurrent._starter._geocondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GeoCondition.txt",mostCurrent._starter._geocondition);
mostCurrent._starter._maxspeed = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeed.txt",mostCurrent._starter._maxspeed);
mostCurrent._starter._geo = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Geo.txt",mostCurrent._starter._geo);
// Clearing smsmode ends registration mode, so later replies from the tracker go to the
// non-registration paths.
mostCurrent._starter._smsmode = "";
mostCurrent._starter._lastactivity = "ListenSMS_AddDevice_OK";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 }else if(((_messagematn.equals("CyvoNia, W500") || _messagematn.equals("SinaRadar, SX500") || _messagematn.equals("Carsimo, C9")))) { 
// Same sequence as the first group of whole-body replies, with a different model label.
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ردیاب با موفقیت ثبت شد."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._devicemodel = "W500";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceModel.txt",mostCurrent._starter._devicemodel);
mostCurrent._starter._devicesimcard = mostCurrent._main._adddevicesimcard_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceSimcard.txt",mostCurrent._starter._devicesimcard);
mostCurrent._starter._devicepassword = mostCurrent._main._adddevicepassword_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DevicePassword.txt",mostCurrent._starter._devicepassword);
mostCurrent._starter._adminnumber = mostCurrent._main._addadminnumber_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdminNumber.txt",mostCurrent._starter._adminnumber);
mostCurrent._starter._carmodel = mostCurrent._main._addcarmodel_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CarModel.txt",mostCurrent._starter._carmodel);
mostCurrent._starter._lockcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LockCondition.txt",mostCurrent._starter._lockcondition);
mostCurrent._starter._poweroffcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PowerOffCondition.txt",mostCurrent._starter._poweroffcondition);
mostCurrent._starter._alarmcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AlarmCondition.txt",mostCurrent._starter._alarmcondition);
mostCurrent._starter._maxspeedcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeedCondition.txt",mostCurrent._starter._maxspeedcondition);
mostCurrent._starter._geocondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GeoCondition.txt",mostCurrent._starter._geocondition);
mostCurrent._starter._maxspeed = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeed.txt",mostCurrent._starter._maxspeed);
mostCurrent._starter._geo = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Geo.txt",mostCurrent._starter._geo);
mostCurrent._starter._smsmode = "";
mostCurrent._starter._lastactivity = "ListenSMS_AddDevice_OK";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 }else if(((_messagematn.equals("CyvoNia, W700") || _messagematn.equals("SinaRadar, SX700") || _messagematn.equals("Carsimo, C9+")))) { 
// Same sequence again, with the third model label.
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ردیاب با موفقیت ثبت شد."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._devicemodel = "W700";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceModel.txt",mostCurrent._starter._devicemodel);
mostCurrent._starter._devicesimcard = mostCurrent._main._adddevicesimcard_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceSimcard.txt",mostCurrent._starter._devicesimcard);
mostCurrent._starter._devicepassword = mostCurrent._main._adddevicepassword_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DevicePassword.txt",mostCurrent._starter._devicepassword);
mostCurrent._starter._adminnumber = mostCurrent._main._addadminnumber_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdminNumber.txt",mostCurrent._starter._adminnumber);
mostCurrent._starter._carmodel = mostCurrent._main._addcarmodel_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CarModel.txt",mostCurrent._starter._carmodel);
mostCurrent._starter._lockcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LockCondition.txt",mostCurrent._starter._lockcondition);
mostCurrent._starter._poweroffcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PowerOffCondition.txt",mostCurrent._starter._poweroffcondition);
mostCurrent._starter._alarmcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AlarmCondition.txt",mostCurrent._starter._alarmcondition);
mostCurrent._starter._maxspeedcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeedCondition.txt",mostCurrent._starter._maxspeedcondition);
mostCurrent._starter._geocondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GeoCondition.txt",mostCurrent._starter._geocondition);
mostCurrent._starter._maxspeed = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeed.txt",mostCurrent._starter._maxspeed);
mostCurrent._starter._geo = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Geo.txt",mostCurrent._starter._geo);
mostCurrent._starter._smsmode = "";
mostCurrent._starter._lastactivity = "ListenSMS_AddDevice_OK";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 }else if(((_messagematn.equals("Wrong Password!") || _messagematn.equals("pwd fail")))) { 
// Wrong-password reply during registration: timer1 is stopped and registration mode ends, but no
// settings are written, so the stored device settings stay as they were. Main is started with a
// different lastactivity marker.
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._smsmode = "";
mostCurrent._starter._lastactivity = "ListenSMS_AddDevice_Password";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 }else if((_messagematn.length()>=14)) { 
// A reply that starts with "IMEI" registers with its own model label, using the same sequence as
// the whole-body branches.
if (((_messagematn.substring((int) (0),(int) (4))).equals("IMEI"))) { 
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ردیاب با موفقیت ثبت شد."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._devicemodel = "W200_Old";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceModel.txt",mostCurrent._starter._devicemodel);
mostCurrent._starter._devicesimcard = mostCurrent._main._adddevicesimcard_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceSimcard.txt",mostCurrent._starter._devicesimcard);
mostCurrent._starter._devicepassword = mostCurrent._main._adddevicepassword_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DevicePassword.txt",mostCurrent._starter._devicepassword);
mostCurrent._starter._adminnumber = mostCurrent._main._addadminnumber_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdminNumber.txt",mostCurrent._starter._adminnumber);
mostCurrent._starter._carmodel = mostCurrent._main._addcarmodel_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CarModel.txt",mostCurrent._starter._carmodel);
mostCurrent._starter._lockcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LockCondition.txt",mostCurrent._starter._lockcondition);
mostCurrent._starter._poweroffcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PowerOffCondition.txt",mostCurrent._starter._poweroffcondition);
mostCurrent._starter._alarmcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AlarmCondition.txt",mostCurrent._starter._alarmcondition);
mostCurrent._starter._maxspeedcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeedCondition.txt",mostCurrent._starter._maxspeedcondition);
mostCurrent._starter._geocondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GeoCondition.txt",mostCurrent._starter._geocondition);
mostCurrent._starter._maxspeed = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeed.txt",mostCurrent._starter._maxspeed);
mostCurrent._starter._geo = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Geo.txt",mostCurrent._starter._geo);
mostCurrent._starter._smsmode = "";
mostCurrent._starter._lastactivity = "ListenSMS_AddDevice_OK";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 }else if((((_messagematn.substring((int) (0),(int) (3))).equals("303") || (_messagematn.substring((int) (0),(int) (3))).equals("311") || (_messagematn.substring((int) (0),(int) (11))).equals("Carsimo, C7") || (_messagematn.substring((int) (0),(int) (12))).equals("Carsimo, v4.") || (_messagematn.substring((int) (0),(int) (12))).equals("CyvoNia, v4.") || (_messagematn.substring((int) (0),(int) (14))).equals("SinaRadar, v4.") || (_messagematn.substring((int) (0),(int) (13))).equals("CyvoNia, W200") || (_messagematn.substring((int) (0),(int) (14))).equals("SinaRadar, SX2")))) { 
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ردیاب با موفقیت ثبت شد."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._devicemodel = "W200";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceModel.txt",mostCurrent._starter._devicemodel);
mostCurrent._starter._devicesimcard = mostCurrent._main._adddevicesimcard_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceSimcard.txt",mostCurrent._starter._devicesimcard);
mostCurrent._starter._devicepassword = mostCurrent._main._adddevicepassword_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DevicePassword.txt",mostCurrent._starter._devicepassword);
mostCurrent._starter._adminnumber = mostCurrent._main._addadminnumber_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdminNumber.txt",mostCurrent._starter._adminnumber);
mostCurrent._starter._carmodel = mostCurrent._main._addcarmodel_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CarModel.txt",mostCurrent._starter._carmodel);
mostCurrent._starter._lockcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LockCondition.txt",mostCurrent._starter._lockcondition);
mostCurrent._starter._poweroffcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PowerOffCondition.txt",mostCurrent._starter._poweroffcondition);
mostCurrent._starter._alarmcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AlarmCondition.txt",mostCurrent._starter._alarmcondition);
mostCurrent._starter._maxspeedcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeedCondition.txt",mostCurrent._starter._maxspeedcondition);
mostCurrent._starter._geocondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GeoCondition.txt",mostCurrent._starter._geocondition);
mostCurrent._starter._maxspeed = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeed.txt",mostCurrent._starter._maxspeed);
mostCurrent._starter._geo = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Geo.txt",mostCurrent._starter._geo);
mostCurrent._starter._smsmode = "";
mostCurrent._starter._lastactivity = "ListenSMS_AddDevice_OK";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 }else if(((((_messagematn.substring((int) (0),(int) (11))).equals("Carsimo, C9") && !(_messagematn.substring((int) (0),(int) (12))).equals("Carsimo, C9+")) || (_messagematn.substring((int) (0),(int) (12))).equals("Carsimo, v5.") || (_messagematn.substring((int) (0),(int) (12))).equals("CyvoNia, v5.") || (_messagematn.substring((int) (0),(int) (14))).equals("SinaRadar, v5.") || (_messagematn.substring((int) (0),(int) (13))).equals("CyvoNia, W500") || (_messagematn.substring((int) (0),(int) (14))).equals("SinaRadar, SX5")))) { 
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ردیاب با موفقیت ثبت شد."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._devicemodel = "W500";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceModel.txt",mostCurrent._starter._devicemodel);
mostCurrent._starter._devicesimcard = mostCurrent._main._adddevicesimcard_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceSimcard.txt",mostCurrent._starter._devicesimcard);
mostCurrent._starter._devicepassword = mostCurrent._main._adddevicepassword_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DevicePassword.txt",mostCurrent._starter._devicepassword);
mostCurrent._starter._adminnumber = mostCurrent._main._addadminnumber_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdminNumber.txt",mostCurrent._starter._adminnumber);
mostCurrent._starter._carmodel = mostCurrent._main._addcarmodel_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CarModel.txt",mostCurrent._starter._carmodel);
mostCurrent._starter._lockcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LockCondition.txt",mostCurrent._starter._lockcondition);
mostCurrent._starter._poweroffcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PowerOffCondition.txt",mostCurrent._starter._poweroffcondition);
mostCurrent._starter._alarmcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AlarmCondition.txt",mostCurrent._starter._alarmcondition);
mostCurrent._starter._maxspeedcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeedCondition.txt",mostCurrent._starter._maxspeedcondition);
mostCurrent._starter._geocondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GeoCondition.txt",mostCurrent._starter._geocondition);
mostCurrent._starter._maxspeed = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeed.txt",mostCurrent._starter._maxspeed);
mostCurrent._starter._geo = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Geo.txt",mostCurrent._starter._geo);
mostCurrent._starter._smsmode = "";
mostCurrent._starter._lastactivity = "ListenSMS_AddDevice_OK";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 }else if((((_messagematn.substring((int) (0),(int) (12))).equals("Carsimo, C9+") || (_messagematn.substring((int) (0),(int) (12))).equals("Carsimo, v7.") || (_messagematn.substring((int) (0),(int) (12))).equals("CyvoNia, v7.") 
                || (_messagematn.substring((int) (0),(int) (14))).equals("SinaRadar, v7.") || (_messagematn.substring((int) (0),(int) (13))).equals("CyvoNia, W700") || (_messagematn.substring((int) (0),(int) (14))).equals("SinaRadar, SX7")))) { 
// Third model label; this branch also takes the "+" variant excluded above.
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ردیاب با موفقیت ثبت شد."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._devicemodel = "W700";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceModel.txt",mostCurrent._starter._devicemodel);
mostCurrent._starter._devicesimcard = mostCurrent._main._adddevicesimcard_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DeviceSimcard.txt",mostCurrent._starter._devicesimcard);
mostCurrent._starter._devicepassword = mostCurrent._main._adddevicepassword_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DevicePassword.txt",mostCurrent._starter._devicepassword);
mostCurrent._starter._adminnumber = mostCurrent._main._addadminnumber_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AdminNumber.txt",mostCurrent._starter._adminnumber);
mostCurrent._starter._carmodel = mostCurrent._main._addcarmodel_text;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"CarModel.txt",mostCurrent._starter._carmodel);
mostCurrent._starter._lockcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LockCondition.txt",mostCurrent._starter._lockcondition);
mostCurrent._starter._poweroffcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PowerOffCondition.txt",mostCurrent._starter._poweroffcondition);
mostCurrent._starter._alarmcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AlarmCondition.txt",mostCurrent._starter._alarmcondition);
mostCurrent._starter._maxspeedcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeedCondition.txt",mostCurrent._starter._maxspeedcondition);
mostCurrent._starter._geocondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GeoCondition.txt",mostCurrent._starter._geocondition);
mostCurrent._starter._maxspeed = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeed.txt",mostCurrent._starter._maxspeed);
mostCurrent._starter._geo = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Geo.txt",mostCurrent._starter._geo);
mostCurrent._starter._smsmode = "";
mostCurrent._starter._lastactivity = "ListenSMS_AddDevice_OK";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 };
 };
 // "Wrong Password!" has 15 characters, so the event reports below handle it
 }else if((_messagematn.equals("pwd fail"))) { 
// Outside registration mode, a "pwd fail" reply shows the wrong-password toast, empties every
// condition field plus the maximum speed and geo values, writes them to their files, and starts
// Main. smsmode and the device settings are not touched.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("پسورد ردیاب اشتباه است."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._starter._lockcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LockCondition.txt",mostCurrent._starter._lockcondition);
mostCurrent._starter._poweroffcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PowerOffCondition.txt",mostCurrent._starter._poweroffcondition);
mostCurrent._starter._alarmcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AlarmCondition.txt",mostCurrent._starter._alarmcondition);
mostCurrent._starter._maxspeedcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeedCondition.txt",mostCurrent._starter._maxspeedcondition);
mostCurrent._starter._geocondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GeoCondition.txt",mostCurrent._starter._geocondition);
mostCurrent._starter._maxspeed = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeed.txt",mostCurrent._starter._maxspeed);
mostCurrent._starter._geo = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Geo.txt",mostCurrent._starter._geo);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 };
// Event reports from the tracker, recognised by their leading text
if ((_messagematn.length()>=15)) { 
// The event block runs for every accepted message, including one already handled above, whenever
// the joined body has at least 15 characters. The guard keeps every substring below, the longest
// of which is 15 characters, inside the string. Shorter literals, such as the 12-character ones,
// therefore match only as the start of a longer body.
if ((((_messagematn.substring((int) (0),(int) (14))).equals("Battery is Low")) || (_messagematn.substring((int) (0),(int) (12))).equals("Low battery!"))) { 
// Event branches leave an image file name, a sound file name and a caption in starter fields and
// then start the Event activity. Some leave the sound name empty, while others use the siren file.
mostCurrent._starter._imagefilename = "Battery Low.png";
mostCurrent._starter._soundfilename = "";
mostCurrent._starter._eventname = "باتری ردیاب ضعیف است.";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Event");
 }else if((((_messagematn.substring((int) (0),(int) (15))).equals("Battery is Norm")) || (_messagematn.substring((int) (0),(int) (15))).equals("Normal battery!"))) { 
 }else if((((_messagematn.substring((int) (0),(int) (15))).equals("Battery Disconn")) || (_messagematn.substring((int) (0),(int) (15))).equals("Power Disconnec") || (_messagematn.substring((int) (0),(int) (12))).equals("Power alarm!"))) { 
// Three different wordings of the power-loss report share this branch and the siren sound.
mostCurrent._starter._imagefilename = "Battery Disconnected.png";
mostCurrent._starter._soundfilename = "Siren.mp3";
mostCurrent._starter._eventname = "باتری خودرو قطع شد.";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Event");
 }else if((((_messagematn.substring((int) (0),(int) (15))).equals("Battery Connect")) || (_messagematn.substring((int) (0),(int) (15))).equals("Power Connected") || (_messagematn.substring((int) (0),(int) (13))).equals("Power normal!"))) { 
// The reconnection report uses an empty sound name, unlike the disconnect branch above.
mostCurrent._starter._imagefilename = "Battery Connected.png";
mostCurrent._starter._soundfilename = "";
mostCurrent._starter._eventname = "باتری خودرو وصل شد.";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Event");
 }else if((((_messagematn.substring((int) (0),(int) (14))).equals("Door is Opened")) || (_messagematn.substring((int) (0),(int) (11))).equals("Door alarm!"))) { 
mostCurrent._starter._imagefilename = "Door is Opened.png";
mostCurrent._starter._soundfilename = "Siren.mp3";
mostCurrent._starter._eventname = "درب خودرو باز شد.";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Event");
 }else if((((_messagematn.substring((int) (0),(int) (14))).equals("Door is Closed")) || (_messagematn.substring((int) (0),(int) (12))).equals("Door closed!"))) { 
 }else if((((_messagematn.substring((int) (0),(int) (13))).equals("Car Turned On")) || (_messagematn.substring((int) (0),(int) (7))).equals("acc on!") || (_messagematn.substring((int) (0),(int) (10))).equals("ACC alarm!"))) { 
// The 7-character lowercase prefix is tested alongside the longer forms, so any body of 15 or more
// characters that starts with it lands here.
mostCurrent._starter._imagefilename = "Car Turned On.png";
mostCurrent._starter._soundfilename = "Siren.mp3";
mostCurrent._starter._eventname = "سوئیچ خودرو روشن شد.";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Event");
 }else if((((_messagematn.substring((int) (0),(int) (14))).equals("Car Turned Off")) || (_messagematn.substring((int) (0),(int) (8))).equals("acc off!"))) { 
mostCurrent._starter._imagefilename = "Car Turned Off.png";
mostCurrent._starter._soundfilename = "";
mostCurrent._starter._eventname = "سوئیچ خودرو خاموش شد.";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Event");
 }else if((((_messagematn.substring((int) (0),(int) (10))).equals("Out of Geo")) || (_messagematn.substring((int) (0),(int) (9))).equals("stockade!"))) { 
// Leaving and entering the area share the same branch shape; only leaving uses the siren.
mostCurrent._starter._imagefilename = "Out of Geo.png";
mostCurrent._starter._soundfilename = "Siren.mp3";
mostCurrent._starter._eventname = "خودرو از محدوده تعریف شده خارج شد.";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Event");
 }else if((((_messagematn.substring((int) (0),(int) (14))).equals("Inside the Geo")) || (_messagematn.substring((int) (0),(int) (9))).equals("geofence!"))) { 
mostCurrent._starter._imagefilename = "Inside the Geo.png";
mostCurrent._starter._soundfilename = "";
mostCurrent._starter._eventname = "خودرو به محدوده تعریف شده وارد شد.";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Event");
 }else if((((_messagematn.substring((int) (0),(int) (15))).equals("Unauthorized Sp")) || (_messagematn.substring((int) (0),(int) (5))).equals("speed"))) { 
// Any body of 15 or more characters that starts with the five letters "speed" matches, whatever
// follows them.
mostCurrent._starter._imagefilename = "Unauthorized Speed.png";
mostCurrent._starter._soundfilename = "Siren.mp3";
mostCurrent._starter._eventname = "سرعت خودرو از مقدار تعریف شده بیشتر است.";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Event");
 }else if(((_messagematn.substring((int) (0),(int) (15))).equals("Authorized Spee"))) { 
 }else if((((_messagematn.substring((int) (0),(int) (15))).equals("Carry with Cran")) || (_messagematn.substring((int) (0),(int) (12))).equals("carry alarm!"))) { 
// Branches are tested in order, so a body matching an earlier prefix never reaches this one.
mostCurrent._starter._imagefilename = "Carry with Crane.png";
mostCurrent._starter._soundfilename = "Siren.mp3";
mostCurrent._starter._eventname = "خودرو با جرثقیل حمل شد.";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Event");
 }else if((((_messagematn.substring((int) (0),(int) (10))).equals("Stop Carry")) || (_messagematn.substring((int) (0),(int) (11))).equals("stop carry!"))) { 
mostCurrent._starter._imagefilename = "Stop Carry.png";
mostCurrent._starter._soundfilename = "";
mostCurrent._starter._eventname = "خودرو از حمل با جرثقیل خارج شد.";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Event");
 }else if((((_messagematn.substring((int) (0),(int) (11))).equals("SOS Actived")) || (_messagematn.substring((int) (0),(int) (8))).equals("help me!"))) { 
mostCurrent._starter._imagefilename = "Help Me.png";
mostCurrent._starter._soundfilename = "Siren.mp3";
mostCurrent._starter._eventname = "راننده درخواست کمک کرده است.";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Event");
 }else if(((_messagematn.substring((int) (0),(int) (13))).equals("SOS Deactived"))) { 
 }else if((((_messagematn.substring((int) (0),(int) (13))).equals("Relay Actived")) || (_messagematn.substring((int) (0),(int) (15))).equals("Stop engine Suc"))) { 
// Relay reports only show a toast. They do not start Event or change starter's image, sound or
// caption fields.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خودرو خاموش شد."),anywheresoftware.b4a.keywords.Common.True);
 }else if((((_messagematn.substring((int) (0),(int) (15))).equals("Relay Deactived")) || (_messagematn.substring((int) (0),(int) (15))).equals("Resume engine S"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خودرو به وضعیت عادی بازگشت."),anywheresoftware.b4a.keywords.Common.True);
 }else if(((_messagematn.substring((int) (0),(int) (13))).equals("sensor alarm!"))) { 
mostCurrent._starter._imagefilename = "Shock Sensor.png";
mostCurrent._starter._soundfilename = "Siren.mp3";
mostCurrent._starter._eventname = "به خودرو ضربه وارد شد.";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Event");
 }else if(((_messagematn.equals("Wrong Password!") || _messagematn.equals("pwd fail")))) { 
// This block runs after the registration block, so in registration mode a 15-character
// wrong-password reply is handled by both: first by the registration branch, then here with the
// toast, the reset and another start of Main.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("پسورد ردیاب اشتباه است."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._starter._lockcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LockCondition.txt",mostCurrent._starter._lockcondition);
mostCurrent._starter._poweroffcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PowerOffCondition.txt",mostCurrent._starter._poweroffcondition);
mostCurrent._starter._alarmcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"AlarmCondition.txt",mostCurrent._starter._alarmcondition);
mostCurrent._starter._maxspeedcondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeedCondition.txt",mostCurrent._starter._maxspeedcondition);
mostCurrent._starter._geocondition = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"GeoCondition.txt",mostCurrent._starter._geocondition);
mostCurrent._starter._maxspeed = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MaxSpeed.txt",mostCurrent._starter._maxspeed);
mostCurrent._starter._geo = "";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Geo.txt",mostCurrent._starter._geo);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 }else {
// Reached only when no branch above matched. The branches with empty bodies (normal battery, door
// closed, authorized speed, SOS deactivated) exist so that those reports do not land here.
// Unrecognised reports clear flag_intent, the sender and body stored before branching, and the
// event, time, position and speed fields.
mostCurrent._starter._flag_intent = (int) (0);
mostCurrent._starter._smsfrom = "";
mostCurrent._starter._smsbody = "";
mostCurrent._starter._imagefilename = "";
mostCurrent._starter._soundfilename = "";
mostCurrent._starter._eventname = "";
mostCurrent._starter._timee = "";
mostCurrent._starter._datee = "";
mostCurrent._starter._position = "";
mostCurrent._starter._nowspeed = "";
 };
 };
 };
 };
// Cleared on every path, accepted or not, so the next broadcast starts joining bodies from an
// empty string.
_messagefrom = "";
_messagematn = "";
// Called last on every path through the method, including intents with another action.
mostCurrent._service.StopAutomaticForeground();
return "";
}
/**
 * Receiver entry point. It does no SMS work itself and only forwards each broadcast to the
 * service.
 */
public static class listensms_BR extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		BA.LogInfo("** Receiver (listensms) OnReceive **");
		// An explicit intent for this service is built. The received broadcast travels inside it
		// as the "b4a_internal_intent" extra, and a null broadcast still starts the service, only
		// without that extra.
		Intent in = new Intent(context, listensms.class);
		if (intent != null)
			in.putExtra("b4a_internal_intent", intent);
		// The helper performs the actual service start, with the wrapping intent built above.
		ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
	}
}
}
