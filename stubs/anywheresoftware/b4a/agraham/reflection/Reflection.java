/*
 * Stand-in for the B4A Reflection library, which no package registry serves: the members that
 * listensms calls to decode an SMS through android.telephony.SmsMessage.
 */
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** Calls a static method; types are class names as Class.forName takes them, such as "[B" for byte[]. */
	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = Class.forName(types[i]);
		return Class.forName(className).getMethod(method, classes).invoke(null, args);
	}

	/** Calls a method without arguments on Target. */
	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}
}
