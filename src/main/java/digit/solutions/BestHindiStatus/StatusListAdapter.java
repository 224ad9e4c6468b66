/*
 * Adapter for the category and favourites lists, where each item is a string "id]label". getView
 * reuses or inflates a row, puts the id in its hidden_value view and the label, in the shruti.ttf
 * asset font, in its textView. Item clicks recover the id from that hidden view.
 */
package digit.solutions.BestHindiStatus;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class StatusListAdapter extends ArrayAdapter {
	
	 
	private int layoutResId;
	private Context context;
	int selectedIndex = -1;
	private List<String> items;
	/**
	 * Overwritten on every getView call, so it holds only the last row bound.
	 */
	String current;
	Typeface typeface;
	public StatusListAdapter(Context context, int layoutResourceId, List<String> items) {
        super(context, layoutResourceId, items);
        this.context = context;
        this.layoutResId = layoutResourceId;
        this.items = items;
        // The font is loaded once per adapter, not once per row; a missing asset makes
        // construction throw.
        typeface = Typeface.createFromAsset(context.getAssets(),"shruti.ttf");
    }
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so layout parameters on the row's root are not applied.
            row = inflater.inflate(layoutResId, null);
        }
        TextView value ;
        TextView hidden_value;
        
        value = (TextView) row.findViewById(R.id.textView);
        hidden_value = (TextView) row.findViewById(R.id.hidden_value);
        // entries are "id]label"
        if (items.get(position) != null) {
            current = items.get(position);
            value.setTypeface(typeface);
            // Example: "5]text]more" gives the hidden value "5" and, because the second split uses
            // a limit of 2, the label "text]more". A string with no ] throws on index 1.
            hidden_value.setText(current.split("]")[0]);
            value.setText(current.split("]", 2)[1]);
        }
        
        return row;
    }
	
	

}
