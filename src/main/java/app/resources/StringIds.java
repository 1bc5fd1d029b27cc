/*
 * Keeps named int values as public static fields that other code reads or reassigns directly, with
 * no lookup method or checks. Each name joins a letter with an optional 0 suffix, lowercase and
 * uppercase are separate groups, and the fields are not final, so each read sees the current value
 * and they are set at first class initialization.
 */
package app.resources;

public final class StringIds {

    /**
     * The private constructor means no code outside the class can create an instance.
     */
    private StringIds() {
    }

    /**
     * stringa 2131099648 through stringz 2131099673 are one apart, and stringA carries the run on
     * at 2131099674, 26 above stringa.
     */
    public static int stringa = 2131099648;
    public static int stringa0 = 2131100258;
    public static int stringA = 2131099674;
    public static int stringA0 = 2131100497;
    public static int stringb = 2131099649;
    public static int stringb0 = 2131100259;
    /**
     * The uppercase run breaks here: stringB is 2131099679, 5 above stringA, so arithmetic between
     * fields only holds where the values really are adjacent.
     */
    public static int stringB = 2131099679;
    public static int stringB0 = 2131100498;
    public static int stringc = 2131099650;
    /**
     * The lowercase 0 column is not contiguous: stringa0 is 2131100258 and stringb0 2131100259,
     * but stringc0 jumps to 2131100334.
     */
    public static int stringc0 = 2131100334;
    public static int stringC = 2131099680;
    public static int stringC0 = 2131100499;
    public static int stringd = 2131099651;
    public static int stringd0 = 2131100335;
    public static int stringD = 2131099681;
    public static int stringD0 = 2131100502;
    public static int stringe = 2131099652;
    public static int stringe0 = 2131100336;
    public static int stringE = 2131099682;
    public static int stringE0 = 2131100503;
    public static int stringf = 2131099653;
    public static int stringf0 = 2131100337;
    /**
     * From F onward the uppercase letters have no 0 field, so only stringA0 to stringE0 exist in
     * that column and a name such as stringF0 fails to compile.
     */
    public static int stringF = 2131099689;
    public static int stringg = 2131099654;
    public static int stringg0 = 2131100338;
    public static int stringG = 2131099690;
    public static int stringh = 2131099655;
    public static int stringh0 = 2131100339;
    public static int stringH = 2131099691;
    public static int stringi = 2131099656;
    public static int stringi0 = 2131100340;
    public static int stringI = 2131099692;
    public static int stringj = 2131099657;
    public static int stringj0 = 2131100478;
    public static int stringJ = 2131099693;
    public static int stringk = 2131099658;
    public static int stringk0 = 2131100479;
    public static int stringK = 2131099694;
    public static int stringl = 2131099659;
    public static int stringl0 = 2131100480;
    public static int stringL = 2131099705;
    public static int stringm = 2131099660;
    public static int stringm0 = 2131100481;
    public static int stringM = 2131099706;
    public static int stringn = 2131099661;
    public static int stringn0 = 2131100482;
    public static int stringN = 2131099792;
    public static int stringo = 2131099662;
    public static int stringo0 = 2131100483;
    public static int stringO = 2131099793;
    public static int stringp = 2131099663;
    public static int stringp0 = 2131100484;
    public static int stringP = 2131099794;
    public static int stringq = 2131099664;
    public static int stringq0 = 2131100485;
    public static int stringQ = 2131099795;
    public static int stringr = 2131099665;
    public static int stringr0 = 2131100488;
    public static int stringR = 2131099797;
    public static int strings = 2131099666;
    public static int strings0 = 2131100489;
    public static int stringS = 2131099798;
    public static int stringt = 2131099667;
    public static int stringt0 = 2131100490;
    public static int stringT = 2131099799;
    public static int stringu = 2131099668;
    public static int stringu0 = 2131100491;
    public static int stringU = 2131099800;
    public static int stringv = 2131099669;
    public static int stringv0 = 2131100492;
    public static int stringV = 2131099815;
    public static int stringw = 2131099670;
    public static int stringw0 = 2131100493;
    public static int stringW = 2131099816;
    public static int stringx = 2131099671;
    public static int stringx0 = 2131100494;
    public static int stringX = 2131100254;
    public static int stringy = 2131099672;
    public static int stringy0 = 2131100495;
    public static int stringY = 2131100255;
    public static int stringz = 2131099673;
    public static int stringz0 = 2131100496;
    public static int stringZ = 2131100256;
}
