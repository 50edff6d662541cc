/*
 * Checks the app's cold start from the launcher intent. The setting file with the tracker's number
 * is written first. Launching must then create the starter before check_delivered_sms, restore the
 * number into the starter, and lay out Main's views at places and sizes derived from the screen.
 * The test ends by printing a one-line summary.
 */
package ir.cyvonia.remote;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start, from the launcher as a user opens it. The README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensMainOnItsLayoutAfterTheStarterRestoredTheTracker() throws Exception {
		AppHost host = new AppHost();
		// The file is written before launch, so that the starter's service_create finds it.
		Files.write(new File(host.app.getFilesDir(), "DeviceSimcard.txt").toPath(), AppHost.TRACKER.getBytes(StandardCharsets.UTF_8));
		List<String> created = new ArrayList<String>();
		Activity screen = host.launch(created);

		// check_delivered_sms comes second because the starter's service_create starts it.
		assertEquals(Arrays.asList("starter", "check_delivered_sms"), created);
		assertEquals(AppHost.TRACKER, starter._devicesimcard);
		DisplayMetrics size = host.app.getResources().getDisplayMetrics();
		int width = size.widthPixels, height = size.heightPixels;
		View remote = screen.getWindow().getDecorView().findViewWithTag("remote");
		// For example, on an 800-pixel-high and 480-pixel-wide screen the remote is 262 by 466.
		// Its left is (int)(240 - 131) = 109 and its top is (int)(299.2 - 233) = 66.
		int remoteWidth = (int) (0.3284 * height), remoteHeight = (int) (0.5825 * height);
		assertFrame(remote, (int) (0.5 * width - remoteWidth / 2), (int) (0.374 * height - remoteHeight / 2), remoteWidth, remoteHeight);
		// lock_white is placed from the remote's left and top, with offsets and size that scale
		// with the screen height.
		assertFrame(screen.getWindow().getDecorView().findViewWithTag("lock_white"), (int) (remote.getLeft() + 0.1911 * height),
				(int) (remote.getTop() + 0.0986 * height), (int) (0.0687 * height), (int) (0.0747 * height));
		// A row of the add-device form, placed from label1 of another panel and sized from label8
		TextView label9 = (TextView) screen.getWindow().getDecorView().findViewWithTag("label9");
		int rowHeight = (int) (0.0635 * height);
		// The first row's sum is truncated on its own before the second row and gap are added.
		// With height 800 the rows are 50, so (int)(50 + 31.68) = 81, and then 81 + 50 + 24.48
		// gives a top of 155.
		assertEquals((int) ((int) (rowHeight + 0.0396 * height) + rowHeight + 0.0306 * height), label9.getTop());
		// The text size is 0.0112 of the height, 8.96 for a height of 800, with a tolerance of
		// 0.01.
		assertEquals(0.0112 * height, label9.getTextSize(), 0.01);
		System.out.println("Started: " + created + "; Main shows the layout main on a " + width + "x" + height
				+ " screen, the remote at " + remote.getLeft() + "," + remote.getTop() + "; tracker " + starter._devicesimcard);
	}

	/**
	 * The four values are compared as one list, so a failure shows the whole frame at once.
	 */
	private static void assertFrame(View view, int left, int top, int width, int height) {
		assertEquals(Arrays.asList(left, top, width, height), Arrays.asList(view.getLeft(), view.getTop(), view.getWidth(), view.getHeight()));
	}
}
