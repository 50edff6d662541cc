/*
 * Stand-in for the B4A runtime's Timer, which no package registry serves. This app's files only
 * switch Main's timer1 on and off; its interval and tick event belong to Main's own subs, which are
 * not among these files, so the stand-in holds only whether the timer runs.
 */
package anywheresoftware.b4a.objects;

public class Timer {
	private boolean enabled;

	/**
	 * This stub never raises a tick, unlike B4A's Timer, which raises its Tick event each interval
	 * while enabled.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean getEnabled() {
		return enabled;
	}
}
