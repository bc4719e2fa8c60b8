/*
 * Screen for writing a new diary entry: the user types a title and detail, picks a date from a
 * date dialog, and can choose a separate font for each text box from a dialog of 22 bundled fonts
 * plus the default. onCreate finds every view and attaches every listener. The font dialogs only
 * update views and two index fields, and nothing is stored until save is tapped. Save hands the
 * date text, both strings and both font indexes to DataBaseHelper.add. Saving successfully or
 * pressing back returns to MainActivity and finishes this screen, while a banner ad loads on start
 * and the options menu opens store pages or a share sheet.
 */
package com.developer.kok.personaldiary;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Calendar;

/**
 * Activity that collects one diary entry and saves it; its fields carry the chosen date and font
 * choices from the listeners registered in onCreate to the save handler.
 */
public class DataAdding extends AppCompatActivity {
    /**
     * Database access object created once in onCreate; its add method is the only storage call in
     * this class and reports success as a boolean.
     */
    DataBaseHelper dataBaseHelper;
    /**
     * Input boxes for the entry's title and body; their text is read only when save is tapped, and
     * their typefaces are changed by the two font dialogs.
     */
    EditText title, detail;
    /**
     * Shows the chosen date as month/day/year text; this text, not the int fields, is what gets
     * saved.
     */
    TextView dates;
    Button save;
    /**
     * Holds the most recently built date dialog; a fresh one is created on every tap of the date
     * text.
     */
    DatePickerDialog picker;
    /**
     * day, month and year start at today's calendar parts, with month zero-based as Calendar
     * returns it; the two font indexes start at Java's default of 0, which the dialogs treat as
     * the platform default typeface, so an entry saved without opening either dialog stores 0 for
     * both.
     */
    int day, month, year, titleFontIndex, detailFontIndex;
    /**
     * font opens the title font dialog and font1 the detail font dialog.
     */
    ImageButton font, font1;
    /**
     * Banner view found in onCreate; loadbanner uses it directly, so it has to be assigned before
     * loadbanner runs.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout; every findViewById below depends on it, so it has to come before
        // them.
        setContentView(R.layout.activity_data_addition);
        // Locks the screen to portrait, and the next line makes the window fullscreen so the
        // status bar is hidden.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Helper tied to this activity as its context; it is created before any listener that
        // could call add.
        dataBaseHelper = new DataBaseHelper(DataAdding.this);
        font = findViewById(R.id.font);
        // Tapping the title font button opens select_font, which changes the title typeface and
        // titleFontIndex.
        font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_font();
            }
        });
        font1 = findViewById(R.id.font1);
        // Tapping the second font button opens select_font1, which changes the detail typeface and
        // detailFontIndex instead.
        font1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_font1();
            }
        });
        title = findViewById(R.id.title);
        detail = findViewById(R.id.detail);
        dates = findViewById(R.id.dates);
        // Save button; its listener is attached at the end of onCreate, after every view it reads
        // has been found.
        save = findViewById(R.id.save);
        // Reads the current time once; day, month and year come from it so the date text shows
        // today before the user picks anything.
        final Calendar cldr = Calendar.getInstance();
        day = cldr.get(Calendar.DAY_OF_MONTH);
        //get month
        month = cldr.get(Calendar.MONTH);
        // get year
        year = cldr.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added for display: month index 0 shows as 1 and
        // index 11 as 12, with no zero padding on month or day.
        dates.setText((month + 1) + "/" + day + "/" + year);
        mAdView = findViewById(R.id.adView);
        // One request object is built here and reused by loadbanner for every reload.
        AdRequest adRequest = new AdRequest.Builder().build();
        loadbanner(adRequest);
        // Each tap builds a new date dialog that opens on today; the picked date replaces the text
        // shown in dates.
        dates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are reset to today before the dialog is built, so the dialog always
                // opens on the current date rather than on an earlier pick.
                final Calendar cldr = Calendar.getInstance();
                day = cldr.get(Calendar.DAY_OF_MONTH);
                //get month
                month = cldr.get(Calendar.MONTH);
                // get year
                year = cldr.get(Calendar.YEAR);
// date picker dialog
                picker = new DatePickerDialog(DataAdding.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                final Calendar cldr = Calendar.getInstance();
                                day = cldr.get(Calendar.DAY_OF_MONTH);
                                month = cldr.get(Calendar.WEEK_OF_YEAR);
                                // get year
                                DataAdding.this.year = cldr.get(Calendar.YEAR);
                                // The text comes from the listener's own arguments: year here is
                                // the parameter, which shadows the field (hence
                                // DataAdding.this.year above to reach the field), and monthOfYear
                                // is zero-based, so 1 is added as in onCreate.
                                dates.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                            }
                        }, year, month, day);
                // show returns at once; the date text changes only later, when the date-set
                // callback fires.
                picker.show();
            }
        });
        // Save reads the three texts and both font indexes at tap time, so the latest edits and
        // font picks are what get stored.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is stored as the displayed month/day/year string; an empty title or
                // detail is passed on as an empty string, since nothing here checks the inputs
                // before calling add.
                boolean add = dataBaseHelper.add(dates.getText().toString() + "", title.getText().toString() + "", detail.getText().toString() + "", titleFontIndex, detailFontIndex);
                // On success the user is sent to MainActivity and this screen is finished, so back
                // does not return to the saved form; on failure the screen stays open with the
                // input kept, so saving can be tried again.
                if (add) {
                    Toast.makeText(DataAdding.this, "Data Added", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(DataAdding.this.getApplicationContext(), MainActivity.class));
                    finish();
                } else {
                    Toast.makeText(DataAdding.this, "Something Wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Starts loading the banner and registers a listener whose only actions are logging and
     * reloading after close; adRequest is final so the anonymous listener can capture it for that
     * reload.
     */
    private void loadbanner(final AdRequest adRequest) {
        // loadAd is called before setAdListener, so the listener is attached right after the
        // request starts.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Load results are only logged under the tag "TAG"; a failed load is not retried.
                Log.d("TAG", "Banner Ad Loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("TAG", "Banner Ad Failed to Load");

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            // When the user comes back from an opened ad, the banner is requested again with the
            // same request; this call also installs a new listener in place of this one.
            @Override
            public void onAdClosed() {
                loadbanner(adRequest);
            }
        });
    }


    /**
     * Back runs the normal activity handling, then explicitly launches MainActivity and finishes
     * this screen; any unsaved title, detail or font choice is dropped.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(DataAdding.this.getApplicationContext(), MainActivity.class));
        finish();
    }

    /**
     * Opens a title font chooser built from the dialog_font layout. Each option N from 1 to 22 is
     * drawn in asset fN.ttf as a preview; tapping it stores N in titleFontIndex, applies that font
     * to the title box and dismisses the dialog. Option 0 restores the default typeface.
     */
    private void select_font() {
        final Dialog dialog = new Dialog(DataAdding.this);
        // Removes the dialog's title bar; the feature has to be requested before setContentView,
        // or Android rejects the request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_font);
        // f0 gets no custom typeface, so it previews in the layout's default font.
        TextView f0 = dialog.findViewById(R.id.f0);
        f0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 0;
                // A null typeface makes the view fall back to the default one, matching index 0.
                title.setTypeface(null);
                dialog.dismiss();
            }
        });
        final TextView f1 = dialog.findViewById(R.id.f1);
        // Each option is drawn in its own font so the list works as a preview; a missing fN.ttf
        // asset makes createFromAsset throw, and the exception leaves select_font before show is
        // reached.
        f1.setTypeface(Typeface.createFromAsset(getAssets(), "f1.ttf"));
        f1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index mirrors the asset number, so index 1 means f1.ttf; this int is what
                // save passes to the database, so any reader of the stored value needs the same
                // numbering.
                titleFontIndex = 1;
                // The font is loaded again on selection rather than reusing the preview typeface,
                // so each pick reads the asset a second time.
                Typeface titleFont = Typeface.createFromAsset(getAssets(), "f1.ttf");
                title.setTypeface(titleFont);
                f1.setTypeface(titleFont);
                dialog.dismiss();
            }
        });
        final TextView f2 = dialog.findViewById(R.id.f2);
        f2.setTypeface(Typeface.createFromAsset(getAssets(), "f2.ttf"));
        f2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 2;
                Typeface titleFont = Typeface.createFromAsset(getAssets(), "f2.ttf");
                title.setTypeface(titleFont);
                f2.setTypeface(titleFont);
                dialog.dismiss();
            }
        });
        final TextView f3 = dialog.findViewById(R.id.f3);
        f3.setTypeface(Typeface.createFromAsset(getAssets(), "f3.ttf"));
        f3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 3;
                Typeface titleFont = Typeface.createFromAsset(getAssets(), "f3.ttf");
                title.setTypeface(titleFont);
                f3.setTypeface(titleFont);
                dialog.dismiss();
            }
        });
        final TextView f4 = dialog.findViewById(R.id.f4);
        f4.setTypeface(Typeface.createFromAsset(getAssets(), "f4.ttf"));
        f4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From here on the same pattern repeats with a local named typeface; only the
                // index and the asset name change, and the two must stay in step, for example
                // index 15 with f15.ttf.
                titleFontIndex = 4;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f4.ttf");
                title.setTypeface(typeface);
                f4.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f5 = dialog.findViewById(R.id.f5);
        f5.setTypeface(Typeface.createFromAsset(getAssets(), "f5.ttf"));
        f5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 5;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f5.ttf");
                title.setTypeface(typeface);
                f5.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f6 = dialog.findViewById(R.id.f6);
        f6.setTypeface(Typeface.createFromAsset(getAssets(), "f6.ttf"));
        f6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 6;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f6.ttf");
                title.setTypeface(typeface);
                f6.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f7 = dialog.findViewById(R.id.f7);
        f7.setTypeface(Typeface.createFromAsset(getAssets(), "f7.ttf"));
        f7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 7;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f7.ttf");
                title.setTypeface(typeface);
                f7.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f8 = dialog.findViewById(R.id.f8);
        f8.setTypeface(Typeface.createFromAsset(getAssets(), "f8.ttf"));
        f8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 8;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f8.ttf");
                title.setTypeface(typeface);
                f8.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f9 = dialog.findViewById(R.id.f9);
        f9.setTypeface(Typeface.createFromAsset(getAssets(), "f9.ttf"));
        f9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 9;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f9.ttf");
                title.setTypeface(typeface);
                f9.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f10 = dialog.findViewById(R.id.f10);
        f10.setTypeface(Typeface.createFromAsset(getAssets(), "f10.ttf"));
        f10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 10;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f10.ttf");
                title.setTypeface(typeface);
                f10.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f11 = dialog.findViewById(R.id.f11);
        f11.setTypeface(Typeface.createFromAsset(getAssets(), "f11.ttf"));
        f11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 11;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f11.ttf");
                title.setTypeface(typeface);
                f11.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f12 = dialog.findViewById(R.id.f12);
        f12.setTypeface(Typeface.createFromAsset(getAssets(), "f12.ttf"));
        f12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 12;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f12.ttf");
                title.setTypeface(typeface);
                f12.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f13 = dialog.findViewById(R.id.f13);
        f13.setTypeface(Typeface.createFromAsset(getAssets(), "f13.ttf"));
        f13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 13;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f13.ttf");
                title.setTypeface(typeface);
                f13.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f14 = dialog.findViewById(R.id.f14);
        f14.setTypeface(Typeface.createFromAsset(getAssets(), "f14.ttf"));
        f14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 14;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f14.ttf");
                title.setTypeface(typeface);
                f14.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f15 = dialog.findViewById(R.id.f15);
        f15.setTypeface(Typeface.createFromAsset(getAssets(), "f15.ttf"));
        f15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 15;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f15.ttf");
                title.setTypeface(typeface);
                f15.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f16 = dialog.findViewById(R.id.f16);
        f16.setTypeface(Typeface.createFromAsset(getAssets(), "f16.ttf"));
        f16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 16;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f16.ttf");
                title.setTypeface(typeface);
                f16.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f17 = dialog.findViewById(R.id.f17);
        f17.setTypeface(Typeface.createFromAsset(getAssets(), "f17.ttf"));
        f17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 17;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f17.ttf");
                title.setTypeface(typeface);
                f17.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f18 = dialog.findViewById(R.id.f18);
        f18.setTypeface(Typeface.createFromAsset(getAssets(), "f18.ttf"));
        f18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 18;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f18.ttf");
                title.setTypeface(typeface);
                f18.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f19 = dialog.findViewById(R.id.f19);
        f19.setTypeface(Typeface.createFromAsset(getAssets(), "f19.ttf"));
        f19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 19;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f19.ttf");
                title.setTypeface(typeface);
                f19.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f20 = dialog.findViewById(R.id.f20);
        f20.setTypeface(Typeface.createFromAsset(getAssets(), "f20.ttf"));
        f20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 20;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f20.ttf");
                title.setTypeface(typeface);
                f20.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f21 = dialog.findViewById(R.id.f21);
        f21.setTypeface(Typeface.createFromAsset(getAssets(), "f21.ttf"));
        f21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 21;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f21.ttf");
                title.setTypeface(typeface);
                f21.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        // Last option; the layout must contain ids f0 through f22, because findViewById returns
        // null for a missing id and the setTypeface call that follows would then throw.
        final TextView f22 = dialog.findViewById(R.id.f22);
        f22.setTypeface(Typeface.createFromAsset(getAssets(), "f22.ttf"));
        f22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleFontIndex = 22;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f22.ttf");
                title.setTypeface(typeface);
                f22.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        // The dialog is shown only after all 23 listeners are attached; a new Dialog is built on
        // every call, so an earlier pick is not marked in it.
        dialog.show();
    }


    /**
     * Inflates menu_save into the action bar menu; returning true makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();

        menuInflater.inflate(R.menu.menu_save, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Ids not matched here go straight to the superclass; matched ones reach it too after
        // break, and its result is returned in every case.
        switch (item.getItemId()) {
            case R.id.rate:
                // Builds this app's store page link from the runtime package name, so the link
                // follows whatever application id the build uses.
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google" + "" +
                        ".com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(rate);
                break;
            case R.id.more:
                // Opens a fixed developer listing; unlike rate, it does not depend on the package
                // name.
                Intent more = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps" +
                        "/developer?id=Sample+Apps"));
                startActivity(more);
                break;
            case R.id.share:

                // Share sends the same store link as plain text through a system chooser, with a
                // fixed subject line.
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google" + "" +
                        ".com/store/apps/details?id=" + getApplicationContext().getPackageName());
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "New App");
                // createChooser shows the app picker every time instead of using a remembered
                // default.
                startActivity(Intent.createChooser(share, "Share via"));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same chooser as select_font, but bound to the detail box and detailFontIndex, so the two
     * text boxes can carry different fonts; each dialog loads the assets on its own.
     */
    private void select_font1() {
        final Dialog dialog = new Dialog(DataAdding.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_font);
        // Option 0 clears the detail font back to the default and stores index 0.
        TextView f0 = dialog.findViewById(R.id.f0);
        f0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 0;
                detail.setTypeface(null);
                dialog.dismiss();
            }
        });
        final TextView f1 = dialog.findViewById(R.id.f1);
        f1.setTypeface(Typeface.createFromAsset(getAssets(), "f1.ttf"));
        f1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As for the title, index N stands for asset fN.ttf; save passes this value as the
                // last argument of add, after titleFontIndex.
                detailFontIndex = 1;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f1.ttf");
                detail.setTypeface(typeface);
                f1.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f2 = dialog.findViewById(R.id.f2);
        f2.setTypeface(Typeface.createFromAsset(getAssets(), "f2.ttf"));
        f2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 2;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f2.ttf");
                detail.setTypeface(typeface);
                f2.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f3 = dialog.findViewById(R.id.f3);
        f3.setTypeface(Typeface.createFromAsset(getAssets(), "f3.ttf"));
        f3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 3;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f3.ttf");
                detail.setTypeface(typeface);
                f3.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f4 = dialog.findViewById(R.id.f4);
        f4.setTypeface(Typeface.createFromAsset(getAssets(), "f4.ttf"));
        f4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 4;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f4.ttf");
                detail.setTypeface(typeface);
                f4.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f5 = dialog.findViewById(R.id.f5);
        f5.setTypeface(Typeface.createFromAsset(getAssets(), "f5.ttf"));
        f5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 5;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f5.ttf");
                detail.setTypeface(typeface);
                f5.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f6 = dialog.findViewById(R.id.f6);
        f6.setTypeface(Typeface.createFromAsset(getAssets(), "f6.ttf"));
        f6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 6;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f6.ttf");
                detail.setTypeface(typeface);
                f6.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f7 = dialog.findViewById(R.id.f7);
        f7.setTypeface(Typeface.createFromAsset(getAssets(), "f7.ttf"));
        f7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 7;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f7.ttf");
                detail.setTypeface(typeface);
                f7.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f8 = dialog.findViewById(R.id.f8);
        f8.setTypeface(Typeface.createFromAsset(getAssets(), "f8.ttf"));
        f8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 8;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f8.ttf");
                detail.setTypeface(typeface);
                f8.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f9 = dialog.findViewById(R.id.f9);
        f9.setTypeface(Typeface.createFromAsset(getAssets(), "f9.ttf"));
        f9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 9;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f9.ttf");
                detail.setTypeface(typeface);
                f9.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f10 = dialog.findViewById(R.id.f10);
        f10.setTypeface(Typeface.createFromAsset(getAssets(), "f10.ttf"));
        f10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 10;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f10.ttf");
                detail.setTypeface(typeface);
                f10.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f11 = dialog.findViewById(R.id.f11);
        f11.setTypeface(Typeface.createFromAsset(getAssets(), "f11.ttf"));
        f11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 11;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f11.ttf");
                detail.setTypeface(typeface);
                f11.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f12 = dialog.findViewById(R.id.f12);
        f12.setTypeface(Typeface.createFromAsset(getAssets(), "f12.ttf"));
        f12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 12;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f12.ttf");
                detail.setTypeface(typeface);
                f12.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f13 = dialog.findViewById(R.id.f13);
        f13.setTypeface(Typeface.createFromAsset(getAssets(), "f13.ttf"));
        f13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 13;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f13.ttf");
                detail.setTypeface(typeface);
                f13.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f14 = dialog.findViewById(R.id.f14);
        f14.setTypeface(Typeface.createFromAsset(getAssets(), "f14.ttf"));
        f14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 14;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f14.ttf");
                detail.setTypeface(typeface);
                f14.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f15 = dialog.findViewById(R.id.f15);
        f15.setTypeface(Typeface.createFromAsset(getAssets(), "f15.ttf"));
        f15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 15;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f15.ttf");
                detail.setTypeface(typeface);
                f15.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f16 = dialog.findViewById(R.id.f16);
        f16.setTypeface(Typeface.createFromAsset(getAssets(), "f16.ttf"));
        f16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 16;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f16.ttf");
                detail.setTypeface(typeface);
                f16.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f17 = dialog.findViewById(R.id.f17);
        f17.setTypeface(Typeface.createFromAsset(getAssets(), "f17.ttf"));
        f17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 17;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f17.ttf");
                detail.setTypeface(typeface);
                f17.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f18 = dialog.findViewById(R.id.f18);
        f18.setTypeface(Typeface.createFromAsset(getAssets(), "f18.ttf"));
        f18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 18;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f18.ttf");
                detail.setTypeface(typeface);
                f18.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f19 = dialog.findViewById(R.id.f19);
        f19.setTypeface(Typeface.createFromAsset(getAssets(), "f19.ttf"));
        f19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 19;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f19.ttf");
                detail.setTypeface(typeface);
                f19.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f20 = dialog.findViewById(R.id.f20);
        f20.setTypeface(Typeface.createFromAsset(getAssets(), "f20.ttf"));
        f20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 20;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f20.ttf");
                detail.setTypeface(typeface);
                f20.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f21 = dialog.findViewById(R.id.f21);
        f21.setTypeface(Typeface.createFromAsset(getAssets(), "f21.ttf"));
        f21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 21;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f21.ttf");
                detail.setTypeface(typeface);
                f21.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        // Last of the 22 asset options; adding a font means adding an id to dialog_font and a
        // matching block with the next index in both this method and select_font.
        final TextView f22 = dialog.findViewById(R.id.f22);
        f22.setTypeface(Typeface.createFromAsset(getAssets(), "f22.ttf"));
        f22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailFontIndex = 22;
                Typeface typeface = Typeface.createFromAsset(getAssets(), "f22.ttf");
                detail.setTypeface(typeface);
                f22.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        // Shown after every option is wired; a choice takes effect only when an option is tapped,
        // so closing the dialog any other way leaves detailFontIndex and the detail typeface
        // unchanged.
        dialog.show();
    }
}
