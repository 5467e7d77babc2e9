package app.feed.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feed's grouping: a row is grouped when the next item continues it within one minute. */
@RunWith(RobolectricTestRunner.class)
public class MessageFeedAdapterTest {

  /** A host's timestamped item. */
  static class Stamp implements Timestamped {
    final long at;

    Stamp(long seconds) {
      this.at = seconds * 1000;
    }

    @Override public Date getTimestamp() {
      return new Date(at);
    }
  }

  /** A host's message item: an id and a time. */
  static class Message extends Stamp implements MessageItem {
    final String id;

    Message(String id, long seconds) {
      super(seconds);
      this.id = id;
    }

    @Override public String getId() {
      return id;
    }
  }

  /** The host's row, which keeps the grouping it was last told. */
  static class Row extends RecyclerView.ViewHolder implements GroupingListener {
    Boolean grouped;

    Row(View view) {
      super(view);
    }

    @Override public void onGroupView() {
      grouped = true;
    }

    @Override public void onUngroupView() {
      grouped = false;
    }
  }

  private RecyclerView list;

  private MessageFeedAdapter feed() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    activity.setContentView(list);
    MessageFeedAdapter feed = new MessageFeedAdapter.Builder().setViewHolderFactory(new ViewHolderFactory() {
      @Override public int getItemViewType(Object object) {
        return 0;
      }

      @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType,
          LayoutInflater inflater) {
        TextView view = new TextView(parent.getContext());
        view.setMinHeight(10);
        return new Row(view);
      }

      @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int viewType, Object object) {
      }
    }).build();
    feed.attachAdapterTo(list);
    return feed;
  }

  private List<Boolean> grouping(int count) {
    shadowOf(Looper.getMainLooper()).idle();
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1000, 5000);
    List<Boolean> grouped = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      grouped.add(row(i).grouped);
    }
    return grouped;
  }

  private Row row(int position) {
    return (Row) list.findViewHolderForAdapterPosition(position);
  }

  @Test
  public void rowsGroupWithTheNextItemByIdAndTimeGap() {
    MessageFeedAdapter feed = feed();
    feed.addItem(new Message("a", 0));
    feed.addItem(new Message("a", 59));   // same id within the minute: row 0 groups
    feed.addItem(new Message("b", 60));   // another id: row 1 stands alone
    feed.addItem(new Message("b", 121));  // 61 s later: row 2 stands alone
    feed.addItem(new Stamp(122));         // a message beside a plain item: row 3 stands alone
    feed.addItem(new Stamp(100));         // an earlier plain item always continues: row 4 groups
    assertEquals(List.of(true, false, false, false, true, false), grouping(6));
  }

  @Test
  public void addingGroupsTheLastRowAndRemovingUngroupsTheNewLast() {
    MessageFeedAdapter feed = feed();
    feed.addItem(new Stamp(0));
    feed.addItem(new Stamp(10));
    grouping(2);
    assertFalse(row(1).grouped);

    Stamp next = new Stamp(20);
    feed.addItem(next);
    assertTrue(row(1).grouped);

    feed.removeItem(next);
    assertFalse(row(1).grouped);
    assertEquals(2, feed.getItemCount());

    // An item beyond the gap leaves the last row as it is.
    feed.addItem(new Stamp(200));
    assertFalse(row(1).grouped);
  }
}
