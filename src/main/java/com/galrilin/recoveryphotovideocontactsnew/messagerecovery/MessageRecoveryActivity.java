/*
 * Builds the message-recovery host screen. It inflates the settings layout, wires the capture
 * switch to RecoveryPrefs, makes sure a NavHostFragment sits in the container, then installs a
 * navigation graph built in code. The graph's start destination depends on whether the terms were
 * accepted. Fragments call back through setEmptyStateVisible to show or hide the switch. The graph
 * is set on every onCreate, including after the activity is recreated.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.galrilin.recoveryphotovideocontactsnew.R;

import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui.ConversationDetailFragment;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui.ConversationListFragment;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui.TermsFragment;

import app.binding.SettingsBinding;
import notification.RecoveryPrefs;

/** Hosts the message recovery screens: the terms, the conversation list and one conversation; the switch turns capture on or off. */
public class MessageRecoveryActivity extends AppCompatActivity {

    private SettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The switch is set to the stored value before its listener is attached, so restoring the
        // saved flag does not write it back through setFeatureEnabled.
        binding.switchView.setChecked(RecoveryPrefs.isFeatureEnabled(this));
        binding.switchView.setOnCheckedChangeListener((button, checked) -> RecoveryPrefs.setFeatureEnabled(this, checked));

        // After a configuration change the fragment manager restores the existing host, so this
        // lookup finds it and no second host is added. For a new host, commitNow attaches it at
        // once, so getNavController below can be called straight away.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        if (host == null) {
            host = new NavHostFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
        // Once the terms are accepted the screens start at the conversation list.
        host.getNavController().setGraph(buildGraph(host.getNavController(),
                RecoveryPrefs.isTermsAccepted(this) ? R.id.conversationListFragment : R.id.termsFragment));
    }

    /** terms -> conversation list -> one conversation; the graph is built in code. */
    private static NavGraph buildGraph(NavController controller, int startDestination) {
        NavGraph graph = new NavGraph(controller.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        graph.setId(R.id.message_recovery_graph);
        FragmentNavigator fragments = controller.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        FragmentNavigator.Destination terms = fragments.createDestination();
        terms.setId(R.id.termsFragment);
        terms.setClassName(TermsFragment.class.getName());
        // Popping up to termsFragment inclusively removes the terms screen from the back stack
        // once the list opens, so back from the list does not return to the terms.
        terms.putAction(R.id.action_terms_to_list, new NavAction(R.id.conversationListFragment,
                new NavOptions.Builder().setPopUpTo(R.id.termsFragment, true).build()));
        FragmentNavigator.Destination list = fragments.createDestination();
        list.setId(R.id.conversationListFragment);
        list.setClassName(ConversationListFragment.class.getName());
        // This action has no pop options, so the list stays under the detail screen and back
        // returns to it.
        list.putAction(R.id.action_list_to_detail, new NavAction(R.id.conversationDetailFragment));
        FragmentNavigator.Destination detail = fragments.createDestination();
        detail.setId(R.id.conversationDetailFragment);
        detail.setClassName(ConversationDetailFragment.class.getName());
        graph.addDestination(terms);
        graph.addDestination(list);
        graph.addDestination(detail);
        // The id must be one of the three destinations added above. onCreate passes either the
        // list or the terms.
        graph.setStartDestination(startDestination);
        return graph;
    }

    /** Shows or hides the capture switch above the screens. */
    public void setEmptyStateVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden switch takes no space above the screens.
        binding.switchView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
