// Stand-in for the table control of the "anzh.mm" Android module library, which is not published
// in any Maven registry. It keeps a row model and draws it as TextView cells into a vertical
// LinearLayout: an optional header row, then one row per data row, in a TableLayout that lines
// the columns up.
package anzh.mm.chkzj;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chart.draw.AndroidViewGroup;
import app.chart.draw.rg_anzhzdychkrqzj;

public class rg_mmbbk extends AndroidViewGroup {

    public interface re_n60255 {
        int dispatch(rg_mmbbk table, int tag, String cellText, String headerText, int column, int row,
                List<String> rowCells);
    }

    /** The row model. Added rows show at the next rg_n60201, as the caller refreshes after adding. */
    public class Rows {
        private final List<List<String>> rows = new ArrayList<List<String>>();

        public void addRow(String... cells) {
            List<String> row = new ArrayList<String>(Arrays.asList(cells));
            while (row.size() < headers.size())
                row.add("");
            rows.add(row);
        }

        public boolean removeItem(int row) {
            if (row < 0 || row >= rows.size())
                return false;
            rows.remove(row);
            rg_n60201();
            return true;
        }
    }

    public final Rows rg_n60280 = new Rows();

    private final List<String> headers = new ArrayList<String>();
    private boolean showHeader = true;
    private int minColumnWidth = 0;
    private int selectedRow = -1;
    private int selectedColumn = -1;
    private re_n60255 listener;
    private int listenerTag;

    public rg_mmbbk(Context context, rg_anzhzdychkrqzj container) {
        this(context, container, null);
    }

    public rg_mmbbk(Context context, rg_anzhzdychkrqzj container, Object parameter) {
        super(context, container, parameter);
    }

    public void rl_mmbbk_n60255(re_n60255 listener, int tag) {
        this.listener = listener;
        this.listenerTag = tag;
    }

    public void rg_n60197(String header) {
        headers.add(header);
    }

    public void rg_n60157(boolean show) {
        showHeader = show;
    }

    public void rg_n60231(int width) {
        minColumnWidth = width;
    }

    public int rg_n60193() {
        return rg_n60280.rows.size();
    }

    public int rg_n60208() {
        return selectedColumn;
    }

    public int rg_n60209() {
        return selectedRow;
    }

    public String rg_n60250(int row, int column) {
        if (row < 0 || row >= rg_n60280.rows.size())
            return "";
        List<String> cells = rg_n60280.rows.get(row);
        return column < 0 || column >= cells.size() ? "" : cells.get(column);
    }

    public void rg_n60246(int row, int column, String text) {
        if (row < 0 || row >= rg_n60280.rows.size())
            return;
        List<String> cells = rg_n60280.rows.get(row);
        if (column < 0 || column >= cells.size())
            return;
        cells.set(column, text == null ? "" : text);
        View cell = GetView().findViewWithTag(row + "," + column);
        if (cell instanceof TextView)
            ((TextView) cell).setText(cells.get(column));
    }

    /** Removes rows first..last inclusive; an invalid range removes nothing. Shown at rg_n60201. */
    public boolean rg_n60203(int first, int last) {
        if (first < 0 || last < first || last >= rg_n60280.rows.size())
            return false;
        rg_n60280.rows.subList(first, last + 1).clear();
        return true;
    }

    public void rg_n60202() {
        selectedRow = -1;
        selectedColumn = -1;
        rg_n60201();
    }

    /** Rebuilds the header row and every data row from the model. */
    public void rg_n60201() {
        LinearLayout container = (LinearLayout) GetView();
        if (container == null)
            return;
        container.setOrientation(LinearLayout.VERTICAL);
        container.removeAllViews();
        TableLayout table = new TableLayout(container.getContext());
        container.addView(table);
        int columns = headers.size();
        for (List<String> cells : rg_n60280.rows)
            columns = Math.max(columns, cells.size());
        if (showHeader && columns > 0) {
            TableRow line = newLine(table);
            for (int c = 0; c < columns; c++) {
                TextView cell = newCell(line, c < headers.size() ? headers.get(c) : "", 0xFFDDDDDD);
                cell.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        for (int r = 0; r < rg_n60280.rows.size(); r++) {
            TableRow line = newLine(table);
            for (int c = 0; c < columns; c++) {
                boolean selected = r == selectedRow && c == selectedColumn;
                TextView cell = newCell(line, rg_n60250(r, c), selected ? 0xFF9FD3F5 : Color.WHITE);
                cell.setTag(r + "," + c);
                final int row = r;
                final int column = c;
                cell.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onCellClicked(row, column);
                    }
                });
            }
        }
    }

    private void onCellClicked(int row, int column) {
        selectedRow = row;
        selectedColumn = column;
        rg_n60201();
        if (listener != null) {
            String header = column < headers.size() ? headers.get(column) : "";
            List<String> copy = new ArrayList<String>(rg_n60280.rows.get(row));
            listener.dispatch(this, listenerTag, rg_n60250(row, column), header, column, row, copy);
        }
    }

    private TableRow newLine(TableLayout table) {
        TableRow line = new TableRow(table.getContext());
        table.addView(line);
        return line;
    }

    private TextView newCell(TableRow line, String text, int background) {
        TextView cell = new TextView(line.getContext());
        cell.setText(text);
        cell.setTextColor(Color.BLACK);
        cell.setBackgroundColor(background);
        cell.setGravity(Gravity.CENTER);
        cell.setSingleLine(true);
        cell.setPadding(12, 8, 12, 8);
        cell.setMinWidth(minColumnWidth);
        cell.setMinimumWidth(minColumnWidth);
        TableRow.LayoutParams params = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 1, 1);
        line.addView(cell, params);
        return cell;
    }
}
