/*
 * Produces a value through Kotlin's Function0 each time invoke runs, chosen by the type fixed at
 * construction.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

// Supplies the value selected by type.
public final class FallbackSupplier implements kotlin.jvm.functions.Function0<Object> { public final int type; public FallbackSupplier(int type) { this.type = type; }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0: return ContactListAdapter.createDefault();
            // Any type other than 0 returns the result of this call instead of the contact list
            // default.
            default: return kotlin.text.b_2.e();
        }
    }
}
