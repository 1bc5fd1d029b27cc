package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListScreenBinding;
import androidx.appcompat.content.res.AppCompatResources;
import notification.DateFormatter;
import notification.MessageRepository;

import com.galrilin.recoveryphotovideocontactsnew.DrawableIds;
import com.galrilin.recoveryphotovideocontactsnew.MenuResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.MessageRecoveryActivity;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.MessageEntity;

import java.util.ArrayList;
import java.util.List;

// Screen that shows messages inside one chat.
    // Supports selecting multiple messages for share/delete.
public class ConversationDetailFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView, so any use after onDestroyView would hit a
     * null binding.
     */
    private ListScreenBinding binding;

    private ConversationAdapter adapter;
    private String conversationKey;
    private CharSequence title;
    private CharSequence subtitle;
    /**
     * Becomes true once a non-empty list has been seen; only then does an empty list close the
     * screen.
     */
    private boolean hasMessages;

    // Menu items used in selection mode (share / delete)
    private MenuItem shareMenuItem;
    private MenuItem deleteMenuItem;

    // Inflate the screen layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListScreenBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    // Detach the selection listener and drop the binding
    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so adapter callbacks stop reaching this fragment once
        // its view is gone.
        if (adapter != null) {
            adapter.setSelectionListener(null);
        }
        super.onDestroyView();
        // Nulled after super.onDestroyView; later callbacks such as updateSelectionToolbar would
        // throw if they ran now.
        binding = null;
    }

    // Hide the activity's empty state
    @Override
    public void onPause() {
        // Only this activity type has the empty state; other hosts are skipped.
        if (requireActivity() instanceof MessageRecoveryActivity) {
            ((MessageRecoveryActivity) requireActivity()).setEmptyStateVisible(false);
        }
        super.onPause();
    }

    // Show the activity's empty state again
    @Override
    public void onResume() {
        // onPause hides the empty state and onResume shows it again, so the two must stay paired.
        super.onResume();
        if (requireActivity() instanceof MessageRecoveryActivity) {
            ((MessageRecoveryActivity) requireActivity()).setEmptyStateVisible(true);
        }
    }

    // Setup UI + ViewModel and observe messages for this conversation
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read the arguments passed to this fragment
        ConversationDetailArgs args = ConversationDetailArgs.fromBundle(requireArguments());
        conversationKey = args.getConversationKey();

        // Missing title/package fall back to empty strings
        String safeTitle = args.getConversationTitle() != null ? args.getConversationTitle() : "";
        String safePackage = args.getPackageName() != null ? args.getPackageName() : "";

        // Set default UI texts (title/subtitle)
        title = safeTitle.isEmpty() ? getString(StringResourceIds.defaultConversationTitle) : safeTitle;
        // Only this exact package string picks the business subtitle; anything else, including an
        // empty string, gets the default.
        subtitle = "com.whatsapp.w4b".equals(safePackage)
                ? getString(StringResourceIds.whatsappBusinessSubtitle)
                : getString(StringResourceIds.defaultSubtitle);

        // Apply default toolbar title/subtitle
        binding.toolbar.setTitle(title);
        binding.toolbar.setSubtitle(subtitle);

        // Inflate menu items for selection mode (share/delete)
        binding.toolbar.inflateMenu(MenuResourceIds.conversation_detail_menu);

        // Keep references so we can show/hide depending on selection state
        shareMenuItem = binding.toolbar.getMenu().findItem(ResourceIds.action_share);
        deleteMenuItem = binding.toolbar.getMenu().findItem(ResourceIds.action_delete);

        // Share and delete start hidden and appear only when a selection exists.
        if (shareMenuItem != null) shareMenuItem.setVisible(false);
        if (deleteMenuItem != null) deleteMenuItem.setVisible(false);

        resetNavigationIcon();
        // A new callback object is created here and another for the adapter below; both wrap this
        // fragment.
        binding.toolbar.setOnMenuItemClickListener(new ConversationDetailCallbacks(this));

        // ViewModel supplies the messages for this conversation key
        ConversationDetailViewModel viewModel = new ViewModelProvider(this, new ConversationDetailViewModelFactory(requireActivity().getApplication(), conversationKey)).get(ConversationDetailViewModel.class);

        adapter = new ConversationAdapter();
        adapter.setSelectionListener(new ConversationDetailCallbacks(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Observe the messages list
        viewModel.messages.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
    }

    // Updates the toolbar title/subtitle according to selection mode
    void updateSelectionToolbar(int count) {
        // A count of zero is the only path back to the normal toolbar; e.g. deselecting the last
        // message restores title and subtitle.
        if (count == 0) {
            // No selection -> restore default toolbar
            restoreToolbar();
        } else {
            // Selection mode -> show count + action icons
            String selectionText = getString(StringResourceIds.selectionCountFormat, count);
            binding.toolbar.setTitle(selectionText);
            binding.toolbar.setSubtitle(null);

            if (shareMenuItem != null) shareMenuItem.setVisible(true);
            if (deleteMenuItem != null) deleteMenuItem.setVisible(true);

            // Use custom back icon while selecting
            binding.toolbar.setNavigationIcon(DrawableIds.back_arrow);
            // While selecting, the navigation button clears the selection instead of leaving the
            // screen.
            binding.toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this, 0));
        }
    }

    // Restores normal toolbar (default title + subtitle)
    private void restoreToolbar() {
        binding.toolbar.setTitle(title);
        binding.toolbar.setSubtitle(subtitle);

        if (shareMenuItem != null) shareMenuItem.setVisible(false);
        if (deleteMenuItem != null) deleteMenuItem.setVisible(false);

        resetNavigationIcon();
    }

    // Uses theme navigation icon and resets to normal back navigation
    private void resetNavigationIcon() {
        TypedValue typedValue = new TypedValue();

        // If the theme has no homeAsUpIndicator the previous icon stays, but the listener is still
        // reset to navigate up.
        if (requireContext().getTheme().resolveAttribute(androidx.appcompat.R.attr.homeAsUpIndicator, typedValue, true)) {
            binding.toolbar.setNavigationIcon(AppCompatResources.getDrawable(requireContext(), typedValue.resourceId));
        }
        binding.toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this, 1));
    }

    // Clears selection when back button is pressed in selection mode
    void clearSelection(View v) {
        if (adapter != null) {
            adapter.clearSelection();
        }
    }

    // Normal back navigation: leave this screen
    void navigateUp(View v) {
        Navigation.findNavController(binding.getRoot()).navigateUp();
    }

    // If conversation becomes empty (e.g., after deleting), go back to list
    void updateMessages(List<MessageEntity> messageEntities) {
        // A null list clears the adapter and leaves hasMessages unchanged.
        if (messageEntities == null) {
            adapter.setMessages(requireContext(), null);
            return;
        }

        // An empty list before any messages arrived is shown as empty; after messages were seen it
        // means the chat was emptied, so the screen navigates back instead.
        if (!messageEntities.isEmpty()) {
            hasMessages = true;
        } else if (hasMessages) {
            Navigation.findNavController(requireView()).navigateUp();
            return;
        }

        adapter.setMessages(requireContext(), messageEntities);

        // Scroll to the last message once the update has been posted
        binding.recyclerView.post(() -> {
            scrollToLastItem();
        });
    }

    // Handles toolbar menu actions (share / delete)
    boolean handleMenuItem(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == ResourceIds.action_share) {
            // Uses the resolved title, so an empty argument shares under the default conversation
            // title.
            shareMessages(title.toString());
            return true;
        } else if (itemId == ResourceIds.action_delete) {
            showDeleteDialog();
            return true;
        }

        return false;
    }

    // Shares only the selected messages (if any)
    private void shareMessages(String conversationTitle) {
        if (adapter == null) return;

        List<MessageEntity> selected = adapter.getSelectedMessages();
        // Nothing is shared when no message is selected.
        if (selected.isEmpty()) return;

        // Build shareable plain-text content
        StringBuilder shareContent = new StringBuilder();
        shareContent.append(getString(StringResourceIds.shareHeaderFormat, conversationTitle)).append("\n\n");

        for (MessageEntity entity : selected) {
            shareContent.append(entity.body).append("\n")
                    .append(DateFormatter.formatDateTime(requireContext(), entity.timestamp))
                    .append("\n\n");
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // trim drops the trailing blank line left by the last message block.
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent.toString().trim());

        startActivity(Intent.createChooser(shareIntent, getString(StringResourceIds.shareChooserTitle)));
    }

    // Scrolls RecyclerView to the last message
    private void scrollToLastItem() {
        int itemCount = adapter.getItemCount();
        // Guards against a -1 position when the list is empty.
        if (itemCount > 0) {
            binding.recyclerView.smoothScrollToPosition(itemCount - 1);
        }
    }

    // Shows confirmation dialog before deleting selected messages
    private void showDeleteDialog() {
        if (adapter == null) return;

        List<MessageEntity> messagesToDelete = adapter.getSelectedMessages();
        // The list is captured now; the dialog deletes exactly these messages even if the
        // selection changes before confirming.
        if (messagesToDelete.isEmpty()) return;

        new AlertDialog.Builder(requireContext()).setTitle(StringResourceIds.deleteDialogTitle).setPositiveButton(StringResourceIds.deleteButtonLabel, (dialog, which) -> deleteSelectedMessages(messagesToDelete, dialog, which)).setNegativeButton(StringResourceIds.cancelButtonLabel, null).show();
    }

    // Deletes selected messages (delegated to the repository)
    private void deleteSelectedMessages(List<MessageEntity> messagesToDelete, DialogInterface dialog, int which) {
        ArrayList<Long> messageIds = new ArrayList<>(messagesToDelete.size());

        for (MessageEntity entity : messagesToDelete) {
            messageIds.add(entity.id);
        }

        // Deletion is asynchronous; the emptied-chat check in updateMessages runs when the
        // observed list updates.
        MessageRepository.getInstance(requireContext()).deleteMessagesAsync(conversationKey, messageIds);

        Toast.makeText(requireContext(), StringResourceIds.deletedMessagesToast, Toast.LENGTH_SHORT).show();
        // Clearing the selection drives the count back to zero and restores the toolbar.
        adapter.clearSelection();
    }
}
