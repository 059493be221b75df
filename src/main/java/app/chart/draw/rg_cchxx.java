package app.chart.draw;

import java.util.ArrayList;
import java.util.List;

// 菜单项: the items that AndroidView.rg_n5787 pops up.
public class rg_cchxx {

    static class Item {
        int id, icon;
        String title;
    }

    final List<Item> items = new ArrayList<Item>();

    // 加入项目; icon -1 for none.
    public void rg_n8757(int id, String title, int icon) {
        Item item = new Item();
        item.id = id;
        item.title = title;
        item.icon = icon;
        items.add(item);
    }

    public void rg_n8762() {
        items.clear();
    }

    public boolean rg_n8763() {
        return items.isEmpty();
    }

}
