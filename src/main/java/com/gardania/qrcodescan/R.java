package com.gardania.qrcodescan;

public final class R {
	public static final class attr {
		/** <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		"<code>#<i>aarrggbb</i></code>".
		<p>This may also be a reference to a resource (in the form
		"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		theme attribute (in the form
		"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		containing a value of this type.
		@attr description 扫描边角的颜色
		*/
		public static final int corner_color = 0x7f0102a0;
		/** <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		"<code>#<i>aarrggbb</i></code>".
		<p>This may also be a reference to a resource (in the form
		"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		theme attribute (in the form
		"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		containing a value of this type.
		 */
		public static final int frame_color = 0x7f0102a2;
		/** <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		"<code>#<i>aarrggbb</i></code>".
		<p>This may also be a reference to a resource (in the form
		"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		theme attribute (in the form
		"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		containing a value of this type.
		 */
		public static final int mask_color = 0x7f0102a3;
		/** <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		"<code>#<i>aarrggbb</i></code>".
		<p>This may also be a reference to a resource (in the form
		"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		theme attribute (in the form
		"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		containing a value of this type.
		 */
		public static final int result_point_color = 0x7f0102a4;
		/** <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		"<code>#<i>aarrggbb</i></code>".
		<p>This may also be a reference to a resource (in the form
		"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		theme attribute (in the form
		"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		containing a value of this type.
		 */
		public static final int result_color = 0x7f0102a5;
		/** <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		"<code>#<i>aarrggbb</i></code>".
		<p>This may also be a reference to a resource (in the form
		"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		theme attribute (in the form
		"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		containing a value of this type.

		@attr description
		the text color of the label
		*/
		public static final int label_text_color = 0x7f0102a6;
		/**

		@attr description
		the text of the label
		*/
		public static final int label_text = 0x7f0102a7;
		/**

		@attr description
		the text size of the label
		*/
		public static final int label_text_size = 0x7f0102a8;
		/** <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		"<code>#<i>aarrggbb</i></code>".
		<p>This may also be a reference to a resource (in the form
		"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		theme attribute (in the form
		"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		containing a value of this type.
		@attr description 扫描线的颜色
		*/
		public static final int laser_color = 0x7f0102a1;
	}
	public static final class color {
		public static final int colorAccent = 0x7f0e0021;
		public static final int colorPrimary = 0x7f0e0022;
		public static final int colorPrimaryDark = 0x7f0e0023;
		public static final int corner_color = 0x7f0e0024;
		public static final int laser_color = 0x7f0e0043;
		public static final int result_point_color = 0x7f0e008d;
		public static final int result_view = 0x7f0e008e;
		public static final int viewfinder_frame = 0x7f0e00b0;
		public static final int viewfinder_mask = 0x7f0e00b1;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f0a001d;
		public static final int activity_vertical_margin = 0x7f0a0057;
	}
	public static final class drawable {
		public static final int ic_arrow_left_white = 0x7f020085;
		public static final int ic_torch = 0x7f0200fb;
		public static final int ic_torch_click = 0x7f0200fc;
	}
	public static final class id {
		public static final int auto_focus = 0x7f0f0008;
		public static final int decode = 0x7f0f000b;
		public static final int decode_failed = 0x7f0f000c;
		public static final int decode_succeeded = 0x7f0f000d;
		public static final int encode_failed = 0x7f0f000e;
		public static final int encode_succeeded = 0x7f0f000f;
		public static final int ivBack = 0x7f0f00dc;
		public static final int ivFlash = 0x7f0f014a;
		public static final int launch_product_query = 0x7f0f0012;
		public static final int quit = 0x7f0f001d;
		public static final int restart_preview = 0x7f0f001e;
		public static final int return_scan_result = 0x7f0f001f;
		public static final int scanner_view = 0x7f0f0147;
		public static final int scan_local = 0x7f0f0282;
		public static final int search_book_contents_failed = 0x7f0f0020;
		public static final int search_book_contents_succeeded = 0x7f0f0021;
		public static final int tvTips = 0x7f0f0149;
		public static final int tvTitle = 0x7f0f012b;
		public static final int viewfinder_content = 0x7f0f0148;
	}
	public static final class layout {
		public static final int activity_scanner = 0x7f04004b;
	}
	public static final class menu {
		public static final int scanner_menu = 0x7f100000;
	}
	public static final class mipmap {
		public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f030000;
		public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f030001;
		public static final int ic_launcher = 0x7f030009;
	}
	public static final class raw {
		public static final int beep = 0x7f080000;
	}
	public static final class string {
		public static final int app_name = 0x7f090047;
		public static final int code_text = 0x7f09004e;
		public static final int dencode_qrcode = 0x7f09005e;
		public static final int encode_qrcode = 0x7f09005f;
		public static final int qrcodetext = 0x7f09007e;
	}
	public static final class styleable {
		/** Attributes that can be used with a ViewfinderView.
		 */
		public static final int[] ViewfinderView = {
			0x7f0102a0, 0x7f0102a1, 0x7f0102a2, 0x7f0102a3,
			0x7f0102a4, 0x7f0102a5, 0x7f0102a6, 0x7f0102a7,
			0x7f0102a8
		};
		/**
		  <p>This symbol is the offset where the {@link com.gardania.qrcodescan.R.attr#corner_color}
		  attribute's value can be found in the {@link #ViewfinderView} array.


		  <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  <p>This may also be a reference to a resource (in the form
		  "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		  theme attribute (in the form
		  "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		  containing a value of this type.
		  @attr description 扫描边角的颜色
		  @attr name com.gardania.qrcodescan:corner_color
		*/
		public static final int ViewfinderView_corner_color = 0;
		/**
		  <p>This symbol is the offset where the {@link com.gardania.qrcodescan.R.attr#frame_color}
		  attribute's value can be found in the {@link #ViewfinderView} array.


		  <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  <p>This may also be a reference to a resource (in the form
		  "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		  theme attribute (in the form
		  "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		  containing a value of this type.
		  @attr name com.gardania.qrcodescan:frame_color
		*/
		public static final int ViewfinderView_frame_color = 2;
		/**
		  <p>This symbol is the offset where the {@link com.gardania.qrcodescan.R.attr#label_text}
		  attribute's value can be found in the {@link #ViewfinderView} array.


		  <p>This may be a reference to a resource
		  (in the form "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		  theme attribute
		  (in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		  or string value.
		  @attr description
		  the text of the label
		  @attr name com.gardania.qrcodescan:label_text
		*/
		public static final int ViewfinderView_label_text = 7;
		/**
		  <p>This symbol is the offset where the {@link com.gardania.qrcodescan.R.attr#label_text_color}
		  attribute's value can be found in the {@link #ViewfinderView} array.


		  <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  <p>This may also be a reference to a resource (in the form
		  "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		  theme attribute (in the form
		  "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		  containing a value of this type.

		  @attr description
		  the text color of the label
		  @attr name com.gardania.qrcodescan:label_text_color
		*/
		public static final int ViewfinderView_label_text_color = 6;
		/**
		  <p>This symbol is the offset where the {@link com.gardania.qrcodescan.R.attr#label_text_size}
		  attribute's value can be found in the {@link #ViewfinderView} array.


		  <p>Must be a dimension value, which is a floating point number appended with a
		  unit such as "<code>14.5sp</code>".
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size), in (inches), mm (millimeters).
		  <p>This may also be a reference to a resource (in the form
		  "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		  theme attribute (in the form
		  "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		  containing a value of this type.

		  @attr description
		  the text size of the label
		  @attr name com.gardania.qrcodescan:label_text_size
		*/
		public static final int ViewfinderView_label_text_size = 8;
		/**
		  <p>This symbol is the offset where the {@link com.gardania.qrcodescan.R.attr#laser_color}
		  attribute's value can be found in the {@link #ViewfinderView} array.


		  <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  <p>This may also be a reference to a resource (in the form
		  "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		  theme attribute (in the form
		  "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		  containing a value of this type.
		  @attr description 扫描线的颜色
		  @attr name com.gardania.qrcodescan:laser_color
		*/
		public static final int ViewfinderView_laser_color = 1;
		/**
		  <p>This symbol is the offset where the {@link com.gardania.qrcodescan.R.attr#mask_color}
		  attribute's value can be found in the {@link #ViewfinderView} array.


		  <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  <p>This may also be a reference to a resource (in the form
		  "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		  theme attribute (in the form
		  "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		  containing a value of this type.


		  @attr name com.gardania.qrcodescan:mask_color
		*/
		public static final int ViewfinderView_mask_color = 3;
		/**
		  <p>This symbol is the offset where the {@link com.gardania.qrcodescan.R.attr#result_color}
		  attribute's value can be found in the {@link #ViewfinderView} array.


		  <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  <p>This may also be a reference to a resource (in the form
		  "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		  theme attribute (in the form
		  "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		  containing a value of this type.


		  @attr name com.gardania.qrcodescan:result_color
		*/
		public static final int ViewfinderView_result_color = 5;
		/**
		  <p>This symbol is the offset where the {@link com.gardania.qrcodescan.R.attr#result_point_color}
		  attribute's value can be found in the {@link #ViewfinderView} array.


		  <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  <p>This may also be a reference to a resource (in the form
		  "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
		  theme attribute (in the form
		  "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
		  containing a value of this type.


		  @attr name com.gardania.qrcodescan:result_point_color
		*/
		public static final int ViewfinderView_result_point_color = 4;
	};
}
