/*
 * Creates projects from the home tab's add button and checks what the server stores. Three tests
 * cover a bare project, a cover picked from the device and cropped, and a public project with a
 * stock cover, a category and custom options. Each test opens the create screen, fills the form
 * through its data binding, taps Create, then waits for the PROJECT row in the stub server. The
 * find, shown and fromHome helpers search nested fragments and stacked dialogs for the view a step
 * needs.
 */
package com.brilalin.bizplay.collabo.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivityTest;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.databinding.ActivityCreateProjectBinding;
import com.brilalin.bizplay.collabo.project.CollaboListFragment;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CreateProjectActivityTest {

    /**
     * This is a depth-first search: it returns the first fragment of the class in this manager, or
     * in the child managers of added fragments, and null if none is found.
     */
    public static <F extends Fragment> F find(FragmentManager fm, Class<F> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            // Only added fragments are searched, because their child managers are the ones
            // attached to the screen.
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), c) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The last dialog of that type still on screen (a progress dialog may have come after it). */
    public static <D extends Dialog> D shown(Class<D> c) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        // The scan runs from the newest dialog to the oldest, so the most recent visible dialog of
        // that type wins.
        for (int i = all.size() - 1; i >= 0; i--) if (c.isInstance(all.get(i)) && all.get(i).isShowing()) return c.cast(all.get(i));
        throw new AssertionError("no " + c.getSimpleName() + " on screen");
    }

    /** Taps the home tab's "+" button (the menu's own button, the one without a label): the screen it starts. */
    private static Intent fromHome(MaterialSlideMenuActivity main) {
        CollaboListFragment home = Launch.await(() -> find(main.getSupportFragmentManager(), CollaboListFragment.class));
        FloatingActionMenu add = home.requireView().findViewById(R.id.AddFloatingMenu);
        // Every unlabelled FloatingActionButton in the menu is clicked; labelled ones are left
        // alone.
        for (int i = 0; i < add.getChildCount(); i++) {
            View child = add.getChildAt(i);
            if (child instanceof FloatingActionButton && ((FloatingActionButton) child).getLabelText() == null) child.performClick();
        }
        return Launch.nextStarted(CreateProjectActivity.class);
    }

    @Test
    public void createFromHome() {
        StubServer.state().clear();
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        Intent started = fromHome(main);
        Activity create = Launch.open(started);
        // The binding is read back from the first child of the content view, where the activity's
        // layout root sits.
        ActivityCreateProjectBinding b = DataBindingUtil.getBinding(((ViewGroup) create.findViewById(android.R.id.content)).getChildAt(0));
        // The form shows what each control is: the title's hint, Create, and the options' labels.
        String form = Launch.screen(create);
        // The controls' text is checked against the app's own string resources, so the test holds
        // for any translation.
        for (int word : new int[]{R.string.PRJCREATE_A_014, R.string.CATEGORY_A_009, R.string.prjcreate_explain_prompt,
                R.string.PRJINFO_A_007, R.string.prjcreate_options}) {
            assertTrue(form, form.contains(create.getString(word)));
        }
        EditText name = b.projectNameInput;
        name.setText("Spring launch");
        // CATEGORY_A_009 is the Create label, so tapping its text submits the form.
        DetailViewFragmentTest.tap(create.getWindow().getDecorView(), create.getString(R.string.CATEGORY_A_009));
        JSONObject made = Launch.await(() -> StubServer.state().find("PROJECT", "TTL", "Spring launch"));
        assertEquals("kim@example.com", made.optString("RGSR_ID"));
        Launch.await(() -> create.isFinishing() ? true : null);
        // The create screen's result is passed to the main screen, which then lists the new
        // project.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        Launch.await(() -> Launch.screen(main).contains("Spring launch") ? true : null);
    }

    /** A photo from the device's gallery, cropped and uploaded, becomes the cover. */
    @Test
    public void createWithPickedCover() throws Exception {
        StubServer.state().clear();
        CreateProjectActivity create = Launch.open(fromHome(Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim")));
        ActivityCreateProjectBinding b = DataBindingUtil.getBinding(((ViewGroup) create.findViewById(android.R.id.content)).getChildAt(0));
        b.projectNameInput.setText("Photo walk");
        shadowOf(create.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowContentResolver.registerProviderInternal("media", new MyProfileActivityTest.MediaStoreOfTheDevice());
        b.pictureLayout.performClick();
        // Position 2 in the cover dialog is the device gallery.
        shown(android.app.AlertDialog.class).getListView().performItemClick(null, 2, 2);
        // The gallery hands back the picked file's path.
        File photo = new File(create.getCacheDir(), "walk.png");
        // A real 40 by 30 PNG is written, so the crop step has an image it can decode.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IntentForResult gallery = shadowOf(create).getNextStartedActivityForResult();
        // The gallery's reply carries the picked path inside an all_path string array.
        shadowOf(create).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{photo.getPath()}));
        IntentForResult crop = shadowOf(create).getNextStartedActivityForResult();
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop intent names an output URI, and the content resolver is given a stream to that
        // file so the cropper can write its result.
        shadowOf(create.getContentResolver()).registerOutputStream(output, new FileOutputStream(output.getPath()));
        Activity cropper = Launch.open(crop.intent);
        // The cropper's own result code and intent go back to the create screen, just as the
        // platform would return them.
        shadowOf(create).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        JSONObject file = Launch.await(() -> StubServer.state().find("FILE", "RGSR_ID", "kim@example.com"));
        // Before Create is tapped, the screen's project item must hold the uploaded file's
        // ATCH_SRNO as its cover.
        Launch.await(() -> file.optString("ATCH_SRNO").equals(create.getProjectItem().getCOVER_IMG_URL()) ? true : null);
        b.createProjectLayout.performClick();
        JSONObject made = Launch.await(() -> StubServer.state().find("PROJECT", "TTL", "Photo walk"));
        // The saved project must hold the file's IMG_PATH as COVER_IMG_URL.
        assertEquals(file.optString("IMG_PATH"), made.optString("COVER_IMG_URL"));
    }

    /** A public project with a stock cover image, a public category and its own options. */
    @Test
    public void createWithCoverCategoryAndOptions() {
        StubServer.state().clear();
        // One stock cover row and one public category, number 7 named Design, are seeded for the
        // pickers to show.
        StubServer.state().insert("COVER_IMG", State.put(new JSONObject(), "COVER_IMG_URL", "cover/sea.png"));
        JSONObject cat = State.put(State.put(new JSONObject(), "CNTS_CATG_SRNO", "7"), "CNTS_CATG_NM", "Design");
        StubServer.state().insert("PUB_CAT", State.put(cat, "OTPT_SQNC", "1"));
        CreateProjectActivity create = Launch.open(fromHome(Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim")));
        ActivityCreateProjectBinding b = DataBindingUtil.getBinding(((ViewGroup) create.findViewById(android.R.id.content)).getChildAt(0));
        b.projectNameInput.setText("Logo contest");
        // Cover: the picker's first entry, the stock images.
        b.pictureLayout.performClick();
        // Position 0 in the cover dialog is the stock image picker.
        shown(android.app.AlertDialog.class).getListView().performItemClick(null, 0, 0);
        Intent pick = Launch.nextStarted(CreateProjectSelectImageActivity.class);
        Activity images = Launch.open(pick);
        GridView grid = images.findViewById(R.id.gridGallery);
        // The grid fills asynchronously, so the test waits for at least one image before tapping
        // the first.
        Launch.await(() -> grid.getAdapter().getCount() > 0 ? true : null);
        grid.performItemClick(null, 0, 0);
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, shadowOf(images).getResultIntent());
        // Public, in the Design category.
        b.projectOpenSwitch.performClick();
        b.categorySettingLayout.performClick();
        Fragment sheet = Launch.await(() -> find(create.getSupportFragmentManager(), CreateProjectCategoryFragment.class));
        View design = Launch.await(() -> DetailViewFragmentTest.withText(sheet.requireView(), "Design"));
        ((View) design.getParent()).findViewById(R.id.ll_CategoryItem).performClick();
        // ButterKnife takes one click a frame.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.requireView().findViewById(R.id.fl_Complete).performClick();
        // Options: notices as images, file downloads for admins alone.
        b.optionSettingFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The option sheet is looked up after the looper idles, because the sheet is added then.
        View options = find(create.getSupportFragmentManager(), CreateProjectOptionFragment.class).requireView();
        options.findViewById(R.id.cl_NoticeTypeImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        options.findViewById(R.id.cl_AuthorFileDown).performClick();
        MaterialDialog who = shown(MaterialDialog.class);
        // The file-download choice is made by calling the dialog's selection callback at index 1,
        // with the PRJCREATE_A_039 text.
        who.onItemSelected(who, new View(create), 1, create.getString(R.string.PRJCREATE_A_039), false);
        shadowOf(Looper.getMainLooper()).idle();
        options.findViewById(R.id.fl_Confirm).performClick();
        b.createProjectLayout.performClick();
        JSONObject made = Launch.await(() -> StubServer.state().find("PROJECT", "TTL", "Logo contest"));
        // All five saved fields are checked as one string, so a failure shows every value at once.
        // The expected values are the stock cover, public Y, category 7, notice type 2 for image
        // notices and PRJ_AUTH Y.
        assertEquals("cover/sea.png Y 7 2 Y", made.optString("COVER_IMG_URL") + " " + made.optString("OPEN_YN") + " "
                + made.optString("CNTS_CATG_SRNO") + " " + made.optString("NOTICE_TYPE") + " " + made.optString("PRJ_AUTH"));
    }
}
