/*
 * Stand-in for the B4A runtime's LayoutBuilder, which no package registry serves. It loads a layout:
 * inflates res/layout/<name>.xml, maps its views by their tag and calls the layout's designer
 * script designerscripts.LS_<name>.LS_general, which sizes and places them (a layout without a
 * script keeps the frames that its XML gives). A view's frame is its margins and size in a
 * FrameLayout.
 */
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Locale;

public class LayoutBuilder {
	/** The designer's auto-scale rate. Only the designer's AutoScale uses it, and no script here calls that, so it is not kept. */
	public static void setScaleRate(double rate) {
	}

	/** Loads the layout into the parent, sized for the screen. */
	public static void loadLayout(String name, ViewGroup parent) throws Exception {
		Context context = parent.getContext();
		// This stub inflates an Android XML layout, unlike the B4A runtime, which reads the
		// designer's .bal file from the assets.
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		addViews(parent, views);
		Class<?> script;
		try {
			script = Class.forName(context.getPackageName() + ".designerscripts.LS_" + name);
		} catch (ClassNotFoundException e) {
			return;
		}
		DisplayMetrics screen = context.getResources().getDisplayMetrics();
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, screen.widthPixels, screen.heightPixels, screen.density);
	}

	private static void addViews(View view, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		if (view.getTag() instanceof String) {
			String name = ((String) view.getTag()).toLowerCase(Locale.ROOT);
			views.put(name, new ViewWrapperAndAnchor(view instanceof TextView ? new TextViewWrapper((TextView) view) : new ViewWrapper(view)));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				addViews(((ViewGroup) view).getChildAt(i), views);
		}
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper vw;

		ViewWrapperAndAnchor(ViewWrapper vw) {
			this.vw = vw;
		}
	}

	/** The frame of a view in pixels. */
	public static class ViewWrapper {
		final View view;

		ViewWrapper(View view) {
			this.view = view;
		}

		private ViewGroup.MarginLayoutParams frame() {
			return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		}

		public int getLeft() {
			return frame().leftMargin;
		}

		public void setLeft(int left) {
			frame().leftMargin = left;
			view.requestLayout();
		}

		public int getTop() {
			return frame().topMargin;
		}

		public void setTop(int top) {
			frame().topMargin = top;
			view.requestLayout();
		}

		public int getWidth() {
			return frame().width;
		}

		public void setWidth(int width) {
			frame().width = width;
			view.requestLayout();
		}

		public int getHeight() {
			return frame().height;
		}

		public void setHeight(int height) {
			frame().height = height;
			view.requestLayout();
		}
	}

	/** The designer's text size, in scaled pixels (sp). */
	public interface DesignerTextSizeMethod {
		void setTextSize(float size);

		float getTextSize();
	}

	public static class TextViewWrapper extends ViewWrapper implements DesignerTextSizeMethod {
		TextViewWrapper(TextView view) {
			super(view);
		}

		@Override
		public void setTextSize(float size) {
			((TextView) view).setTextSize(size);
		}

		@SuppressWarnings("deprecation")
		@Override
		public float getTextSize() {
			return ((TextView) view).getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
		}
	}
}
