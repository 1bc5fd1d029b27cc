/*
 * Two reassignable static int fields, integera 2131034112 and integerb 2131034113, one apart.
 */
package app.resources;

public final class IntegerIds {

    private IntegerIds() {
    }

    public static int integera = 2131034112;
    public static int integerb = 2131034113;
}
