/*
 * Keeps a list of rows, each an icon, a title and a smaller information line with their own
 * colours and weights, and builds their views for a ListView. Each change that should show calls
 * notifyDataSetChanged so the attached list redraws, and removeAll can skip that when more changes
 * follow. One shared text size applies to all rows, with the information line at three quarters of
 * it.
 */
package app.chart.draw;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import hsh.Java.helper.ObjectListUtils;

/**
 * The items of a SimpleListBox: an icon, a title over a line of information.
 */
public class ListItemAdapter extends BaseAdapter {

    private static class Item {
        String title, info;
        Drawable icon;
        int titleColor, infoColor;
        boolean titleBold, infoBold;
    }

    private final Context context;
    /**
     * Holds only Item objects; getView casts each one back.
     */
    private final List<Object> items = new ArrayList<Object>();
    private double textSize = 16.0;

    ListItemAdapter(Context context) {
        this.context = context;
    }

    // 插入项目; a negative position appends.
    public void insertItem(String title, Drawable icon, int titleColor, boolean titleBold,
                         String info, int infoColor, boolean infoBold, int position) {
        Item item = new Item();
        item.title = title;
        item.icon = icon;
        item.titleColor = titleColor;
        item.titleBold = titleBold;
        item.info = info;
        item.infoColor = infoColor;
        item.infoBold = infoBold;
        ObjectListUtils.insertOrAddQuietly(items, position, item);
        notifyDataSetChanged();
    }

    // 置标题字体尺寸; the information line is drawn smaller.
    public void setTextSize(double size) {
        textSize = size;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return items.size();
    }

    // 删除所有项目
    public void removeAll(boolean refresh) {
        items.clear();
        // With refresh false, getCount already reads zero while the list keeps showing the old
        // rows until the next notify.
        if (refresh)
            notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Item item = (Item) items.get(position);
        // Sizes are given in dp and turned into pixels: on a density of 2.0, the 8 dp padding is
        // 16 px and the 40 dp icon is 80 px square.
        int padding = (int) DensityUtil.dpToPx(8);
        // A new row is built on every call, so nothing carries over from convertView.
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(context);
        // A null icon leaves the slot empty, but its 40 dp of space is still taken.
        icon.setImageDrawable(item.icon);
        int iconSize = (int) DensityUtil.dpToPx(40);
        row.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        texts.addView(newText(item.title, item.titleColor, item.titleBold, textSize));
        // With the default size of 16, the information line is 12.
        texts.addView(newText(item.info, item.infoColor, item.infoBold, textSize * 0.75));
        row.addView(texts);
        return row;
    }

    private TextView newText(String text, int color, boolean bold, double size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        // TextView.setTextSize(float) reads the value as sp, so the text scales with the user's
        // font setting.
        view.setTextSize((float) size);
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }

}
