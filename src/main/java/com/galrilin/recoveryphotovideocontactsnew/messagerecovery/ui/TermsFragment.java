package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.binding.ScrollSettingsBinding;
import notification.NotificationAccess;
import notification.RecoveryPrefs;

import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;

// Terms screen: shows app info and the notification-access switch
public class TermsFragment extends Fragment {

    // ViewBinding for the scrolling settings layout
    private ScrollSettingsBinding binding;

    // Inflate screen layout + bind views
    @Override
    public View onCreateView( LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState )
    {
        binding = ScrollSettingsBinding.inflate( inflater, container, false );

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resync on resume, since the user may have changed access in the system screen.
        syncConsentToggle();
    }

    // Initialize UI (app icon + label) and button listeners
    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );

        showAppInfo();

        binding.firstButton .setOnClickListener( new TermsClickListener(this, 0) );
        binding.secondButton.setOnClickListener( new TermsClickListener(this, 1) );
    }

    // Read app icon/name from PackageManager and show on screen
    private void showAppInfo()
    {
        try {
            PackageManager pm = requireContext().getPackageManager();
            PackageItemInfo info = pm.getApplicationInfo(requireContext().getPackageName(), 0);

            binding.iconView.setImageDrawable( info.loadIcon(pm) );
            binding.labelView.setText( info.loadLabel(pm) );

        } catch ( PackageManager.NameNotFoundException ignored ) {
            // If we can't resolve app info, show the fallback label
            binding.labelView.setText( StringResourceIds.appNameFallback );
        }
    }

    // Save terms accepted, request notification access, navigate on
    void acceptTerms( View view ) {
        // Terms are stored as accepted before access is requested and before navigating.
        RecoveryPrefs.setTermsAccepted( requireContext(), true );
        NotificationAccess.requestAccess( requireContext() );

        // Navigate on using the nav graph action
        Navigation.findNavController( view)
            .navigate( NavigationActions.navigationAction() );
    }

    // Closes the activity
    void closeActivity(View v) {
        requireActivity().finish();
    }

    // Switch callback: request notification access
    private void onConsentToggled( CompoundButton buttonView, boolean isChecked)
    {
        // Either switch direction only opens the system screen; the real state is read back in
        // syncConsentToggle.
        NotificationAccess.requestAccess( requireContext() );
    }

    // Sync switch UI with real system permission state
    private void syncConsentToggle() {
        // Returns early if the view has already been destroyed.
        if( binding == null) {
            return;
        }

        boolean enabled = NotificationAccess.isAccessGranted( requireContext() );

        // Detach the listener so setChecked does not trigger it
        binding.toggleSwitch.setOnCheckedChangeListener( null );
        // The switch always shows the real system state, not the user's last tap.
        binding.toggleSwitch.setChecked( enabled );

        // Reactivate the listener so that it can listen to pressing
        binding.toggleSwitch.setOnCheckedChangeListener( this::onConsentToggled );
    }

}
