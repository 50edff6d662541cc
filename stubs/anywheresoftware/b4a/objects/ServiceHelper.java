/*
 * Stand-in for the B4A runtime's ServiceHelper, which no package registry serves. Written from the
 * calls that this app's modules make. StarterHelper makes the starter service's create run before
 * any other module's events: a module created earlier starts the starter and queues its work,
 * which runs once the starter's create has run.
 */
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Nothing to prepare: no module of this app runs as a foreground service. */
	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		/** Whether the starter's create has run in this process. */
		public static boolean starterCreated;
		/** Create and start work of the modules that wait for the starter, in the order they came. */
		public static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

		/**
		 * Whether the module may raise its create event now: the starter always may, the others once
		 * the starter's create has run. Until then the starter is started, and the module waits.
		 */
		public static boolean startFromServiceCreate(BA ba, boolean isStarter) {
			if (isStarter || starterCreated)
				return true;
			try {
				ba.context.startService(new Intent(ba.context, Class.forName(BA.applicationContext.getPackageName() + ".starter")));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			return false;
		}

		/** Runs the start at once when the starter is ready; else returns false and the caller queues it. */
		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			if (!starterCreated)
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable work) {
			waitForLayouts.add(work);
		}

		/** Called by the queued work when it has run. */
		public static void removeWaitForLayout() {
			waitForLayouts.remove(0);
		}

		/** Called by the starter after its create: from now on no module waits, and the queued work runs. */
		public static void runWaitForLayouts() {
			starterCreated = true;
			while (!waitForLayouts.isEmpty())
				waitForLayouts.get(0).run();
		}

		/** The broadcast that a receiver handed on in the extra b4a_internal_intent, else the starting intent. */
		@SuppressWarnings("deprecation")
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA ba) {
			Intent inner = intent.getParcelableExtra("b4a_internal_intent");
			return new IntentWrapper(inner != null ? inner : intent);
		}

		/** A receiver's start of its service; no module of this app asks for a foreground start. */
		public static void startServiceFromReceiver(Context context, Intent intent, boolean startForeground, Class<?> baClass) {
			context.startService(intent);
		}
	}
}
