/*
 * Tests the event screen end to end. The tracker's report arrives as an SMS, and listensms fills
 * the starter's event fields and starts event. The test then builds that activity from the intent
 * that was started. It checks the text, the picture at one pixel and the siren, for one report
 * with a sound and one without.
 */
package ir.cyvonia.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The event screen that listensms opens for a tracker's event report. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {
	private AppHost host;

	@Before
	public void setUp() throws Exception {
		host = new AppHost();
		host.launch(new ArrayList<String>());
		starter._devicesimcard = AppHost.TRACKER;
		// The device's media player reads the siren from the app's assets; Robolectric's is told about it
		AssetFileDescriptor siren = host.app.getAssets().openFd("Siren.mp3");
		// In the MediaInfo, 1000 is the duration in milliseconds and 0 the preparation delay. With
		// these, the shadow player can prepare the siren and start playing at once.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(siren), new ShadowMediaPlayer.MediaInfo(1000, 0));
		siren.close();
	}

	/** The tracker reports; the screen that listensms opened comes up. */
	private event reported(String report) throws Exception {
		host.receiveSms(AppHost.TRACKER, report);
		// This is the intent listensms started. Building the activity from it matches how Android
		// would open the screen.
		Intent opened = shadowOf(host.app).getNextStartedActivity();
		// setup runs the create, start and resume steps. The starter was created in setUp, so
		// activity_create runs at once rather than queuing.
		return Robolectric.buildActivity(event.class, opened).setup().get();
	}

	@Test
	public void alarmShowsItsPictureAndTextAndPlaysTheSiren() throws Exception {
		event screen = reported("Door is Opened at 12:30");
		View content = screen.getWindow().getDecorView();

		assertEquals("درب خودرو باز شد.", ((TextView) content.findViewWithTag("eventname")).getText().toString());
		BitmapDrawable picture = (BitmapDrawable) ((ImageView) content.findViewWithTag("picture")).getDrawable();
		// The pixel is compared with the colour that the picture asset for this event has at that
		// point.
		assertEquals(0xFFD32F2F, picture.getBitmap().getPixel(48, 48));
		assertNotNull(screen._siren);
		assertTrue(screen._siren.isPlaying());
	}

	@Test
	public void eventWithoutSoundPlaysNothing() throws Exception {
		event screen = reported("Car Turned Off at 08:00");

		assertEquals("سوئیچ خودرو خاموش شد.", ((TextView) screen.getWindow().getDecorView().findViewWithTag("eventname")).getText().toString());
		// A car-off report has an empty sound name, so no player is made.
		assertNull(screen._siren);
	}
}
