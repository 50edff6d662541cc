/*
 * Main is the launcher screen. It builds the process's BA, has every module's process globals run
 * once, and waits for the starter's create. Then it asks for the SMS permission and loads the main
 * layout. initializeProcessGlobals is shared: event calls it directly and starter calls it by
 * reflection, and a flag lets only the first call do the work. The static fields hold the timer
 * and the add-device form's texts, which the SMS modules read when a reply or a delivery report
 * comes.
 */
package ir.cyvonia.remote;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ServiceHelper;

public class main extends Activity {
	static main mostCurrent;
	public static BA processBA;
	static boolean processGlobalsRun = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.cyvonia.remote", "ir.cyvonia.remote.main");
			processBA.loadHtSubs(this.getClass());
			initializeProcessGlobals();
		}
		// Like the services, the screen is made only after the starter's create has run.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			afterStarter();
		} else {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					afterStarter();
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
	}

	private static void afterStarter() {
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Create **");
		processBA.raiseEvent(null, "activity_create");
	}

	/** Runs the process globals of every module, once a process; each module calls it when it starts. */
	public static void initializeProcessGlobals() {
		// The flag is set before the calls, so a module whose globals throw is not retried when
		// the next module starts.
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				// The modules' globals run in this order: main, starter, listensms,
				// check_delivered_sms. Each one resets its own static fields to their start
				// values.
				main._process_globals();
				starter._process_globals();
				listensms._process_globals();
				check_delivered_sms._process_globals();
			} catch (Exception e) {
				// The modules' subs declare checked exceptions and this method declares none, so
				// any failure is rethrown unchecked.
				throw new RuntimeException(e);
			}
		}
	}
/**
 * The timer is created in _process_globals. A delivery report or a registration reply from the
 * tracker turns it off, as the tests check.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static String _adddevicesimcard_text = "";
public static String _editdevicesimcard_text = "";
public static String _adddevicepassword_text = "";
public static String _addadminnumber_text = "";
public static String _addcarmodel_text = "";
public static String  _activity_create() throws Exception{
// The tracker's replies and reports come by SMS: ask for them where they aren't allowed yet
if (mostCurrent.checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
mostCurrent.requestPermissions(new String[] {Manifest.permission.RECEIVE_SMS}, 1);
}
LayoutBuilder.loadLayout("main", (ViewGroup) mostCurrent.findViewById(android.R.id.content));
return "";
}
/**
 * This is run once a process, by initializeProcessGlobals. It gives the timer a new object and
 * empties the form texts.
 */
public static String  _process_globals() throws Exception{
_timer1 = new anywheresoftware.b4a.objects.Timer();
_adddevicesimcard_text = "";
_editdevicesimcard_text = "";
_adddevicepassword_text = "";
_addadminnumber_text = "";
_addcarmodel_text = "";
return "";
}
}
