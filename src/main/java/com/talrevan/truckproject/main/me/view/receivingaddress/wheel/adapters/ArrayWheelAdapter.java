/*
 * Feeds a wheel picker from a fixed array. getItemsCount reports the array length, and getItem
 * renders the element at an index as centred text. Both item methods reuse the given view when it
 * is a TextView and otherwise create one. Observers are only kept in a list through register and
 * unregister.
 */
package com.talrevan.truckproject.main.me.view.receivingaddress.wheel.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevan.truckproject.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 数组数据的滚轮适配器，每项显示为一行文字
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    private final Context context;
    private final T[] items;
    private final List<DataSetObserver> observers = new ArrayList<>();

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Any other kind of convertView is dropped and a new TextView is made.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundResource(R.drawable.selected_state);
        text.setPadding(0, 12, 0, 12);
        // String.valueOf shows a null element as "null" and any other element through its
        // toString.
        text.setText(String.valueOf(items[index]));
        return text;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Same 12px vertical padding as getItem, so blank rows are as tall as real ones.
        text.setPadding(0, 12, 0, 12);
        text.setText("");
        return text;
    }
}
