/*
 * Collects id, title and icon entries in order for AndroidView.showPopupMenu, which reads the
 * package-private list directly.
 */
package app.chart.draw;

import java.util.ArrayList;
import java.util.List;

// 菜单项: the items that AndroidView.showPopupMenu pops up.
public class MenuItems {

    static class Item {
        int id, icon;
        String title;
    }

    final List<Item> items = new ArrayList<Item>();

    // 加入项目; icon -1 for none.
    public void add(int id, String title, int icon) {
        Item item = new Item();
        item.id = id;
        item.title = title;
        item.icon = icon;
        // Duplicate ids are kept as separate items.
        items.add(item);
    }

    public void clear() {
        items.clear();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

}
