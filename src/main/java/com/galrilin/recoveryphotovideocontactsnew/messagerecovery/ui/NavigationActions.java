/*
 * Supplies the terms-to-list directions as an anonymous NavDirections with no arguments. The pop
 * options on that action in MessageRecoveryActivity's graph take the terms screen off the back
 * stack. Each call returns a new empty bundle.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.galrilin.recoveryphotovideocontactsnew.R;

/** Navigation from the terms screen to the conversation list. */
public final class NavigationActions {

    private NavigationActions() {}

    public static NavDirections navigationAction() {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_terms_to_list;
            }

            @Override
            public Bundle getArguments() {
                return new Bundle();
            }
        };
    }
}
