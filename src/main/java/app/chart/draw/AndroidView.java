/*
 * Wraps one View and turns its click and popup-menu events into dispatcher calls that carry this
 * wrapper and a caller's int tag. It also forwards padding, background, size, id and redraw calls
 * to the view. Subclasses cast GetView to their own widget type and override onInit, which runs
 * only when onInitControlContent is called. The popup menu's listener reads the menu dispatcher
 * when an item is chosen, so the dispatcher may be set before or after showPopupMenu.
 */
package app.chart.draw;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

/**
 * Wraps one View. The constructors only keep the view; onInitControlContent runs the onInit hook.
 */
public class AndroidView {

    public interface ClickDispatcher {
        int dispatch(AndroidView view, int tag);
    }

    public interface MenuItemDispatcher {
        int dispatch(AndroidView view, int tag, MenuItem menuItem);
    }

    protected Context context;
    /**
     * Null after the no-argument constructor, so every method that touches the view needs one of
     * the other constructors.
     */
    private View view;
    private MenuItemDispatcher menuListener;
    private int menuTag;

    public AndroidView() {
    }

    public AndroidView(Context context, View view) {
        this(context, view, null);
    }

    public AndroidView(Context context, View view, Object parameter) {
        // Kept for showPopupMenu, which builds its menu on this context.
        this.context = context;
        this.view = view;
    }

    public View GetView() {
        return view;
    }

    public void onInitControlContent(Context context, Object parameter) {
        onInit(context, parameter);
    }

    protected void onInit(Context context, Object parameter) {
    }

    // Click: the listener gets this wrapper and the tag handed in here.
    public void setClickDispatcher(final ClickDispatcher listener, final int tag) {
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.dispatch(AndroidView.this, tag);
            }
        });
    }

    // An item chosen in the popup menu that showPopupMenu shows.
    public void setMenuItemDispatcher(MenuItemDispatcher listener, int tag) {
        menuListener = listener;
        menuTag = tag;
    }

    public void setClickable(boolean clickable) {
        view.setClickable(clickable);
    }

    public void setId(int id) {
        view.setId(id);
    }

    public void setPaddingLeft(int left) {
        // Each padding setter reads the other three sides back from the view, so only one side
        // changes.
        view.setPadding(left, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public void setPaddingTop(int top) {
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public void setPaddingRight(int right) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), right, view.getPaddingBottom());
    }

    public void setPaddingBottom(int bottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }

    public void setBackgroundResource(int resId) {
        view.setBackgroundResource(resId);
    }

    public void setBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    public void setLayoutSize(int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet added to a parent has no layout params, so plain ones are made. Otherwise
        // the existing ones, which may be a parent-specific subclass, are changed in place and set
        // again so the view lays out anew.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public void invalidate() {
        view.invalidate();
    }

    // Pops a menu of the items on this view.
    public void showPopupMenu(MenuItems items) {
        PopupMenu popup = new PopupMenu(context, view);
        for (MenuItems.Item item : items.items) {
            // The id also serves as the order, so items sort by id, and the id is what the
            // dispatcher gets back through the MenuItem.
            MenuItem menuItem = popup.getMenu().add(0, item.id, item.id, item.title);
            if (item.icon != -1)
                menuItem.setIcon(item.icon);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuListener != null)
                    menuListener.dispatch(AndroidView.this, menuTag, menuItem);
                // Returning true marks the click as handled even when no dispatcher is set.
                return true;
            }
        });
        popup.show();
    }

}
