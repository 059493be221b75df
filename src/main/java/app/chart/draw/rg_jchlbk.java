package app.chart.draw;

import android.content.Context;

// 简单列表框: each item an icon, a title and a line of information.
public class rg_jchlbk extends rg_kpqzjjchl {

    private final ListItemAdapter items;

    public rg_jchlbk(Context context, rg_anzhzdylb view) {
        super(context, view, null);
        items = new ListItemAdapter(context);
        view.setAdapter(items);
    }

    public ListItemAdapter rg_n6509() {
        return items;
    }

}
