/*
 * Stand-in for the B4A runtime's IntentWrapper, which no package registry serves: the members that
 * this app's modules call on an Intent.
 */
package anywheresoftware.b4a.objects;

import android.content.Intent;

public class IntentWrapper {
	private final Intent intent;

	public IntentWrapper(Intent intent) {
		this.intent = intent;
	}

	public String getAction() {
		return intent.getAction();
	}

	public boolean HasExtra(String name) {
		return intent.hasExtra(name);
	}

	@SuppressWarnings("deprecation")
	public Object GetExtra(String name) {
		return intent.getExtras().get(name);
	}
}
