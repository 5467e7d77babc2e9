/*
 * Chat-style view for one case: it inflates its layout, tints and wires the message input, and
 * lets a send button, the keyboard's send action, swipe-to-refresh and the toolbar's back arrow
 * call into a CaseFeedContract. The contract comes from setPresenter and must be set before
 * setCaseId, a refresh swipe or back navigation, because those use it without a null check; only
 * sendMessage skips when it is null. A text watcher keeps the send button enabled only while the
 * input is non-empty.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.common.text.util.StringUtils;
import com.salesforce.android.cases.ui.internal.features.casefeed.adapter.CaseFeedAdapter;
import com.salesforce.android.service.common.ui.views.SalesforceProgressSpinner;
import com.salesforce.android.service.common.ui.views.SalesforceTitleTextToolbar;

import app.feed.adapter.InflaterProvider;
import app.feed.messages.MessageFeedAdapter;
import app.feed.text.AfterTextChangedWatcher;

public class CaseFeedView extends CoordinatorLayout implements CaseFeedUi, AfterTextChangedWatcher.OnAfterTextChangedListener {

    SalesforceTitleTextToolbar toolbar;
    View caseFeedContainer;
    RecyclerView recyclerView;
    SalesforceProgressSpinner progressSpinner;
    ViewGroup genericErrorView;
    ViewGroup networkErrorView;
    EditText messageInput;
    View sendButton;
    AfterTextChangedWatcher messageWatcher;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set only by setPresenter; null until then.
     */
    CaseFeedContract presenter;
    MessageFeedAdapter messageFeedAdapter;

    public CaseFeedView(Context context) {
        this(context, null);
    }

    public CaseFeedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaseFeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    /**
     * Each lookup below can return null if the layout lacks that id, so most of the wiring that
     * follows is guarded by a null check.
     */
    private void setupViews(Context context) {
        LayoutInflater
                .from(context)
                .inflate(R.layout.case_feed_view, this, true);

        toolbar = findViewById(R.id.toolbar);
        caseFeedContainer = findViewById(R.id.case_feed_container);
        recyclerView = findViewById(R.id.recycler_view);
        progressSpinner = findViewById(R.id.progress_spinner);
        genericErrorView = findViewById(R.id.case_generic_error_view);
        networkErrorView = findViewById(R.id.case_network_error_view);
        messageInput = findViewById(R.id.salesforce_message_input);
        sendButton = findViewById(R.id.salesforce_send_message_button);
        messageWatcher = new AfterTextChangedWatcher();
        messageWatcher.setOnAfterTextChangedListener(this);

        if (messageInput != null) {
            // The tint goes onto the input's own background drawable before that drawable is
            // captured below, so restoring it on blur brings back the tinted version.
            messageInput.getBackground().setColorFilter(
                    androidx.core.content.ContextCompat.getColor(context.getApplicationContext(), R.color.salesforce_contrast_secondary),
                    PorterDuff.Mode.SRC_IN
            );
            final Drawable originalBackground = messageInput.getBackground();
            // Together with unlimited max lines, this lets typed text wrap and the field grow
            // instead of scrolling sideways.
            messageInput.setHorizontallyScrolling(false);
            messageInput.setMaxLines(Integer.MAX_VALUE);
            messageInput.addTextChangedListener(messageWatcher);
            messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean actionHandled = false;

                    // Only the send action counts, and only while the button is enabled, which
                    // means the input is non-empty. Returning false leaves other actions to the
                    // default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEND && sendButton.isEnabled()) {
                        sendMessageFromInput();
                        actionHandled = true;
                    }

                    return actionHandled;
                }
            });
            messageInput.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // While focused the field shows a transparent background; losing focus
                        // puts back the tinted drawable saved above.
                        messageInput.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent));
                    } else {
                        messageInput.setBackground(originalBackground);
                    }
                }
            });
        }

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    presenter.refresh();
                }
            });
        }

        if (toolbar != null) {
            toolbar.setNavigationIcon(androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(getResources(), R.drawable.cases_ic_arrow_back, null));
            toolbar.setNavigationOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateBack();
                }
            });
            toolbar.setNavigationContentDescription(R.string.cases_navigate_back_content_description);
        }

        // CaseFeedAdapter supplies the view holders. The adapter is built even when no
        // RecyclerView was found, but it is only attached when one exists.
        final MessageFeedAdapter.Builder builder = new MessageFeedAdapter.Builder();
        builder.setViewHolderFactory(new CaseFeedAdapter());
        builder.setInflaterProvider(new InflaterProvider());
        messageFeedAdapter = builder.build();

        if (recyclerView != null) {
            messageFeedAdapter.attachAdapterTo(recyclerView);
        }

        if (sendButton != null) {
            // Starts disabled because the input starts empty; onAfterTextChanged enables it once
            // text is typed.
            sendButton.setEnabled(false);
            sendButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendMessageFromInput();
                }
            });
        }
    }

    /**
     * Reads the current input text and passes it through sendMessage's checks; the input is not
     * cleared here.
     */
    private void sendMessageFromInput() {
        sendMessage(messageInput.getText().toString());
    }

    void sendMessage(String message) {
        // Drops the message when there is no presenter yet or when StringUtils.hasContent rejects
        // it, so nothing is posted in either case.
        if (presenter != null && StringUtils.hasContent(message)) {
            presenter.postMessage(message);
        }
    }

    public void navigateBack() {
        presenter.onBackNavigation();
    }

    /**
     * Returns the application context of the context this view was created with.
     */
    public Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    @Override
    public void onAfterTextChanged(Editable editable) {
        // Any character counts, so "  " enables the button; that text still reaches sendMessage,
        // where StringUtils.hasContent decides whether it is posted.
        boolean sendEnabled = editable.length() > 0;
        sendButton.setEnabled(sendEnabled);
    }

    @Override
    public void setCaseId(String caseId) {
        // Fails fast instead of forwarding a null id or calling into a missing presenter, so
        // setPresenter must run before this.
        if (presenter == null || caseId == null) {
            throw new IllegalStateException("CaseFeedContract.Presenter and caseId cannot be null.");
        }
        presenter.setData(caseId);
    }

    public void setPresenter(CaseFeedContract presenter) {
        this.presenter = presenter;
    }

    public void setTitle(String title) {
        toolbar.setTitleText(title);
    }
}
