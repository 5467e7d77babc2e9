/*
 * Builds the case list screen from an inflated layout: a toolbar with a close button, a
 * create-case button, pull-to-refresh, a vertical list of cases with dividers, and error and empty
 * views. User actions go through small forwarding methods to the presenter set with setPresenter,
 * and each one skips the call while no presenter is set. Inserts or changes that start at the
 * list's first position scroll it back to the top. Swiping a row left or right draws a colored
 * background and a check icon that grows and fades in with the swipe, then reports the row's item
 * to the presenter. Scrolling dismisses a snackbar once enough distance adds up.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.salesforce.android.cases.R;
import com.salesforce.android.cases.ui.internal.features.caselist.model.CaseListItem;
import com.salesforce.android.cases.ui.internal.utils.DividerItemDecoration;
import com.salesforce.android.service.common.ui.views.SalesforceProgressSpinner;
import com.salesforce.android.service.common.ui.views.SalesforceTitleTextToolbar;

/**
 * Container view that displays a list of cases
 */
public class CaseListView extends CoordinatorLayout implements CaseListContract, SwipeRefreshLayout.OnRefreshListener {
    /**
     * This is null when the layout lacks this id; setUpList then configures nothing, so there is
     * no swipe or scroll handling.
     */
    RecyclerView recyclerView;
    /**
     * Empty screen view
     */
    ViewGroup emptyView;
    /**
     * Generic error screen view
     */
    ViewGroup genericErrorView;
    /**
     * Network error screen view
     */
    ViewGroup networkErrorView;
    /**
     * Snackbar, dismissed on refresh or after enough scrolling
     */
    Snackbar snackbar;
    /**
     * Create case button
     */
    FloatingActionButton createCaseButton;
    /**
     * setTitle uses the toolbar without a null check, so calling setTitle needs the layout to
     * contain the toolbar.
     */
    SalesforceTitleTextToolbar toolbar;
    /**
     * Progress spinner
     */
    SalesforceProgressSpinner progressSpinner;
    /**
     * The swipe callback turns pull-to-refresh off while a finger is dragging a row and back on
     * otherwise.
     */
    SwipeRefreshLayout swipeRefresh;
    /**
     * Case list adapter
     */
    CaseListAdapter adapter;
    /**
     * Distance scrolled while the snackbar is shown
     */
    private int scrollDistance;
    /**
     * Presenter for this view
     */
    private CaseListPresenter presenter;

    public CaseListView(Context context) {
        this(context, null);
    }

    public CaseListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so initView runs once whichever constructor creates
     * the view.
     */
    public CaseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, new int[]{R.attr.colorControlNormal}, defStyleAttr, 0);
        attributes.recycle();

        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true makes the layout's views children of this view, so the findViewById
        // calls below search them.
        inflater.inflate(R.layout.case_list_view, this, true);

        toolbar = (SalesforceTitleTextToolbar) findViewById(R.id.toolbar);
        progressSpinner = (SalesforceProgressSpinner) findViewById(R.id.progress_spinner);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.case_list_swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.case_list_recycler);
        emptyView = (ViewGroup) findViewById(R.id.case_list_empty_view);
        genericErrorView = (ViewGroup) findViewById(R.id.case_generic_error_view);
        networkErrorView = (ViewGroup) findViewById(R.id.case_network_error_view);

        // Create case
        createCaseButton = (FloatingActionButton) findViewById(R.id.create_case_button);
        // Views that get listeners or text here are null-checked, so a layout without one of them
        // still builds.
        if (createCaseButton != null) {
            createCaseButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCreateCaseClicked();
                }
            });
        }

        if (toolbar != null) {
            // Add X icon
            Drawable closeIcon = VectorDrawableCompat.create(getResources(), R.drawable.cases_ic_clear, null);
            toolbar.setNavigationIcon(closeIcon);
            // Closing is reported to the presenter as a back press through onCloseClicked.
            toolbar.setNavigationOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCloseClicked();
                }
            });
            // Gives the icon-only button a spoken label for accessibility services.
            toolbar.setNavigationContentDescription(R.string.cases_close_button_text);
        }

        if (genericErrorView != null) {
            TextView subtitleText = (TextView) genericErrorView.findViewById(R.id.case_generic_error_message);
            // Sets a list-specific subtitle on the generic error view's message text.
            subtitleText.setText(R.string.cases_list_view_error_subtitle_text);
        }

        // Both setup methods read fields assigned above, so they must run after the lookups.
        setUpRefresh();
        setUpList();
    }

    private void scrollListToTop() {
        // This needs the layout manager that setUpList installs, and it is only called from the
        // adapter observer registered after that.
        recyclerView.getLayoutManager().scrollToPosition(0);
    }

    private void setUpList() {
        if (recyclerView != null) {
            final Resources resources = getResources();

            // Set Layout Manager
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

            // Add decoration to list items
            recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.cases_list_divider),
                    resources.getDimensionPixelSize(R.dimen.cases_case_list_divider_left_padding), 0));

            // Taps go from the adapter's onItemClick to onItemTapped and then to the presenter, if
            // one is set.
            adapter = new CaseListAdapter(getContext()) {
                @Override
                void onItemClick(CaseListItem conversationListItem) {
                    onItemTapped(conversationListItem);
                }
            };

            // An insert or change whose range starts at position zero, such as a new case at the
            // head, scrolls the list back to the top so it can be seen. Ranges that start lower
            // leave the scroll position alone. setItems uses notifyDataSetChanged, which calls
            // onChanged, and onChanged is not overridden here, so replacing the whole list does
            // not scroll.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    if (positionStart == 0) {
                        scrollListToTop();
                    }
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    if (positionStart == 0) {
                        scrollListToTop();
                    }
                }
            });

            recyclerView.setAdapter(adapter);

            // Set Swipe Action
            new ItemTouchHelper(new SwipeActionCallback()).attachToRecyclerView(recyclerView);

            // Vertical scroll deltas go to onScrolled, which counts them toward dismissing the
            // snackbar.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    CaseListView.this.onScrolled(dy);
                }
            });
        }
    }

    private void setUpRefresh() {
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(this);
        }
    }

    /**
     * A pull tells the presenter through onViewFinished and then dismisses any snackbar still on
     * screen.
     */
    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.onViewFinished();
        }
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    void onItemTapped(CaseListItem caseListItem) {
        if (presenter != null) {
            presenter.onItemTapped(caseListItem);
        }
    }

    /**
     * Distances add up as absolute values, so scrolling up and down both count. Scrolls of 120 and
     * -90 pixels give 210, which reaches the 200 threshold and dismisses the snackbar. Setting the
     * snackbar to null afterwards stops the counting, since this only runs while a snackbar is
     * set.
     */
    void onScrolled(int dy) {
        if (snackbar != null) {
            scrollDistance += Math.abs(dy);
            // Dismiss the snackbar on sufficient scroll
            if (scrollDistance >= 200) {
                snackbar.dismiss();
                snackbar = null;
            }
        }
    }

    /**
     * The swipe callback calls this with the swiped row's item.
     */
    void onItemSwiped(CaseListItem caseListItem) {
        if (presenter != null) {
            presenter.onItemSwiped(caseListItem);
        }
    }

    void onCreateCaseClicked() {
        if (presenter != null) {
            presenter.onCreateCaseRequested();
        }
    }

    void onCloseClicked() {
        if (presenter != null) {
            presenter.onBackPressed();
        }
    }


    /**
     * Until a presenter is set, or after null is passed, every presenter call in this view is
     * skipped.
     */
    public void setPresenter(CaseListPresenter presenter) {
        this.presenter = presenter;
    }

    public void setTitle(String title) {
        toolbar.setTitleText(title);
    }

    /**
     * Swipe-only touch callback; its drawables and margin are built from this view's resources
     * when setUpList creates it.
     */
    private class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {
        /**
         * Swipe background
         */
        private Drawable background = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.salesforce_feedback_secondary));
        /**
         * Check icon
         */
        private Drawable checkIcon = VectorDrawableCompat.create(getResources(), R.drawable.cases_ic_check, getContext().getTheme());
        /**
         * Margin between the edge of the background and icon
         */
        private int checkMargin = getResources().getDimensionPixelSize(R.dimen.cases_case_list_check_horizontal_margin);

        SwipeActionCallback() {
            // Drag flags of 0 turn off reordering, and either horizontal direction counts as a
            // swipe.
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        /**
         * Passes the swiped item to the view
         *
         * @param viewHolder RecyclerView ViewHolder
         * @param direction  Swipe direction
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // A holder with no position gives -1, which getItem maps to null, so nothing is
            // reported.
            CaseListItem item = adapter.getItem(viewHolder.getAdapterPosition());
            if (item != null) {
                onItemSwiped(item);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Moves never happen because no drag direction is enabled; returning false keeps it
            // that way.
            return false;
        }

        /**
         * Draws the swipe background and check icon
         *
         * @param canvas       Where to draw background
         * @param recyclerView RecyclerView container
         * @param viewHolder   Swipeable view holder
         * @param dX           Current swipe distance
         * @param dY           Y-axis swipe distance
         * @param actionState  Action state: IDLE, DRAGGING, or SWIPE
         * @param isActive     Whether the item is being moved by the user
         */
        @Override
        public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isActive) {
            // Other states also skip super.onChildDraw, so no default translation is applied to
            // them.
            if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
                // Only swipes are drawn.
                return;
            }

            // isActive is true while the user's finger drives the row, so refresh is off then and
            // back on as the row settles.
            swipeRefresh.setEnabled(!isActive);
            final View swipeable = viewHolder.itemView;
            // This is the fraction of the row width swiped; a 270 pixel swipe on a 1080 pixel row
            // gives 0.25.
            final float progress = Math.abs(dX) / swipeable.getWidth();
            final int height = swipeable.getBottom() - swipeable.getTop();
            final int right = swipeable.getRight();
            final int left = swipeable.getLeft();
            final int top = swipeable.getTop();
            final int bottom = swipeable.getBottom();
            // Determine the scale of image to be drawn
            // The icon grows by up to half its size with the swipe progress
            final float scale = .5f * progress;
            // With a 48 pixel icon at progress 0.25, scale is 0.125 and the icon becomes 54 pixels
            // wide.
            int iconScaledWidth = (int) (checkIcon.getIntrinsicWidth() + (checkIcon.getIntrinsicWidth() * scale));
            int iconScaledHeight = (int) (checkIcon.getIntrinsicHeight() + (checkIcon.getIntrinsicHeight() * scale));
            // Centers the icon vertically; a 120 pixel row and a 54 pixel icon leave 33 pixels
            // above it.
            final int iconVerticalMargin = (height - iconScaledHeight) / 2;
            final int iconTop = top + iconVerticalMargin;
            final int iconBottom = iconTop + iconScaledHeight;
            final int iconLeft;
            final int iconRight;
            final int backgroundLeft;
            final int backgroundRight;
            // The icon fades in with the swipe; progress 0.25 gives an alpha of 63 out of 255.
            final int alpha = (int) (progress * 255);
            // When swiping to the right, left is the origin.
            if (dX > 0) {
                // The icon is pinned checkMargin in from the left edge, so only its size changes
                // during the swipe.
                backgroundLeft = swipeable.getLeft();
                backgroundRight = (int) dX;
                iconLeft = left + checkMargin;
                iconRight = iconLeft + iconScaledWidth;
                // When swiping to the left, right is the origin.
            } else {
                // dX is negative here, so right plus dX is where the background starts; the icon
                // is pinned checkMargin in from the right edge.
                backgroundLeft = (int) (right + dX);
                backgroundRight = right;
                iconRight = right - checkMargin;
                iconLeft = iconRight - iconScaledWidth;
            }
            // Draw background
            background.setBounds(backgroundLeft, top, backgroundRight, bottom);
            // The background is drawn before the icon so that the icon sits on top of it.
            background.draw(canvas);
            // Draw check icon
            checkIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            checkIcon.setAlpha(alpha);
            checkIcon.draw(canvas);
            // The default implementation shifts the row by dX, which exposes what was drawn
            // beneath it.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isActive);
        }
    }
}
