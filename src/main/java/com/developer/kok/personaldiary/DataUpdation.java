/*
 * Lets the user edit or delete one stored diary entry, whose row id arrives in the "id" intent
 * extra. onCreate finds the views and shows today's date. It then reads the row through
 * DataBaseHelper.search_id, copies its date, title, detail and two font codes (tf, df) into the
 * screen, and applies those codes with set_tf and set_df. The two font buttons open select_font
 * and select_font1, which change tf or df and the matching field's typeface in memory only.
 * Pressing save writes the text, the date label and both codes back through DataBaseHelper.update.
 * Saving, deleting and the back key each start MainActivity and finish this screen, and the
 * options menu adds delete, store links and sharing.
 */
package com.developer.kok.personaldiary;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Calendar;

/**
 * All editing state lives in fields shared by onCreate, the click listeners and the font dialogs.
 * tf and df are the only font values the save button reads, so a typeface change that does not
 * also update them is lost on save.
 */
public class DataUpdation extends AppCompatActivity
{
    /**
     * font opens the title font picker (select_font) and font1 opens the detail font picker
     * (select_font1); both listeners are attached in onCreate.
     */
    ImageButton font,font1;
    /**
     * The two editable fields whose text is saved; their typefaces follow the codes tf and df.
     */
    EditText title,detail;
    /**
     * The date is kept only as the text of this label, and save stores that text as it is, so
     * every code path that writes it uses the same month/day/year shape.
     */
    TextView dates;
    Button save;
    /**
     * Rebuilt on every tap of the date label, so no picker state carries over between taps.
     */
    DatePickerDialog picker;
    /**
     * day, month and year hold a Calendar snapshot, with month zero-based. tf and df are font
     * codes from 0 to 22: 0 means the default typeface and N means the asset "fN.ttf". As int
     * fields they start at 0 until the stored row overwrites them.
     */
    int day,month,year,tf,df;
    /**
     * Created in onCreate and used for the lookup, the update on save and the delete from the
     * menu.
     */
    DataBaseHelper dataBaseHelper;
    /**
     * Used only while onCreate copies the stored row, and closed straight after.
     */
    Cursor cursor;
    /**
     * Row key for search_id, update and delete. If the extra is missing it is null, and the id+""
     * used on save and delete passes the text "null".
     */
    String id;
    /**
     * Banner view filled by loadBanner, which keeps reloading it after each close.
     */
    private AdView mAdView;

    /**
     * Order matters here: views must be found before the stored row is copied into them, and
     * set_tf and set_df run last so they see the codes read from the cursor rather than the
     * initial 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_updating);
        // Locks this screen to portrait and hides the status bar.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Read before anything else, because the save listener, the menu delete and the search_id
        // call below all depend on it.
        id=getIntent().getStringExtra("id");
        dataBaseHelper=new  DataBaseHelper(this);
        font=findViewById(R.id.font);
        // Opens the title font dialog; a choice there changes tf and the title typeface but is
        // stored only when save is pressed.
        font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_font();
            }
        });
        font1=findViewById(R.id.font1);
        // Same as the title button, but for the detail field and the code df.
        font1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_font1();
            }
        });

        title=findViewById(R.id.title);
        detail=findViewById(R.id.detail);

        dates=findViewById(R.id.dates);
        save=findViewById(R.id.save);

        // Today's date is only a placeholder; the stored date read from the cursor replaces it, so
        // it stays visible only if search_id returns no rows.
        final Calendar cldr = Calendar.getInstance();
        day = cldr.get(Calendar.DAY_OF_MONTH);
        month = cldr.get(Calendar.MONTH);
        year = cldr.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added. For January 9, month is 0 and day is 9,
        // giving "1/9/" followed by the year; the month comes first.
        dates.setText(((month+1)+"/"+(day)+"/"+year));
        mAdView = findViewById(R.id.adView);
        // A single request is built here and handed to loadBanner, which reuses this same object
        // for every reload after an ad closes.
        final AdRequest adRequest = new AdRequest.Builder().build();
        loadBanner(adRequest);
        // Tapping the label opens a date picker; only the label text carries the picked date into
        // the save.
        dates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The day, month and year fields are refreshed from a new Calendar before the
                // dialog is built, so the picker opens on today's date, not on the date currently
                // shown in the label.
                final Calendar cldr = Calendar.getInstance();
                day = cldr.get(Calendar.DAY_OF_MONTH);
                month = cldr.get(Calendar.MONTH);
                year = cldr.get(Calendar.YEAR);
                picker = new DatePickerDialog(DataUpdation.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // The fields are overwritten from a fresh Calendar here rather
                                // than from the picked values; the picked date reaches only the
                                // label.
                                final Calendar cldr = Calendar.getInstance();
                                day = cldr.get(Calendar.DAY_OF_MONTH);
                                month = cldr.get(Calendar.WEEK_OF_YEAR);
                                DataUpdation.this.year = cldr.get(Calendar.YEAR);
                                // monthOfYear is zero-based like Calendar.MONTH. Picking month 11,
                                // day 25 gives "12/25/" plus the year, the same shape written by
                                // onCreate, so saved dates keep one format.
                                dates.setText((monthOfYear+1)+"/"+dayOfMonth+"/"+year);
                            }
                        }, year, month, day);
                picker.show();
            }
        });

        // Save sends the current label text, both field texts and the codes tf and df. Each
        // trailing +"" forces a String; for id a null becomes the text "null".
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean update=dataBaseHelper.update(id+"",dates.getText().toString()+""
                        ,title.getText().toString()+"",
                        detail.getText().toString()+"",tf,df);
                // update reports success as a boolean. On success the main screen is started and
                // this one finished, so it does not stay in the back stack. On failure the screen
                // stays open with its edits and only a toast is shown.
                if(update){
                    startActivity(new Intent(getApplicationContext(),MainActivity.class));
                    finish();
                }
                else{
                    Toast.makeText(DataUpdation.this, "Something wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Columns are read by position: 1 date, 2 title, 3 detail, 4 and 5 the title and detail
        // font codes. If several rows match, the last one wins; if none match, today's date and
        // codes 0 remain.
        cursor=dataBaseHelper.search_id(id);
        while (cursor.moveToNext()){
            // Appending "" to a null column value gives the text "null" in the field.
            title.setText(cursor.getString(2)+"");
            detail.setText(cursor.getString(3)+"");
            dates.setText(cursor.getString(1)+"");
            tf=cursor.getInt(4);
            df=cursor.getInt(5);
        }
        // Closed right after the loop; the cursor field is not read again anywhere in the class.
        cursor.close();

        // Applied after the loop so they use the stored codes. A code of 0 matches no case in
        // either method and leaves the layout's default typeface in place.
        set_tf(tf);
        set_df(df);

    }

    /**
     * Requests an ad, then attaches a listener that only logs load success or failure. After an ad
     * is closed it calls itself again with the same request, which also attaches a fresh listener.
     * A failed load is logged and not retried.
     */
    private void loadBanner(final AdRequest adRequest) {
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Logging only; the banner shows itself once loaded.
                Log.d("TAG", "Banner Ad Loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failure leaves the banner empty until a later close triggers loadBanner again.
                Log.d("TAG", "Banner Ad Failed to Load");
            }

            // No action on click.
            @Override
            public void onAdClicked() {

            }

            // This recursive call is what keeps a banner loaded after each close.
            @Override
            public void onAdClosed() {
                loadBanner(adRequest);
            }

            // No action when the ad opens.
            @Override
            public void onAdOpened() {

            }
        });
    }

    /**
     * Calls super first, then starts MainActivity explicitly and finishes. Edits not yet saved are
     * dropped, because nothing on this path calls update.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),MainActivity.class));
        finish();
    }
    /**
     * Maps a title font code to an asset: a code N from 1 to 22 loads "fN.ttf" and sets it on the
     * title, so code 5 loads "f5.ttf". Any other value, including 0 or a negative, matches no case
     * and leaves the title typeface unchanged. A new Typeface is created from assets on every
     * call.
     */
    private void set_tf(int tf1) {
        switch (tf1) {
            case 1:
                Typeface font1 = Typeface.createFromAsset(getAssets(), "f1.ttf");
                title.setTypeface(font1);
                break;
            case 2:
                Typeface font2 = Typeface.createFromAsset(getAssets(), "f2.ttf");
                title.setTypeface(font2);
                break;
            case 3:
                Typeface font3 = Typeface.createFromAsset(getAssets(), "f3.ttf");
                title.setTypeface(font3);
                break;
            case 4:
                Typeface font4 = Typeface.createFromAsset(getAssets(), "f4.ttf");
                title.setTypeface(font4);
                // The break before case 5 on this line still ends case 4; putting the next label
                // on the same line does not change control flow. The same holds wherever break and
                // case share a line in the two switches.
                break;case 5:
            Typeface font5 = Typeface.createFromAsset(getAssets(), "f5.ttf");
            title.setTypeface(font5);

                break;case 6:
            Typeface font6 = Typeface.createFromAsset(getAssets(), "f6.ttf");
            title.setTypeface(font6);

                break;case 7:
            Typeface font7 = Typeface.createFromAsset(getAssets(), "f7.ttf");
            title.setTypeface(font7);

                break;case 8:
            Typeface font8 = Typeface.createFromAsset(getAssets(), "f8.ttf");
            title.setTypeface(font8);

                break;
            // Cases 9 to 22 continue the same code-to-asset rule with no gaps, so every code the
            // font dialog can set has a matching case.
            case 9:
                Typeface font9 = Typeface.createFromAsset(getAssets(), "f9.ttf");
                title.setTypeface(font9);
                break;
            case 10:
                Typeface font10 = Typeface.createFromAsset(getAssets(), "f10.ttf");
                title.setTypeface(font10);
                break;
            case 11:
                Typeface font11 = Typeface.createFromAsset(getAssets(), "f11.ttf");
                title.setTypeface(font11);
                break;
            case 12:
                Typeface font12 = Typeface.createFromAsset(getAssets(), "f12.ttf");
                title.setTypeface(font12);
                break;
            case 13:
                Typeface font13 = Typeface.createFromAsset(getAssets(), "f13.ttf");
                title.setTypeface(font13);
                break;
            case 14:
                Typeface font14 = Typeface.createFromAsset(getAssets(), "f14.ttf");
                title.setTypeface(font14);
                break;
            case 15:
                Typeface font15 = Typeface.createFromAsset(getAssets(), "f15.ttf");
                title.setTypeface(font15);
                break;
            case 16:
                Typeface font16 = Typeface.createFromAsset(getAssets(), "f16.ttf");
                title.setTypeface(font16);
                break;
            case 17:
                Typeface font17 = Typeface.createFromAsset(getAssets(), "f17.ttf");
                title.setTypeface(font17);
                break;
            case 18:
                Typeface font18 = Typeface.createFromAsset(getAssets(), "f18.ttf");
                title.setTypeface(font18);
                break;
            case 19:
                Typeface font19 = Typeface.createFromAsset(getAssets(), "f19.ttf");
                title.setTypeface(font19);
                break;case 20:
            Typeface font20 = Typeface.createFromAsset(getAssets(), "f20.ttf");
            title.setTypeface(font20);
                break;
            case 21:
                Typeface font21 = Typeface.createFromAsset(getAssets(), "f21.ttf");
                title.setTypeface(font21);
                break;
            case 22:
                Typeface font22 = Typeface.createFromAsset(getAssets(), "f22.ttf");
                title.setTypeface(font22);
                break;

        }
    }
    /**
     * Mirror of set_tf for the detail field. It uses the same code table, so one code means the
     * same asset for either field and in both pickers.
     */
    private void set_df(int df1) {
        switch (df1) {
            case 1:
                Typeface font1 = Typeface.createFromAsset(getAssets(), "f1.ttf");
                detail.setTypeface(font1);
                break;
            case 2:
                Typeface font2 = Typeface.createFromAsset(getAssets(), "f2.ttf");
                detail.setTypeface(font2);
                break;
            case 3:
                Typeface font3 = Typeface.createFromAsset(getAssets(), "f3.ttf");
                detail.setTypeface(font3);
                break;
            case 4:
                Typeface font4 = Typeface.createFromAsset(getAssets(), "f4.ttf");
                detail.setTypeface(font4);
                // As in set_tf, the break on this line ends case 4 before case 5 begins.
                break;case 5:
            Typeface font5 = Typeface.createFromAsset(getAssets(), "f5.ttf");
            detail.setTypeface(font5);
                break;
            case 6:
                Typeface font6 = Typeface.createFromAsset(getAssets(), "f6.ttf");
                detail.setTypeface(font6);
                break;
            case 7:
                Typeface font7 = Typeface.createFromAsset(getAssets(), "f7.ttf");
                detail.setTypeface(font7);
                break;
            case 8:
                Typeface font8 = Typeface.createFromAsset(getAssets(), "f8.ttf");
                detail.setTypeface(font8);
                break;
            // Cases 9 to 22 follow the same rule; as in set_tf there is no default branch, so an
            // unknown code leaves the detail typeface as it was.
            case 9:
                Typeface font9 = Typeface.createFromAsset(getAssets(), "f9.ttf");
                detail.setTypeface(font9);

                break;
            case 10:
                Typeface font10 = Typeface.createFromAsset(getAssets(), "f10.ttf");
                detail.setTypeface(font10);

                break;
            case 11:
                Typeface font11 = Typeface.createFromAsset(getAssets(), "f11.ttf");
                detail.setTypeface(font11);

                break;
            case 12:
                Typeface font12 = Typeface.createFromAsset(getAssets(), "f12.ttf");
                detail.setTypeface(font12);

                break;
            case 13:
                Typeface font13 = Typeface.createFromAsset(getAssets(), "f13.ttf");
                detail.setTypeface(font13);

                break;
            case 14:
                Typeface font14 = Typeface.createFromAsset(getAssets(), "f14.ttf");
                detail.setTypeface(font14);

                break;
            case 15:
                Typeface font15 = Typeface.createFromAsset(getAssets(), "f15.ttf");
                detail.setTypeface(font15);

                break;
            case 16:
                Typeface font16 = Typeface.createFromAsset(getAssets(), "f16.ttf");
                detail.setTypeface(font16);

                break;
            case 17:
                Typeface font17 = Typeface.createFromAsset(getAssets(), "f17.ttf");
                detail.setTypeface(font17);

                break;
            case 18:
                Typeface font18 = Typeface.createFromAsset(getAssets(), "f18.ttf");
                detail.setTypeface(font18);

                break;case 19:
            Typeface font19 = Typeface.createFromAsset(getAssets(), "f19.ttf");
            detail.setTypeface(font19);

                break;
            case 20:
                Typeface font20 = Typeface.createFromAsset(getAssets(), "f20.ttf");
                detail.setTypeface(font20);

                break;
            case 21:
                Typeface font21 = Typeface.createFromAsset(getAssets(), "f21.ttf");
                detail.setTypeface(font21);

                break;
            case 22:
                Typeface font22 = Typeface.createFromAsset(getAssets(), "f22.ttf");
                detail.setTypeface(font22);

                break;

        }
    }
    /**
     * Builds a fresh dialog from dialog_font on each call. Every entry fN is shown in its own
     * font, so the list previews what it picks. Clicking an entry sets tf, applies the font to the
     * title and dismisses the dialog; nothing is written to the database until save. The layout
     * must contain views f0 through f22, or findViewById returns null and the next call on that
     * view throws a NullPointerException.
     */
    private void select_font() {
        final Dialog dialog = new Dialog(this);
        // Drops the title bar so the layout fills the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_font);
        // Entry f0 keeps the layout's own font because it stands for the default.
        TextView f0=dialog.findViewById(R.id.f0);
        f0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 pairs with setTypeface(null), which restores the default. This matches
                // set_tf, which has no case for 0 and so leaves the default in place when the
                // screen is reopened.
                tf=0;
                title.setTypeface(null);
                dialog.dismiss();

            }
        });
        final TextView f1 = dialog.findViewById(R.id.f1);
        // The preview font is loaded once each time the dialog opens; the click handler loads the
        // same asset again for the title.
        Typeface font1 = Typeface.createFromAsset(getAssets(), "f1.ttf");
        f1.setTypeface(font1);
        f1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tf=1 pairs with case 1 in set_tf, which loads the same "f1.ttf", so the stored
                // code and the shown font stay in step after saving and reopening.
                tf=1;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f1.ttf");
                title.setTypeface(typeface);
                // Re-applies the entry's font just before the dialog is dismissed; the visible
                // effect is on the title.
                f1.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        // Entries f2 through f22 repeat the f1 pattern with code N and asset "fN.ttf". Adding an
        // entry needs a view in dialog_font and a matching case in both set_tf and set_df.
        final TextView f2 = dialog.findViewById(R.id.f2);
        Typeface font2 = Typeface.createFromAsset(getAssets(), "f2.ttf");
        f2.setTypeface(font2);
        f2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=2;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f2.ttf");
                title.setTypeface(typeface);
                f2.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f3 = dialog.findViewById(R.id.f3);
        Typeface font3 = Typeface.createFromAsset(getAssets(), "f3.ttf");
        f3.setTypeface(font3);
        f3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=3;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f3.ttf");
                title.setTypeface(typeface);
                f3.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f4 = dialog.findViewById(R.id.f4);
        Typeface font4 = Typeface.createFromAsset(getAssets(), "f4.ttf");
        f4.setTypeface(font4);
        f4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=4;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f4.ttf");
                title.setTypeface(typeface);
                f4.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f5 = dialog.findViewById(R.id.f5);
        Typeface font5 = Typeface.createFromAsset(getAssets(), "f5.ttf");
        f5.setTypeface(font5);
        f5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=5;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f5.ttf");
                title.setTypeface(typeface);
                f5.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f6 = dialog.findViewById(R.id.f6);
        Typeface font6 = Typeface.createFromAsset(getAssets(), "f6.ttf");
        f6.setTypeface(font6);
        f6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=6;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f6.ttf");
                title.setTypeface(typeface);
                f6.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f7 = dialog.findViewById(R.id.f7);
        Typeface font7 = Typeface.createFromAsset(getAssets(), "f7.ttf");
        f7.setTypeface(font7);
        f7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=7;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f7.ttf");
                title.setTypeface(typeface);
                f7.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f8 = dialog.findViewById(R.id.f8);
        Typeface font8 = Typeface.createFromAsset(getAssets(), "f8.ttf");
        f8.setTypeface(font8);
        f8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=8;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f8.ttf");
                title.setTypeface(typeface);
                f8.setTypeface(typeface);
                dialog.dismiss();
            }
        });final TextView f9 = dialog.findViewById(R.id.f9);
        Typeface font9 = Typeface.createFromAsset(getAssets(), "f9.ttf");
        f9.setTypeface(font9);
        f9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=9;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f9.ttf");
                title.setTypeface(typeface);
                f9.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f10 = dialog.findViewById(R.id.f10);
        Typeface font10 = Typeface.createFromAsset(getAssets(), "f10.ttf");
        f10.setTypeface(font10);
        f10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=10;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f10.ttf");
                title.setTypeface(typeface);
                f10.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f11 = dialog.findViewById(R.id.f11);
        Typeface font11 = Typeface.createFromAsset(getAssets(), "f11.ttf");
        f11.setTypeface(font11);
        f11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=11;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f11.ttf");
                title.setTypeface(typeface);
                f11.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f12 = dialog.findViewById(R.id.f12);
        Typeface font12 = Typeface.createFromAsset(getAssets(), "f12.ttf");
        f12.setTypeface(font12);
        f12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=12;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f12.ttf");
                title.setTypeface(typeface);
                f12.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f13 = dialog.findViewById(R.id.f13);
        Typeface font13 = Typeface.createFromAsset(getAssets(), "f13.ttf");
        f13.setTypeface(font13);
        f13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=13;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f13.ttf");
                title.setTypeface(typeface);
                f13.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f14 = dialog.findViewById(R.id.f14);
        Typeface font14 = Typeface.createFromAsset(getAssets(), "f14.ttf");
        f14.setTypeface(font14);
        f14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=14;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f14.ttf");
                title.setTypeface(typeface);
                f14.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f15 = dialog.findViewById(R.id.f15);
        Typeface font15 = Typeface.createFromAsset(getAssets(), "f15.ttf");
        f15.setTypeface(font15);
        f15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=15;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f15.ttf");
                title.setTypeface(typeface);
                f15.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f16 = dialog.findViewById(R.id.f16);
        Typeface font16 = Typeface.createFromAsset(getAssets(), "f16.ttf");
        f16.setTypeface(font16);
        f16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=16;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f16.ttf");
                title.setTypeface(typeface);
                f16.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f17 = dialog.findViewById(R.id.f17);
        Typeface font17 = Typeface.createFromAsset(getAssets(), "f17.ttf");
        f17.setTypeface(font17);
        f17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=17;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f17.ttf");
                title.setTypeface(typeface);
                f17.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f18 = dialog.findViewById(R.id.f18);
        Typeface font18 = Typeface.createFromAsset(getAssets(), "f18.ttf");
        f18.setTypeface(font18);
        f18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=18;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f18.ttf");
                title.setTypeface(typeface);
                f18.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f19 = dialog.findViewById(R.id.f19);
        Typeface font19 = Typeface.createFromAsset(getAssets(), "f19.ttf");
        f19.setTypeface(font19);
        f19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=19;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f19.ttf");
                title.setTypeface(typeface);
                f19.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f20 = dialog.findViewById(R.id.f20);
        Typeface font20 = Typeface.createFromAsset(getAssets(), "f20.ttf");
        f20.setTypeface(font20);
        f20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=20;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f20.ttf");
                title.setTypeface(typeface);
                f20.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f21 = dialog.findViewById(R.id.f21);
        Typeface font21 = Typeface.createFromAsset(getAssets(), "f21.ttf");
        f21.setTypeface(font21);
        f21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=21;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f21.ttf");
                title.setTypeface(typeface);
                f21.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        // f22 is the highest code the dialog sets, and it is the last case in set_tf and set_df.
        final TextView f22 = dialog.findViewById(R.id.f22);
        Typeface font22 = Typeface.createFromAsset(getAssets(), "f22.ttf");
        f22.setTypeface(font22);
        f22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tf=22;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f22.ttf");
                title.setTypeface(typeface);
                f22.setTypeface(typeface);
                dialog.dismiss();
            }
        });


        // Shown only after every listener is attached. The dialog is a local variable, so each tap
        // of the font button creates and inflates a new one.
        dialog.show();
    }
    /**
     * Same flow as select_font, but it writes df and changes the detail field. It inflates the
     * same dialog_font layout, so the entries and their codes match those of the title picker.
     */
    private void select_font1() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_font);
        TextView f0=dialog.findViewById(R.id.f0);
        f0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As for the title, 0 means the default typeface, applied at once with
                // setTypeface(null).
                df=0;
                detail.setTypeface(null);
                dialog.dismiss();
            }
        });
        final TextView f1 = dialog.findViewById(R.id.f1);
        Typeface font1 = Typeface.createFromAsset(getAssets(), "f1.ttf");
        f1.setTypeface(font1);
        f1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // df=1 pairs with case 1 in set_df, which loads the same asset when the entry is
                // reopened.
                df=1;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f1.ttf");
                detail.setTypeface(typeface);
                f1.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        // Entries f2 through f22 follow the f1 pattern for the detail field, each setting df to N
        // with asset "fN.ttf".
        final TextView f2 = dialog.findViewById(R.id.f2);
        Typeface font2 = Typeface.createFromAsset(getAssets(), "f2.ttf");
        f2.setTypeface(font2);
        f2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=2;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f2.ttf");
                detail.setTypeface(typeface);
                f2.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f3 = dialog.findViewById(R.id.f3);
        Typeface font3 = Typeface.createFromAsset(getAssets(), "f3.ttf");
        f3.setTypeface(font3);
        f3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=3;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f3.ttf");
                detail.setTypeface(typeface);
                f3.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f4 = dialog.findViewById(R.id.f4);
        Typeface font4 = Typeface.createFromAsset(getAssets(), "f4.ttf");
        f4.setTypeface(font4);
        f4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=4;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f4.ttf");
                detail.setTypeface(typeface);
                f4.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f5 = dialog.findViewById(R.id.f5);
        Typeface font5 = Typeface.createFromAsset(getAssets(), "f5.ttf");
        f5.setTypeface(font5);
        f5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=5;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f5.ttf");
                detail.setTypeface(typeface);
                f5.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f6 = dialog.findViewById(R.id.f6);
        Typeface font6 = Typeface.createFromAsset(getAssets(), "f6.ttf");
        f6.setTypeface(font6);
        f6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=6;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f6.ttf");
                detail.setTypeface(typeface);
                f6.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f7 = dialog.findViewById(R.id.f7);
        Typeface font7 = Typeface.createFromAsset(getAssets(), "f7.ttf");
        f7.setTypeface(font7);
        f7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=7;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f7.ttf");
                detail.setTypeface(typeface);
                f7.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f8 = dialog.findViewById(R.id.f8);
        Typeface font8 = Typeface.createFromAsset(getAssets(), "f8.ttf");
        f8.setTypeface(font8);
        f8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=8;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f8.ttf");
                detail.setTypeface(typeface);
                f8.setTypeface(typeface);
                dialog.dismiss();
            }
        });final TextView f9 = dialog.findViewById(R.id.f9);
        Typeface font9 = Typeface.createFromAsset(getAssets(), "f9.ttf");
        f9.setTypeface(font9);
        f9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=9;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f9.ttf");
                detail.setTypeface(typeface);
                f9.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f10 = dialog.findViewById(R.id.f10);
        Typeface font10 = Typeface.createFromAsset(getAssets(), "f10.ttf");
        f10.setTypeface(font10);
        f10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=10;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f10.ttf");
                detail.setTypeface(typeface);
                f10.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f11 = dialog.findViewById(R.id.f11);
        Typeface font11 = Typeface.createFromAsset(getAssets(), "f11.ttf");
        f11.setTypeface(font11);
        f11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=11;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f11.ttf");
                detail.setTypeface(typeface);
                f11.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f12 = dialog.findViewById(R.id.f12);
        Typeface font12 = Typeface.createFromAsset(getAssets(), "f12.ttf");
        f12.setTypeface(font12);
        f12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=12;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f12.ttf");
                detail.setTypeface(typeface);
                f12.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f13 = dialog.findViewById(R.id.f13);
        Typeface font13 = Typeface.createFromAsset(getAssets(), "f13.ttf");
        f13.setTypeface(font13);
        f13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=13;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f13.ttf");
                detail.setTypeface(typeface);
                f13.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f14 = dialog.findViewById(R.id.f14);
        Typeface font14 = Typeface.createFromAsset(getAssets(), "f14.ttf");
        f14.setTypeface(font14);
        f14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=14;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f14.ttf");
                detail.setTypeface(typeface);
                f14.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f15 = dialog.findViewById(R.id.f15);
        Typeface font15 = Typeface.createFromAsset(getAssets(), "f15.ttf");
        f15.setTypeface(font15);
        f15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=15;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f15.ttf");
                detail.setTypeface(typeface);
                f15.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f16 = dialog.findViewById(R.id.f16);
        Typeface font16 = Typeface.createFromAsset(getAssets(), "f16.ttf");
        f16.setTypeface(font16);
        f16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=16;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f16.ttf");
                detail.setTypeface(typeface);
                f16.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f17 = dialog.findViewById(R.id.f17);
        Typeface font17 = Typeface.createFromAsset(getAssets(), "f17.ttf");
        f17.setTypeface(font17);
        f17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=17;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f17.ttf");
                detail.setTypeface(typeface);
                f17.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f18 = dialog.findViewById(R.id.f18);
        Typeface font18 = Typeface.createFromAsset(getAssets(), "f18.ttf");
        f18.setTypeface(font18);
        f18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=18;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f18.ttf");
                detail.setTypeface(typeface);
                f18.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f19 = dialog.findViewById(R.id.f19);
        Typeface font19 = Typeface.createFromAsset(getAssets(), "f19.ttf");
        f19.setTypeface(font19);
        f19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=19;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f19.ttf");
                detail.setTypeface(typeface);
                f19.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        final TextView f20 = dialog.findViewById(R.id.f20);
        Typeface font20 = Typeface.createFromAsset(getAssets(), "f20.ttf");
        f20.setTypeface(font20);
        f20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=20;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f20.ttf");
                detail.setTypeface(typeface);
                f20.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        final TextView f21 = dialog.findViewById(R.id.f21);
        Typeface font21 = Typeface.createFromAsset(getAssets(), "f21.ttf");
        f21.setTypeface(font21);
        f21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=21;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f21.ttf");
                detail.setTypeface(typeface);
                f21.setTypeface(typeface);
                dialog.dismiss();
            }
        });

        // The last entry; its code 22 is the highest case handled by set_df.
        final TextView f22 = dialog.findViewById(R.id.f22);
        Typeface font22 = Typeface.createFromAsset(getAssets(), "f22.ttf");
        f22.setTypeface(font22);
        f22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                df=22;
                Typeface typeface=Typeface.createFromAsset(getAssets(), "f22.ttf");
                detail.setTypeface(typeface);
                f22.setTypeface(typeface);
                dialog.dismiss();
            }
        });


        // Shown after wiring; a new dialog is built on each tap of the detail font button.
        dialog.show();
    }

    /**
     * Inflates the update menu; returning true lets the menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.update,menu);

        return true;


    }

    /**
     * Handles the menu entries. The item with id password asks to delete this entry; more opens a
     * fixed store developer page; rate opens this app's store listing; share offers the listing
     * link as text. Every branch then falls through to the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.password:
                // Only opens the confirmation dialog; the row is deleted only if the user taps
                // yes.
                delete_entry(id);
                break;
            case R.id.more:
                // An ACTION_VIEW intent with a web address lets the system choose the app that
                // opens it.
                Intent intent1=new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent1);
                break;
            case R.id.rate:
                Intent intent= new Intent(Intent.ACTION_VIEW);
                // Builds the listing address from the runtime package name, so the link follows
                // whatever package the app is installed under.
                Uri uri=Uri.parse("https://play.google.com/store/apps/details?id="+
                        getApplicationContext().getPackageName());
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Shares the same listing address as plain text, with the subject "New App".
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+
                        getApplicationContext().getPackageName());
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,"New App");
                // Wrapping the intent in a chooser makes the system ask for the target app each
                // time, titled "Share via".
                startActivity(Intent.createChooser(sendIntent, "Share via"));

                break;
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shows a yes/no confirmation built from dialog_delete. The id parameter shadows the field but
     * carries the same value passed from the menu.
     */
    private void delete_entry(final String id){
        final Dialog dialog = new Dialog(DataUpdation.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete);
        Button yes=dialog.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result of delete is not checked, so the screen navigates away whether or not
                // a row was removed.
                dataBaseHelper.delete(id+"");
                // Returns to the main screen and finishes this one, as save does. The dialog is
                // then dismissed so it does not remain attached to the finishing activity.
                startActivity(new Intent(getApplicationContext(),MainActivity.class));
                finish();
                dialog.dismiss();
            }
        });
        Button no=dialog.findViewById(R.id.no);
        // Closes the dialog and leaves the entry and any unsaved edits untouched.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Shown once both buttons are wired; a new dialog is built each time delete is chosen.
        dialog.show();

    }

}
