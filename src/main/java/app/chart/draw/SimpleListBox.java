/*
 * Wraps a ListView and attaches a ListItemAdapter of its own, which getItems returns for adding
 * and clearing rows.
 */
package app.chart.draw;

import android.content.Context;
import android.widget.ListView;

// 简单列表框: each item an icon, a title and a line of information.
public class SimpleListBox extends AdapterViewBase {

    private final ListItemAdapter items;

    public SimpleListBox(Context context, ListView view) {
        super(context, view, null);
        items = new ListItemAdapter(context);
        view.setAdapter(items);
    }

    public ListItemAdapter getItems() {
        return items;
    }

}
