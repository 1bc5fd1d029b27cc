/*
 * Holds int fields for resource ids: lettered fields with literal values, and named final fields
 * copied from R. Despite the class name, the named block reads R.color for most entries and
 * R.string for only one, so each field must be resolved with the matching kind of lookup. Callers
 * read the static fields directly, and the private constructor keeps the class from being
 * instantiated.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/**
 * Container class for resource ids.
 */
public final class StringIds
{
	// No instances allowed.
	private StringIds()
	{
	}

	/**
	 * The lettered fields are not final, so they can be reassigned at runtime and can't be used
	 * where a constant expression is required.
	 */
	public static int stringA = 2131099791;

	public static int stringB = 2131099796;

	public static int stringC = 2131099814;

	public static int stringD = 2131099817;

	public static int stringE = 2131099818;

	public static int stringF = 2131099819;

	public static int stringG = 2131099820;

	public static int stringH = 2131099821;

	public static int stringI = 2131100473;

	public static int stringJ = 2131100475;

	public static int stringK = 2131100486;

	public static int stringL = 2131100487;

	public static int stringM = 2131100500;

	public static int stringN = 2131100501;

	public static int stringO = 2131100504;

	public static int stringP = 2131100505;

	public static int stringQ = 2131100506;

	public static int stringR = 2131100507;

	public static int stringS = 2131100508;

	public static int stringT = 2131100509;

	public static int stringU = 2131100510;

	public static int stringV = 2131100511;

	public static int stringW = 2131100512;

	public static int stringX = 2131100515;

	/**
	 * The lower-case series is another set of independent literals, and no field's value can be
	 * derived from its neighbours.
	 */
	public static int stringLowerA = 2131099675;

	public static int stringLowerB = 2131099676;

	public static int stringLowerC = 2131099683;

	public static int stringLowerD = 2131099684;

	public static int stringLowerE = 2131099685;

	public static int stringLowerF = 2131099686;

	public static int stringLowerG = 2131099687;

	public static int stringLowerH = 2131099688;

	public static int stringLowerI = 2131099699;

	public static int stringLowerJ = 2131099700;

	public static int stringLowerK = 2131099701;

	public static int stringLowerL = 2131099702;

	public static int stringLowerM = 2131099703;

	public static int stringLowerN = 2131099704;

	public static int stringLowerO = 2131099713;

	public static int stringLowerP = 2131099714;

	public static int stringLowerQ = 2131099715;

	public static int stringLowerR = 2131099716;

	public static int stringLowerS = 2131099717;

	public static int stringLowerT = 2131099718;

	public static int stringLowerU = 2131099719;

	public static int stringLowerV = 2131099748;

	public static int stringLowerW = 2131099749;

	public static int stringLowerX = 2131099750;

	public static int stringLowerY = 2131099751;

	public static int stringLowerZ = 2131099752;

	// Named resources the code reads, each pointing at its entry in R.
	public static final int dialogBackground = R.color.dialogBackground;
	/**
	 * This field and the ones around it, from dialogBackground to statusBarColor, come from
	 * R.color. They resolve to colour values through a colour lookup such as Context.getColor, not
	 * to text.
	 */
	public static final int iconTint = R.color.iconTint;
	public static final int navigationIconColor = R.color.navigationIconColor;
	public static final int scanDialogBackground = R.color.scanDialogBackground;
	public static final int statusBarColor = R.color.statusBarColor;
	/**
	 * groupTitle is the only named field here that reads R.string.
	 */
	public static final int groupTitle = R.string.groupTitle;
}
