/*
 * Drives the diary app under Robolectric the way a person would: starting the list, opening the
 * editors by button or by row, typing, picking dates and fonts, and saving. It then checks both
 * the screens and the stored rows. The helpers chain screens: each step takes the Intent that the
 * finished screen started and builds the next activity from it, so extras such as the row id
 * arrive as they would on a device. Tests expect an empty table at the start of each test, so the
 * first entry saved has id 1 and sits at list position 0.
 */
package com.developer.kok.personaldiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    /**
     * The store link that both the rate action and the shared text must carry.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.developer.kok.personaldiary";

    // --- Helpers: the app as a user drives it ---

    private static MainActivity start() {
        // setup runs the create, start and resume steps, so the list is already filled from the
        // database when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen that {@code from} opened, started from its Intent; {@code from} must have finished. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the Intent it returns, so each screen start can be
        // checked only once. The finishing check enforces the rule that only one list stands on
        // the back stack.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertTrue(from.isFinishing());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Each item is the row text shown on screen: the date and the title joined by two spaces.
     */
    private static List<String> rows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        ListView list = main.findViewById(R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            rows.add(list.getItemAtPosition(i).toString());
        }
        return rows;
    }

    private static DataAdding newEntry() {
        MainActivity main = start();
        main.findViewById(R.id.add).performClick();
        return next(main, DataAdding.class);
    }

    /**
     * Leaves the date at its default of today and returns the list that the save opened.
     */
    private static MainActivity write(String title, String detail) {
        DataAdding adding = newEntry();
        adding.title.setText(title);
        adding.detail.setText(detail);
        adding.save.performClick();
        return next(adding, MainActivity.class);
    }

    /**
     * Positions follow id order, so position 0 is the earliest saved entry.
     */
    private static DataUpdation openRow(MainActivity main, int position) {
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(position);
        return next(main, DataUpdation.class);
    }

    private static DataUpdation openId(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataUpdation.class);
        // With no extra, getStringExtra("id") gives null, which the missing-id case relies on.
        if (id != null) {
            intent.putExtra("id", id);
        }
        return Robolectric.buildActivity(DataUpdation.class, intent).setup().get();
    }

    private static String today() {
        Calendar now = Calendar.getInstance();
        // Calendar months count from 0, and the result has no zero padding, so 5 January 2024
        // gives "1/5/2024", the form the editors show.
        return (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.DAY_OF_MONTH) + "/" + now.get(Calendar.YEAR);
    }

    /**
     * The month is 0-based, as DatePicker takes it. Idling the main looper runs the work posted by
     * the OK click before the caller asserts.
     */
    private static void pickDate(TextView dates, int year, int month, int day) {
        dates.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void chooseFont(View button, int option) {
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(fontOption(option)).performClick();
        // Choosing an option must also close the font dialog.
        assertFalse(dialog.isShowing());
    }

    /**
     * Font options are views with ids f0 to f22, looked up by name. An unknown name gives 0.
     */
    private static int fontOption(int option) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier("f" + option, "id", "com.developer.kok.personaldiary");
    }

    /**
     * Option 3, for example, is compared with the typeface loaded from asset f3.ttf.
     */
    private static Typeface font(int option) {
        return Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(), "f" + option + ".ttf");
    }

    /**
     * The cursor is left on the first row, with columns in DataBaseHelper's order: 1 date, 2
     * title, 3 detail, and 4 and 5 the font indexes.
     */
    private static Cursor row(String id) {
        Cursor cursor = new DataBaseHelper(RuntimeEnvironment.getApplication()).search_id(id);
        assertTrue(cursor.moveToFirst());
        return cursor;
    }

    private static Dialog openDeleteDialog(DataUpdation updation) {
        // The menu item with id password is the one titled Delete, and it opens the confirmation
        // dialog.
        shadowOf(updation).clickMenuItem(R.id.password);
        return ShadowDialog.getLatestDialog();
    }

    // --- What a user does on each screen ---

    @Test
    public void startListsEntriesAndOpensEditors() {
        // Rows are added before the list starts, so the list must show them on its first load.
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        db.add("1/2/2025", "First", "a", 0, 0);
        db.add("3/4/2025", "Second", "b", 0, 0);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.developer.kok.personaldiary");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = start();
        List<String> rows = rows(main);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).contains("1/2/2025") && rows.get(0).contains("First"));
        assertTrue(rows.get(1).contains("3/4/2025") && rows.get(1).contains("Second"));

        // Position 1 is the second row added, so the editor must receive id "2" and show that
        // row's title.
        DataUpdation updation = openRow(main, 1);
        assertEquals("2", updation.getIntent().getStringExtra("id"));
        assertEquals("Second", updation.title.getText().toString());
        // Starting again checks that the add button opens DataAdding and finishes the list.
        newEntry(); // the button opens DataAdding, and the list finishes
    }

    @Test
    public void writeEntryStoresItAndListsIt() {
        DataAdding adding = newEntry();
        // The height is known here because setup has already laid out the views.
        assertTrue(adding.detail.getHeight() > 0); // laid out where a person can see and type in it
        assertEquals(today(), adding.dates.getText().toString());
        adding.title.setText("Holiday");
        adding.detail.setText("By the sea");
        adding.save.performClick();
        assertEquals("Data Added", ShadowToast.getTextOfLatestToast());

        MainActivity main = next(adding, MainActivity.class);
        assertEquals(1, rows(main).size());
        assertTrue(rows(main).get(0).contains(today()) && rows(main).get(0).contains("Holiday"));
        // Id 1 is the only row, because the table starts empty.
        Cursor cursor = row("1");
        assertEquals(today(), cursor.getString(1));
        assertEquals("Holiday", cursor.getString(2));
        assertEquals("By the sea", cursor.getString(3));
    }

    @Test
    public void pickedDateShowsMonthFromOneAndIsSaved() {
        DataAdding adding = newEntry();
        // Month 0 is January, which is shown as 1.
        pickDate(adding.dates, 2024, 0, 5);
        assertEquals("1/5/2024", adding.dates.getText().toString());
        adding.title.setText("Dated");
        adding.save.performClick();
        assertTrue(rows(next(adding, MainActivity.class)).get(0).startsWith("1/5/2024"));

        // Each picker opens on today, not on the date chosen before.
        adding = newEntry();
        adding.dates.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR), picker.getDatePicker().getYear());
        assertEquals(now.get(Calendar.MONTH), picker.getDatePicker().getMonth());
        assertEquals(now.get(Calendar.DAY_OF_MONTH), picker.getDatePicker().getDayOfMonth());
    }

    @Test
    public void chosenFontsApplyAndAreStored() {
        DataAdding adding = newEntry();
        adding.font.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Every option from f0 to f22 must exist in the dialog.
        for (int option = 0; option <= 22; option++) {
            assertNotNull("option f" + option, dialog.findViewById(fontOption(option)));
        }
        // Each option's label is drawn in its own font, as option 7 shows.
        assertEquals(font(7), ((TextView) dialog.findViewById(fontOption(7))).getTypeface());
        // The font button sets the title font and font1 sets the detail font.
        dialog.findViewById(fontOption(3)).performClick();
        chooseFont(adding.font1, 22);
        assertEquals(font(3), adding.title.getTypeface());
        assertEquals(font(22), adding.detail.getTypeface());
        adding.save.performClick();

        Cursor cursor = row("1");
        // Columns 4 and 5 hold the chosen indexes, 3 and 22.
        assertEquals(3, cursor.getInt(4));
        assertEquals(22, cursor.getInt(5));
        // Reopening the entry from the list must apply the stored fonts again.
        DataUpdation updation = openRow(next(adding, MainActivity.class), 0);
        assertEquals(font(3), updation.title.getTypeface());
        assertEquals(font(22), updation.detail.getTypeface());
    }

    @Test
    public void editedEntryIsSavedAndListed() {
        write("Old", "old text");
        // Old gets id 1 and list position 0, and Other gets id 2.
        DataUpdation updation = openRow(write("Other", "x"), 0);
        assertEquals(today(), updation.dates.getText().toString());
        assertEquals("Old", updation.title.getText().toString());
        assertEquals("old text", updation.detail.getText().toString());
        updation.title.setText("New");
        updation.detail.setText("new text");
        updation.save.performClick();

        // Editing keeps the id, so the edited row stays first in id order.
        List<String> rows = rows(next(updation, MainActivity.class));
        assertTrue(rows.get(0).contains("New"));
        assertTrue(rows.get(1).contains("Other"));
        assertEquals("new text", row("1").getString(3));
    }

    @Test
    public void deletedEntryIsGone() {
        write("Keep", "a");
        // Position 1 is Drop, which has id 2.
        DataUpdation updation = openRow(write("Drop", "b"), 1);
        Dialog dialog = openDeleteDialog(updation);
        dialog.findViewById(R.id.yes).performClick();

        List<String> rows = rows(next(updation, MainActivity.class));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("Keep"));
        // search_id finds no row once the entry is deleted.
        assertFalse(new DataBaseHelper(RuntimeEnvironment.getApplication()).search_id("2").moveToFirst());
    }

    @Test
    public void menusRateMoreAndShare() {
        DataAdding adding = newEntry();
        RoboMenu menu = new RoboMenu(adding);
        // The menu is filled by hand so that the item titles can be read.
        adding.onCreateOptionsMenu(menu);
        assertEquals("Share", menu.findItem(R.id.share).getTitle().toString());
        // Each editor has its own link for the more action.
        checkLinks(adding, "https://play.google.com/store/apps/developer?id=Sample+Apps");

        DataUpdation updation = openRow(write("Entry", "x"), 0);
        menu = new RoboMenu(updation);
        updation.onCreateOptionsMenu(menu);
        assertEquals("Delete", menu.findItem(R.id.password).getTitle().toString());
        assertEquals("Rate", menu.findItem(R.id.rate).getTitle().toString());
        checkLinks(updation, "https://play.google.com/store/apps/developer?id=Example+Developer");
    }

    /**
     * Each menu action must start a view or chooser Intent without finishing the editor. The share
     * Intent is wrapped in a chooser titled Share via and carries the store link as plain text.
     */
    private static void checkLinks(Activity editor, String more) {
        shadowOf(editor).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        shadowOf(editor).clickMenuItem(R.id.more);
        Intent moreIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, moreIntent.getAction());
        assertEquals(more, moreIntent.getDataString());

        shadowOf(editor).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void bannerLoadsAndReloadsAfterClose() {
        checkBanner(newEntry());
        checkBanner(openRow(write("Entry", "x"), 0));
    }

    /**
     * The editor must set a listener. Loading and failing keep that listener, while closing must
     * install a fresh one. AdView never calls the listener itself, so the callbacks are invoked
     * here directly, with a null error.
     */
    private static void checkBanner(Activity editor) {
        AdView adView = editor.findViewById(R.id.adView);
        AdListener listener = adView.getAdListener();
        assertNotNull(listener);
        listener.onAdLoaded();
        listener.onAdFailedToLoad(null);
        assertSame(listener, adView.getAdListener());
        listener.onAdClosed();
        assertNotNull(adView.getAdListener());
        assertNotSame(listener, adView.getAdListener());
    }

    @Test
    public void backReopensTheList() {
        // Back from a new entry reopens the list, which is still empty because nothing was saved.
        DataAdding adding = newEntry();
        adding.onBackPressed();
        assertTrue(rows(next(adding, MainActivity.class)).isEmpty());

        DataUpdation updation = openRow(write("Entry", "x"), 0);
        // Back from the editor reopens the list with the entry kept.
        updation.onBackPressed();
        assertEquals(1, rows(next(updation, MainActivity.class)).size());
    }

    // --- The rules and branches these rest on ---

    @Test
    public void failedAddKeepsTheScreenAndTheText() {
        DataAdding adding = newEntry();
        // Dropping the table makes the insert fail, so add returns false.
        adding.dataBaseHelper.getWritableDatabase().execSQL("DROP TABLE entries");
        adding.title.setText("Unsaved");
        adding.save.performClick();
        // A failed save shows the error toast and keeps the screen open with the typed text.
        assertEquals("Something Wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(adding.isFinishing());
        assertNull(shadowOf(adding).getNextStartedActivity());
        assertEquals("Unsaved", adding.title.getText().toString());
    }

    @Test
    public void saveWithUnknownOrMissingIdChangesNothing() {
        write("Mine", "kept");
        // An id with no row makes update change nothing. A missing id reaches search_id as null
        // and becomes the text "null", which matches no row. Either way the fields start empty and
        // the date shows today. The toast reads Something wrong with a lowercase w, unlike the add
        // screen's.
        for (String id : new String[]{"999", null}) {
            DataUpdation updation = openId(id);
            assertEquals(today(), updation.dates.getText().toString());
            assertEquals("", updation.title.getText().toString());
            updation.title.setText("Changed");
            updation.save.performClick();
            assertEquals("Something wrong", ShadowToast.getTextOfLatestToast());
            assertFalse(updation.isFinishing());
            assertNull(shadowOf(updation).getNextStartedActivity());
        }
        // Neither save touched the existing row.
        assertEquals("Mine", row("1").getString(2));
    }

    @Test
    public void fontsChosenInTheEditorAreKeptAndDefaultStaysDefault() {
        DataUpdation updation = openRow(write("Entry", "x"), 0);
        // The typeface before any choice, kept so the end of this test can show that option 0
        // restores the default.
        Typeface plain = updation.title.getTypeface();
        chooseFont(updation.font, 12);
        chooseFont(updation.font1, 1);
        assertEquals(font(12), updation.title.getTypeface());
        updation.save.performClick();

        updation = openRow(next(updation, MainActivity.class), 0);
        assertEquals(font(12), updation.title.getTypeface());
        assertEquals(font(1), updation.detail.getTypeface());
        chooseFont(updation.font, 0);
        chooseFont(updation.font1, 0);
        // Option 0 sets no typeface at all.
        assertNull(updation.title.getTypeface());
        updation.save.performClick();

        Cursor cursor = row("1");
        // Option 0 is stored as index 0.
        assertEquals(0, cursor.getInt(4));
        assertEquals(0, cursor.getInt(5));
        updation = openRow(next(updation, MainActivity.class), 0);
        assertEquals(plain, updation.title.getTypeface());
        assertEquals(plain, updation.detail.getTypeface());
    }

    @Test
    public void dateChangedInTheEditorIsSavedWithMonthFromOne() {
        DataUpdation updation = openRow(write("Entry", "x"), 0);
        // Month 11 is December, so the text reads 12/31/2023.
        pickDate(updation.dates, 2023, 11, 31);
        assertEquals("12/31/2023", updation.dates.getText().toString());
        updation.save.performClick();
        assertEquals("12/31/2023", row("1").getString(1));
    }

    @Test
    public void noInTheDeleteDialogKeepsTheEntry() {
        DataUpdation updation = openRow(write("Entry", "x"), 0);
        Dialog dialog = openDeleteDialog(updation);
        assertEquals("Yes", ((TextView) dialog.findViewById(R.id.yes)).getText().toString());
        // No closes the dialog, leaves the editor open and starts nothing.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(updation.isFinishing());
        assertNull(shadowOf(updation).getNextStartedActivity());
        assertEquals("Entry", row("1").getString(2));
    }
}
