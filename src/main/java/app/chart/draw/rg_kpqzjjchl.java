package app.chart.draw;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

// 可适配器列表基础类
public class rg_kpqzjjchl extends AndroidViewGroup {

    public interface re_n5155 {
        int dispatch(rg_kpqzjjchl list, int tag, int position);
    }

    public rg_kpqzjjchl(Context context, AdapterView<?> view, Object parameter) {
        super(context, view, parameter);
    }

    public AdapterView<?> GetAdapterView() {
        return (AdapterView<?>) GetView();
    }

    // 表项被单击
    public void rl_kpqzjjchl_n5155(final re_n5155 listener, final int tag) {
        GetAdapterView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.dispatch(rg_kpqzjjchl.this, tag, position);
            }
        });
    }

}
