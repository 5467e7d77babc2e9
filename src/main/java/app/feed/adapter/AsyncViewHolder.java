package app.feed.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An abstract {@link RecyclerView.ViewHolder} class that tracks the completion status of an asynchronous task.
 * Define handling for the completion of the asynchronous task in the {@link #handleAsyncComplete()}
 * method.
 * Also provides access to a boolean value referring to the async task's completion status.
 */
public abstract class AsyncViewHolder extends RecyclerView.ViewHolder {
    private boolean mAsyncComplete = false;

    public AsyncViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void handleAsyncComplete();

    /**
     * The flag is stored before the callback runs, so handleAsyncComplete sees the new value; the
     * callback fires on every call, even when the value is unchanged.
     */
    protected void setAsyncComplete(boolean asyncComplete) {
        mAsyncComplete = asyncComplete;
        handleAsyncComplete();
    }

    public boolean isAsyncComplete() {
        return mAsyncComplete;
    }
}
