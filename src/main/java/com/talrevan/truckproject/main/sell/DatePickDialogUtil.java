/*
 * Shows a DatePicker in an AlertDialog, seeded from the constructor's date string. On confirm it
 * writes the chosen date into a TextView and passes it to an optional listener. The format is
 * fixed at construction and used both to parse the initial string and to write the result, so the
 * output matches the initial value's style.
 */
package com.talrevan.truckproject.main.sell;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框：确定后把日期写入 TextView 并回调 OnConfirmListener。
 * 日期格式随初始日期：含“年”时为 yyyy年MM月dd日，否则为 yyyy-MM-dd；初始日期为空或无法解析时取今天。
 */
public class DatePickDialogUtil {

    public interface OnConfirmListener {
        void onConfirm(String date);
    }

    private final Activity activity;
    private final String initDate;
    private final SimpleDateFormat format;
    private OnConfirmListener onConfirmListener;

    public DatePickDialogUtil(Activity activity, String initDate) {
        this.activity = activity;
        this.initDate = initDate;
        // A string containing 年 selects the Chinese pattern; null, or any string without it,
        // selects yyyy-MM-dd.
        String pattern = initDate != null && initDate.contains("年") ? "yyyy年MM月dd日" : "yyyy-MM-dd";
        this.format = new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * Sets the confirm listener; only one is kept, and a later call replaces it.
     */
    public void setOnDateChangedListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    /**
     * 弹出日期选择框，确定后把所选日期写入 inputDate
     */
    public AlertDialog dateTimePicKDialog(final TextView inputDate) {
        final DatePicker datePicker = new DatePicker(activity);
        Calendar calendar = Calendar.getInstance();
        // The Calendar starts at now, so a null, empty or unparseable initial string leaves today
        // selected.
        if (initDate != null && initDate.length() > 0) {
            try {
                calendar.setTime(format.parse(initDate));
            } catch (ParseException e) {
                // 无法解析则使用今天
            }
        }
        // Calendar.MONTH is zero-based, which is what DatePicker.init expects, so no adjustment is
        // needed.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(datePicker)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // clearFocus makes the picker commit any value still being typed into its
                        // fields before the fields are read.
                        datePicker.clearFocus();
                        Calendar selected = Calendar.getInstance();
                        // clear() zeroes the time fields, so the formatted result depends only on
                        // year, month and day.
                        selected.clear();
                        selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        String date = format.format(selected.getTime());
                        inputDate.setText(date);
                        if (onConfirmListener != null) {
                            onConfirmListener.onConfirm(date);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        return dialog;
    }
}
