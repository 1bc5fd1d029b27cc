package com.galrilin.recoveryphotovideocontactsnew.activities;

// Supplies the value selected by type.
public final class FallbackSupplier implements f7.a_2 { public final int type; public FallbackSupplier(int type) { this.type = type; }

    @Override // f7.a_2
    public final Object invoke() {
        // Only 0 selects ContactListAdapter.createDefault; any other type takes the second branch.
        switch (this.type) {
            case 0: return ContactListAdapter.createDefault();
            default: return kotlin.text.b_2.e();
        }
    }
}
