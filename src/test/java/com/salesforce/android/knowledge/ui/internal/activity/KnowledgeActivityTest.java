package com.salesforce.android.knowledge.ui.internal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.salesforce.android.sos.R;
import com.salesforce.android.knowledge.ui.internal.views.ArticleItemView;

/** The knowledge screen as a host opens it, and the highlight its article rows play on a click. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeActivityTest {

  private KnowledgeActivity launch() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeActivity.class);
    return Robolectric.buildActivity(KnowledgeActivity.class, intent).setup().get();
  }

  /** The SDK's observer titles the screen with its label, shows the article scene, and closes it on back. */
  @Test
  public void screenShowsItsLabelAndArticleSceneAndBackDismissesIt() {
    KnowledgeActivity activity = launch();
    assertEquals("Knowledge", activity.getTitle().toString());
    assertEquals("Article", ((TextView) activity.findViewById(R.id.knowledge_scene)).getText().toString());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  /**
   * A click passes to the row's listener and fades the background from the brand colour at a
   * quarter opacity to transparent; a click after the fade starts it again.
   */
  @Test
  public void articleRowClickHighlightsThenClearsAndReachesTheListener() {
    KnowledgeActivity activity = launch();
    ArticleItemView row = new ArticleItemView(activity);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(row);
    AtomicInteger clicks = new AtomicInteger();
    row.setOnClickListener(v -> clicks.incrementAndGet());

    int brand = ContextCompat.getColor(activity, R.color.salesforce_brand_secondary);
    int start = Color.argb(63, Color.red(brand), Color.green(brand), Color.blue(brand));

    row.performClick();
    assertEquals(1, clicks.get());
    assertEquals(start, ((ColorDrawable) row.getBackground()).getColor());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    assertEquals(Color.TRANSPARENT, ((ColorDrawable) row.getBackground()).getColor());

    row.performClick();
    assertEquals(2, clicks.get());
    assertEquals(start, ((ColorDrawable) row.getBackground()).getColor());

    // A row with no listener still highlights.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    assertEquals(Color.TRANSPARENT, ((ColorDrawable) row.getBackground()).getColor());
    row.setOnClickListener(null);
    row.performClick();
    assertEquals(2, clicks.get());
    assertEquals(start, ((ColorDrawable) row.getBackground()).getColor());
  }
}
