/*
 * Shows a tracker's event on a screen of its own. Once the starter service has been created,
 * activity_create loads the event layout and takes the picture and text from the starter's fields.
 * It plays the sound asset where one is named. The screen reads those starter fields as they are
 * when it is created, so they must be set before it opens. The player kept in _siren lives until
 * the activity is destroyed.
 */
package ir.cyvonia.remote;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ServiceHelper;

public class event extends Activity {
	static event mostCurrent;
	public static BA processBA;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in a process builds the BA. It also runs every module's process
		// globals through main, which does nothing if they have already run.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.cyvonia.remote", "ir.cyvonia.remote.event");
			processBA.loadHtSubs(this.getClass());
			main.initializeProcessGlobals();
		}
		// If the starter service has already been created, the screen is built now. Otherwise
		// afterStarter is queued, and the starter's onCreate runs it through runWaitForLayouts.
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
		BA.LogInfo("** Activity (event) Create **");
		// The BA drops events while it is paused, so it is unpaused first. The event then reaches
		// _activity_create through the subs that loadHtSubs collected.
		processBA.raiseEvent(null, "activity_create");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releasing the player stops the sound when the screen goes. Setting the field to null
		// leaves no released player behind for later code to use.
		if (_siren != null) {
			_siren.release();
			_siren = null;
		}
	}
public ir.cyvonia.remote.starter _starter = null;
public MediaPlayer _siren = null;
public static String  _activity_create() throws Exception{
ViewGroup _parent = (ViewGroup) mostCurrent.findViewById(android.R.id.content);
LayoutBuilder.loadLayout("event",_parent);
// The event that listensms reported: its picture and text, and its sound where it has one
InputStream _picture = mostCurrent.getAssets().open(mostCurrent._starter._imagefilename);
// The finally block closes the asset stream even when decoding the bitmap or finding the view
// throws.
try {
((ImageView) _parent.findViewWithTag("picture")).setImageBitmap(BitmapFactory.decodeStream(_picture));
} finally {
_picture.close();
}
((TextView) _parent.findViewWithTag("eventname")).setText(mostCurrent._starter._eventname);
// An empty sound name means the event has no sound, and _siren stays null. EventTest checks this
// with a car-off report.
if (!mostCurrent._starter._soundfilename.equals("")) {
AssetFileDescriptor _sound = mostCurrent.getAssets().openFd(mostCurrent._starter._soundfilename);
mostCurrent._siren = new MediaPlayer();
mostCurrent._siren.setDataSource(_sound);
// After setDataSource the player no longer needs the descriptor, so it is closed here rather than
// held.
_sound.close();
// prepare blocks until the player is ready, and start needs that prepared state.
mostCurrent._siren.prepare();
mostCurrent._siren.start();
}
return "";
}
}
