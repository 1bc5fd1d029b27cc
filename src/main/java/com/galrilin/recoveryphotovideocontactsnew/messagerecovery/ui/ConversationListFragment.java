package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.CardRecyclerBinding;
import notification.NotificationAccess;

import com.galrilin.recoveryphotovideocontactsnew.launch.ConversationListClickHandler;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.ConversationEntity;

import java.util.List;

// Highest level of abstraction: fragment = screen

    // Shows the main list of recovered conversations
public class ConversationListFragment extends Fragment
{

    private CardRecyclerBinding binding;

    private ConversationListAdapter adapter;

    // Opens the detail screen for the clicked conversation
    private void openConversation(ConversationEntity entity)
    {
        // Prefer title from entity; fallback to an empty string
        String safeTitle = entity.title != null
                ? entity.title
                : "";

        // Never pass null packageName into args
        String safePackage = entity.packageName != null ? entity.packageName : "";

        // Title and package are replaced with empty strings when null, so the detail screen always
        // gets non-null arguments.
        Navigation.findNavController( requireView() ).navigate( ConversationListDirections.actionListToDetail( entity.conversationKey )
            .setConversationTitle( safeTitle )       /* may be empty, but never null */
            .setPackageName( safePackage ) );   /* may be empty, but never null */
    }

    // Show the empty view only when there are no conversations
    void updateConversations(List<ConversationEntity> conversationEntities)
    {
        // A null list is treated the same as an empty one.
        boolean isEmpty = conversationEntities == null || conversationEntities.isEmpty();
        binding.titleView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // Submitted even when null, which clears the displayed list.
        adapter.submitList(conversationEntities);
    }

    // Show the permission card only while access is missing
    private void refreshBannerVisibility()
    {
        boolean granted = NotificationAccess.isAccessGranted( requireContext() );
        binding.cardView.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = CardRecyclerBinding.inflate( inflater, container, false );
        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Rechecked on every resume because access is granted in a system screen outside this app.
        refreshBannerVisibility();
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );

        // ViewModel exposes the conversation list
        ConversationListViewModel viewModel = new ViewModelProvider( this ).get( ConversationListViewModel.class );

        // Adapter receives click callback from the row binding handler
        adapter = new ConversationListAdapter( new ConversationListClickHandler(this, 2) );

        // setup Linear and Adapter
        binding.recyclerView.setLayoutManager( new LinearLayoutManager( requireContext() ) );
        binding.recyclerView.setAdapter( adapter );

        // Update the list whenever the data changes
        viewModel.conversations.observe( getViewLifecycleOwner(), new FragmentObserver(this, 1) );

        // CTA: request permission from system screen
        binding.actionButton.setOnClickListener( this::onActionClick );
    }

    public static void openConversationBridge( ConversationListFragment fragment, ConversationEntity entity )
    {
        fragment.openConversation( entity );
    }

    private void onActionClick( View view )
    {
        NotificationAccess.requestAccess( requireContext() );
    }
}
