/*
 * Stand-in for the B4A runtime's BA class, which no package registry serves. Written from the
 * calls that this app's modules make: a BA holds a module's context and its subs, and raises an
 * event by calling the module's static sub of that name.
 */
package anywheresoftware.b4a;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

import anywheresoftware.b4a.keywords.Common;

public class BA {
	public static Context applicationContext;
	public final Context context;
	public Service service;
	/** The module's subs, by their name in lower case without the leading underscore. */
	public final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private boolean activityPaused = true;

	public BA(Context context, Object layout, BA sharedProcessBA, String packageName, String className) {
		this.context = context;
		applicationContext = context.getApplicationContext();
		Common.Density = context.getResources().getDisplayMetrics().density;
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(Locale.ROOT), m);
		}
	}

	/** Events are not raised while the module is paused (before its create, after its destroy). */
	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (activityPaused && !allowDuringPause)
			return null;
		Method sub = htSubs.get(event.toLowerCase(Locale.ROOT));
		if (sub == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		try {
			return sub.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Runs the module's sub named after the hook where it has one; returns whether it did. */
	public boolean runHook(String hook, Object target, Object[] args) {
		if (!htSubs.containsKey(hook))
			return false;
		raiseEvent2(target, true, hook, true, args == null ? new Object[0] : args);
		return true;
	}

	/** The B4A IDE's rapid-debug shell is not part of this stand-in, so it never runs. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	/** "[Field=value, ...]" of a type's public fields, after its class name when asked. */
	public static String TypeToString(Object type, boolean withClassName) {
		StringBuilder sb = new StringBuilder(withClassName ? type.getClass().getSimpleName() : "").append('[');
		try {
			for (Field f : type.getClass().getFields()) {
				if (sb.charAt(sb.length() - 1) != '[')
					sb.append(", ");
				sb.append(f.getName()).append('=').append(f.get(type));
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return sb.append(']').toString();
	}

	/** The index of the first value equal to the tested one, or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(test))
				return i;
		}
		return -1;
	}
}
