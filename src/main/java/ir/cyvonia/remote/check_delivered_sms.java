/*
 * Runs a background service that listens for SMS delivery reports. When a report comes from the
 * number expected for the current SMS mode, it stops main's timer, records a mode-specific label
 * in starter's lastactivity and starts the Main activity. A broadcast receiver forwards its intent
 * into this service, and onCreate builds the shared processBA once per process. service_create
 * then initializes the PhoneEvents listener, whose CheckSMS prefix makes it raise
 * _checksms_smsdelivered. Both the sender filter and the dispatch read starter's smsmode string,
 * so that mode must be set before the delivery report arrives.
 */
package ir.cyvonia.remote;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class check_delivered_sms extends  android.app.Service{
	/**
	 * Wakes the service from a broadcast, passing the original intent along under the
	 * b4a_internal_intent extra so handleStart can hand it to service_start.
	 */
	public static class check_delivered_sms_BR extends android.content.BroadcastReceiver {

		@Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (check_delivered_sms) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, check_delivered_sms.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Holds the live instance between onCreate and onDestroy. The static delivery handler reaches
     * _service, _main and _starter only through it.
     */
    static check_delivered_sms mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return check_delivered_sms.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA. Later re-creations reuse it and
        // only get a fresh ServiceHelper.
        if (processBA == null) {
            processBA = new BA(this, null, null, "ir.cyvonia.remote", "ir.cyvonia.remote.check_delivered_sms");
            if (BA.isShellModeRuntimeCheck(processBA))
                processBA.raiseEvent2(null, true, "SHELL", false);
            try {
                // Calls main.initializeProcessGlobals reflectively so process globals such as
                // _checksms exist before any event runs. Any failure aborts creation as a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            } 
            // Builds the sub-name-to-method table that handleStart later reads through htSubs.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA))
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.cyvonia.remote.check_delivered_sms", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		// If the starter is not ready yet, service_create is skipped here and raised later by the
		// runnable queued in onStartCommand.
		if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (check_delivered_sms) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
    }

    @Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper accepts the runnable, handleStart runs through it. Otherwise both
    	// service_create and service_start wait for the layout callback below.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (check_delivered_sms) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so the system does not restart the service by itself after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (check_delivered_sms) Start **");
    	// Looks up the service_start sub. If it takes a parameter, the raw intent is first wrapped
    	// by the helper; if no such sub exists, the start does nothing.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
            else {
                processBA.raiseEvent(null, "service_start");
            }
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (check_delivered_sms) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // Clearing these after service_destroy means no later event should rely on mostCurrent.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// No binding is offered; the service is only started.
		return null;
	}public static anywheresoftware.b4a.phone.PhoneEvents _checksms = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public ir.cyvonia.remote.main _main = null;
public ir.cyvonia.remote.starter _starter = null;
public ir.cyvonia.remote.listensms _listensms = null;
public ir.cyvonia.remote.aboutus _aboutus = null;
public ir.cyvonia.remote.commonquestions _commonquestions = null;
public ir.cyvonia.remote.event _event = null;
public static String  _checksms_smsdelivered(String _phonenumber,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
 // Ignore delivery reports that do not come from the number the current SMS mode expects
if ((mostCurrent._starter._smsmode /*String*/ ).equals("AddDevice")) {
// Accepts either form of the stored number. For example, "01234567890" gives substring(1,11) =
// "1234567890", so "+981234567890" or the stored text itself passes. A stored value shorter than
// 11 characters makes substring throw.
if ((_phonenumber).equals("+98"+mostCurrent._main._adddevicesimcard_text /*String*/ .substring((int) (1),(int) (11))) || (_phonenumber).equals(mostCurrent._main._adddevicesimcard_text /*String*/ )) { 
 }else {
if (true) return "";
 }
;
 }else if ((mostCurrent._starter._smsmode /*String*/ ).equals("EditAdminNumber") || (mostCurrent._starter._smsmode /*String*/ ).equals("EditAdminNumber&EditDevicePassword")) {
// Uses the same two-form check as AddDevice, but against the edit screen's number, for both edit
// modes.
if ((_phonenumber).equals("+98"+mostCurrent._main._editdevicesimcard_text /*String*/ .substring((int) (1),(int) (11))) || (_phonenumber).equals(mostCurrent._main._editdevicesimcard_text /*String*/ )) { 
 }else {
if (true) return "";
 }
;
 }else {
// Every other mode checks against starter's device number, which must be 13 characters long. For
// example, "+981234567890" also accepts "0" + substring(3) = "01234567890".
if (mostCurrent._starter._devicesimcard /*String*/ .length()==13) { 
if ((_phonenumber).equals(mostCurrent._starter._devicesimcard /*String*/ ) || (_phonenumber).equals("0"+mostCurrent._starter._devicesimcard /*String*/ .substring((int) (3)))) { 
 }else {
if (true) return "";
 }
;
 }else {
// A device number of any other length rejects every report, so nothing below runs.
if (true) return "";
 }
;
 }
;
// Maps the mode string to its position in this list. A mode not in the list matches no case, so
// the report is ignored after passing the number check.
switch (BA.switchObjectToInt(mostCurrent._starter._smsmode /*String*/ ,"Lock","Unlock","Arm","Disarm","PowerOff","PowerNormal","SetMaxSpeed","UnSetMaxSpeed","SetGeo","UnSetGeo","AddDevice","EditAdminNumber","EditAdminNumber&EditDevicePassword","RemoveAdminNumber")) {
// Each handled mode follows the same order: stop main's timer, store the label Main reads, then
// bring Main forward.
case 0: {
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._lastactivity /*String*/  = "Check_Delivered_SMS_Lock";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 break; }
case 1: {
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._lastactivity /*String*/  = "Check_Delivered_SMS_Unlock";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 break; }
// The labels do not always repeat the mode name: Arm stores the Alarm label and Disarm stores the
// Silent label.
case 2: {
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._lastactivity /*String*/  = "Check_Delivered_SMS_Alarm";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 break; }
case 3: {
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._lastactivity /*String*/  = "Check_Delivered_SMS_Silent";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 break; }
case 4: {
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._lastactivity /*String*/  = "Check_Delivered_SMS_PowerOff";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 break; }
case 5: {
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._lastactivity /*String*/  = "Check_Delivered_SMS_PowerNormal";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 break; }
case 6: {
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._lastactivity /*String*/  = "Check_Delivered_SMS_SetMaxSpeed";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 break; }
case 7: {
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._lastactivity /*String*/  = "Check_Delivered_SMS_UnSetMaxSpeed";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 break; }
case 8: {
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._lastactivity /*String*/  = "Check_Delivered_SMS_SetGeo";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 break; }
case 9: {
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._lastactivity /*String*/  = "Check_Delivered_SMS_UnSetGeo";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 break; }
// AddDevice passes its own number check but takes no action here. The timer keeps running and Main
// is not started.
case 10: {
 break; }
case 11: {
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._lastactivity /*String*/  = "Check_Delivered_SMS_EditAdminNumber";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 break; }
case 12: {
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._lastactivity /*String*/  = "Check_Delivered_SMS_EditAdminNumber&EditDevicePassword";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 break; }
case 13: {
mostCurrent._main._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._lastactivity /*String*/  = "Check_Delivered_SMS_RemoveAdminNumber";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
 break; }
}
;
// The return value carries no result; callers use the handler only for its side effects.
return "";
}
public static String  _process_globals() throws Exception{
// Creates the listener unregistered. _service_create must run after this to initialize it with
// processBA.
_checksms = new anywheresoftware.b4a.phone.PhoneEvents();
return "";
}
public static String  _service_create() throws Exception{
// The CheckSMS prefix routes its SmsDelivered event to _checksms_smsdelivered.
_checksms.Initialize(processBA,"CheckSMS");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Each start takes the service out of automatic foreground mode through the helper made in
// onCreate.
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
