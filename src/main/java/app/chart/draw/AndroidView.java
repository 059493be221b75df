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

    public interface re_n5436 {
        int dispatch(AndroidView view, int tag);
    }

    public interface re_n5438 {
        int dispatch(AndroidView view, int tag, MenuItem menuItem);
    }

    protected Context context;
    private View view;
    private re_n5438 menuListener;
    private int menuTag;

    public AndroidView() {
    }

    public AndroidView(Context context, View view) {
        this(context, view, null);
    }

    public AndroidView(Context context, View view, Object parameter) {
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
    public void rl_AndroidView_n5436(final re_n5436 listener, final int tag) {
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.dispatch(AndroidView.this, tag);
            }
        });
    }

    // An item chosen in the popup menu that rg_n5787 shows.
    public void rl_AndroidView_n5438(re_n5438 listener, int tag) {
        menuListener = listener;
        menuTag = tag;
    }

    public void rg_n5458(boolean clickable) {
        view.setClickable(clickable);
    }

    public void rg_n5501(int id) {
        view.setId(id);
    }

    public void rg_n5570(int left) {
        view.setPadding(left, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public void rg_n5573(int top) {
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public void rg_n5576(int right) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), right, view.getPaddingBottom());
    }

    public void rg_n5579(int bottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }

    public void rg_n5678(int resId) {
        view.setBackgroundResource(resId);
    }

    public void rg_n5680(int color) {
        view.setBackgroundColor(color);
    }

    public void rg_n5731(int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public void rg_n5768() {
        view.invalidate();
    }

    // Pops a menu of the items on this view.
    public void rg_n5787(rg_cchxx items) {
        PopupMenu popup = new PopupMenu(context, view);
        for (rg_cchxx.Item item : items.items) {
            MenuItem menuItem = popup.getMenu().add(0, item.id, item.id, item.title);
            if (item.icon != -1)
                menuItem.setIcon(item.icon);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuListener != null)
                    menuListener.dispatch(AndroidView.this, menuTag, menuItem);
                return true;
            }
        });
        popup.show();
    }

}
