/*
 * Holds int fields for drawable ids: lettered fields that carry literal values, and named fields
 * copied from R.drawable. There is no behavior here. Callers read the fields directly, for example
 * DrawableIds.photoPlaceholder, and the private constructor keeps the class from being
 * instantiated. The lettered fields come in families per letter: a bare name plus numbered
 * variants. Only the named block at the end stays in step with the generated R class.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/**
 * Container class for resource ids.
 */
public final class DrawableIds
{
	// No instances allowed.
	private DrawableIds()
	{
	}

	/**
	 * The lettered fields are public static but not final, so any code can overwrite them at
	 * runtime and every later reader sees the new value. They are also not compile-time constants,
	 * so they can't be used as switch case labels or annotation values.
	 */
	public static int drawableA = 2131230876;

	/**
	 * Each suffixed field has its own literal value rather than an offset from the bare name, so
	 * drawableA0 can't be worked out from drawableA by arithmetic.
	 */
	public static int drawableA0 = 2131230928;

	public static int drawableA1 = 2131231047;

	public static int drawableA2 = 2131231139;

	public static int drawableA3 = 2131231258;

	public static int drawableB = 2131230877;

	public static int drawableB0 = 2131230929;

	public static int drawableB1 = 2131231054;

	public static int drawableB2 = 2131231149;

	public static int drawableB3 = 2131231259;

	public static int drawableC = 2131230878;

	public static int drawableC0 = 2131230930;

	public static int drawableC1 = 2131231055;

	public static int drawableC2 = 2131231150;

	public static int drawableC3 = 2131231260;

	public static int drawableD = 2131230879;

	public static int drawableD0 = 2131230931;

	public static int drawableD1 = 2131231056;

	public static int drawableD2 = 2131231151;

	public static int drawableD3 = 2131231263;

	public static int drawableE = 2131230880;

	public static int drawableE0 = 2131230932;

	public static int drawableE1 = 2131231059;

	public static int drawableE2 = 2131231152;

	public static int drawableE3 = 2131231264;

	public static int drawableF = 2131230881;

	public static int drawableF0 = 2131230933;

	public static int drawableF1 = 2131231060;

	public static int drawableF2 = 2131231153;

	public static int drawableF3 = 2131231265;

	public static int drawableG = 2131230882;

	public static int drawableG0 = 2131230934;

	public static int drawableG1 = 2131231061;

	public static int drawableG2 = 2131231191;

	public static int drawableG3 = 2131231266;

	public static int drawableH = 2131230883;

	public static int drawableH0 = 2131230935;

	public static int drawableH1 = 2131231062;

	public static int drawableH2 = 2131231192;

	public static int drawableH3 = 2131231267;

	public static int drawableI = 2131230884;

	public static int drawableI0 = 2131230936;

	public static int drawableI1 = 2131231063;

	public static int drawableI2 = 2131231207;

	public static int drawableJ = 2131230885;

	public static int drawableJ0 = 2131230937;

	public static int drawableJ1 = 2131231064;

	public static int drawableJ2 = 2131231210;

	public static int drawableK = 2131230886;

	public static int drawableK0 = 2131230938;

	public static int drawableK1 = 2131231065;

	public static int drawableK2 = 2131231211;

	public static int drawableL = 2131230887;

	public static int drawableL0 = 2131230939;

	public static int drawableL1 = 2131231066;

	public static int drawableL2 = 2131231212;

	public static int drawableM = 2131230888;

	public static int drawableM0 = 2131230940;

	public static int drawableM1 = 2131231067;

	public static int drawableM2 = 2131231213;

	/**
	 * These values are fixed in source. If R is regenerated with a different numbering, the named
	 * fields at the end follow it but these literals stay as written.
	 */
	public static int drawableN = 2131230889;

	public static int drawableN0 = 2131230949;

	public static int drawableN1 = 2131231068;

	public static int drawableN2 = 2131231214;

	public static int drawableO = 2131230890;

	public static int drawableO0 = 2131230950;

	public static int drawableO1 = 2131231069;

	public static int drawableO2 = 2131231215;

	public static int drawableP = 2131230891;

	public static int drawableP0 = 2131230951;

	public static int drawableP1 = 2131231070;

	public static int drawableP2 = 2131231216;

	public static int drawableQ = 2131230892;

	public static int drawableQ0 = 2131230952;

	public static int drawableQ1 = 2131231071;

	public static int drawableQ2 = 2131231217;

	public static int drawableR = 2131230893;

	public static int drawableR0 = 2131230953;

	public static int drawableR1 = 2131231072;

	public static int drawableR2 = 2131231218;

	public static int drawableS = 2131230894;

	public static int drawableS0 = 2131230954;

	public static int drawableS1 = 2131231073;

	public static int drawableS2 = 2131231219;

	public static int drawableT = 2131230895;

	public static int drawableT0 = 2131230955;

	public static int drawableT1 = 2131231074;

	public static int drawableT2 = 2131231220;

	public static int drawableU = 2131230896;

	public static int drawableU0 = 2131230998;

	public static int drawableU1 = 2131231075;

	public static int drawableU2 = 2131231221;

	public static int drawableV = 2131230897;

	public static int drawableV0 = 2131230999;

	public static int drawableV1 = 2131231076;

	public static int drawableV2 = 2131231222;

	public static int drawableW = 2131230898;

	public static int drawableW0 = 2131231000;

	public static int drawableW1 = 2131231077;

	public static int drawableW2 = 2131231223;

	public static int drawableX = 2131230899;

	public static int drawableX0 = 2131231005;

	public static int drawableX1 = 2131231078;

	public static int drawableX2 = 2131231224;

	public static int drawableY = 2131230900;

	public static int drawableY0 = 2131231011;

	public static int drawableY1 = 2131231080;

	public static int drawableY2 = 2131231225;

	public static int drawableZ = 2131230901;

	public static int drawableZ0 = 2131231012;

	public static int drawableZ1 = 2131231081;

	public static int drawableZ2 = 2131231226;

	/**
	 * Each lower-case family, A through Z, has all five fields, from the bare name through suffix
	 * 3.
	 */
	public static int drawableLowerA = 2131230845;

	public static int drawableLowerA0 = 2131230902;

	public static int drawableLowerA1 = 2131231013;

	public static int drawableLowerA2 = 2131231082;

	public static int drawableLowerA3 = 2131231227;

	public static int drawableLowerB = 2131230846;

	public static int drawableLowerB0 = 2131230903;

	public static int drawableLowerB1 = 2131231014;

	public static int drawableLowerB2 = 2131231090;

	public static int drawableLowerB3 = 2131231228;

	public static int drawableLowerC = 2131230847;

	public static int drawableLowerC0 = 2131230904;

	public static int drawableLowerC1 = 2131231015;

	public static int drawableLowerC2 = 2131231092;

	public static int drawableLowerC3 = 2131231229;

	public static int drawableLowerD = 2131230848;

	public static int drawableLowerD0 = 2131230905;

	public static int drawableLowerD1 = 2131231016;

	public static int drawableLowerD2 = 2131231093;

	public static int drawableLowerD3 = 2131231230;

	public static int drawableLowerE = 2131230849;

	public static int drawableLowerE0 = 2131230906;

	public static int drawableLowerE1 = 2131231017;

	public static int drawableLowerE2 = 2131231094;

	public static int drawableLowerE3 = 2131231231;

	public static int drawableLowerF = 2131230853;

	public static int drawableLowerF0 = 2131230907;

	public static int drawableLowerF1 = 2131231018;

	public static int drawableLowerF2 = 2131231095;

	public static int drawableLowerF3 = 2131231232;

	public static int drawableLowerG = 2131230854;

	public static int drawableLowerG0 = 2131230908;

	public static int drawableLowerG1 = 2131231019;

	public static int drawableLowerG2 = 2131231096;

	public static int drawableLowerG3 = 2131231233;

	public static int drawableLowerH = 2131230855;

	public static int drawableLowerH0 = 2131230909;

	public static int drawableLowerH1 = 2131231020;

	public static int drawableLowerH2 = 2131231097;

	public static int drawableLowerH3 = 2131231234;

	public static int drawableLowerI = 2131230856;

	public static int drawableLowerI0 = 2131230910;

	public static int drawableLowerI1 = 2131231021;

	public static int drawableLowerI2 = 2131231098;

	public static int drawableLowerI3 = 2131231237;

	public static int drawableLowerJ = 2131230857;

	public static int drawableLowerJ0 = 2131230911;

	public static int drawableLowerJ1 = 2131231022;

	public static int drawableLowerJ2 = 2131231100;

	public static int drawableLowerJ3 = 2131231238;

	public static int drawableLowerK = 2131230858;

	public static int drawableLowerK0 = 2131230912;

	public static int drawableLowerK1 = 2131231023;

	public static int drawableLowerK2 = 2131231101;

	public static int drawableLowerK3 = 2131231239;

	public static int drawableLowerL = 2131230861;

	public static int drawableLowerL0 = 2131230913;

	public static int drawableLowerL1 = 2131231024;

	public static int drawableLowerL2 = 2131231102;

	public static int drawableLowerL3 = 2131231241;

	public static int drawableLowerM = 2131230862;

	public static int drawableLowerM0 = 2131230914;

	public static int drawableLowerM1 = 2131231030;

	public static int drawableLowerM2 = 2131231103;

	public static int drawableLowerM3 = 2131231242;

	public static int drawableLowerN = 2131230863;

	public static int drawableLowerN0 = 2131230915;

	public static int drawableLowerN1 = 2131231033;

	public static int drawableLowerN2 = 2131231104;

	public static int drawableLowerN3 = 2131231243;

	public static int drawableLowerO = 2131230864;

	public static int drawableLowerO0 = 2131230916;

	public static int drawableLowerO1 = 2131231034;

	public static int drawableLowerO2 = 2131231105;

	public static int drawableLowerO3 = 2131231244;

	public static int drawableLowerP = 2131230865;

	public static int drawableLowerP0 = 2131230917;

	public static int drawableLowerP1 = 2131231035;

	public static int drawableLowerP2 = 2131231106;

	public static int drawableLowerP3 = 2131231245;

	public static int drawableLowerQ = 2131230866;

	public static int drawableLowerQ0 = 2131230918;

	public static int drawableLowerQ1 = 2131231036;

	public static int drawableLowerQ2 = 2131231107;

	public static int drawableLowerQ3 = 2131231246;

	public static int drawableLowerR = 2131230867;

	public static int drawableLowerR0 = 2131230919;

	public static int drawableLowerR1 = 2131231037;

	public static int drawableLowerR2 = 2131231108;

	public static int drawableLowerR3 = 2131231247;

	public static int drawableLowerS = 2131230868;

	public static int drawableLowerS0 = 2131230920;

	public static int drawableLowerS1 = 2131231039;

	public static int drawableLowerS2 = 2131231109;

	public static int drawableLowerS3 = 2131231248;

	public static int drawableLowerT = 2131230869;

	public static int drawableLowerT0 = 2131230921;

	public static int drawableLowerT1 = 2131231040;

	public static int drawableLowerT2 = 2131231110;

	public static int drawableLowerT3 = 2131231249;

	public static int drawableLowerU = 2131230870;

	public static int drawableLowerU0 = 2131230922;

	public static int drawableLowerU1 = 2131231041;

	public static int drawableLowerU2 = 2131231111;

	public static int drawableLowerU3 = 2131231250;

	public static int drawableLowerV = 2131230871;

	public static int drawableLowerV0 = 2131230923;

	public static int drawableLowerV1 = 2131231042;

	public static int drawableLowerV2 = 2131231112;

	public static int drawableLowerV3 = 2131231251;

	public static int drawableLowerW = 2131230872;

	public static int drawableLowerW0 = 2131230924;

	public static int drawableLowerW1 = 2131231043;

	public static int drawableLowerW2 = 2131231113;

	public static int drawableLowerW3 = 2131231252;

	public static int drawableLowerX = 2131230873;

	public static int drawableLowerX0 = 2131230925;

	public static int drawableLowerX1 = 2131231044;

	public static int drawableLowerX2 = 2131231114;

	public static int drawableLowerX3 = 2131231253;

	public static int drawableLowerY = 2131230874;

	public static int drawableLowerY0 = 2131230926;

	public static int drawableLowerY1 = 2131231045;

	public static int drawableLowerY2 = 2131231115;

	public static int drawableLowerY3 = 2131231256;

	public static int drawableLowerZ = 2131230875;

	public static int drawableLowerZ0 = 2131230927;

	public static int drawableLowerZ1 = 2131231046;

	public static int drawableLowerZ2 = 2131231138;

	/**
	 * This is the last lettered field; everything after it is resolved through R.
	 */
	public static int drawableLowerZ3 = 2131231257;

	// Named resources the code reads, each pointing at its entry in R.
	public static final int back_arrow = R.drawable.back_arrow;
	/**
	 * Each named field is final and initialized from R.drawable, so it tracks R when resources are
	 * rebuilt. Removing the drawable it names breaks compilation here instead of failing at
	 * runtime.
	 */
	public static final int businessBackground = R.drawable.business_background;
	/**
	 * buttonDisabled and disabledButton read two different R entries, button_disabled and
	 * disabled_button, so replacing one with the other changes which drawable is used.
	 */
	public static final int buttonDisabled = R.drawable.button_disabled;
	/**
	 * The placeholder-style fields, including reversed pairs such as itemPlaceholder and
	 * placeholderItem, each read their own R.drawable field; picking one by a similar name selects
	 * a different resource.
	 */
	public static final int contactPlaceholder = R.drawable.contact_placeholder;
	public static final int defaultThumbnail = R.drawable.default_thumbnail;
	public static final int disabledButton = R.drawable.disabled_button;
	public static final int dotActive = R.drawable.dot_active;
	public static final int dotInactive = R.drawable.dot_inactive;
	public static final int errorIcon = R.drawable.error_icon;
	public static final int fileIcon = R.drawable.file_icon;
	public static final int filePlaceholder = R.drawable.file_placeholder;
	/**
	 * The three guide images are separate fields with no array or index linking them, so code that
	 * steps through them must list them in its own order.
	 */
	public static final int guideImageFirst = R.drawable.guide_image_first;
	public static final int guideImageSecond = R.drawable.guide_image_second;
	public static final int guideImageThird = R.drawable.guide_image_third;
	public static final int itemPlaceholder = R.drawable.item_placeholder;
	public static final int photoPlaceholder = R.drawable.photo_placeholder;
	public static final int placeholderImage = R.drawable.placeholder_image;
	public static final int placeholderItem = R.drawable.placeholder_item;
	public static final int placeholderThumbnail = R.drawable.placeholder_thumbnail;
	public static final int selectedTabBackground = R.drawable.selected_tab_background;
	public static final int shortcutIcon = R.drawable.shortcut_icon;
	public static final int successIcon = R.drawable.success_icon;
	public static final int thumbnailPlaceholder = R.drawable.thumbnail_placeholder;
	public static final int whatsAppBackground = R.drawable.whats_app_background;
}
