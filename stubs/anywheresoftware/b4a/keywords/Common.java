/*
 * Stand-in for the B4A runtime's Common keywords, which no package registry serves: the members
 * that this app's modules call.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import anywheresoftware.b4a.BA;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	/** The screen's density, set when the first module starts. */
	public static float Density = 1f;

	/** Text files in the app's folders. */
	public static class File {
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static void WriteString(String dir, String fileName, String text) throws IOException {
			Files.write(Paths.get(dir, fileName), text.getBytes(StandardCharsets.UTF_8));
		}

		public static String ReadString(String dir, String fileName) throws IOException {
			return new String(Files.readAllBytes(Paths.get(dir, fileName)), StandardCharsets.UTF_8);
		}
	}

	/** Opens a module's screen, named as in the modules ("Main") or given as its class. */
	public static void StartActivity(BA ba, Object activity) {
		Intent intent = new Intent(ba.context, moduleClass(activity));
		if (!(ba.context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(intent);
	}

	public static void StartService(BA ba, Object service) {
		ba.context.startService(new Intent(ba.context, moduleClass(service)));
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	private static Class<?> moduleClass(Object module) {
		if (module instanceof Class)
			return (Class<?>) module;
		try {
			return Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(module).toLowerCase(Locale.ROOT));
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
