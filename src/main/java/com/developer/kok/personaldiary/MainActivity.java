package com.developer.kok.personaldiary;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The list of saved entries, each shown as its date and title. The editors always open a fresh
 * MainActivity and finish themselves, so this screen finishes itself when it opens one, and only
 * one list stands on the back stack.
 */
public class MainActivity extends AppCompatActivity {
    ListView list;
    Button add;
    DataBaseHelper dataBaseHelper;
    ArrayList<String> ids = new ArrayList<>();
    ArrayList<String> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dataBaseHelper = new DataBaseHelper(this);
        list = findViewById(R.id.list);
        add = findViewById(R.id.add);
        Cursor cursor = dataBaseHelper.all();
        while (cursor.moveToNext()) {
            ids.add(cursor.getString(0));
            rows.add(cursor.getString(1) + "  " + cursor.getString(2));
        }
        cursor.close();
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // DataUpdation reads the id back with getStringExtra("id").
                Intent intent = new Intent(MainActivity.this, DataUpdation.class);
                intent.putExtra("id", ids.get(position));
                startActivity(intent);
                finish();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, DataAdding.class));
                finish();
            }
        });
    }
}
