/*
 * Checks the emoticon package adapter's holder inside a real RecyclerView. The holder's
 * ButterKnife-bound views must carry the expected ids. A click on the first package must report
 * its serial to the listener and leave only that record marked as clicked. Idling the main looper
 * lays out the list before the holder is fetched and runs the work posted after the click.
 */
package com.brilalin.bizplay.collabo.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.retrofit.flow.data.EMOTICON_PACKAGE_RECORD;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class ChatEmoticonPackageAdapterTest {

  @Test
  public void butterKnifeBindsTheHolderViewsAndItsClickHandler() {
    ArrayList<EMOTICON_PACKAGE_RECORD> packages = new ArrayList<>();
    packages.add(new EMOTICON_PACKAGE_RECORD("P1", "", false));
    packages.add(new EMOTICON_PACKAGE_RECORD("P2", "", true));
    List<String> selected = new ArrayList<>();
    ChatEmoticonPackageAdapter adapter = new ChatEmoticonPackageAdapter(packages);
    adapter.setListener(new ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface() {
      @Override public void onPackageSelected(String srno) { selected.add(srno); }
      // Permits every selection, so the click result depends on the adapter alone.
      @Override public boolean canSelectPackage(String srno) { return true; }
    });
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(adapter);
    activity.setContentView(list);
    // Runs the pending layout so that a holder exists at position 0 when it is looked up.
    shadowOf(Looper.getMainLooper()).idle();

    ChatEmoticonPackageAdapter.ChatEmoticonPackageViewHolder holder =
        (ChatEmoticonPackageAdapter.ChatEmoticonPackageViewHolder) list.findViewHolderForAdapterPosition(0);
    // Matching ids show the bound fields point at the views from the row layout.
    assertEquals(R.id.llEmoticonPackage, holder.llEmoticonPackage.getId());
    assertEquals(R.id.ivEmoticonPackage, holder.ivEmoticonPackage.getId());

    holder.llEmoticonPackage.performClick();
    // Runs the debouncer's re-enable, which ButterKnife posts after a handled click.
    shadowOf(Looper.getMainLooper()).idle();

    // Only the first package's serial reached the listener.
    assertEquals(List.of("P1"), selected);
    assertTrue(packages.get(0).getIS_CLICK());
    // After the first package is selected, the second record ends with its click flag false.
    assertFalse(packages.get(1).getIS_CLICK());
  }
}
