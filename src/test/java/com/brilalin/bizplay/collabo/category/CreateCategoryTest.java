/*
 * Checks creating, renaming and deleting a category from the home drawer against the stub server.
 * Creation goes through the CreateCategory screen and is confirmed by a FOLDER record owned by the
 * signed-in user. Rename and delete each start with a long press on the drawer row and a pick from
 * its menu, and each change is awaited in the stub state.
 */
package com.brilalin.bizplay.collabo.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.databinding.CollaboListFragmentBinding;
import com.brilalin.bizplay.collabo.project.CollaboListFragment;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CreateCategoryTest {

    @Test
    public void addCategoryFromDrawer() {
        StubServer.state().clear();
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        CollaboListFragment home = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), CollaboListFragment.class));
        // The home's item click with "5" at position 0 is what starts CreateCategory, as the next
        // line expects.
        home.onItemClick(null, "5", 0);
        Activity create = Launch.open(Launch.nextStarted(CreateCategory.class));
        ((EditText) create.findViewById(R.id.et_CategoryName)).setText("Clients");
        create.findViewById(R.id.tv_Save).performClick();
        // Waits for a FOLDER record with the typed name.
        JSONObject folder = Launch.await(() -> StubServer.state().find("FOLDER", "COLABO_FLD_NM", "Clients"));
        // The new category belongs to the signed-in user.
        assertEquals("kim@example.com", folder.optString("USER_ID"));
        // The screen finishes once the save is done.
        Launch.await(() -> create.isFinishing() ? true : null);
    }

    @Test
    public void renameAndDeleteFromDrawer() {
        StubServer.state().clear();
        // Keeps the inserted record; the rename is read back from this same object below.
        JSONObject clients = CategoryListTest.folder("1", "Clients");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        CollaboListFragment home = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), CollaboListFragment.class));
        CollaboListFragmentBinding b = DataBindingUtil.getBinding(home.requireView());
        CollaboListFragmentTest.drawerRow(b, "Clients").performLongClick();
        // The first menu entry opens the rename dialog.
        CollaboListFragmentTest.pick(0);
        Dialog rename = ShadowDialog.getLatestDialog();
        View dialog = rename.getWindow().getDecorView();
        // The dialog shows the CATEGORY_A_010 text.
        assertNotNull(DetailViewFragmentTest.withText(dialog, rename.getContext().getString(R.string.CATEGORY_A_010)));
        ((EditText) rename.findViewById(R.id.et_CategoryName)).setText("Key clients");
        // Taps the dialog's CATEGORY_A_007 button to send the new name.
        DetailViewFragmentTest.tap(dialog, rename.getContext().getString(R.string.CATEGORY_A_007));
        Launch.await(() -> "Key clients".equals(clients.optString("COLABO_FLD_NM")) ? true : null);
        CollaboListFragmentTest.drawerRow(b, "Key clients").performLongClick();
        // The second menu entry asks to delete, and the positive button confirms.
        CollaboListFragmentTest.pick(1);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Deleting the only category empties the FOLDER table.
        Launch.await(() -> StubServer.state().table("FOLDER").isEmpty() ? true : null);
    }
}
