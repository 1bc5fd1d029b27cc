/*
 * Implementers should override only a chain's last method (onCheckedCountChanged or onSizeChanged)
 * unless they mean to cut the chain. For example, overriding updateTotalSize still catches
 * onCheckChanged, onRefreshed and onCountChanged, but updateSizeText and onSizeChanged stop being
 * called unless the override calls them. The chains have no cycles, so the defaults end without
 * recursion. Both values are ints.
 */
package listeners;

/**
 * Told by the duplicate-list adapters when an item's check mark changes, so the screen can recount
 * the selected items and re-add their size. Adapters fire the two events under several names and
 * screens handle them under several names; every method has a default that forwards along one of
 * two chains, so each call reaches the handler the screen overrides:
 * count: onChanged, onSelectionChanged, updateSelectedCount, updateSelectionCount, onCheckedCountChanged;
 * size: onCheckChanged, onRefreshed, onCountChanged, updateTotalSize, updateSizeText, onSizeChanged.
 */
public interface CheckChangeListener {
    default void onChanged(int count) {
        onSelectionChanged(count);
    }

    default void onSelectionChanged(int count) {
        updateSelectedCount(count);
    }

    default void updateSelectedCount(int count) {
        updateSelectionCount(count);
    }

    default void updateSelectionCount(int count) {
        onCheckedCountChanged(count);
    }

    default void onCheckedCountChanged(int count) {
    }

    default void onCheckChanged(int size) {
        updateTotalSize(size);
    }

    default void onRefreshed(int size) {
        updateTotalSize(size);
    }

    default void onCountChanged(int size) {
        updateTotalSize(size);
    }

    default void updateTotalSize(int size) {
        updateSizeText(size);
    }

    default void updateSizeText(int size) {
        onSizeChanged(size);
    }

    default void onSizeChanged(int size) {
    }

    /** Count of contacts left to remove; no chain reaches it. */
    default void onRemoveCountChanged(int count) {
    }
}
