/*
 * WebView that joins nested scrolling so an enclosing scrolling parent can move along with its
 * content. Each touch event is copied, shifted by how far the view has moved on screen during the
 * gesture, and passed to the WebView. Vertical moves are offered to the parent first, and once the
 * page is scrolled to its top the leftover distance goes back to the parent. A pending load task
 * is cancelled when the view leaves the window.
 */
package com.salesforce.android.knowledge.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.salesforce.android.knowledge.core.model.ArticleDetails;
import app.async.promise.DefaultPromise;

public class ArticleWebView extends WebView
{
    public interface OnLinkSelectedListener {}

    protected ArticleConfiguration articleConfiguration;
    private ArticleDetails articleDetails;

    // Pending task; cancelled when the view is detached from the window.
    DefaultPromise<Void> loadTask;


    public ArticleWebView(Context context)
    {
        this(context, null);
    }

    public ArticleWebView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ArticleWebView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    public void setOnLinkSelectedListener(OnLinkSelectedListener linkSelectedListener)
    {
    }

    /*==================================================================================================================================================
     * Nested Scrolling Support
     *================================================================================================================================================*/
    private int lastTouchY;
    /**
     * Sum of the on-screen shifts of this view during the current gesture, added to each copied
     * event's y so the WebView sees steady coordinates; reset on ACTION_DOWN.
     */
    private int totalScrollOffset;

    /**
     * Reused on every move, so no arrays are allocated per event; despite the names, preScroll
     * fills scrollOffsetTmp with the parent's consumed distances and consumedScroll with this
     * view's window offset.
     */
    private final int[] consumedScroll = new int[2];
    private final int[] scrollOffsetTmp = new int[2];


    private boolean preScroll(int dy) {
        return dispatchNestedPreScroll(0, dy, scrollOffsetTmp, consumedScroll);
    }

    private boolean postScroll(int dy) {
        return dispatchNestedScroll(0, consumedScroll[1], 0, dy, consumedScroll);
    }

    public ArticleConfiguration getArticleConfiguration()
    {
        return articleConfiguration;
    }

    public ArticleDetails getArticleDetails()
    {
        return articleDetails;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Only a task that is still running is cancelled; the field is cleared in either case.
        if (loadTask != null && !loadTask.isComplete()) {
            loadTask.cancel();
        }
        loadTask = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        // Works on a copy so that offsetting does not change the caller's event; the copy is
        // recycled before returning.
        final MotionEvent vtev = MotionEvent.obtain(event);
        final int action = vtev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            totalScrollOffset = 0;
        }
        final int y = (int) vtev.getY();
        vtev.offsetLocation(0, totalScrollOffset);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                result = super.onTouchEvent(vtev);
                lastTouchY = y;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int deltaY = lastTouchY - y;
                if (preScroll(deltaY)) {
                    // Example: the finger moves from y=500 to y=480, so deltaY=20; if the parent
                    // consumes 8, only 12 is left for the WebView and for the post scroll.
                    deltaY -= scrollOffsetTmp[1];
                    lastTouchY = y - consumedScroll[1];
                    vtev.offsetLocation(0, -consumedScroll[1]);
                    totalScrollOffset += consumedScroll[1];
                }
                result = super.onTouchEvent(vtev);
                // Leftover distance goes to the parent only while the page is at its top;
                // otherwise the event is reported as unhandled.
                if (computeVerticalScrollOffset() == 0) {
                    if (postScroll(deltaY)) {
                        vtev.offsetLocation(0, consumedScroll[1]);
                        totalScrollOffset += consumedScroll[1];
                        lastTouchY -= consumedScroll[1];
                    }
                } else {
                    result = false;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                result = super.onTouchEvent(vtev);
                stopNestedScroll();
                break;
            }
            default: {
                result = super.onTouchEvent(vtev);
                break;
            }
        }
        vtev.recycle();
        return result;
    }

}
