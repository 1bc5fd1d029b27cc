/*
 * Receives touch, paging, progress and error callbacks, and forwards Event objects to an optional
 * EventDelegate. Of the shown methods, only setDelegate and forwardEvent change or use state. The
 * remaining callbacks have empty bodies or return fixed values: getters return null and boolean
 * callbacks return false. The handler, view and pager fields are declared but are not assigned by
 * the shown setters.
 */
package events;

import android.view.MotionEvent;

import eventhandling.EventDelegate;
import eventmodel.Event;

public class EventAdapter {
    private EdgeView headerView;
    private EdgeView footerView;
    private ContentHolder contentHolder;

    private FirstHandler firstHandler;
    private SixthHandler sixthHandler;

    private SecondHandler secondHandler;
    private FourthHandler fourthHandler;

    private ThirdHandler thirdHandler;
    private FifthHandler fifthHandler;

    public void onIndexChanged(int index) {
    }

    /**
     * Replaces any earlier delegate; passing null stops forwarding.
     */
    public void setDelegate(EventDelegate delegate) {
        this.delegate = delegate;
    }

    private EventDelegate delegate;

    public void forwardEvent(Event event) {
        // Without a delegate, the event is silently dropped, so events sent before setDelegate are
        // lost.
        if (this.delegate != null) this.delegate.handleEvent(event);
    }

    public EdgeView getHeaderView() {
        return null;
    }

    public EdgeView getFooterView() {
        return null;
    }

    public ContentHolder getContentHolder() {
        return null;
    }

    public void setHeaderView(EdgeView view) {
    }

    public void setFooterView(EdgeView view) {
    }

    public void setContentHolder(ContentHolder holder) {
    }

    public void setSixthHandler(SixthHandler sixthHandler) {
    }

    public void setFirstHandler(FirstHandler firstHandler) {
    }

    public void setSecondHandler(SecondHandler secondHandler) {
    }

    public void setFourthHandler(FourthHandler fourthHandler) {
    }

    public void setFifthHandler(FifthHandler fifthHandler) {
    }

    public void setThirdHandler(ThirdHandler thirdHandler) {
    }

    public void setPager(Pager pager) {
    }

    private Pager pager;

    public void onSelected(int index) {
    }

    public void onTouchDown(MotionEvent event) {
    }

    public boolean onTouchIntercept(MotionEvent event) {
        // Always returns false, whatever the event.
        return false;
    }

    public void onSizeChanged(int width, int height) {
    }

    public void onProgress(int index, float value) {
    }

    /**
     * Always returns false, whatever the index or error.
     */
    public boolean onError(int index, Throwable error) {
        return false;
    }
}
