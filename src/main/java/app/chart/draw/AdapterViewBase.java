/*
 * Wraps an AdapterView such as a list, so that a tapped row reaches an ItemClickDispatcher along
 * with this wrapper, a caller's tag and the row's position.
 */
package app.chart.draw;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

// 可适配器列表基础类
public class AdapterViewBase extends AndroidViewGroup {

    public interface ItemClickDispatcher {
        int dispatch(AdapterViewBase list, int tag, int position);
    }

    public AdapterViewBase(Context context, AdapterView<?> view, Object parameter) {
        super(context, view, parameter);
    }

    /**
     * The cast holds because the only constructor takes an AdapterView.
     */
    public AdapterView<?> GetAdapterView() {
        return (AdapterView<?>) GetView();
    }

    // 表项被单击
    public void setItemClickDispatcher(final ItemClickDispatcher listener, final int tag) {
        GetAdapterView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dispatcher's int result is dropped, and the row id from the framework is not
                // passed on.
                listener.dispatch(AdapterViewBase.this, tag, position);
            }
        });
    }

}
