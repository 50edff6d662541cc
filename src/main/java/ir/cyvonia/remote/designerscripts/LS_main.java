/*
 * Lays out the named views of one screen by setting each view's width, height, left, top and, for
 * text views, its text size. LS_general takes each view from the map by its string key. Its bounds
 * are derived from the width and height arguments and from bounds already set on other views. The
 * remote body is placed first, and the icon pairs are offset from its left and top. The four small
 * dialog panels, the add-device form and the edit-device form are each built down a chain in which
 * every row copies size, left and text size from the row above. Because later statements read
 * values that earlier ones wrote, the order of the statements is part of the layout.
 */
package ir.cyvonia.remote.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Has no fields and only one static method, so each call works only on the views map passed in and
 * keeps nothing between calls.
 */
public class LS_main{

/**
 * width is used only for horizontal centring as 0.5 * width, and scale only in the two 0.0 * scale
 * tops; every other length comes from height. Every key looked up must be present:
 * LinkedHashMap.get returns null for a missing key, and the .vw access then throws
 * NullPointerException, leaving the views handled before it already moved.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sizes and offsets are proportional to the layout height; panels are centred horizontally.
LayoutBuilder.setScaleRate(0.3);
// addeditdevice gets only a size here, so its left and top stay wherever they were before this
// call. With height 1000 it becomes (int)74.7 = 74 by (int)65.7 = 65.
views.get("addeditdevice").vw.setWidth((int)((0.0747) * height));
		views.get("addeditdevice").vw.setHeight((int)((0.06570000000000001) * height));
		
// The remote body must be sized and placed before any icon below, because every icon reads
// remote's left and top. With height 1000 it is (int)328.4 = 328 wide and (int)582.5 = 582 tall.
views.get("remote").vw.setWidth((int)((0.3284) * height));
views.get("remote").vw.setHeight((int)((0.5825) * height));
// getWidth()/2 is integer division, so an odd width drops its half pixel. With width 600 and
// remote width 328, left = (int)(300 - 164) = 136.
views.get("remote").vw.setLeft((int)((0.5) * width -views.get("remote").vw.getWidth()/2));
// The 0.374 * height value is the vertical centre, not the top. With height 1000 and remote height
// 582, top = (int)(374 - 291) = 83.
views.get("remote").vw.setTop((int)((0.374) * height -views.get("remote").vw.getHeight()/2));
// Each icon's size is fixed from height, while its position is an offset added to remote's current
// left and top.
views.get("lock_white").vw.setWidth((int)((0.0687) * height));
		views.get("lock_white").vw.setHeight((int)((0.0747) * height));
		
// With remote at left 136 and height 1000, left = (int)(136 + 191.1) = 327.
views.get("lock_white").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.1911) * height));
		// With remote top 83, top = (int)(83 + 98.6) = 181. The lock and unlock pairs share this
		// row.
		views.get("lock_white").vw.setTop((int)(views.get("remote").vw.getTop() + (0.0986) * height));
		
// lock_red gets exactly the same rectangle as lock_white, so the two views sit on top of each
// other.
views.get("lock_red").vw.setWidth((int)((0.0687) * height));
		views.get("lock_red").vw.setHeight((int)((0.0747) * height));
		
views.get("lock_red").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.1911) * height));
		views.get("lock_red").vw.setTop((int)(views.get("remote").vw.getTop() + (0.0986) * height));
		
views.get("unlock_white").vw.setWidth((int)((0.0687) * height));
		views.get("unlock_white").vw.setHeight((int)((0.0747) * height));
		
// The unlock pair uses the smaller 0.0739 * height offset, which puts it left of the lock pair on
// the same row.
views.get("unlock_white").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.0739) * height));
		views.get("unlock_white").vw.setTop((int)(views.get("remote").vw.getTop() + (0.0986) * height));
		
views.get("unlock_red").vw.setWidth((int)((0.0687) * height));
		views.get("unlock_red").vw.setHeight((int)((0.0747) * height));
		
views.get("unlock_red").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.0739) * height));
		views.get("unlock_red").vw.setTop((int)(views.get("remote").vw.getTop() + (0.0986) * height));
		
// The alarm and silent icons are slightly narrower (0.0642 * height) than the lock icons but just
// as tall, and they form a second row at 0.2322 * height below remote's top.
views.get("alarm_white").vw.setWidth((int)((0.0642) * height));
		views.get("alarm_white").vw.setHeight((int)((0.0747) * height));
		
views.get("alarm_white").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.19329999999999997) * height));
		views.get("alarm_white").vw.setTop((int)(views.get("remote").vw.getTop() + (0.2322) * height));
		
views.get("alarm_red").vw.setWidth((int)((0.0642) * height));
		views.get("alarm_red").vw.setHeight((int)((0.0747) * height));
		
views.get("alarm_red").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.19329999999999997) * height));
		views.get("alarm_red").vw.setTop((int)(views.get("remote").vw.getTop() + (0.2322) * height));
		
// The silent pair shares the alarm row and sits left of it at the 0.0724 * height offset.
views.get("silent_white").vw.setWidth((int)((0.0642) * height));
		views.get("silent_white").vw.setHeight((int)((0.0747) * height));
		
views.get("silent_white").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.0724) * height));
		views.get("silent_white").vw.setTop((int)(views.get("remote").vw.getTop() + (0.2322) * height));
		
views.get("silent_red").vw.setWidth((int)((0.0642) * height));
		views.get("silent_red").vw.setHeight((int)((0.0747) * height));
		
views.get("silent_red").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.0724) * height));
		views.get("silent_red").vw.setTop((int)(views.get("remote").vw.getTop() + (0.2322) * height));
		
// The power-off and power-normal pairs form a third row at 0.373 * height below remote's top.
views.get("poweroff_white").vw.setWidth((int)((0.0642) * height));
		views.get("poweroff_white").vw.setHeight((int)((0.0747) * height));
		
views.get("poweroff_white").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.1885) * height));
		views.get("poweroff_white").vw.setTop((int)(views.get("remote").vw.getTop() + (0.373) * height));
		
views.get("poweroff_red").vw.setWidth((int)((0.0642) * height));
		views.get("poweroff_red").vw.setHeight((int)((0.0747) * height));
		
views.get("poweroff_red").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.1885) * height));
		views.get("poweroff_red").vw.setTop((int)(views.get("remote").vw.getTop() + (0.373) * height));
		
// powernormal_white and powernormal_red share one rectangle, offset left of the power-off pair on
// the same row.
views.get("powernormal_white").vw.setWidth((int)((0.0642) * height));
		views.get("powernormal_white").vw.setHeight((int)((0.0747) * height));
		
views.get("powernormal_white").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.0799) * height));
		views.get("powernormal_white").vw.setTop((int)(views.get("remote").vw.getTop() + (0.373) * height));
		
views.get("powernormal_red").vw.setWidth((int)((0.0642) * height));
		views.get("powernormal_red").vw.setHeight((int)((0.0747) * height));
		
views.get("powernormal_red").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.0799) * height));
		views.get("powernormal_red").vw.setTop((int)(views.get("remote").vw.getTop() + (0.373) * height));
		
// carmodel_label is centred horizontally on the screen rather than on remote, but its top is still
// an offset from remote's top.
views.get("carmodel_label").vw.setWidth((int)((0.22399999999999998) * height));
		views.get("carmodel_label").vw.setHeight((int)((0.059699999999999996) * height));
		
// With width 600 and height 1000 the label is (int)224 = 224 wide, so left = (int)(300 - 112) =
// 188.
views.get("carmodel_label").vw.setLeft((int)((0.5) * width -views.get("carmodel_label").vw.getWidth()/2));
// The cast below requires the view to implement LayoutBuilder.DesignerTextSizeMethod; any other
// view type throws ClassCastException. With height 1000 the text size is 13.7.
views.get("carmodel_label").vw.setTop((int)(views.get("remote").vw.getTop() + (0.5091) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("carmodel_label").vw).setTextSize((float) ((0.0137) * height));
// The four wide buttons form a two-by-two grid below remote's top: set items on the right at
// 0.1679 * height, unset items on the left at 0.0134 * height, rows at 0.603 and 0.702 * height.
views.get("setmaxspeed_white").vw.setWidth((int)((0.1494) * height));
		views.get("setmaxspeed_white").vw.setHeight((int)((0.0821) * height));
		
views.get("setmaxspeed_white").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.1679) * height));
		views.get("setmaxspeed_white").vw.setTop((int)(views.get("remote").vw.getTop() + (0.603) * height));
		
// The red button copies the white button's final integer bounds, so the white button must be laid
// out first. The copy also avoids a second rounding of the same expression.
views.get("setmaxspeed_red").vw.setWidth(views.get("setmaxspeed_white").vw.getWidth());
views.get("setmaxspeed_red").vw.setHeight(views.get("setmaxspeed_white").vw.getHeight());
views.get("setmaxspeed_red").vw.setLeft(views.get("setmaxspeed_white").vw.getLeft());
views.get("setmaxspeed_red").vw.setTop(views.get("setmaxspeed_white").vw.getTop());
// With remote left 136 and height 1000, unsetmaxspeed_white's left is (int)(136 + 13.4) = 149.
views.get("unsetmaxspeed_white").vw.setWidth((int)((0.1494) * height));
		views.get("unsetmaxspeed_white").vw.setHeight((int)((0.0821) * height));
		
views.get("unsetmaxspeed_white").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.0134) * height));
		views.get("unsetmaxspeed_white").vw.setTop((int)(views.get("remote").vw.getTop() + (0.603) * height));
		
// unsetmaxspeed_red mirrors its white partner's bounds exactly, so any change to the white
// button's size or position carries over.
views.get("unsetmaxspeed_red").vw.setWidth(views.get("unsetmaxspeed_white").vw.getWidth());
views.get("unsetmaxspeed_red").vw.setHeight(views.get("unsetmaxspeed_white").vw.getHeight());
views.get("unsetmaxspeed_red").vw.setLeft(views.get("unsetmaxspeed_white").vw.getLeft());
views.get("unsetmaxspeed_red").vw.setTop(views.get("unsetmaxspeed_white").vw.getTop());
// The setgeo row is 0.702 * height below remote's top, 0.099 * height under the max-speed row,
// which is more than the 0.0821 * height button height, so the rows do not overlap.
views.get("setgeo_white").vw.setWidth((int)((0.1494) * height));
		views.get("setgeo_white").vw.setHeight((int)((0.0821) * height));
		
views.get("setgeo_white").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.1679) * height));
		views.get("setgeo_white").vw.setTop((int)(views.get("remote").vw.getTop() + (0.7020000000000001) * height));
		
// setgeo_red mirrors setgeo_white's bounds, so the white button must be laid out first.
views.get("setgeo_red").vw.setWidth(views.get("setgeo_white").vw.getWidth());
views.get("setgeo_red").vw.setHeight(views.get("setgeo_white").vw.getHeight());
views.get("setgeo_red").vw.setLeft(views.get("setgeo_white").vw.getLeft());
views.get("setgeo_red").vw.setTop(views.get("setgeo_white").vw.getTop());
views.get("unsetgeo_white").vw.setWidth((int)((0.1494) * height));
		views.get("unsetgeo_white").vw.setHeight((int)((0.0821) * height));
		
views.get("unsetgeo_white").vw.setLeft((int)(views.get("remote").vw.getLeft() + (0.0134) * height));
		views.get("unsetgeo_white").vw.setTop((int)(views.get("remote").vw.getTop() + (0.7020000000000001) * height));
		
// unsetgeo_red mirrors unsetgeo_white's bounds, so the white button must be laid out first.
views.get("unsetgeo_red").vw.setWidth(views.get("unsetgeo_white").vw.getWidth());
views.get("unsetgeo_red").vw.setHeight(views.get("unsetgeo_white").vw.getHeight());
views.get("unsetgeo_red").vw.setLeft(views.get("unsetgeo_white").vw.getLeft());
views.get("unsetgeo_red").vw.setTop(views.get("unsetgeo_white").vw.getTop());
// Only sizes are set for aboutus_button and commonquestions_button; their positions stay as they
// were before the call.
views.get("aboutus_button").vw.setWidth((int)((0.0747) * height));
		views.get("aboutus_button").vw.setHeight((int)((0.0642) * height));
		
views.get("commonquestions_button").vw.setWidth((int)((0.0911) * height));
		views.get("commonquestions_button").vw.setHeight((int)((0.0642) * height));
		
// The four small dialog panels share the same geometry: 0.3734 * height wide, 0.3137 * height
// tall, centred horizontally with their vertical centre at 0.475 * height.
views.get("setmaxspeed_panel").vw.setWidth((int)((0.3734) * height));
		views.get("setmaxspeed_panel").vw.setHeight((int)((0.31370000000000003) * height));
		
views.get("setmaxspeed_panel").vw.setLeft((int)((0.5) * width -views.get("setmaxspeed_panel").vw.getWidth()/2));
// With height 1000 the panel is 313 tall, so top = (int)(475 - 156) = 319.
views.get("setmaxspeed_panel").vw.setTop((int)((0.475) * height -views.get("setmaxspeed_panel").vw.getHeight()/2));
// The header label uses edge form: its width is the right edge 0.3734 * height minus the left edge
// 0. That is the same value the panel width uses, so the label matches the panel's width.
views.get("label1").vw.setLeft((int)((0)));
views.get("label1").vw.setWidth((int)((0.3734) * height-(0)));
views.get("label1").vw.setTop((int)((0)));
// The header height 0.0635 * height recurs as the row height for most labels and fields below.
views.get("label1").vw.setHeight((int)((0.0635) * height-(0)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float) ((0.011200000000000002) * height));
// label2, label3, maxspeed and label4 form one row, each with a fixed left in height units. label2
// sits at 0.0926 * height while the other three sit at 0.0911 * height.
views.get("label2").vw.setWidth((int)((0.1344) * height));
views.get("label2").vw.setHeight((int)((0.0635) * height));
views.get("label2").vw.setLeft((int)((0.0134) * height));
views.get("label2").vw.setTop((int)((0.0926) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float) ((0.011200000000000002) * height));
views.get("label3").vw.setWidth((int)((0.029900000000000003) * height));
views.get("label3").vw.setHeight((int)((0.0635) * height));
views.get("label3").vw.setLeft((int)((0.13849999999999998) * height));
views.get("label3").vw.setTop((int)((0.0911) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float) ((0.011200000000000002) * height));
// maxspeed gets a text size of 0.0127 * height, slightly larger than the 0.0112 * height used by
// the labels around it.
views.get("maxspeed").vw.setWidth((int)((0.10289999999999999) * height));
views.get("maxspeed").vw.setHeight((int)((0.0635) * height));
views.get("maxspeed").vw.setLeft((int)((0.1566) * height));
views.get("maxspeed").vw.setTop((int)((0.0911) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("maxspeed").vw).setTextSize((float) ((0.0127) * height));
views.get("label4").vw.setWidth((int)((0.0747) * height));
views.get("label4").vw.setHeight((int)((0.0635) * height));
views.get("label4").vw.setLeft((int)((0.259) * height));
views.get("label4").vw.setTop((int)((0.0911) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float) ((0.011200000000000002) * height));
// With height 1000 the save button spans left 208 to 327, and the cancel button (next) spans 47 to
// 166. Both share top 215.
views.get("savesetmaxspeed").vw.setWidth((int)((0.1195) * height));
views.get("savesetmaxspeed").vw.setHeight((int)((0.059699999999999996) * height));
views.get("savesetmaxspeed").vw.setLeft((int)((0.2086) * height));
views.get("savesetmaxspeed").vw.setTop((int)((0.2151) * height));
views.get("cancelsetmaxspeed").vw.setWidth((int)((0.1195) * height));
		views.get("cancelsetmaxspeed").vw.setHeight((int)((0.059699999999999996) * height));
		
views.get("cancelsetmaxspeed").vw.setLeft((int)((0.0478) * height));
views.get("cancelsetmaxspeed").vw.setTop((int)((0.2151) * height));
// unsetmaxspeed_panel repeats setmaxspeed_panel's geometry exactly, so the two panels occupy the
// same rectangle.
views.get("unsetmaxspeed_panel").vw.setWidth((int)((0.3734) * height));
		views.get("unsetmaxspeed_panel").vw.setHeight((int)((0.31370000000000003) * height));
		
views.get("unsetmaxspeed_panel").vw.setLeft((int)((0.5) * width -views.get("unsetmaxspeed_panel").vw.getWidth()/2));
views.get("unsetmaxspeed_panel").vw.setTop((int)((0.475) * height -views.get("unsetmaxspeed_panel").vw.getHeight()/2));
// label5 is the header of the second panel and uses the same edge form as label1.
views.get("label5").vw.setLeft((int)((0)));
views.get("label5").vw.setWidth((int)((0.3734) * height-(0)));
views.get("label5").vw.setTop((int)((0)));
views.get("label5").vw.setHeight((int)((0.0635) * height-(0)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float) ((0.011200000000000002) * height));
// Edge form: left is 0.0135 * height and the right edge is 0.355 * height. With height 1000 the
// left is (int)13.5 = 13 and the width is (int)(355 - 13.5) = 341.
views.get("label6").vw.setLeft((int)((0.013500000000000002) * height));
views.get("label6").vw.setWidth((int)((0.355) * height-((0.013500000000000002) * height)));
views.get("label6").vw.setTop((int)((0.078) * height));
// The height is the bottom edge 0.182 * height minus the top 0.078 * height, which is about 104
// with height 1000.
views.get("label6").vw.setHeight((int)((0.182) * height-((0.078) * height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).setTextSize((float) ((0.013300000000000001) * height));
// The save and cancel buttons reuse the same offsets and sizes as the max-speed panel's buttons.
views.get("saveunsetmaxspeed").vw.setWidth((int)((0.1195) * height));
views.get("saveunsetmaxspeed").vw.setHeight((int)((0.059699999999999996) * height));
views.get("saveunsetmaxspeed").vw.setLeft((int)((0.2086) * height));
views.get("saveunsetmaxspeed").vw.setTop((int)((0.2151) * height));
views.get("cancelunsetmaxspeed").vw.setWidth((int)((0.1195) * height));
		views.get("cancelunsetmaxspeed").vw.setHeight((int)((0.059699999999999996) * height));
		
views.get("cancelunsetmaxspeed").vw.setLeft((int)((0.0478) * height));
views.get("cancelunsetmaxspeed").vw.setTop((int)((0.2151) * height));
// setgeo_panel is the third panel with the same centred rectangle. It has only a header and two
// buttons, with no body label.
views.get("setgeo_panel").vw.setWidth((int)((0.3734) * height));
		views.get("setgeo_panel").vw.setHeight((int)((0.31370000000000003) * height));
		
views.get("setgeo_panel").vw.setLeft((int)((0.5) * width -views.get("setgeo_panel").vw.getWidth()/2));
views.get("setgeo_panel").vw.setTop((int)((0.475) * height -views.get("setgeo_panel").vw.getHeight()/2));
// label23 is setgeo_panel's full-width header, built with the same edge form as label1.
views.get("label23").vw.setLeft((int)((0)));
views.get("label23").vw.setWidth((int)((0.3734) * height-(0)));
views.get("label23").vw.setTop((int)((0)));
views.get("label23").vw.setHeight((int)((0.0635) * height-(0)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label23").vw).setTextSize((float) ((0.011200000000000002) * height));
// The save and cancel buttons copy the offsets used in the other panels.
views.get("savesetgeo").vw.setWidth((int)((0.1195) * height));
views.get("savesetgeo").vw.setHeight((int)((0.059699999999999996) * height));
views.get("savesetgeo").vw.setLeft((int)((0.2086) * height));
views.get("savesetgeo").vw.setTop((int)((0.2151) * height));
views.get("cancelsetgeo").vw.setWidth((int)((0.1195) * height));
		views.get("cancelsetgeo").vw.setHeight((int)((0.059699999999999996) * height));
		
views.get("cancelsetgeo").vw.setLeft((int)((0.0478) * height));
views.get("cancelsetgeo").vw.setTop((int)((0.2151) * height));
// unsetgeo_panel is the fourth panel with the same centred rectangle.
views.get("unsetgeo_panel").vw.setWidth((int)((0.3734) * height));
		views.get("unsetgeo_panel").vw.setHeight((int)((0.31370000000000003) * height));
		
views.get("unsetgeo_panel").vw.setLeft((int)((0.5) * width -views.get("unsetgeo_panel").vw.getWidth()/2));
views.get("unsetgeo_panel").vw.setTop((int)((0.475) * height -views.get("unsetgeo_panel").vw.getHeight()/2));
// label21 is unsetgeo_panel's full-width header.
views.get("label21").vw.setLeft((int)((0)));
views.get("label21").vw.setWidth((int)((0.3734) * height-(0)));
views.get("label21").vw.setTop((int)((0)));
views.get("label21").vw.setHeight((int)((0.0635) * height-(0)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label21").vw).setTextSize((float) ((0.011200000000000002) * height));
// label22 repeats label6's edges, giving the same body area.
views.get("label22").vw.setLeft((int)((0.013500000000000002) * height));
views.get("label22").vw.setWidth((int)((0.355) * height-((0.013500000000000002) * height)));
views.get("label22").vw.setTop((int)((0.078) * height));
views.get("label22").vw.setHeight((int)((0.182) * height-((0.078) * height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label22").vw).setTextSize((float) ((0.013300000000000001) * height));
// The buttons use the same offsets as in the other three panels.
views.get("saveunsetgeo").vw.setWidth((int)((0.1195) * height));
views.get("saveunsetgeo").vw.setHeight((int)((0.059699999999999996) * height));
views.get("saveunsetgeo").vw.setLeft((int)((0.2086) * height));
views.get("saveunsetgeo").vw.setTop((int)((0.2151) * height));
views.get("cancelunsetgeo").vw.setWidth((int)((0.1195) * height));
		views.get("cancelunsetgeo").vw.setHeight((int)((0.059699999999999996) * height));
		
views.get("cancelunsetgeo").vw.setLeft((int)((0.0478) * height));
views.get("cancelunsetgeo").vw.setTop((int)((0.2151) * height));
// The add-device panel is wider (0.3883 * height) and is centred at mid-height. With height 1000
// its height is (int)702 = 702 and its top is (int)(500 - 351) = 149.
views.get("adddevice_panel").vw.setWidth((int)((0.3883) * height));
		views.get("adddevice_panel").vw.setHeight((int)((0.7020000000000001) * height));
		
views.get("adddevice_panel").vw.setLeft((int)((0.5) * width -views.get("adddevice_panel").vw.getWidth()/2));
views.get("adddevice_panel").vw.setTop((int)((0.5) * height -views.get("adddevice_panel").vw.getHeight()/2));
// label7 is the title, with a fixed left and width and a top of 0.
views.get("label7").vw.setWidth((int)((0.17920000000000003) * height));
views.get("label7").vw.setHeight((int)((0.0635) * height));
// (int)(0.0 * scale) is 0 for any finite scale.
views.get("label7").vw.setTop((int)((0.0) * scale));
views.get("label7").vw.setLeft((int)((0.10460000000000001) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label7").vw).setTextSize((float) ((0.011899999999999999) * height));
views.get("label8").vw.setWidth((int)((0.1718) * height));
views.get("label8").vw.setHeight((int)((0.0635) * height));
// With height 1000 label8 is at left (int)7.1 = 7 and is (int)171.8 = 171 wide.
views.get("label8").vw.setLeft((int)((0.0070999999999999995) * height));
// label8 is placed below label1, not below label7, so label1 must already have its top and height
// set when this runs. With height 1000, label1 is at top 0 with height (int)63.5 =
// 63, so label8's top is (int)(63 + 39.6) = 102. Moving or re-anchoring label1 also moves this
// whole column of rows.
views.get("label8").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+(0.039599999999999996) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label8").vw).setTextSize((float) ((0.011200000000000002) * height));
// Each form field is placed to the right of its label and takes its top and height from that
// label.
views.get("adddevicemodel").vw.setWidth((int)((0.1941) * height));
views.get("adddevicemodel").vw.setHeight(views.get("label8").vw.getHeight());
// With label8 at left 7 and width 171 and height 1000, the field's left is (int)(7 + 171 + 8) =
// 186.
views.get("adddevicemodel").vw.setLeft((int)(views.get("label8").vw.getLeft()+views.get("label8").vw.getWidth()+(0.008) * height));
// The text size is copied from label8 through getTextSize, so label8's text size must already be
// set.
views.get("adddevicemodel").vw.setTop(views.get("label8").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)views.get("adddevicemodel").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("label8").vw).getTextSize());
// Each label copies the previous label's width, height, left and text size, so resizing label8
// resizes every label down the column.
views.get("label9").vw.setWidth(views.get("label8").vw.getWidth());
views.get("label9").vw.setHeight(views.get("label8").vw.getHeight());
views.get("label9").vw.setLeft(views.get("label8").vw.getLeft());
// Each row starts 0.0306 * height below the previous label's bottom. With label8 at top 102 and
// height 63, label9's top is (int)(102 + 63 + 30.6) = 195.
views.get("label9").vw.setTop((int)(views.get("label8").vw.getTop()+views.get("label8").vw.getHeight()+(0.030600000000000002) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label9").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("label8").vw).getTextSize());
// Each field copies the field above it and aligns its top with its own label. Changing
// adddevicemodel therefore changes every field in the column.
views.get("adddevicesimcard").vw.setWidth(views.get("adddevicemodel").vw.getWidth());
views.get("adddevicesimcard").vw.setHeight(views.get("adddevicemodel").vw.getHeight());
views.get("adddevicesimcard").vw.setLeft(views.get("adddevicemodel").vw.getLeft());
views.get("adddevicesimcard").vw.setTop(views.get("label9").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)views.get("adddevicesimcard").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("adddevicemodel").vw).getTextSize());
// label10 follows label9 the same way; its top depends on label9's final top.
views.get("label10").vw.setWidth(views.get("label9").vw.getWidth());
views.get("label10").vw.setHeight(views.get("label9").vw.getHeight());
views.get("label10").vw.setLeft(views.get("label9").vw.getLeft());
views.get("label10").vw.setTop((int)(views.get("label9").vw.getTop()+views.get("label9").vw.getHeight()+(0.030600000000000002) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label10").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("label9").vw).getTextSize());
// adddevicepassword copies adddevicesimcard's width, height, left and text size.
views.get("adddevicepassword").vw.setWidth(views.get("adddevicesimcard").vw.getWidth());
views.get("adddevicepassword").vw.setHeight(views.get("adddevicesimcard").vw.getHeight());
views.get("adddevicepassword").vw.setLeft(views.get("adddevicesimcard").vw.getLeft());
views.get("adddevicepassword").vw.setTop(views.get("label10").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)views.get("adddevicepassword").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("adddevicesimcard").vw).getTextSize());
// label11 continues the chain with a top 0.0306 * height below label10's bottom.
views.get("label11").vw.setWidth(views.get("label10").vw.getWidth());
views.get("label11").vw.setHeight(views.get("label10").vw.getHeight());
views.get("label11").vw.setLeft(views.get("label10").vw.getLeft());
views.get("label11").vw.setTop((int)(views.get("label10").vw.getTop()+views.get("label10").vw.getHeight()+(0.030600000000000002) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label11").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("label10").vw).getTextSize());
// addadminnumber copies its size, left and text size from adddevicepassword.
views.get("addadminnumber").vw.setWidth(views.get("adddevicepassword").vw.getWidth());
views.get("addadminnumber").vw.setHeight(views.get("adddevicepassword").vw.getHeight());
views.get("addadminnumber").vw.setLeft(views.get("adddevicepassword").vw.getLeft());
views.get("addadminnumber").vw.setTop(views.get("label11").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)views.get("addadminnumber").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("adddevicepassword").vw).getTextSize());
// label12 is the last label of the add form, and its top feeds addcarmodel and the buttons.
views.get("label12").vw.setWidth(views.get("label11").vw.getWidth());
views.get("label12").vw.setHeight(views.get("label11").vw.getHeight());
views.get("label12").vw.setLeft(views.get("label11").vw.getLeft());
views.get("label12").vw.setTop((int)(views.get("label11").vw.getTop()+views.get("label11").vw.getHeight()+(0.030600000000000002) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label12").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("label11").vw).getTextSize());
// addcarmodel copies addadminnumber and aligns its top with label12.
views.get("addcarmodel").vw.setWidth(views.get("addadminnumber").vw.getWidth());
views.get("addcarmodel").vw.setHeight(views.get("addadminnumber").vw.getHeight());
views.get("addcarmodel").vw.setLeft(views.get("addadminnumber").vw.getLeft());
views.get("addcarmodel").vw.setTop(views.get("label12").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)views.get("addcarmodel").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("addadminnumber").vw).getTextSize());
// With height 1000 the save button is (int)119.5 = 119 wide and (int)59.7 = 59 tall.
views.get("saveadddevice").vw.setWidth((int)((0.1195) * height));
views.get("saveadddevice").vw.setHeight((int)((0.059699999999999996) * height));
views.get("saveadddevice").vw.setLeft((int)((0.21660000000000001) * height));
// The buttons sit 0.055 * height below the last field, so adding or removing a row moves them.
views.get("saveadddevice").vw.setTop((int)(views.get("addcarmodel").vw.getTop()+views.get("addcarmodel").vw.getHeight()+(0.055) * height));
// The cancel button copies the save button's size and top but has its own fixed left, so the two
// buttons sit side by side.
views.get("canceladddevice").vw.setWidth(views.get("saveadddevice").vw.getWidth());
views.get("canceladddevice").vw.setHeight(views.get("saveadddevice").vw.getHeight());
views.get("canceladddevice").vw.setLeft((int)((0.052300000000000006) * height));
views.get("canceladddevice").vw.setTop(views.get("saveadddevice").vw.getTop());
// The edit panel is taller (0.8812 * height) to hold two more rows. With height 1000 it is 881
// tall, so top = (int)(500 - 881/2) = (int)(500 - 440) = 60.
views.get("editdevice_panel").vw.setWidth((int)((0.3883) * height));
		views.get("editdevice_panel").vw.setHeight((int)((0.8812000000000001) * height));
		
views.get("editdevice_panel").vw.setLeft((int)((0.5) * width -views.get("editdevice_panel").vw.getWidth()/2));
views.get("editdevice_panel").vw.setTop((int)((0.5) * height -views.get("editdevice_panel").vw.getHeight()/2));
// label13 is the edit panel's title, with the same geometry as label7.
views.get("label13").vw.setWidth((int)((0.17920000000000003) * height));
views.get("label13").vw.setHeight((int)((0.0635) * height));
// Like label7, this top is 0 for any finite scale.
views.get("label13").vw.setTop((int)((0.0) * scale));
views.get("label13").vw.setLeft((int)((0.10460000000000001) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label13").vw).setTextSize((float) ((0.011899999999999999) * height));
// label14 gets the same fixed size and left as label8.
views.get("label14").vw.setWidth((int)((0.1718) * height));
views.get("label14").vw.setHeight((int)((0.0635) * height));
views.get("label14").vw.setLeft((int)((0.0070999999999999995) * height));
// label14 is placed below label13, the edit panel's own title. With height 1000 its top is (int)(0
// + 63 + 39.6) = 102.
views.get("label14").vw.setTop((int)(views.get("label13").vw.getTop()+views.get("label13").vw.getHeight()+(0.039599999999999996) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label14").vw).setTextSize((float) ((0.011200000000000002) * height));
// editdevicemodel is placed to the right of label14 and takes its top and height from label14,
// just as adddevicemodel does with label8.
views.get("editdevicemodel").vw.setWidth((int)((0.1941) * height));
views.get("editdevicemodel").vw.setHeight(views.get("label14").vw.getHeight());
views.get("editdevicemodel").vw.setLeft((int)(views.get("label14").vw.getLeft()+views.get("label14").vw.getWidth()+(0.008) * height));
views.get("editdevicemodel").vw.setTop(views.get("label14").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)views.get("editdevicemodel").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("label14").vw).getTextSize());
views.get("label15").vw.setWidth(views.get("label14").vw.getWidth());
views.get("label15").vw.setHeight(views.get("label14").vw.getHeight());
views.get("label15").vw.setLeft(views.get("label14").vw.getLeft());
// The edit-form labels chain exactly like the add form, with 0.0306 * height between rows.
views.get("label15").vw.setTop((int)(views.get("label14").vw.getTop()+views.get("label14").vw.getHeight()+(0.030600000000000002) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label15").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("label14").vw).getTextSize());
// editdevicesimcard copies editdevicemodel and aligns its top with label15.
views.get("editdevicesimcard").vw.setWidth(views.get("editdevicemodel").vw.getWidth());
views.get("editdevicesimcard").vw.setHeight(views.get("editdevicemodel").vw.getHeight());
views.get("editdevicesimcard").vw.setLeft(views.get("editdevicemodel").vw.getLeft());
views.get("editdevicesimcard").vw.setTop(views.get("label15").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)views.get("editdevicesimcard").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("editdevicemodel").vw).getTextSize());
views.get("label16").vw.setWidth(views.get("label15").vw.getWidth());
views.get("label16").vw.setHeight(views.get("label15").vw.getHeight());
views.get("label16").vw.setLeft(views.get("label15").vw.getLeft());
views.get("label16").vw.setTop((int)(views.get("label15").vw.getTop()+views.get("label15").vw.getHeight()+(0.030600000000000002) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label16").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("label15").vw).getTextSize());
// editdevicepassword continues the field chain from editdevicesimcard.
views.get("editdevicepassword").vw.setWidth(views.get("editdevicesimcard").vw.getWidth());
views.get("editdevicepassword").vw.setHeight(views.get("editdevicesimcard").vw.getHeight());
views.get("editdevicepassword").vw.setLeft(views.get("editdevicesimcard").vw.getLeft());
views.get("editdevicepassword").vw.setTop(views.get("label16").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)views.get("editdevicepassword").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("editdevicesimcard").vw).getTextSize());
views.get("label17").vw.setWidth(views.get("label16").vw.getWidth());
views.get("label17").vw.setHeight(views.get("label16").vw.getHeight());
views.get("label17").vw.setLeft(views.get("label16").vw.getLeft());
views.get("label17").vw.setTop((int)(views.get("label16").vw.getTop()+views.get("label16").vw.getHeight()+(0.030600000000000002) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label17").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("label16").vw).getTextSize());
// The new-password field is one of the two rows the add form does not have.
views.get("editdevicenewpassword").vw.setWidth(views.get("editdevicepassword").vw.getWidth());
views.get("editdevicenewpassword").vw.setHeight(views.get("editdevicepassword").vw.getHeight());
views.get("editdevicenewpassword").vw.setLeft(views.get("editdevicepassword").vw.getLeft());
views.get("editdevicenewpassword").vw.setTop(views.get("label17").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)views.get("editdevicenewpassword").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("editdevicepassword").vw).getTextSize());
views.get("label18").vw.setWidth(views.get("label17").vw.getWidth());
views.get("label18").vw.setHeight(views.get("label17").vw.getHeight());
views.get("label18").vw.setLeft(views.get("label17").vw.getLeft());
views.get("label18").vw.setTop((int)(views.get("label17").vw.getTop()+views.get("label17").vw.getHeight()+(0.030600000000000002) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label18").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("label17").vw).getTextSize());
// The repeat-new-password field is the second row the add form does not have.
views.get("editdevicerepeatnewpassword").vw.setWidth(views.get("editdevicenewpassword").vw.getWidth());
views.get("editdevicerepeatnewpassword").vw.setHeight(views.get("editdevicenewpassword").vw.getHeight());
views.get("editdevicerepeatnewpassword").vw.setLeft(views.get("editdevicenewpassword").vw.getLeft());
views.get("editdevicerepeatnewpassword").vw.setTop(views.get("label18").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)views.get("editdevicerepeatnewpassword").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("editdevicenewpassword").vw).getTextSize());
views.get("label19").vw.setWidth(views.get("label18").vw.getWidth());
views.get("label19").vw.setHeight(views.get("label18").vw.getHeight());
views.get("label19").vw.setLeft(views.get("label18").vw.getLeft());
views.get("label19").vw.setTop((int)(views.get("label18").vw.getTop()+views.get("label18").vw.getHeight()+(0.030600000000000002) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label19").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("label18").vw).getTextSize());
// editadminnumber copies editdevicerepeatnewpassword and aligns with label19.
views.get("editadminnumber").vw.setWidth(views.get("editdevicerepeatnewpassword").vw.getWidth());
views.get("editadminnumber").vw.setHeight(views.get("editdevicerepeatnewpassword").vw.getHeight());
views.get("editadminnumber").vw.setLeft(views.get("editdevicerepeatnewpassword").vw.getLeft());
views.get("editadminnumber").vw.setTop(views.get("label19").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)views.get("editadminnumber").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("editdevicerepeatnewpassword").vw).getTextSize());
views.get("label20").vw.setWidth(views.get("label19").vw.getWidth());
views.get("label20").vw.setHeight(views.get("label19").vw.getHeight());
views.get("label20").vw.setLeft(views.get("label19").vw.getLeft());
views.get("label20").vw.setTop((int)(views.get("label19").vw.getTop()+views.get("label19").vw.getHeight()+(0.030600000000000002) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label20").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("label19").vw).getTextSize());
// editcarmodel is the last field, and its bottom sets the buttons' top.
views.get("editcarmodel").vw.setWidth(views.get("editadminnumber").vw.getWidth());
views.get("editcarmodel").vw.setHeight(views.get("editadminnumber").vw.getHeight());
views.get("editcarmodel").vw.setLeft(views.get("editadminnumber").vw.getLeft());
views.get("editcarmodel").vw.setTop(views.get("label20").vw.getTop());
((LayoutBuilder.DesignerTextSizeMethod)views.get("editcarmodel").vw).setTextSize(((LayoutBuilder.DesignerTextSizeMethod)views.get("editadminnumber").vw).getTextSize());
// The edit buttons are smaller than the add-form buttons (0.112 by 0.056 * height) so that three
// of them fit in one row.
views.get("saveeditdevice").vw.setWidth((int)((0.11199999999999999) * height));
views.get("saveeditdevice").vw.setHeight((int)((0.055999999999999994) * height));
views.get("saveeditdevice").vw.setLeft((int)((0.26) * height));
// The buttons sit 0.055 * height below editcarmodel's bottom.
views.get("saveeditdevice").vw.setTop((int)(views.get("editcarmodel").vw.getTop()+views.get("editcarmodel").vw.getHeight()+(0.055) * height));
// removeeditdevice copies the save button's size and top and sits in the middle at 0.1375 *
// height.
views.get("removeeditdevice").vw.setWidth(views.get("saveeditdevice").vw.getWidth());
views.get("removeeditdevice").vw.setHeight(views.get("saveeditdevice").vw.getHeight());
views.get("removeeditdevice").vw.setLeft((int)((0.1375) * height));
views.get("removeeditdevice").vw.setTop(views.get("saveeditdevice").vw.getTop());
// canceleditdevice takes the leftmost slot at 0.015 * height.
views.get("canceleditdevice").vw.setWidth(views.get("saveeditdevice").vw.getWidth());
views.get("canceleditdevice").vw.setHeight(views.get("saveeditdevice").vw.getHeight());
views.get("canceleditdevice").vw.setLeft((int)((0.015) * height));
views.get("canceleditdevice").vw.setTop(views.get("saveeditdevice").vw.getTop());
// With height 1000 the wait indicator is (int)137.4 = 137 wide.
views.get("waitbar").vw.setWidth((int)((0.1374) * height));
// The height copies the width, so the wait indicator is square.
views.get("waitbar").vw.setHeight(views.get("waitbar").vw.getWidth());
// With width 600, left = (int)(300 - 68) = 232.
views.get("waitbar").vw.setLeft((int)((0.5) * width -views.get("waitbar").vw.getWidth()/2));
// The vertical centre is at 0.285 * height. With height 1000 the top is (int)(285 - 68) = 217.
views.get("waitbar").vw.setTop((int)((0.285) * height -views.get("waitbar").vw.getHeight()/2));
}
}
